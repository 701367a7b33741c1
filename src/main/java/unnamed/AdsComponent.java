/*
 * Builds the SDK's shared dependency graph in the constructor and exposes it through
 * ParentComponent accessor and factory methods. The constructor turns the module arguments and
 * singleton factories into Provider fields, where each factory receives only providers assigned
 * before it. Most fields are wrapped in a DoubleCheckProvider, clock uses a SingleCheckProvider,
 * and the rest keep the bare factory. Accessors call get() on the matching field. Each create
 * method builds a new child component from this instance so it can draw on the same providers. The
 * module stays in a field so the static contextInfo can reach its application context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Component that builds the SDK's providers and caches their results.
 */
public final class AdsComponent extends ParentComponent {
  
  /**
   * Kept after construction because contextInfo reads its applicationContext directly; several
   * factories in the constructor also take it.
   */
  public final AppModule module;
  public final Provider<Clock> clock;
  public final Provider<Context> context;
  public final Provider<WeakReference<Context>> weakContext;
  public final Provider<zzbbl> versionInfo;
  public final Provider<Executor> executor;
  public final Provider<ThreadFactory> threadFactory;
  public final Provider<ScheduledExecutorService> scheduledExecutor;
  /**
   * Assigned first in the constructor because clock is built on top of it.
   */
  public final Provider<String> adUnitId;
  /**
   * Bare factory for the session pool; sessionPoolLazy wraps this same factory, and configStore is
   * built on the wrapped one.
   */
  public final Provider<SessionPool> sessionPool;
  /**
   * DoubleCheckProvider.provider applied to sessionPool, so both fields share one underlying
   * factory but only this one passes through the wrapper.
   */
  public final Provider<SessionPool> sessionPoolLazy;
  public final Provider<ConsentStore> consentStore;
  public final Provider<ConfigStore> configStore;
  public final Provider<FlagStore> flagStore;
  public final Provider<EventDispatcher> dispatcher;
  public final Provider<TaskExecutor> httpClient;
  public final Provider<TokenProvider> tokenProvider;
  public final Provider<AdRequestBuilder> adRequestBuilder;
  public final Provider<RequestWriter> requestWriter;
  public final Provider<SignalRequester> signalRequester;
  public final Provider<AdapterCreator<NetworkAdapter, AdapterListener>> adapterRegistry;
  public final Provider<String> userAgent;
  public final Provider<CacheStore> cacheStore;
  public final Provider<PrefsLoader> prefsLoader;
  public final Provider<MediatorClient> mediatorClient;
  public final Provider<Set<ListenerBinding<QualifierListener>>> qualifierListeners;
  /**
   * Set-valued provider filled only from qualifierListeners, with no individually contributed
   * elements.
   */
  public final Provider<Set<ListenerBinding<QualifierListener>>> interceptors;
  public final Provider<SessionLauncher> sessionLauncher;
  public final Provider<RemoteCaller> remoteCaller;
  public final Provider<PermissionChecker> permissionChecker;
  public final Provider<AnalyticsLogger> analyticsLogger;
  public final Provider<AssetLoader> assetLoader;
  public final Provider<BannerLoader> bannerLoader;
  public final Provider<InterstitialLoader> interstitialLoader;
  public final Provider<RewardLoader> rewardLoader;
  public final Provider<NativeLoader> nativeLoader;
  public final Provider<ComponentFactory> componentFactory;
  /**
   * Hands this component out through the Provider interface so the upload scheduler and command
   * queue factories can reach it.
   */
  public final Provider<ParentComponent> parentComponent;
  public final Provider<SdkLogger> sdkLogger;
  public final Provider<DiagnosticsCollector> diagnosticsCollector;
  public final Provider<EventEmitter> eventEmitter;
  public final Provider<ClickRecorder> clickRecorder;
  public final Provider<AdLayout> adLayout;
  public final Provider<AuctionRunner> auctionRunner;
  public final Provider<PendingResult<AuctionResult>> auctionResults;
  public final Provider<UploadScheduler> uploadScheduler;
  public final Provider<AdapterFactory> adapterFactory;
  public final Provider<ListenerBinding<SignalListener>> signalProvider;
  public final Provider<HostIdentity> hostIdentity;
  public final Provider<StorageWriter> storageWriter;
  public final Provider<TaskExecutor> storageRegistry;
  public final Provider gatekeeper;
  public final Provider<EntryCache<SessionEntry>> sessionCache;
  public final Provider<VideoCapture> videoCapture;
  public final Provider<CacheReader> cacheReader;
  public final Provider<EntryCache<PendingEntry>> pendingCache;
  public final Provider<PixelSender> pixelSender;
  public final Provider<UrlResolver> urlResolver;
  public final Provider<AdapterCreator<NetworkAdapter, MediatorListener>> mediatorRegistry;
  public final Provider<CommandQueue> commandQueue;
  public final Provider<DeviceInfo> deviceInfo;
  public final Provider<HashMap<String, AdapterEntry>> adapterCache;
  public final Provider<TopicStore> topicStore;
  public final Provider<RateLimiter> rateLimiter;
  public final Provider<ConsentGate> consentGate;
  public final Provider<ListenerBinding<ClickListener>> clickHandlers;
  public final Provider<HeaderStore> headerStore;
  public final Provider<TimedExecutor> timedExecutor;
  public final Provider<VersionStore> versionStore;
  public final Provider<BundleWriter> bundleWriter;
  public final Provider<PathResolver> pathResolver;
  public final Provider<SignalCollector> signalCollector;
  public final Provider sharedPrefs;

  /**
   * Fields are assigned in dependency order: every factory takes only providers set on earlier
   * lines, so an assignment cannot move above one of its inputs without reading an unassigned
   * field. The four extra modules are used only to build their own factories.
   */
  public AdsComponent(AppModule module, ServicesModule servicesModule, RateLimitModule rateLimitModule, PermissionModule permissionModule, TokenModule tokenModule) {
    this.module = module;
    // Each factory is wrapped in a DoubleCheckProvider unless it already is one.
    Provider adUnitIdFactory = new AdUnitIdFactory(module);
    Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
    // A factory that is already a DoubleCheckProvider is stored as is; any other is wrapped once.
    // The same test repeats for every wrapped field below.
    this.adUnitId = !(adUnitIdFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adUnitIdFactory) : adUnitIdFactory;
    // Uses SingleCheckProvider rather than a DoubleCheckProvider and depends on adUnitId, which is
    // why that field is set just before.
    this.clock = SingleCheckProvider.provider(new ClockFactory(this.adUnitId));
    // This one shared instance is passed, often cast to a raw Provider, to many of the factories
    // below.
    TimeSourceFactory timeSource = TimeSourceHolder.INSTANCE;
    // Left unwrapped; only sessionPoolLazy on the next line adds a DoubleCheckProvider around it.
    this.sessionPool = new SessionPoolFactory((Provider) timeSource, this.clock);
    this.sessionPoolLazy = DoubleCheckProvider.provider(this.sessionPool);
    // context and versionInfo come straight from the module and stay unwrapped; most loaders later
    // in the constructor depend on them.
    this.context = new ContextFactory(module);
    this.versionInfo = new VersionInfoFactory(module);
    this.consentStore = new ConsentStoreFactory(this.context, this.versionInfo);
    ConfigSourceFactory configSource = ConfigSourceHolder.INSTANCE;
    // configStore takes sessionPoolLazy rather than the bare sessionPool, together with the shared
    // config source and consentStore.
    Provider configStoreFactory = new ConfigStoreFactory(this.sessionPoolLazy, configSource, this.consentStore);
    this.configStore = !(configStoreFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configStoreFactory) : configStoreFactory;
    // Shares the config source and consentStore with configStore but is stored without a
    // DoubleCheckProvider.
    this.flagStore = new FlagStoreFactory(configSource, this.consentStore);
    Provider threadFactorySource = ThreadFactorySource.INSTANCE;
    this.threadFactory = !(threadFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(threadFactorySource) : threadFactorySource;
    ScheduledExecutorFactory scheduledExecutorFactory = new ScheduledExecutorFactory(this.threadFactory);
    // The cast to Object lets instanceof compile whatever the factory's static type is; the choice
    // is the same as on the Provider-typed lines: wrap unless already wrapped.
    this.scheduledExecutor = (Object) scheduledExecutorFactory instanceof DoubleCheckProvider ? scheduledExecutorFactory : new DoubleCheckProvider<>(scheduledExecutorFactory);
    // The dispatcher needs configStore, flagStore and scheduledExecutor, so those three are
    // assigned before it.
    EventDispatcherFactory dispatcherFactory = new EventDispatcherFactory(this.configStore, this.flagStore, this.scheduledExecutor);
    this.dispatcher = (Object) dispatcherFactory instanceof DoubleCheckProvider ? dispatcherFactory : new DoubleCheckProvider<>(dispatcherFactory);
    ExecutorFactory executorFactory = ExecutorHolder.INSTANCE;
    this.executor = (Object) executorFactory instanceof DoubleCheckProvider ? executorFactory : new DoubleCheckProvider<>(executorFactory);
    Provider httpClientFactory = HttpClientFactory.INSTANCE;
    this.httpClient = !(httpClientFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(httpClientFactory) : httpClientFactory;
    TokenProviderFactory tokenProviderFactory = new TokenProviderFactory(tokenModule);
    this.tokenProvider = (Object) tokenProviderFactory instanceof DoubleCheckProvider ? tokenProviderFactory : new DoubleCheckProvider<>(tokenProviderFactory);
    AdRequestBuilderFactory adRequestBuilderFactory = AdRequestBuilderHolder.INSTANCE;
    this.adRequestBuilder = (Object) adRequestBuilderFactory instanceof DoubleCheckProvider ? adRequestBuilderFactory : new DoubleCheckProvider<>(adRequestBuilderFactory);
    RequestWriterFactory requestWriterFactory = new RequestWriterFactory(this.adRequestBuilder);
    this.requestWriter = (Object) requestWriterFactory instanceof DoubleCheckProvider ? requestWriterFactory : new DoubleCheckProvider<>(requestWriterFactory);
    // adapterRegistry and mediatorRegistry are built the same way from the module and
    // requestWriter, but they keep separate providers typed with different listener types.
    AdapterRegistryFactory adapterRegistryFactory = new AdapterRegistryFactory(module, this.requestWriter);
    this.adapterRegistry = (Object) adapterRegistryFactory instanceof DoubleCheckProvider ? adapterRegistryFactory : new DoubleCheckProvider<>(adapterRegistryFactory);
    SignalRequesterFactory signalRequesterFactory = new SignalRequesterFactory((Provider) timeSource);
    this.signalRequester = (Object) signalRequesterFactory instanceof DoubleCheckProvider ? signalRequesterFactory : new DoubleCheckProvider<>(signalRequesterFactory);
    this.weakContext = new WeakContextFactory(module);
    Provider userAgentFactory = new UserAgentFactory(module);
    this.userAgent = !(userAgentFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(userAgentFactory) : userAgentFactory;
    // cacheStore is later shared by prefsLoader and adLayout, so it must exist before both.
    Provider cacheStoreFactory = new CacheStoreFactory((Provider) timeSource, this.clock, this.consentStore, configSource);
    this.cacheStore = !(cacheStoreFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cacheStoreFactory) : cacheStoreFactory;
    PrefsLoaderFactory prefsLoaderFactory = new PrefsLoaderFactory(this.userAgent, this.cacheStore);
    this.prefsLoader = (Object) prefsLoaderFactory instanceof DoubleCheckProvider ? prefsLoaderFactory : new DoubleCheckProvider<>(prefsLoaderFactory);
    Provider mediatorClientFactory = new MediatorClientFactory(this.userAgent, this.dispatcher);
    this.mediatorClient = !(mediatorClientFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(mediatorClientFactory) : mediatorClientFactory;
    // The qualifier listener set depends on mediatorClient and the shared time source, and is then
    // the only input to interceptors.
    Provider qualifierListenersFactory = new QualifierListenersFactory(this.mediatorClient, (Provider) timeSource);
    this.qualifierListeners = !(qualifierListenersFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(qualifierListenersFactory) : qualifierListenersFactory;
    int setCapacity = SetProvider.DEFAULT_CAPACITY;
    List individualProviders = Collections.emptyList();
    // With the individual list left empty, this one-element list makes qualifierListeners the sole
    // source feeding the interceptor set.
    List collectionProviders = new ArrayList<>(1);
    collectionProviders.add(this.qualifierListeners);
    this.interceptors = new SetProvider<>(individualProviders, collectionProviders);
    // sessionLauncher takes the interceptor set and is in turn the last of the remote caller's
    // nine inputs.
    this.sessionLauncher = new SessionLauncherFactory(this.interceptors);
    // remoteCaller gathers nine providers (executor, context, weakContext, time source,
    // requestWriter, scheduledExecutor, prefsLoader, versionInfo, sessionLauncher), so all of them
    // are assigned above.
    Provider remoteCallerFactory = new RemoteCallerFactory(this.executor, this.context, 
            this.weakContext, (Provider) timeSource, this.requestWriter, 
            this.scheduledExecutor, this.prefsLoader, this.versionInfo, this.sessionLauncher);
    this.remoteCaller = !(remoteCallerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteCallerFactory) : remoteCallerFactory;
    Provider permissionCheckerFactory = new PermissionCheckerFactory(permissionModule);
    this.permissionChecker = !(permissionCheckerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(permissionCheckerFactory) : permissionCheckerFactory;
    AnalyticsLoggerFactory analyticsLoggerFactory = new AnalyticsLoggerFactory((Provider) timeSource);
    this.analyticsLogger = (Object) analyticsLoggerFactory instanceof DoubleCheckProvider ? analyticsLoggerFactory : new DoubleCheckProvider<>(analyticsLoggerFactory);
    AssetLoaderFactory assetLoaderFactory = new AssetLoaderFactory(this.context, this.versionInfo);
    this.assetLoader = (Object) assetLoaderFactory instanceof DoubleCheckProvider ? assetLoaderFactory : new DoubleCheckProvider<>(assetLoaderFactory);
    BannerLoaderFactory bannerLoaderFactory = new BannerLoaderFactory(this.context);
    this.bannerLoader = (Object) bannerLoaderFactory instanceof DoubleCheckProvider ? bannerLoaderFactory : new DoubleCheckProvider<>(bannerLoaderFactory);
    InterstitialLoaderFactory interstitialLoaderFactory = new InterstitialLoaderFactory(this.context);
    this.interstitialLoader = (Object) interstitialLoaderFactory instanceof DoubleCheckProvider ? interstitialLoaderFactory : new DoubleCheckProvider<>(interstitialLoaderFactory);
    RewardLoaderFactory rewardLoaderFactory = new RewardLoaderFactory(this.remoteCaller, this.adRequestBuilder);
    this.rewardLoader = (Object) rewardLoaderFactory instanceof DoubleCheckProvider ? rewardLoaderFactory : new DoubleCheckProvider<>(rewardLoaderFactory);
    // nativeLoader combines the asset, banner, interstitial and reward loaders assigned just
    // above, so those four must come first.
    Provider nativeLoaderFactory = new NativeLoaderFactory(this.assetLoader, this.bannerLoader, this.interstitialLoader, this.context, this.versionInfo, this.rewardLoader);
    this.nativeLoader = !(nativeLoaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(nativeLoaderFactory) : nativeLoaderFactory;
    // componentFactory draws on the request, adapter, signal, remote-call, permission, analytics
    // and native-loading providers, and is what componentFactory() returns.
    Provider componentFactorySource = new ComponentFactorySource(this.context, this.versionInfo, 
            this.requestWriter, this.adapterRegistry, this.signalRequester, this.remoteCaller, 
            this.permissionChecker, this.analyticsLogger, this.nativeLoader);
    this.componentFactory = !(componentFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(componentFactorySource) : componentFactorySource;
    // Wraps this component itself so later factories can receive it as an ordinary provider.
    this.parentComponent = new InstanceProvider<>(this);
    SdkLoggerFactory sdkLoggerFactory = new SdkLoggerFactory(module);
    this.sdkLogger = (Object) sdkLoggerFactory instanceof DoubleCheckProvider ? sdkLoggerFactory : new DoubleCheckProvider<>(sdkLoggerFactory);
    this.diagnosticsCollector = new DiagnosticsCollectorFactory(servicesModule);
    EventEmitterFactory eventEmitterFactory = new EventEmitterFactory(this.context, timeSource);
    this.eventEmitter = (Object) eventEmitterFactory instanceof DoubleCheckProvider ? eventEmitterFactory : new DoubleCheckProvider<>(eventEmitterFactory);
    Provider clickRecorderFactory = new ClickRecorderFactory((Provider) timeSource, this.clock);
    this.clickRecorder = !(clickRecorderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickRecorderFactory) : clickRecorderFactory;
    AdLayoutFactory adLayoutFactory = new AdLayoutFactory(this.cacheStore, (Provider) timeSource);
    this.adLayout = (Object) adLayoutFactory instanceof DoubleCheckProvider ? adLayoutFactory : new DoubleCheckProvider<>(adLayoutFactory);
    AuctionConfigFactory auctionConfig = AuctionConfigHolder.INSTANCE;
    // auctionRunner depends on ten providers, including diagnosticsCollector from servicesModule
    // and the shared AuctionConfigHolder instance.
    Provider auctionRunnerFactory = new AuctionRunnerFactory(this.context, this.executor, 
            this.sdkLogger, this.versionInfo, this.diagnosticsCollector, auctionConfig, 
            this.eventEmitter, this.clickRecorder, this.adLayout, this.dispatcher);
    this.auctionRunner = !(auctionRunnerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(auctionRunnerFactory) : auctionRunnerFactory;
    // auctionResults is derived from auctionRunner; auctionResults() returns it and
    // uploadScheduler takes it as an input.
    Provider auctionResultsFactory = new AuctionResultsFactory(this.auctionRunner, timeSource);
    this.auctionResults = !(auctionResultsFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(auctionResultsFactory) : auctionResultsFactory;
    // uploadScheduler also receives parentComponent, giving it a path back to this component.
    Provider uploadSchedulerFactory = new UploadSchedulerFactory(this.parentComponent, this.context, this.sdkLogger, this.versionInfo, this.auctionResults, timeSource, this.scheduledExecutor);
    this.uploadScheduler = !(uploadSchedulerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(uploadSchedulerFactory) : uploadSchedulerFactory;
    Provider adapterFactorySource = new AdapterFactorySource(this.context, this.eventEmitter, this.clock, this.adLayout, this.dispatcher);
    this.adapterFactory = !(adapterFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adapterFactorySource) : adapterFactorySource;
    this.signalProvider = new SignalProviderFactory(this.assetLoader, (Provider) timeSource);
    Provider hostIdentityFactory = new HostIdentityFactory(module);
    this.hostIdentity = !(hostIdentityFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(hostIdentityFactory) : hostIdentityFactory;
    Provider storageWriterFactory = new StorageWriterFactory(this.tokenProvider);
    this.storageWriter = !(storageWriterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storageWriterFactory) : storageWriterFactory;
    Provider storageRegistryFactory = StorageRegistryFactory.INSTANCE;
    this.storageRegistry = !(storageRegistryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storageRegistryFactory) : storageRegistryFactory;
    // gatekeeper and cacheReader are unwrapped factories over the time source and context;
    // sessionCache and pendingCache build on them together with tokenProvider.
    this.gatekeeper = new GatekeeperFactory(timeSource, this.context);
    Provider sessionCacheFactory = new SessionCacheFactory(this.gatekeeper, this.tokenProvider);
    this.sessionCache = !(sessionCacheFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionCacheFactory) : sessionCacheFactory;
    Provider videoCaptureFactory = VideoCaptureFactory.INSTANCE;
    this.videoCapture = !(videoCaptureFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(videoCaptureFactory) : videoCaptureFactory;
    this.cacheReader = new CacheReaderFactory(timeSource, this.context);
    Provider pendingCacheFactory = new PendingCacheFactory(this.cacheReader, this.tokenProvider);
    this.pendingCache = !(pendingCacheFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pendingCacheFactory) : pendingCacheFactory;
    Provider pixelSenderFactory = new PixelSenderFactory(this.tokenProvider);
    this.pixelSender = !(pixelSenderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pixelSenderFactory) : pixelSenderFactory;
    Provider urlResolverFactory = UrlResolverFactory.INSTANCE;
    this.urlResolver = !(urlResolverFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(urlResolverFactory) : urlResolverFactory;
    Provider mediatorRegistryFactory = new MediatorRegistryFactory(module, this.requestWriter);
    this.mediatorRegistry = !(mediatorRegistryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(mediatorRegistryFactory) : mediatorRegistryFactory;
    // commandQueue receives parentComponent as well as the module.
    this.commandQueue = new CommandQueueFactory(module, this.parentComponent);
    this.deviceInfo = new DeviceInfoFactory(this.context);
    Provider adapterCacheFactory = AdapterCacheFactory.INSTANCE;
    this.adapterCache = !(adapterCacheFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adapterCacheFactory) : adapterCacheFactory;
    this.topicStore = new TopicStoreFactory(servicesModule);
    Provider rateLimiterFactory = new RateLimiterFactory(rateLimitModule, this.context, this.versionInfo);
    this.rateLimiter = !(rateLimiterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rateLimiterFactory) : rateLimiterFactory;
    this.consentGate = new ConsentGateFactory(servicesModule);
    this.clickHandlers = new ClickHandlersFactory(this.assetLoader, (Provider) timeSource);
    this.headerStore = new HeaderStoreFactory(servicesModule);
    // Unwrapped factory over the same scheduler and token provider that newTimedExecutor()
    // combines by hand.
    this.timedExecutor = new TimedExecutorFactory(this.scheduledExecutor, this.tokenProvider);
    Provider versionStoreFactory = VersionStoreFactory.INSTANCE;
    this.versionStore = !(versionStoreFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(versionStoreFactory) : versionStoreFactory;
    Provider bundleWriterFactory = BundleWriterFactory.INSTANCE;
    this.bundleWriter = !(bundleWriterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(bundleWriterFactory) : bundleWriterFactory;
    Provider pathResolverFactory = new PathResolverFactory(this.context);
    this.pathResolver = !(pathResolverFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pathResolverFactory) : pathResolverFactory;
    Provider signalCollectorFactory = SignalCollectorFactory.INSTANCE;
    this.signalCollector = !(signalCollectorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalCollectorFactory) : signalCollectorFactory;
    Provider sharedPrefsFactory = new SharedPrefsFactory(this.context);
    this.sharedPrefs = !(sharedPrefsFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sharedPrefsFactory) : sharedPrefsFactory;
  }

  /**
   * Reads the module's applicationContext directly instead of the context provider; a null context
   * throws NullPointerException with the given message before ContextInfoSource is reached.
   */
  public static ContextInfo contextInfo(AdsComponent component) {
    Context context = component.module.applicationContext;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return ContextInfoSource.forContext(context).load();
  }

  @Override
  public final RequestComponent createRequestComponent(RequestParams args) {
    return new RequestComponent(this, args);
  }

  @Override
  public final BannerComponent createBannerComponent() {
    return new BannerComponent(this);
  }

  @Override
  public final EventDispatcher eventDispatcher() {
    // Returns the dispatcher built from configStore, flagStore and scheduledExecutor, through its
    // DoubleCheckProvider.
    return dispatcher.get();
  }

  @Override
  public final Executor io() {
    return executor.get();
  }

  @Override
  public final ScheduledExecutorService scheduler() {
    return scheduledExecutor.get();
  }

  @Override
  public final TaskExecutor network() {
    // Reads httpClient, not storageRegistry, although both fields provide a TaskExecutor.
    return httpClient.get();
  }

  @Override
  public final TimedExecutor newTimedExecutor() {
    // Unlike the other accessors, this builds a new TimedExecutor on every call; only the
    // scheduled executor and token provider inside it come from shared providers.
    ScheduledExecutorService service = scheduledExecutor.get();
    TokenProvider tokens = tokenProvider.get();
    return new TimedExecutor(service, tokens);
  }

  @Override
  public final RequestWriter requestWriter() {
    return requestWriter.get();
  }

  @Override
  public final ComponentFactory componentFactory() {
    return componentFactory.get();
  }

  @Override
  public final QueryComponent createQueryComponent() {
    // Like the other create methods, this returns a new child component that reads its
    // dependencies from this one.
    return new QueryComponent(this);
  }

  @Override
  public final UploadComponent createUploadComponent() {
    return new UploadComponent(this);
  }

  @Override
  public final NetworkComponent createNetworkComponent() {
    return new NetworkComponent(this);
  }

  @Override
  public final NativeComponent createNativeComponent() {
    return new NativeComponent(this);
  }

  @Override
  public final RewardedComponent createRewardedComponent() {
    return new RewardedComponent(this);
  }

  @Override
  public final AppOpenComponent createAppOpenComponent() {
    return new AppOpenComponent(this);
  }

  @Override
  public final CacheComponent createCacheComponent() {
    return new CacheComponent(this);
  }

  @Override
  public final DeviceComponent createDeviceComponent() {
    return new DeviceComponent(this);
  }

  @Override
  public final SignalComponent createSignalComponent() {
    return new SignalComponent(this);
  }

  @Override
  public final RewardedInterstitialComponent createRewardedInterstitialComponent() {
    return new RewardedInterstitialComponent(this);
  }

  @Override
  public final MediationComponent createMediationComponent() {
    return new MediationComponent(this);
  }

  @Override
  public final UploadScheduler uploadScheduler() {
    // Returns the scheduler built from parentComponent, auctionResults and scheduledExecutor,
    // among others.
    return uploadScheduler.get();
  }

  @Override
  public final AdapterFactory adapterFactory() {
    return adapterFactory.get();
  }

  @Override
  public final PendingResult<AuctionResult> auctionResults() {
    return auctionResults.get();
  }

  @Override
  public final NativeLoader adLoader() {
    // adLoader returns the nativeLoader provider's value, which combines the asset, banner,
    // interstitial and reward loaders.
    return nativeLoader.get();
  }
}
