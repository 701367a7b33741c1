/*
 * Builds the object graph for one ad. The constructor wires the parent component, its root
 * component and three modules into providers, most of them wrapped in DoubleCheckProvider, and
 * calls get() on none of them. Four accessors later pull the load listener set, a new view bundle,
 * the ad session and the metrics reporter. Most listener kinds follow one path: single
 * ListenerPair providers and whole-set providers merge in a SetFactory, and the result feeds a
 * typed listener-set factory. Shared inputs such as the response, state tracker, view controller
 * and page controller reach many factories as the same provider object, so constructor assignments
 * must follow dependency order.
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

public final class AdComponentImpl extends AbstractAdComponent {
    public final ParentComponent parentComponent;
    /**
     * Created once per component and passed to the click, lifecycle and app-event listener
     * factories, so those three bindings share this one instance.
     */
    public final EventBus eventBus = new EventBus();
    public final AdModule adModule;
    public final AdViewModule viewModule;
    public final ConfigModule configModule;
    /**
     * Like bundleStore, this is created fresh for each component rather than taken from the
     * parent. It goes only to SignalCollectorFactory, while bundleStore goes only to
     * BundleLoaderFactory.
     */
    public final SignalRegistry signalRegistry;
    public final BundleStore bundleStore;
    /**
     * Assigned without a DoubleCheckProvider, so each get() goes directly to AdResponseFactory. It
     * is the most shared input in the graph and is passed to fourteen factories, from the event
     * source through render configuration down to the bundle loader.
     */
    public final Provider<AdResponse> responseProvider;
    public final Provider eventSourceProvider;
    public final Provider<ListenerPair<AdClickListener>> eventBusClickListenerProvider;
    public final Provider<AdWebViewHolder> webViewHolderProvider;
    public final Provider<JSONObject> responseJsonProvider;
    public final Provider<RenderConfiguration> renderConfigurationProvider;
    public final Provider<AdPageRenderer> pageRendererProvider;
    public final Provider<AdPageScriptRunner> pageScriptRunnerProvider;
    public final Provider<AdPageController> pageControllerProvider;
    public final Provider<Set<ListenerPair<AdClickListener>>> pageControllerClickListenersProvider;
    public final Provider<Set<ListenerPair<AdClickListener>>> clickListenersProvider;
    public final Provider<AdClickListenerSet> clickListenerSetProvider;
    public final Provider<AdStateTracker> stateTrackerProvider;
    public final Provider<ListenerPair<AdImpressionListener>> stateTrackerImpressionListenerProvider;
    public final Provider<AdConfiguration> configurationProvider;
    public final Provider<AdResponseInfo> responseInfoProvider;
    public final Provider<ResponseMetadata> responseMetadataProvider;
    public final Provider<View> containerViewProvider;
    public final Provider<AdViewController> viewControllerProvider;
    public final Provider<ListenerPair<AdImpressionListener>> viewControllerImpressionListenerProvider;
    public final Provider<AdMetricsRecorder> metricsRecorderProvider;
    public final Provider<AdEventLogger> eventLoggerProvider;
    public final Provider<ListenerPair<AdLoadListener>> loggerLoadListenerProvider;
    public final Provider<ListenerPair<AdLoadListener>> stateTrackerLoadListenerProvider;
    public final Provider<ListenerPair<AdRenderListener>> stateTrackerRenderListenerProvider;
    public final Provider<Set<ListenerPair<AdRenderListener>>> renderListenersProvider;
    public final Provider<AdRenderListenerSet> renderListenerSetProvider;
    public final Provider<ListenerPair<AdLoadListener>> renderSetLoadListenerProvider;
    public final Provider<ListenerPair<AdLoadListener>> viewControllerLoadListenerProvider;
    public final Provider<Set<ListenerPair<AdLoadListener>>> pageControllerLoadListenersProvider;
    public final Provider<Set<ListenerPair<AdLoadListener>>> loadListenersProvider;
    public final Provider<AdLoadListenerSet> loadListenerSetProvider;
    public final Provider<AdLoadMonitor> loadMonitorProvider;
    public final Provider<Set<ListenerPair<AdImpressionListener>>> moduleImpressionListenersProvider;
    public final Provider<AdContentView> contentViewProvider;
    public final Provider<View> moduleViewProvider;
    public final Provider<AdViewBinder> viewBinderProvider;
    public final Provider<ListenerPair<AdImpressionListener>> viewBinderImpressionListenerProvider;
    public final Provider<Set<ListenerPair<AdImpressionListener>>> impressionListenersProvider;
    public final Provider<AdImpressionListenerSet> impressionListenerSetProvider;
    public final Provider<ListenerPair<AdEventListener>> loggerEventListenerProvider;
    public final Provider<ListenerPair<AdEventListener>> stateTrackerEventListenerProvider;
    public final Provider<ListenerPair<AdEventListener>> viewControllerEventListenerProvider;
    public final Provider<Set<ListenerPair<AdEventListener>>> eventListenersProvider;
    public final Provider<AdEventListenerSet> eventListenerSetProvider;
    public final Provider<ViewabilityListener> viewabilityListenerProvider;
    public final Provider<ListenerPair<ViewabilityListener>> viewabilityListenerPairProvider;
    public final Provider<Set<ListenerPair<ViewabilityListener>>> viewabilityListenersProvider;
    public final Provider<ViewabilityListenerSet> viewabilityListenerSetProvider;
    public final Provider<ListenerPair<AdLifecycleListener>> eventBusLifecycleListenerProvider;
    public final Provider<ListenerPair<AdLifecycleListener>> viewControllerLifecycleListenerProvider;
    public final Provider<AdLayoutParams> layoutParamsProvider;
    public final Provider<AdLayoutHelper> layoutHelperProvider;
    public final Provider<ListenerPair<AdLifecycleListener>> layoutHelperLifecycleListenerProvider;
    public final Provider<ListenerPair<AdLifecycleListener>> moduleLifecycleListenerProvider;
    public final Provider<Set<ListenerPair<AdLifecycleListener>>> lifecycleListenersProvider;
    public final Provider<AdLifecycleListenerSet> lifecycleListenerSetProvider;
    public final Provider<ImpressionDispatcher> impressionDispatcherProvider;
    public final Provider<ListenerPair<AdAppEventListener>> eventBusAppEventListenerProvider;
    public final Provider<ListenerPair<AdAppEventListener>> stateTrackerAppEventListenerProvider;
    public final Provider<ListenerPair<AdAppEventListener>> layoutHelperAppEventListenerProvider;
    public final Provider<Set<ListenerPair<AdAppEventListener>>> appEventListenersProvider;
    public final Provider<AppEventListenerSet> appEventListenerSetProvider;
    public final Provider<Set<ListenerPair<VideoController.Callback>>> videoCallbacksProvider;
    public final Provider<VideoCallbackSet> videoCallbackSetProvider;
    public final Provider<ListenerPair<AdOpenListener>> loggerOpenListenerProvider;
    public final Provider<Set<ListenerPair<AdOpenListener>>> moduleOpenListenersProvider;
    public final Provider<Set<ListenerPair<AdOpenListener>>> openListenersProvider;
    public final Provider<AdOpenListenerSet> openListenerSetProvider;
    public final Provider<ListenerPair<AdCloseListener>> stateTrackerCloseListenerProvider;
    public final Provider<ListenerPair<AdCloseListener>> viewControllerCloseListenerProvider;
    public final Provider<Set<ListenerPair<AdCloseListener>>> moduleCloseListenersProvider;
    public final Provider<Set<ListenerPair<AdCloseListener>>> closeListenersProvider;
    public final Provider<AdCloseListenerSet> closeListenerSetProvider;
    public final Provider<ListenerPair<AdExpiryListener>> loggerExpiryListenerProvider;
    public final Provider<Set<ListenerPair<AdExpiryListener>>> expiryListenersProvider;
    public final Provider<AdCloseCoordinator> closeCoordinatorProvider;
    public final Provider<Set<ListenerPair<AdPaidListener>>> pageControllerPaidListenersProvider;
    public final Provider<Set<ListenerPair<AdPaidListener>>> paidListenersProvider;
    public final Provider<PaidListenerSet> paidListenerSetProvider;
    public final Provider<BundleLoader> bundleLoaderProvider;
    public final Provider<SignalCollector> signalCollectorProvider;
    public final Provider<ListenerPair<AdReportListener>> moduleReportListenerProvider;
    public final Provider<Set<ListenerPair<AdReportListener>>> reportListenersProvider;
    public final Provider<ReportListenerSet> reportListenerSetProvider;
    public final Provider<AdSession> adSessionProvider;
    public final Provider<AdMetricListener> clickMetricListenerProvider;
    public final Provider<Set<ListenerPair<AdMetricListener>>> clickMetricListenersProvider;
    public final Provider<Set<ListenerPair<AdMetricListener>>> metricListenersProvider;
    public final Provider<MetricListenerSet> metricListenerSetProvider;
    public final Provider<AdMetricsReporter> metricsReporterProvider;

    /**
     * parentComponent and its rootComponent are dereferenced right away, so neither may be null.
     * configModule is only stored here and is first read in createAdView, while adModule and
     * viewModule are stored and passed to factory constructors. Every factory is built from
     * providers already assigned above it, so any moved line must stay below all the providers it
     * takes.
     */
    public AdComponentImpl(ParentComponent parentComponent, AdModule adModule, AdViewModule viewModule, ConfigModule configModule) {
        this.parentComponent = parentComponent;
        this.adModule = adModule;
        this.viewModule = viewModule;
        this.configModule = configModule;
        signalRegistry = new SignalRegistry();
        this.bundleStore = new BundleStore();
        responseProvider = new AdResponseFactory(adModule);
        // The event source combines the application context, the response and the root runtime
        // flags. Its wrapped provider is shared by the event-bus click listener factory and the
        // event-bus lifecycle listener factory.
        Provider eventSourceFactory = new EventSourceFactory(parentComponent.applicationContextProvider, responseProvider, parentComponent.rootComponent.runtimeFlagsProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Each scoped binding is wrapped in a double-check provider unless it already is one
        this.eventSourceProvider = !(eventSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(eventSourceFactory) : eventSourceFactory;
        Provider eventBusClickListenerFactory = new EventBusClickListenerFactory(this.eventBus, this.eventSourceProvider);
        eventBusClickListenerProvider = !(eventBusClickListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(eventBusClickListenerFactory) : eventBusClickListenerFactory;
        // The web view holder is built from the root component's web view creator. The same
        // provider object goes to both the page script runner and the page controller.
        AdWebViewHolderFactory webViewHolderFactory = new AdWebViewHolderFactory(parentComponent.rootComponent.webViewCreatorProvider);
        webViewHolderProvider = (Object) webViewHolderFactory instanceof DoubleCheckProvider ? webViewHolderFactory : new DoubleCheckProvider<>(webViewHolderFactory);
        // The parsed response JSON is consumed through this one provider by the render
        // configuration and by the page controller's click, load and paid listener-set factories.
        Provider responseJsonFactory = new ResponseJsonFactory(responseProvider);
        this.responseJsonProvider = !(responseJsonFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(responseJsonFactory) : responseJsonFactory;
        // This factory, and likewise the background executor, UI executor, state tracker and
        // activity reference factories, comes from a static INSTANCE field rather than being built
        // per component.
        SdkVersionFactory sdkVersion = SdkVersionFactoryHolder.INSTANCE;
        Provider renderConfigurationFactory = new RenderConfigurationFactory(responseProvider, parentComponent.rootComponent.adsInfoProvider, this.responseJsonProvider, sdkVersion);
        renderConfigurationProvider = !(renderConfigurationFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderConfigurationFactory) : renderConfigurationFactory;
        AdPageRendererFactory pageRendererFactory = new AdPageRendererFactory(parentComponent.contextProvider, renderConfigurationProvider);
        this.pageRendererProvider = (Object) pageRendererFactory instanceof DoubleCheckProvider ? pageRendererFactory : new DoubleCheckProvider<>(pageRendererFactory);
        BackgroundExecutorFactory backgroundExecutor = BackgroundExecutorFactoryHolder.INSTANCE;
        AdPageScriptRunnerFactory pageScriptRunnerFactory = new AdPageScriptRunnerFactory(renderConfigurationProvider, webViewHolderProvider, (Provider) backgroundExecutor);
        this.pageScriptRunnerProvider = (Object) pageScriptRunnerFactory instanceof DoubleCheckProvider ? pageScriptRunnerFactory : new DoubleCheckProvider<>(pageScriptRunnerFactory);
        RootComponent rootComponent = parentComponent.rootComponent;
        // The page controller combines the web view holder, page renderer, script runner, root
        // executor and settings store. It backs the page-side click, load and paid listener sets
        // and is also handed to AdSession.
        AdPageControllerFactory pageControllerFactory = new AdPageControllerFactory(webViewHolderProvider, this.pageRendererProvider, rootComponent.executorProvider, this.pageScriptRunnerProvider, rootComponent.settingsStoreProvider);
        this.pageControllerProvider = (Object) pageControllerFactory instanceof DoubleCheckProvider ? pageControllerFactory : new DoubleCheckProvider<>(pageControllerFactory);
        // This UI executor is paired with the view controller, page controller, logger,
        // render-set, view-binder and viewability listeners. It also goes to the view controller,
        // load monitor and close coordinator. State-tracker listeners use the root executor
        // provider instead.
        UiExecutorFactory uiExecutor = UiExecutorFactoryHolder.INSTANCE;
        Provider pageControllerClickListenersFactory = new PageControllerClickListenersFactory(this.pageControllerProvider, (Provider) uiExecutor, this.responseJsonProvider);
        pageControllerClickListenersProvider = !(pageControllerClickListenersFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pageControllerClickListenersFactory) : pageControllerClickListenersFactory;
        int defaultSize = SetFactory.DEFAULT_SIZE;
        // Single-element providers and whole-set providers go to SetFactory as separate lists. The
        // capacities match what is added below: one single pair (the event-bus click listener) and
        // three set providers (parent, shared and page controller).
        ArrayList clickListeners = new ArrayList<>(1);
        ArrayList clickListenerSets = new ArrayList<>(3);
        clickListenerSets.add(parentComponent.parentClickListenersProvider);
        clickListenerSets.add(parentComponent.sharedClickListenersProvider);
        clickListeners.add(eventBusClickListenerProvider);
        clickListenerSets.add(pageControllerClickListenersProvider);
        this.clickListenersProvider = new SetFactory<>(clickListeners, clickListenerSets);
        Provider clickListenerSetFactory = new AdClickListenerSetFactory(this.clickListenersProvider);
        // The typed click set is read by createAdView and by the click metric listener, which
        // links clicks to the metrics reporter.
        clickListenerSetProvider = !(clickListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickListenerSetFactory) : clickListenerSetFactory;
        // Although it comes from a static instance, this factory is still wrapped. This one
        // provider feeds six listener factories (impression, load, render, event, app-event and
        // close) and is also read by createAdView.
        Provider stateTrackerFactory = AdStateTrackerFactory.INSTANCE;
        this.stateTrackerProvider = !(stateTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateTrackerFactory) : stateTrackerFactory;
        // Every state-tracker listener pair is built with the root component's executor provider,
        // not with the UI executor.
        StateTrackerImpressionListenerFactory stateTrackerImpressionListenerFactory = new StateTrackerImpressionListenerFactory(this.stateTrackerProvider, rootComponent.executorProvider);
        this.stateTrackerImpressionListenerProvider = (Object) stateTrackerImpressionListenerFactory instanceof DoubleCheckProvider ? stateTrackerImpressionListenerFactory : new DoubleCheckProvider<>(stateTrackerImpressionListenerFactory);
        // Configuration and response info come straight from adModule without wrapping. The
        // configuration goes to the view controller, metrics recorder and event logger, and
        // response info goes only to the response metadata factory.
        this.configurationProvider = new AdConfigurationFactory(adModule);
        responseInfoProvider = new AdResponseInfoFactory(adModule);
        ResponseMetadataFactory responseMetadataFactory = new ResponseMetadataFactory(rootComponent.connectivityMonitorProvider, rootComponent.timeSourceProvider, responseProvider, responseInfoProvider);
        responseMetadataProvider = (Object) responseMetadataFactory instanceof DoubleCheckProvider ? responseMetadataFactory : new DoubleCheckProvider<>(responseMetadataFactory);
        this.containerViewProvider = new ContainerViewFactory(viewModule);
        // The view controller takes eleven providers, among them response metadata and the
        // container view from viewModule. Once wrapped, it supplies the impression, load, event,
        // lifecycle and close listener pairs, each built with the UI executor.
        Provider viewControllerFactory = new AdViewControllerFactory(parentComponent.contextProvider, (Provider) uiExecutor, rootComponent.scheduledExecutorProvider, this.configurationProvider, responseProvider, parentComponent.taskSchedulerProvider, responseMetadataProvider, this.containerViewProvider, rootComponent.backgroundTaskRunnerProvider, parentComponent.userAgentSourceProvider, rootComponent.cookieStoreProvider);
        this.viewControllerProvider = !(viewControllerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewControllerFactory) : viewControllerFactory;
        // This pair, like several other listener-pair bindings here, is assigned without wrapping.
        // A get() on it goes straight to its factory, while the view controller it reads stays
        // wrapped.
        viewControllerImpressionListenerProvider = new ViewControllerImpressionListenerFactory(this.viewControllerProvider, (Provider) uiExecutor);
        // The metrics recorder and event logger share several inputs: context, experiment flags,
        // configuration, response and connectivity. Both are passed together into the four logger
        // listener factories for load, event, open and expiry.
        AdMetricsRecorderFactory metricsRecorderFactory = new AdMetricsRecorderFactory(parentComponent.contextProvider, rootComponent.experimentFlagsProvider, rootComponent.reportingClientProvider, this.configurationProvider, responseProvider, rootComponent.connectivityMonitorProvider);
        metricsRecorderProvider = (Object) metricsRecorderFactory instanceof DoubleCheckProvider ? metricsRecorderFactory : new DoubleCheckProvider<>(metricsRecorderFactory);
        AdEventLoggerFactory eventLoggerFactory = new AdEventLoggerFactory(parentComponent.contextProvider, rootComponent.experimentFlagsProvider, this.configurationProvider, responseProvider, rootComponent.connectivityMonitorProvider, rootComponent.consentStateProvider, parentComponent.appIdProvider);
        eventLoggerProvider = (Object) eventLoggerFactory instanceof DoubleCheckProvider ? eventLoggerFactory : new DoubleCheckProvider<>(eventLoggerFactory);
        Provider loggerLoadListenerFactory = new LoggerLoadListenerFactory(metricsRecorderProvider, (Provider) uiExecutor, eventLoggerProvider);
        loggerLoadListenerProvider = !(loggerLoadListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loggerLoadListenerFactory) : loggerLoadListenerFactory;
        Provider stateTrackerLoadListenerFactory = new StateTrackerLoadListenerFactory(this.stateTrackerProvider, rootComponent.executorProvider);
        stateTrackerLoadListenerProvider = !(stateTrackerLoadListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateTrackerLoadListenerFactory) : stateTrackerLoadListenerFactory;
        Provider stateTrackerRenderListenerFactory = new StateTrackerRenderListenerFactory(this.stateTrackerProvider, rootComponent.executorProvider);
        stateTrackerRenderListenerProvider = !(stateTrackerRenderListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateTrackerRenderListenerFactory) : stateTrackerRenderListenerFactory;
        // Render listeners merge only the state-tracker pair with the parent's render set. The
        // resulting typed set also reads the response, and in this component it is used only by
        // RenderSetLoadListenerFactory, so render listeners are reached through the load path.
        ArrayList renderListeners = new ArrayList<>(1);
        ArrayList renderListenerSets = new ArrayList<>(1);
        renderListenerSets.add(parentComponent.parentRenderListenersProvider);
        renderListeners.add(stateTrackerRenderListenerProvider);
        renderListenersProvider = new SetFactory<>(renderListeners, renderListenerSets);
        Provider renderListenerSetFactory = new AdRenderListenerSetFactory(renderListenersProvider, responseProvider);
        renderListenerSetProvider = !(renderListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderListenerSetFactory) : renderListenerSetFactory;
        renderSetLoadListenerProvider = new RenderSetLoadListenerFactory(renderListenerSetProvider, (Provider) uiExecutor);
        viewControllerLoadListenerProvider = new ViewControllerLoadListenerFactory(this.viewControllerProvider, (Provider) uiExecutor);
        Provider pageControllerLoadListenersFactory = new PageControllerLoadListenersFactory(this.pageControllerProvider, (Provider) uiExecutor, this.responseJsonProvider);
        pageControllerLoadListenersProvider = !(pageControllerLoadListenersFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pageControllerLoadListenersFactory) : pageControllerLoadListenersFactory;
        // Six single pairs (parent, shared, logger, state tracker, render set and view controller)
        // and three set providers (parent, shared and page controller) are collected here,
        // matching the initial capacities of 6 and 3.
        ArrayList loadListeners = new ArrayList<>(6);
        ArrayList loadListenerSets = new ArrayList<>(3);
        loadListeners.add(parentComponent.parentLoadListenerProvider);
        loadListeners.add(parentComponent.sharedLoadListenerProvider);
        loadListenerSets.add(parentComponent.parentLoadListenersProvider);
        loadListenerSets.add(parentComponent.sharedLoadListenersProvider);
        loadListeners.add(loggerLoadListenerProvider);
        loadListeners.add(stateTrackerLoadListenerProvider);
        loadListeners.add(renderSetLoadListenerProvider);
        loadListeners.add(viewControllerLoadListenerProvider);
        loadListenerSets.add(pageControllerLoadListenersProvider);
        loadListenersProvider = new SetFactory<>(loadListeners, loadListenerSets);
        Provider loadListenerSetFactory = new AdLoadListenerSetFactory(loadListenersProvider);
        // The typed load set is what getAdsLoader returns. It also drives the load monitor, which
        // adds the response, the scheduled executor and the UI executor.
        loadListenerSetProvider = !(loadListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loadListenerSetFactory) : loadListenerSetFactory;
        Provider loadMonitorFactory = new AdLoadMonitorFactory(loadListenerSetProvider, responseProvider, rootComponent.scheduledExecutorProvider, (Provider) uiExecutor);
        loadMonitorProvider = !(loadMonitorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loadMonitorFactory) : loadMonitorFactory;
        // The load monitor flows onward into module-provided impression, open and close listener
        // sets, each built from viewModule plus this monitor.
        moduleImpressionListenersProvider = new ModuleImpressionListenersFactory(viewModule, loadMonitorProvider);
        contentViewProvider = new AdContentViewFactory(viewModule, parentComponent.contextProvider, parentComponent.screenMetricsProvider);
        moduleViewProvider = new ModuleViewFactory(viewModule);
        ActivityReferenceFactory activityReference = ActivityReferenceFactoryHolder.INSTANCE;
        // The view binder combines the content view (sized with the parent's screen metrics), the
        // module's own view, the root image loader and the activity reference. Its impression pair
        // is built next from viewModule and the UI executor.
        Provider viewBinderFactory = new AdViewBinderFactory(contentViewProvider, parentComponent.contextProvider, rootComponent.imageLoaderProvider, moduleViewProvider, activityReference);
        viewBinderProvider = !(viewBinderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewBinderFactory) : viewBinderFactory;
        viewBinderImpressionListenerProvider = new ViewBinderImpressionListenerFactory(viewModule, viewBinderProvider, (Provider) uiExecutor);
        // Four single pairs (parent, state tracker, view controller and view binder) and three
        // sets (parent, shared and module) make up the impression contributions.
        ArrayList impressionListeners = new ArrayList<>(4);
        ArrayList impressionListenerSets = new ArrayList<>(3);
        impressionListeners.add(parentComponent.parentImpressionListenerProvider);
        impressionListenerSets.add(parentComponent.parentImpressionListenersProvider);
        impressionListenerSets.add(parentComponent.sharedImpressionListenersProvider);
        impressionListeners.add(this.stateTrackerImpressionListenerProvider);
        impressionListeners.add(viewControllerImpressionListenerProvider);
        impressionListenerSets.add(moduleImpressionListenersProvider);
        impressionListeners.add(viewBinderImpressionListenerProvider);
        impressionListenersProvider = new SetFactory<>(impressionListeners, impressionListenerSets);
        // The typed impression set goes two ways: into ImpressionDispatcher, which the event-bus
        // app-event listener wraps, and directly into AdSession.
        AdImpressionListenerSetFactory impressionListenerSetFactory = new AdImpressionListenerSetFactory(impressionListenersProvider);
        impressionListenerSetProvider = (Object) impressionListenerSetFactory instanceof DoubleCheckProvider ? impressionListenerSetFactory : new DoubleCheckProvider<>(impressionListenerSetFactory);
        Provider loggerEventListenerFactory = new LoggerEventListenerFactory(metricsRecorderProvider, (Provider) uiExecutor, eventLoggerProvider);
        loggerEventListenerProvider = !(loggerEventListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loggerEventListenerFactory) : loggerEventListenerFactory;
        Provider stateTrackerEventListenerFactory = new StateTrackerEventListenerFactory(this.stateTrackerProvider, rootComponent.executorProvider);
        stateTrackerEventListenerProvider = !(stateTrackerEventListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateTrackerEventListenerFactory) : stateTrackerEventListenerFactory;
        viewControllerEventListenerProvider = new ViewControllerEventListenerFactory(this.viewControllerProvider, (Provider) uiExecutor);
        // There are five single pairs and two parent sets here. The typed event set built from
        // them is consumed only by AdSession.
        ArrayList eventListeners = new ArrayList<>(5);
        ArrayList eventListenerSets = new ArrayList<>(2);
        eventListeners.add(parentComponent.parentEventListenerProvider);
        eventListeners.add(parentComponent.sharedEventListenerProvider);
        eventListenerSets.add(parentComponent.parentEventListenersProvider);
        eventListenerSets.add(parentComponent.sharedEventListenersProvider);
        eventListeners.add(loggerEventListenerProvider);
        eventListeners.add(stateTrackerEventListenerProvider);
        eventListeners.add(viewControllerEventListenerProvider);
        eventListenersProvider = new SetFactory<>(eventListeners, eventListenerSets);
        AdEventListenerSetFactory eventListenerSetFactory = new AdEventListenerSetFactory(eventListenersProvider);
        eventListenerSetProvider = (Object) eventListenerSetFactory instanceof DoubleCheckProvider ? eventListenerSetFactory : new DoubleCheckProvider<>(eventListenerSetFactory);
        // The viewability listener reads the response and the time source. Its pair, built with
        // the UI executor, is merged with the parent's viewability set.
        Provider viewabilityListenerFactory = new ViewabilityListenerFactory(responseProvider, rootComponent.timeSourceProvider);
        viewabilityListenerProvider = !(viewabilityListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityListenerFactory) : viewabilityListenerFactory;
        viewabilityListenerPairProvider = new ViewabilityListenerPairFactory(viewabilityListenerProvider, (Provider) uiExecutor);
        ArrayList viewabilityListeners = new ArrayList<>(1);
        ArrayList viewabilityListenerSets = new ArrayList<>(1);
        viewabilityListenerSets.add(parentComponent.parentViewabilityListenersProvider);
        viewabilityListeners.add(viewabilityListenerPairProvider);
        viewabilityListenersProvider = new SetFactory<>(viewabilityListeners, viewabilityListenerSets);
        Provider viewabilityListenerSetFactory = new ViewabilityListenerSetFactory(viewabilityListenersProvider);
        viewabilityListenerSetProvider = !(viewabilityListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityListenerSetFactory) : viewabilityListenerSetFactory;
        // This factory receives the same eventBus and event source provider as the click listener
        // factory.
        EventBusLifecycleListenerFactory eventBusLifecycleListenerFactory = new EventBusLifecycleListenerFactory(this.eventBus, this.eventSourceProvider);
        eventBusLifecycleListenerProvider = (Object) eventBusLifecycleListenerFactory instanceof DoubleCheckProvider ? eventBusLifecycleListenerFactory : new DoubleCheckProvider<>(eventBusLifecycleListenerFactory);
        viewControllerLifecycleListenerProvider = new ViewControllerLifecycleListenerFactory(this.viewControllerProvider, (Provider) uiExecutor);
        layoutParamsProvider = new AdLayoutParamsFactory(viewModule);
        // The layout helper is read by two unwrapped bindings, a lifecycle pair and an app-event
        // pair, and both are also built from viewModule.
        AdLayoutHelperFactory layoutHelperFactory = new AdLayoutHelperFactory(parentComponent.contextProvider, layoutParamsProvider, responseProvider, rootComponent.adsInfoProvider, activityReference);
        this.layoutHelperProvider = (Object) layoutHelperFactory instanceof DoubleCheckProvider ? layoutHelperFactory : new DoubleCheckProvider<>(layoutHelperFactory);
        this.layoutHelperLifecycleListenerProvider = new LayoutHelperLifecycleListenerFactory(viewModule, this.layoutHelperProvider);
        moduleLifecycleListenerProvider = new ModuleLifecycleListenerFactory(viewModule, parentComponent.applicationContextProvider, rootComponent.adsInfoProvider, responseProvider, parentComponent.screenMetricsProvider);
        // Lifecycle has the most contributions: nine single pairs, including the only
        // root-component listener in this file, and three parent sets (parent, shared and
        // session). Among this file's methods, only createAdView reads the resulting typed set.
        ArrayList lifecycleListeners = new ArrayList<>(9);
        ArrayList lifecycleListenerSets = new ArrayList<>(3);
        lifecycleListeners.add(rootComponent.lifecycleListenerProvider);
        lifecycleListeners.add(parentComponent.parentLifecycleListenerProvider);
        lifecycleListeners.add(parentComponent.sharedLifecycleListenerProvider);
        lifecycleListeners.add(parentComponent.sessionLifecycleListenerProvider);
        lifecycleListenerSets.add(parentComponent.parentLifecycleListenersProvider);
        lifecycleListenerSets.add(parentComponent.sharedLifecycleListenersProvider);
        lifecycleListenerSets.add(parentComponent.sessionLifecycleListenersProvider);
        lifecycleListeners.add(parentComponent.requestLifecycleListenerProvider);
        lifecycleListeners.add(eventBusLifecycleListenerProvider);
        lifecycleListeners.add(viewControllerLifecycleListenerProvider);
        lifecycleListeners.add(this.layoutHelperLifecycleListenerProvider);
        lifecycleListeners.add(moduleLifecycleListenerProvider);
        lifecycleListenersProvider = new SetFactory<>(lifecycleListeners, lifecycleListenerSets);
        Provider lifecycleListenerSetFactory = new AdLifecycleListenerSetFactory(lifecycleListenersProvider);
        lifecycleListenerSetProvider = !(lifecycleListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(lifecycleListenerSetFactory) : lifecycleListenerSetFactory;
        // Impressions are routed to app events here. The dispatcher wraps the impression set, and
        // the event-bus app-event listener pairs that dispatcher with the component's eventBus.
        Provider impressionDispatcherFactory = new ImpressionDispatcherFactory(impressionListenerSetProvider);
        this.impressionDispatcherProvider = !(impressionDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(impressionDispatcherFactory) : impressionDispatcherFactory;
        this.eventBusAppEventListenerProvider = new EventBusAppEventListenerFactory(this.eventBus, this.impressionDispatcherProvider);
        Provider stateTrackerAppEventListenerFactory = new StateTrackerAppEventListenerFactory(this.stateTrackerProvider, rootComponent.executorProvider);
        this.stateTrackerAppEventListenerProvider = !(stateTrackerAppEventListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateTrackerAppEventListenerFactory) : stateTrackerAppEventListenerFactory;
        layoutHelperAppEventListenerProvider = new LayoutHelperAppEventListenerFactory(viewModule, this.layoutHelperProvider);
        ArrayList appEventListeners = new ArrayList<>(3);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(parentComponent.parentAppEventListenersProvider);
        appEventListeners.add(this.eventBusAppEventListenerProvider);
        appEventListeners.add(this.stateTrackerAppEventListenerProvider);
        appEventListeners.add(layoutHelperAppEventListenerProvider);
        this.appEventListenersProvider = new SetFactory<>(appEventListeners, appEventListenerSets);
        // The typed app-event set feeds both AdSession and the metrics reporter.
        Provider appEventListenerSetFactory = new AppEventListenerSetFactory(this.appEventListenersProvider);
        appEventListenerSetProvider = !(appEventListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appEventListenerSetFactory) : appEventListenerSetFactory;
        // Video callbacks have no contributions of their own, so the empty list leaves the
        // parent's callback set as the only source.
        List videoCallbacks = Collections.emptyList();
        ArrayList videoCallbackSets = new ArrayList<>(1);
        videoCallbackSets.add(parentComponent.parentVideoCallbacksProvider);
        videoCallbacksProvider = new SetFactory<>(videoCallbacks, videoCallbackSets);
        Provider videoCallbackSetFactory = new VideoCallbackSetFactory(videoCallbacksProvider);
        videoCallbackSetProvider = !(videoCallbackSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(videoCallbackSetFactory) : videoCallbackSetFactory;
        Provider loggerOpenListenerFactory = new LoggerOpenListenerFactory(metricsRecorderProvider, (Provider) uiExecutor, eventLoggerProvider);
        loggerOpenListenerProvider = !(loggerOpenListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loggerOpenListenerFactory) : loggerOpenListenerFactory;
        // Open listeners combine the logger's single pair with the module set derived from the
        // load monitor.
        moduleOpenListenersProvider = new ModuleOpenListenersFactory(viewModule, loadMonitorProvider);
        ArrayList openListeners = new ArrayList<>(1);
        ArrayList openListenerSets = new ArrayList<>(1);
        openListeners.add(loggerOpenListenerProvider);
        openListenerSets.add(moduleOpenListenersProvider);
        openListenersProvider = new SetFactory<>(openListeners, openListenerSets);
        Provider openListenerSetFactory = new AdOpenListenerSetFactory(openListenersProvider);
        openListenerSetProvider = !(openListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(openListenerSetFactory) : openListenerSetFactory;
        Provider stateTrackerCloseListenerFactory = new StateTrackerCloseListenerFactory(this.stateTrackerProvider, rootComponent.executorProvider);
        stateTrackerCloseListenerProvider = !(stateTrackerCloseListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateTrackerCloseListenerFactory) : stateTrackerCloseListenerFactory;
        viewControllerCloseListenerProvider = new ViewControllerCloseListenerFactory(this.viewControllerProvider, (Provider) uiExecutor);
        moduleCloseListenersProvider = new ModuleCloseListenersFactory(viewModule, loadMonitorProvider);
        // Close listeners are made of two single pairs (state tracker and view controller) and two
        // sets (parent and module).
        ArrayList closeListeners = new ArrayList<>(2);
        ArrayList closeListenerSets = new ArrayList<>(2);
        closeListenerSets.add(parentComponent.parentCloseListenersProvider);
        closeListeners.add(stateTrackerCloseListenerProvider);
        closeListeners.add(viewControllerCloseListenerProvider);
        closeListenerSets.add(moduleCloseListenersProvider);
        closeListenersProvider = new SetFactory<>(closeListeners, closeListenerSets);
        // Unlike the other typed listener sets, this one is assigned without a
        // DoubleCheckProvider, so any get() on it reaches the factory directly. Its only consumer
        // here is the close coordinator.
        closeListenerSetProvider = new AdCloseListenerSetFactory(closeListenersProvider);
        Provider loggerExpiryListenerFactory = new LoggerExpiryListenerFactory(metricsRecorderProvider, (Provider) uiExecutor, eventLoggerProvider);
        loggerExpiryListenerProvider = !(loggerExpiryListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loggerExpiryListenerFactory) : loggerExpiryListenerFactory;
        // Expiry has one single pair and no set sources. The merged set goes to the close
        // coordinator as a plain set, with no typed wrapper factory.
        ArrayList expiryListeners = new ArrayList<>(1);
        List expiryListenerSets = Collections.emptyList();
        expiryListeners.add(loggerExpiryListenerProvider);
        expiryListenersProvider = new SetFactory<>(expiryListeners, expiryListenerSets);
        Provider closeCoordinatorFactory = new AdCloseCoordinatorFactory(closeListenerSetProvider, expiryListenersProvider, (Provider) uiExecutor);
        closeCoordinatorProvider = !(closeCoordinatorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(closeCoordinatorFactory) : closeCoordinatorFactory;
        Provider pageControllerPaidListenersFactory = new PageControllerPaidListenersFactory(this.pageControllerProvider, (Provider) uiExecutor, this.responseJsonProvider);
        pageControllerPaidListenersProvider = !(pageControllerPaidListenersFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pageControllerPaidListenersFactory) : pageControllerPaidListenersFactory;
        // Paid listeners have no single pairs, only the parent's set and the page controller's
        // set. The typed paid set also takes the application context and the response.
        List paidListeners = Collections.emptyList();
        ArrayList paidListenerSets = new ArrayList<>(2);
        paidListenerSets.add(parentComponent.parentPaidListenersProvider);
        paidListenerSets.add(pageControllerPaidListenersProvider);
        paidListenersProvider = new SetFactory<>(paidListeners, paidListenerSets);
        PaidListenerSetFactory paidListenerSetFactory = new PaidListenerSetFactory(parentComponent.applicationContextProvider, paidListenersProvider, responseProvider);
        paidListenerSetProvider = (Object) paidListenerSetFactory instanceof DoubleCheckProvider ? paidListenerSetFactory : new DoubleCheckProvider<>(paidListenerSetFactory);
        // The component-owned bundleStore backs the bundle loader, which also uses the root bundle
        // cache. The signal collector then reads the component's signalRegistry and that loader,
        // and both the loader and the collector are handed to AdSession.
        BundleLoaderFactory bundleLoaderFactory = new BundleLoaderFactory(this.bundleStore, parentComponent.applicationContextProvider, rootComponent.adsInfoProvider, responseProvider, rootComponent.bundleCacheProvider);
        bundleLoaderProvider = (Object) bundleLoaderFactory instanceof DoubleCheckProvider ? bundleLoaderFactory : new DoubleCheckProvider<>(bundleLoaderFactory);
        SignalCollectorFactory signalCollectorFactory = new SignalCollectorFactory(signalRegistry, parentComponent.applicationContextProvider, bundleLoaderProvider);
        signalCollectorProvider = (Object) signalCollectorFactory instanceof DoubleCheckProvider ? signalCollectorFactory : new DoubleCheckProvider<>(signalCollectorFactory);
        // Report listeners merge the module's pair, built with the root executor, with the
        // parent's report set.
        moduleReportListenerProvider = new ModuleReportListenerFactory(viewModule, rootComponent.executorProvider);
        ArrayList reportListeners = new ArrayList<>(1);
        ArrayList reportListenerSets = new ArrayList<>(1);
        reportListenerSets.add(parentComponent.parentReportListenersProvider);
        reportListeners.add(moduleReportListenerProvider);
        reportListenersProvider = new SetFactory<>(reportListeners, reportListenerSets);
        Provider reportListenerSetFactory = new ReportListenerSetFactory(reportListenersProvider);
        reportListenerSetProvider = !(reportListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(reportListenerSetFactory) : reportListenerSetFactory;
        // AdSession gathers sixteen providers, including the typed event, impression, app-event,
        // paid and report sets, the page controller, the signal collector and the bundle loader.
        // getAdSessions returns what this provider yields.
        Provider adSessionFactory = new AdSessionFactory(eventListenerSetProvider, impressionListenerSetProvider, parentComponent.refreshPolicyProvider, appEventListenerSetProvider, parentComponent.rewardHandlerProvider, rootComponent.executorProvider, paidListenerSetProvider, this.pageControllerProvider, signalCollectorProvider, bundleLoaderProvider, rootComponent.backgroundTaskRunnerProvider, reportListenerSetProvider, rootComponent.connectivityMonitorProvider, rootComponent.timeSourceProvider, rootComponent.reportingClientProvider, rootComponent.consentStateProvider);
        adSessionProvider = !(adSessionFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSessionFactory) : adSessionFactory;
        // Metrics start from clicks: the click listener set feeds one click metric listener, and
        // an unwrapped factory turns that listener into a set. With no single metric
        // contributions, that set is the only source of the typed metric set.
        Provider clickMetricListenerFactory = new ClickMetricListenerFactory(clickListenerSetProvider);
        clickMetricListenerProvider = !(clickMetricListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickMetricListenerFactory) : clickMetricListenerFactory;
        clickMetricListenersProvider = new ClickMetricListenersFactory(clickMetricListenerProvider);
        List metricListeners = Collections.emptyList();
        ArrayList metricListenerSets = new ArrayList<>(1);
        metricListenerSets.add(clickMetricListenersProvider);
        metricListenersProvider = new SetFactory<>(metricListeners, metricListenerSets);
        Provider metricListenerSetFactory = new MetricListenerSetFactory(metricListenersProvider);
        metricListenerSetProvider = !(metricListenerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(metricListenerSetFactory) : metricListenerSetFactory;
        // The metrics reporter joins the app-event set with the metric set, and getMetrics returns
        // it.
        Provider metricsReporterFactory = new AdMetricsReporterFactory(appEventListenerSetProvider, metricListenerSetProvider);
        metricsReporterProvider = !(metricsReporterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(metricsReporterFactory) : metricsReporterFactory;
    }

    @Override // unnamed.AbstractAdComponent
    public final AdLoadListenerSet getAdsLoader() {
        // Returns what the load-listener-set provider yields. This is the same binding the load
        // monitor receives, so callers see the set that merges every load contribution wired
        // above.
        return this.loadListenerSetProvider.get();
    }

    @Override // unnamed.AbstractAdComponent
    public final AdViewComponents createAdView() {
        // Configuration, response and container are each checked with requireNonNull, so a missing
        // value fails here with a NullPointerException carrying that message. Diagnostics, the
        // request id and the layout params are passed on unchecked.
        AdConfiguration configuration = this.adModule.configuration;
        Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        AdResponse response = this.adModule.response;
        Objects.requireNonNull(response, "Cannot return null from a non-@Nullable @Provides method");
        AdClickListenerSet clickListeners = this.clickListenerSetProvider.get();
        AdLifecycleListenerSet lifecycleListeners = this.lifecycleListenerSetProvider.get();
        AdDiagnostics diagnostics = this.parentComponent.requestModule.diagnostics;
        // The response is read from the same adModule field again for the request info, which
        // pairs it with the request id and the parent's request tracker.
        AdResponse requestResponse = this.adModule.response;
        Objects.requireNonNull(requestResponse, "Cannot return null from a non-@Nullable @Provides method");
        String requestId = this.adModule.requestId;
        RequestTracker requestTracker = this.parentComponent.requestTrackerProvider.get();
        AdRequestInfo requestInfo = new AdRequestInfo(requestResponse, requestId, requestTracker);
        AdStateTracker stateTracker = this.stateTrackerProvider.get();
        int defaultSize = ListenerCollection.DEFAULT_SIZE;
        // The collection holds every pair from the parent's request module plus one pair that runs
        // the parent's event recorder on ListeningExecutors.INSTANCE. It backs a new
        // ListenerRegistry for the interaction handler.
        ListenerCollectionBuilder builder = new ListenerCollectionBuilder(2);
        builder.addAll(this.parentComponent.requestModule.listenerPairs);
        AdEventRecorder eventRecorder = this.parentComponent.eventRecorderProvider.get();
        ListeningExecutor executor = ListeningExecutors.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new ListenerPair<>(eventRecorder, executor));
        ListenerCollection listeners = builder.build();
        ListenerRegistry listenerRegistry = new ListenerRegistry(listeners);
        // A new interaction handler is built on every call. Its click and lifecycle sets come from
        // the constructor's providers, and the rest comes from the modules and the parent.
        AdInteractionHandler interactionHandler = new AdInteractionHandler(configuration, response, clickListeners, lifecycleListeners, diagnostics, requestInfo, stateTracker, listenerRegistry);
        Context context = this.parentComponent.applicationContextProvider.get();
        AdLayoutParams layoutParams = this.viewModule.layoutParams;
        // configModule is read only here, to supply the layout mode.
        int layoutMode = this.configModule.layoutMode;
        AdReportingClient reportingClient = this.parentComponent.rootComponent.reportingClientProvider.get();
        AdConfiguration reportingConfiguration = this.adModule.configuration;
        Objects.requireNonNull(reportingConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        ConsentState consentState = this.parentComponent.rootComponent.consentStateProvider.get();
        // The reporting helper uses the root reporting client and consent state, and the same two
        // providers also go to AdSession.
        AdReportingHelper reportingHelper = new AdReportingHelper(reportingClient, reportingConfiguration, consentState);
        AdViewContainer container = this.viewModule.container;
        Objects.requireNonNull(container, "Cannot return null from a non-@Nullable @Provides method");
        // Each call returns a new AdViewComponents. Only the objects taken from providers can be
        // shared between calls.
        return new AdViewComponents(interactionHandler, context, layoutParams, layoutMode, reportingHelper, container);
    }

    @Override // unnamed.AbstractAdComponent
    public final AdSession getAdSessions() {
        // Returns the session wired from the sixteen providers in the constructor.
        return this.adSessionProvider.get();
    }

    @Override // unnamed.AbstractAdComponent
    public final AdMetricsReporter getMetrics() {
        return this.metricsReporterProvider.get();
    }
}
