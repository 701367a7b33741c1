// Stand-in for the image loaders' internals that the app bundled under other names (not served
// under these names): a Glide-like loader registry and context, and a Picasso-like request action.
// Plain: nothing here loads an image.
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;

interface DataLoader<Model, Data> {
    boolean handles(Model model);

    LoadData<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    class LoadData<Data> {
        LoadData(CacheKey key, Fetcher<Data> fetcher) {
        }
    }
}

interface DataLoaderFactory<Model, Data> {
    DataLoader<Model, Data> build(LoaderRegistry registry);
}

interface Fetcher<Data> {
}

class AssetFileDescriptorFetcher implements Fetcher<ParcelFileDescriptor> {
    AssetFileDescriptorFetcher(AssetManager assetManager, String path) {
    }
}

class AssetStreamFetcher implements Fetcher<InputStream> {
    AssetStreamFetcher(AssetManager assetManager, String path) {
    }
}

class CacheKey {
    CacheKey(Object model) {
    }
}

class LoadOptions {
}

class LoaderRegistry {
}

interface TranscoderOptions<A, B> {
}

class DefaultTranscoderOptions<A, B> implements TranscoderOptions<A, B> {
}

class ByteArrayPool {
}

interface LoadListener<T> {
}

class ContextOptions {
}

class ComponentRegistry {
}

class ViewTargetFactory {
}

class LoadEngine {
}

class ImageLoader {
    interface OptionsFactory {
    }
}

class RequestDefaults {
}

abstract class RequestAction<T> {
    final ImageFetcher fetcher;
    final WeakReference<T> target;
    final int errorResId;
    final Drawable errorDrawable;
    final boolean noFade;
    boolean cancelled;

    /**
     * Request, policies, key and tag are taken but not stored, unlike the real action, which keeps
     * them.
     */
    RequestAction(ImageFetcher fetcher, T target, ImageRequest request, int memoryPolicy, int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.fetcher = fetcher;
        this.target = new WeakReference<>(target);
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.noFade = noFade;
    }

    abstract void onCancel();

    abstract void onResourceReady(Bitmap bitmap, ImageFetcher.Source source);

    abstract void onLoadFailed(Exception error);
}

class ImageFetcher {
    Context context;
    boolean showIndicators;

    enum Source {
    }
}

class ImageRequest {
}

interface ImageCallback {
    void onSuccess();

    void onError(Exception error);
}

class BitmapDisplay {
    /**
     * Puts nothing on the view, unlike the real display, which sets the bitmap on it.
     */
    static void setBitmap(ImageView view, Context context, Bitmap bitmap, ImageFetcher.Source source, boolean noFade, boolean showIndicators) {
    }
}
