/*
 * Builds an AdContainer from seven injected providers. Only the context provider is read through
 * get(). The other six are cast to their concrete provider classes and read directly:
 * newInstance() for the fragment info, and stored fields for the rest. Each create() call returns
 * a new container.
 */
package unnamed;

import android.view.ViewGroup;

public final class ContainerProvider implements Supplier<AdContainer> {
    public final Provider<ContextHolder> contextProvider;
    public final Provider<FragmentInfo> fragmentProvider;
    public final Provider<DataBundle> dataProvider;
    public final Provider<ResourceSet> resourceProvider;
    public final Provider<EventDispatcher> eventProvider;
    public final Provider<RequestConfig> requestProvider;
    public final Provider<ViewGroup> viewGroupProvider;

    public ContainerProvider(Provider<ContextHolder> contextProvider, Provider<FragmentInfo> fragmentProvider, Provider<DataBundle> dataProvider, Provider<ResourceSet> resourceProvider, Provider<EventDispatcher> eventProvider, Provider<RequestConfig> requestProvider, Provider<ViewGroup> viewGroupProvider) {
        this.contextProvider = contextProvider;
        this.fragmentProvider = fragmentProvider;
        this.dataProvider = dataProvider;
        this.resourceProvider = resourceProvider;
        this.eventProvider = eventProvider;
        this.requestProvider = requestProvider;
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override
    public final AdContainer create() {
        ContextHolder context = this.contextProvider.get();
        // These casts require each provider to be of the named concrete class; any other
        // implementation throws ClassCastException here.
        FragmentInfo fragment = ((FragmentInfoProvider) this.fragmentProvider).newInstance();
        DataBundle data = ((DataBundleProvider) this.dataProvider).value;
        ResourceSet resource = ((ResourceSetProvider) this.resourceProvider).value;
        EventDispatcher event = ((EventDispatcherProvider) this.eventProvider).value;
        // The request config and view group come from a field of each provider's module, not from
        // the provider itself.
        RequestConfig requestConfig = ((RequestConfigProvider) this.requestProvider).module.requestConfig;
        ViewGroup viewGroup = ((ViewGroupProvider) this.viewGroupProvider).module.viewGroup;
        return new AdContainer(context, fragment, data, resource, event, requestConfig, viewGroup);
    }
}
