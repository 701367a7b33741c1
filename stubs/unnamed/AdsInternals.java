// Stand-in for the Google Mobile Ads SDK's internals that the app bundled (not served by any
// registry): listeners, binder proxies, mediation, signals, flags, executors, futures and the
// measurement and task types its classes use. Plain: nothing here loads or shows an ad.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzawz;
import com.google.android.gms.internal.ads.zzbbl;
import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzyz;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

// Listeners and the multiplexer's parts.

abstract class AdListenerBase {
    public abstract void onRewarded(int amount);

    public abstract void onAdLeftApplication();

    public abstract void onAdRequestSent(zzym request);

    public abstract void onAdLoaded();

    public abstract void onCustomEvent(String name, String value);

    public abstract void onAdClosed();

    public abstract void onVideoStart();

    public abstract void onVideoEnd();

    public abstract void onPaidEvent();

    public abstract void onAdSwipe();

    public abstract void onAdMuted();

    public abstract void onAdUnmuted();
}

interface AdOpenedListener {
    void onAdOpened();
}

interface AdClientListener {
}

interface AdImpressionListener {
    void onAdImpression();
}

interface AppEventListener {
    void onAppEvent(AppEventSource source, String name, String data);
}

interface AdClickListener {
    void onAdClicked();
}

interface AdMetadataListener {
}

interface AdFailureListener {
    void onAdFailed(zzyz error);
}

interface AdFailListener {
    void onAdError(zzym error);
}

interface AdRequestListener {
    void onAdRequestSent(zzym request);
}

interface AdStateListener {
    void onAdLoaded();

    void onAdClicked();

    void onVideoStart();

    void onVideoEnd();
}

interface AdInteractionListener {
    void onAdClicked();

    void onAdInteraction();

    void onVideoStart();
}

class BannerAdListener {
    Set<AdStateListener> stateListeners;
    Set<AdInteractionListener> interactionListeners;
    Set<AdFailureListener> failureListeners;

    void onAdOpened() {
    }

    void onAdRequestSent(zzym request) {
    }

    void onCustomEvent(String name, String value) {
    }
}

interface NativeAdListener {
    void onAppEvent(AppEventSource source, String name, String data);

    void onAdRequestSent(zzym request);

    void onAdLoaded();

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onVideoStart();

    void onAdFailed(zzyz error);

    void onPaidEvent();
}

interface InterstitialAdListener {
    void onAdOpened();
}

interface VideoAdListener {
    void onAdEvent();

    void onRewarded(int amount);

    void onAdLeftApplication();

    void onAdFailed(zzyz error);

    void onAdSwipe();
}

class AppEventSource {
}

class MultiplexerHelper {
    MultiplexerHelper(AdListenerMultiplexer multiplexer) {
    }
}

/**
 * AdErrorAction's apply throws RemoteException and AdListenerMultiplexer.notifyIfNotNull calls apply
 * with nothing to catch: the thrown type is the caller's to name, none unless it says.
 */
interface ListenerAction<T> {
    <E extends Exception> void apply(T subject) throws E;
}

class AdFailureAction implements ListenerAction<AdFailureListener> {
    AdFailureAction(zzyz error) {
    }

    public void apply(AdFailureListener listener) {
    }
}

interface RemoteAction {
    void accept(Object listener) throws RemoteException;
}

interface EventConsumer {
    void accept(Object event);
}

class PendingNotification {
    boolean delivered;
    Listener listener;
    Object payload;

    interface Listener {
        void onEvent(Object payload);
    }
}

interface MessageHandler<T> {
    void handle(T subject, Map<String, String> params);
}

interface ResultListener {
    void onResult(Object result);
}

interface RefreshCallback {
    void onRefresh(boolean isManualCall);
}

interface LoadedMessageListener {
    void onLoadTimeout();
}

interface InterstitialListener {
    void showInterstitial(boolean autoCacheNext, Context context) throws AdShowException;
}

interface ResultFunction {
    Object apply(Object input);
}

// Binder proxies and remote calls.

class BaseBinderProxy {
    BaseBinderProxy(IBinder binder, String descriptor) {
    }

    /**
     * Returns a bare parcel; the SDK's binder proxies also write the interface descriptor into it
     * as a token, which this stub never does, so the descriptor passed to the constructor is
     * ignored.
     */
    Parcel obtainData() {
        return Parcel.obtain();
    }

    /**
     * The empty body sends nothing over the binder and so never throws RemoteException; the SDK's
     * proxy transacts with the remote side and rethrows any exception the reply carries.
     */
    void sendTransaction(int code, Parcel data) throws RemoteException {
    }

    /**
     * Hands back the request parcel itself as the reply, so a caller reads back what it wrote. The
     * SDK's proxy instead obtains a fresh reply parcel, transacts, and checks it for a remote
     * exception before returning it.
     */
    Parcel transact(int code, Parcel data) throws RemoteException {
        return data;
    }
}

class BaseRemoteProxy extends BaseBinderProxy {
    BaseRemoteProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}

class ParcelHelper {
    static void writeParcelable(Parcel data, Object value) {
    }

    static void writeInterface(Parcel data, Object value) {
    }
}

interface MediationAdapterListener {
    void onVideoStart() throws RemoteException;

    void onRewarded() throws RemoteException;

    void onAdLeftApp() throws RemoteException;

    void onErrorCode2(int code) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onStringEvent(String value) throws RemoteException;

    void onCompleted() throws RemoteException;

    void onFailureWithInfo(zzym info) throws RemoteException;

    void onRewardSet(zzawz reward) throws RemoteException;

    void onFailureNotify(zzym info) throws RemoteException;

    void onPair(String first, String second) throws RemoteException;

    void onErrorCode(int code, String message) throws RemoteException;

    void onAdLoadedForward() throws RemoteException;

    void onSessionEvent(RemoteSession session, String value) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;

    void onWithObject(RemoteAdObject adObject) throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoPause() throws RemoteException;
}

interface NativeCustomTemplateAd {
    boolean performClick(RemoteObject view) throws RemoteException;

    String getTemplateId() throws RemoteException;

    RemoteObject getMainImage() throws RemoteException;
}

class RemoteSession {
}

class RemoteAdObject {
}

class RemoteObject {
}

class RemoteObjectReader {
    static RemoteObject read(Parcel reply) {
        return null;
    }
}

class RemoteService {
    Api remote;
    Api sessionService;

    interface Api {
        void registerCallback(BundleReceiver callback) throws RemoteException;

        void startSession(String adUnitId, String adSessionId, boolean enabled, BundleReceiver callback) throws RemoteException;
    }

    class RemoteStub {
        RemoteStub(boolean enabled) {
        }

        void invokeRegister() throws RemoteException {
        }

        void notifyNull() {
        }

        void dispatch() throws RemoteException {
        }

        void onFailure() {
        }
    }
}

class DescriptorBinder {
    DescriptorBinder(String descriptor) {
    }
}

interface BundleReceiver {
    void onResult(Bundle result);
}

class AdError {
    zzym getInfo() {
        return null;
    }
}

class AdErrorInfo {
}

class LoadedAd {
}

class RemoteAdCallback {
    void reportError(zzym info) throws RemoteException {
    }
}

class MediationCallbackWrapper {
    MediationAdapterListener listener;
}

// Adapters and the fullscreen ad.

class AdapterWrapper<AdapterT, ListenerT> {
    Delegate delegate;

    void setAutoCacheNext(boolean autoCacheNext) {
    }

    interface Delegate {
        void show();

        void showWithContext(WrappedObject<Context> context);
    }
}

class AdapterException extends Exception {
    AdapterException(Throwable cause) {
        super(cause);
    }
}

class AdShowException extends Exception {
    AdShowException(Throwable cause) {
        super(cause);
    }
}

class WrappedObject<T> {
    WrappedObject(T value) {
    }
}

class ObjectHandle {
}

class ObjectWrapper {
    static Object unwrap(ObjectHandle handle) {
        return null;
    }
}

class InterstitialController {
    Config config;

    static class Config {
        int version;
    }
}

class AdHolder {
    Object adapter;
}

abstract class FullscreenAdStub {
}

class AdHost {
}

class ListenerStore {
    final AtomicReference<Object> listenerRef = new AtomicReference<>();
}

class AdMetadataHolder {
    String customData;
}

class AdMetadataStore {
    Bundle values;
}

class RemoteVideoController {
}

class BaseAd {
    RemoteVideoController videoController;
}

class FullscreenAd extends BaseAd {
    LifecycleListener lifecycleListener;
    ShowState showState;
    AdMetadataStore metadataStore;

    void show(boolean immersiveMode, Activity activity) {
    }

    interface LifecycleListener {
        void onResume(Context context);

        void onPause(Context context);

        void onDestroy(Context context);
    }

    static class ShowState {
        final AtomicBoolean shown = new AtomicBoolean();
    }
}

class NativeAdPresenter {
    OverlayState overlayState;

    static class OverlayState {
        boolean overlayShown;
    }
}

class AdContainer {
    AdContainer(ContextHolder context, FragmentInfo fragment, DataBundle data, ResourceSet resources, EventDispatcher events, RequestConfig requestConfig, ViewGroup viewGroup) {
    }

    View getView() {
        return null;
    }
}

class ContentLoader {
    void load() {
    }
}

class AdViewHost {
    void prepareRefresh() {
    }

    Object getController() {
        return null;
    }
}

class AdViewController {
    void refresh() {
    }
}

class AdDelegate {
}

class AdDelegateWrapper {
    AdDelegateWrapper(AdDelegate delegate) {
    }
}

class NativeAdData {
    NativeAdData(AdExecutor executor, JSONObject json) {
    }
}

class SessionTracker {
    SessionTracker(Context context, Set<Object> sessions, AdExecutor executor) {
    }
}

class AdsClient<P, R> {
}

class AdLoadParams {
}

class AdLoadResult {
}

class ClientTracker {
}

class ClientOptions {
}

// Flags, utilities and executors.

class Flag<T> {
}

class AdFlags {
    static Flag<Integer> INTERSTITIAL_CONTEXT_THRESHOLD;
    static Flag<Boolean> VIDEO_CONTROLLER_ENABLED;
    static Flag<Long> SIGNAL_TIMEOUT_MILLIS;
}

class FlagStore {
    <T> T get(Flag<T> flag) {
        return null;
    }
}

class ClientSingletons {
    static ClientSingletons instance;
    FlagStore flagStore;
}

class AdExecutors {
    static Executor lightExecutor;
    static Executor defaultExecutor;
    static ExecutorService backgroundExecutor;
}

interface AdExecutor extends Executor {
}

interface BackgroundExecutor extends Executor {
}

class AdExecutorModule {
    AdExecutor provideExecutor() {
        return null;
    }
}

interface AsyncResult<V> extends Future<V> {
}

interface AsyncSupplier {
    AsyncResult get();
}

interface SignalProvider<T> {
    AsyncResult<T> get();
}

interface AsyncExecutor {
    <T> AsyncResult<T> submit(Callable<T> task);
}

class FluentResult {
    static FluentResult from(AsyncResult result) {
        return null;
    }
}

class AsyncUtil {
    static <T> void forEachListener(Iterable<T> listeners, ListenerAction<T> action) {
    }

    static Object withTimeout(FluentResult result, long timeout, TimeUnit unit, Object scheduler) {
        return null;
    }

    static AsyncResult submit(Callable task, Executor executor) {
        return null;
    }

    static AsyncResult catching(FluentResult result, Class<? extends Throwable> type, SignalErrorFallback fallback, Executor executor) {
        return null;
    }

    static Combiner whenAllComplete(List results) {
        return null;
    }

    interface Combiner {
        AsyncResult combine(Callable combiner, Executor executor);
    }
}

// Futures (the SDK's repackaged Guava).

abstract class AbstractTaskFuture<V> implements Future<V> {
    String pendingToString() {
        return null;
    }

    void afterDone() {
    }

    boolean wasInterrupted() {
        return false;
    }

    /**
     * Always false here and stores nothing. Guava's AbstractFuture.set completes the future and
     * returns true the first time, and setException does the same with a failure.
     */
    boolean setResult(Object result) {
        return false;
    }

    boolean setException(Throwable failure) {
        return false;
    }

    /**
     * Cancels nothing and reports false. Guava's AbstractFuture.cancel completes a pending future
     * as cancelled and returns true.
     */
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    public boolean isCancelled() {
        return false;
    }

    /**
     * Never reports done, even after setResult or cancel, unlike Guava's future once it is
     * completed.
     */
    public boolean isDone() {
        return false;
    }

    /**
     * Returns null at once without waiting. Guava's get blocks until completion, then returns the
     * value, throws ExecutionException for a failure, or throws CancellationException if the
     * future was cancelled. The timed get below returns null at once too, where Guava waits up to
     * the timeout and throws TimeoutException.
     */
    public V get() {
        return null;
    }

    public V get(long timeout, TimeUnit unit) {
        return null;
    }
}

abstract class AbstractFutureTask<T> implements Runnable {
    abstract T compute() throws Exception;

    abstract String describe();

    abstract boolean isDone();

    abstract void complete(T result, Throwable failure);

    /**
     * Does nothing, so compute, isDone and complete are never called. Guava's InterruptibleTask,
     * which this mirrors, runs the work once if it is not already done and passes its result or
     * thrown failure on to completion.
     */
    public void run() {
    }

    void interruptTask() {
    }
}

interface AsyncCallable<V> {
}

class AsyncCallableAdapter extends AbstractFutureTask {
    AsyncCallableAdapter(TaskFuture future, AsyncCallable callable) {
    }

    Object compute() {
        return null;
    }

    String describe() {
        return null;
    }

    boolean isDone() {
        return false;
    }

    void complete(Object result, Throwable failure) {
    }
}

// Signals.

class SignalCollector {
    AdapterConfigStore configStore;
    String slotId;
    RequestConfig requestConfig;
    Executor executor;
    Object scheduler;
}

class AdapterConfigStore {
    Map<String, Map<String, List<AdapterEntry>>> configsBySlot;
    Object keySource;
}

class AdapterEntry {
    String key;
    Object value;
}

class RequestConfig {
    String formatKey;
    AdRequest adRequest;
}

class AdRequest {
    Bundle networkExtras;
}

class SignalLoadCallable implements Callable<Object> {
    SignalLoadCallable(SignalCollector collector, String key, List values, Bundle extras) {
    }

    public Object call() {
        return null;
    }
}

class SignalErrorFallback {
    SignalErrorFallback(String key) {
    }
}

class SignalMapCombiner implements Callable<Object> {
    SignalMapCombiner(List results) {
    }

    public Object call() {
        return null;
    }
}

class SignalsSession {
    SignalsSession(SignalsSourceType signals, SignalsSourceType renderer) {
    }
}

enum SignalsSourceType {
    SIGNALS, RENDERER
}

interface SignalsConstants {
    SignalsSourceType SIGNALS = SignalsSourceType.SIGNALS, RENDERER = SignalsSourceType.RENDERER;
}

class TaskSignal {
}

class TaskSignalCallable implements Callable<TaskSignal> {
    TaskSignalCallable(TaskSupplier supplier) {
    }

    public TaskSignal call() {
        return null;
    }
}

class AdClock {
}

class SignalClock {
}

class AppSignalSource {
    Boolean getGaiFlag() {
        return null;
    }

    String getVersion() {
        return null;
    }

    String getGmsVersion() {
        return null;
    }
}

class TaskHandle {
    TaskResult<DeviceSignals> primarySignals;
    TaskResult<DeviceSignals> baseSignals;
    Source primarySource;
    Source baseSource;

    interface Source {
        DeviceSignals zza();
    }
}

class DeviceSignals {
    static void setTimeOffset(DeviceSignals signals, long offset) {
    }

    String getDeviceId() {
        return null;
    }

    State getDeviceState() {
        return null;
    }

    Boolean getDeviceOptOut() {
        return null;
    }

    String getIntegrityValue() {
        return null;
    }

    static class State {
        int value;
    }
}

class SignalEnvironment {
    Context context;
}

class SignalRecord {
}

abstract class ReflectiveSignalTask {
    MessageBuilder builder;
    Method method;
    SignalEnvironment signalSource;

    ReflectiveSignalTask(SignalEnvironment environment, String className, String methodName, SignalRecord record, int index, int signal) {
    }

    abstract void applyTimeOffset() throws IllegalAccessException, java.lang.reflect.InvocationTargetException;
}

class AttestationSignalSource {
    AdAppContext appContext;
}

class AdAppContext {
    Context context;
    zzbbl sdkVersion;
}

class CrashReporter {
    static CrashReporter getInstance(Context context, zzbbl version) {
        return null;
    }

    void report(Throwable error, String tag) {
    }
}

// Modules and the measurement service.

class SignalModule {
}

class MeasurementModule {
}

class SignalsConfig {
}

class AdStorage {
}

class MeasurementService {
    MeasurementService(Context context, zzbbl versionInfo, SignalsConfig signals, AdStorage storage) {
    }
}

class VersionInfoFactory extends Factory<zzbbl> {
    VersionInfoFactory(Object... dependencies) {
    }

    zzbbl provide() {
        return null;
    }
}

class SignalsConfigFactory {
    SignalsConfig provide() {
        return null;
    }
}

class StorageFactory {
    AdStorage provide() {
        return null;
    }
}

class NativeJsonModule {
    Source source;

    static class Source {
        JSONObject json;
    }
}

class RequestModule extends BaseRequestModule {
    Request request;

    static class Request {
        String requestId;
    }
}

class ConfigHolder {
    Object value;
}

class SettingsStore {
}

class SettingsClient {
    SettingsClient(Object config, SettingsStore settings, BackgroundExecutor executor) {
    }
}

class ContextHolder {
}

class FragmentInfo {
}

class DataBundle {
}

class ResourceSet {
}

class EventDispatcher {
}

class FragmentInfoProvider {
    FragmentInfo newInstance() {
        return null;
    }
}

class DataBundleProvider {
    DataBundle value;
}

class ResourceSetProvider {
    ResourceSet value;
}

class EventDispatcherProvider {
    EventDispatcher value;
}

class RequestConfigProvider {
    Module module;

    static class Module {
        RequestConfig requestConfig;
    }
}

class ViewGroupProvider {
    Module module;

    static class Module {
        ViewGroup viewGroup;
    }
}

// Message connection and tasks.

class MessageConnection {
    final Object lock = new Object();
}

class PendingMessage {
    int getStatus() {
        return 0;
    }

    void reject() {
    }
}

class TaskOwner {
    final Object lock = new Object();
    TaskHolder listener;
}

class TaskHolder {
    FailureHandler handler;
}

class FailureHandler {
    EventLogger eventLogger;
}

class EventLogger {
    void logError(int code, long value, Throwable error) {
    }
}

class TaskResult<T> {
    boolean isPresent() {
        return false;
    }

    T get() {
        return null;
    }
}

class TaskResultImpl extends TaskResult {
    final Object lock = new Object();
    Exception exception;
}

// The services AppServices holds.

class ClockProvider {
}

class AuthClient {
}

class DeviceInfo {
}

class Logger {
}

class ReportWriter {
}

class DataCodec {
}

class AdSettings {
}

class PermissionChecker {
}

class ConsentState {
}

class LifecycleTracker {
}

class CacheStore {
}

class CacheStoreApi28 extends CacheStore {
}

class CacheStoreApi26 extends CacheStore {
}

class CacheStoreApi24 extends CacheStore {
}

class CompatCacheStore extends CacheStore {
}

class Scheduler {
}

class DefaultScheduler {
    static final Scheduler INSTANCE = new Scheduler();
}

class MetricsSink {
}

class AdLoader {
    AdLoader(Object... dependencies) {
    }
}

class RequestBuilder {
}

class RetryPolicy {
}

class SessionManager {
}

class SessionManagerImpl extends SessionManager {
    SessionManagerImpl(SessionHandler handler, SessionListener listener) {
    }
}

class SessionHandler {
}

class SessionListener {
}

class GestureDetector {
}

class ThreadPool {
}

class FeatureFlags {
}

class TokenProvider {
}

class StorageAdapter {
}

class TimeoutPolicy {
}

class ViewTracker {
}

class NetworkInfo {
}

class ClientInfo {
}

// Interfaces of single-file callers.

interface ResourceResolver {
    int resolveEntry(Context context, String resourceName, boolean noPackage);

    int getFallbackId(Context context, String resourceName);
}

interface Marker {
}

interface WrappableView {
}

interface PlaybackHost {
}

class BasePlaybackAdapter {
    BasePlaybackAdapter(PlaybackHost host) {
    }
}

class PackageManagerHelper {
    PackageManagerHelper(Context context) {
    }
}

class JsonTokenReader {
    static class Names {
        static Names of(String... names) {
            return null;
        }
    }
}

class EmptyIterator {
    static final java.util.Iterator<Object> INSTANCE = java.util.Collections.emptyIterator();
}
