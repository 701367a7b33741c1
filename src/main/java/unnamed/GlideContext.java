/*
 * Bundles the image loader's shared pool, registry, engine, listeners, transcoder map and default
 * options on top of the application context, so components that receive this context can reach
 * them.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

/** context wrapper holding the shared image loading components */
public class GlideContext extends ContextWrapper {
    /**
     * One shared default transcoder options instance for the whole class.
     */
    public static final TranscoderOptions<?, ?> DEFAULT_TRANSCODER_FACTORY = new DefaultTranscoderOptions<>();
    public final ByteArrayPool arrayPool;
    public final List<LoadListener<Object>> defaultRequestListeners;
    public final ContextOptions defaultOptions;
    public final ComponentRegistry registry;
    public final ViewTargetFactory imageViewTargetFactory;
    public final Map<Class<?>, TranscoderOptions<?, ?>> transcoderRegistry;
    public final LoadEngine engine;
    public final int logLevel;
    public final ImageLoader.OptionsFactory registryFactory;
    /**
     * Not set by the constructor, so it stays null until assigned elsewhere.
     */
    public RequestDefaults requestOptions;

    public GlideContext(Context context, ByteArrayPool arrayPool, ComponentRegistry registry, LoadEngine engine, ImageLoader.OptionsFactory registryFactory,
             Map<Class<?>, TranscoderOptions<?, ?>> map, List<LoadListener<Object>> list, ViewTargetFactory imageViewTargetFactory, ContextOptions defaultOptions,
            int             logLevel) {
        // Wrapping the application context rather than the given one keeps this long-lived object
        // from holding an activity or other short-lived context.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.engine = engine;
        this.registryFactory = registryFactory;
        this.defaultRequestListeners = list;
        this.transcoderRegistry = map;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.defaultOptions = defaultOptions;
        this.logLevel = logLevel;
    }
}
