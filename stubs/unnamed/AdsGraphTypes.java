// Stand-in for the Google Mobile Ads SDK's dependency-graph types that the app bundled (not served
// by any registry): the components' bases, parents and modules, the holders of shared factories and
// executors, and the types their providers hand out, with only the members the graphs read.
// Plain: no component is ever built, so fields stay unset and methods return nothing.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.zzbbl;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Declares the package-private types that the ad graphs refer to: components, modules, providers'
 * result types, and holders of shared factories and executors. None of them does any work.
 * Declared fields are never assigned here, so each holder's static INSTANCE is null unless it is
 * created inline with new. Every method with a body that returns a value returns null, except
 * CollectionSizes.mapCapacity, which returns its argument unchanged. The add, addAll and put
 * methods of the builders keep nothing. The many Object... constructors ignore their arguments.
 * The abstract components declare their accessors and factory methods but implement none of them.
 */
interface Creator<T> {
}

class AdViewComponent {
}

abstract class AbstractAdComponent {
    abstract AdLoadListenerSet getAdsLoader();

    abstract AdViewComponents createAdView();

    abstract AdSession getAdSessions();

    abstract AdMetricsReporter getMetrics();
}

class ActivityEventEmitter { ActivityEventEmitter(Object... d) { } }

class ActivityReferenceFactoryHolder {
    static ActivityReferenceFactory INSTANCE;
}

class ActivityTracker { }
class AdActivityListener { }
class AdActivityListenerSet { }
class AdActivityMonitor { }
class AdAppEventListener { }
class AdAssembler { AdAssembler(Object... d) { } }
class AdClickListenerSet { }
class AdClickedEventEmitter { }
class AdClickedListener { }
class AdCloseCoordinator { }
class AdCloseListener { }
class AdCloseListenerSet { }
class AdClosedListener { }
class AdClosedListenerSet { }
class AdCompletionTracker { }

class AdComponent {
    AdSelector getAdSelector() { return null; }
    AdListenerGroup newListenerGroup() { return null; }
    AdListenerBundle newListenerBundle() { return null; }
    RequestRegistry getRequestRegistry() { return null; }
    SlotEmitter slotEmitter() { return null; }
    ViewEventEmitter viewEventEmitter() { return null; }
    BridgeEmitter bridgeEmitter() { return null; }
    StyleEmitter styleEmitter() { return null; }
    EmitterBundle emitterBundle() { return null; }
    EmitterGroup emitterGroup() { return null; }
    AdPresenter presenter() { return null; }
    AdEventEmitter adEventEmitter() { return null; }
    CookieResult cookieResult() { return null; }
    WebResult webResult() { return null; }
    AdLoader adLoader() { return null; }
    AppEventEmitter appEventEmitter() { return null; }
    AdCompletionTracker completionTracker() { return null; }
    MetadataEventEmitter metadataEventEmitter() { return null; }
    AdRenderPipeline renderPipeline() { return null; }
    AdEventSet eventSet() { return null; }
    RequestEventEmitter requestEventEmitter() { return null; }
    ClickEventEmitter clickEventEmitter() { return null; }
    ImpressionEventEmitter impressionEventEmitter() { return null; }
    AdClickedEventEmitter clickedEventEmitter() { return null; }
    AdEventCollection eventCollection() { return null; }
}

class AdConfig { }

class AdConfigInputFactoryHolder {
    static AdConfigInputFactory INSTANCE;
}

class AdConfiguration {
    Set loadCallbacks;
    AdParameters parameters;
}

class AdContentView { }
class AdDiagnostics { }
class AdEventCollection { AdEventCollection(Object... d) { } }
class AdEventEmitter { }
class AdEventListenerSet { }
class AdEventLogger { }
class AdEventRecorder { }
class AdEventReporter { }
class AdEventSet { }
class AdExpiryListener { }
class AdFailListenerSet { }
class AdFrame { }
class AdIdentity { }
class AdImpressionListenerSet { }
class AdInspector { }
class AdInteractionHandler { AdInteractionHandler(Object... d) { } }
class AdLayout { }
class AdLayoutHelper { }
class AdLayoutParams { }
class AdLifecycleListener { }
class AdLifecycleListenerSet { }
class AdListener { }
class AdListenerBundle { AdListenerBundle(Object... d) { } }
class AdListenerGroup { AdListenerGroup(Object... d) { } }
class AdListenerHub { }

class AdListenerHubFactoryHolder extends Factory {
    static final AdListenerHubFactoryHolder INSTANCE = new AdListenerHubFactoryHolder();
}

class AdLoadCallback { }
class AdLoadListener { }
class AdLoadListenerSet { }
class AdLoadMonitor { }
class AdLoadSession { AdLoadSession(Object... d) { } }
class AdLoaderComponent { }
class AdMetadataListenerSet { }
class AdMetricListener { }
class AdMetricsRecorder { }
class AdMetricsReporter { }
class AdModel { AdModel(Object... d) { } }

class AdModule {
    AdConfig adConfig;
    AdTrace adTrace;
    String adUnitId;
    Set appOpenListenerEntries;
    AdConfiguration configuration;
    AdsDataSource dataSource;
    AdDiagnostics diagnostics;
    Key key;
    Set lifecycleListenerEntries;
    Set listenerPairs;
    AdRequestContext requestContext;
    String requestId;
    RequestParams requestParams;
    AdResponse response;
    SessionState sessionState;
    String tag;
}

class AdOpenListener { }
class AdOpenListenerSet { }
class AdPageController { }
class AdPageRenderer { }
class AdPageScriptRunner { }
class AdPaidListener { }
class AdParameters { }
class AdPayload { }
class AdPinger { }
class AdPresenter { AdPresenter(Object... d) { } }
class AdRenderController { }
class AdRenderListener { }
class AdRenderListenerSet { }
class AdRenderPipeline { }
class AdRenderView { }
class AdRenderer { }
class AdRendererHost { }
class AdReportListener { }
class AdReportingClient { }
class AdReportingHelper { AdReportingHelper(Object... d) { } }
class AdRequestBuilder { }

class AdRequestBuilderHolder {
    static AdRequestBuilderFactory INSTANCE;
}

class AdRequestContext { }
class AdRequestInfo { AdRequestInfo(Object... d) { } }
class AdResponse { }
class AdResponseHolder { }
class AdResponseInfo { }
class AdRewardListener { }
class AdRewardListenerSet { }
class AdSelector { }
class AdSession { }
class AdSignal { }
class AdSlot { }
class AdSlotTracker { }
class AdState { }
class AdStateListenerSet { }
class AdStateMonitor { }
class AdStateTracker { }

class AdStateTrackerFactory extends Factory {
    static final AdStateTrackerFactory INSTANCE = new AdStateTrackerFactory();
}

class AdTaskScheduler { }
class AdTrace { }
class AdUnitCache { }

class AdUnitEvents {
    interface Listener {
    }
}

class AdUnitResolver { }
class AdUnitSelector { }
class AdUrlBuilder { }
class AdViewBinder { }
class AdViewComponents { AdViewComponents(Object... d) { } }
class AdViewContainer { }
class AdVisibilityTracker { }
class AdWebViewHolder { }
class Adapter { }

class AdapterCacheFactory extends Factory {
    static final AdapterCacheFactory INSTANCE = new AdapterCacheFactory();
}

interface AdapterListener extends AdEventListener { }
class AdapterListenerGroup { }
class AdsDataSource { }
class AdsPresenter { }
class AdsPresenterImpl extends AdsPresenter { AdsPresenterImpl(Object... d) { } }
class AdsSnapshot { AdsSnapshot(Object... d) { } }
class AdsSnapshotAlt { AdsSnapshotAlt(Object... d) { } }
class AdsState { }
class AnalyticsLogger { }

class AppComponent {
    RootComponent core;
    SdkComponent sdkComponent;
    AdModule adsModule;
    AdConfiguration adConfiguration;
    SchedulerModule schedulerModule;
    Provider adOpenListeners;
    Provider<AdTrace> adTraceProvider;
    Provider<String> adUnitIdProvider;
    Provider appActivityListener;
    Provider appActivityListeners;
    Provider appClickListener;
    Provider appClickListeners;
    Provider<Context> appContext;
    Provider<Context> appContextProvider;
    Provider appEventListeners;
    Provider appImpressionListeners;
    Provider appLifecycleListener;
    Provider appLifecycleListeners;
    Provider appLoadListener;
    Provider appLoadListeners;
    AppModule appModule;
    Object appName;
    Provider appOpenListener;
    Provider appOpenListeners;
    Object clickHandler;
    Provider closedListeners;
    Object context;
    Provider<Context> contextProvider;
    Provider<CookieStore> cookieStoreProvider;
    Provider<DeviceInfo> deviceInfoProvider;
    Object displayConfig;
    Provider eventLogger;
    Provider failListeners;
    Provider firstClickListener;
    Provider firstClickListeners;
    Provider firstClickedListener;
    Provider firstClickedListeners;
    Provider firstImpressionListener;
    Provider firstImpressionListeners;
    Provider firstLifecycleListener;
    Provider firstLifecycleListeners;
    Provider firstRequestListeners;
    Provider fourthLifecycleListener;
    Provider listenerSourceProvider;
    Provider<AdLoadCallback> loadCallback;
    Provider loadListeners;
    Provider<LoadMonitor> loadMonitorProvider;
    Provider measurementLifecycleListener;
    Provider mediationLifecycleListener;
    Provider mediationLifecycleListeners;
    Object overlayConfig;
    Provider overlayOpenListeners;
    Provider<OverlayTracker> overlayTrackerProvider;
    Provider paidEventListeners;
    Provider pingListeners;
    Provider playbackListeners;
    Provider<PlaybackMonitor> playbackMonitorProvider;
    Provider<Preferences> preferencesProvider;
    Provider<RequestContext> requestContextProvider;
    Provider requestMonitorProvider;
    Provider<RequestTracker> requestTracker;
    Provider<AdResponseHolder> responseHolder;
    Object screenInfo;
    Provider sdkActivityListener;
    Provider sdkActivityListeners;
    Provider sdkClickListeners;
    Provider sdkImpressionListeners;
    Provider sdkLifecycleListener;
    Provider sdkLifecycleListeners;
    Provider sdkLoadListener;
    Provider sdkLoadListeners;
    Provider secondClickListener;
    Provider secondClickListeners;
    Provider secondClickedListener;
    Provider secondClickedListeners;
    Provider secondImpressionListener;
    Provider secondImpressionListeners;
    Provider secondLifecycleListener;
    Provider secondLifecycleListeners;
    Provider secondRequestListeners;
    Provider stateListeners;
    Provider<TaskScheduler> taskSchedulerProvider;
    Provider thirdLifecycleListener;
    Provider thirdLifecycleListeners;
    Object versionName;
    Object videoCallbacks;
    Provider videoListeners;
    Provider viewabilityListeners;
    Provider<WebViewFactory> webViewFactoryProvider;
}

class AppEventEmitter { }
class AppEventListenerSet { }

class AppModule {
    Context applicationContext;
}

class AppOpenComponent { AppOpenComponent(Object... d) { } }
class AppOpenListener { }
class AppOpenListenerSet { AppOpenListenerSet(Object... d) { } }
class AppState { }
class AssetLoader { }
class AssetSource { }

class AssetSourceFactories extends Factory {
    static final AssetSourceFactories INSTANCE = new AssetSourceFactories();
}

class AuctionConfigHolder {
    static AuctionConfigFactory INSTANCE;
}

class AuctionResult { }
class AuctionRunner { }

class BackgroundExecutorFactoryHolder {
    static BackgroundExecutorFactory INSTANCE;
}

class BannerComponent { BannerComponent(Object... d) { } }
class BannerLoader { }

class BaseComponent {
    AdRequest getSignals() { return null; }
    AdLoadListenerSet getLoadListenerSet() { return null; }
    AdsSnapshot createSnapshot() { return null; }
    AdsSnapshotAlt createAltSnapshot() { return null; }
    AdsPresenter createRenderer() { return null; }
}

abstract class BaseGraph {
    abstract LoadListenerGroup getLoader();

    abstract SignalCollector getSignals();

    abstract AdsState getAdsState();

    abstract RendererHandle getRenderer();
}

class BaseInfo { BaseInfo(Object... d) { } }

class BaseRequestModule {
    AdState adState;
    AdContainer container;
}

class Bridge { }
class BridgeEmitter { }
class BridgeHelper { }
class BridgeListener { }
class BridgeSetEmitter { }
class BridgeSetListener { }
class BundleHandler { }
class BundleLoader { }
class BundleSelector { }
class BundleStore { }
class BundleWriter { }

class BundleWriterFactory extends Factory {
    static final BundleWriterFactory INSTANCE = new BundleWriterFactory();
}

class CacheComponent { CacheComponent(Object... d) { } }
class CacheReader { }
interface CallbackExecutor extends Executor { }

class CallbackExecutorFactoryHolder extends Factory {
    static final CallbackExecutorFactoryHolder INSTANCE = new CallbackExecutorFactoryHolder();
}

class CallbackExecutors {
    static CallbackExecutor ACTIVITY_EXECUTOR;
    static CallbackExecutor LISTENER_EXECUTOR;
}

class ClickEventEmitter { }
class ClickHandler { }
class ClickListener { }
class ClickListenerGroup { }
class ClickListenerSet { }
class ClickRecorder { }
class ClickSetAdapter { }
class ClickTracker { }
class Clock { }

class ClockSupplierHolder {
    static ClockSupplier INSTANCE;
}

class CollectionBuilder<C> {
    void add(Object element) {
    }

    void addAll(Collection elements) {
    }

    C build() {
        return null;
    }
}

class CommandListener { }
class CommandListenerGroup { }
class CommandQueue { }
class ComponentFactory { }

class ConfigDefaultsHolder extends Factory {
    static final ConfigDefaultsHolder INSTANCE = new ConfigDefaultsHolder();
}

class ConfigKey { ConfigKey(Object... d) { } }

class ConfigModule {
    int layoutMode;
}

class ConfigResolver { }
class ConfigSnapshot { }

class ConfigSourceHolder {
    static ConfigSourceFactory INSTANCE;
}

class ConfigStore { }
class ConfigValues { }
class ConsentGate { }
class ConsentListener { }
class ConsentSelector { }
class ConsentStore { }

class ContainerImpl {
    RootComponent root;
    SettingsModule settings;
    Provider adEventListenersProvider;
    Provider adapterConfigProvider;
    Provider adapterOptionsProvider;
    Provider appContextProvider;
    Provider bridgeListenerProvider;
    Provider bridgeListenersProvider;
    Provider bridgeSetListenersProvider;
    Provider containerEmitterProvider;
    Provider<ContainerListener> containerListenerProvider;
    Provider<Context> contextProvider;
    Provider extraBridgeListenersProvider;
    Provider extraSlotListenersProvider;
    Provider extraStorageListenersProvider;
    Provider extraTaskListenersProvider;
    Provider extraViewEventListenersProvider;
    Provider<FlagSet> flagSetProvider;
    Provider fourthStorageListenerProvider;
    Provider gestureListenersProvider;
    Provider labelProvider;
    Provider moreStorageListenersProvider;
    Provider permissionListenersProvider;
    Provider secondBridgeListenerProvider;
    Provider secondStorageListenerProvider;
    Provider secondTaskListenerProvider;
    Provider secondViewEventListenerProvider;
    Provider sharedEmitterProvider;
    Provider slotListenersProvider;
    Provider storageListenerProvider;
    Provider storageListenersProvider;
    Provider styleListenersProvider;
    Provider taskListenerProvider;
    Provider taskListenersProvider;
    Provider thirdStorageListenerProvider;
    Provider urlListenersProvider;
    Provider viewConfigProvider;
    Provider viewEventListenerProvider;
    Provider viewEventListenersProvider;
    Provider webListenersProvider;
}

class ContainerListener { }
class ContainerSignal { }
class ContentListener { }
class ContentListenerGroup { }
class ContextConfig { }
class ContextInfo { }

class ContextInfoSource {
    static ContextInfoSource forContext(Context context) {
        return null;
    }

    ContextInfo load() {
        return null;
    }
}

class ContextListener { ContextListener(Object... d) { } }
class CookieEmitter { }
class CookieHandler { }
class CookieListener { }
class CookieLoader { }
class CookieResult { }
class CookieStore { }
class CreativeListener { }
class CreativeListenerGroup { }
class DeviceComponent { DeviceComponent(Object... d) { } }

class DeviceInfos {
    static DeviceInfo fromModule(AppModule module) {
        return null;
    }
}

class DiagnosticsCollector { }
class DispatchListener { }
class DispatchListenerGroup { }
class EmitterBundle { EmitterBundle(Object... d) { } }
class EmitterGroup { EmitterGroup(Object... d) { } }
class EngagementSet { EngagementSet(Object... d) { } }
class EntryCache<T> { }
class EventBus { }
class EventEmitter { }
class EventPinger { }
class EventReporter { }
class EventScheduler { }
class EventSelector { }
class EventTracker { }
class ExecutionListener { }
class ExecutionListenerGroup { }
class ExecutionMonitor { }

class ExecutorFactoryHolder {
    static ExecutorFactory INSTANCE;
}

class ExecutorHolder {
    static TaskExecutor AUXILIARY_EXECUTOR;
    static TaskExecutor BACKGROUND_EXECUTOR;
    static ExecutorFactory INSTANCE;
    static TaskExecutor MAIN_EXECUTOR;
}

class ExecutorSupplierHolder {
    static ExecutorSupplier INSTANCE;
}

class ExperimentFlags { }
class FlagSet { }
class GestureEmitter { }
class GestureHandler { }
class GestureListener { }
class GestureResult { }
class GestureSetListener { }
class HeaderStore { }
class HostIdentity { }

class HttpClientFactory extends Factory {
    static final HttpClientFactory INSTANCE = new HttpClientFactory();
}

class IdentityDefaultsFactoryHolder extends Factory {
    static final IdentityDefaultsFactoryHolder INSTANCE = new IdentityDefaultsFactoryHolder();
}

class ImmutableListenerSet {
    static int MAX_SIZE;
}

class ImmutableListenerSetBuilder extends CollectionBuilder<ImmutableListenerSet> { ImmutableListenerSetBuilder(int size) { } }

class ImmutableSet {
    static int INITIAL_CAPACITY;
}

class ImpressionCounter { }
class ImpressionDispatcher { }
class ImpressionEventEmitter { }
class ImpressionHandler { }
class ImpressionListener { }
class ImpressionReporter { }
class InspectorListener { }
class InterstitialLoader { }
class Key { }
class LifecycleEventEmitter { }

class ListenerCollection {
    static int DEFAULT_SIZE;
}

class ListenerCollectionBuilder extends CollectionBuilder<ListenerCollection> { ListenerCollectionBuilder(int size) { } }
interface ListenerExecutor extends Executor { }

class ListenerExecutors {
    static ListenerExecutor INSTANCE;
    static ListenerExecutor PRIMARY;
    static ListenerExecutor SECONDARY;
}

class ListenerMultiplexerFactory extends Factory {
    static final ListenerMultiplexerFactory INSTANCE = new ListenerMultiplexerFactory();
}

class ListenerRegistry { ListenerRegistry(Object... d) { } }
class ListenerSet { }
class ListenerSetBuilder extends CollectionBuilder<ListenerSet> { ListenerSetBuilder(int size) { } }

class ListenerSets {
    static Set asEntries(ListenerSource source, Executor executor) {
        return null;
    }
}

class ListenerSource { }
interface ListeningExecutor extends Executor { }

class ListeningExecutors {
    static ListeningExecutor INSTANCE;
}

class LoadCallbackEmitter { LoadCallbackEmitter(Object... d) { } }
class LoadCoordinator { }
class LoadEventEmitter { }
class LoadListenerGroup { }
class LoadMonitor { }
class MediaCache { }
class MediaListener { }
class MediaLoader { }

class MediaLoaderFactory extends Factory {
    MediaLoaderFactory(Object... d) {
    }
    static final MediaLoaderFactory INSTANCE = new MediaLoaderFactory();
}

class MediaSelector { }
class MediaViewFactory { }
class MediationComponent { MediationComponent(Object... d) { } }
class MediatorClient { }
interface MediatorListener extends AdEventListener { }
class MetadataEventEmitter { }
class MetricListenerSet { }
class MetricsRecorder { }
class NativeComponent { NativeComponent(Object... d) { } }
class NativeListener { }
class NativeLoader { }
class NativeMediaLoader { }
class NativeModule { }
class NativeSelector { }
class NetworkAdapter { }
class NetworkClient { }
class NetworkComponent { NetworkComponent(Object... d) { } }
class NetworkModule { }
class NetworkMonitor { }
class OverlayCloseListener { }
class OverlayEventEmitter { }
class OverlayListener { }
class OverlayOpenEventEmitter { }
class OverlayOpenListener { }
class OverlayQueue { }
class OverlayTracker { }
class PaidEventEmitter { }
class PaidEventListener { }
class PaidListenerSet { }

abstract class ParentComponent {
    RootComponent core;
    AdModule requestModule;
    Provider adListenerSetProvider;
    Provider adStateProvider;
    Provider adUnitListenerSetProvider;
    Provider androidContextProvider;
    Provider appIdProvider;
    Provider<Context> applicationContextProvider;
    Provider bannerListenerProvider;
    Provider bannerListenerSetProvider;
    Provider bannerSettingsProvider;
    Provider contextProvider;
    Provider dispatchConfigProvider;
    Provider eventListenerSetProvider;
    Provider<AdEventRecorder> eventRecorderProvider;
    Provider extraAdListenerSetProvider;
    Provider extraBannerListenerSetProvider;
    Provider extraInspectorListenerProvider;
    Provider extraInspectorListenerSetProvider;
    Provider extraNativeListenerProvider;
    Provider extraNativeListenerSetProvider;
    Provider fourthSignalListenerProvider;
    Provider impressionTrackerProvider;
    Provider inspectorListenerProvider;
    Provider inspectorListenerSetProvider;
    Provider mediaListenerSetProvider;
    Provider nativeListenerProvider;
    Provider nativeListenerSetProvider;
    Provider overlayListenerSetProvider;
    Provider parentAppEventListenersProvider;
    Provider parentClickListenersProvider;
    Provider parentCloseListenersProvider;
    Provider parentEventListenerProvider;
    Provider parentEventListenersProvider;
    Provider parentImpressionListenerProvider;
    Provider parentImpressionListenersProvider;
    Provider parentLifecycleListenerProvider;
    Provider parentLifecycleListenersProvider;
    Provider parentLoadListenerProvider;
    Provider parentLoadListenersProvider;
    Provider parentPaidListenersProvider;
    Provider parentRenderListenersProvider;
    Provider parentReportListenersProvider;
    Provider parentVideoCallbacksProvider;
    Provider parentViewabilityListenersProvider;
    Provider refreshPolicyProvider;
    Provider registryConfigProvider;
    Provider requestIdProvider;
    Provider requestLifecycleListenerProvider;
    Provider requestOptionsProvider;
    Provider<RequestTracker> requestTrackerProvider;
    Provider rewardHandlerProvider;
    RootComponent rootComponent;
    Provider screenMetricsProvider;
    Provider secondSignalListenerProvider;
    Provider secondSignalListenerSetProvider;
    Provider sessionConfigProvider;
    Provider sessionLifecycleListenerProvider;
    Provider sessionLifecycleListenersProvider;
    Provider settingsListenerProvider;
    Provider settingsListenerSetProvider;
    Provider settingsStoreProvider;
    Provider sharedClickListenersProvider;
    Provider sharedEventListenerProvider;
    Provider sharedEventListenersProvider;
    Provider sharedImpressionListenersProvider;
    Provider sharedLifecycleListenerProvider;
    Provider sharedLifecycleListenersProvider;
    Provider sharedLoadListenerProvider;
    Provider sharedLoadListenersProvider;
    Provider signalListenerProvider;
    Provider signalListenerSetProvider;
    Provider taskSchedulerProvider;
    Provider thirdSignalListenerProvider;
    Provider thirdSignalListenerSetProvider;
    Provider tokenListenerSetProvider;
    Provider userAgentSourceProvider;

    abstract RequestComponent createRequestComponent(RequestParams args);

    abstract BannerComponent createBannerComponent();

    abstract EventDispatcher eventDispatcher();

    abstract Executor io();

    abstract ScheduledExecutorService scheduler();

    abstract TaskExecutor network();

    abstract TimedExecutor newTimedExecutor();

    abstract RequestWriter requestWriter();

    abstract ComponentFactory componentFactory();

    abstract QueryComponent createQueryComponent();

    abstract UploadComponent createUploadComponent();

    abstract NetworkComponent createNetworkComponent();

    abstract NativeComponent createNativeComponent();

    abstract RewardedComponent createRewardedComponent();

    abstract AppOpenComponent createAppOpenComponent();

    abstract CacheComponent createCacheComponent();

    abstract DeviceComponent createDeviceComponent();

    abstract SignalComponent createSignalComponent();

    abstract RewardedInterstitialComponent createRewardedInterstitialComponent();

    abstract MediationComponent createMediationComponent();

    abstract UploadScheduler uploadScheduler();

    abstract AdapterFactory adapterFactory();

    abstract PendingResult<AuctionResult> auctionResults();

    abstract NativeLoader adLoader();
}

class ParentGraph {
    RootComponent root;
    Provider applicationContextProvider;
    Provider assetLoaderProvider;
    Provider auxiliaryContentListener;
    Provider auxiliaryContentListeners;
    Provider baseAdapterListener;
    Provider baseAdapterListeners;
    Provider baseCommandListener;
    Provider baseCommandListeners;
    Provider baseContentListener;
    Provider baseContentListeners;
    Provider baseExecutionListener;
    Provider baseExecutionListeners;
    Provider baseLoadListeners;
    Provider clickListeners;
    Provider contextProvider;
    Provider dispatchListeners;
    Provider eventSinkProvider;
    Provider extraAdapterListener;
    Provider extraAdapterListeners;
    Provider extraCommandListener;
    Provider extraCommandListeners;
    Provider extraContentListener;
    Provider extraContentListeners;
    Provider extraExecutionListeners;
    Provider extraLoadListeners;
    Provider mediaCacheProvider;
    Provider paramEncoderProvider;
    Provider requestOptionsProvider;
    Provider scheduleInfoProvider;
    Provider screenInfoProvider;
    Provider signalListeners;
    Provider stateListener;
    Provider stateListeners;
    Provider stringProvider;
    Provider syncListeners;
    Provider trackingConfigProvider;
    Provider trackingStateProvider;
    Provider trailingContentListener;
    Provider validationListeners;
    Provider viewBuilderProvider;
    Provider writeListeners;
}

class ParsedConfig { }

class ParserFactoryHolder {
    static ParserFactory INSTANCE;
}

class PathResolver { }
class PayloadLoader { }
class PayloadManager { }
class PayloadParser { }
class PendingEntry { }
class PendingResult<T> { }
class PermissionEmitter { }
class PermissionEventEmitter { }
class PermissionEventListener { }

class PermissionHost {
    interface Listener {
    }
}

class PermissionModule { }
class PingEventEmitter { }
class PingHandler { }
class PingLoader { }
class PingQueue { }
class PingSelector { }
class PixelSender { }
class PlaybackListener { }
class PlaybackListenerSet { }
class PlaybackMonitor { }
class Preferences { }
class PrefetchConfig { }
class PrefsLoader { }
class PreloadTask { }
class PresentationConfigModule { }
class PresentationModule { }
class QualifierListener { }
class QueryComponent { QueryComponent(Object... d) { } }
class RateLimitModule { }
class RateLimiter { }
class RemoteCaller { }
class RenderComponent { }
class RenderConfiguration { }
class RenderRouter { }
class RenderSession { }
class RendererHandle { }
class ReportHandler { }
class ReportListenerSet { }
class ReportLoader { }
class Reporter { }
class RequestClock { }
class RequestComponent { RequestComponent(Object... d) { } }
class RequestContext { }
class RequestDispatcher { }
class RequestEventEmitter { }
class RequestListener { }
class RequestMonitor { }
class RequestParams { }
class RequestRegistry { }
class RequestTracker { }
class RequestWriter { }
class ResponseEventEmitter { }
class ResponseHandler { }
class ResponseMetadata { }
class ResponseObserver { }
class RewardEventEmitter { }
class RewardListener { }
class RewardLoader { }
class RewardedComponent { RewardedComponent(Object... d) { } }
class RewardedInterstitialComponent { RewardedInterstitialComponent(Object... d) { } }

class RootComponent {
    Provider adInfoProvider;
    Provider<AdState> adStateProvider;
    Provider adapterSettingsProvider;
    Provider bridgeConfigProvider;
    Provider bridgeMetricsProvider;
    Provider bridgeRegistryProvider;
    Object clickRecorder;
    Provider clockProvider;
    Provider clockSource;
    Object consentGate;
    Provider<ContextConfig> contextConfigProvider;
    Provider coreConfigProvider;
    Object deviceState;
    Provider<ErrorReporter> errorReporter;
    Object eventDispatcher;
    Object eventEmitter;
    Object eventUploader;
    Provider executionPolicyProvider;
    Object executor;
    Provider interstitialConfigProvider;
    Provider libraryInfoProvider;
    Provider lifecycleListener;
    Object networkClient;
    Provider networkConfigProvider;
    Provider networkStateProvider;
    Object overlayManager;
    Provider platformInfoProvider;
    Provider registryMonitorProvider;
    Object renderEnvironment;
    Object rendererSettings;
    Provider reportSchedulerProvider;
    Provider reportSettingsProvider;
    Provider requestCacheProvider;
    Object requestQueue;
    Provider requestQueueProvider;
    Provider rewardConfigProvider;
    Provider rootContentListener;
    Provider runtimeInfoProvider;
    Object scheduledExecutor;
    Provider screenStateProvider;
    Provider sdkInfoProvider;
    Provider sessionConfigProvider;
    Provider signalListenerProvider;
    Provider storageConfigProvider;
    Provider storageListenerProvider;
    Object taskRunner;
    Provider taskRunnerProvider;
    Provider timerProvider;
    Provider tokenSource;
    Provider<TokenSource> tokenSourceProvider;
    Provider urlConfigProvider;
    Object urlResolver;
    Object versionInfo;
    Provider viewEnvironmentProvider;
    Provider runtimeFlagsProvider;
    Provider webViewCreatorProvider;
    Provider adsInfoProvider;
    Provider backgroundTaskRunnerProvider;
    Provider bundleCacheProvider;
    Provider connectivityMonitorProvider;
    Provider<ConsentState> consentStateProvider;
    Provider cookieStoreProvider;
    Provider executorProvider;
    Provider experimentFlagsProvider;
    Provider imageLoaderProvider;
    Provider lifecycleListenerProvider;
    Provider<AdReportingClient> reportingClientProvider;
    Provider scheduledExecutorProvider;
    Provider settingsStoreProvider;
    Provider timeSourceProvider;
}

class RuntimeState { }

class SchedulerModule {
    TaskScheduler scheduler;
}

class SchedulerSources extends Factory {
    static final SchedulerSources INSTANCE = new SchedulerSources();
}

class ScreenMetrics { }
class ScreenTracker { }

class SdkComponent {
    VersionModule versionModule;
    Provider<ActivityTracker> activityTrackerProvider;
    Provider lifecycleListenerProvider;
    Provider<MediaCache> mediaCacheProvider;
    Provider<NetworkMonitor> networkMonitorProvider;
    Provider<ThreadMonitor> threadMonitorProvider;
    Provider<zzbbl> versionInfoProvider;
    Provider<BackgroundExecutor> backgroundExecutorProvider;
    Provider<ClickTracker> clickTrackerProvider;
    Provider<ConfigStore> configStoreProvider;
    Provider<EventLogger> eventLoggerProvider;
    Provider<EventReporter> eventReporterProvider;
    Provider<Executor> executorProvider;
    Provider<ExperimentFlags> experimentFlagsProvider;
    Provider<ScheduledExecutorService> scheduledExecutorProvider;
    Provider<SessionTracker> sessionTrackerProvider;
    Provider<TimeSource> timeSourceProvider;
}

class SdkLogger { }

class SdkVersionFactoryHolder {
    static SdkVersionFactory INSTANCE;
}

class ServiceListener { }
class ServiceListenerGroup { }
class ServicesModule { }
class Session { }
class SessionConfig { }
class SessionEntry { }
class SessionLauncher { }
class SessionLoader { }
class SessionMonitor { }
class SessionPool { }
class SessionSettings { }
class SessionState { }
class SetBuilder extends CollectionBuilder<ImmutableSet> { SetBuilder(int size) { } }
class SettingsCache { }
class SettingsListener { }
class SettingsLoader { }

class SettingsModule {
    Set containerListeners;
    PrefetchConfig prefetchConfig;
}

class SettingsReader { }
class SettingsSelector { }
class SharedAdListener { }

class SharedAdListenerFactory extends Factory {
    static final SharedAdListenerFactory INSTANCE = new SharedAdListenerFactory();
}

class SharedExecutors extends Factory {
    static final SharedExecutors INSTANCE = new SharedExecutors();
}

class SignalCollectorFactory extends Factory {
    SignalCollectorFactory(Object... d) {
    }
    static final SignalCollectorFactory INSTANCE = new SignalCollectorFactory();
}

class SignalComponent { SignalComponent(Object... d) { } }

class SignalInputFactoryHolder {
    static SignalInputFactory INSTANCE;
}

class SignalListener { }
class SignalListenerGroup { }
class SignalQueue { }
class SignalRegistry { }
class SignalRequester { }
class SignalSelector { }

class SignalSource {
    static class Listener {
    }
}

class SinkRouter { }
class SlotEmitter { }
class SlotListener { }
class StateListener { }
class StateListenerGroup { }
class StorageEmitter { }
class StorageHandler { }
class StorageListener { }

class StorageRegistryFactory extends Factory {
    static final StorageRegistryFactory INSTANCE = new StorageRegistryFactory();
}

class StorageWriter { }
class StyleEmitter { }
class StyleListener { }
class SyncListener { }
class SyncListenerGroup { }
class SyncObserver { }

class SyncObserverFactory extends Factory {
    static final SyncObserverFactory INSTANCE = new SyncObserverFactory();
}

class TaskEmitter { }
interface TaskExecutor extends Executor { }
class TaskListener { }
class TaskQueue { }

class TaskQueueFactory extends Factory {
    static final TaskQueueFactory INSTANCE = new TaskQueueFactory();
}

class TaskScheduler { }

class ThreadFactorySource extends Factory {
    static final ThreadFactorySource INSTANCE = new ThreadFactorySource();
}

class ThreadMonitor { }
class TimeSource { }

class TimeSourceHolder {
    static TimeSourceFactory INSTANCE;
}

class TimedExecutor { TimedExecutor(Object... d) { } }
class TimedLoader { }
class Token { }
class TokenListener { }
class TokenLoader { }
class TokenModule { }
class TokenSelector { }
class TokenSet { }
class TokenSource { }
class TopicStore { }
class TrackerHandler { }

class TrackerInputFactoryHolder {
    static TrackerInputFactory INSTANCE;
}

class TrackerListener { }
class TrackerListenerSet { TrackerListenerSet(Object... d) { } }
class TrackerLoader { }
class TrackerSelector { }
class TrackerStore { }
class TrackingReporter { }
class TrackingSession { }

class UiExecutorFactoryHolder {
    static UiExecutorFactory INSTANCE;
}

class UploadComponent { UploadComponent(Object... d) { } }
class UploadScheduler { }
class UrlEvent { }
class UrlEventHandler { }
class UrlListener { }
class UrlResolver { }

class UrlResolverFactory extends Factory {
    static final UrlResolverFactory INSTANCE = new UrlResolverFactory();
}

class UrlResult { }
class ValidationListener { }
class ValidationListenerGroup { }

class VersionModule {
    zzbbl versionInfo;
}

class VersionStore { }

class VersionStoreFactory extends Factory {
    static final VersionStoreFactory INSTANCE = new VersionStoreFactory();
}

class VideoCallbackSet { }
class VideoCapture { }

class VideoCaptureFactory extends Factory {
    static final VideoCaptureFactory INSTANCE = new VideoCaptureFactory();
}

class VideoController {
    interface Callback {
    }

    interface Callbacks {
    }
}

class VideoEventEmitter { }
class VideoHandler { }
class VideoListener { }
class VideoListenerSet { }
class VideoModule { }
class ViewAssembler { }
class ViewBinder { }
class ViewContainer { }
class ViewEventEmitter { }
class ViewEventListener { }
class ViewHandler { }
class ViewHolder { }
class ViewLayer { }

class ViewModule {
    SessionState createSessionState(ImmutableSet entries) {
        return null;
    }

    AdFrame adFrame;
    View adView;
    ViewBinder viewBinder;
    ViewContainer viewContainer;
}

class AdViewModule {
    Set<ListenerPair<TrackerListener>> trackerListeners(EventScheduler scheduler) {
        return null;
    }

    AdRequest adRequest;
    AdViewContainer container;
    AdLayoutParams layoutParams;
    ViewLayer viewLayer;
}

class ViewabilityEventEmitter { }
class ViewabilityListener { }
class ViewabilityListenerSet { }
class ViewabilitySelector { }
class WebEmitter { }
class WebListener { }
class WebResult { }
class WebViewFactory { }
class WebViewLoader { }
class WriteListener { }
class WriteListenerGroup { }

class PrefsDefaultsFactoryHolder {
    static PrefsDefaultsFactory INSTANCE;
}

class LoadClock { }
class LoggerComponent extends BundleSignalComponent { LoggerComponent(Object... d) { } }
class AdUnitInfo { }

class SupplierDefaultsFactoryHolder {
    static SupplierDefaultsFactory INSTANCE;
}

class LoadListenerEmitter { }
class AdSdk { }

class LoadClockFactory extends Factory {
    static final LoadClockFactory INSTANCE = new LoadClockFactory();
}

class RendererFactory { RendererFactory(Object... d) { } }
class ViewComponent extends BundleSignalComponent { ViewComponent(Object... d) { } }
class AdLoadEventListener { }
class AdapterBuilder { }
class AdRequestData { }
class AdWebView { }
class CallbackSupplier { }
class NetworkCallback { }
class RendererLoader<T> { RendererLoader(Object... d) { } }
class MappedRendererSet<T> extends RendererSet { }
class EventComponent extends BundleSignalComponent { EventComponent(Object... d) { } }
class AdUrlResolver { }
class ClockSource { }
class RendererSet { }
class ClickSource { }
class AdCache { }

class CollectionSizes {
    static int mapCapacity(int expectedSize) {
        return expectedSize;
    }
}

class RendererSetFactory<T> extends Factory<T> { RendererSetFactory(Object... d) { } }
class TypedAdLoader<T> { }
class OptionsComponent extends BundleSignalComponent { OptionsComponent(Object... d) { } }
class ReporterListener { }
class AdMetadataComponent { AdMetadataComponent(Object... d) { } }

class RendererSettingsFactoryHolder {
    static RendererSettingsFactory INSTANCE;
}

class NetworkState { }

class ListenerModule {
    static ListenerPair<NetworkListener> networkListener(AdConnection connection) {
        return null;
    }
}

class PlacementComponent extends BundleSignalComponent { PlacementComponent(Object... d) { } }
class BehaviorModule { }

class ValueMapBuilder<T> {
    void put(String key, Object value) {
    }

    ValueMap build() {
        return null;
    }
}

class ParentSource { }
class ContentInfo { }

class AdRequestModule {
    Bundle extras;
}

class StateEmitter { }

class InnerEvents {
    interface Listener {
    }
}

class ValueMap {
    static ValueMap of(String key, Object value) {
        return null;
    }
}

class LoaderContext { LoaderContext(Object... d) { } }
class AdCallbackListener { }
class AdBuilder { }
class AdToken { }
class AdSignalComponent { AdSignalComponent(Object... d) { } }
class StatusListener { }
class SdkFlags { }
class AdBehavior { }
class SignalsSource { }

class SharedExecutorHolder {
    static AdTaskExecutor INSTANCE;
}

class ValueListBuilder {
    ValueListBuilder(int size) {
    }

    void add(Object element) {
    }

    void addAll(Collection elements) {
    }

    ValueList build() {
        return null;
    }
}

class IdComponent extends BundleSignalComponent { IdComponent(Object... d) { } }
class PermissionHelper { }
class RenderHandler { }

class ValueList {
    static ValueList of(Object... elements) {
        return null;
    }
}

class AdQueue { }
class SharedPrefsLoader { SharedPrefsLoader(Object... d) { } }
class NamedRenderer<T> { }
class AdapterCache { }
class AuxListener { }
class ParserComponent extends BundleSignalComponent { ParserComponent(Object... d) { } }
class StorageComponent extends BundleSignalComponent { StorageComponent(Object... d) { } }
class LoadConfigHolder { }
class ContextModule { }
class AdFetcher { }

class AppHostIdentity {
    DeviceSettings deviceSettings() {
        return null;
    }
}

class UserSource { }

class AdRequestHandlerFactory extends Factory {
    static final AdRequestHandlerFactory INSTANCE = new AdRequestHandlerFactory();
}

class AppOpenChildComponent extends AdChildComponent { AppOpenChildComponent(Object... d) { } }
class MapComponent extends BundleSignalComponent { MapComponent(Object... d) { } }
class RequestJson { }
class Analytics { }
class OutcomeListener { }

class PackageListFactoryHolder {
    static PackageListFactory INSTANCE;
}

class AdsRootComponent {
    static MeasurementSource measurementSource(AdsRootComponent component) {
        return null;
    }

    Provider<AdRemoteCaller> remoteCaller;
    Provider<PermissionHelper> permissionHelper;
    Provider<AdapterBuilder> adapterBuilder;
    Provider<WebViewState> webViewState;
    Provider<ParentSource> parentSource;
    Provider<AdUrlResolver> urlResolver;
    Provider<SdkOptions> sdkOptions;
    Provider<ClickSource> clickSource;
    Provider<AdSettingsSource> adSettingsSource;
    Object interceptor;
    Provider<AppHostIdentity> hostIdentity;
    Provider<UserSource> userSource;
    Provider<AdTaskExecutor> storageExecutor;
    Provider<SessionCache<CachedSession>> sessionCache;
    Provider<AdapterCache> adapterCache;
    Provider<BundleSignalComponent> bundleSignalComponent;
    Provider<AdPixelSender> pixelSender;
    Provider<Context> context;
    Provider<ContentSource> contentSource;
    Provider<zzbbl> versionInfo;
    Provider<PrefsFlags> prefsFlags;
    Provider<PrefsSource> prefsSource;
    Provider<HashMap<String, PrefsEntry>> prefsEntries;
    Provider<ScheduledExecutorService> scheduler;
    Provider<AdEventDispatcher> eventDispatcher;
    Provider<Executor> executor;
    Provider<AdTaskExecutor> dataExecutor;
    Provider<AdHostInfo> host;
    Provider<SdkFlags> sdkFlags;
    Provider<SignalRequestBuilder> requestBuilder;
    Provider<DataWriter> dataWriter;
    Provider<HttpClient> httpClient;
    Provider<String> bundleName;
    Provider<AdCache> adCache;
    Module module;

    static class Module {
        zzbbl versionInfo;
        Context context;
    }
}

class PrefsFlags { }
class AdHostInfo { }

class AdConnection {
    Info info;

    static class Info {
        String id;
    }
}

class AdRequestConfigFactory extends Factory {
    AdRequestConfigFactory(Object... d) {
    }

    static AdRequestConfig provide(AdRequestModule module) {
        return null;
    }
}

class SessionCache<T> extends BundleSignalComponent { }
class NetworkListenerSet { NetworkListenerSet(Object... d) { } }
class AdEventDispatcher { }

class SignalsSourceFactory extends Factory {
    static final SignalsSourceFactory INSTANCE = new SignalsSourceFactory();
}

class UserModule {
    static Set listeners(UserInfo user, Executor executor) {
        return null;
    }
}

class RequestLoader { }
class WebViewState { }
class SettingsHandler { SettingsHandler(Object... d) { } }
class HttpClient { }
class AdHandler { }
class NetworkListener { }
class BundleComponent extends BundleSignalComponent { BundleComponent(Object... d) { } }
class RequestHost { }

class VersionNameFactory extends Factory {
    static final VersionNameFactory INSTANCE = new VersionNameFactory();
}

class RequestFactory { }
class AdSetting { }
class FilterListener { }
class PairComponent extends BundleSignalComponent { PairComponent(Object... d) { } }
class OutcomeEmitter { }
class AuctionComponent extends BundleSignalComponent { AuctionComponent(Object... d) { } }
class MeasurementSource { }

class RendererSourceFactory extends Factory {
    static final RendererSourceFactory INSTANCE = new RendererSourceFactory();
}

class AppConfig { }
class SdkOptions { }
class Verifier { }
class AdChildComponent { }
class HandlerModule { }
class AdDefaults { }
class RequestCacheComponent extends BundleSignalComponent { RequestCacheComponent(Object... d) { } }
class HookListener { }
class HeaderComponent extends BundleSignalComponent { HeaderComponent(Object... d) { } }
class AdSourceList { }
class ChildViewModule { }
class TargetState { }
class AdRequestConfig { }

class VerifierFactory extends Factory {
    static final VerifierFactory INSTANCE = new VerifierFactory();
}

class ContentUrlOptOutSetting extends AdSetting { }
class ChildConfigModule { }
class ChildAdModule { }

class AdDefaultsFactoryHolder {
    static AdDefaultsFactory INSTANCE;
}

class TagComponent extends BundleSignalComponent { TagComponent(Object... d) { } }
class BundleSignal<T> { }
class SecondaryListener { }
class AppListener { }

abstract class AppOpenAdComponent {
    abstract Signals signals();

    abstract AdChildComponent childComponent(ChildAdModule adModule, ChildViewModule viewModule, ChildConfigModule configModule);

    abstract TypedAdLoader<LoadedAppOpenAd> loader();

    abstract TargetState targetState();

    abstract AdRequestConfig zza();
}

class AdSourceListener { }
class BundleSignalComponent<T> { }
class PrefsQueue { PrefsQueue(Object... d) { } }
class ContentVerticalOptOutSetting { ContentVerticalOptOutSetting(Object... d) { } }

class AdapterSourceFactoryHolder {
    static AdapterSourceFactory INSTANCE;
}

class SlotComponent { SlotComponent(Object... d) { } }

class StringFactory extends Factory {
    static final StringFactory INSTANCE = new StringFactory();
}

class AdData { }
class InspectorGestureSetting { InspectorGestureSetting(Object... d) { } }
class TrackerComponent extends BundleSignalComponent { TrackerComponent(Object... d) { } }
class SignalRequestBuilder { }

class QueryHandlerFactory extends Factory {
    static final QueryHandlerFactory INSTANCE = new QueryHandlerFactory();
}

class AppMeasurementConsentSetting { AppMeasurementConsentSetting(Object... d) { } }

class AdFormatFactoryHolder {
    static AdFormatFactory INSTANCE;
}

class PackageListSource {
    static List<String> get() {
        return null;
    }
}

class SessionComponent extends BundleSignalComponent { SessionComponent(Object... d) { } }
class BundleSignalCollector<T> { BundleSignalCollector(Object... d) { } }
class DeviceSettings { }
class RenderInBrowserSetting { RenderInBrowserSetting(Object... d) { } }
class ObserverListener { }
class BundleSignalCollectorFactory<T> extends Factory<T> { BundleSignalCollectorFactory(Object... d) { } }
class AdStateChangeListener { }
class AdService { }
class LoadSettings { }
class UserInfo { }
class ValueSet<T> { ValueSet(Object... d) { } }
class AppMeasurementNpaSetting { AppMeasurementNpaSetting(Object... d) { } }
class LoadedAppOpenAd { }
class FetcherComponent extends BundleSignalComponent { FetcherComponent(Object... d) { } }

class ModuleTarget {
    Set listeners;
    TargetState targetState;
}

class CachedSession { }
class ModuleListener { }
class DataWriter { }
class AdRemoteCaller { }
class NetworkCallbacks { NetworkCallbacks(Object... d) { } }
class PrefsEntry { }
class DataSet { }
class WebViewRenderer { }
class CookieSetting { CookieSetting(Object... d) { } }
class AdBridge { }
class MediaComponent extends BundleSignalComponent { MediaComponent(Object... d) { } }
class Signals { }
class AdUnitIdComponent { AdUnitIdComponent(Object... d) { } }
class DispatchComponent extends BundleSignalComponent { DispatchComponent(Object... d) { } }
class RequestContextHolder { }
class PrefsSource { }

class SharedExecutorFactoryHolder {
    static SharedExecutorFactory INSTANCE;
}

class FutureValue<T> { }
class TestModeSetting { TestModeSetting(Object... d) { } }
class BridgeConfig { }
class SignalsListener { }
class AdPixelSender { }
interface AdTaskExecutor extends Executor { }
class AdProcessor { }
class ConsentComponent { ConsentComponent(Object... d) { } }
class TertiaryListener { }
class ContentSource { }
class AdSettingsSource { }
class AdSharedPrefs { }

class FetchSettingsFactoryHolder {
    static FetchSettingsFactory INSTANCE;
}

class RequestInfoComponent { RequestInfoComponent(Object... d) { } }
class CookieComponent extends BundleSignalComponent { CookieComponent(Object... d) { } }
