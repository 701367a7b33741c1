/*
 * Builds one graph of ad-level providers on top of a parent graph: configuration, session
 * monitoring, event tracking and reporting, per-event listener groups, rendering and view
 * handling. Every binding is created and linked in the constructor, and no provider's get is
 * called there. Each binding is a factory over providers built before it, and most are wrapped
 * once in a CachingProvider. For each listener kind, single bindings and whole sets from the
 * parent graph and from this graph are merged by a CombinedSetProvider and handed to a group
 * factory. The ads state and its handlers depend on each other, so the handlers hold a
 * DelegatingProvider that is pointed at the ads state only after it exists, and getAdsState reads
 * through that delegate.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Every binding lives in a final field assigned once in the constructor, so later statements can
 * pass it on and callers outside the constructor can reach it.
 */
public final class DependencyGraph extends BaseGraph {
    public final Provider<RuntimeState> runtimeStateProvider;
    public final Provider<AdConfiguration> adConfigurationProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<ParsedConfig> parsedConfigProvider;
    public final Provider<ConfigSnapshot> configSnapshotProvider;
    /**
     * Cached JSON derived from the config snapshot; it feeds the session config and the load,
     * command and validation listener set factories alike.
     */
    public final Provider<JSONObject> jsonCacheProvider;
    public final Provider<SessionConfig> sessionConfigProvider;
    public final Provider<DeviceInfo> deviceInfoProvider;
    public final Provider<SessionSettings> sessionSettingsProvider;
    public final Provider<SessionMonitor> sessionMonitorProvider;
    /**
     * Set-valued contribution from this graph; it is merged into loadListenersProvider as one of
     * that provider's set parts.
     */
    public final Provider<Set<ListenerBinding<LoadListener>>> loadListenerSetProvider;
    /**
     * Raw-typed provider whose value goes only to the module load and module content listener
     * factories.
     */
    public final Provider storageHandleProvider;
    public final Provider<ListenerBinding<LoadListener>> loadListenerProvider;
    public final Provider<Set<ListenerBinding<LoadListener>>> loadListenersProvider;
    public final Provider<LoadListenerGroup> loadListenerGroupProvider;
    public final Provider<SharedAdListener> sharedListenerProvider;
    public final Provider<ListenerBinding<ExecutionListener>> sharedExecutionListenerProvider;
    public final Provider<AdRequestInfo> requestInfoProvider;
    public final Provider<AdResponseInfo> responseInfoProvider;
    public final Provider<RequestTracker> requestTrackerProvider;
    public final Provider<View> viewProvider;
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<ListenerBinding<ExecutionListener>> trackerExecutionListenerProvider;
    public final Provider<Set<ListenerBinding<ExecutionListener>>> executionListenersProvider;
    public final Provider<ExecutionListenerGroup> executionListenerGroupProvider;
    public final Provider<EventReporter> eventReporterProvider;
    public final Provider<EventPinger> eventPingerProvider;
    public final Provider<ListenerBinding<AdapterListener>> reporterAdapterListenerProvider;
    public final Provider<ListenerBinding<AdapterListener>> sharedAdapterListenerProvider;
    public final Provider<ListenerBinding<AdapterListener>> trackerAdapterListenerProvider;
    public final Provider<Set<ListenerBinding<AdapterListener>>> adapterListenersProvider;
    public final Provider<AdapterListenerGroup> adapterListenerGroupProvider;
    public final Provider<Set<ListenerBinding<CommandListener>>> commandListenerSetProvider;
    public final Provider<ListenerBinding<CommandListener>> reporterCommandListenerProvider;
    public final Provider<ListenerBinding<CommandListener>> sharedCommandListenerProvider;
    public final Provider<ListenerBinding<SyncListener>> sharedSyncListenerProvider;
    public final Provider<SyncObserver> syncObserverProvider;
    public final Provider<ListenerBinding<SyncListener>> observerSyncListenerProvider;
    public final Provider<Set<ListenerBinding<SyncListener>>> syncListenersProvider;
    public final Provider<SyncListenerGroup> syncListenerGroupProvider;
    public final Provider<ListenerBinding<CommandListener>> syncCommandListenerProvider;
    public final Provider<ListenerBinding<CommandListener>> trackerCommandListenerProvider;
    public final Provider<AdSettings> adSettingsProvider;
    public final Provider<AdStateMonitor> adStateMonitorProvider;
    public final Provider<ListenerBinding<CommandListener>> monitorCommandListenerProvider;
    public final Provider<Set<ListenerBinding<CommandListener>>> commandListenersProvider;
    public final Provider<CommandListenerGroup> commandListenerGroupProvider;
    public final Provider<ClickListener> clickListenerProvider;
    public final Provider<ListenerBinding<ClickListener>> clickListenerBindingProvider;
    public final Provider<Set<ListenerBinding<ClickListener>>> clickListenersProvider;
    public final Provider<ClickListenerGroup> clickListenerGroupProvider;
    public final Provider<ListenerBinding<ContentListener>> moduleContentListenerProvider;
    public final Provider<ListenerBinding<ContentListener>> trackerContentListenerProvider;
    public final Provider<Set<ListenerBinding<ContentListener>>> contentListenersProvider;
    public final Provider<ContentListenerGroup> contentListenerGroupProvider;
    public final Provider<ExecutionMonitor> executionMonitorProvider;
    public final Provider<ListenerBinding<DispatchListener>> moduleDispatchListenerProvider;
    public final Provider<ListenerBinding<DispatchListener>> sharedDispatchListenerProvider;
    public final Provider<Set<ListenerBinding<DispatchListener>>> dispatchListenersProvider;
    public final Provider<DispatchListenerGroup> dispatchListenerGroupProvider;
    public final Provider<Set<ListenerBinding<SignalSource.Listener>>> signalListenersProvider;
    public final Provider<SignalListenerGroup> signalListenerGroupProvider;
    public final Provider<ListenerBinding<CreativeListener>> reporterCreativeListenerProvider;
    public final Provider<Set<ListenerBinding<CreativeListener>>> creativeListenersProvider;
    public final Provider<CreativeListenerGroup> creativeListenerGroupProvider;
    public final Provider<ListenerBinding<WriteListener>> sharedWriteListenerProvider;
    public final Provider<ListenerBinding<WriteListener>> trackerWriteListenerProvider;
    public final Provider<Set<ListenerBinding<WriteListener>>> writeListenersProvider;
    public final Provider<WriteListenerGroup> writeListenerGroupProvider;
    public final Provider<ListenerBinding<ServiceListener>> reporterServiceListenerProvider;
    public final Provider<Set<ListenerBinding<ServiceListener>>> serviceListenersProvider;
    public final Provider<ServiceListenerGroup> serviceListenerGroupProvider;
    /**
     * String taken from the ad module; request params and the impression, click and video handler
     * factories all read it.
     */
    public final Provider<String> stringProvider;
    public final Provider<RequestParams> requestParamsProvider;
    public final Provider<Set<ListenerBinding<StateListener>>> stateListenersProvider;
    public final Provider<StateListenerGroup> stateListenerGroupProvider;
    public final Provider<LoadCoordinator> loadCoordinatorProvider;
    public final Provider<ConfigValues> configValuesProvider;
    public final Provider<MetricsRecorder> metricsRecorderProvider;
    public final Provider<Set<ListenerBinding<ValidationListener>>> validationListenerSetProvider;
    public final Provider<Set<ListenerBinding<ValidationListener>>> validationListenersProvider;
    public final Provider<ValidationListenerGroup> validationListenerGroupProvider;
    public final Provider<AdRenderer> adRendererProvider;
    public final Provider<RenderSession> renderSessionProvider;
    /**
     * A second SessionConfig binding, built only from SDK info and the defaults holder, without
     * the ad configuration or the cached JSON; only the timed loader reads it.
     */
    public final Provider<SessionConfig> defaultSessionConfigProvider;
    public final Provider<TimedLoader> timedLoaderProvider;
    public final Provider<RenderRouter> renderRouterProvider;
    public final Provider<SinkRouter> sinkRouterProvider;
    public final Provider<SettingsReader> settingsReaderProvider;
    public final Provider<SettingsCache> settingsCacheProvider;
    public final Provider<ViewAssembler> viewAssemblerProvider;
    /**
     * Empty when created and bound near the end of the constructor; the handler factories and
     * getAdsState reach AdsState only through this field.
     */
    public final Provider<AdsState> adsStateDelegate;
    public final Provider<ImpressionHandler> impressionHandlerProvider;
    public final Provider<ClickHandler> clickHandlerProvider;
    public final Provider<VideoHandler> videoHandlerProvider;
    public final Provider<GestureHandler> gestureHandlerProvider;
    public final Provider<ViewHandler> viewHandlerProvider;
    public final Provider<MediaLoader> mediaLoaderProvider;
    public final Provider<ListenerRegistry> listenerRegistryProvider;
    /**
     * A second ValidationListenerGroup, built from the application context and ad configuration
     * alone with no listener set; only the preload task reads it.
     */
    public final Provider<ValidationListenerGroup> contextValidationGroupProvider;
    public final Provider<PreloadTask> preloadTaskProvider;
    public final SettingsModule settings;
    public final ConfigModule config;
    public final ParentGraph component;
    /**
     * One instance per graph, handed to the module load, content and dispatch listener factories
     * so those three bindings share it.
     */
    public final EventBus lock = new EventBus();

    /**
     * Statements follow dependency order: each factory takes provider objects, so every provider
     * it receives must already be assigned, and moving a line above one of its inputs would pass a
     * null in.
     */
    public DependencyGraph(ParentGraph component, AdModule adModule, SettingsModule settings, ConfigModule config) {
        this.component = component;
        this.settings = settings;
        this.config = config;
        // Bindings are wrapped in a caching provider unless they already are one.
        Provider<RuntimeState> runtimeStateFactory = new RuntimeStateFactory(component.root.runtimeInfoProvider);
        Object unset = CachingProvider.UNSET;
        // Worked case of the wrap rule: a freshly built factory is not a CachingProvider, so it is
        // wrapped; a provider that already is one is stored as is, which keeps a binding from ever
        // getting two caching layers.
        this.runtimeStateProvider = !(runtimeStateFactory instanceof CachingProvider) ? new CachingProvider<>(runtimeStateFactory) : runtimeStateFactory;
        // These two are left without a caching wrapper, so each get call on them goes straight to
        // the factory.
        this.adConfigurationProvider = new AdConfigurationFactory(adModule);
        this.jsonProvider = new ConfigJsonFactory(config);
        // Parsed config needs both the ad configuration and the config JSON, so it comes after
        // both and is cached.
        Provider<ParsedConfig> nativeDataProvider = new ParsedConfigFactory(adConfigurationProvider, jsonProvider);
        this.parsedConfigProvider = !(nativeDataProvider instanceof CachingProvider) ? new CachingProvider<>(nativeDataProvider) : nativeDataProvider;
        // The snapshot is unwrapped; its get reaches the cached parsed config, and later bindings
        // (JSON cache, ad state monitor, view assembler, ads state) all take it.
        this.configSnapshotProvider = new ConfigSnapshotFactory(config, parsedConfigProvider);
        SnapshotJsonFactory sessionPoolSource = new SnapshotJsonFactory(config, configSnapshotProvider);
        // The same rule written the other way round: keep the factory only if it already caches,
        // else wrap it. The cast to Object keeps the instanceof test legal whatever the factory's
        // static type is.
        jsonCacheProvider = (Object) sessionPoolSource instanceof CachingProvider ? sessionPoolSource : new CachingProvider<>(sessionPoolSource);
        // Session config combines the ad configuration, SDK info, the cached JSON and the shared
        // defaults holder; device info and session settings are built from it next.
        Provider<SessionConfig> configProvider = new SessionConfigFactory(adConfigurationProvider, component.root.sdkInfoProvider, jsonCacheProvider,
                ConfigDefaultsHolder.INSTANCE);
        this.sessionConfigProvider = !(configProvider instanceof CachingProvider) ? new CachingProvider<>(configProvider) : configProvider;
        Provider<DeviceInfo> deviceProvider = new DeviceInfoFactory(component.contextProvider, sessionConfigProvider);
        this.deviceInfoProvider = !(deviceProvider instanceof CachingProvider) ? new CachingProvider<>(deviceProvider) : deviceProvider;
        // Raw casts to Provider, here and below, pass shared singleton instances without generic
        // type checks.
        Provider<SessionSettings> settingsProvider = new SessionSettingsFactory(sessionConfigProvider, runtimeStateProvider, (Provider) SchedulerSources.INSTANCE);
        this.sessionSettingsProvider = !(settingsProvider instanceof CachingProvider) ? new CachingProvider<>(settingsProvider) : settingsProvider;
        // The session monitor needs runtime state, device info and session settings, so it comes
        // after all three; it then feeds the load, command and validation set factories and the
        // renderer.
        Provider<SessionMonitor> listenerProvider = new SessionMonitorFactory(runtimeStateProvider, deviceInfoProvider,
                component.root.executorProvider, sessionSettingsProvider, component.root.clockProvider);
        this.sessionMonitorProvider = !(listenerProvider instanceof CachingProvider) ? new CachingProvider<>(listenerProvider) : listenerProvider;
        // One executor instance is reused as the executor argument for many listener bindings
        // below.
        ListenerExecutor listenerExecutor = ListenerExecutors.INSTANCE;
        Provider<Set<ListenerBinding<LoadListener>>> callbackProvider = new LoadListenerSetFactory(sessionMonitorProvider, (Provider) listenerExecutor, jsonCacheProvider);
        this.loadListenerSetProvider = !(callbackProvider instanceof CachingProvider) ? new CachingProvider<>(callbackProvider) : callbackProvider;
        Provider storageProvider = new StorageHandleFactory(component.applicationContextProvider, adConfigurationProvider,
                component.root.storageConfigProvider);
        this.storageHandleProvider = !(storageProvider instanceof CachingProvider) ? new CachingProvider<>(storageProvider) : storageProvider;
        // The module load listener pairs the graph's shared EventBus with the storage handle, so
        // the storage handle must be built first.
        Provider<ListenerBinding<LoadListener>> consentProvider = new ModuleLoadListenerFactory(lock, storageHandleProvider);
        this.loadListenerProvider = !(consentProvider instanceof CachingProvider) ? new CachingProvider<>(consentProvider) : consentProvider;
        int sizeHint = CombinedSetProvider.DEFAULT_SIZE;
        // Singles hold providers of one binding each, sets hold providers of whole sets. The
        // capacities match the counts added (one single, three sets); ArrayList grows if more are
        // added, so they are only sizing hints.
        ArrayList singleItems = new ArrayList<>(1);
        ArrayList setItems = new ArrayList<>(3);
        setItems.add(component.baseLoadListeners);
        setItems.add(component.extraLoadListeners);
        setItems.add(loadListenerSetProvider);
        singleItems.add(loadListenerProvider);
        // Here the merge takes one single binding plus three set providers (two from the parent
        // graph, one from this graph); the group factory below sees all of them as one set.
        this.loadListenersProvider = new CombinedSetProvider<>(singleItems, setItems);
        Provider<LoadListenerGroup> interceptorProvider = new LoadListenerGroupFactory(loadListenersProvider);
        this.loadListenerGroupProvider = !(interceptorProvider instanceof CachingProvider) ? new CachingProvider<>(interceptorProvider) : interceptorProvider;
        // One shared listener singleton, cached; it is fanned out as execution, adapter, command,
        // sync, dispatch and write listener bindings and also given to the load coordinator.
        Provider sharedListenerSource = SharedAdListenerFactory.INSTANCE;
        this.sharedListenerProvider = !(sharedListenerSource instanceof CachingProvider) ? new CachingProvider<>(sharedListenerSource) : sharedListenerSource;
        // The shared listener is bound for execution events together with the root executor.
        Provider<ListenerBinding<ExecutionListener>> threadProvider = new SharedExecutionListenerFactory(sharedListenerProvider, component.root.executorProvider);
        this.sharedExecutionListenerProvider = !(threadProvider instanceof CachingProvider) ? new CachingProvider<>(threadProvider) : threadProvider;
        // Response info must exist before the request tracker, and request info before the event
        // tracker, reporter and pinger that take it.
        this.responseInfoProvider = new AdResponseInfoFactory(adModule);
        this.requestInfoProvider = new AdRequestInfoFactory(adModule);
        Provider<RequestTracker> trackerSource = new RequestTrackerFactory(component.root.requestQueueProvider,
                component.root.taskRunnerProvider, adConfigurationProvider, responseInfoProvider);
        this.requestTrackerProvider = !(trackerSource instanceof CachingProvider) ? new CachingProvider<>(trackerSource) : trackerSource;
        this.viewProvider = new SettingsViewFactory(settings);
        // The event tracker gathers context, executors, request info, the tracker, the settings
        // view and screen data; tracker listener bindings for execution, adapter, command, content
        // and write events all reuse it.
        Provider<EventTracker> eventProvider = new EventTrackerFactory(component.contextProvider,
                (Provider) listenerExecutor, component.root.scheduledExecutorProvider, requestInfoProvider, adConfigurationProvider,
                component.scheduleInfoProvider, requestTrackerProvider, viewProvider, component.root.platformInfoProvider,
                component.screenInfoProvider, component.root.screenStateProvider);
        this.eventTrackerProvider = !(eventProvider instanceof CachingProvider) ? new CachingProvider<>(eventProvider) : eventProvider;
        // Unwrapped, so each get on this binding goes straight to its factory.
        this.trackerExecutionListenerProvider = new TrackerExecutionListenerFactory(eventTrackerProvider, (Provider) listenerExecutor);
        // Execution events merge three singles (parent base, shared, tracker) with two parent
        // sets.
        ArrayList singleItems2 = new ArrayList<>(3);
        ArrayList setItems2 = new ArrayList<>(2);
        singleItems2.add(component.baseExecutionListener);
        setItems2.add(component.baseExecutionListeners);
        setItems2.add(component.extraExecutionListeners);
        singleItems2.add(sharedExecutionListenerProvider);
        singleItems2.add(trackerExecutionListenerProvider);
        this.executionListenersProvider = new CombinedSetProvider<>(singleItems2, setItems2);
        // The execution group is cached and later feeds both the execution monitor and the
        // listener registry.
        Provider<ExecutionListenerGroup> executionGroupSource = new ExecutionListenerGroupFactory(executionListenersProvider);
        this.executionListenerGroupProvider = !(executionGroupSource instanceof CachingProvider) ? new CachingProvider<>(executionGroupSource) : executionGroupSource;
        // The reporter and the pinger are built as a pair; the reporter bindings for adapter,
        // command, creative and service events take both.
        Provider<EventReporter> reporterSource = new EventReporterFactory(component.contextProvider,
                component.root.requestCacheProvider, component.root.reportSchedulerProvider, requestInfoProvider, adConfigurationProvider,
                component.root.requestQueueProvider);
        this.eventReporterProvider = !(reporterSource instanceof CachingProvider) ? new CachingProvider<>(reporterSource) : reporterSource;
        Provider<EventPinger> pingerFactory = new EventPingerFactory(component.contextProvider, component.root.requestCacheProvider,
                requestInfoProvider, adConfigurationProvider, component.root.requestQueueProvider, component.root.reportSettingsProvider,
                component.stringProvider);
        this.eventPingerProvider = !(pingerFactory instanceof CachingProvider) ? new CachingProvider<>(pingerFactory) : pingerFactory;
        Provider<ListenerBinding<AdapterListener>> interstitialProvider = new ReporterAdapterListenerFactory(eventReporterProvider, (Provider) listenerExecutor, eventPingerProvider);
        this.reporterAdapterListenerProvider = !(interstitialProvider instanceof CachingProvider) ? new CachingProvider<>(interstitialProvider) : interstitialProvider;
        Provider<ListenerBinding<AdapterListener>> nativeProvider = new SharedAdapterListenerFactory(sharedListenerProvider, component.root.executorProvider);
        this.sharedAdapterListenerProvider = !(nativeProvider instanceof CachingProvider) ? new CachingProvider<>(nativeProvider) : nativeProvider;
        this.trackerAdapterListenerProvider = new TrackerAdapterListenerFactory(eventTrackerProvider, (Provider) listenerExecutor);
        // Adapter events merge five singles (two from the parent graph, then reporter, shared and
        // tracker) with two parent sets.
        ArrayList singleItems3 = new ArrayList<>(5);
        ArrayList setItems3 = new ArrayList<>(2);
        singleItems3.add(component.baseAdapterListener);
        singleItems3.add(component.extraAdapterListener);
        setItems3.add(component.baseAdapterListeners);
        setItems3.add(component.extraAdapterListeners);
        singleItems3.add(reporterAdapterListenerProvider);
        singleItems3.add(sharedAdapterListenerProvider);
        singleItems3.add(trackerAdapterListenerProvider);
        this.adapterListenersProvider = new CombinedSetProvider<>(singleItems3, setItems3);
        Provider<AdapterListenerGroup> adapterProvider = new AdapterListenerGroupFactory(adapterListenersProvider);
        this.adapterListenerGroupProvider = !(adapterProvider instanceof CachingProvider) ? new CachingProvider<>(adapterProvider) : adapterProvider;
        // Built from the same three inputs as the load listener set factory: session monitor,
        // executor and cached JSON.
        Provider<Set<ListenerBinding<CommandListener>>> queryProvider = new CommandListenerSetFactory(sessionMonitorProvider, (Provider) listenerExecutor, jsonCacheProvider);
        this.commandListenerSetProvider = !(queryProvider instanceof CachingProvider) ? new CachingProvider<>(queryProvider) : queryProvider;
        Provider<ListenerBinding<CommandListener>> signalProvider = new ReporterCommandListenerFactory(eventReporterProvider, (Provider) listenerExecutor, eventPingerProvider);
        this.reporterCommandListenerProvider = !(signalProvider instanceof CachingProvider) ? new CachingProvider<>(signalProvider) : signalProvider;
        Provider<ListenerBinding<CommandListener>> uploadProvider = new SharedCommandListenerFactory(sharedListenerProvider, component.root.executorProvider);
        this.sharedCommandListenerProvider = !(uploadProvider instanceof CachingProvider) ? new CachingProvider<>(uploadProvider) : uploadProvider;
        Provider<ListenerBinding<SyncListener>> jobProvider = new SharedSyncListenerFactory(sharedListenerProvider, component.root.executorProvider);
        this.sharedSyncListenerProvider = !(jobProvider instanceof CachingProvider) ? new CachingProvider<>(jobProvider) : jobProvider;
        // Cached sync observer; it is bound as a sync listener here and passed directly to the ads
        // state factory later.
        Provider observerSource = SyncObserverFactory.INSTANCE;
        this.syncObserverProvider = !(observerSource instanceof CachingProvider) ? new CachingProvider<>(observerSource) : observerSource;
        this.observerSyncListenerProvider = new ObserverSyncListenerFactory(syncObserverProvider, (Provider) listenerExecutor);
        ArrayList singleItems4 = new ArrayList<>(2);
        ArrayList setItems4 = new ArrayList<>(1);
        setItems4.add(component.syncListeners);
        singleItems4.add(sharedSyncListenerProvider);
        singleItems4.add(observerSyncListenerProvider);
        // Sync events merge one parent set with the shared and observer singles.
        this.syncListenersProvider = new CombinedSetProvider<>(singleItems4, setItems4);
        // The sync group also takes the ad configuration, besides its merged set.
        Provider<SyncListenerGroup> syncProvider = new SyncListenerGroupFactory(syncListenersProvider, adConfigurationProvider);
        this.syncListenerGroupProvider = !(syncProvider instanceof CachingProvider) ? new CachingProvider<>(syncProvider) : syncProvider;
        // The whole sync group is exposed as one command listener binding, so it must be built
        // before the command merge below.
        this.syncCommandListenerProvider = new SyncCommandListenerFactory(syncListenerGroupProvider, (Provider) listenerExecutor);
        this.trackerCommandListenerProvider = new TrackerCommandListenerFactory(eventTrackerProvider, (Provider) listenerExecutor);
        this.adSettingsProvider = new AdSettingsFactory(settings);
        // The ad state monitor reads ad settings and the config snapshot; its command binding
        // takes the config module directly.
        Provider<AdStateMonitor> adsStateProvider = new AdStateMonitorFactory(adSettingsProvider, configSnapshotProvider);
        this.adStateMonitorProvider = !(adsStateProvider instanceof CachingProvider) ? new CachingProvider<>(adsStateProvider) : adsStateProvider;
        this.monitorCommandListenerProvider = new MonitorCommandListenerFactory(config, adStateMonitorProvider);
        // Command events merge seven singles (two parent, reporter, shared, sync, tracker,
        // monitor) with three sets (two parent, one from the command set factory).
        ArrayList singleItems5 = new ArrayList<>(7);
        ArrayList setItems5 = new ArrayList<>(3);
        singleItems5.add(this.component.baseCommandListener);
        singleItems5.add(this.component.extraCommandListener);
        setItems5.add(this.component.baseCommandListeners);
        setItems5.add(this.component.extraCommandListeners);
        setItems5.add(commandListenerSetProvider);
        singleItems5.add(reporterCommandListenerProvider);
        singleItems5.add(sharedCommandListenerProvider);
        singleItems5.add(syncCommandListenerProvider);
        singleItems5.add(trackerCommandListenerProvider);
        singleItems5.add(monitorCommandListenerProvider);
        this.commandListenersProvider = new CombinedSetProvider<>(singleItems5, setItems5);
        CommandListenerGroupFactory commandProvider = new CommandListenerGroupFactory(commandListenersProvider);
        // Same reversed check with an Object cast as the JSON cache above; the command group goes
        // on to the renderer.
        this.commandListenerGroupProvider = (Object) commandProvider instanceof CachingProvider ? commandProvider : new CachingProvider<>(commandProvider);
        // Click listener needs the ad configuration and the root task runner; it is cached and
        // then bound with the shared executor.
        Provider<ClickListener> clickProvider = new ClickListenerFactory(adConfigurationProvider,
                                        component.root.taskRunnerProvider);
        this.clickListenerProvider = !(clickProvider instanceof CachingProvider) ? new CachingProvider<>(clickProvider) : clickProvider;
        this.clickListenerBindingProvider = new ClickListenerBindingFactory(clickListenerProvider, (Provider) listenerExecutor);
        // Click events merge the one click binding with the parent's click set.
        ArrayList singleItems6 = new ArrayList<>(1);
        ArrayList setItems6 = new ArrayList<>(1);
        setItems6.add(this.component.clickListeners);
        singleItems6.add(clickListenerBindingProvider);
        this.clickListenersProvider = new CombinedSetProvider<>(singleItems6, setItems6);
        Provider<ClickListenerGroup> adapterCacheProvider = new ClickListenerGroupFactory(clickListenersProvider);
        this.clickListenerGroupProvider = !(adapterCacheProvider instanceof CachingProvider) ? new CachingProvider<>(adapterCacheProvider) : adapterCacheProvider;
        // Shares the EventBus and storage handle with the module load listener.
        Provider<ListenerBinding<ContentListener>> consentSetProvider = new ModuleContentListenerFactory(lock, storageHandleProvider);
        this.moduleContentListenerProvider = !(consentSetProvider instanceof CachingProvider) ? new CachingProvider<>(consentSetProvider) : consentSetProvider;
        this.trackerContentListenerProvider = new TrackerContentListenerFactory(eventTrackerProvider, (Provider) listenerExecutor);
        // Content events merge seven singles (one from the root graph, four from the parent graph,
        // module, tracker) with three parent sets.
        ArrayList singleItems7 = new ArrayList<>(7);
        ArrayList setItems7 = new ArrayList<>(3);
        singleItems7.add(this.component.root.rootContentListener);
        singleItems7.add(this.component.baseContentListener);
        singleItems7.add(this.component.extraContentListener);
        singleItems7.add(this.component.auxiliaryContentListener);
        setItems7.add(this.component.baseContentListeners);
        setItems7.add(this.component.extraContentListeners);
        setItems7.add(this.component.auxiliaryContentListeners);
        singleItems7.add(this.component.trailingContentListener);
        singleItems7.add(moduleContentListenerProvider);
        singleItems7.add(trackerContentListenerProvider);
        this.contentListenersProvider = new CombinedSetProvider<>(singleItems7, setItems7);
        Provider<ContentListenerGroup> contentProvider = new ContentListenerGroupFactory(contentListenersProvider);
        // Reversed check without a cast; the declared Provider type already allows the instanceof
        // test.
        this.contentListenerGroupProvider = contentProvider instanceof CachingProvider ? contentProvider : new CachingProvider<>(contentProvider);
        // The execution monitor is built from the execution group, so that group must come first;
        // the monitor then feeds the module dispatch listener.
        Provider<ExecutionMonitor> auctionProvider = new ExecutionMonitorFactory(executionListenerGroupProvider);
        this.executionMonitorProvider = !(auctionProvider instanceof CachingProvider) ? new CachingProvider<>(auctionProvider) : auctionProvider;
        Provider<ListenerBinding<DispatchListener>> moduleDispatchSource = new ModuleDispatchListenerFactory(lock, executionMonitorProvider);
        // Stored without a caching wrapper, so each get here goes straight to the factory.
        this.moduleDispatchListenerProvider = moduleDispatchSource;
        Provider<ListenerBinding<DispatchListener>> dispatchProvider = new SharedDispatchListenerFactory(sharedListenerProvider,
                component.root.executorProvider);
        this.sharedDispatchListenerProvider = !(dispatchProvider instanceof CachingProvider) ? new CachingProvider<>(dispatchProvider) : dispatchProvider;
        // Dispatch events merge the module and shared singles with one parent set.
        ArrayList singleItems8 = new ArrayList<>(2);
        ArrayList setItems8 = new ArrayList<>(1);
        setItems8.add(component.dispatchListeners);
        singleItems8.add(moduleDispatchListenerProvider);
        singleItems8.add(sharedDispatchListenerProvider);
        this.dispatchListenersProvider = new CombinedSetProvider<>(singleItems8, setItems8);
        Provider<DispatchListenerGroup> authorityProvider = new DispatchListenerGroupFactory(dispatchListenersProvider);
        this.dispatchListenerGroupProvider = !(authorityProvider instanceof CachingProvider) ? new CachingProvider<>(authorityProvider) : authorityProvider;
        // Signal events have no singles from this graph; the merged set comes only from the
        // parent's signal set.
        List emptySingleItems = Collections.emptyList();
        ArrayList setItems9 = new ArrayList<>(1);
        setItems9.add(component.signalListeners);
        signalListenersProvider = new CombinedSetProvider<>(emptySingleItems, setItems9);
        Provider<SignalListenerGroup> signalSetProvider = new SignalListenerGroupFactory(signalListenersProvider);
        this.signalListenerGroupProvider = !(signalSetProvider instanceof CachingProvider) ? new CachingProvider<>(signalSetProvider) : signalSetProvider;
        Provider<ListenerBinding<CreativeListener>> creativeProvider = new ReporterCreativeListenerFactory(eventReporterProvider, (Provider) listenerExecutor, eventPingerProvider);
        this.reporterCreativeListenerProvider = !(creativeProvider instanceof CachingProvider) ? new CachingProvider<>(creativeProvider) : creativeProvider;
        // Creative events have only the reporter single and no set parts.
        ArrayList singleItems10 = new ArrayList<>(1);
        List emptySetItems = Collections.emptyList();
        singleItems10.add(reporterCreativeListenerProvider);
        creativeListenersProvider = new CombinedSetProvider<>(singleItems10, emptySetItems);
        Provider<CreativeListenerGroup> secureProvider = new CreativeListenerGroupFactory(creativeListenersProvider);
        this.creativeListenerGroupProvider = !(secureProvider instanceof CachingProvider) ? new CachingProvider<>(secureProvider) : secureProvider;
        Provider<ListenerBinding<WriteListener>> writerProvider = new SharedWriteListenerFactory(sharedListenerProvider,
                                                component.root.executorProvider);
        this.sharedWriteListenerProvider = !(writerProvider instanceof CachingProvider) ? new CachingProvider<>(writerProvider) : writerProvider;
        this.trackerWriteListenerProvider = new TrackerWriteListenerFactory(eventTrackerProvider, (Provider) listenerExecutor);
        // Write events merge the shared and tracker singles with one parent set.
        ArrayList singleItems11 = new ArrayList<>(2);
        ArrayList setItems11 = new ArrayList<>(1);
        setItems11.add(component.writeListeners);
        singleItems11.add(sharedWriteListenerProvider);
        singleItems11.add(trackerWriteListenerProvider);
        this.writeListenersProvider = new CombinedSetProvider<>(singleItems11, setItems11);
        // The write group is unwrapped and goes only into the service group below.
        this.writeListenerGroupProvider = new WriteListenerGroupFactory(writeListenersProvider);
        Provider<ListenerBinding<ServiceListener>> serviceProvider = new ReporterServiceListenerFactory(eventReporterProvider, (Provider) listenerExecutor, eventPingerProvider);
        this.reporterServiceListenerProvider = !(serviceProvider instanceof CachingProvider) ? new CachingProvider<>(serviceProvider) : serviceProvider;
        ArrayList singleItems12 = new ArrayList<>(1);
        List emptySetItems2 = Collections.emptyList();
        singleItems12.add(reporterServiceListenerProvider);
        serviceListenersProvider = new CombinedSetProvider<>(singleItems12, emptySetItems2);
        // The service group takes the write group, its own merged set and the executor, so both
        // must exist first.
        Provider<ServiceListenerGroup> bundleProvider = new ServiceListenerGroupFactory(writeListenerGroupProvider, serviceListenersProvider, (Provider) listenerExecutor);
        this.serviceListenerGroupProvider = !(bundleProvider instanceof CachingProvider) ? new CachingProvider<>(bundleProvider) : bundleProvider;
        // Assigned before request params and the handler factories that read it.
        this.stringProvider = new ModuleStringFactory(adModule);
        this.requestParamsProvider = new RequestParamsFactory(adConfigurationProvider,
                stringProvider, component.paramEncoderProvider);
        // State events merge the parent's single with the parent's set; the group built from them
        // is unwrapped.
        ArrayList singleItems13 = new ArrayList<>(1);
        ArrayList setItems13 = new ArrayList<>(1);
        setItems13.add(component.stateListeners);
        singleItems13.add(component.stateListener);
        this.stateListenersProvider = new CombinedSetProvider<>(singleItems13, setItems13);
        this.stateListenerGroupProvider = new StateListenerGroupFactory(stateListenersProvider);
        // The load coordinator gathers request info, ad configuration, the load and content
        // groups, request options and params, the shared listener and the state group; it is
        // stored unwrapped.
        Provider<LoadCoordinator> coordinatorSource = new LoadCoordinatorFactory(requestInfoProvider, adConfigurationProvider, loadListenerGroupProvider,
                contentListenerGroupProvider, component.requestOptionsProvider, requestParamsProvider, sharedListenerProvider, stateListenerGroupProvider);
        this.loadCoordinatorProvider = coordinatorSource;
        this.configValuesProvider = new ConfigValuesFactory(config);
        // Metrics need config values and the clock; the check is written reversed without a cast.
        Provider<MetricsRecorder> metricsProvider = new MetricsRecorderFactory(configValuesProvider, component.root.clockProvider);
        this.metricsRecorderProvider = metricsProvider instanceof CachingProvider ? metricsProvider : new CachingProvider<>(metricsProvider);
        Provider<Set<ListenerBinding<ValidationListener>>> validatorProvider = new ValidationListenerSetFactory(sessionMonitorProvider, (Provider) listenerExecutor,
                                                        jsonCacheProvider);
        this.validationListenerSetProvider = !(validatorProvider instanceof CachingProvider) ? new CachingProvider<>(validatorProvider) : validatorProvider;
        List emptySingleItems2 = Collections.emptyList();
        ArrayList setItems14 = new ArrayList<>(2);
        setItems14.add(component.validationListeners);
        setItems14.add(validationListenerSetProvider);
        // Validation events have no singles; two sets are merged, one from the parent graph and
        // one from this graph.
        this.validationListenersProvider = new CombinedSetProvider<>(emptySingleItems2, setItems14);
        Provider<ValidationListenerGroup> validationGroupSource = new ValidationListenerGroupFactory(component.applicationContextProvider, validationListenersProvider,
                                            adConfigurationProvider);
        this.validationListenerGroupProvider = !(validationGroupSource instanceof CachingProvider) ? new CachingProvider<>(validationGroupSource) : validationGroupSource;
        // The renderer takes the command, adapter and validation groups, the session monitor and
        // the metrics recorder, among others, so every one of those is built above this line.
        Provider<AdRenderer> rendererProvider = new AdRendererFactory(component.applicationContextProvider, component.assetLoaderProvider,
                jsonProvider, configValuesProvider, adSettingsProvider, component.root.platformInfoProvider, commandListenerGroupProvider,
                adapterListenerGroupProvider, adConfigurationProvider, component.root.sdkInfoProvider, component.mediaCacheProvider, sessionMonitorProvider,
                metricsRecorderProvider, component.root.clockProvider, validationListenerGroupProvider, component.root.taskRunnerProvider);
        this.adRendererProvider = !(rendererProvider instanceof CachingProvider) ? new CachingProvider<>(rendererProvider) : rendererProvider;
        // The render session pairs the config module with the cached renderer and is unwrapped.
        this.renderSessionProvider = new RenderSessionFactory(config, adRendererProvider);
        Provider<SessionConfig> configHolderProvider = new DefaultSessionConfigFactory(component.root.sdkInfoProvider,
                                                ConfigDefaultsHolder.INSTANCE);
        this.defaultSessionConfigProvider = !(configHolderProvider instanceof CachingProvider) ? new CachingProvider<>(configHolderProvider) : configHolderProvider;
        // The timed loader reads the default session config, not the main one; the render router
        // and the preload task both take it.
        Provider<TimedLoader> timedProvider = new TimedLoaderFactory(defaultSessionConfigProvider,
                                          component.root.executorProvider, component.applicationContextProvider,
                                          component.root.clockProvider);
        this.timedLoaderProvider = !(timedProvider instanceof CachingProvider) ? new CachingProvider<>(timedProvider) : timedProvider;
        // Both routers read the parent's event sink and config values; only the render router also
        // takes the timed loader and render session.
        this.renderRouterProvider = new RenderRouterFactory(component.eventSinkProvider,
                configValuesProvider, timedLoaderProvider, renderSessionProvider);
        this.sinkRouterProvider = new SinkRouterFactory(component.eventSinkProvider, configValuesProvider);
        this.settingsReaderProvider = new SettingsReaderFactory(adSettingsProvider);
        // The settings cache is built over the settings reader, which reads ad settings.
        Provider<SettingsCache> cacheSource = new SettingsCacheFactory(settingsReaderProvider);
        this.settingsCacheProvider = cacheSource instanceof CachingProvider ? cacheSource : new CachingProvider<>(cacheSource);
        // The view assembler combines the view builder, media cache, snapshot, settings, both
        // routers, two executors and the settings cache; the view handler and ads state take it.
        this.viewAssemblerProvider = new ViewAssemblerFactory(component.viewBuilderProvider, component.mediaCacheProvider,
                this.configSnapshotProvider, this.adSettingsProvider, renderRouterProvider,
                   this.sinkRouterProvider, component.root.executorProvider, (Provider) listenerExecutor, settingsCacheProvider);
        // The handlers below depend on the ads state, which is bound to this delegate once it is built.
        this.adsStateDelegate = new DelegatingProvider<>();
        // Each handler gets the still unbound delegate, which is possible only because no get is
        // called during construction.
        Provider<ImpressionHandler> impressionSource = new ImpressionHandlerFactory(this.stringProvider, this.adsStateDelegate, this.adSettingsProvider);
        this.impressionHandlerProvider = !(impressionSource instanceof CachingProvider) ? new CachingProvider<>(impressionSource) : impressionSource;
        Provider<ClickHandler> clickSource = new ClickHandlerFactory(this.stringProvider, this.adsStateDelegate, this.adSettingsProvider);
        this.clickHandlerProvider = !(clickSource instanceof CachingProvider) ? new CachingProvider<>(clickSource) : clickSource;
        Provider<VideoHandler> videoSource = new VideoHandlerFactory(this.stringProvider, this.adsStateDelegate, this.adSettingsProvider);
        this.videoHandlerProvider = !(videoSource instanceof CachingProvider) ? new CachingProvider<>(videoSource) : videoSource;
        Provider<GestureHandler> gestureSource = new GestureHandlerFactory(this.adsStateDelegate, this.adSettingsProvider);
        this.gestureHandlerProvider = !(gestureSource instanceof CachingProvider) ? new CachingProvider<>(gestureSource) : gestureSource;
        final Provider<ViewHandler> viewHandlerFactory = new ViewHandlerFactory(this.component.contextProvider,
                this.adSettingsProvider, this.viewAssemblerProvider, this.adsStateDelegate);
        this.viewHandlerProvider = !(viewHandlerFactory instanceof CachingProvider) ? new CachingProvider<>(viewHandlerFactory) : viewHandlerFactory;
        // The same factory object is stored unwrapped and passed directly to the ads state factory
        // below, so both use one instance.
        MediaLoaderFactory mediaLoaderFactory = new MediaLoaderFactory(settings, component.contextProvider, component.mediaCacheProvider);
        this.mediaLoaderProvider = mediaLoaderFactory;
        // The ads state factory takes the load coordinator, render session, view assembler, all
        // five handlers, the media loader and the sync observer, so it must be built after each of
        // them.
        Provider<AdsState> stateSource = new AdsStateFactory(loadCoordinatorProvider,
                component.root.executorProvider,
                adSettingsProvider,
                renderSessionProvider,
                viewAssemblerProvider,
                configSnapshotProvider,
                component.assetLoaderProvider,
                impressionHandlerProvider,
                clickHandlerProvider,
                videoHandlerProvider,
                gestureHandlerProvider,
                viewHandlerProvider,
                mediaLoaderFactory,
                component.root.platformInfoProvider,
                component.root.sdkInfoProvider,
                component.contextProvider, settingsCacheProvider, syncObserverProvider,
                component.root.executionPolicyProvider);
        // Binding here closes the cycle: the handlers were built holding the delegate, and the ads
        // state was built holding the handlers, so neither needed the other to exist first. The
        // cached ads state becomes the delegate's target.
        DelegatingProvider.setDelegate(adsStateDelegate, !(stateSource instanceof CachingProvider) ? new CachingProvider<>(stateSource) : stateSource);
        // The registry joins the adapter, execution and dispatch groups with the parent's tracking
        // config and state, the ad configuration and response info.
        Provider<ListenerRegistry> registrySource = new ListenerRegistryFactory(this.adapterListenerGroupProvider, this.executionListenerGroupProvider,
                component.trackingConfigProvider, this.dispatchListenerGroupProvider, component.trackingStateProvider, this.adConfigurationProvider, this.responseInfoProvider);
        this.listenerRegistryProvider = !(registrySource instanceof CachingProvider) ? new CachingProvider<>(registrySource) : registrySource;
        Provider<ValidationListenerGroup> contextGroupSource = new ContextValidationListenerGroupFactory(component.applicationContextProvider, adConfigurationProvider);
        this.contextValidationGroupProvider = !(contextGroupSource instanceof CachingProvider) ? new CachingProvider<>(contextGroupSource) : contextGroupSource;
        // The preload task pairs the timed loader with the context-only validation group.
        Provider<PreloadTask> preloadSource = new PreloadTaskFactory(component.root.executorProvider, timedLoaderProvider,
                contextValidationGroupProvider);
        this.preloadTaskProvider = !(preloadSource instanceof CachingProvider) ? new CachingProvider<>(preloadSource) : preloadSource;
    }
    
    // Not provided by this graph.
    @Override
    public final LoadListenerGroup getLoader() {
        // The statement throw null raises a NullPointerException on every call.
        throw null;
    }
    
    // Not provided by this graph.
    @Override
    public final SignalCollector getSignals() {
        throw null;
    }
    
    @Override
    public final AdsState getAdsState() {
        // The delegate is bound before the constructor returns, so this read reaches the cached
        // ads state from the first call on.
        return this.adsStateDelegate.get();
    }
    
    // Not provided by this graph.
    @Override
    public final RendererHandle getRenderer() {
        throw null;
    }
}
