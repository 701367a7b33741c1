/*
 * Builds the provider graph behind app open ad loading. The constructor turns its modules, its
 * holders and the enclosing AdsRootComponent into a chain of providers, each built only from
 * providers assigned before it. signals() reads that chain, and childComponent() hands this
 * component to a new AppOpenChildComponent. loader() builds a TypedAdLoader partly from those
 * providers and partly from objects it constructs directly out of rootComponent bindings and
 * requestModule, so changing a binding may mean editing both the constructor and loader(). All
 * state lives in final fields that are set once during construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbbl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * This component keeps its constructor arguments and builds one provider per binding. Some
 * bindings resolve against rootComponent and others against providers created earlier in the
 * constructor. loader() rebuilds many of the same objects instead of reading them from these
 * providers.
 */
public final class ParentComponent2 extends AppOpenAdComponent {
   // Enclosing component that supplies the shared bindings.
   public final AdsRootComponent rootComponent;
   /**
    * Never read through requestConfigProvider outside the constructor. Each
    * AdRequestConfigFactory.provide call in loader() and zza() reads it directly, and loader()
    * also reads its extras field for BundleComponent.
    */
   public final AdRequestModule requestModule;
   /**
    * Passed unchanged to AdUtils.newAdLoader as the load config argument.
    */
   public final LoadConfigHolder configHolder;
   /**
    * Used two ways: requestProvider wraps it through InstanceProvider for StorageComponentFactory
    * and AdServiceFactory, and loader() passes the holder itself to StorageComponent.
    */
   public final RequestContextHolder contextHolder;
   /**
    * Reaches IdComponentFactory through appIdProvider in the constructor, while loader() passes
    * the value itself to IdComponent.
    */
   public final AdUnitInfo adUnitInfo;
   /**
    * Feeds sixteen set providers that take it as their only argument, plus SignalsFactory and
    * AdBridgeFactory. loader() also reads its listeners set, and targetState() reads its
    * targetState field.
    */
   public final ModuleTarget moduleTarget;
   /**
    * Built from contextModule and rootComponent.context and left unwrapped. It feeds the ad
    * behavior, package name and app context factories and most of the signal component factories.
    */
   public final Provider<Context> contextProvider;
   /**
    * Built from contextModule and rootComponent.hostIdentity. The ad behavior, load settings,
    * content info and network state factories all take it.
    */
   public final Provider<AppConfig> appConfigProvider;
   public final Provider<AdBehavior> adBehaviorProvider;
   public final Provider<ListenerPair<SignalsListener>> sessionStateProvider;
   public final Provider<String> packageNameProvider;
   public final Provider<String> stringProvider;
   /**
    * Shared by AdServiceFactory, RenderHandlerFactory and AdFetcherFactory, so those three draw on
    * the one wrapper held here.
    */
   public final Provider<RequestLoader> loaderProvider;
   public final Provider<RequestContextHolder> requestProvider;
   /**
    * Paired with the shared executor in six entry factories: adapter, ad source, validator,
    * filterTwo, adListenerTwo and statusListenerTwo.
    */
   public final Provider<AdService> serviceProvider;
   public final Provider<ListenerPair<SignalsListener>> adapterProvider;
   public final Provider<LoadSettings> settingsProvider;
   public final Provider<RequestHost> hostProvider;
   public final Provider<Analytics> analyticsProvider;
   public final Provider<ContentInfo> contentProvider;
   public final Provider<ListenerPair<SignalsListener>> rendererProvider;
   public final Provider<UserInfo> userProvider;
   public final Provider<Set<ListenerPair<SignalsListener>>> listenerSetProvider;
   public final Provider<Set<ListenerPair<SignalsListener>>> sharedStateProvider;
   public final Provider<AdRequestConfig> requestConfigProvider;
   public final Provider<AdWebView> webViewProvider;
   public final Provider<ListenerPair<SignalsListener>> webViewSetProvider;
   public final Provider<SignalsSource> signalsSourceProvider;
   public final Provider<SignalsSource> rendererSourceProvider;
   public final Provider<Map<SignalsSourceType, SignalsSource>> sourceMapProvider;
   public final Provider<RenderHandler> renderProvider;
   public final Provider<Set<ListenerPair<AdLoadEventListener>>> renderSetProvider;
   /**
    * Raw Provider holding a SetFactory whose only element provider is
    * QueryHandlerFactory.INSTANCE; AdRequestDataFactory is its reader.
    */
   public final Provider queryHandlersProvider;
   public final Provider<AdRequestData> adRequestProvider;
   public final Provider adRequestHandlersProvider;
   public final Provider<RequestFactory> requestFactoryProvider;
   public final Provider<ListenerPair<AdLoadEventListener>> loadProvider;
   public final Provider<Set<ListenerPair<AdLoadEventListener>>> listenerProvider;
   public final Provider<LoadClock> clockProvider;
   public final Provider<ClockSource> clockFactoryProvider;
   public final Provider<ListenerPair<AdLoadEventListener>> sourceProvider;
   public final Provider<Set<ListenerPair<AdLoadEventListener>>> listenerSourcesProvider;
   public final Provider loadListenersProvider;
   public final Provider<LoadListenerEmitter> loadListenerEmitterProvider;
   public final Provider<Context> appContextProvider;
   public final Provider<ApplicationInfo> applicationInfoProvider;
   public final Provider<PackageInfo> packageInfoProvider;
   public final Provider<FutureValue<String>> versionProvider;
   public final Provider<DeviceSettings> deviceProvider;
   public final Provider<NetworkState> networkProvider;
   /**
    * Read by the connection id, ad unit id, observer, filter, ad listener and status listener
    * factories. loader() also reads it three times, once each for the id, the AdUnitIdComponent
    * and the network listener.
    */
   public final Provider<AdConnection> connectionProvider;
   public final Provider<String> connectionIdProvider;
   public final Provider<AdUnitIdComponent> adUnitIdProvider;
   public final Provider<RequestInfoComponent> requestInfoProvider;
   public final Provider<SlotComponent> slotProvider;
   public final Provider<Set<String>> keysProvider;
   public final Provider<AdMetadataComponent> adMetadataProvider;
   public final Provider<AdSignalComponent> signalProvider;
   public final Provider<ConsentComponent> consentProvider;
   public final Provider optionsProvider;
   public final Provider<Bundle> extrasProvider;
   public final Provider<BundleComponent> bundleProvider;
   public final Provider<FetcherComponent> fetcherProvider;
   public final Provider<ParserComponent> parserProvider;
   public final Provider<StorageComponent> storageProvider;
   public final Provider<RequestCacheComponent> cacheProvider;
   public final Provider<CookieComponent> cookieProvider;
   public final Provider<FutureValue<String>> urlListProvider;
   public final Provider<MediaComponent> mediaProvider;
   public final Provider<PlacementComponent> placementProvider;
   public final Provider<ViewComponent> viewProvider;
   public final Provider<HeaderComponent> headerProvider;
   public final Provider<LoggerComponent> loggerProvider;
   public final Provider<EventComponent> eventProvider;
   public final Provider<TrackerComponent> trackerProvider;
   public final Provider<SessionComponent> sessionProvider;
   public final Provider<AdToken> tokenProvider;
   public final Provider<DispatchComponent> dispatchProvider;
   public final Provider<AuctionComponent> auctionProvider;
   /**
    * Provides the adUnitInfo constructor argument itself, so IdComponentFactory can take it like
    * any other binding.
    */
   public final Provider<AdUnitInfo> appIdProvider;
   public final Provider<IdComponent> idProvider;
   public final Provider<String> versionNameProvider;
   public final Provider<TagComponent> tagProvider;
   public final Provider<PairComponent> pairProvider;
   public final Provider<MapComponent> mapProvider;
   /**
    * Holds the 29 signal component providers gathered in the constructor and is the input of
    * interceptorProvider.
    */
   public final Provider<Set<BundleSignalComponent<? extends BundleSignal<Bundle>>>> componentListProvider;
   public final Provider<BundleSignalCollector<Bundle>> interceptorProvider;
   public final Provider<RendererFactory> rendererFactoryProvider;
   public final Provider<AdData> dataProvider;
   public final Provider<DataSet> dataSetProvider;
   public final Provider<AdBuilder> builderProvider;
   public final Provider<AdProcessor> processorProvider;
   public final Provider<ListenerPair<SignalsListener>> processorSetProvider;
   public final Provider<Set<ListenerPair<SignalsListener>>> interceptorSetProvider;
   public final Provider<Signals> signalsProvider;
   public final Provider<ContentUrlOptOutSetting> optOutProvider;
   public final Provider<BridgeConfig> configProvider;
   public final Provider<Verifier> verifierProvider;
   public final Provider<AdBridge> bridgeProvider;
   public final Provider<RequestJson> jsonProvider;
   public final Provider<AdSdk> sdkProvider;
   /**
    * Provides this component itself. WebViewRendererFactory is the only factory in the constructor
    * that takes it.
    */
   public final Provider<AppOpenAdComponent> lazyProvider;
   public final Provider<AdDefaults> defaultsProvider;
   public final Provider<SdkFlags> flagsProvider;
   public final Provider<AdFetcher> fetchProvider;
   public final Provider<WebViewRenderer> webViewRendererProvider;
   public final Provider<Map<String, NamedRenderer<LoadedAppOpenAd>>> rendererMapProvider;
   public final Provider<MappedRendererSet<LoadedAppOpenAd>> rendererSetProvider;
   public final Provider<ListenerPair<AdSourceListener>> adSourceProvider;
   public final Provider<Set<ListenerPair<AdSourceListener>>> adSourceSetProvider;
   public final Provider<AdSourceList> adSourceListProvider;
   /**
    * Left unwrapped. CallbackSupplierFactory takes it in the constructor, and loader() reaches it
    * only through DoubleCheckProvider.lazy.
    */
   public final Provider<AdSharedPrefs> sharedPrefsProvider;
   public final Provider<AdQueue> queueProvider;
   public final Provider<CallbackSupplier> supplierProvider;
   /**
    * loader() puts this provider itself, not a value read from it, into the network callback map
    * under "Network".
    */
   public final Provider<NetworkCallback> callbackProvider;
   public final Provider<ListenerPair<NetworkListener>> validatorProvider;
   public final Provider<AdHandler> handlerProvider;
   public final Provider<ListenerPair<NetworkListener>> schedulerProvider;
   public final Provider<ListenerPair<NetworkListener>> timerProvider;
   public final Provider dataStoreProvider;
   public final Provider<ListenerPair<NetworkListener>> eventSinkProvider;
   public final Provider<Set<ListenerPair<HookListener>>> hookSetProvider;
   public final Provider<Set<ListenerPair<HookListener>>> hookSetTwoProvider;
   public final Provider<ListenerPair<ObserverListener>> observerProvider;
   public final Provider<Set<ListenerPair<ObserverListener>>> observerSetProvider;
   public final Provider<Set<ListenerPair<ObserverListener>>> observerSetTwoProvider;
   public final Provider<ListenerPair<FilterListener>> filterProvider;
   public final Provider<ListenerPair<FilterListener>> filterTwoProvider;
   public final Provider<Set<ListenerPair<FilterListener>>> filterSetProvider;
   public final Provider<Set<ListenerPair<FilterListener>>> filterSetTwoProvider;
   public final Provider<Set<ListenerPair<ReporterListener>>> reporterSetProvider;
   public final Provider<ListenerPair<AdCallbackListener>> adListenerProvider;
   public final Provider<ListenerPair<AdCallbackListener>> adListenerTwoProvider;
   public final Provider<Set<ListenerPair<AdCallbackListener>>> adListenerSetProvider;
   public final Provider<Set<ListenerPair<AdCallbackListener>>> adListenerSetTwoProvider;
   public final Provider<Set<ListenerPair<ModuleListener>>> moduleListenerSetProvider;
   public final Provider<ListenerPair<StatusListener>> statusListenerProvider;
   public final Provider<ListenerPair<StatusListener>> statusListenerTwoProvider;
   public final Provider<ListenerPair<StatusListener>> statusListenerThreeProvider;
   public final Provider<Set<ListenerPair<StatusListener>>> statusListenerSetProvider;
   public final Provider<Set<ListenerPair<StatusListener>>> statusListenerSetTwoProvider;
   public final Provider<Set<ListenerPair<StatusListener>>> statusListenerSetThreeProvider;
   public final Provider<ListenerPair<StatusListener>> statusListenerFourProvider;
   public final Provider<Set<ListenerPair<AdStateChangeListener>>> stateListenerSetProvider;
   public final Provider<Set<ListenerPair<AdStateChangeListener>>> stateListenerSetTwoProvider;
   public final Provider<Set<ListenerPair<AdStateChangeListener>>> stateListenerSetsProvider;
   public final Provider<StateEmitter> stateEmitterProvider;
   public final Provider<Set<ListenerPair<AppListener>>> appListenerSetProvider;
   public final Provider<Set<ListenerPair<InnerEvents.Listener>>> innerListenerSetProvider;
   public final Provider<Set<ListenerPair<AuxListener>>> auxListenerSetProvider;
   public final Provider<Set<ListenerPair<OutcomeListener>>> outcomeListenerSetProvider;
   public final Provider<Set<ListenerPair<OutcomeListener>>> outcomeListenerSetsProvider;
   public final Provider<OutcomeEmitter> outcomeEmitterProvider;
   public final Provider<Set<ListenerPair<SecondaryListener>>> secondaryListenerSetProvider;
   public final Provider<Set<ListenerPair<TertiaryListener>>> tertiaryListenerSetProvider;

   /**
    * Assignment order follows dependencies. Each provider is built only from rootComponent fields,
    * constructor arguments or fields assigned above it, so moving a line above one of its inputs
    * would pass null. Every non-set provider is wrapped in a DoubleCheckProvider unless it is one,
    * so wrapping never nests.
    */
   public ParentComponent2(AdsRootComponent rootComponent, ListenerModule listenerModule, BehaviorModule behaviorModule, HandlerModule handlerModule, UserModule userModule, ModuleTarget moduleTarget, AdRequestModule requestModule, ContextModule contextModule, LoadConfigHolder configHolder, RequestContextHolder contextHolder, AdUnitInfo adUnitInfo) {
      super();
      // Stored before any provider is built because nearly every factory below reads one of its
      // bindings. loader() and getContext() also read its fields again on each call.
      this.rootComponent = rootComponent;
      this.requestModule = requestModule;
      this.configHolder = configHolder;
      this.contextHolder = contextHolder;
      this.adUnitInfo = adUnitInfo;
      this.moduleTarget = moduleTarget;
      // contextModule is not stored in a field. It survives only inside this provider,
      // appConfigProvider and deviceProvider.
      this.contextProvider = new ModuleContextFactory(contextModule, rootComponent.context);
      this.appConfigProvider = new AppConfigFactory(contextModule, rootComponent.hostIdentity);
      // Held as a raw Provider so both branches of the ternary on the next line fit the same type.
      // The same raw variable then ternary pattern repeats for every wrapped binding in the
      // constructor.
      Provider adBehaviorRaw = new AdBehaviorFactory(this.contextProvider, this.appConfigProvider);
      // Factories that are not yet DoubleCheckProvider instances get wrapped in one.
      this.adBehaviorProvider = !(adBehaviorRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adBehaviorRaw) : adBehaviorRaw;
      // Left unwrapped. behaviorModule is used only here, and the resulting entry later joins the
      // interceptor set.
      this.sessionStateProvider = new SessionStateEntryFactory(behaviorModule, this.adBehaviorProvider);
      this.packageNameProvider = new PackageNameFactory(this.contextProvider);
      // A shared singleton factory. Unless INSTANCE is already a DoubleCheckProvider, each
      // component instance gets its own new wrapper around it.
      Provider stringRaw = StringFactory.INSTANCE;
      this.stringProvider = !(stringRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stringRaw) : stringRaw;
      // Typed as the concrete RequestLoaderFactory rather than Provider, which is why the next
      // line casts it to Object before the instanceof test.
      RequestLoaderFactory loader = new RequestLoaderFactory(rootComponent.context, this.packageNameProvider, rootComponent.versionInfo, AdapterSourceFactoryHolder.INSTANCE, this.stringProvider);
      // The cast to Object keeps the instanceof legal however RequestLoaderFactory relates to
      // DoubleCheckProvider. The same cast appears for the connection, bridge, defaults and fetch
      // factories.
      this.loaderProvider = (Object) loader instanceof DoubleCheckProvider ? loader : new DoubleCheckProvider<>(loader);
      // InstanceProvider.create lets the already-built contextHolder value be passed where
      // factories expect a provider. StorageComponentFactory and AdServiceFactory both take it.
      this.requestProvider = InstanceProvider.create(contextHolder);
      Provider serviceRaw = new AdServiceFactory(this.loaderProvider, this.requestProvider);
      this.serviceProvider = !(serviceRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(serviceRaw) : serviceRaw;
      // One holder instance, passed to most factories that follow, so they all share the same
      // executor source reference.
      SharedExecutorFactory executorSource = SharedExecutorFactoryHolder.INSTANCE;
      Provider adapterRaw = new AdapterEntryFactory(this.serviceProvider, executorSource);
      this.adapterProvider = !(adapterRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adapterRaw) : adapterRaw;
      // rootComponent.adCache feeds both this factory and RequestHostFactory on the next lines,
      // and hostProvider depends on the wrapped settingsProvider built here.
      Provider settingsRaw = new LoadSettingsFactory(rootComponent.adCache, this.appConfigProvider);
      this.settingsProvider = !(settingsRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settingsRaw) : settingsRaw;
      Provider hostRaw = new RequestHostFactory(this.settingsProvider, rootComponent.adCache);
      this.hostProvider = !(hostRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(hostRaw) : hostRaw;
      Provider analyticsRaw = new AnalyticsFactory(this.stringProvider);
      this.analyticsProvider = !(analyticsRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(analyticsRaw) : analyticsRaw;
      Provider contentRaw = new ContentInfoFactory(this.analyticsProvider, rootComponent.eventDispatcher, this.appConfigProvider);
      this.contentProvider = !(contentRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(contentRaw) : contentRaw;
      Provider rendererRaw = new RendererEntryFactory(this.hostProvider, executorSource, this.contentProvider);
      this.rendererProvider = !(rendererRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererRaw) : rendererRaw;
      Provider userRaw = new UserInfoFactory(rootComponent.userSource, rootComponent.parentSource);
      this.userProvider = !(userRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(userRaw) : userRaw;
      // First of eight set providers built from userModule, userProvider and the shared executor.
      // The others are listenerProvider and the hook, observer, filter, ad listener, status
      // listener and state listener sets. All eight are left unwrapped.
      this.listenerSetProvider = new ListenerSetFactory(userModule, this.userProvider, executorSource);
      // First of sixteen set providers whose only input is moduleTarget. It ends up in
      // interceptorCollections beside listenerSetProvider.
      this.sharedStateProvider = new SharedStateSetFactory(moduleTarget);
      // Wraps requestModule for the web view, network state, slot, request info, cache, dispatch,
      // pair, web view renderer, callback and handler factories. loader() calls
      // AdRequestConfigFactory.provide directly instead.
      this.requestConfigProvider = new AdRequestConfigFactory(requestModule);
      Provider webViewRaw = new AdWebViewFactory(rootComponent.webViewState, this.requestConfigProvider);
      // The web view reaches the interceptor set through webViewSetProvider, and loader() also
      // reads it to add a ListenerPair to the network listeners.
      this.webViewProvider = !(webViewRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(webViewRaw) : webViewRaw;
      this.webViewSetProvider = new WebViewEntryFactory(this.webViewProvider, executorSource);
      Provider signalsSourceRaw = SignalsSourceFactory.INSTANCE;
      this.signalsSourceProvider = !(signalsSourceRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsSourceRaw) : signalsSourceRaw;
      Provider rendererSourceRaw = RendererSourceFactory.INSTANCE;
      this.rendererSourceProvider = !(rendererSourceRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererSourceRaw) : rendererSourceRaw;
      // A LinkedHashMap keeps insertion order, so iteration sees SIGNALS before RENDERER. The
      // capacity comes from CollectionSizes.mapCapacity for the two entries put below.
      LinkedHashMap map = new LinkedHashMap<>(CollectionSizes.mapCapacity(2));
      map.put(SignalsSourceType.SIGNALS, this.signalsSourceProvider);
      map.put(SignalsSourceType.RENDERER, this.rendererSourceProvider);
      // MapFactory receives the map of the two wrapped providers, not values read from them, so
      // nothing is fetched at this point.
      this.sourceMapProvider = new MapFactory<>(map);
      // Combines loaderProvider with the source map. Only renderSetRaw below uses it.
      this.renderProvider = new RenderHandlerFactory(this.loaderProvider, this.sourceMapProvider);
      Provider renderSetRaw = new RenderSetFactory(executorSource, this.renderProvider);
      this.renderSetProvider = !(renderSetRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderSetRaw) : renderSetRaw;
      // One element provider and an empty collection list give a set provider whose only
      // contribution is QueryHandlerFactory.INSTANCE.
      ArrayList queryHandlerItems = new ArrayList<>(1);
      List queryHandlerCollections = Collections.emptyList();
      queryHandlerItems.add(QueryHandlerFactory.INSTANCE);
      this.queryHandlersProvider = new SetFactory<>(queryHandlerItems, queryHandlerCollections);
      // rootComponent.host feeds this factory and also the network state, connection, slot, bridge
      // and SDK factories. loader() reads it again for SlotComponent.
      Provider adRequestRaw = new AdRequestDataFactory(this.settingsProvider, this.queryHandlersProvider, rootComponent.host);
      this.adRequestProvider = !(adRequestRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adRequestRaw) : adRequestRaw;
      // Same one-element pattern as the query handlers. Its only entry is
      // AdRequestHandlerFactory.INSTANCE, and RequestFactoryFactory is its reader.
      ArrayList requestHandlerItems = new ArrayList<>(1);
      List requestHandlerCollections = Collections.emptyList();
      requestHandlerItems.add(AdRequestHandlerFactory.INSTANCE);
      this.adRequestHandlersProvider = new SetFactory<>(requestHandlerItems, requestHandlerCollections);
      Provider requestFactoryRaw = new RequestFactoryFactory(this.adRequestHandlersProvider, this.analyticsProvider);
      this.requestFactoryProvider = !(requestFactoryRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestFactoryRaw) : requestFactoryRaw;
      Provider loadRaw = new LoadEntryFactory(this.adRequestProvider, executorSource, this.requestFactoryProvider);
      this.loadProvider = !(loadRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loadRaw) : loadRaw;
      // Built from the same three inputs as listenerSetProvider but yields AdLoadEventListener
      // pairs. It joins listenerCollections below.
      this.listenerProvider = new AdLoadEventListenerSetFactory(userModule, this.userProvider, executorSource);
      Provider clockRaw = LoadClockFactory.INSTANCE;
      this.clockProvider = !(clockRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockRaw) : clockRaw;
      // clockProvider is wrapped once and then shared with ClockSourceFactory here,
      // AdBuilderFactory and NetworkCallbackFactory.
      this.clockFactoryProvider = new ClockSourceFactory(this.clockProvider);
      Provider sourceRaw = new SourceEntryFactory(this.clockFactoryProvider, executorSource);
      this.sourceProvider = !(sourceRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sourceRaw) : sourceRaw;
      // For each SetFactory here, the first list takes providers of single elements and the second
      // takes providers of whole sets, as the field types show. The adds are interleaved, but each
      // list keeps its own order: renderSet then listenerProvider, and load then source.
      ArrayList listenerItems = new ArrayList<>(2);
      ArrayList listenerCollections = new ArrayList<>(2);
      listenerCollections.add(this.renderSetProvider);
      listenerItems.add(this.loadProvider);
      listenerCollections.add(this.listenerProvider);
      listenerItems.add(this.sourceProvider);
      // The resulting set merges two single providers (load, then source) with two set providers
      // (renderSet, then listenerProvider).
      this.listenerSourcesProvider = new SetFactory<>(listenerItems, listenerCollections);
      // Kept as a raw Provider. LoadListenerEmitterFactory on the next line is its only reader.
      this.loadListenersProvider = new LoadListenersFactory(this.listenerSourcesProvider);
      // Joins the shared executor, rootComponent.scheduler and the merged load listeners. loader()
      // reads loadListenerEmitterProvider three times, for the loader, the renderer loader and the
      // RendererFactory.
      Provider executorRaw = new LoadListenerEmitterFactory(executorSource, rootComponent.scheduler, this.loadListenersProvider);
      this.loadListenerEmitterProvider = !(executorRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(executorRaw) : executorRaw;
      // The app context feeds the application info, package info, version, consent, dispatch, SDK,
      // fetcher, web view renderer and queue factories. loader() reads it for cookies, consent,
      // dispatch and application info.
      Provider appContextRaw = new AppContextFactory(requestModule, this.contextProvider);
      this.appContextProvider = !(appContextRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appContextRaw) : appContextRaw;
      // Left unwrapped. loader() ignores this provider and calls getApplicationInfo() on the app
      // context itself, twice.
      this.applicationInfoProvider = new ApplicationInfoFactory(this.appContextProvider);
      Provider packageRaw = new PackageInfoFactory(this.appContextProvider, this.applicationInfoProvider);
      this.packageInfoProvider = !(packageRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(packageRaw) : packageRaw;
      // Depends on loadListenerEmitterProvider, so it must stay below that assignment.
      Provider versionRaw = new VersionFactory(this.loadListenerEmitterProvider, this.appContextProvider);
      this.versionProvider = !(versionRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(versionRaw) : versionRaw;
      // Left unwrapped and shared by the renderer factory, builder, processor, opt-out setting and
      // handler factories.
      this.deviceProvider = new DeviceSettingsFactory(contextModule, rootComponent.hostIdentity);
      Provider networkRaw = new NetworkStateFactory(rootComponent.host, this.appConfigProvider, this.requestConfigProvider);
      this.networkProvider = !(networkRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(networkRaw) : networkRaw;
      // Typed as the concrete factory, so the next line needs the same Object cast as the loader
      // factory.
      AdConnectionFactory connection = new AdConnectionFactory(rootComponent.host, this.networkProvider);
      this.connectionProvider = (Object) connection instanceof DoubleCheckProvider ? connection : new DoubleCheckProvider<>(connection);
      this.connectionIdProvider = new ConnectionIdFactory(requestModule, this.connectionProvider);
      // Five inputs. loader() builds the same component type from values read from the same five
      // sources.
      this.adUnitIdProvider = new AdUnitIdComponentFactory(this.connectionIdProvider, rootComponent.bundleName, this.connectionProvider, this.adBehaviorProvider, this.requestConfigProvider);
      this.requestInfoProvider = new RequestInfoComponentFactory(rootComponent.sessionCache, this.requestConfigProvider, this.contextProvider, rootComponent.hostIdentity);
      this.slotProvider = new SlotComponentFactory(rootComponent.host, this.requestConfigProvider);
      ArrayList keyItems = new ArrayList<>(1);
      List keyCollections = Collections.emptyList();
      AdFormatFactory keySource = AdFormatFactoryHolder.INSTANCE;
      // keySource is reused by DispatchComponentFactory and PairComponentFactory below, so those
      // providers share it with keysProvider.
      keyItems.add(keySource);
      // With one element provider and no collections, keysProvider is a one-entry set. The
      // metadata and options component factories both take it.
      this.keysProvider = new SetFactory<>(keyItems, keyCollections);
      this.adMetadataProvider = new AdMetadataComponentFactory(rootComponent.storageExecutor, this.contextProvider, this.keysProvider);
      // This and the other ...Source locals below only alias a field's provider for the 29-entry
      // list further down. They add no wrapping.
      Provider<AdUnitIdComponent> adUnitIdSource = this.adUnitIdProvider;
      // All four inputs are rootComponent bindings, and loader() reads the same four bindings to
      // build its AdSignalComponent.
      this.signalProvider = new AdSignalComponentFactory(rootComponent.storageExecutor, rootComponent.dataWriter, rootComponent.remoteCaller, rootComponent.adapterCache);
      this.consentProvider = new ConsentComponentFactory(this.appContextProvider, executorSource);
      this.optionsProvider = new OptionsComponentFactory(this.keysProvider);
      // extrasProvider is built from requestModule and only BundleComponentFactory takes it.
      // loader() reads requestModule.extras directly.
      this.extrasProvider = new ExtrasFactory(requestModule);
      this.bundleProvider = new BundleComponentFactory(executorSource, this.extrasProvider);
      this.fetcherProvider = new FetcherComponentFactory(this.contextProvider, executorSource);
      this.parserProvider = new ParserComponentFactory(this.applicationInfoProvider, this.packageInfoProvider);
      this.storageProvider = new StorageComponentFactory(this.requestProvider);
      Provider<FetcherComponent> fetcherSource = this.fetcherProvider;
      this.cacheProvider = new CacheComponentFactory(executorSource, this.requestConfigProvider, rootComponent.versionInfo);
      this.cookieProvider = new CookieComponentFactory(executorSource, this.contextProvider);
      Provider<CookieComponent> cookieSource = this.cookieProvider;
      Provider<BundleComponent> bundleSource2 = this.bundleProvider;
      // Wrapped, and read as a value by loader() for MediaComponent. MediaComponentFactory takes
      // the wrapper here.
      Provider urlListRaw = new UrlListFactory(rootComponent.urlResolver, this.contextProvider, executorSource);
      this.urlListProvider = !(urlListRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(urlListRaw) : urlListRaw;
      this.mediaProvider = new MediaComponentFactory(this.urlListProvider, executorSource);
      Provider<MediaComponent> mediaSource = this.mediaProvider;
      this.placementProvider = new PlacementComponentFactory(executorSource, this.contextProvider, rootComponent.versionInfo);
      this.viewProvider = new ViewComponentFactory(executorSource, this.contextProvider);
      this.headerProvider = new HeaderComponentFactory(executorSource);
      Provider<HeaderComponent> headerSource = this.headerProvider;
      Provider<ViewComponent> viewSource = this.viewProvider;
      Provider<PlacementComponent> placementSource = this.placementProvider;
      this.loggerProvider = new LoggerComponentFactory(rootComponent.permissionHelper, executorSource, this.contextProvider);
      this.eventProvider = new EventComponentFactory(executorSource);
      Provider<LoggerComponent> loggerSource = this.loggerProvider;
      this.trackerProvider = new TrackerComponentFactory(executorSource, rootComponent.pixelSender);
      Provider<TrackerComponent> trackerSource = this.trackerProvider;
      this.sessionProvider = new SessionComponentFactory(executorSource, rootComponent.hostIdentity);
      Provider<EventComponent> eventSource = this.eventProvider;
      // Wrapped so that DispatchComponentFactory and loader()'s DispatchComponent both read it
      // through the one tokenProvider.
      Provider tokenRaw = new AdTokenFactory(rootComponent.dataWriter);
      this.tokenProvider = !(tokenRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tokenRaw) : tokenRaw;
      Provider<SessionComponent> sessionSource = this.sessionProvider;
      Provider<RequestCacheComponent> cacheSource3 = this.cacheProvider;
      Provider<StorageComponent> storageSource3 = this.storageProvider;
      Provider<ParserComponent> parserSource = this.parserProvider;
      // Seven inputs, in the same order DispatchComponent takes them in loader(). The third
      // position is keySource here and the format literal there.
      this.dispatchProvider = new DispatchComponentFactory(executorSource, rootComponent.scheduler, keySource, rootComponent.httpClient, this.appContextProvider, this.requestConfigProvider, this.tokenProvider);
      this.auctionProvider = new AuctionComponentFactory(executorSource, this.contextProvider);
      // Unlike appContextProvider or the other factories, this wraps an existing value rather than
      // building one.
      this.appIdProvider = InstanceProvider.create(adUnitInfo);
      this.idProvider = new IdComponentFactory(this.appIdProvider);
      // A singleton factory wrapped like StringFactory. TagComponentFactory combines it with
      // stringProvider.
      Provider versionNameRaw = VersionNameFactory.INSTANCE;
      this.versionNameProvider = !(versionNameRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(versionNameRaw) : versionNameRaw;
      Provider<IdComponent> idSource = this.idProvider;
      this.tagProvider = new TagComponentFactory(this.stringProvider, this.versionNameProvider);
      Provider<TagComponent> tagSource = this.tagProvider;
      // keySource is the fourth argument here, where loader()'s PairComponent takes the format
      // literal.
      this.pairProvider = new PairComponentFactory(executorSource, rootComponent.adapterBuilder, this.requestConfigProvider, keySource);
      this.mapProvider = new MapComponentFactory(rootComponent.storageExecutor, rootComponent.webViewState);
      // The capacity of 29 equals the number of add calls below. Entries 16 and 18 come straight
      // from rootComponent (sessionCache and bundleSignalComponent) rather than from providers
      // built here. The order here matches the component array that loader() builds.
      ArrayList componentItems = new ArrayList<>(29);
      List componentCollections = Collections.emptyList();
      componentItems.add(adUnitIdSource);
      componentItems.add(this.requestInfoProvider);
      componentItems.add(this.slotProvider);
      componentItems.add(this.adMetadataProvider);
      componentItems.add(this.signalProvider);
      componentItems.add(this.consentProvider);
      componentItems.add(this.optionsProvider);
      componentItems.add(bundleSource2);
      componentItems.add(fetcherSource);
      componentItems.add(parserSource);
      componentItems.add(storageSource3);
      componentItems.add(cacheSource3);
      componentItems.add(cookieSource);
      componentItems.add(mediaSource);
      componentItems.add(placementSource);
      componentItems.add(rootComponent.sessionCache);
      componentItems.add(viewSource);
      componentItems.add(rootComponent.bundleSignalComponent);
      componentItems.add(headerSource);
      componentItems.add(loggerSource);
      componentItems.add(eventSource);
      componentItems.add(trackerSource);
      componentItems.add(sessionSource);
      componentItems.add(this.dispatchProvider);
      componentItems.add(this.auctionProvider);
      componentItems.add(idSource);
      componentItems.add(tagSource);
      componentItems.add(this.pairProvider);
      componentItems.add(this.mapProvider);
      // The collection list is empty, so the set comes only from the 29 single providers listed
      // above.
      this.componentListProvider = new SetFactory<>(componentItems, componentCollections);
      // loader() mirrors this with new BundleSignalCollector over the shared executor and its own
      // 29-entry ValueList.
      this.interceptorProvider = new BundleSignalCollectorFactory<>(executorSource, this.componentListProvider);
      // Ten inputs, including interceptorProvider. loader() constructs its RendererFactory from
      // values instead of reading this provider.
      this.rendererFactoryProvider = new RendererFactoryFactory(this.loadListenerEmitterProvider, rootComponent.versionInfo, this.applicationInfoProvider, this.packageNameProvider, PackageListFactoryHolder.INSTANCE, this.packageInfoProvider, this.versionProvider, this.deviceProvider, this.stringProvider, this.interceptorProvider);
      this.dataProvider = new AdDataFactory(this.contextProvider);
      this.dataSetProvider = new DataSetFactory(this.dataProvider, rootComponent.dataExecutor);
      // Five inputs. rendererFactoryProvider and dataSetProvider are both unwrapped, so the
      // builder takes them as they are.
      this.builderProvider = new AdBuilderFactory(this.contextProvider, this.rendererFactoryProvider, this.clockProvider, this.dataSetProvider, this.deviceProvider);
      // processorProvider is wrapped and shared by processorSetRaw and
      // StatusListenerFourEntryFactory.
      Provider processorRaw = new AdProcessorFactory(this.builderProvider, this.deviceProvider);
      this.processorProvider = !(processorRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(processorRaw) : processorRaw;
      Provider processorSetRaw = new ProcessorEntryFactory(this.processorProvider, executorSource);
      this.processorSetProvider = !(processorSetRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(processorSetRaw) : processorSetRaw;
      // Six single-element providers go into interceptorItems and two set providers go into
      // interceptorCollections. The capacities 6 and 2 match those counts.
      // rootComponent.interceptor is the only entry taken from the enclosing component.
      ArrayList interceptorItems = new ArrayList<>(6);
      ArrayList interceptorCollections = new ArrayList<>(2);
      interceptorItems.add(rootComponent.interceptor);
      interceptorItems.add(this.sessionStateProvider);
      interceptorItems.add(this.adapterProvider);
      interceptorItems.add(this.rendererProvider);
      interceptorCollections.add(this.listenerSetProvider);
      interceptorCollections.add(this.sharedStateProvider);
      interceptorItems.add(this.webViewSetProvider);
      interceptorItems.add(this.processorSetProvider);
      // SignalsFactory consumes this set, so signals() depends on every provider gathered in this
      // block.
      this.interceptorSetProvider = new SetFactory<>(interceptorItems, interceptorCollections);
      Provider signalsRaw = new SignalsFactory(moduleTarget, this.interceptorSetProvider);
      this.signalsProvider = !(signalsRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsRaw) : signalsRaw;
      Provider optOutRaw = new ContentUrlOptOutSettingFactory(this.deviceProvider);
      this.optOutProvider = !(optOutRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(optOutRaw) : optOutRaw;
      // All four inputs come from rootComponent. The result feeds only AdBridgeFactory.
      this.configProvider = new BridgeConfigFactory(rootComponent.contentSource, rootComponent.requestBuilder, rootComponent.adSettingsSource, rootComponent.eventDispatcher);
      Provider verifierRaw = VerifierFactory.INSTANCE;
      this.verifierProvider = !(verifierRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(verifierRaw) : verifierRaw;
      AdBridgeFactory bridge = new AdBridgeFactory(moduleTarget, rootComponent.host, this.configProvider, this.verifierProvider);
      // Same Object cast pattern. The wrapped bridge is read by AdSdkFactory here and by loader()
      // for RendererLoader.
      this.bridgeProvider = (Object) bridge instanceof DoubleCheckProvider ? bridge : new DoubleCheckProvider<>(bridge);
      this.jsonProvider = new RequestJsonFactory(requestModule);
      // Eight inputs, mixing the bridge, connection id and app context built here with five
      // rootComponent bindings.
      Provider sdkRaw = new AdSdkFactory(this.bridgeProvider, rootComponent.versionInfo, this.connectionIdProvider, rootComponent.bundleName, this.appContextProvider, this.jsonProvider, rootComponent.host, rootComponent.urlResolver);
      this.sdkProvider = !(sdkRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sdkRaw) : sdkRaw;
      // Hands this component out before the fields below are assigned, so anything reading it
      // through lazyProvider has to wait until the constructor returns to see them set.
      this.lazyProvider = new InstanceProvider<>(this);
      AdDefaultsFactory defaults = AdDefaultsFactoryHolder.INSTANCE;
      this.defaultsProvider = (Object) defaults instanceof DoubleCheckProvider ? defaults : new DoubleCheckProvider<>(defaults);
      this.flagsProvider = new AdFlagsFactory(rootComponent.sdkFlags);
      // Eight inputs. loaderProvider is reused here, so the fetcher shares the wrapper that
      // AdServiceFactory and RenderHandlerFactory use.
      AdFetcherFactory fetch = new AdFetcherFactory(FetchSettingsFactoryHolder.INSTANCE, this.appContextProvider, rootComponent.urlResolver, this.defaultsProvider, rootComponent.versionInfo, rootComponent.sdkOptions, this.loaderProvider, this.flagsProvider);
      this.fetchProvider = (Object) fetch instanceof DoubleCheckProvider ? fetch : new DoubleCheckProvider<>(fetch);
      this.webViewRendererProvider = new WebViewRendererFactory(this.lazyProvider, this.appContextProvider, rootComponent.executor, this.fetchProvider, this.requestConfigProvider, rootComponent.versionInfo, RendererSettingsFactoryHolder.INSTANCE);
      // Sized by CollectionSizes.mapCapacity for the single entry put on the next line. That key
      // string is the only renderer name this component maps.
      LinkedHashMap rendererMap = new LinkedHashMap<>(CollectionSizes.mapCapacity(1));
      rendererMap.put("FirstPartyRendererAppOpenInterstitial", this.webViewRendererProvider);
      this.rendererMapProvider = new MapFactory<>(rendererMap);
      // Wraps the one-entry renderer map. loader() reads the resulting set for RendererLoader.
      Provider rendererSetRaw = new RendererSetFactory<>(this.rendererMapProvider);
      this.rendererSetProvider = !(rendererSetRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererSetRaw) : rendererSetRaw;
      Provider adSourceRaw = new AdSourceEntryFactory(this.serviceProvider, executorSource);
      this.adSourceProvider = !(adSourceRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSourceRaw) : adSourceRaw;
      // Single element, empty collections: adSourceSetProvider contains only adSourceProvider, and
      // AdSourceListFactory turns it into the list loader() reads.
      ArrayList adSourceItems = new ArrayList<>(1);
      List adSourceCollections = Collections.emptyList();
      adSourceItems.add(this.adSourceProvider);
      this.adSourceSetProvider = new SetFactory<>(adSourceItems, adSourceCollections);
      Provider adSourceListRaw = new AdSourceListFactory(this.adSourceSetProvider);
      this.adSourceListProvider = !(adSourceListRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSourceListRaw) : adSourceListRaw;
      // Six inputs, five from rootComponent. It is left unwrapped, and loader() wraps it through
      // DoubleCheckProvider.lazy.
      this.sharedPrefsProvider = new AdSharedPrefsFactory(rootComponent.context, rootComponent.executor, PrefsDefaultsFactoryHolder.INSTANCE, rootComponent.prefsFlags, rootComponent.prefsSource, rootComponent.prefsEntries);
      this.queueProvider = new AdQueueFactory(this.appContextProvider);
      this.supplierProvider = new CallbackSupplierFactory(SupplierDefaultsFactoryHolder.INSTANCE, executorSource, this.queueProvider, this.sharedPrefsProvider);
      // Five inputs, including the wrapped clock. This provider is put, unread, into loader()'s
      // network callbacks.
      this.callbackProvider = new NetworkCallbackFactory(this.requestConfigProvider, this.supplierProvider, executorSource, rootComponent.scheduler, this.clockProvider);
      Provider validatorRaw = new ValidatorEntryFactory(this.serviceProvider, executorSource);
      this.validatorProvider = !(validatorRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(validatorRaw) : validatorRaw;
      Provider handlerRaw = new AdHandlerFactory(this.contextProvider, this.requestConfigProvider, rootComponent.versionInfo, this.deviceProvider, rootComponent.remoteCaller);
      this.handlerProvider = !(handlerRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(handlerRaw) : handlerRaw;
      Provider schedulerRaw = new SchedulerEntryFactory(handlerModule, this.handlerProvider);
      this.schedulerProvider = !(schedulerRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(schedulerRaw) : schedulerRaw;
      Provider timerRaw = new TimerEntryFactory(this.hostProvider, executorSource, this.contentProvider);
      this.timerProvider = !(timerRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(timerRaw) : timerRaw;
      // Raw and unwrapped. It feeds only EventSinkEntryFactory, whose wrapped result loader() adds
      // last to the network listeners.
      this.dataStoreProvider = new DataStoreFactory(this.contextProvider, rootComponent.permissionHelper);
      Provider eventSinkRaw = new EventSinkEntryFactory(this.dataStoreProvider, executorSource);
      this.eventSinkProvider = !(eventSinkRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(eventSinkRaw) : eventSinkRaw;
      // From here to the end, set providers come from userModule with userProvider and the
      // executor, or from moduleTarget alone. Single entries come from listenerModule with
      // connectionProvider, or from serviceProvider with the executor.
      this.hookSetProvider = new HookSetFactory(userModule, this.userProvider, executorSource);
      this.hookSetTwoProvider = new HookSetTwoFactory(moduleTarget);
      this.observerProvider = new ObserverFactory(listenerModule, this.connectionProvider);
      this.observerSetProvider = new ObserverSetFactory(userModule, this.userProvider, executorSource);
      this.observerSetTwoProvider = new ObserverSetTwoFactory(moduleTarget);
      this.filterProvider = new FilterFactory(listenerModule, this.connectionProvider);
      Provider filterTwoRaw = new FilterTwoEntryFactory(this.serviceProvider, executorSource);
      this.filterTwoProvider = !(filterTwoRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(filterTwoRaw) : filterTwoRaw;
      this.filterSetProvider = new FilterSetFactory(userModule, this.userProvider, executorSource);
      this.filterSetTwoProvider = new FilterSetTwoFactory(moduleTarget);
      this.reporterSetProvider = new ReporterSetFactory(moduleTarget);
      this.adListenerProvider = new AdListenerFactory(listenerModule, this.connectionProvider);
      Provider adListenerTwoRaw = new AdListenerTwoEntryFactory(this.serviceProvider, executorSource);
      this.adListenerTwoProvider = !(adListenerTwoRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adListenerTwoRaw) : adListenerTwoRaw;
      this.adListenerSetProvider = new AdListenerSetFactory(userModule, this.userProvider, executorSource);
      this.adListenerSetTwoProvider = new AdListenerSetTwoFactory(moduleTarget);
      this.moduleListenerSetProvider = new ModuleListenerSetFactory(moduleTarget);
      Provider statusListenerRaw = new StatusListenerEntryFactory(listenerModule, this.connectionProvider);
      this.statusListenerProvider = !(statusListenerRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(statusListenerRaw) : statusListenerRaw;
      Provider statusListenerTwoRaw = new StatusListenerTwoEntryFactory(this.serviceProvider, executorSource);
      this.statusListenerTwoProvider = !(statusListenerTwoRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(statusListenerTwoRaw) : statusListenerTwoRaw;
      Provider statusListenerThreeRaw = new StatusListenerThreeEntryFactory(this.hostProvider, executorSource, this.contentProvider);
      this.statusListenerThreeProvider = !(statusListenerThreeRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(statusListenerThreeRaw) : statusListenerThreeRaw;
      this.statusListenerSetProvider = new StatusListenerSetFactory(userModule, this.userProvider, executorSource);
      this.statusListenerSetTwoProvider = new StatusListenerSetTwoFactory(moduleTarget);
      this.statusListenerSetThreeProvider = new StatusListenerSetThreeFactory(moduleTarget);
      Provider statusListenerFourRaw = new StatusListenerFourEntryFactory(this.processorProvider, executorSource);
      this.statusListenerFourProvider = !(statusListenerFourRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(statusListenerFourRaw) : statusListenerFourRaw;
      this.stateListenerSetProvider = new UserStateListenerSetFactory(userModule, this.userProvider, executorSource);
      this.stateListenerSetTwoProvider = new StateListenerSetTwoFactory(moduleTarget);
      // An empty element list and two set providers: the merged set is the user-module state
      // listener set followed by the moduleTarget one.
      List stateListenerItems = Collections.emptyList();
      ArrayList stateListenerCollections = new ArrayList<>(2);
      stateListenerCollections.add(this.stateListenerSetProvider);
      stateListenerCollections.add(this.stateListenerSetTwoProvider);
      this.stateListenerSetsProvider = new SetFactory<>(stateListenerItems, stateListenerCollections);
      // The emitter reads the merged set above, so both state listener sets must be assigned
      // first.
      Provider stateEmitterRaw = new StateEmitterFactory(this.stateListenerSetsProvider);
      this.stateEmitterProvider = !(stateEmitterRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateEmitterRaw) : stateEmitterRaw;
      this.appListenerSetProvider = new AppListenerSetFactory(moduleTarget);
      this.innerListenerSetProvider = new InnerListenerSetFactory(moduleTarget);
      this.auxListenerSetProvider = new AuxListenerSetFactory(moduleTarget);
      this.outcomeListenerSetProvider = new OutcomeListenerSetFactory(moduleTarget);
      // One set provider and no elements, so outcomeListenerSetsProvider just re-exposes
      // outcomeListenerSetProvider through a SetFactory.
      List outcomeListenerItems = Collections.emptyList();
      ArrayList outcomeListenerCollections = new ArrayList<>(1);
      outcomeListenerCollections.add(this.outcomeListenerSetProvider);
      this.outcomeListenerSetsProvider = new SetFactory<>(outcomeListenerItems, outcomeListenerCollections);
      Provider outcomeEmitterRaw = new OutcomeEmitterFactory(this.outcomeListenerSetsProvider);
      this.outcomeEmitterProvider = !(outcomeEmitterRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(outcomeEmitterRaw) : outcomeEmitterRaw;
      this.secondaryListenerSetProvider = new SecondaryListenerSetFactory(moduleTarget);
      this.tertiaryListenerSetProvider = new TertiaryListenerSetFactory(moduleTarget);
   }

   /**
    * Returns the value behind signalsProvider, and so behind the whole interceptor set built in
    * the constructor.
    */
   @Override
   public final Signals signals() {
      return this.signalsProvider.get();
   }

   /**
    * Builds a new AppOpenChildComponent on every call, passing this component and the three
    * modules unchanged. Nothing is cached here.
    */
   @Override
   public final AdChildComponent childComponent(ChildAdModule adModule, ChildViewModule viewModule, ChildConfigModule configModule) {
      return new AppOpenChildComponent(this, adModule, viewModule, configModule);
   }

   /**
    * This throws NullPointerException with the given message when rootComponent.module.context is
    * null, rather than returning null. Every getContext() call in loader() reads the field again.
    */
   public final Context getContext() {
      // Reads rootComponent.module.context directly rather than going through contextProvider.
      Context context = this.rootComponent.module.context;
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }

   // Assembles the app open ad loader from the bindings of this component.
   @Override
   public final TypedAdLoader<LoadedAppOpenAd> loader() {
      // Runs first, so a null module context stops loader() before any object is built.
      Context context = getContext();
      // loader() reads and null-checks module.versionInfo four times: here, for the
      // RendererFactory, for RequestCacheComponent and for PlacementComponent.
      zzbbl versionInfo = this.rootComponent.module.versionInfo;
      Objects.requireNonNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
      // First of eight AdRequestConfigFactory.provide calls in loader(). Each consumer gets the
      // result of its own call.
      AdRequestConfig requestConfig = AdRequestConfigFactory.provide(this.requestModule);
      AdTaskExecutor executor = SharedExecutorHolder.INSTANCE;
      // The same executor is passed to nearly every object built below. A null stops loader() at
      // once instead of failing later inside one of them.
      Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
      // LoaderContext bundles the context, version info, request config and executor. It becomes
      // the first argument of AdUtils.newAdLoader.
      LoaderContext loaderContext = new LoaderContext(context, versionInfo, requestConfig, executor);
      AdRequestConfig loaderRequestConfig = AdRequestConfigFactory.provide(this.requestModule);
      // First of three reads of loadListenerEmitterProvider in loader(). This one goes straight to
      // AdUtils.newAdLoader.
      LoadListenerEmitter listenerSource = this.loadListenerEmitterProvider.get();
      MeasurementSource measurementSource = AdsRootComponent.measurementSource(this.rootComponent);
      // The NPA setting is built apart from the builder and given to SettingsHandler on its own.
      // The seven entries added to settingsBuilder below travel together.
      ValueMap npaSetting = ValueMap.of("setAppMeasurementNPA", new AppMeasurementNpaSetting(measurementSource));
      // Holds seven named settings. Each key is a string the handler receives together with its
      // setting object.
      ValueMapBuilder settingsBuilder = new ValueMapBuilder<>();
      Context appContext = this.appContextProvider.get();
      settingsBuilder.put("setCookie", new CookieSetting(appContext));
      AdPixelSender pixelSender = this.rootComponent.pixelSender.get();
      settingsBuilder.put("setRenderInBrowser", new RenderInBrowserSetting(pixelSender));
      settingsBuilder.put("contentUrlOptedOutSetting", this.optOutProvider.get());
      // hostIdentity is fetched again further down for RequestInfoComponent and SessionComponent.
      DeviceSettings verticalSettings = this.rootComponent.hostIdentity.get().deviceSettings();
      settingsBuilder.put("contentVerticalOptedOutSetting", new ContentVerticalOptOutSetting(verticalSettings));
      Context consentContext = getContext();
      settingsBuilder.put("setAppMeasurementConsentConfig", new AppMeasurementConsentSetting(consentContext));
      // webViewState.get() is called once for the inspector gesture and again for test mode. Each
      // setting gets its own value from the provider.
      WebViewState gestureSource = this.rootComponent.webViewState.get();
      settingsBuilder.put("setInspectorGesture", new InspectorGestureSetting(gestureSource));
      WebViewState testModeSource = this.rootComponent.webViewState.get();
      settingsBuilder.put("setTestMode", new TestModeSetting(testModeSource));
      ValueMap settings = settingsBuilder.build();
      // SettingsHandler takes the single-entry NPA map and the seven-entry map as two separate
      // arguments.
      SettingsHandler settingsHandler = new SettingsHandler(npaSetting, settings);
      // Second emitter read, this time for RendererLoader.
      LoadListenerEmitter rendererListenerSource = this.loadListenerEmitterProvider.get();
      AdBridge bridge = this.bridgeProvider.get();
      Signals signals = this.signalsProvider.get();
      AdSdk sdk = this.sdkProvider.get();
      ClickSource clickSource = this.rootComponent.clickSource.get();
      RendererSet rendererSet = this.rendererSetProvider.get();
      ScheduledExecutorService scheduler = this.rootComponent.scheduler.get();
      Verifier verifier = this.verifierProvider.get();
      // Nine arguments: emitter, bridge, signals, SDK, click source, renderer set, shared
      // executor, scheduler and verifier.
      RendererLoader rendererLoader = new RendererLoader<>(rendererListenerSource, bridge, signals, sdk, clickSource, rendererSet, executor, scheduler, verifier);
      AdSourceList adSourceList = this.adSourceListProvider.get();
      LoadConfigHolder config = this.configHolder;
      // Same read and null check as getContext(), written inline. The queue uses the module
      // context rather than the app context.
      Context moduleContext = this.rootComponent.module.context;
      Objects.requireNonNull(moduleContext, "Cannot return null from a non-@Nullable @Provides method");
      PrefsQueue queue = new PrefsQueue(moduleContext);
      Lazy sharedPrefs = DoubleCheckProvider.lazy(this.sharedPrefsProvider);
      // sharedPrefs goes in through DoubleCheckProvider.lazy rather than as a value read now.
      SharedPrefsLoader prefsLoader = new SharedPrefsLoader(executor, queue, sharedPrefs);
      // Third emitter read, used as the first argument of RendererFactory.
      LoadListenerEmitter requestListenerSource = this.loadListenerEmitterProvider.get();
      zzbbl requestVersionInfo = this.rootComponent.module.versionInfo;
      Objects.requireNonNull(requestVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
      // Taken from the app context, not from applicationInfoProvider, and null-checked because
      // RendererFactory receives it directly.
      ApplicationInfo applicationInfo = this.appContextProvider.get().getApplicationInfo();
      Objects.requireNonNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
      String packageName = getContext().getPackageName();
      Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
      // Obtained from PackageListSource.get() rather than from PackageListFactoryHolder, which the
      // constructor passes to RendererFactoryFactory.
      List<String> packageList = PackageListSource.get();
      PackageInfo packageInfo = this.packageInfoProvider.get();
      // Passed on as a Lazy handle, so RendererFactory receives access to the version future
      // rather than a value read here.
      Lazy version = DoubleCheckProvider.lazy(this.versionProvider);
      this.rootComponent.hostIdentity.get().deviceSettings();
      String providedString = this.stringProvider.get();
      // The id comes from the connection's info field and is null-checked. connectionProvider is
      // read again two lines down for the connection itself.
      String connectionId = this.connectionProvider.get().info.id;
      Objects.requireNonNull(connectionId, "Cannot return null from a non-@Nullable @Provides method");
      String bundleName = this.rootComponent.bundleName.get();
      AdConnection connection = this.connectionProvider.get();
      AdBehavior adBehavior = this.adBehaviorProvider.get();
      AdRequestConfig adUnitRequestConfig = AdRequestConfigFactory.provide(this.requestModule);
      // The five inputs AdUnitIdComponentFactory gets in the constructor, but resolved to values
      // now.
      AdUnitIdComponent adUnitId = new AdUnitIdComponent(connectionId, bundleName, connection, adBehavior, adUnitRequestConfig);
      // Four inputs, matching RequestInfoComponentFactory's order in the constructor, but read as
      // values on this call.
      SessionCache<CachedSession> sessionCache = this.rootComponent.sessionCache.get();
      AdRequestConfig requestInfoConfig = AdRequestConfigFactory.provide(this.requestModule);
      Context requestInfoContext = getContext();
      AppHostIdentity hostIdentity = this.rootComponent.hostIdentity.get();
      RequestInfoComponent requestInfo = new RequestInfoComponent(sessionCache, requestInfoConfig, requestInfoContext, hostIdentity);
      AdHostInfo host = this.rootComponent.host.get();
      AdRequestConfig slotConfig = AdRequestConfigFactory.provide(this.requestModule);
      SlotComponent slot = new SlotComponent(host, slotConfig);
      // storageExecutor is read three times in loader(): for the metadata, signal and map
      // components.
      AdTaskExecutor storage = this.rootComponent.storageExecutor.get();
      Context metadataContext = getContext();
      // The "app_open_ad" literal appears four times in loader(). The four must stay identical
      // for every component to agree on the format.
      ValueSet adFormats = new ValueSet<>("app_open_ad");
      AdMetadataComponent adMetadata = new AdMetadataComponent(storage, metadataContext, adFormats);
      // The same four rootComponent bindings that AdSignalComponentFactory takes in the
      // constructor.
      AdTaskExecutor signalStorage = this.rootComponent.storageExecutor.get();
      DataWriter writer = this.rootComponent.dataWriter.get();
      AdRemoteCaller caller = this.rootComponent.remoteCaller.get();
      AdapterCache adapterCache = this.rootComponent.adapterCache.get();
      AdSignalComponent signal = new AdSignalComponent(signalStorage, writer, caller, adapterCache);
      Context consentAppContext = this.appContextProvider.get();
      ConsentComponent consent = new ConsentComponent(consentAppContext, executor);
      // Twenty-three slots, indexes 0 to 22. With the six components passed ahead of the array to
      // ValueList.of, the list holds 6 + 23 = 29 entries, the same count and order as
      // componentItems in the constructor.
      BundleSignalComponent[] components = new BundleSignalComponent[23];
      ValueSet optionFormats = new ValueSet<>("app_open_ad");
      components[0] = new OptionsComponent(optionFormats);
      // extras is read directly from requestModule.extras, with no null check.
      Bundle extras = this.requestModule.extras;
      components[1] = new BundleComponent(executor, extras);
      Context fetcherContext = getContext();
      components[2] = new FetcherComponent(fetcherContext, executor);
      // A second getApplicationInfo() read for ParserComponent, null-checked again rather than
      // reusing applicationInfo from above.
      ApplicationInfo parserApplicationInfo = this.appContextProvider.get().getApplicationInfo();
      Objects.requireNonNull(parserApplicationInfo, "Cannot return null from a non-@Nullable @Provides method");
      PackageInfo parserPackageInfo = this.packageInfoProvider.get();
      components[3] = new ParserComponent(parserApplicationInfo, parserPackageInfo);
      RequestContextHolder storageContext = this.contextHolder;
      components[4] = new StorageComponent(storageContext);
      AdRequestConfig cacheConfig = AdRequestConfigFactory.provide(this.requestModule);
      zzbbl cacheVersionInfo = this.rootComponent.module.versionInfo;
      Objects.requireNonNull(cacheVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
      components[5] = new RequestCacheComponent(executor, cacheConfig, cacheVersionInfo);
      Context cookieContext = getContext();
      components[6] = new CookieComponent(executor, cookieContext);
      FutureValue<String> urlList = this.urlListProvider.get();
      components[7] = new MediaComponent(urlList, executor);
      Context placementContext = getContext();
      zzbbl placementVersionInfo = this.rootComponent.module.versionInfo;
      Objects.requireNonNull(placementVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
      components[8] = new PlacementComponent(executor, placementContext, placementVersionInfo);
      // Index 9 and index 11 come straight from rootComponent bindings. With six entries ahead of
      // the array they land at positions 16 and 18, matching the constructor list.
      components[9] = this.rootComponent.sessionCache.get();
      Context viewContext = getContext();
      components[10] = new ViewComponent(executor, viewContext);
      components[11] = this.rootComponent.bundleSignalComponent.get();
      components[12] = new HeaderComponent(executor);
      PermissionHelper permissionChecker = this.rootComponent.permissionHelper.get();
      Context loggerContext = getContext();
      components[13] = new LoggerComponent(permissionChecker, executor, loggerContext);
      components[14] = new EventComponent(executor);
      AdPixelSender trackerPixelSender = this.rootComponent.pixelSender.get();
      components[15] = new TrackerComponent(executor, trackerPixelSender);
      AppHostIdentity sessionHostIdentity = this.rootComponent.hostIdentity.get();
      components[16] = new SessionComponent(executor, sessionHostIdentity);
      // DispatchComponent gets the scheduler, HTTP client, app context, its own request config and
      // the wrapped token, in the constructor's order.
      ScheduledExecutorService dispatchScheduler = this.rootComponent.scheduler.get();
      HttpClient httpClient = this.rootComponent.httpClient.get();
      Context dispatchContext = this.appContextProvider.get();
      AdRequestConfig dispatchConfig = AdRequestConfigFactory.provide(this.requestModule);
      AdToken token = this.tokenProvider.get();
      // Where the constructor's DispatchComponentFactory has keySource, this has the format string.
      components[17] = new DispatchComponent(executor, dispatchScheduler, "app_open_ad", httpClient, dispatchContext, dispatchConfig, token);
      Context auctionContext = getContext();
      components[18] = new AuctionComponent(executor, auctionContext);
      // The stored adUnitInfo field, the same value appIdProvider wraps.
      AdUnitInfo adUnit = this.adUnitInfo;
      components[19] = new IdComponent(adUnit);
      String tagValue = this.stringProvider.get();
      String versionName = this.versionNameProvider.get();
      components[20] = new TagComponent(tagValue, versionName);
      AdapterBuilder adapterFactory = this.rootComponent.adapterBuilder.get();
      AdRequestConfig pairConfig = AdRequestConfigFactory.provide(this.requestModule);
      components[21] = new PairComponent(executor, adapterFactory, pairConfig, "app_open_ad");
      AdTaskExecutor mapStorage = this.rootComponent.storageExecutor.get();
      WebViewState mapWebView = this.rootComponent.webViewState.get();
      components[22] = new MapComponent(mapStorage, mapWebView);
      // The six separately built components come first, then the 23-slot array.
      ValueList componentList = ValueList.of(adUnitId, requestInfo, slot, adMetadata, signal, consent, components);
      BundleSignalCollector signalCollector = new BundleSignalCollector<>(executor, componentList);
      // Nine arguments, from the third emitter read through the signal collector built just above.
      RendererFactory rendererFactory = new RendererFactory(requestListenerSource, requestVersionInfo, applicationInfo, packageName, packageList, packageInfo, version, providedString, signalCollector);
      // Maps "Network" to callbackProvider itself. NetworkCallbacks receives it with the executor
      // and the listener set.
      ValueMap networkCallbacks = ValueMap.of("Network", this.callbackProvider);
      // The capacity of 8 equals the six add calls and two addAll calls below. The two sets can
      // hold any number of listeners.
      ValueListBuilder listenerBuilder = new ValueListBuilder(8);
      // Listeners are added in this order: connection, validator, scheduler and timer, then the
      // two sets, then the web view listener and the event sink.
      listenerBuilder.add(ListenerModule.networkListener(this.connectionProvider.get()));
      listenerBuilder.add(this.validatorProvider.get());
      listenerBuilder.add(this.schedulerProvider.get());
      listenerBuilder.add(this.timerProvider.get());
      Set userListeners = UserModule.listeners(this.userProvider.get(), executor);
      // UserModule.listeners is checked, as a null set would otherwise reach listenerBuilder.addAll.
      Objects.requireNonNull(userListeners, "Cannot return null from a non-@Nullable @Provides method");
      listenerBuilder.addAll(userListeners);
      // This adds the moduleTarget.listeners set as it is, with no null check.
      listenerBuilder.addAll(this.moduleTarget.listeners);
      // The web view is paired with the shared executor here, whereas webViewSetProvider in the
      // constructor pairs it through WebViewEntryFactory.
      AdWebView webView = this.webViewProvider.get();
      listenerBuilder.add(new ListenerPair<>(webView, executor));
      listenerBuilder.add(this.eventSinkProvider.get());
      ValueList listeners = listenerBuilder.build();
      // The finished list is wrapped once and handed to NetworkCallbacks in the return statement.
      NetworkListenerSet listenerSet = new NetworkListenerSet(listeners);
      // Twelve arguments. The verifier is read a second time here, after the read for
      // RendererLoader.
      return AdUtils.newAdLoader(loaderContext, loaderRequestConfig, listenerSource, settingsHandler, rendererLoader, adSourceList, config, prefsLoader, rendererFactory, executor, new NetworkCallbacks(networkCallbacks, executor, listenerSet), this.verifierProvider.get());
   }

   /**
    * Returns the targetState field of moduleTarget on each call, with no provider in between.
    */
   @Override
   public final TargetState targetState() {
      return this.moduleTarget.targetState;
   }

   /**
    * Shares requestModule as its only input with every request config consumer in loader().
    */
   @Override
   public final AdRequestConfig zza() {
      // Each call asks AdRequestConfigFactory.provide again with requestModule, as loader() does
      // at each use.
      return AdRequestConfigFactory.provide(this.requestModule);
   }
}
