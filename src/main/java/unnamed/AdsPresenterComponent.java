/*
 * Builds the object graph for one ad request and hands its pieces to the rest of the SDK. The
 * constructor creates every provider in dependency order. Shared providers come from the app and
 * SDK components, and per-request values come from the request and view modules. Scoped bindings
 * resolve to one instance per component, while unscoped ones resolve again on each get(). For each
 * listener kind, single entries and whole sets are merged through SetFactory and wrapped into a
 * listener set object. The getters and snapshot methods read those providers, while createRenderer
 * and buildFeatures assemble the presenter and session state by hand from module fields and the
 * same scoped providers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbbl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Provider graph for a single ad request. All providers are wired in the constructor;
 * scoped ones are wrapped in {@link DoubleCheckProvider}.
 */
public final class AdsPresenterComponent extends BaseComponent {
    /**
     * Source of the context providers, SDK executors and app-wide listener entries and sets. The
     * constructor reads it throughout, and createRenderer and buildFeatures read its module fields
     * again directly.
     */
    public final AppComponent appComponent;
    /**
     * Created per component and shared by the impression watcher, activity lifecycle and app event
     * entries.
     */
    public final EventBus signalHolder = new EventBus();
    /**
     * Per component queue used by the signal impression entry.
     */
    public final SignalQueue signalQueue = new SignalQueue();
    /**
     * Per-request view values: frame, view, container and binder. Several unscoped factories take
     * it, createRenderer reads its fields directly, and buildFeatures asks it to turn the built
     * listener set into a SessionState.
     */
    public final ViewModule viewModule;
    /**
     * Supplies key, config, response and request id. createRenderer and buildFeatures read its
     * fields directly and throw NullPointerException there if key or adConfig is null.
     */
    public final AdModule requestModule;
    public final VideoModule videoModule;
    public final NativeModule nativeModule;
    /**
     * Not wrapped in DoubleCheckProvider, so each get() goes back to the request module. Most
     * factories below take this provider.
     */
    public final Provider<AdConfig> adConfigProvider;
    /**
     * Raw-typed scoped provider. The impression watcher entry and the activity lifecycle entry
     * both wrap it, so they observe one watcher.
     */
    public final Provider activityWatcherProvider;
    public final Provider<Entry<AdImpressionListener>> impressionWatcherEntryProvider;
    /**
     * Scoped. The payload parser and payload manager receive this same provider, so both work with
     * one tracker.
     */
    public final Provider<RequestTracker> requestTrackerProvider;
    /**
     * Scoped. The payload, render path and all three payload listener set factories take this
     * provider, so the JSON is built at most once per component.
     */
    public final Provider<JSONObject> adJsonProvider;
    public final Provider<AdPayload> adPayloadProvider;
    public final Provider<PayloadLoader> payloadLoaderProvider;
    public final Provider<PayloadParser> payloadParserProvider;
    /**
     * Scoped. Its impression, load and state listener sets each take it together with
     * adJsonProvider and the executor supplier.
     */
    public final Provider<PayloadManager> payloadManagerProvider;
    public final Provider<Set<Entry<AdImpressionListener>>> payloadImpressionListenersProvider;
    /**
     * Unscoped. The container signal, consent state and presenter factory each resolve their own
     * value through get().
     */
    public final Provider<ViewContainer> viewContainerProvider;
    public final Provider<ContainerSignal> containerSignalProvider;
    public final Provider<Entry<AdImpressionListener>> signalImpressionEntryProvider;
    public final Provider<Set<Entry<AdImpressionListener>>> impressionListenersProvider;
    /**
     * Scoped request built from the merged impression listener set. getSignals, createRenderer and
     * the assembler factory all see the same instance.
     */
    public final Provider<AdRequest> adRequestProvider;
    /**
     * Scoped per component. Seven entry providers (click, activity, load, open, closed, app event
     * and fail) plus both assembler paths resolve the multiplexer through this one provider.
     */
    public final Provider<AdListenerMultiplexer> listenerMultiplexerProvider;
    public final Provider<Entry<AdClickListener>> multiplexerClickEntryProvider;
    /**
     * Unscoped key read from the request module. The render component, tracking session, tracking
     * reporter and assembler factories all receive this same provider object.
     */
    public final Provider<Key> keyProvider;
    public final Provider<AdResponse> adResponseProvider;
    public final Provider<ResponseHandler> responseHandlerProvider;
    public final Provider<View> adViewProvider;
    /**
     * Scoped. Its click, activity, load, fail and lifecycle entries all reach one instance, and
     * buildFeatures adds that same instance on the main executor.
     */
    public final Provider<RenderComponent> renderComponentProvider;
    public final Provider<Entry<AdClickListener>> renderClickEntryProvider;
    public final Provider<Set<Entry<AdClickListener>>> clickListenersProvider;
    /**
     * Scoped click set, read by the click set adapter, both snapshot methods and the ad loader
     * component.
     */
    public final Provider<ClickListenerSet> clickListenerSetProvider;
    public final Provider<TrackingSession> trackingSessionProvider;
    public final Provider<TrackingReporter> trackingReporterProvider;
    public final Provider<Entry<AdActivityListener>> trackingActivityEntryProvider;
    public final Provider<Entry<AdActivityListener>> multiplexerActivityEntryProvider;
    public final Provider<Entry<AdActivityListener>> renderActivityEntryProvider;
    public final Provider<Set<Entry<AdActivityListener>>> activityListenersProvider;
    /**
     * Scoped activity set, passed into both snapshot types and the ad loader component.
     */
    public final Provider<AdActivityListenerSet> activityListenerSetProvider;
    /**
     * Scoped consent state, shared by the consent load entry, the consent lifecycle entry and
     * buildFeatures.
     */
    public final Provider<ConsentState> consentStateProvider;
    public final Provider<Entry<AdLoadListener>> consentLoadEntryProvider;
    public final Provider<Entry<AdLoadListener>> trackingLoadEntryProvider;
    public final Provider<Entry<AdLoadListener>> multiplexerLoadEntryProvider;
    public final Provider<Entry<AdOpenListener>> multiplexerOpenEntryProvider;
    public final Provider<Set<Entry<AdOpenListener>>> openListenersProvider;
    public final Provider<AdOpenListenerSet> openListenerSetProvider;
    public final Provider<Entry<AdLoadListener>> openLoadEntryProvider;
    public final Provider<Entry<AdLoadListener>> renderLoadEntryProvider;
    public final Provider<Set<Entry<AdLoadListener>>> payloadLoadListenersProvider;
    public final Provider<Set<Entry<AdLoadListener>>> loadListenersProvider;
    /**
     * Scoped load set. getLoadListenerSet returns it, each snapshot includes it, and the reporter
     * is built on it.
     */
    public final Provider<AdLoadListenerSet> loadListenerSetProvider;
    public final Provider<VideoListener> videoListenerProvider;
    public final Provider<Entry<VideoListener>> videoEntryProvider;
    public final Provider<Set<Entry<VideoListener>>> videoListenersProvider;
    /**
     * Scoped. The presenter factory and createRenderer both receive this one video listener set.
     */
    public final Provider<VideoListenerSet> videoListenerSetProvider;
    public final Provider<Entry<AdClosedListener>> multiplexerClosedEntryProvider;
    public final Provider<Entry<AdClosedListener>> openClosedEntryProvider;
    public final Provider<Set<Entry<AdClosedListener>>> closedListenersProvider;
    /**
     * Scoped closed set. The reporter factory is its only consumer in this component.
     */
    public final Provider<AdClosedListenerSet> closedListenerSetProvider;
    /**
     * Scoped reporter. The lifecycle and state reporter entries and buildFeatures all reach this
     * one instance.
     */
    public final Provider<Reporter> reporterProvider;
    public final Provider<Entry<AdLifecycleListener>> activityLifecycleEntryProvider;
    public final Provider<ClickSetAdapter> clickSetAdapterProvider;
    public final Provider<Entry<AppEventListener>> appEventEntryProvider;
    public final Provider<Entry<AppEventListener>> multiplexerAppEventEntryProvider;
    public final Provider<Set<Entry<AppEventListener>>> appEventListenersProvider;
    /**
     * Scoped app event set. It is used by the snapshots, the ad loader component and, through the
     * click set adapter's entry, by app event listeners.
     */
    public final Provider<AppEventListenerSet> appEventListenerSetProvider;
    public final Provider<Set<Entry<VideoController.Callback>>> videoCallbacksProvider;
    public final Provider<VideoCallbackSet> videoCallbackSetProvider;
    public final Provider<Entry<AdMetadataListener>> trackingMetadataEntryProvider;
    public final Provider<Set<Entry<AdMetadataListener>>> metadataListenersProvider;
    public final Provider<AdMetadataListenerSet> metadataListenerSetProvider;
    public final Provider<Entry<AdFailListener>> multiplexerFailEntryProvider;
    public final Provider<Entry<AdFailListener>> renderFailEntryProvider;
    public final Provider<Set<Entry<AdFailListener>>> failListenersProvider;
    /**
     * Unscoped: each get() builds a new fail set from the merged fail entries. The reward set
     * factory is its only consumer here.
     */
    public final Provider<AdFailListenerSet> failListenerSetProvider;
    public final Provider<Entry<AdRewardListener>> trackingRewardEntryProvider;
    public final Provider<Set<Entry<AdRewardListener>>> rewardListenersProvider;
    /**
     * Scoped reward set, built from its own reward entries plus a fail listener set.
     */
    public final Provider<AdRewardListenerSet> rewardListenerSetProvider;
    public final Provider<Set<Entry<AdLifecycleListener>>> reporterLifecycleEntriesProvider;
    public final Provider<Entry<AdLifecycleListener>> consentLifecycleEntryProvider;
    public final Provider<Entry<AdLifecycleListener>> contextLifecycleEntryProvider;
    public final Provider<Entry<AdLifecycleListener>> renderLifecycleEntryProvider;
    public final Provider<Set<Entry<AdLifecycleListener>>> lifecycleListenersProvider;
    /**
     * Unscoped. Every get() gives a new SessionState from a freshly resolved lifecycle set, much
     * like buildFeatures does by hand.
     */
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<String> requestIdProvider;
    public final Provider<ConfigKey> configKeyProvider;
    public final Provider<Set<Entry<AppOpenListener>>> appOpenListenersProvider;
    public final Provider<AppOpenListenerSet> appOpenListenerSetProvider;
    /**
     * Unscoped. Each get() builds a new assembler, which pulls a new session state and config key
     * through its own providers.
     */
    public final Provider<AdAssembler> adAssemblerProvider;
    public final Provider<AdFrame> adFrameProvider;
    public final Provider<ViewBinder> viewBinderProvider;
    /**
     * A DelegateProvider that stays empty until its delegate is set near the end of the
     * constructor. Any get() before that point cannot return a loader.
     */
    public final Provider<WebViewLoader> webViewLoaderProvider;
    /**
     * Raw-typed and unscoped. adsPresenterProvider passes it to AdsPresenterBindingFactory;
     * createRenderer builds its presenter without it.
     */
    public final Provider presenterImplProvider;
    /**
     * Unscoped. The web view loader factory takes this provider, which is what ties the loader
     * back to the presenter.
     */
    public final Provider<AdsPresenter> adsPresenterProvider;
    public final Provider<Set<Entry<AdStateListener>>> reporterStateEntriesProvider;
    public final Provider<ScreenMetrics> screenMetricsProvider;
    public final Provider<ScreenTracker> screenTrackerProvider;
    public final Provider<Entry<AdStateListener>> screenStateEntryProvider;
    public final Provider<Set<Entry<AdStateListener>>> payloadStateListenersProvider;
    public final Provider<Set<Entry<AdStateListener>>> stateListenersProvider;
    /**
     * Scoped state set. It merges the screen entry with app, reporter and payload state sets, and
     * the ad loader component reads it.
     */
    public final Provider<AdStateListenerSet> stateListenerSetProvider;
    public final Provider<NativeMediaLoader> nativeMediaLoaderProvider;
    public final Provider<MediaViewFactory> mediaViewFactoryProvider;
    public final Provider<Entry<PlaybackListener>> playbackEntryProvider;
    public final Provider<Set<Entry<PlaybackListener>>> playbackListenersProvider;
    public final Provider<PlaybackListenerSet> playbackListenerSetProvider;
    /**
     * Scoped and built last, because its factory takes the activity, click, app event, state and
     * playback sets and the media providers.
     */
    public final Provider<AdLoaderComponent> adLoaderComponentProvider;

    /**
     * Wiring order matters. Each factory captures the provider objects passed to it, so every
     * provider must be assigned before any factory that takes it is built. Moving a line above its
     * dependencies leaves a blank final field unassigned and fails to compile.
     */
    public AdsPresenterComponent(AppComponent appComponent, AdModule requestModule, ViewModule viewModule) {
        super();
        this.appComponent = appComponent;
        this.viewModule = viewModule;
        // The three constructor parameters are stored before any factory is built, because several
        // factories receive these module fields.
        this.requestModule = requestModule;
        // New module instances per component. The video module feeds the media view factory and
        // the native module feeds the native media loader.
        videoModule = new VideoModule();
        // Native module instance; only the native media loader factory uses it.
        nativeModule = new NativeModule();
        // Created before everything else because nearly every factory below takes
        // adConfigProvider.
        adConfigProvider = new AdConfigFactory(requestModule);
        Provider<Context> contextProvider = appComponent.contextProvider;
        // Thread monitor comes from the SDK component, not from this component's graph.
        Provider<ThreadMonitor> threadMonitorProvider = appComponent.sdkComponent.threadMonitorProvider;
        // Kept raw-typed so the wrapping test on the next line works whatever the factory
        // declares.
        Provider activityWatcherFactory = new ActivityWatcherFactory(contextProvider, adConfigProvider, threadMonitorProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Scoped binding: the factory is wrapped in DoubleCheckProvider so the object is built at
        // most once per component and shared by every consumer. The instanceof test keeps an
        // already wrapped provider from being wrapped twice. The same pattern repeats for every
        // scoped binding below.
        this.activityWatcherProvider = !(activityWatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(activityWatcherFactory) : activityWatcherFactory;
        // Built on the already wrapped activity watcher provider, so this entry and the activity
        // lifecycle entry share one watcher and one EventBus.
        Provider impressionWatcherEntryFactory = new ImpressionWatcherEntryFactory(this.signalHolder, this.activityWatcherProvider);
        impressionWatcherEntryProvider = !(impressionWatcherEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(impressionWatcherEntryFactory) : impressionWatcherEntryFactory;
        Provider<NetworkMonitor> networkMonitorProvider = appComponent.sdkComponent.networkMonitorProvider;
        // Its only input is the SDK network monitor, so the tracker depends on nothing scoped to
        // this component.
        RequestTrackerFactory requestTrackerFactory = new RequestTrackerFactory(networkMonitorProvider);
        // The cast to Object lets the instanceof check compile whatever the factory's declared
        // type is. The result is the same scoped wrapping as the raw-typed branches.
        requestTrackerProvider = (Object) requestTrackerFactory instanceof DoubleCheckProvider ? requestTrackerFactory : new DoubleCheckProvider<>(requestTrackerFactory);
        // The JSON is built only from the config provider, which is why it can be wired this
        // early.
        Provider adJsonFactory = new AdJsonFactory(adConfigProvider);
        this.adJsonProvider = !(adJsonFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adJsonFactory) : adJsonFactory;
        Provider<zzbbl> versionInfoProvider = appComponent.sdkComponent.versionInfoProvider;
        // Shared singleton parser factory; only the payload built on it is scoped per component.
        ParserFactory parserFactory = ParserFactoryHolder.INSTANCE;
        // Needs the scoped JSON and the config, so both must be assigned before this line. The
        // parser factory singleton is passed as a plain value, not as a provider.
        Provider adPayloadFactory = new AdPayloadFactory(adConfigProvider, versionInfoProvider, this.adJsonProvider, parserFactory);
        adPayloadProvider = !(adPayloadFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adPayloadFactory) : adPayloadFactory;
        Provider<Context> appContextProvider = appComponent.appContextProvider;
        // Uses the application context provider rather than contextProvider, and the scoped
        // payload, so the loader sees the one payload instance.
        PayloadLoaderFactory payloadLoaderFactory = new PayloadLoaderFactory(appContextProvider, adPayloadProvider);
        this.payloadLoaderProvider = (Object) payloadLoaderFactory instanceof DoubleCheckProvider ? payloadLoaderFactory : new DoubleCheckProvider<>(payloadLoaderFactory);
        ClockSupplier clockSupplier = ClockSupplierHolder.INSTANCE;
        // Raw cast: the supplier singleton is used as a Provider. If its class did not implement
        // Provider, construction would fail with ClassCastException.
        PayloadParserFactory payloadParserFactory = new PayloadParserFactory(adPayloadProvider, requestTrackerProvider, (Provider) clockSupplier);
        this.payloadParserProvider = (Object) payloadParserFactory instanceof DoubleCheckProvider ? payloadParserFactory : new DoubleCheckProvider<>(payloadParserFactory);
        SdkComponent sdkComponent = appComponent.sdkComponent;
        Provider<Executor> executorProvider = sdkComponent.executorProvider;
        // Both locals come from the same SDK component that was read into sdkComponent just above.
        Provider<TimeSource> timeSourceProvider = sdkComponent.timeSourceProvider;
        // The payload manager is scoped. Impression, load and state payload listeners all share
        // the one manager.
        Provider payloadManagerFactory = new PayloadManagerFactory(requestTrackerProvider, this.payloadLoaderProvider, executorProvider, this.payloadParserProvider, timeSourceProvider);
        this.payloadManagerProvider = !(payloadManagerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(payloadManagerFactory) : payloadManagerFactory;
        // The executor supplier singleton is cast to Provider at every use below. Tracking,
        // payload, render, video and open entries all dispatch through it, while multiplexer
        // entries use the SDK executor instead.
        ExecutorSupplier executorSupplier = ExecutorSupplierHolder.INSTANCE;
        Provider payloadImpressionListenersFactory = new PayloadImpressionListenersFactory(this.payloadManagerProvider, (Provider) executorSupplier, this.adJsonProvider);
        // Scoped, and added below as a whole set rather than as a single entry.
        payloadImpressionListenersProvider = !(payloadImpressionListenersFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(payloadImpressionListenersFactory) : payloadImpressionListenersFactory;
        // Unscoped: each get() asks the view module again. The container signal and signal
        // impression entry built on it are unscoped too.
        this.viewContainerProvider = new ViewContainerFactory(viewModule);
        containerSignalProvider = new ContainerSignalFactory(this.viewContainerProvider);
        // Takes this component's own signalQueue, so signals queued here stay separate from other
        // components.
        signalImpressionEntryProvider = new SignalImpressionEntryFactory(signalQueue, containerSignalProvider);
        int sizeHint = SetFactory.SIZE_HINT;
        ArrayList impressionEntries = new ArrayList<>(2);
        // Capacity 3 covers the app, SDK and payload impression sets. The entry list's capacity 2
        // covers the watcher and signal entries.
        ArrayList impressionSets = new ArrayList<>(3);
        // Set providers and entry providers go into separate lists, so the interleaved add calls
        // below do not mix the two.
        impressionSets.add(appComponent.appImpressionListeners);
        impressionSets.add(appComponent.sdkImpressionListeners);
        impressionEntries.add(impressionWatcherEntryProvider);
        impressionSets.add(payloadImpressionListenersProvider);
        impressionEntries.add(signalImpressionEntryProvider);
        // Merges single entry providers with providers of whole sets. The list capacities match
        // what is added: 2 entries and 3 sets.
        impressionListenersProvider = new SetFactory<>(impressionEntries, impressionSets);
        // The request sees every impression listener: 2 single entries plus whatever the 3 sets
        // hold.
        Provider adRequestFactory = new AdRequestFactory(impressionListenersProvider);
        adRequestProvider = !(adRequestFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adRequestFactory) : adRequestFactory;
        // The factory is a shared singleton, but the DoubleCheckProvider is created per component.
        // As a result each component gets exactly one multiplexer, and its click, activity, load,
        // open, closed, app event and fail entries all reach that one instance.
        Provider multiplexerFactory = ListenerMultiplexerFactory.INSTANCE;
        this.listenerMultiplexerProvider = !(multiplexerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(multiplexerFactory) : multiplexerFactory;
        // Multiplexer entries run on the SDK executor rather than the executor supplier used by
        // render and tracking entries.
        Provider<Executor> clickExecutor = appComponent.sdkComponent.executorProvider;
        MultiplexerClickEntryFactory multiplexerClickEntryFactory = new MultiplexerClickEntryFactory(this.listenerMultiplexerProvider, clickExecutor);
        multiplexerClickEntryProvider = (Object) multiplexerClickEntryFactory instanceof DoubleCheckProvider ? multiplexerClickEntryFactory : new DoubleCheckProvider<>(multiplexerClickEntryFactory);
        // Key and response are read from the request module on each get(), with no caching.
        this.keyProvider = new AdKeyFactory(requestModule);
        // Unscoped, so the response handler below receives a provider it can query again, not one
        // fixed value.
        adResponseProvider = new AdResponseFactory(requestModule);
        SdkComponent responseSdk = appComponent.sdkComponent;
        Provider<ConfigStore> responseConfigStore = responseSdk.configStoreProvider;
        Provider<ExperimentFlags> responseFlags = responseSdk.experimentFlagsProvider;
        // Scoped handler over the unscoped response provider. Its config store and flags come from
        // the SDK component, and it is wired before the render component that takes it.
        Provider responseHandlerFactory = new ResponseHandlerFactory(responseConfigStore, responseFlags, adConfigProvider, adResponseProvider);
        this.responseHandlerProvider = !(responseHandlerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(responseHandlerFactory) : responseHandlerFactory;
        // Unscoped view read from the view module. The render component and presenter factory take
        // this provider.
        adViewProvider = new AdViewFactory(viewModule);
        Provider<Context> renderContext = appComponent.appContextProvider;
        SdkComponent renderSdk = appComponent.sdkComponent;
        Provider<ScheduledExecutorService> scheduledExecutor = renderSdk.scheduledExecutorProvider;
        Provider<RequestContext> requestContext = appComponent.requestContextProvider;
        // Local aliases for already assigned providers. They are passed to later factories under
        // these names, but they are the same objects.
        Provider<JSONObject> adJson = this.adJsonProvider;
        Provider<BackgroundExecutor> backgroundExecutor = renderSdk.backgroundExecutorProvider;
        Provider<PayloadManager> payloadManager = this.payloadManagerProvider;
        Provider<CookieStore> cookieStore = appComponent.cookieStoreProvider;
        Provider<SessionTracker> sessionTracker = renderSdk.sessionTrackerProvider;
        Provider<AdListenerMultiplexer> multiplexer = this.listenerMultiplexerProvider;
        Provider<ViewContainer> viewContainer = this.viewContainerProvider;
        // Declared without a value so the next factory call can assign it inline.
        Provider<Key> key;
        // key is assigned inline here and reused by the tracking session and tracking reporter
        // factories, so all three share one key provider.
        Provider renderComponentFactory = new RenderComponentFactory(renderContext, (Provider) executorSupplier, scheduledExecutor, key = this.keyProvider, adConfigProvider, requestContext, this.responseHandlerProvider, adViewProvider, backgroundExecutor, cookieStore, sessionTracker);
        // Scoped, so every render entry built below wraps one render component.
        renderComponentProvider = !(renderComponentFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderComponentFactory) : renderComponentFactory;
        // Unscoped entry: each get() makes a new entry, but all of them point at the scoped render
        // component.
        renderClickEntryProvider = new RenderClickEntryFactory(renderComponentProvider, (Provider) executorSupplier);
        // Capacity 3 is the app click listener, the multiplexer entry and the render entry.
        // Capacity 2 is the app and SDK click sets.
        ArrayList clickEntries = new ArrayList<>(3);
        ArrayList clickSets = new ArrayList<>(2);
        clickEntries.add(appComponent.appClickListener);
        clickSets.add(appComponent.appClickListeners);
        clickSets.add(appComponent.sdkClickListeners);
        clickEntries.add(multiplexerClickEntryProvider);
        clickEntries.add(renderClickEntryProvider);
        // Three single entries and two sets, matching the capacities 3 and 2 above.
        clickListenersProvider = new SetFactory<>(clickEntries, clickSets);
        Provider clickListenerSetFactory = new ClickListenerSetFactory(clickListenersProvider);
        // Scoped, so the click set adapter and the ad loader component share one click set.
        clickListenerSetProvider = !(clickListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickListenerSetFactory) : clickListenerSetFactory;
        Provider<Context> trackingContext = appComponent.appContextProvider;
        SdkComponent trackingSdk = appComponent.sdkComponent;
        Provider<EventLogger> trackingLogger = trackingSdk.eventLoggerProvider;
        Provider<ClickTracker> clickTracker = trackingSdk.clickTrackerProvider;
        Provider<ConfigStore> trackingConfigStore = trackingSdk.configStoreProvider;
        // Reuses the key and config providers given to the render component. Logger, click tracker
        // and config store come from the SDK component.
        Provider trackingSessionFactory = new TrackingSessionFactory(trackingContext, trackingLogger, clickTracker, key, adConfigProvider, trackingConfigStore);
        trackingSessionProvider = !(trackingSessionFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackingSessionFactory) : trackingSessionFactory;
        Provider<Context> reporterContext = appComponent.appContextProvider;
        SdkComponent reporterSdk = appComponent.sdkComponent;
        Provider<EventLogger> reporterLogger = reporterSdk.eventLoggerProvider;
        Provider<ConfigStore> reporterConfigStore = reporterSdk.configStoreProvider;
        Provider<EventReporter> eventReporter = reporterSdk.eventReporterProvider;
        Provider<String> adUnitId = appComponent.adUnitIdProvider;
        TrackingReporterFactory trackingReporterFactory;
        // Shares the key and config providers with the tracking session. Its event reporter and ad
        // unit id come from the SDK and app components.
        trackingReporterFactory = new TrackingReporterFactory(reporterContext, reporterLogger, key, adConfigProvider, reporterConfigStore, eventReporter, adUnitId);
        trackingReporterProvider = (Object) trackingReporterFactory instanceof DoubleCheckProvider ? trackingReporterFactory : new DoubleCheckProvider<>(trackingReporterFactory);
        // Scoped entry. The load, metadata and reward entries below take the same session and
        // reporter providers.
        Provider trackingActivityEntryFactory = new TrackingActivityEntryFactory(trackingSessionProvider, (Provider) executorSupplier, trackingReporterProvider);
        trackingActivityEntryProvider = !(trackingActivityEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackingActivityEntryFactory) : trackingActivityEntryFactory;
        Provider<Executor> activityExecutor = appComponent.sdkComponent.executorProvider;
        // Declared without a value so the next factory call can assign it inline.
        Provider<AdListenerMultiplexer> multiplexerSource;
        // multiplexerSource is the same provider as listenerMultiplexerProvider. It is reused for
        // the load, open, closed and app event entries.
        Provider multiplexerActivityEntryFactory = new MultiplexerActivityEntryFactory(multiplexerSource = multiplexer, activityExecutor);
        multiplexerActivityEntryProvider = !(multiplexerActivityEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(multiplexerActivityEntryFactory) : multiplexerActivityEntryFactory;
        // Unscoped entry over the scoped render component, dispatched through the executor
        // supplier.
        renderActivityEntryProvider = new RenderActivityEntryFactory(renderComponentProvider, (Provider) executorSupplier);
        // Capacity 5: 2 app component entries plus tracking, multiplexer and render entries.
        // Capacity 2 holds the app and SDK activity sets.
        ArrayList activityEntries = new ArrayList<>(5);
        ArrayList activitySets = new ArrayList<>(2);
        activityEntries.add(appComponent.appActivityListener);
        activityEntries.add(appComponent.sdkActivityListener);
        activitySets.add(appComponent.appActivityListeners);
        activitySets.add(appComponent.sdkActivityListeners);
        activityEntries.add(trackingActivityEntryProvider);
        activityEntries.add(multiplexerActivityEntryProvider);
        activityEntries.add(renderActivityEntryProvider);
        // Five single entries and two sets feed the activity listener set.
        activityListenersProvider = new SetFactory<>(activityEntries, activitySets);
        Provider activityListenerSetFactory = new ActivityListenerSetFactory(activityListenersProvider);
        // Scoped. Both snapshot methods and the ad loader component read the same activity set.
        activityListenerSetProvider = !(activityListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(activityListenerSetFactory) : activityListenerSetFactory;
        Provider<Context> consentContext = appComponent.appContextProvider;
        Provider<zzbbl> consentVersionInfo = appComponent.sdkComponent.versionInfoProvider;
        // Takes the unscoped view container through its alias. Because the consent state is
        // scoped, the container resolved on its first build is the one it keeps.
        Provider consentStateFactory = new ConsentStateFactory(consentContext, viewContainer, adConfigProvider, consentVersionInfo);
        consentStateProvider = !(consentStateFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(consentStateFactory) : consentStateFactory;
        // Unscoped entry built on the scoped consent state. The consent lifecycle entry below
        // shares that state.
        consentLoadEntryProvider = new ConsentLoadEntryFactory(viewModule, consentStateProvider);
        // Same tracking session, executor supplier and reporter as the activity entry, but scoped
        // separately as a load entry.
        Provider trackingLoadEntryFactory = new TrackingLoadEntryFactory(trackingSessionProvider, (Provider) executorSupplier, trackingReporterProvider);
        trackingLoadEntryProvider = !(trackingLoadEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackingLoadEntryFactory) : trackingLoadEntryFactory;
        Provider<Executor> loadExecutor = appComponent.sdkComponent.executorProvider;
        // multiplexerSource is the same scoped multiplexer provider, so load callbacks reach the
        // one multiplexer.
        Provider multiplexerLoadEntryFactory = new MultiplexerLoadEntryFactory(multiplexerSource, loadExecutor);
        multiplexerLoadEntryProvider = !(multiplexerLoadEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(multiplexerLoadEntryFactory) : multiplexerLoadEntryFactory;
        Provider<Executor> openExecutor = appComponent.sdkComponent.executorProvider;
        Provider multiplexerOpenEntryFactory = new MultiplexerOpenEntryFactory(multiplexerSource, openExecutor);
        // Scoped open entry on the SDK executor. It is the only single entry in the open set
        // below.
        multiplexerOpenEntryProvider = !(multiplexerOpenEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(multiplexerOpenEntryFactory) : multiplexerOpenEntryFactory;
        // Alias kept for the consent lifecycle entry wired further down.
        Provider<ConsentState> consentState = consentStateProvider;
        ArrayList openEntries = new ArrayList<>(1);
        ArrayList openSets = new ArrayList<>(1);
        openSets.add(appComponent.adOpenListeners);
        openEntries.add(multiplexerOpenEntryProvider);
        // One entry (the multiplexer) and one set (the app component's open listeners), matching
        // capacities 1 and 1.
        openListenersProvider = new SetFactory<>(openEntries, openSets);
        // Scoped, and also given the config provider. Its load and closed entries both wrap this
        // one instance.
        Provider openListenerSetFactory = new OpenListenerSetFactory(openListenersProvider, adConfigProvider);
        openListenerSetProvider = !(openListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(openListenerSetFactory) : openListenerSetFactory;
        // Unscoped entry on the executor supplier. Each get() wraps the same scoped open listener
        // set.
        openLoadEntryProvider = new OpenLoadEntryFactory(openListenerSetProvider, (Provider) executorSupplier);
        // Unscoped render load entry. Like the other render entries, it reaches the scoped render
        // component.
        renderLoadEntryProvider = new RenderLoadEntryFactory(renderComponentProvider, (Provider) executorSupplier);
        // Alias used by the render fail entry.
        Provider<RenderComponent> renderComponent = renderComponentProvider;
        // Uses the payloadManager and adJson aliases, which are the scoped payload manager and
        // scoped JSON providers.
        Provider payloadLoadListenersFactory = new PayloadLoadListenersFactory(payloadManager, (Provider) executorSupplier, adJson);
        payloadLoadListenersProvider = !(payloadLoadListenersFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(payloadLoadListenersFactory) : payloadLoadListenersFactory;
        // Capacity 7: app and SDK load listeners, then consent, tracking, multiplexer, open and
        // render entries, so 2 + 5 = 7.
        ArrayList loadEntries = new ArrayList<>(7);
        // Kept for the tracking metadata and reward entries, which share the scoped tracking
        // session with the activity and load entries.
        Provider<TrackingSession> trackingSession = trackingSessionProvider;
        ArrayList loadSets = new ArrayList<>(3);
        // this.appComponent is the parameter stored earlier, so these reads match the unqualified
        // reads above.
        loadEntries.add(this.appComponent.appLoadListener);
        loadEntries.add(this.appComponent.sdkLoadListener);
        loadSets.add(this.appComponent.appLoadListeners);
        loadSets.add(this.appComponent.sdkLoadListeners);
        loadEntries.add(consentLoadEntryProvider);
        loadEntries.add(trackingLoadEntryProvider);
        loadEntries.add(multiplexerLoadEntryProvider);
        loadEntries.add(openLoadEntryProvider);
        loadEntries.add(renderLoadEntryProvider);
        // The payload load set goes in as the third set, after the app and SDK load sets.
        loadSets.add(payloadLoadListenersProvider);
        // Seven single entries and three sets, including the payload load listeners, feed the load
        // listener set.
        loadListenersProvider = new SetFactory<>(loadEntries, loadSets);
        Provider loadListenerSetFactory = new LoadListenerSetFactory(loadListenersProvider);
        // Scoped. getLoadListenerSet, both snapshots and the reporter all receive this one load
        // set.
        loadListenerSetProvider = !(loadListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loadListenerSetFactory) : loadListenerSetFactory;
        Provider<ExperimentFlags> videoFlags = this.appComponent.sdkComponent.experimentFlagsProvider;
        // Scoped video listener built from config and SDK experiment flags.
        Provider videoListenerFactory = new VideoListenerFactory(adConfigProvider, videoFlags);
        videoListenerProvider = !(videoListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(videoListenerFactory) : videoListenerFactory;
        // Unscoped entry wrapping the scoped video listener.
        videoEntryProvider = new VideoEntryFactory(videoListenerProvider, (Provider) executorSupplier);
        ArrayList videoEntries = new ArrayList<>(1);
        ArrayList videoSets = new ArrayList<>(1);
        videoSets.add(this.appComponent.videoListeners);
        videoEntries.add(videoEntryProvider);
        // One entry and the app component's video set, matching capacities 1 and 1.
        videoListenersProvider = new SetFactory<>(videoEntries, videoSets);
        VideoListenerSetFactory videoListenerSetFactory = new VideoListenerSetFactory(videoListenersProvider);
        // Scoped, so the presenter factory and createRenderer hand the same video set to every
        // presenter.
        videoListenerSetProvider = (Object) videoListenerSetFactory instanceof DoubleCheckProvider ? videoListenerSetFactory : new DoubleCheckProvider<>(videoListenerSetFactory);
        Provider<Executor> closedExecutor = this.appComponent.sdkComponent.executorProvider;
        // Uses multiplexerSource, so closed callbacks reach the same multiplexer as the other
        // multiplexer entries.
        Provider multiplexerClosedEntryFactory = new MultiplexerClosedEntryFactory(multiplexerSource, closedExecutor);
        multiplexerClosedEntryProvider = !(multiplexerClosedEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(multiplexerClosedEntryFactory) : multiplexerClosedEntryFactory;
        // Open listener set entries are registered for both load and closed events and share one
        // scoped open listener set.
        openClosedEntryProvider = new OpenClosedEntryFactory(openListenerSetProvider, (Provider) executorSupplier);
        ArrayList closedEntries = new ArrayList<>(2);
        ArrayList closedSets = new ArrayList<>(1);
        closedSets.add(this.appComponent.closedListeners);
        closedEntries.add(multiplexerClosedEntryProvider);
        closedEntries.add(openClosedEntryProvider);
        // Two single entries (multiplexer and open set) and one app component set, matching
        // capacities 2 and 1.
        closedListenersProvider = new SetFactory<>(closedEntries, closedSets);
        Provider closedListenerSetFactory = new ClosedListenerSetFactory(closedListenersProvider);
        // Scoped closed set. It is wired before the reporter, which takes it.
        closedListenerSetProvider = !(closedListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(closedListenerSetFactory) : closedListenerSetFactory;
        // The reporter needs the load and closed listener sets, so both must be wired before this
        // line.
        ReporterFactory reporterFactory = new ReporterFactory(adConfigProvider, loadListenerSetProvider, closedListenerSetProvider);
        // Scoped. The reporter lifecycle entries, reporter state entries and buildFeatures all
        // reach this one reporter.
        this.reporterProvider = (Object) reporterFactory instanceof DoubleCheckProvider ? reporterFactory : new DoubleCheckProvider<>(reporterFactory);
        // Shares signalHolder and the scoped watcher with the impression watcher entry. It is
        // scoped, so buildFeatures adds the same entry object on every call.
        ActivityLifecycleEntryFactory activityLifecycleEntryFactory = new ActivityLifecycleEntryFactory(this.signalHolder, this.activityWatcherProvider);
        activityLifecycleEntryProvider = (Object) activityLifecycleEntryFactory instanceof DoubleCheckProvider ? activityLifecycleEntryFactory : new DoubleCheckProvider<>(activityLifecycleEntryFactory);
        Provider clickSetAdapterFactory = new ClickSetAdapterFactory(clickListenerSetProvider);
        // Scoped adapter over the scoped click set. Only the app event entry uses it.
        clickSetAdapterProvider = !(clickSetAdapterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickSetAdapterFactory) : clickSetAdapterFactory;
        // Unscoped entry, but built on the scoped click set adapter.
        appEventEntryProvider = new AppEventEntryFactory(this.signalHolder, clickSetAdapterProvider);
        Provider<Executor> appEventExecutor = this.appComponent.sdkComponent.executorProvider;
        // Same multiplexer provider as the other multiplexer entries, dispatched on the SDK
        // executor.
        Provider multiplexerAppEventEntryFactory = new MultiplexerAppEventEntryFactory(multiplexerSource, appEventExecutor);
        multiplexerAppEventEntryProvider = !(multiplexerAppEventEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(multiplexerAppEventEntryFactory) : multiplexerAppEventEntryFactory;
        ArrayList appEventEntries = new ArrayList<>(2);
        ArrayList appEventSets = new ArrayList<>(1);
        appEventSets.add(this.appComponent.appEventListeners);
        appEventEntries.add(appEventEntryProvider);
        appEventEntries.add(multiplexerAppEventEntryProvider);
        // Two entries (signal bus entry and multiplexer) and one app component set, matching
        // capacities 2 and 1.
        this.appEventListenersProvider = new SetFactory<>(appEventEntries, appEventSets);
        AppEventListenerSetFactory appEventListenerSetFactory = new AppEventListenerSetFactory(this.appEventListenersProvider);
        // Scoped. The snapshots and the ad loader component, through the appEventListenerSet
        // alias, receive this one set.
        this.appEventListenerSetProvider = (Object) appEventListenerSetFactory instanceof DoubleCheckProvider ? appEventListenerSetFactory : new DoubleCheckProvider<>(appEventListenerSetFactory);
        // No single entries: video callbacks come only from the app component's set.
        List videoCallbackEntries = Collections.emptyList();
        ArrayList videoCallbackSets = new ArrayList<>(1);
        videoCallbackSets.add(this.appComponent.videoCallbacks);
        // Set of app component callbacks only, so the result is exactly what the app component
        // supplies.
        this.videoCallbacksProvider = new SetFactory<>(videoCallbackEntries, videoCallbackSets);
        Provider videoCallbackSetFactory = new VideoCallbackSetFactory(this.videoCallbacksProvider);
        // Scoped callback set, passed into both snapshot types.
        videoCallbackSetProvider = !(videoCallbackSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(videoCallbackSetFactory) : videoCallbackSetFactory;
        // Declared without a value so the next factory call can assign it inline.
        Provider<TrackingSession> trackingSessionSource;
        // trackingSessionSource is assigned inline and reused by the reward entry.
        Provider trackingMetadataEntryFactory = new TrackingMetadataEntryFactory(trackingSessionSource = trackingSession, (Provider) executorSupplier, trackingReporterProvider);
        // Scoped, so the metadata set always holds this one entry.
        this.trackingMetadataEntryProvider = !(trackingMetadataEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackingMetadataEntryFactory) : trackingMetadataEntryFactory;
        ArrayList metadataEntries = new ArrayList<>(1);
        // No sets: the tracking metadata entry is the only metadata listener.
        List metadataSets = Collections.emptyList();
        metadataEntries.add(this.trackingMetadataEntryProvider);
        // One entry and no sets, so the merged set holds exactly the tracking metadata entry.
        metadataListenersProvider = new SetFactory<>(metadataEntries, metadataSets);
        Provider metadataListenerSetFactory = new MetadataListenerSetFactory(metadataListenersProvider);
        metadataListenerSetProvider = !(metadataListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(metadataListenerSetFactory) : metadataListenerSetFactory;
        Provider<Executor> failExecutor = this.appComponent.sdkComponent.executorProvider;
        // Uses listenerMultiplexerProvider directly, which is the same object as
        // multiplexerSource.
        Provider multiplexerFailEntryFactory = new MultiplexerFailEntryFactory(this.listenerMultiplexerProvider, failExecutor);
        multiplexerFailEntryProvider = !(multiplexerFailEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(multiplexerFailEntryFactory) : multiplexerFailEntryFactory;
        // renderComponent is the alias of the scoped render component provider.
        renderFailEntryProvider = new RenderFailEntryFactory(renderComponent, (Provider) executorSupplier);
        ArrayList failEntries = new ArrayList<>(2);
        ArrayList failSets = new ArrayList<>(1);
        failSets.add(this.appComponent.failListeners);
        failEntries.add(multiplexerFailEntryProvider);
        failEntries.add(renderFailEntryProvider);
        // Two entries (multiplexer and render) and one app component set, matching capacities 2
        // and 1.
        failListenersProvider = new SetFactory<>(failEntries, failSets);
        // Not wrapped in DoubleCheckProvider, so each get() builds a new fail listener set. The
        // reward set below is scoped, so it holds on to the one fail set it received first.
        failListenerSetProvider = new FailListenerSetFactory(failListenersProvider);
        // trackingSessionSource holds the same scoped tracking session provider used by the
        // activity, load and metadata entries.
        Provider trackingRewardEntryFactory = new TrackingRewardEntryFactory(trackingSessionSource, (Provider) executorSupplier, trackingReporterProvider);
        trackingRewardEntryProvider = !(trackingRewardEntryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackingRewardEntryFactory) : trackingRewardEntryFactory;
        ArrayList rewardEntries = new ArrayList<>(1);
        // No sets: the tracking reward entry is the only reward listener.
        List rewardSets = Collections.emptyList();
        rewardEntries.add(trackingRewardEntryProvider);
        // One entry and no sets, so the reward set's own listeners are just the tracking reward
        // entry.
        rewardListenersProvider = new SetFactory<>(rewardEntries, rewardSets);
        // The reward listener set takes the fail listener set as well as its own reward entries.
        Provider rewardListenerSetFactory = new RewardListenerSetFactory(failListenerSetProvider, rewardListenersProvider, (Provider) executorSupplier);
        // Scoped, so the fail listener set resolved on its first build stays with it for the
        // component's life.
        rewardListenerSetProvider = !(rewardListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rewardListenerSetFactory) : rewardListenerSetFactory;
        // Unscoped, but built on the scoped reporter, so every lifecycle set reaches the same
        // Reporter.
        reporterLifecycleEntriesProvider = new ReporterLifecycleEntriesFactory(viewModule, this.reporterProvider);
        // consentState is the alias of the scoped consent provider, so this entry and the consent
        // load entry share one consent state.
        consentLifecycleEntryProvider = new ConsentLifecycleEntryFactory(viewModule, consentState);
        Provider<Context> lifecycleContext = this.appComponent.contextProvider;
        Provider<zzbbl> lifecycleVersionInfo = this.appComponent.sdkComponent.versionInfoProvider;
        Provider<DeviceInfo> deviceInfo = this.appComponent.deviceInfoProvider;
        // Alias of the scoped app event set, passed to the ad loader component at the end of the
        // constructor.
        Provider<AppEventListenerSet> appEventListenerSet = this.appEventListenerSetProvider;
        // Unscoped lifecycle entry. On this provider path each resolution can produce a new entry,
        // while buildFeatures builds its own ContextListener instead.
        contextLifecycleEntryProvider = new ContextLifecycleEntryFactory(viewModule, lifecycleContext, lifecycleVersionInfo, adConfigProvider, deviceInfo);
        // Unscoped render lifecycle entry over the scoped render component, dispatched through the
        // executor supplier.
        renderLifecycleEntryProvider = new RenderLifecycleEntryFactory(renderComponentProvider, (Provider) executorSupplier);
        // Capacity 9: SDK lifecycle listener, app, SDK, measurement and mediation listeners, then
        // consent, context, activity and render entries, so 5 + 4 = 9. Capacity 4 holds the app,
        // SDK, mediation and reporter sets.
        ArrayList lifecycleEntries = new ArrayList<>(9);
        ArrayList lifecycleSets = new ArrayList<>(4);
        lifecycleEntries.add(this.appComponent.sdkComponent.lifecycleListenerProvider);
        lifecycleEntries.add(this.appComponent.appLifecycleListener);
        lifecycleEntries.add(this.appComponent.sdkLifecycleListener);
        lifecycleEntries.add(this.appComponent.measurementLifecycleListener);
        lifecycleSets.add(this.appComponent.appLifecycleListeners);
        lifecycleSets.add(this.appComponent.sdkLifecycleListeners);
        lifecycleSets.add(this.appComponent.mediationLifecycleListeners);
        // Added after the sets, but entries and sets are kept in separate lists, so only the order
        // within each list is affected.
        lifecycleEntries.add(this.appComponent.mediationLifecycleListener);
        // The reporter contributes a whole set of lifecycle entries, so it goes into the set list.
        lifecycleSets.add(reporterLifecycleEntriesProvider);
        lifecycleEntries.add(consentLifecycleEntryProvider);
        lifecycleEntries.add(contextLifecycleEntryProvider);
        lifecycleEntries.add(activityLifecycleEntryProvider);
        lifecycleEntries.add(renderLifecycleEntryProvider);
        // Nine single entries and four sets, matching the capacities 9 and 4.
        lifecycleListenersProvider = new SetFactory<>(lifecycleEntries, lifecycleSets);
        // Unscoped: each get() builds a new session state from a freshly resolved lifecycle set.
        sessionStateProvider = new SessionStateFactory(viewModule, lifecycleListenersProvider);
        // Unscoped request id read from the request module; the config key factory takes it.
        requestIdProvider = new RequestIdFactory(requestModule);
        Provider<Preferences> preferences = this.appComponent.preferencesProvider;
        // Unscoped: a new ConfigKey is built for each consumer.
        configKeyProvider = new ConfigKeyFactory(adConfigProvider, requestIdProvider, preferences);
        ArrayList appOpenEntries = new ArrayList<>(1);
        ArrayList appOpenSets = new ArrayList<>(1);
        appOpenSets.add(this.appComponent.appOpenListeners);
        appOpenEntries.add(this.appComponent.appOpenListener);
        appOpenListenersProvider = new SetFactory<>(appOpenEntries, appOpenSets);
        // Unscoped: each assembler built by adAssemblerProvider receives its own
        // AppOpenListenerSet.
        appOpenListenerSetProvider = new AppOpenListenerSetFactory(appOpenListenersProvider);
        Provider<AdTrace> adTrace = this.appComponent.adTraceProvider;
        // Unscoped: every get() builds a new assembler, with new session state and config key.
        adAssemblerProvider = new AdAssemblerFactory(this.keyProvider, adConfigProvider, adRequestProvider, sessionStateProvider, adTrace, configKeyProvider, this.listenerMultiplexerProvider, appOpenListenerSetProvider);
        adFrameProvider = new AdFrameFactory(viewModule);
        // Frame and binder providers are unscoped and read the view module on each get().
        viewBinderProvider = new ViewBinderFactory(viewModule);
        // Created empty so it can be handed to the presenter factory before the web view loader
        // exists. Its delegate is only set further down, once adsPresenterProvider is built, so
        // nothing may call get() on it before then.
        webViewLoaderProvider = new DelegateProvider<>();
        Provider<Context> presenterContext = this.appComponent.contextProvider;
        Provider<TaskScheduler> taskScheduler = this.appComponent.taskSchedulerProvider;
        // The presenter executor is the SDK executor, the same one the multiplexer entries use.
        Provider<Executor> presenterExecutor = this.appComponent.sdkComponent.executorProvider;
        // Receives webViewLoaderProvider while it still has no delegate. That is allowed because a
        // provider is only resolved when get() is called.
        presenterImplProvider = new AdsPresenterFactory(adAssemblerProvider, presenterContext, adFrameProvider, adViewProvider, this.viewContainerProvider, viewBinderProvider, taskScheduler, videoListenerSetProvider, webViewLoaderProvider, presenterExecutor);
        // Wraps the raw presenter factory with the view module. This is the provider the web view
        // loader factory receives.
        adsPresenterProvider = new AdsPresenterBindingFactory(viewModule, presenterImplProvider);
        Provider<Context> webViewContext = this.appComponent.contextProvider;
        Provider<WebViewFactory> webViewFactory = this.appComponent.webViewFactoryProvider;
        Provider<DeviceInfo> webViewDeviceInfo = this.appComponent.deviceInfoProvider;
        // Closes the cycle between the presenter and the web view loader.
        DelegateProvider.setDelegate(webViewLoaderProvider, new WebViewLoaderFactory(webViewContext, webViewFactory, webViewDeviceInfo, adsPresenterProvider));
        // Uses the same scoped reporter as the lifecycle entries.
        reporterStateEntriesProvider = new ReporterStateEntriesFactory(viewModule, this.reporterProvider);
        Provider<Context> screenContext = this.appComponent.appContextProvider;
        Provider<DeviceInfo> screenDeviceInfo = this.appComponent.deviceInfoProvider;
        // Unscoped metrics from the view module, app context and device info. The scoped tracker
        // keeps whichever metrics it receives on its first build.
        screenMetricsProvider = new ScreenMetricsFactory(viewModule, screenContext, screenDeviceInfo);
        Provider screenTrackerFactory = new ScreenTrackerFactory(screenMetricsProvider);
        // Scoped tracker, so every screen state entry reaches one tracker.
        screenTrackerProvider = !(screenTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(screenTrackerFactory) : screenTrackerFactory;
        // The screen tracker is scoped. The state entry built on it is unscoped.
        screenStateEntryProvider = new ScreenStateEntryFactory(viewModule, screenTrackerProvider, (Provider) executorSupplier);
        Provider payloadStateListenersFactory = new PayloadStateListenersFactory(this.payloadManagerProvider, (Provider) executorSupplier, this.adJsonProvider);
        // Scoped, and built from the same manager, executor supplier and JSON as the impression
        // and load payload sets.
        payloadStateListenersProvider = !(payloadStateListenersFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(payloadStateListenersFactory) : payloadStateListenersFactory;
        ArrayList stateEntries = new ArrayList<>(1);
        // Capacity 3: the app component's state set, reporter state entries and payload state set.
        // The screen entry is the single entry.
        ArrayList stateSets = new ArrayList<>(3);
        stateSets.add(this.appComponent.stateListeners);
        stateSets.add(reporterStateEntriesProvider);
        stateEntries.add(screenStateEntryProvider);
        stateSets.add(payloadStateListenersProvider);
        // One single entry and three sets, matching the capacities 1 and 3.
        stateListenersProvider = new SetFactory<>(stateEntries, stateSets);
        Provider<Context> stateContext = this.appComponent.contextProvider;
        StateListenerSetFactory stateListenerSetFactory = new StateListenerSetFactory(stateContext, stateListenersProvider, adConfigProvider);
        // Scoped state set, also given the context and config. The ad loader component reads it.
        stateListenerSetProvider = (Object) stateListenerSetFactory instanceof DoubleCheckProvider ? stateListenerSetFactory : new DoubleCheckProvider<>(stateListenerSetFactory);
        Provider<Context> mediaContext = this.appComponent.contextProvider;
        Provider<zzbbl> mediaVersionInfo = this.appComponent.sdkComponent.versionInfoProvider;
        Provider<MediaCache> mediaCache = this.appComponent.sdkComponent.mediaCacheProvider;
        NativeMediaLoaderFactory nativeMediaLoaderFactory = new NativeMediaLoaderFactory(nativeModule, mediaContext, mediaVersionInfo, adConfigProvider, mediaCache);
        // Scoped. The media view factory and the ad loader component both receive this provider.
        nativeMediaLoaderProvider = (Object) nativeMediaLoaderFactory instanceof DoubleCheckProvider ? nativeMediaLoaderFactory : new DoubleCheckProvider<>(nativeMediaLoaderFactory);
        Provider<Context> mediaViewContext = this.appComponent.contextProvider;
        // The media view factory and the ad loader component share one scoped native media loader.
        MediaViewFactoryBuilder mediaViewFactoryBuilder = new MediaViewFactoryBuilder(videoModule, mediaViewContext, nativeMediaLoaderProvider);
        mediaViewFactoryProvider = (Object) mediaViewFactoryBuilder instanceof DoubleCheckProvider ? mediaViewFactoryBuilder : new DoubleCheckProvider<>(mediaViewFactoryBuilder);
        Provider<PlaybackMonitor> playbackMonitor = this.appComponent.playbackMonitorProvider;
        // Unscoped entry built from the view module and the app component's playback monitor.
        playbackEntryProvider = new PlaybackEntryFactory(viewModule, playbackMonitor);
        ArrayList playbackEntries = new ArrayList<>(1);
        ArrayList playbackSets = new ArrayList<>(1);
        playbackSets.add(this.appComponent.playbackListeners);
        playbackEntries.add(playbackEntryProvider);
        // One entry and the app component's playback set, matching capacities 1 and 1.
        playbackListenersProvider = new SetFactory<>(playbackEntries, playbackSets);
        Provider playbackListenerSetFactory = new PlaybackListenerSetFactory(playbackListenersProvider);
        // Scoped playback set, passed to the ad loader component.
        this.playbackListenerSetProvider = !(playbackListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(playbackListenerSetFactory) : playbackListenerSetFactory;
        Provider<LoadMonitor> loadMonitor = this.appComponent.loadMonitorProvider;
        Provider<RequestMonitor> requestMonitor = this.appComponent.requestMonitorProvider;
        Provider<Executor> loaderExecutor = this.appComponent.sdkComponent.executorProvider;
        Provider<BackgroundExecutor> loaderBackgroundExecutor = this.appComponent.sdkComponent.backgroundExecutorProvider;
        Provider<ConfigStore> loaderConfigStore = this.appComponent.sdkComponent.configStoreProvider;
        Provider<ExperimentFlags> loaderFlags = this.appComponent.sdkComponent.experimentFlagsProvider;
        Provider<ClickTracker> loaderClickTracker = this.appComponent.sdkComponent.clickTrackerProvider;
        // Everything from here to the factory call is read from the SDK component, the same
        // component every block above uses.
        Provider<EventReporter> loaderEventReporter = this.appComponent.sdkComponent.eventReporterProvider;
        // Depends on most of the scoped listener sets, so it is wired last.
        Provider adLoaderComponentFactory = new AdLoaderComponentFactory(activityListenerSetProvider, clickListenerSetProvider, loadMonitor, appEventListenerSet, requestMonitor, loaderExecutor, stateListenerSetProvider, this.payloadManagerProvider, mediaViewFactoryProvider, nativeMediaLoaderProvider, loaderBackgroundExecutor, this.playbackListenerSetProvider, loaderConfigStore, loaderFlags, loaderClickTracker, loaderEventReporter);
        // Scoped, so the first get() builds the loader component and every later get() returns it.
        adLoaderComponentProvider = !(adLoaderComponentFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adLoaderComponentFactory) : adLoaderComponentFactory;
    }

    /**
     * The first call builds the impression watcher, signal entries and payload impression set if
     * nothing has resolved them yet.
     */
    @Override
    public final AdRequest getSignals() {
        // adRequestProvider is scoped, so repeated calls return the same AdRequest for this
        // component.
        return adRequestProvider.get();
    }

    /**
     * The first call may also build the render component, payload manager and open set behind the
     * load entries.
     */
    @Override
    public final AdLoadListenerSet getLoadListenerSet() {
        // Scoped, so every caller sees the same load listener set.
        return loadListenerSetProvider.get();
    }

    /**
     * Resolves its nine arguments in order. The request monitor comes from the app component, not
     * from this component's providers.
     */
    @Override
    public final AdsSnapshot createSnapshot() {
        // Listener sets come from scoped providers, so every snapshot of one component shares
        // them. The SessionState from buildFeatures is new on each call.
        return new AdsSnapshot(activityListenerSetProvider.get(), loadListenerSetProvider.get(), clickListenerSetProvider.get(), buildFeatures(), appComponent.requestMonitorProvider.get(), appEventListenerSetProvider.get(), videoCallbackSetProvider.get(), metadataListenerSetProvider.get(), rewardListenerSetProvider.get());
    }

    /**
     * Any change to createSnapshot's arguments has to be repeated here so that both snapshot types
     * carry the same values.
     */
    @Override
    public final AdsSnapshotAlt createAltSnapshot() {
        // Takes the same arguments as createSnapshot and differs only in the snapshot type it
        // returns.
        return new AdsSnapshotAlt(activityListenerSetProvider.get(), loadListenerSetProvider.get(), clickListenerSetProvider.get(), buildFeatures(), appComponent.requestMonitorProvider.get(), appEventListenerSetProvider.get(), videoCallbackSetProvider.get(), metadataListenerSetProvider.get(), rewardListenerSetProvider.get());
    }

    /**
     * Builds the presenter by hand rather than through adsPresenterProvider. The app open listener
     * set here also carries an overlay tracker entry on the main executor, which the
     * appOpenListenerSetProvider path does not add.
     */
    @Override
    public final AdsPresenter createRenderer() {
        // Module fields are read directly. A missing required value throws NullPointerException
        // here, before any presenter part is created.
        Key key = this.requestModule.key;
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig adConfig = this.requestModule.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        // Same scoped request as getSignals, so a renderer and the signals share one AdRequest.
        AdRequest adRequest = adRequestProvider.get();
        // buildFeatures runs in full on each call, so each renderer gets a new SessionState.
        SessionState sessionState = buildFeatures();
        // Read from the ads module field, while adAssemblerProvider uses the app component's
        // adTraceProvider instead.
        AdTrace adTrace = this.appComponent.adsModule.adTrace;
        // Read again from the same module field for the config key, and checked again.
        AdConfig configForKey = this.requestModule.adConfig;
        Objects.requireNonNull(configForKey, "Cannot return null from a non-@Nullable @Provides method");
        String requestId = this.requestModule.requestId;
        // Preferences are resolved now, so the ConfigKey gets the value current at this call.
        Preferences preferences = this.appComponent.preferencesProvider.get();
        // A new ConfigKey is built on each call; it is not shared with configKeyProvider.
        ConfigKey configKey = new ConfigKey(configForKey, requestId, preferences);
        // The scoped multiplexer, the same instance every multiplexer entry wraps.
        AdListenerMultiplexer multiplexer = listenerMultiplexerProvider.get();
        // Capacity 2 is a hint for the module's entries plus the overlay tracker entry added
        // below.
        SetBuilder appOpenEntries = new SetBuilder(2);
        // Module entries are copied in first, and the overlay tracker entry is appended after
        // them.
        appOpenEntries.addAll(this.appComponent.adsModule.appOpenListenerEntries);
        OverlayTracker overlayTracker = this.appComponent.overlayTrackerProvider.get();
        TaskExecutor mainExecutor = ExecutorHolder.MAIN_EXECUTOR;
        // The overlay tracker is always dispatched on the main executor.
        Objects.requireNonNull(mainExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // Each entry pairs a listener with the executor it is dispatched on.
        appOpenEntries.add(new Entry<>(overlayTracker, mainExecutor));
        ImmutableSet appOpenSet = appOpenEntries.build();
        // Built fresh per call. Nothing is shared with appOpenListenerSetProvider.
        AppOpenListenerSet appOpenListenerSet = new AppOpenListenerSet(appOpenSet);
        // Same argument order as AdAssemblerFactory takes for adAssemblerProvider, but with direct
        // values instead of providers.
        AdAssembler adAssembler = new AdAssembler(key, adConfig, adRequest, sessionState, adTrace, configKey, multiplexer, appOpenListenerSet);
        // Uses contextProvider, as the presenter factory does, not the application context
        // provider.
        Context context = this.appComponent.contextProvider.get();
        AdFrame adFrame = this.viewModule.adFrame;
        Objects.requireNonNull(adFrame, "Cannot return null from a non-@Nullable @Provides method");
        View adView = this.viewModule.adView;
        Objects.requireNonNull(adView, "Cannot return null from a non-@Nullable @Provides method");
        ViewModule module = this.viewModule;
        // The view container is passed on without a null check, unlike the frame, view and binder.
        ViewContainer viewContainer = module.viewContainer;
        ViewBinder viewBinder = module.viewBinder;
        Objects.requireNonNull(viewBinder, "Cannot return null from a non-@Nullable @Provides method");
        // Read from the scheduler module field with a null check, while the provider path uses
        // taskSchedulerProvider.
        TaskScheduler scheduler = this.appComponent.schedulerModule.scheduler;
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        // Scoped, so every renderer shares one video set with the presenter factory path.
        VideoListenerSet videoListenerSet = videoListenerSetProvider.get();
        // Wrapped as a Lazy so that building the presenter does not resolve the web view loader,
        // which itself depends on the presenter. The loader is only obtained when the presenter
        // first asks for it.
        Lazy webViewLoader = DoubleCheckProvider.lazy(webViewLoaderProvider);
        // The executor is resolved once here and held by this presenter.
        Executor executor = this.appComponent.sdkComponent.executorProvider.get();
        // Built directly, without going through AdsPresenterBindingFactory, which the
        // adsPresenterProvider path applies.
        return new AdsPresenterImpl(adAssembler, context, adFrame, adView, viewContainer, viewBinder, scheduler, videoListenerSet, webViewLoader, executor);
    }

    /**
     * Builds the lifecycle listener set directly from module values and scoped providers, rather
     * than by calling lifecycleListenersProvider. Every call returns a new SessionState with a new
     * ContextListener, while the reporter, consent state, activity lifecycle entry and render
     * component are the scoped instances.
     */
    public final SessionState buildFeatures() {
        // Kept in a local for the final createSessionState call.
        ViewModule module = this.viewModule;
        int initialCapacity = ImmutableSet.INITIAL_CAPACITY;
        // 13 is only a capacity hint. The builder grows if the added sets hold more entries.
        SetBuilder entries = new SetBuilder(13);
        // Ten entries are added one by one from here on, plus however many the listener source and
        // ads module sets contain. The activity tracker is resolved on each call.
        ActivityTracker activityTracker = appComponent.sdkComponent.activityTrackerProvider.get();
        TaskExecutor mainExecutor = ExecutorHolder.MAIN_EXECUTOR;
        Objects.requireNonNull(mainExecutor, "Cannot return null from a non-@Nullable @Provides method");
        entries.add(new Entry<>(activityTracker, mainExecutor));
        // The three app component entries come from raw providers and are cast. A value that is
        // not an Entry fails here with ClassCastException.
        entries.add((Entry<AdLifecycleListener>) appComponent.appLifecycleListener.get());
        entries.add((Entry<AdLifecycleListener>) appComponent.sdkLifecycleListener.get());
        entries.add((Entry<AdLifecycleListener>) appComponent.measurementLifecycleListener.get());
        // A null listener set from the listener source fails here rather than inside the builder.
        Set listenerEntries = ListenerSets.asEntries((ListenerSource) appComponent.listenerSourceProvider.get(), mainExecutor);
        Objects.requireNonNull(listenerEntries, "Cannot return null from a non-@Nullable @Provides method");
        // Entries built from the listener source all run on the main executor passed above.
        entries.addAll(listenerEntries);
        // Added as given by the ads module, with no null check on the set.
        entries.addAll(appComponent.adsModule.lifecycleListenerEntries);
        Set emptyEntries = Collections.emptySet();
        Objects.requireNonNull(emptyEntries, "Cannot return null from a non-@Nullable @Provides method");
        // Adds an empty set and contributes no entries.
        entries.addAll(emptyEntries);
        // Same mediation listener that lifecycleListenersProvider adds as a single entry.
        entries.add((Entry<AdLifecycleListener>) appComponent.mediationLifecycleListener.get());
        // Scoped reporter, the same instance the reporter lifecycle and state entries wrap.
        Reporter reporter = reporterProvider.get();
        // Declared without a value so it can be assigned inline on the next line.
        TaskExecutor backgroundExecutor;
        // The background executor is kept in a local so the context listener below is dispatched
        // on the same executor as the reporter.
        Set reporterEntries = Collections.singleton(new Entry<>(reporter, backgroundExecutor = ExecutorHolder.BACKGROUND_EXECUTOR));
        Objects.requireNonNull(reporterEntries, "Cannot return null from a non-@Nullable @Provides method");
        entries.addAll(reporterEntries);
        // Scoped consent state, the same one the consent load and lifecycle entries use.
        ConsentState consentState = consentStateProvider.get();
        // Consent callbacks run on the auxiliary executor, not on the main or background one.
        entries.add(new Entry<>(consentState, ExecutorHolder.AUXILIARY_EXECUTOR));
        // Uses contextProvider, matching the context lifecycle entry factory.
        Context context = appComponent.contextProvider.get();
        // Read from the version module field rather than versionInfoProvider, and null-checked.
        zzbbl versionInfo = appComponent.sdkComponent.versionModule.versionInfo;
        Objects.requireNonNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
        // Read from the request module field; a null config throws here, after the earlier entries
        // were already added.
        AdConfig adConfig = this.requestModule.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        // Device info is derived from the app module here, not taken from deviceInfoProvider.
        DeviceInfo deviceInfo = DeviceInfos.fromModule(appComponent.appModule);
        // A new ContextListener is made on every call and dispatched on the same background
        // executor as the reporter.
        entries.add(new Entry<>(new ContextListener(context, versionInfo, adConfig, deviceInfo), backgroundExecutor));
        // Scoped activity lifecycle entry, so every SessionState shares it with
        // lifecycleListenersProvider.
        entries.add((Entry<AdLifecycleListener>) activityLifecycleEntryProvider.get());
        RenderComponent renderComponent = renderComponentProvider.get();
        // The scoped render component is added directly on the main executor rather than through
        // renderLifecycleEntryProvider.
        entries.add(new Entry<>(renderComponent, mainExecutor));
        // The view module turns the built listener set into the session state.
        return module.createSessionState(entries.build());
    }
}
