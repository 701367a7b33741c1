/*
 * Creates the app's shared service objects once, when class initialisation builds INSTANCE, and
 * exposes them as public final fields. The constructor picks a cache store for the running Android
 * API level and gives the session manager its own handler and listener.
 */
package unnamed;

import android.os.Build;

/**
 * Holds the shared service instances; the single instance is {@link #INSTANCE}.
 */
public final class AppServices {

    // ── Service singletons ──────────────────────────────────────────────────

    public final ClockProvider clockProvider;
    public final AuthClient authClient;
    public final DeviceInfo deviceInfo;
    public final Logger logger;
    public final ReportWriter reportWriter;
    public final DataCodec dataCodec;
    public final AdSettings adSettings;
    public final PermissionChecker permissionChecker;
    public final ConsentState consentState;
    public final LifecycleTracker lifecycleTracker;
    public final EventDispatcher eventBus;
    public final CacheStore cacheStore;
    public final Scheduler scheduler;
    public final MetricsSink metricsSink;
    public final AdLoader adLoader;
    public final RequestBuilder requestBuilder;
    public final RetryPolicy retryPolicy;
    public final SessionManager sessionManager;
    public final GestureDetector gestureDetector;
    public final ThreadPool threadPool;
    public final FeatureFlags featureFlags;
    public final TokenProvider tokenProvider;
    public final StorageAdapter storageAdapter;
    public final TimeoutPolicy timeoutPolicy;
    public final ViewTracker viewTracker;
    public final NetworkInfo networkInfo;
    public final ClientInfo clientInfo;

    // ── Singleton instance ──────────────────────────────────────────────────

    public static final AppServices INSTANCE = new AppServices();

    /**
     * Public, so callers can create instances besides INSTANCE. Each such call builds a full new
     * set of services except the scheduler, which always refers to DefaultScheduler.INSTANCE.
     */
    public AppServices() {
        adSettings      = new AdSettings();
        networkInfo     = new NetworkInfo();
        adLoader        = new AdLoader();
        clockProvider   = new ClockProvider();
        // Cache store implementation depends on the running API level.
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run from newest to oldest. API 30 or 28 gets CacheStoreApi28, API 27 or 26
        // gets CacheStoreApi26, API 25 or 24 gets CacheStoreApi24, and anything below 24 falls
        // back to CompatCacheStore.
        cacheStore      = sdkInt >= 28 ? new CacheStoreApi28()
                : sdkInt >= 26 ? new CacheStoreApi26()
                : sdkInt >= 24 ? new CacheStoreApi24()
                : new CompatCacheStore();
        consentState    = new ConsentState();
        threadPool      = new ThreadPool();
        eventBus        = new EventDispatcher();
        tokenProvider   = new TokenProvider();
        scheduler       = DefaultScheduler.INSTANCE;
        timeoutPolicy   = new TimeoutPolicy();
        retryPolicy     = new RetryPolicy();
        metricsSink     = new MetricsSink();
        deviceInfo      = new DeviceInfo();
        logger          = new Logger();
        storageAdapter  = new StorageAdapter();
        requestBuilder  = new RequestBuilder();
        viewTracker     = new ViewTracker();
        gestureDetector = new GestureDetector();
        lifecycleTracker = new LifecycleTracker();
        clientInfo      = new ClientInfo();
        // The handler and listener are created here and passed only to this session manager, so no
        // other field shares them.
        sessionManager  = new SessionManagerImpl(new SessionHandler(), new SessionListener());
        authClient      = new AuthClient();
        reportWriter    = new ReportWriter();
        dataCodec       = new DataCodec();
        permissionChecker = new PermissionChecker();
        featureFlags    = new FeatureFlags();
    }
}
