/*
 * Turns three inputs into one ad request's object graph. The constructor assigns one provider per
 * object in dependency order and calls no get() itself, so values are first asked for in
 * adLoader(), the accessors and eventCollection(). Each listener family is merged into its own set
 * and handed to one emitter factory, so changing who hears an event means changing that family's
 * two lists in the constructor. adLoader() passes the request, lifecycle and overlay emitters to
 * each new loader. The other emitters, the completion tracker, the render pipeline and the event
 * set leave through the accessors.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Builds the object graph for one ad request from the app-wide component, the ad module and the
 * request module. Each event emitter is fed by a set of listeners gathered from two sources:
 * single listener providers and listener-set providers. Some of these come from the app component
 * and some are built here. Wrapped providers hand out one instance for the life of this component,
 * so every consumer of, for example, the view controller or the listener hub shares that object.
 */
public final class AdRenderComponent extends AdComponent {
    /**
     * The constructor knows this as bundle, and many listener and view factories take it as their
     * first argument. adLoader() reads its adState and container fields directly.
     */
    public final RequestModule requestBundle;

    /**
     * adLoader() reads dataSource, requestContext and adUnitId straight from this module. The
     * constructor builds the request context, data source and ad slot providers from it.
     */
    public final AdModule moduleComponent;

    /**
     * Supplies the app-wide single listener providers and listener sets merged into every set
     * here. Through its core field it also supplies the executors, network client, click recorder
     * and other services given to the factories.
     */
    public final AppComponent appComponent;

    public final PresentationModule presentationModule;

    public final PresentationConfigModule presentationConfigModule;

    /**
     * adLoader() never calls this provider; it reads the module's requestContext field itself each
     * time it needs the context.
     */
    public final Provider<AdRequestContext> contextProvider;

    /**
     * Field initializers run before the constructor body, so the bus already exists when the
     * request, lifecycle and app-event listener factories receive it. One bus per component links
     * those three listener sets.
     */
    public final EventBus eventBus = new EventBus();

    /**
     * Declared raw, so get() returns Object to any caller in this class. Both factories that take
     * it receive the wrapped instance, never the bare AdSettingsFactory.
     */
    public final Provider settingsProvider;

    /**
     * Despite the name, this is a request listener: the first of the two single providers merged
     * into loaderSet.
     */
    public final Provider<ListenerPair<RequestListener>> dispatcherProvider;

    /**
     * Read by the identity and task scheduler factories only.
     */
    public final Provider<AdClock> clockProvider;

    public final Provider<JSONObject> jsonProvider;

    public final Provider<AdConfig> configProvider;

    public final Provider<AdStorage> storageProvider;

    public final Provider<AdIdentity> identityProvider;

    /**
     * Holds an AdTaskScheduler, not a plain executor. It is read by the four scheduler
     * listener-set factories (request, click, app event, paid) and by the render pipeline factory.
     */
    public final Provider<AdTaskScheduler> executorProvider;

    /**
     * The scheduler's share of the request listeners, merged into loaderSet as its third set
     * provider after the two app sets.
     */
    public final Provider<Set<ListenerPair<RequestListener>>> schedulerRequestListenersProvider;

    /**
     * Created per component, like the bus. In this class only the signal request listener factory
     * receives it.
     */
    public final SignalQueue callbackRegistry = new SignalQueue();

    /**
     * Read by the signal source and the visibility tracker factories.
     */
    public final Provider<AdState> adState;

    public final Provider<SignalSource> signalSource;

    /**
     * The second single provider of loaderSet.
     */
    public final Provider<ListenerPair<RequestListener>> signalLoader;

    public final Provider<Set<ListenerPair<RequestListener>>> loaderSet;

    public final Provider<RequestEventEmitter> requestEmitterProvider;

    public final Provider<AdListenerHub> adListenerProvider;

    /**
     * The hub's impression listener, one of the five single providers of the impression set.
     */
    public final Provider<ListenerPair<ImpressionListener>> adapterListenerProvider;

    /**
     * Read by the view controller, event reporter and URL builder factories.
     */
    public final Provider<AdsDataSource> dataProvider;

    /**
     * Its only consumer is the slot tracker factory.
     */
    public final Provider<AdSlot> adSlotProvider;

    public final Provider<AdSlotTracker> slotTrackerProvider;

    /**
     * Unwrapped and built from the request module; only the view controller factory reads it.
     */
    public final Provider<View> adViewProvider;

    public final Provider<AdViewController> viewControllerProvider;

    public final Provider<ListenerPair<ImpressionListener>> controllerImpressionProvider;

    public final Provider<AdEventReporter> eventReporterProvider;

    public final Provider<AdUrlBuilder> urlBuilderProvider;

    public final Provider<ListenerPair<ClickListener>> reporterClickProvider;

    public final Provider<ListenerPair<ClickListener>> hubClickProvider;

    public final Provider<ListenerPair<LoadListener>> hubLoadProvider;

    /**
     * Read only by the load emitter factory.
     */
    public final Provider<Set<ListenerPair<LoadListener>>> loadListenerSet;

    /**
     * Its only reader here is the load emitter click listener factory.
     */
    public final Provider<LoadEventEmitter> loadEmitterProvider;

    public final Provider<ListenerPair<ClickListener>> loadEmitterClickProvider;

    public final Provider<ListenerPair<ClickListener>> controllerClickProvider;

    public final Provider<Set<ListenerPair<ClickListener>>> schedulerClickListenersProvider;

    public final Provider<Set<ListenerPair<ClickListener>>> clickListenerSet;

    /**
     * Read by the activity monitor factory, the event set, eventCollection() and
     * clickEventEmitter().
     */
    public final Provider<ClickEventEmitter> clickEmitterProvider;

    public final Provider<AdActivityMonitor> activityMonitorProvider;

    public final Provider<Set<ListenerPair<ImpressionListener>>> monitorImpressionListenersProvider;

    public final Provider<AdRenderView> renderViewProvider;

    public final Provider<View> renderContainerViewProvider;

    public final Provider<AdRenderController> renderControllerProvider;

    public final Provider<ListenerPair<ImpressionListener>> renderImpressionProvider;

    public final Provider<Set<ListenerPair<ImpressionListener>>> impressionListenerSet;

    /**
     * Read by the impression counter, the impression reporter, the render pipeline, the event set,
     * eventCollection() and impressionEventEmitter().
     */
    public final Provider<ImpressionEventEmitter> impressionEmitterProvider;

    public final Provider<ListenerPair<AdClickedListener>> reporterClickedProvider;

    public final Provider<ListenerPair<AdClickedListener>> hubClickedProvider;

    public final Provider<ListenerPair<AdClickedListener>> controllerClickedProvider;

    public final Provider<Set<ListenerPair<AdClickedListener>>> clickedListenerSet;

    /**
     * Read by the render pipeline, the event set, eventCollection() and clickedEventEmitter().
     */
    public final Provider<AdClickedEventEmitter> clickedEmitterProvider;

    /**
     * Its only consumer is the pinger listener factory.
     */
    public final Provider<AdPinger> pingerProvider;

    public final Provider<ListenerPair<AdPinger>> pingerListenerProvider;

    public final Provider<Set<ListenerPair<AdPinger>>> pingListenerSet;

    public final Provider<PingEventEmitter> pingEmitterProvider;

    public final Provider<ListenerPair<AdLifecycleListener>> eventBusLifecycleProvider;

    public final Provider<ListenerPair<AdLifecycleListener>> controllerLifecycleProvider;

    public final Provider<AdVisibilityTracker> visibilityTrackerProvider;

    public final Provider<ListenerPair<AdLifecycleListener>> visibilityLifecycleProvider;

    public final Provider<ListenerPair<AdLifecycleListener>> requestModuleLifecycleProvider;

    public final Provider<Set<ListenerPair<AdLifecycleListener>>> lifecycleListenerSet;

    public final Provider<LifecycleEventEmitter> lifecycleEmitterProvider;

    public final Provider<ImpressionCounter> impressionCounterProvider;

    public final Provider<ListenerPair<AppEventListener>> eventBusAppEventProvider;

    public final Provider<ListenerPair<AppEventListener>> hubAppEventProvider;

    public final Provider<Set<ListenerPair<AppEventListener>>> schedulerAppEventListenersProvider;

    public final Provider<ListenerPair<AppEventListener>> visibilityAppEventProvider;

    public final Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSet;

    /**
     * Read by the completion tracker, the render pipeline, the event set, eventCollection() and
     * appEventEmitter().
     */
    public final Provider<AppEventEmitter> appEventEmitterProvider;

    public final Provider<Set<ListenerPair<VideoController.Callbacks>>> videoCallbackSet;

    public final Provider<VideoEventEmitter> videoEmitterProvider;

    public final Provider<ListenerPair<RewardListener>> reporterRewardProvider;

    public final Provider<Set<ListenerPair<RewardListener>>> monitorRewardListenersProvider;

    public final Provider<Set<ListenerPair<RewardListener>>> rewardListenerSet;

    public final Provider<RewardEventEmitter> rewardEmitterProvider;

    public final Provider<ListenerPair<OverlayOpenListener>> hubOverlayOpenProvider;

    public final Provider<ListenerPair<OverlayOpenListener>> controllerOverlayOpenProvider;

    public final Provider<Set<ListenerPair<OverlayOpenListener>>> monitorOverlayOpenListenersProvider;

    public final Provider<Set<ListenerPair<OverlayOpenListener>>> overlayOpenListenerSet;

    public final Provider<OverlayOpenEventEmitter> overlayOpenEmitterProvider;

    public final Provider<ListenerPair<OverlayCloseListener>> reporterOverlayCloseProvider;

    public final Provider<Set<ListenerPair<OverlayCloseListener>>> overlayCloseListenerSet;

    public final Provider<OverlayEventEmitter> overlayEmitterProvider;

    public final Provider<ResponseObserver> responseObserverProvider;

    public final Provider<Set<ListenerPair<ResponseObserver>>> responseObserverListenersProvider;

    public final Provider<Set<ListenerPair<ResponseObserver>>> responseObserverListenerSet;

    public final Provider<ResponseEventEmitter> responseEmitterProvider;

    public final Provider<AdCompletionTracker> completionTrackerProvider;

    public final Provider<ImpressionReporter> impressionReporterProvider;

    public final Provider<ListenerPair<AdMetadataListener>> reporterMetadataProvider;

    public final Provider<Set<ListenerPair<AdMetadataListener>>> metadataListenerSet;

    /**
     * Read by the event set, eventCollection() and metadataEventEmitter().
     */
    public final Provider<MetadataEventEmitter> metadataEmitterProvider;

    public final Provider<Set<ListenerPair<PaidEventListener>>> schedulerPaidEventListenersProvider;

    public final Provider<Set<ListenerPair<PaidEventListener>>> paidEventListenerSet;

    public final Provider<PaidEventEmitter> paidEmitterProvider;

    public final Provider<AdRenderer> rendererProvider;

    public final Provider<AdRendererHost> rendererHostProvider;

    public final Provider<ListenerPair<ViewabilityListener>> executorViewabilityProvider;

    public final Provider<Set<ListenerPair<ViewabilityListener>>> viewabilityListenerSet;

    public final Provider<ViewabilityEventEmitter> viewabilityEmitterProvider;

    public final Provider<AdRenderPipeline> renderPipelineProvider;

    public final Provider<AdEventSet> eventSetProvider;

    public AdRenderComponent(
            final AppComponent appComponent,
            final AdModule moduleComponent,
            final RequestModule bundle) {
        // The three inputs are kept in fields because adLoader() reads them later. The constructor
        // itself passes its parameters straight to the factories.
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        this.requestBundle = bundle;
        this.presentationModule = new PresentationModule();
        this.presentationConfigModule = new PresentationConfigModule();

        // Every factory below is handed fields assigned above it. A provider therefore has to be
        // created after all the providers it takes; moving a block upward would hand a factory a
        // field that is still null. The request context provider is left unwrapped, and most
        // factories in this constructor read it.
        this.contextProvider = new AdRequestContextFactory(moduleComponent);

        // Providers that are not already double-checked are wrapped so they create their value once.
        Provider settingsProvider = new AdSettingsFactory(appComponent.appContext, this.contextProvider,
                appComponent.core.deviceState);
        // The instanceof test leaves a provider that is already a DoubleCheckProvider as it is and
        // wraps any other in a new one. For example, a bare AdSettingsFactory fails the test and
        // is wrapped. Every wrapped block below repeats this two-branch pattern, and each branch
        // assigns the field exactly once, as the final field requires.
        this.settingsProvider = settingsProvider instanceof DoubleCheckProvider
                ? settingsProvider : new DoubleCheckProvider<>(settingsProvider);
        // The dispatcher and the event-bus lifecycle listener both take this settings provider.
        // Because it is wrapped, both see the same settings object.
        Provider dispatcherProvider = new EventBusRequestListenerFactory(this.eventBus, this.settingsProvider);
        this.dispatcherProvider = dispatcherProvider instanceof DoubleCheckProvider
                ? dispatcherProvider : new DoubleCheckProvider<>(dispatcherProvider);

        // The clock factory reads only the core clock source, so it does not depend on any
        // provider built here.
        Provider clockProvider = new AdClockFactory(appComponent.core.clockSource);
        this.clockProvider = clockProvider instanceof DoubleCheckProvider
                ? clockProvider : new DoubleCheckProvider<>(clockProvider);

        // The JSON provider needs only the request context. The config factory and all four
        // scheduler listener-set factories read it, so it must stand before all of them.
        Provider jsonProvider = new AdJsonFactory(this.contextProvider);
        this.jsonProvider = jsonProvider instanceof DoubleCheckProvider
                ? jsonProvider : new DoubleCheckProvider<>(jsonProvider);

        // The config factory takes the wrapped JSON provider, so this block must stay below it.
        // Storage and identity take the config, so they follow for the same reason.
        Provider configProvider = new AdConfigFactory(this.contextProvider, appComponent.core.versionInfo,
                this.jsonProvider, appComponent.appName);
        this.configProvider = configProvider instanceof DoubleCheckProvider
                ? configProvider : new DoubleCheckProvider<>(configProvider);

        Provider storageProvider = new AdStorageFactory(appComponent.context, this.configProvider);
        this.storageProvider = storageProvider instanceof DoubleCheckProvider
                ? storageProvider : new DoubleCheckProvider<>(storageProvider);

        // Identity takes the config, the clock and the holder's defaults instance, which is cast
        // to a raw Provider like the callback executor below.
        Provider identityProvider = new AdIdentityFactory(this.configProvider, this.clockProvider,
                (Provider) IdentityDefaultsFactoryHolder.INSTANCE);
        this.identityProvider = identityProvider instanceof DoubleCheckProvider
                ? identityProvider : new DoubleCheckProvider<>(identityProvider);

        // The task scheduler ends the chain clock, JSON, config, storage, identity. It needs the
        // clock, storage and identity, so all three must already be set; it also takes the core
        // executor and token source.
        Provider executorProvider = new AdTaskSchedulerFactory(this.clockProvider, this.storageProvider,
                appComponent.core.executor, this.identityProvider, appComponent.core.tokenSource);
        this.executorProvider = executorProvider instanceof DoubleCheckProvider
                ? executorProvider : new DoubleCheckProvider<>(executorProvider);

        // One callback executor provider is shared by most listener factories below. The raw cast
        // drops its generic type, so it can be passed to each of them without generic checks.
        Provider callbackExecutor = (Provider) CallbackExecutorFactoryHolder.INSTANCE;
        // The scheduler request, click, app event and paid factories all receive the same three
        // arguments in this order: the task scheduler, the callback executor and the JSON
        // provider.
        Provider ordDataProvider = new SchedulerRequestListenersFactory(this.executorProvider, callbackExecutor,
                this.jsonProvider);
        this.schedulerRequestListenersProvider = ordDataProvider instanceof DoubleCheckProvider
                ? ordDataProvider : new DoubleCheckProvider<>(ordDataProvider);

        // adState, signalSource and signalLoader are not wrapped, so each get() on them reaches
        // its factory directly.
        this.adState = new AdStateFactory(bundle);
        Provider signalSourceFactory = new SignalSourceFactory(this.adState);
        this.signalSource = signalSourceFactory;
        Provider source = new SignalRequestListenerFactory(this.callbackRegistry, this.signalSource);
        this.signalLoader = source;
        // Single providers go in the first list and set providers in the second. The capacities
        // match the adds below: 2 singles (dispatcher, signal loader) and 3 sets (two app sets,
        // scheduler set). The adds to the two lists are interleaved, but each list only keeps its
        // own order, so the interleaving has no effect on either list.
        List loaderProviders = new ArrayList<>(2);
        List loaderSetProviders = new ArrayList<>(3);
        loaderSetProviders.add(appComponent.firstRequestListeners);
        loaderSetProviders.add(appComponent.secondRequestListeners);
        loaderProviders.add(this.dispatcherProvider);
        loaderSetProviders.add(this.schedulerRequestListenersProvider);
        loaderProviders.add(this.signalLoader);
        this.loaderSet = new CollectedSetProvider<>(loaderProviders, loaderSetProviders);
        // Wrapped, so adLoader(), the response observer and requestEventEmitter() all share one
        // request emitter. Only this factory reads loaderSet.
        Provider requestEmitter = new RequestEventEmitterFactory(this.loaderSet);
        this.requestEmitterProvider = requestEmitter instanceof DoubleCheckProvider
                ? requestEmitter : new DoubleCheckProvider<>(requestEmitter);

        // The factory instance is shared, but the wrapping happens per component. When the
        // holder's instance is not itself a DoubleCheckProvider, each component caches its own
        // hub.
        Provider listenerHub = AdListenerHubFactoryHolder.INSTANCE;
        this.adListenerProvider = listenerHub instanceof DoubleCheckProvider
                ? listenerHub : new DoubleCheckProvider<>(listenerHub);

        // The hub listeners for impressions, clicks, loads, clicked events, app events and overlay
        // opens all wrap this one cached hub and run on the core executor. adLoader() also hands
        // the same hub to the load session.
        Provider adapterListenerProvider = new HubImpressionListenerFactory(this.adListenerProvider,
                appComponent.core.executor);
        this.adapterListenerProvider = adapterListenerProvider instanceof DoubleCheckProvider
                ? adapterListenerProvider : new DoubleCheckProvider<>(adapterListenerProvider);

        // Unwrapped. adLoader() bypasses this provider; it reads the module's dataSource field and
        // checks it for null.
        this.dataProvider = new AdsDataSourceFactory(moduleComponent);

        this.adSlotProvider = new AdSlotFactory(moduleComponent);

        // The slot tracker takes the unwrapped slot provider, so it must come after it. The
        // tracker itself is wrapped, and its only consumer is the view controller factory.
        Provider oldDataProvider = new AdSlotTrackerFactory(appComponent.core.networkClient,
                appComponent.core.clickRecorder, this.contextProvider, this.adSlotProvider);
        this.slotTrackerProvider = oldDataProvider instanceof DoubleCheckProvider
                ? oldDataProvider : new DoubleCheckProvider<>(oldDataProvider);

        this.adViewProvider = new AdViewFactory(bundle);

        // Wrapped so that the impression, click, clicked, lifecycle and overlay-open listeners
        // built from it below all reach one controller instance.
        Provider adViewReadyProvider = new AdViewControllerFactory(appComponent.context,
                callbackExecutor,
                appComponent.core.scheduledExecutor,
                this.dataProvider,
                this.contextProvider,
                appComponent.clickHandler,
                this.slotTrackerProvider,
                this.adViewProvider,
                appComponent.core.taskRunner,
                appComponent.overlayConfig,
                appComponent.core.overlayManager
        );
        this.viewControllerProvider = adViewReadyProvider instanceof DoubleCheckProvider
                ? adViewReadyProvider : new DoubleCheckProvider<>(adViewReadyProvider);

        // Not wrapped, so each get() goes to the factory itself. The controller it pairs with the
        // callback executor is still the cached one.
        this.controllerImpressionProvider = new ControllerImpressionListenerFactory(this.viewControllerProvider,
                callbackExecutor);

        // The event reporter and the URL builder are both wrapped. They are shared by the reporter
        // listeners for clicks, clicked events, rewards and overlay closes, so those four
        // listeners report through the same two objects.
        Provider clientEventProvider = new AdEventReporterFactory(appComponent.context,
                appComponent.core.requestQueue, appComponent.core.eventUploader, this.dataProvider,
                this.contextProvider, appComponent.core.networkClient);
        this.eventReporterProvider = clientEventProvider instanceof DoubleCheckProvider
                ? clientEventProvider : new DoubleCheckProvider<>(clientEventProvider);

        Provider adUrlBuilderProvider = new AdUrlBuilderFactory(appComponent.context,
                appComponent.core.requestQueue, this.dataProvider, this.contextProvider,
                appComponent.core.networkClient, appComponent.core.eventDispatcher, appComponent.versionName);
        this.urlBuilderProvider = adUrlBuilderProvider instanceof DoubleCheckProvider
                ? adUrlBuilderProvider : new DoubleCheckProvider<>(adUrlBuilderProvider);

        // Each of the four reporter listener factories (click, clicked, reward, overlay close)
        // gets the same three arguments in this order: the wrapped reporter, the callback executor
        // and the wrapped URL builder.
        Provider reporterClick = new ReporterClickListenerFactory(this.eventReporterProvider, callbackExecutor,
                this.urlBuilderProvider);
        this.reporterClickProvider = reporterClick instanceof DoubleCheckProvider
                ? reporterClick : new DoubleCheckProvider<>(reporterClick);

        Provider hubClick = new HubClickListenerFactory(this.adListenerProvider, appComponent.core.executor);
        this.hubClickProvider = hubClick instanceof DoubleCheckProvider
                ? hubClick : new DoubleCheckProvider<>(hubClick);

        Provider hubLoad = new HubLoadListenerFactory(this.adListenerProvider, appComponent.core.executor);
        this.hubLoadProvider = hubLoad instanceof DoubleCheckProvider
                ? hubLoad : new DoubleCheckProvider<>(hubLoad);

        // One single (the hub load listener) and one set (the app's load listeners), so both lists
        // are sized 1.
        List loadProviders = new ArrayList<>(1);
        List loadSetProviders = new ArrayList<>(1);
        loadSetProviders.add(appComponent.loadListeners);
        loadProviders.add(this.hubLoadProvider);
        this.loadListenerSet = new CollectedSetProvider<>(loadProviders, loadSetProviders);

        // Like the paid emitter, the load emitter also takes the request context provider. The
        // other emitter factories here take only their listener set, except the overlay emitter.
        Provider loadEmitter = new LoadEventEmitterFactory(this.loadListenerSet, this.contextProvider);
        this.loadEmitterProvider = loadEmitter instanceof DoubleCheckProvider
                ? loadEmitter : new DoubleCheckProvider<>(loadEmitter);

        // Pairs the cached load emitter with the callback executor as a click listener. The load
        // emitter, and the whole load listener set behind it, must therefore exist before the
        // click set.
        this.loadEmitterClickProvider = new LoadEmitterClickListenerFactory(this.loadEmitterProvider,
                callbackExecutor);
        // The controller click, clicked, lifecycle and overlay-open factories follow the unwrapped
        // pattern of the controller impression factory. Each pairs the wrapped controller with the
        // callback executor.
        this.controllerClickProvider = new ControllerClickListenerFactory(this.viewControllerProvider,
                callbackExecutor);

        // Wrapped like the scheduler request set. The click set takes it as its third set
        // provider, after the two app sets.
        Provider schedulerClicks = new SchedulerClickListenersFactory(this.executorProvider, callbackExecutor,
                this.jsonProvider);
        this.schedulerClickListenersProvider = schedulerClicks instanceof DoubleCheckProvider
                ? schedulerClicks : new DoubleCheckProvider<>(schedulerClicks);

        // Six single providers (two app listeners, reporter, hub, load emitter, controller) and
        // three set providers (two app sets, scheduler set), so the sizes are 6 and 3. If an add
        // is put in the wrong list, the provider ends up in the wrong role.
        List clickProviders = new ArrayList<>(6);
        List clickSetProviders = new ArrayList<>(3);
        clickProviders.add(appComponent.firstClickListener);
        clickProviders.add(appComponent.secondClickListener);
        clickSetProviders.add(appComponent.firstClickListeners);
        clickSetProviders.add(appComponent.secondClickListeners);
        clickProviders.add(this.reporterClickProvider);
        clickProviders.add(this.hubClickProvider);
        clickProviders.add(this.loadEmitterClickProvider);
        clickProviders.add(this.controllerClickProvider);
        clickSetProviders.add(this.schedulerClickListenersProvider);
        this.clickListenerSet = new CollectedSetProvider<>(clickProviders, clickSetProviders);

        Provider clickEmitter = new ClickEventEmitterFactory(this.clickListenerSet);
        this.clickEmitterProvider = clickEmitter instanceof DoubleCheckProvider
                ? clickEmitter : new DoubleCheckProvider<>(clickEmitter);

        // The activity monitor takes the click emitter, so the click set and its emitter have to
        // be built first. The same cached monitor then backs the impression, reward and
        // overlay-open listener sets below, as well as the activity listeners in adLoader().
        Provider activityMonitor = new AdActivityMonitorFactory(this.clickEmitterProvider, this.contextProvider,
                appComponent.core.scheduledExecutor, callbackExecutor);
        this.activityMonitorProvider = activityMonitor instanceof DoubleCheckProvider
                ? activityMonitor : new DoubleCheckProvider<>(activityMonitor);

        // The three monitor listener-set factories (impression, reward, overlay open) take the
        // request module and the wrapped monitor, and all three are left unwrapped.
        this.monitorImpressionListenersProvider = new MonitorImpressionListenersFactory(bundle,
                this.activityMonitorProvider);
        // The render view and the container view are both unwrapped and built from the request
        // module. The render view also takes the app context and the display config; only the
        // render controller factory reads either of them.
        this.renderViewProvider = new AdRenderViewFactory(bundle, appComponent.context, appComponent.displayConfig);
        this.renderContainerViewProvider = new RenderContainerViewFactory(bundle);

        // The render controller takes both view providers plus the render environment and screen
        // info, so it must follow them. Because it is wrapped, the render impression listener and
        // the activity set in adLoader() reach one controller.
        Provider renderController = new AdRenderControllerFactory(this.renderViewProvider, appComponent.context,
                appComponent.core.renderEnvironment, this.renderContainerViewProvider, appComponent.screenInfo);
        this.renderControllerProvider = renderController instanceof DoubleCheckProvider
                ? renderController : new DoubleCheckProvider<>(renderController);

        // Unwrapped. Unlike the controller and hub listener factories, it also takes the request
        // module, besides the wrapped render controller and the callback executor.
        this.renderImpressionProvider = new RenderImpressionListenerFactory(bundle, this.renderControllerProvider,
                callbackExecutor);

        // Five singles (two app listeners, hub adapter, controller, renderer) and three sets (two
        // app sets, monitor set), so the sizes are 5 and 3.
        List impressionProviders = new ArrayList<>(5);
        List impressionSetProviders = new ArrayList<>(3);
        impressionProviders.add(appComponent.firstImpressionListener);
        impressionSetProviders.add(appComponent.firstImpressionListeners);
        impressionSetProviders.add(appComponent.secondImpressionListeners);
        impressionProviders.add(appComponent.secondImpressionListener);
        impressionProviders.add(this.adapterListenerProvider);
        impressionProviders.add(this.controllerImpressionProvider);
        impressionSetProviders.add(this.monitorImpressionListenersProvider);
        impressionProviders.add(this.renderImpressionProvider);
        this.impressionListenerSet = new CollectedSetProvider<>(impressionProviders, impressionSetProviders);

        // Must be assigned before the impression counter and impression reporter factories further
        // down, which both take it.
        Provider impressionEmitter = new ImpressionEventEmitterFactory(this.impressionListenerSet);
        this.impressionEmitterProvider = impressionEmitter instanceof DoubleCheckProvider
                ? impressionEmitter : new DoubleCheckProvider<>(impressionEmitter);

        // Same three arguments as the reporter click factory, but its listener joins the clicked
        // set instead of the click set.
        Provider adAlbumProvider2 = new ReporterClickedListenerFactory(this.eventReporterProvider, callbackExecutor,
                this.urlBuilderProvider);
        this.reporterClickedProvider = adAlbumProvider2 instanceof DoubleCheckProvider
                ? adAlbumProvider2 : new DoubleCheckProvider<>(adAlbumProvider2);

        Provider llProvider = new HubClickedListenerFactory(this.adListenerProvider, appComponent.core.executor);
        this.hubClickedProvider = llProvider instanceof DoubleCheckProvider
                ? llProvider : new DoubleCheckProvider<>(llProvider);

        this.controllerClickedProvider = new ControllerClickedListenerFactory(this.viewControllerProvider,
                callbackExecutor);

        // Five singles (two app listeners, reporter, hub, controller) and two app sets, so the
        // sizes are 5 and 2.
        List clickedProviders = new ArrayList<>(5);
        List clickedSetProviders = new ArrayList<>(2);
        clickedProviders.add(appComponent.firstClickedListener);
        clickedProviders.add(appComponent.secondClickedListener);
        clickedSetProviders.add(appComponent.firstClickedListeners);
        clickedSetProviders.add(appComponent.secondClickedListeners);
        clickedProviders.add(this.reporterClickedProvider);
        clickedProviders.add(this.hubClickedProvider);
        clickedProviders.add(this.controllerClickedProvider);
        // Compared with the click set, the clicked set has no load emitter listener and no
        // scheduler set: it holds five singles against the click set's six, and two sets against
        // three.
        this.clickedListenerSet = new CollectedSetProvider<>(clickedProviders, clickedSetProviders);

        Provider imaProvider = new AdClickedEventEmitterFactory(this.clickedListenerSet);
        this.clickedEmitterProvider = imaProvider instanceof DoubleCheckProvider
                ? imaProvider : new DoubleCheckProvider<>(imaProvider);

        // The pinger needs only the request context and the core click recorder, so its place in
        // the order only has to follow contextProvider.
        Provider eventProvider1 = new AdPingerFactory(this.contextProvider, appComponent.core.clickRecorder);
        this.pingerProvider = eventProvider1 instanceof DoubleCheckProvider
                ? eventProvider1 : new DoubleCheckProvider<>(eventProvider1);

        // Unwrapped. It pairs the wrapped pinger with the callback executor.
        this.pingerListenerProvider = new PingerListenerFactory(this.pingerProvider, callbackExecutor);

        // The pinger listener plus the app's ping listener set, one entry in each list.
        List pingProviders = new ArrayList<>(1);
        List pingSetProviders = new ArrayList<>(1);
        pingSetProviders.add(appComponent.pingListeners);
        pingProviders.add(this.pingerListenerProvider);
        this.pingListenerSet = new CollectedSetProvider<>(pingProviders, pingSetProviders);

        Provider iapProvider = new PingEventEmitterFactory(this.pingListenerSet);
        this.pingEmitterProvider = iapProvider instanceof DoubleCheckProvider
                ? iapProvider : new DoubleCheckProvider<>(iapProvider);

        // Wrapped, unlike the controller, visibility and request-module lifecycle factories that
        // follow it in the lifecycle set.
        Provider iapProvider2 = new EventBusLifecycleListenerFactory(this.eventBus, this.settingsProvider);
        this.eventBusLifecycleProvider = iapProvider2 instanceof DoubleCheckProvider
                ? iapProvider2 : new DoubleCheckProvider<>(iapProvider2);

        this.controllerLifecycleProvider = new ControllerLifecycleListenerFactory(this.viewControllerProvider,
                callbackExecutor);

        // Wrapped, because both the visibility lifecycle listener and the visibility app-event
        // listener wrap this tracker and need to share it.
        Provider visibilityTracker = new AdVisibilityTrackerFactory(appComponent.context, this.adState,
                this.contextProvider, appComponent.core.versionInfo, appComponent.screenInfo);
        this.visibilityTrackerProvider = visibilityTracker instanceof DoubleCheckProvider
                ? visibilityTracker : new DoubleCheckProvider<>(visibilityTracker);

        // Unwrapped. It takes the request module and the wrapped visibility tracker.
        this.visibilityLifecycleProvider = new VisibilityLifecycleListenerFactory(bundle,
                this.visibilityTrackerProvider);

        // Unwrapped. It takes the request module, the app context, version info, the request
        // context and the display config, and no listener or emitter provider, so it only has to
        // follow contextProvider.
        this.requestModuleLifecycleProvider = new RequestModuleLifecycleListenerFactory(bundle,
                appComponent.appContext, appComponent.core.versionInfo, this.contextProvider,
                appComponent.displayConfig);

        // Nine singles: the core listener, four app listeners, then the bus, controller,
        // visibility and request-module listeners. There are also three app sets, so the sizes are
        // 9 and 3.
        List lifecycleProviders = new ArrayList<>(9);
        List lifecycleSetProviders = new ArrayList<>(3);
        lifecycleProviders.add(appComponent.core.lifecycleListener);
        lifecycleProviders.add(appComponent.firstLifecycleListener);
        lifecycleProviders.add(appComponent.secondLifecycleListener);
        lifecycleProviders.add(appComponent.thirdLifecycleListener);
        lifecycleSetProviders.add(appComponent.firstLifecycleListeners);
        lifecycleSetProviders.add(appComponent.secondLifecycleListeners);
        lifecycleSetProviders.add(appComponent.thirdLifecycleListeners);
        lifecycleProviders.add(appComponent.fourthLifecycleListener);
        lifecycleProviders.add(this.eventBusLifecycleProvider);
        lifecycleProviders.add(this.controllerLifecycleProvider);
        lifecycleProviders.add(this.visibilityLifecycleProvider);
        lifecycleProviders.add(this.requestModuleLifecycleProvider);
        this.lifecycleListenerSet = new CollectedSetProvider<>(lifecycleProviders, lifecycleSetProviders);

        // Wrapped, so the load session in adLoader(), the event set and eventCollection() all get
        // one lifecycle emitter.
        Provider lifecycleEmitter = new LifecycleEventEmitterFactory(this.lifecycleListenerSet);
        this.lifecycleEmitterProvider = lifecycleEmitter instanceof DoubleCheckProvider
                ? lifecycleEmitter : new DoubleCheckProvider<>(lifecycleEmitter);

        // The counter is built on the impression emitter. The bus app-event listener and every
        // AdLoader from adLoader() receive this same counter.
        Provider ptProvider = new ImpressionCounterFactory(this.impressionEmitterProvider);
        this.impressionCounterProvider = ptProvider instanceof DoubleCheckProvider
                ? ptProvider : new DoubleCheckProvider<>(ptProvider);

        // Unwrapped. It is the third factory to receive this component's bus, after the dispatcher
        // and the bus lifecycle listener.
        this.eventBusAppEventProvider = new EventBusAppEventListenerFactory(this.eventBus,
                this.impressionCounterProvider);

        Provider adAlbumProvider3 = new HubAppEventListenerFactory(this.adListenerProvider,
                appComponent.core.executor);
        this.hubAppEventProvider = adAlbumProvider3 instanceof DoubleCheckProvider
                ? adAlbumProvider3 : new DoubleCheckProvider<>(adAlbumProvider3);

        // Wrapped. The app event set takes it as its second set provider, after the app's
        // listeners.
        Provider ssaProvider = new SchedulerAppEventListenersFactory(this.executorProvider, callbackExecutor,
                this.jsonProvider);
        this.schedulerAppEventListenersProvider = ssaProvider instanceof DoubleCheckProvider
                ? ssaProvider : new DoubleCheckProvider<>(ssaProvider);

        this.visibilityAppEventProvider = new VisibilityAppEventListenerFactory(bundle,
                this.visibilityTrackerProvider);

        // Three singles (bus, hub, visibility) and two sets (app listeners, scheduler set), so the
        // sizes are 3 and 2.
        List appEventProviders = new ArrayList<>(3);
        List appEventSetProviders = new ArrayList<>(2);
        appEventSetProviders.add(appComponent.appEventListeners);
        appEventProviders.add(this.eventBusAppEventProvider);
        appEventProviders.add(this.hubAppEventProvider);
        appEventSetProviders.add(this.schedulerAppEventListenersProvider);
        appEventProviders.add(this.visibilityAppEventProvider);
        this.appEventListenerSet = new CollectedSetProvider<>(appEventProviders, appEventSetProviders);

        Provider imaProvider2 = new AppEventEmitterFactory(this.appEventListenerSet);
        this.appEventEmitterProvider = imaProvider2 instanceof DoubleCheckProvider
                ? imaProvider2 : new DoubleCheckProvider<>(imaProvider2);

        // There are no single providers here, so an immutable empty list is used. Adding to it
        // would throw UnsupportedOperationException; switch to an ArrayList before adding a
        // provider.
        List videoProviders = Collections.emptyList();
        List videoSetProviders = new ArrayList<>(1);
        videoSetProviders.add(appComponent.videoCallbacks);
        // The video set holds only the app component's video callbacks; no listener built in this
        // class joins it.
        this.videoCallbackSet = new CollectedSetProvider<>(videoProviders, videoSetProviders);

        // Read only by the event set and eventCollection().
        Provider pprProvider = new VideoEventEmitterFactory(this.videoCallbackSet);
        this.videoEmitterProvider = pprProvider instanceof DoubleCheckProvider
                ? pprProvider : new DoubleCheckProvider<>(pprProvider);

        Provider adProvider = new ReporterRewardListenerFactory(this.eventReporterProvider, callbackExecutor,
                this.urlBuilderProvider);
        this.reporterRewardProvider = adProvider instanceof DoubleCheckProvider
                ? adProvider : new DoubleCheckProvider<>(adProvider);

        this.monitorRewardListenersProvider = new MonitorRewardListenersFactory(bundle,
                this.activityMonitorProvider);

        // The reporter reward listener and the monitor reward set, one entry in each list.
        List rewardProviders = new ArrayList<>(1);
        List rewardSetProviders = new ArrayList<>(1);
        rewardProviders.add(this.reporterRewardProvider);
        rewardSetProviders.add(this.monitorRewardListenersProvider);
        this.rewardListenerSet = new CollectedSetProvider<>(rewardProviders, rewardSetProviders);

        // Read only by the event set and eventCollection().
        Provider rewardEmitter = new RewardEventEmitterFactory(this.rewardListenerSet);
        this.rewardEmitterProvider = rewardEmitter instanceof DoubleCheckProvider
                ? rewardEmitter : new DoubleCheckProvider<>(rewardEmitter);

        Provider naarProvider = new HubOverlayOpenListenerFactory(this.adListenerProvider,
                appComponent.core.executor);
        this.hubOverlayOpenProvider = naarProvider instanceof DoubleCheckProvider
                ? naarProvider : new DoubleCheckProvider<>(naarProvider);

        this.controllerOverlayOpenProvider = new ControllerOverlayOpenListenerFactory(this.viewControllerProvider,
                callbackExecutor);

        this.monitorOverlayOpenListenersProvider = new MonitorOverlayOpenListenersFactory(bundle,
                this.activityMonitorProvider);

        // Two singles (hub, controller) and two sets (app listeners, monitor set).
        List overlayOpenProviders = new ArrayList<>(2);
        List overlayOpenSetProviders = new ArrayList<>(2);
        overlayOpenSetProviders.add(appComponent.overlayOpenListeners);
        overlayOpenProviders.add(this.hubOverlayOpenProvider);
        overlayOpenProviders.add(this.controllerOverlayOpenProvider);
        overlayOpenSetProviders.add(this.monitorOverlayOpenListenersProvider);
        this.overlayOpenListenerSet = new CollectedSetProvider<>(overlayOpenProviders, overlayOpenSetProviders);

        // Not wrapped. It is consumed by the overlay emitter factory below rather than exposed
        // from this component.
        this.overlayOpenEmitterProvider = new OverlayOpenEventEmitterFactory(this.overlayOpenListenerSet);

        Provider nmProvider = new ReporterOverlayCloseListenerFactory(this.eventReporterProvider, callbackExecutor,
                this.urlBuilderProvider);
        this.reporterOverlayCloseProvider = nmProvider instanceof DoubleCheckProvider
                ? nmProvider : new DoubleCheckProvider<>(nmProvider);

        // The reporter overlay close listener is the only source of the close set.
        List overlayCloseProviders = new ArrayList<>(1);
        // The overlay close side has no set providers, so this list is immutable and cannot be
        // added to.
        List overlayCloseSetProviders = Collections.emptyList();
        overlayCloseProviders.add(this.reporterOverlayCloseProvider);
        this.overlayCloseListenerSet = new CollectedSetProvider<>(overlayCloseProviders, overlayCloseSetProviders);

        // Combines the overlay-open emitter provider with the overlay close listener set. This is
        // the overlay emitter that adLoader(), the event set and the event collection all receive.
        Provider kProvider = new OverlayEventEmitterFactory(this.overlayOpenEmitterProvider,
                this.overlayCloseListenerSet, callbackExecutor);
        this.overlayEmitterProvider = kProvider instanceof DoubleCheckProvider
                ? kProvider : new DoubleCheckProvider<>(kProvider);

        // Built on the request emitter from near the top of the constructor, so that emitter must
        // exist first.
        Provider mogProvider = new ResponseObserverFactory(this.requestEmitterProvider);
        this.responseObserverProvider = mogProvider instanceof DoubleCheckProvider
                ? mogProvider : new DoubleCheckProvider<>(mogProvider);

        // Unwrapped. Its only input is the wrapped response observer.
        Provider responseObserverListeners = new ResponseObserverListenersFactory(this.responseObserverProvider);
        this.responseObserverListenersProvider = responseObserverListeners;

        // The response side has no single providers. The observer's listener set is the only
        // source for the response emitter.
        List responseProviders = Collections.emptyList();
        List responseSetProviders = new ArrayList<>(1);
        responseSetProviders.add(this.responseObserverListenersProvider);
        this.responseObserverListenerSet = new CollectedSetProvider<>(responseProviders, responseSetProviders);

        // Its only reader here is the completion tracker factory.
        Provider responseEmitter = new ResponseEventEmitterFactory(this.responseObserverListenerSet);
        this.responseEmitterProvider = responseEmitter instanceof DoubleCheckProvider
                ? responseEmitter : new DoubleCheckProvider<>(responseEmitter);

        // Needs both the app-event emitter and the response emitter, so it must follow both of
        // their listener sets.
        Provider completionTracker = new AdCompletionTrackerFactory(this.appEventEmitterProvider,
                this.responseEmitterProvider);
        this.completionTrackerProvider = completionTracker instanceof DoubleCheckProvider
                ? completionTracker : new DoubleCheckProvider<>(completionTracker);

        // Wrapped. It takes the impression emitter and the request context provider, and only the
        // reporter metadata listener factory reads it.
        Provider impressionReporter = new ImpressionReporterFactory(this.impressionEmitterProvider,
                this.contextProvider);
        this.impressionReporterProvider = impressionReporter instanceof DoubleCheckProvider
                ? impressionReporter : new DoubleCheckProvider<>(impressionReporter);

        // Unwrapped. It takes the request module and the wrapped impression reporter.
        Provider reporterMetadata = new ReporterMetadataListenerFactory(bundle, this.impressionReporterProvider);
        this.reporterMetadataProvider = reporterMetadata;

        List metadataProviders = new ArrayList<>(1);
        // The metadata side has no set providers; this list is immutable.
        List metadataSetProviders = Collections.emptyList();
        metadataProviders.add(this.reporterMetadataProvider);
        this.metadataListenerSet = new CollectedSetProvider<>(metadataProviders, metadataSetProviders);

        Provider metadataEmitter = new MetadataEventEmitterFactory(this.metadataListenerSet);
        this.metadataEmitterProvider = metadataEmitter instanceof DoubleCheckProvider
                ? metadataEmitter : new DoubleCheckProvider<>(metadataEmitter);

        // Wrapped. Together with the app's paid listeners, it makes up the whole paid set.
        Provider vcna = new SchedulerPaidEventListenersFactory(this.executorProvider, callbackExecutor,
                this.jsonProvider);
        this.schedulerPaidEventListenersProvider = vcna instanceof DoubleCheckProvider
                ? vcna : new DoubleCheckProvider<>(vcna);

        // The paid side has only set providers: the app's paid listeners and the scheduler's.
        List paidProviders = Collections.emptyList();
        List paidSetProviders = new ArrayList<>(2);
        paidSetProviders.add(appComponent.paidEventListeners);
        paidSetProviders.add(this.schedulerPaidEventListenersProvider);
        this.paidEventListenerSet = new CollectedSetProvider<>(paidProviders, paidSetProviders);

        // Besides its set, the paid emitter takes the app context and the request context
        // provider. Only the render pipeline factory reads it.
        Provider ruqProvider = new PaidEventEmitterFactory(appComponent.appContext, this.paidEventListenerSet,
                this.contextProvider);
        this.paidEmitterProvider = ruqProvider instanceof DoubleCheckProvider
                ? ruqProvider : new DoubleCheckProvider<>(ruqProvider);

        // The two presentation modules are created per component at the start of the constructor.
        // In this class they are used only by the renderer and the renderer host.
        Provider renderer = new AdRendererFactory(this.presentationConfigModule, appComponent.appContext,
                appComponent.core.versionInfo, this.contextProvider, appComponent.core.rendererSettings);
        this.rendererProvider = renderer instanceof DoubleCheckProvider
                ? renderer : new DoubleCheckProvider<>(renderer);

        // The host takes the wrapped renderer, so the renderer must be assigned first. The render
        // pipeline later receives both of them.
        Provider rendererHost = new AdRendererHostFactory(this.presentationModule, appComponent.appContext,
                this.rendererProvider);
        this.rendererHostProvider = rendererHost instanceof DoubleCheckProvider
                ? rendererHost : new DoubleCheckProvider<>(rendererHost);

        // Unwrapped. It receives the core executor, where most listener factories in this class
        // receive the callback executor.
        Provider executorViewability = new ExecutorViewabilityListenerFactory(bundle, appComponent.core.executor);
        this.executorViewabilityProvider = executorViewability;

        List viewabilityProviders = new ArrayList<>(1);
        List viewabilitySetProviders = new ArrayList<>(1);
        viewabilitySetProviders.add(appComponent.viewabilityListeners);
        viewabilityProviders.add(this.executorViewabilityProvider);
        this.viewabilityListenerSet = new CollectedSetProvider<>(viewabilityProviders, viewabilitySetProviders);

        // Read only by the render pipeline factory.
        Provider pmrProvider = new ViewabilityEventEmitterFactory(this.viewabilityListenerSet);
        this.viewabilityEmitterProvider = pmrProvider instanceof DoubleCheckProvider
                ? pmrProvider : new DoubleCheckProvider<>(pmrProvider);

        // Placed near the end because it takes the clicked, impression, app-event, paid and
        // viewability emitters, plus the renderer host. All of these must already be assigned.
        Provider ornProvider = new AdRenderPipelineFactory(this.clickedEmitterProvider,
                this.impressionEmitterProvider, appComponent.responseHolder, this.appEventEmitterProvider,
                appComponent.eventLogger, appComponent.core.executor, this.paidEmitterProvider,
                this.executorProvider, this.rendererHostProvider, this.rendererProvider,
                appComponent.core.taskRunner, this.viewabilityEmitterProvider, appComponent.core.networkClient,
                appComponent.core.clickRecorder, appComponent.core.eventUploader,
                appComponent.core.eventDispatcher);
        // The pipeline receives sixteen inputs. Five are this component's emitters (clicked,
        // impression, app event, paid, viewability), three are the task scheduler, the renderer
        // host and the renderer, and the other eight come from the app component or its core.
        this.renderPipelineProvider = ornProvider instanceof DoubleCheckProvider
                ? ornProvider : new DoubleCheckProvider<>(ornProvider);

        // Takes the same ten arguments, in the same order, as the constructor call in
        // eventCollection(). If one changes, keep the other in step.
        Provider prenProvider = new AdEventSetFactory(this.clickedEmitterProvider, this.clickEmitterProvider,
                this.impressionEmitterProvider, this.lifecycleEmitterProvider, this.overlayEmitterProvider,
                appComponent.eventLogger, this.videoEmitterProvider, this.appEventEmitterProvider,
                this.metadataEmitterProvider, this.rewardEmitterProvider);
        // Apart from eventCollection(), this is the only way the video and reward emitters leave
        // the component. The lifecycle and overlay emitters also go to adLoader().
        this.eventSetProvider = prenProvider instanceof DoubleCheckProvider
                ? prenProvider : new DoubleCheckProvider<>(prenProvider);
    }


    /**
     * Each call builds a new AdLoader with a new load session, a new load-callback emitter and a
     * new activity emitter. The request, lifecycle and overlay emitters, the hub, the activity
     * monitor, the render controller and the impression counter are this component's cached
     * instances.
     */
    @Override
    public final AdLoader adLoader() {
        AdsDataSource dataSource = this.moduleComponent.dataSource;
        // Module fields are checked where they are read. A null throws NullPointerException with
        // this message before any provider in this method is asked for a value.
        Objects.requireNonNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        AdRequestContext requestContext = this.moduleComponent.requestContext;
        Objects.requireNonNull(requestContext, "Cannot return null from a non-@Nullable @Provides method");
        RequestEventEmitter requestEmitter = this.requestEmitterProvider.get();
        LifecycleEventEmitter lifecycleEmitter = this.lifecycleEmitterProvider.get();
        // Unlike the request context and the data source, parameters and adUnitId are not
        // null-checked, so a null goes on to AdLoadSession or AdRequestInfo as it is.
        AdParameters parameters = this.appComponent.adConfiguration.parameters;
        // The request context is read and checked again here for the request info, and once more
        // for the loader itself.
        AdRequestContext infoContext = this.moduleComponent.requestContext;
        Objects.requireNonNull(infoContext, "Cannot return null from a non-@Nullable @Provides method");
        String adUnitId = this.moduleComponent.adUnitId;
        // The tracker comes from the app component's provider on each call. It goes into the
        // request info together with the checked context and the ad unit ID.
        RequestTracker requestTracker = this.appComponent.requestTracker.get();
        AdRequestInfo requestInfo = new AdRequestInfo(infoContext, adUnitId, requestTracker);
        AdListenerHub listenerHub = this.adListenerProvider.get();
        // The configured load callbacks are added first, then the app component's loadCallback
        // paired with the listener executor.
        ListenerSetBuilder loadCallbackBuilder = new ListenerSetBuilder(2);
        loadCallbackBuilder.addAll(this.appComponent.adConfiguration.loadCallbacks);
        AdLoadCallback loadCallback = this.appComponent.loadCallback.get();
        // LISTENER_EXECUTOR is a static constant; the check throws before the load callback pair
        // is built if it is null.
        CallbackExecutor listenerExecutor = CallbackExecutors.LISTENER_EXECUTOR;
        Objects.requireNonNull(listenerExecutor, "Cannot return null from a non-@Nullable @Provides method");
        loadCallbackBuilder.add(new ListenerPair<>(loadCallback, listenerExecutor));
        ListenerSet loadCallbacks = loadCallbackBuilder.build();
        LoadCallbackEmitter loadCallbackEmitter = new LoadCallbackEmitter(loadCallbacks);
        // The session is the first AdLoader argument. Nothing read after this line goes into it.
        AdLoadSession builder = new AdLoadSession(dataSource, requestContext, requestEmitter, lifecycleEmitter,
                parameters, requestInfo, listenerHub, loadCallbackEmitter);

        // The app context is fetched from the app component's provider on each call, and it goes
        // to the loader, not to the session.
        Context context = this.appComponent.appContext.get();
        BaseRequestModule requestModule = this.requestBundle;
        // The request module's adState is passed on unchecked; only its container must be
        // non-null.
        AdState state = requestModule.adState;
        AdContainer container = requestModule.container;
        Objects.requireNonNull(container, "Cannot return null from a non-@Nullable @Provides method");
        // Activity events go to the activity monitor and the render controller, both on the
        // activity executor. Both are the cached instances used by the listener sets built in the
        // constructor.
        ListenerSetBuilder activityBuilder = new ListenerSetBuilder(2);
        AdActivityMonitor activityMonitor = this.activityMonitorProvider.get();
        CallbackExecutor activityExecutor = CallbackExecutors.ACTIVITY_EXECUTOR;
        // The monitor pair goes in through addAll as a one-element set, and the render controller
        // pair is added afterwards through add.
        Set monitorListeners = Collections.singleton(new ListenerPair<>(activityMonitor, activityExecutor));
        Objects.requireNonNull(monitorListeners, "Cannot return null from a non-@Nullable @Provides method");
        activityBuilder.addAll(monitorListeners);
        AdRenderController renderController = this.renderControllerProvider.get();
        activityBuilder.add(new ListenerPair<>(renderController, activityExecutor));
        ListenerSet activityListeners = activityBuilder.build();
        ActivityEventEmitter activityEmitter = new ActivityEventEmitter(activityListeners);

        OverlayEventEmitter overlayEmitter = this.overlayEmitterProvider.get();
        // The response holder and, further down, the error reporter come from app component
        // providers on each call, not from this component's providers.
        AdResponseHolder responseHolder = this.appComponent.responseHolder.get();
        ImpressionCounter impressionCounter = this.impressionCounterProvider.get();
        AdRequestContext loaderContext = this.moduleComponent.requestContext;
        Objects.requireNonNull(loaderContext, "Cannot return null from a non-@Nullable @Provides method");
        ErrorReporter errorReporter = this.appComponent.core.errorReporter.get();
        return new AdLoader(
                builder,
                context,
                state,
                container,
                activityEmitter,
                overlayEmitter,
                responseHolder,
                impressionCounter,
                loaderContext,
                errorReporter
        );
    }

    /**
     * These accessors return their provider's cached instance, so repeated calls on one component
     * give the same object.
     */
    @Override
    public final AppEventEmitter appEventEmitter() {
        // Backed by the app event set: the bus, hub and visibility listeners plus the app's and
        // the scheduler's listener sets.
        return appEventEmitterProvider.get();
    }

    @Override
    public final AdCompletionTracker completionTracker() {
        // Its factory holds the app event emitter and the response emitter, which ties this
        // tracker back to the request emitter through the response observer.
        return completionTrackerProvider.get();
    }

    @Override
    public final MetadataEventEmitter metadataEventEmitter() {
        // Backed by a metadata set whose only member is the reporter metadata listener, itself
        // built on the impression reporter.
        return metadataEmitterProvider.get();
    }

    @Override
    public final AdRenderPipeline renderPipeline() {
        // The pipeline is the only reader of the paid and viewability emitters, so those two
        // emitters leave the component only inside it.
        return renderPipelineProvider.get();
    }

    @Override
    public final AdEventSet eventSet() {
        return eventSetProvider.get();
    }

    @Override
    public final RequestEventEmitter requestEventEmitter() {
        // Backed by the request set: the dispatcher and the signal loader, plus two app sets and
        // the scheduler's set.
        return requestEmitterProvider.get();
    }

    @Override
    public final ClickEventEmitter clickEventEmitter() {
        // Backed by the click set; one of its listeners is the load emitter paired with the
        // callback executor.
        return clickEmitterProvider.get();
    }

    @Override
    public final ImpressionEventEmitter impressionEventEmitter() {
        // Backed by the impression set, which merges the app's listeners with the hub, controller
        // and renderer listeners and the monitor's set.
        return impressionEmitterProvider.get();
    }

    @Override
    public final AdClickedEventEmitter clickedEventEmitter() {
        // Backed by the clicked set: two app listeners, two app sets, and the reporter, hub and
        // controller listeners.
        return clickedEmitterProvider.get();
    }

    /**
     * Unlike eventSet(), this builds a new collection on every call. The emitters in it are still
     * the cached ones, but the event logger is fetched from the app component each time.
     */
    @Override
    public final AdEventCollection eventCollection() {
        return new AdEventCollection(clickedEmitterProvider.get(), clickEmitterProvider.get(),
                impressionEmitterProvider.get(), lifecycleEmitterProvider.get(), overlayEmitterProvider.get(),
                appComponent.eventLogger.get(), videoEmitterProvider.get(), appEventEmitterProvider.get(),
                metadataEmitterProvider.get(), rewardEmitterProvider.get());
    }

}
