/*
 * Builds the object graph for one ad request by creating every provider in a fixed order inside
 * the constructor. Each factory is fed the providers already assigned above it, plus providers
 * from the parent component and the ad, view and network modules. Many providers are wrapped in
 * DoubleCheckProvider. Several listener groups are merged through SetFactory into a set that a
 * selector factory then consumes. The request registry closes a dependency cycle through a
 * DelegateFactory whose delegate is set last, and the four AdComponent methods only read providers
 * once construction has finished.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Dependency graph for an ad request: wires providers from the parent
 * component and the ad, view and network modules.
 */
public final class AdRequestComponent extends AdComponent {

    // ── ad-pipeline state ────────────────────────────────────────────────────
    public final Provider<AdSignal> signalSource;
    /**
     * The only field built at its declaration, so it exists before the constructor body runs. The
     * same EventBus instance is handed to the ad store, signal loader and token handler factories,
     * which makes it state shared by those three.
     */
    public final EventBus     pendingGate = new EventBus();
    /**
     * Raw Provider holding the wrapped shared-state factory, which is built from the application
     * context, the ad signal and the core config. Both the ad store and the signal loader
     * factories receive this one wrapped instance.
     */
    public final Provider sharedStateProvider;

    // ── primary pipeline ─────────────────────────────────────────────────────
    public final Provider<ListenerEntry<AdListener>>   adStore;
    /**
     * Merges the ad store with the parent's two collection providers; the result feeds only the ad
     * selector factory.
     */
    public final Provider<Set<ListenerEntry<AdListener>>> adListeners;
    public final Provider<AdSelector>        adSelector;

    // ── request queue ────────────────────────────────────────────────────────
    public final Provider<AssetSource>        assetProvider;
    /**
     * Built from the asset source and the core executor; besides being exposed as a field, it is
     * added as an individual entry of the banner listener set.
     */
    public final Provider<ListenerEntry<RequestListener>>   requestQueue;

    // ── request-scoped providers ─────────────────────────────────────────────
    public final Provider<RequestContext>    contextProvider;
    public final Provider<RequestClock>       clockSource;
    public final Provider<ConfigResolver>           configResolver;
    /**
     * Provides a View taken from the view module; its only consumer here is the banner loader
     * factory.
     */
    public final Provider<View>          assetLoader;

    // ── pipeline components (internal) ───────────────────────────────────────
    public final Provider<BannerLoader>        bannerLoader;
    /**
     * Not wrapped, unlike the banner loader it reads, so each get goes straight to the queue
     * factory; it joins the banner listener set next to the request queue.
     */
    public final Provider<ListenerEntry<RequestListener>>   bannerLoaderQueue;
    public final Provider<Set<ListenerEntry<RequestListener>>> bannerListeners;
    /**
     * Built from the banner listener set; besides the two listener-group methods, the token loader
     * factory also reads it.
     */
    public final Provider<ViewHolder>   viewHolder;

    /**
     * The interstitial and reward loaders, together with the shared executor, are the inputs of
     * four different factories: the native, app-open, viewability and consent loaders.
     */
    public final Provider<InterstitialLoader>    interstitialLoader;
    public final Provider<RewardLoader>           rewardLoader;
    public final Provider<ListenerEntry<NativeListener>>   nativeLoader;
    /**
     * Same inputs as the request queue, the asset source and the core executor; the app-open
     * queue, app-open handler, token queue and overlay loader are built the same way.
     */
    public final Provider<ListenerEntry<NativeListener>>   nativeQueue;
    /**
     * One of five unwrapped entries built from the banner loader and the shared executor. The
     * banner queue and the search, signal and overlay handlers follow the same pattern.
     */
    public final Provider<ListenerEntry<NativeListener>>   nativeListener;
    public final Provider<Set<ListenerEntry<NativeListener>>> nativeListeners;
    public final Provider<NativeSelector>        nativeSelector;
    public final Provider<ListenerEntry<InspectorListener>> appOpenLoader;
    public final Provider<ListenerEntry<InspectorListener>>   appOpenQueue;
    /**
     * Typed as a media listener entry, so it is added to the media listener set. The app-open
     * loader and queue declared above it go into the inspector set instead.
     */
    public final Provider<ListenerEntry<MediaListener>>   appOpenHandler;

    public final Provider<MediaLoader>   mediaLoader;
    public final Provider<ListenerEntry<MediaListener>>   mediaHandler;
    public final Provider<Set<ListenerEntry<MediaListener>>> mediaListeners;
    public final Provider<MediaSelector>   mediaSelector;

    public final Provider<ListenerEntry<InspectorListener>> searchLoader;
    public final Provider<ListenerEntry<InspectorListener>>   searchHandler;
    public final Provider<Set<ListenerEntry<InspectorListener>>> searchListeners;
    /**
     * Built over the inspector listener set; the bundle loader factory and both listener-group
     * methods read it.
     */
    public final Provider<AdInspector>    adInspector;

    public final Provider<AdEventListener>  eventLoader;
    public final Provider<ListenerEntry<AdEventListener>>      eventHandler;
    public final Provider<Set<ListenerEntry<AdEventListener>>> eventListeners;
    public final Provider<EventSelector>    eventSelector;

    public final Provider<ListenerEntry<SignalListener>>      signalLoader;
    public final Provider<ListenerEntry<SignalListener>>      signalHandler;
    public final Provider<Set<ListenerEntry<SignalListener>>> signalListeners;
    /**
     * Read by the session loader factory and by both listener-group methods.
     */
    public final Provider<SignalSelector>     signalSelector;

    public final Provider<TokenLoader>    tokenLoader;
    public final Provider<ListenerEntry<TokenListener>> tokenHandler;
    public final Provider<ListenerEntry<TokenListener>>       tokenQueue;
    public final Provider<Set<ListenerEntry<TokenListener>>>   tokenListeners;
    public final Provider<TokenSelector>        tokenSelector;

    /**
     * Comes from the view module. It is read by the ad unit cache, ping queue, dispatcher,
     * tracker, report and registry factories, so much of the later chain depends on it.
     */
    public final Provider<AdUnitResolver>     adUnitResolver;
    public final Provider<AdUnitCache>     adUnitCache;
    public final Provider<ListenerEntry<AdUnitEvents.Listener>>        adUnitHandler;
    public final Provider<Set<ListenerEntry<AdUnitEvents.Listener>>>   adUnitListeners;
    public final Provider<AdUnitSelector>     adUnitSelector;

    public final Provider<ListenerEntry<ViewabilityListener>>      viewabilityLoader;
    public final Provider<Set<ListenerEntry<ViewabilityListener>>>  viewabilityListeners;
    public final Provider<ViewabilitySelector>  viewabilitySelector;

    public final Provider<ListenerEntry<OverlayListener>>     overlayLoader;
    public final Provider<ListenerEntry<OverlayListener>>       overlayHandler;
    public final Provider<Set<ListenerEntry<OverlayListener>>> overlayListeners;
    public final Provider<OverlayQueue>     overlayQueue;

    public final Provider<ListenerEntry<ConsentListener>>      consentLoader;
    public final Provider<Set<ListenerEntry<ConsentListener>>>  consentListeners;
    public final Provider<ConsentSelector>        consentSelector;

    /**
     * String supplied by the ad module; the settings loader and the tracker loader, handler and
     * store factories read it.
     */
    public final Provider<String>   appIdProvider;
    public final Provider<SettingsLoader>  settingsLoader;
    public final Provider<Set<ListenerEntry<SettingsListener>>> settingsListeners;
    public final Provider<SettingsSelector>    settingsSelector;

    /**
     * Unwrapped; it is the first input of the registry factory.
     */
    public final Provider<SessionLoader>  sessionLoader;
    public final Provider<CookieLoader>          cookieLoader;
    public final Provider<CookieHandler>          cookieHandler;
    public final Provider<CookieStore>          cookieStore;

    public final Provider<BundleLoader>         bundleLoader;
    public final Provider<BundleHandler>  bundleHandler;
    public final Provider<BundleSelector>  bundleSelector;

    public final Provider<PingLoader>    pingLoader;
    public final Provider<PingHandler>    pingHandler;
    public final Provider<PingQueue>     pingQueue;
    public final Provider<PingSelector>    pingSelector;

    public final Provider<RequestDispatcher>      requestDispatcher;
    /**
     * Holds a DelegateFactory rather than the registry factory itself, so it can be passed to the
     * tracker and report factories before the registry factory exists.
     */
    public final Provider<RequestRegistry>     requestRegistry;

    public final Provider<TrackerLoader>    trackerLoader;
    public final Provider<TrackerHandler>    trackerHandler;
    public final Provider<TrackerStore>   trackerStore;
    public final Provider<TrackerSelector> trackerSelector;
    public final Provider<ReportLoader>      reportLoader;
    public final Provider<ReportHandler>         reportHandler;

    /**
     * Kept after construction because both listener-group methods read its ad state provider
     * directly.
     */
    public final ParentComponent parentComponent;

    /**
     * Runs strictly top to bottom. Java's definite-assignment rule rejects reading a blank final
     * field by its simple name before it is assigned, so each block can only use providers created
     * earlier, and moving a block above one of its inputs will not compile. The modules are passed
     * into factories but not stored.
     */
    public AdRequestComponent(ParentComponent parentComponent,
                              AdModule adModule,
                              ViewModule viewModule,
                              NetworkModule networkModule) {
        this.parentComponent = parentComponent;

        // Scoped providers are wrapped in a DoubleCheckProvider unless already wrapped.
        this.signalSource = new AdSignalProvider(adModule);
        Provider sharedStateFactory = new SharedStateFactory(
                parentComponent.applicationContextProvider, signalSource,
                parentComponent.core.coreConfigProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // The instanceof test keeps a provider that is already a DoubleCheckProvider from being
        // wrapped a second time. The same test guards every wrapped field below.
        this.sharedStateProvider = sharedStateFactory instanceof DoubleCheckProvider
                ? sharedStateFactory : new DoubleCheckProvider<>(sharedStateFactory);
        // The ad store and the signal loader are built from the same pendingGate and
        // sharedStateProvider, so both hold the one gate and the one wrapped shared-state
        // provider.
        Provider adStoreFactory = new AdStoreFactory(pendingGate, sharedStateProvider);
        this.adStore = adStoreFactory instanceof DoubleCheckProvider
                ? adStoreFactory : new DoubleCheckProvider<>(adStoreFactory);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        int setFactoryConstant = SetFactory.c;
        // Capacities match the entries added: one individual provider, the ad store, and two
        // parent collection providers.
        ArrayList adListenerProviders = new ArrayList<>(1);
        ArrayList adListenerSetProviders = new ArrayList<>(2);
        adListenerSetProviders.add(parentComponent.adListenerSetProvider);
        adListenerSetProviders.add(parentComponent.extraAdListenerSetProvider);
        adListenerProviders.add(adStore);
        // This set is not wrapped; the wrapped ad selector built from it is what getAdSelector
        // returns.
        this.adListeners = new SetFactory<>(adListenerProviders, adListenerSetProviders);
        Provider adSelectorFactory = new AdSelectorFactory(adListeners);
        this.adSelector = adSelectorFactory instanceof DoubleCheckProvider
                ? adSelectorFactory : new DoubleCheckProvider<>(adSelectorFactory);

        // ── queue ────────────────────────────────────────────────────────────
        Provider assetSourceFactory = AssetSourceFactories.INSTANCE;
        this.assetProvider = assetSourceFactory instanceof DoubleCheckProvider
                ? assetSourceFactory : new DoubleCheckProvider<>(assetSourceFactory);
        Provider requestQueueFactory = new RequestQueueFactory(
                assetProvider, parentComponent.core.executorProvider);
        this.requestQueue = requestQueueFactory instanceof DoubleCheckProvider
                ? requestQueueFactory : new DoubleCheckProvider<>(requestQueueFactory);

        // ── scoped loaders: context & clock ─────────────────────────────────
        this.contextProvider = new RequestContextProvider(adModule);
        this.clockSource = new RequestClockProvider(adModule);

        // Combines the core event emitter and click recorder with the ad signal and clock; its
        // only consumer here is the banner loader factory.
        Provider configResolverFactory = new ConfigResolverFactory(
                parentComponent.core.eventEmitter,
                parentComponent.core.clickRecorder,
                signalSource, clockSource);
        this.configResolver = configResolverFactory instanceof DoubleCheckProvider
                ? configResolverFactory : new DoubleCheckProvider<>(configResolverFactory);

        this.assetLoader = new AssetViewProvider(viewModule);

        // ── internal pipeline ────────────────────────────────────────────────
        Provider bannerLoaderFactory = new BannerLoaderFactory(
                parentComponent.androidContextProvider, SharedExecutors.INSTANCE,
                parentComponent.core.scheduledExecutor,
                contextProvider, signalSource, parentComponent.bannerSettingsProvider,
                configResolver, assetLoader, parentComponent.core.timeSourceProvider,
                parentComponent.requestOptionsProvider, parentComponent.core.consentGate);
        this.bannerLoader = bannerLoaderFactory instanceof DoubleCheckProvider
                ? bannerLoaderFactory : new DoubleCheckProvider<>(bannerLoaderFactory);
        this.bannerLoaderQueue = new BannerQueueFactory(bannerLoader, SharedExecutors.INSTANCE);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        ArrayList bannerListenerProviders = new ArrayList<>(3);
        ArrayList bannerListenerSetProviders = new ArrayList<>(2);
        bannerListenerProviders.add(parentComponent.bannerListenerProvider);
        bannerListenerSetProviders.add(parentComponent.bannerListenerSetProvider);
        bannerListenerSetProviders.add(parentComponent.extraBannerListenerSetProvider);
        bannerListenerProviders.add(requestQueue);
        bannerListenerProviders.add(bannerLoaderQueue);
        this.bannerListeners = new SetFactory<>(bannerListenerProviders, bannerListenerSetProviders);
        // The banner set feeds only this view holder, which in turn feeds the token loader.
        Provider viewHolderFactory = new ViewHolderFactory(bannerListeners);
        this.viewHolder = viewHolderFactory instanceof DoubleCheckProvider
                ? viewHolderFactory : new DoubleCheckProvider<>(viewHolderFactory);

        // The interstitial and reward loaders share the Android context, URL resolver, request
        // context, ad signal and event emitter. Each adds its own config provider, and the reward
        // loader also takes the parent's request id.
        Provider interstitialLoaderFactory = new InterstitialLoaderFactory(
                parentComponent.androidContextProvider, parentComponent.core.urlResolver,
                parentComponent.core.interstitialConfigProvider, contextProvider, signalSource,
                parentComponent.core.eventEmitter);
        this.interstitialLoader = interstitialLoaderFactory instanceof DoubleCheckProvider
                ? interstitialLoaderFactory : new DoubleCheckProvider<>(interstitialLoaderFactory);
        Provider rewardLoaderFactory = new RewardLoaderFactory(
                parentComponent.androidContextProvider, parentComponent.core.urlResolver,
                contextProvider, signalSource, parentComponent.core.eventEmitter,
                parentComponent.core.rewardConfigProvider, parentComponent.requestIdProvider);
        this.rewardLoader = rewardLoaderFactory instanceof DoubleCheckProvider
                ? rewardLoaderFactory : new DoubleCheckProvider<>(rewardLoaderFactory);

        // Same three inputs as the app-open, viewability and consent loaders further down; each
        // gets its own factory and its own wrapper.
        Provider nativeLoaderFactory = new NativeLoaderFactory(
                interstitialLoader, SharedExecutors.INSTANCE, rewardLoader);
        this.nativeLoader = nativeLoaderFactory instanceof DoubleCheckProvider
                ? nativeLoaderFactory : new DoubleCheckProvider<>(nativeLoaderFactory);
        Provider nativeQueueFactory = new NativeQueueFactory(
                assetProvider, parentComponent.core.executorProvider);
        this.nativeQueue = nativeQueueFactory instanceof DoubleCheckProvider
                ? nativeQueueFactory : new DoubleCheckProvider<>(nativeQueueFactory);
        this.nativeListener = new NativeListenerFactory(bannerLoader, SharedExecutors.INSTANCE);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        ArrayList nativeListenerProviders = new ArrayList<>(5);
        ArrayList nativeListenerSetProviders = new ArrayList<>(2);
        nativeListenerProviders.add(parentComponent.nativeListenerProvider);
        nativeListenerProviders.add(parentComponent.extraNativeListenerProvider);
        nativeListenerSetProviders.add(parentComponent.nativeListenerSetProvider);
        nativeListenerSetProviders.add(parentComponent.extraNativeListenerSetProvider);
        nativeListenerProviders.add(nativeLoader);
        nativeListenerProviders.add(nativeQueue);
        nativeListenerProviders.add(nativeListener);
        this.nativeListeners = new SetFactory<>(nativeListenerProviders, nativeListenerSetProviders);
        Provider nativeSelectorFactory = new NativeSelectorFactory(nativeListeners);
        this.nativeSelector = nativeSelectorFactory instanceof DoubleCheckProvider
                ? nativeSelectorFactory : new DoubleCheckProvider<>(nativeSelectorFactory);

        Provider appOpenLoaderFactory = new AppOpenLoaderFactory(
                interstitialLoader, SharedExecutors.INSTANCE, rewardLoader);
        this.appOpenLoader = appOpenLoaderFactory instanceof DoubleCheckProvider
                ? appOpenLoaderFactory : new DoubleCheckProvider<>(appOpenLoaderFactory);
        Provider appOpenQueueFactory = new AppOpenQueueFactory(
                assetProvider, parentComponent.core.executorProvider);
        this.appOpenQueue = appOpenQueueFactory instanceof DoubleCheckProvider
                ? appOpenQueueFactory : new DoubleCheckProvider<>(appOpenQueueFactory);
        Provider appOpenHandlerFactory = new AppOpenHandlerFactory(
                assetProvider, parentComponent.core.executorProvider);
        this.appOpenHandler = appOpenHandlerFactory instanceof DoubleCheckProvider
                ? appOpenHandlerFactory : new DoubleCheckProvider<>(appOpenHandlerFactory);

        // A shared factory instance, wrapped. Besides feeding the media handler, it is passed
        // directly to the registry factory.
        Provider mediaLoaderFactory = MediaLoaderFactory.INSTANCE;
        this.mediaLoader = mediaLoaderFactory instanceof DoubleCheckProvider
                ? mediaLoaderFactory : new DoubleCheckProvider<>(mediaLoaderFactory);
        this.mediaHandler = new MediaHandlerFactory(mediaLoader, SharedExecutors.INSTANCE);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        ArrayList mediaListenerProviders = new ArrayList<>(2);
        ArrayList mediaListenerSetProviders = new ArrayList<>(1);
        mediaListenerSetProviders.add(parentComponent.mediaListenerSetProvider);
        mediaListenerProviders.add(appOpenHandler);
        mediaListenerProviders.add(mediaHandler);
        this.mediaListeners = new SetFactory<>(mediaListenerProviders, mediaListenerSetProviders);
        // Unlike most selectors here, it also takes the ad signal. The search loader below reads
        // this selector, so the media set feeds into the inspector set.
        Provider mediaSelectorFactory = new MediaSelectorFactory(mediaListeners, signalSource);
        this.mediaSelector = mediaSelectorFactory instanceof DoubleCheckProvider
                ? mediaSelectorFactory : new DoubleCheckProvider<>(mediaSelectorFactory);

        // Both search entries are unwrapped; the loader wraps the media selector, while the
        // handler wraps the banner loader.
        this.searchLoader = new SearchLoaderFactory(mediaSelector, SharedExecutors.INSTANCE);
        this.searchHandler = new SearchHandlerFactory(bannerLoader, SharedExecutors.INSTANCE);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        ArrayList searchListenerProviders = new ArrayList<>(6);
        ArrayList searchListenerSetProviders = new ArrayList<>(2);
        searchListenerProviders.add(parentComponent.inspectorListenerProvider);
        searchListenerProviders.add(parentComponent.extraInspectorListenerProvider);
        searchListenerSetProviders.add(parentComponent.inspectorListenerSetProvider);
        searchListenerSetProviders.add(parentComponent.extraInspectorListenerSetProvider);
        searchListenerProviders.add(appOpenLoader);
        searchListenerProviders.add(appOpenQueue);
        searchListenerProviders.add(searchLoader);
        searchListenerProviders.add(searchHandler);
        this.searchListeners = new SetFactory<>(searchListenerProviders, searchListenerSetProviders);
        Provider adInspectorFactory = new AdInspectorFactory(searchListeners);
        this.adInspector = adInspectorFactory instanceof DoubleCheckProvider
                ? adInspectorFactory : new DoubleCheckProvider<>(adInspectorFactory);

        // Built from the ad signal and the core click recorder. It is then used by the unwrapped
        // event handler, which is the only individual entry of the event set.
        Provider eventLoaderFactory = new EventLoaderFactory(
                signalSource, parentComponent.core.clickRecorder);
        this.eventLoader = eventLoaderFactory instanceof DoubleCheckProvider
                ? eventLoaderFactory : new DoubleCheckProvider<>(eventLoaderFactory);
        this.eventHandler = new EventHandlerFactory(eventLoader, SharedExecutors.INSTANCE);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        ArrayList eventListenerProviders = new ArrayList<>(1);
        ArrayList eventListenerSetProviders = new ArrayList<>(1);
        eventListenerSetProviders.add(parentComponent.eventListenerSetProvider);
        eventListenerProviders.add(eventHandler);
        this.eventListeners = new SetFactory<>(eventListenerProviders, eventListenerSetProviders);
        Provider eventSelectorFactory = new EventSelectorFactory(eventListeners);
        this.eventSelector = eventSelectorFactory instanceof DoubleCheckProvider
                ? eventSelectorFactory : new DoubleCheckProvider<>(eventSelectorFactory);

        // Shares the gate and the wrapped shared state with the ad store, so the signal set and
        // the ad set draw on the same instances.
        Provider signalLoaderFactory = new SignalLoaderFactory(pendingGate, sharedStateProvider);
        this.signalLoader = signalLoaderFactory instanceof DoubleCheckProvider
                ? signalLoaderFactory : new DoubleCheckProvider<>(signalLoaderFactory);

        this.signalHandler = new SignalHandlerFactory(bannerLoader, SharedExecutors.INSTANCE);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        ArrayList signalListenerProviders = new ArrayList<>(7);
        ArrayList signalListenerSetProviders = new ArrayList<>(3);
        signalListenerProviders.add(parentComponent.core.signalListenerProvider);
        signalListenerProviders.add(parentComponent.signalListenerProvider);
        signalListenerProviders.add(parentComponent.secondSignalListenerProvider);
        signalListenerProviders.add(parentComponent.thirdSignalListenerProvider);
        signalListenerSetProviders.add(parentComponent.signalListenerSetProvider);
        signalListenerSetProviders.add(parentComponent.secondSignalListenerSetProvider);
        signalListenerSetProviders.add(parentComponent.thirdSignalListenerSetProvider);
        signalListenerProviders.add(parentComponent.fourthSignalListenerProvider);
        signalListenerProviders.add(signalLoader);
        signalListenerProviders.add(signalHandler);
        this.signalListeners = new SetFactory<>(signalListenerProviders, signalListenerSetProviders);
        Provider signalSelectorFactory = new SignalSelectorFactory(signalListeners);
        this.signalSelector = signalSelectorFactory instanceof DoubleCheckProvider
                ? signalSelectorFactory : new DoubleCheckProvider<>(signalSelectorFactory);

        // The token loader reads the view holder, so the banner set sits upstream of tokens. The
        // token handler then pairs it with the shared pendingGate and is left unwrapped.
        Provider tokenLoaderFactory = new TokenLoaderFactory(viewHolder);
        this.tokenLoader = tokenLoaderFactory instanceof DoubleCheckProvider
                ? tokenLoaderFactory : new DoubleCheckProvider<>(tokenLoaderFactory);
        this.tokenHandler =
                new TokenHandlerFactory(pendingGate, tokenLoader);
        Provider tokenQueueFactory = new TokenQueueFactory(
                assetProvider, parentComponent.core.executorProvider);
        this.tokenQueue = tokenQueueFactory instanceof DoubleCheckProvider
                ? tokenQueueFactory : new DoubleCheckProvider<>(tokenQueueFactory);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        ArrayList tokenListenerProviders = new ArrayList<>(2);
        ArrayList tokenListenerSetProviders = new ArrayList<>(1);
        tokenListenerSetProviders.add(parentComponent.tokenListenerSetProvider);
        tokenListenerProviders.add(tokenHandler);
        tokenListenerProviders.add(tokenQueue);
        this.tokenListeners = new SetFactory<>(tokenListenerProviders, tokenListenerSetProviders);
        Provider tokenSelectorFactory = new TokenSelectorFactory(tokenListeners);
        this.tokenSelector = tokenSelectorFactory instanceof DoubleCheckProvider
                ? tokenSelectorFactory : new DoubleCheckProvider<>(tokenSelectorFactory);

        // ── ad unit chain ─────────────────────────────────────────────────────
        this.adUnitResolver = new AdUnitResolverProvider(viewModule);
        this.adUnitCache = new AdUnitCacheFactory(adUnitResolver);
        // Built from the network module, the cache and the core executor; it is the sole
        // individual entry of the ad unit set.
        this.adUnitHandler = new AdUnitHandlerFactory(
                networkModule, adUnitCache, parentComponent.core.executorProvider);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        ArrayList adUnitListenerProviders = new ArrayList<>(1);
        ArrayList adUnitListenerSetProviders = new ArrayList<>(1);
        adUnitListenerSetProviders.add(parentComponent.adUnitListenerSetProvider);
        adUnitListenerProviders.add(adUnitHandler);
        this.adUnitListeners = new SetFactory<>(adUnitListenerProviders, adUnitListenerSetProviders);
        Provider adUnitSelectorFactory = new AdUnitSelectorFactory(adUnitListeners);
        this.adUnitSelector = adUnitSelectorFactory instanceof DoubleCheckProvider
                ? adUnitSelectorFactory : new DoubleCheckProvider<>(adUnitSelectorFactory);

        // ── viewability ───────────────────────────────────────────────────────
        Provider viewabilityLoaderFactory = new ViewabilityLoaderFactory(
                interstitialLoader, SharedExecutors.INSTANCE, rewardLoader);
        this.viewabilityLoader = viewabilityLoaderFactory instanceof DoubleCheckProvider
                ? viewabilityLoaderFactory : new DoubleCheckProvider<>(viewabilityLoaderFactory);

        // Set binding with no collection providers.
        ArrayList viewabilityListenerProviders = new ArrayList<>(1);
        List noViewabilitySetProviders = Collections.emptyList();
        viewabilityListenerProviders.add(viewabilityLoader);
        this.viewabilityListeners = new SetFactory<>(viewabilityListenerProviders, noViewabilitySetProviders);
        Provider viewabilitySelectorFactory = new ViewabilitySelectorFactory(viewabilityListeners);
        this.viewabilitySelector = viewabilitySelectorFactory instanceof DoubleCheckProvider
                ? viewabilitySelectorFactory : new DoubleCheckProvider<>(viewabilitySelectorFactory);

        // ── overlay ───────────────────────────────────────────────────────────
        Provider overlayLoaderFactory = new OverlayLoaderFactory(
                assetProvider, parentComponent.core.executorProvider);
        this.overlayLoader = overlayLoaderFactory instanceof DoubleCheckProvider
                ? overlayLoaderFactory : new DoubleCheckProvider<>(overlayLoaderFactory);
        this.overlayHandler = new OverlayHandlerFactory(bannerLoader, SharedExecutors.INSTANCE);

        // Set binding: individual providers in the first list,
        // collection providers in the second list.
        ArrayList overlayListenerProviders = new ArrayList<>(2);
        ArrayList overlayListenerSetProviders = new ArrayList<>(1);
        overlayListenerSetProviders.add(parentComponent.overlayListenerSetProvider);
        overlayListenerProviders.add(overlayLoader);
        overlayListenerProviders.add(overlayHandler);
        this.overlayListeners = new SetFactory<>(overlayListenerProviders, overlayListenerSetProviders);
        // Unwrapped; its only reader is the consent selector factory.
        this.overlayQueue = new OverlayQueueFactory(overlayListeners);

        // ── consent ───────────────────────────────────────────────────────────
        Provider consentLoaderFactory = new ConsentLoaderFactory(
                interstitialLoader, SharedExecutors.INSTANCE, rewardLoader);
        this.consentLoader = consentLoaderFactory instanceof DoubleCheckProvider
                ? consentLoaderFactory : new DoubleCheckProvider<>(consentLoaderFactory);

        // Set binding with no collection providers.
        ArrayList consentListenerProviders = new ArrayList<>(1);
        List noConsentSetProviders = Collections.emptyList();
        consentListenerProviders.add(consentLoader);
        this.consentListeners = new SetFactory<>(consentListenerProviders, noConsentSetProviders);
        // Joins the overlay queue and the consent set with the shared executor, so overlay
        // listeners reach consent selection through the overlay queue.
        Provider consentSelectorFactory = new ConsentSelectorFactory(
                overlayQueue, consentListeners, SharedExecutors.INSTANCE);
        this.consentSelector = consentSelectorFactory instanceof DoubleCheckProvider
                ? consentSelectorFactory : new DoubleCheckProvider<>(consentSelectorFactory);

        // ── settings ──────────────────────────────────────────────────────────
        this.appIdProvider = new AppIdProvider(adModule);
        // Unwrapped; it reads the ad signal, the app id and the parent's settings store, and only
        // the session loader consumes it.
        this.settingsLoader = new SettingsLoaderFactory(
                signalSource, appIdProvider, parentComponent.settingsStoreProvider);

        // Set binding: one individual provider and one collection provider.
        ArrayList settingsListenerProviders = new ArrayList<>(1);
        ArrayList settingsListenerSetProviders = new ArrayList<>(1);
        settingsListenerSetProviders.add(parentComponent.settingsListenerSetProvider);
        settingsListenerProviders.add(parentComponent.settingsListenerProvider);
        this.settingsListeners = new SetFactory<>(settingsListenerProviders, settingsListenerSetProviders);
        this.settingsSelector = new SettingsSelectorFactory(settingsListeners);

        // ── session ───────────────────────────────────────────────────────────
        this.sessionLoader = new SessionLoaderFactory(
                contextProvider, signalSource, adSelector, signalSelector,
                parentComponent.sessionConfigProvider, settingsLoader, assetProvider,
                settingsSelector);

        // ── cookie ────────────────────────────────────────────────────────────
        this.cookieLoader = new CookieLoaderProvider(networkModule);
        this.cookieHandler = new CookieHandlerProvider(networkModule);
        this.cookieStore = new CookieStoreProvider(networkModule);

        // ── bundle ────────────────────────────────────────────────────────────
        Provider bundleLoaderFactory = new BundleLoaderFactory(
                cookieLoader, cookieHandler, cookieStore, adInspector,
                nativeSelector, parentComponent.applicationContextProvider, signalSource,
                parentComponent.core.libraryInfoProvider, parentComponent.impressionTrackerProvider);
        this.bundleLoader = bundleLoaderFactory instanceof DoubleCheckProvider
                ? bundleLoaderFactory : new DoubleCheckProvider<>(bundleLoaderFactory);
        this.bundleHandler = new BundleHandlerProvider(networkModule, bundleLoader);
        // Reads only the ad signal; both the dispatcher and the registry factory take it.
        Provider bundleSelectorFactory = new BundleSelectorFactory(signalSource);
        this.bundleSelector = bundleSelectorFactory instanceof DoubleCheckProvider
                ? bundleSelectorFactory : new DoubleCheckProvider<>(bundleSelectorFactory);

        // ── ping ──────────────────────────────────────────────────────────────
        this.pingLoader = new PingLoaderProvider(networkModule);
        this.pingHandler = new PingHandlerProvider(networkModule);
        this.pingQueue = new PingQueueFactory(adUnitResolver);
        Provider pingSelectorFactory = new PingSelectorFactory(pingQueue);
        this.pingSelector = pingSelectorFactory instanceof DoubleCheckProvider
                ? pingSelectorFactory : new DoubleCheckProvider<>(pingSelectorFactory);

        // ── dispatcher ────────────────────────────────────────────────────────
        this.requestDispatcher = new RequestDispatcherFactory(
                parentComponent.dispatchConfigProvider, parentComponent.impressionTrackerProvider,
                bundleSelector, adUnitResolver,
                pingLoader, pingHandler, parentComponent.core.executorProvider,
                SharedExecutors.INSTANCE, pingSelector);

        // The registry depends on providers that depend on the registry itself;
        // the delegate factory breaks this cycle and gets its delegate at the end.
        this.requestRegistry = new DelegateFactory<>();

        // ── tracker loaders ───────────────────────────────────────────────────
        Provider trackerLoaderFactory = new TrackerLoaderFactory(
                appIdProvider, requestRegistry, adUnitResolver);
        this.trackerLoader = trackerLoaderFactory instanceof DoubleCheckProvider
                ? trackerLoaderFactory : new DoubleCheckProvider<>(trackerLoaderFactory);
        Provider trackerHandlerFactory = new TrackerHandlerFactory(
                appIdProvider, requestRegistry, adUnitResolver);
        this.trackerHandler = trackerHandlerFactory instanceof DoubleCheckProvider
                ? trackerHandlerFactory : new DoubleCheckProvider<>(trackerHandlerFactory);
        Provider trackerStoreFactory = new TrackerStoreFactory(
                appIdProvider, requestRegistry, adUnitResolver);
        this.trackerStore = trackerStoreFactory instanceof DoubleCheckProvider
                ? trackerStoreFactory : new DoubleCheckProvider<>(trackerStoreFactory);
        Provider trackerSelectorFactory = new TrackerSelectorFactory(requestRegistry, adUnitResolver);
        this.trackerSelector = trackerSelectorFactory instanceof DoubleCheckProvider
                ? trackerSelectorFactory : new DoubleCheckProvider<>(trackerSelectorFactory);

        // ── report loaders ────────────────────────────────────────────────────
        Provider reportLoaderFactory = new ReportLoaderFactory(
                parentComponent.androidContextProvider, adUnitResolver, requestDispatcher,
                requestRegistry);
        this.reportLoader = reportLoaderFactory instanceof DoubleCheckProvider
                ? reportLoaderFactory : new DoubleCheckProvider<>(reportLoaderFactory);
        // Unwrapped; it takes the view module, the Android context and the impression tracker, and
        // does not see the registry.
        this.reportHandler = new ReportHandlerProvider(
                viewModule, parentComponent.androidContextProvider,
                parentComponent.impressionTrackerProvider);

        // Completes the cycle by setting the registry's delegate.
        Provider requestRegistryFactory = new RequestRegistryFactory(
                sessionLoader, parentComponent.core.executorProvider,
                adUnitResolver, bundleHandler, requestDispatcher,
                bundleSelector, parentComponent.registryConfigProvider,
                trackerLoader, trackerHandler, trackerStore,
                trackerSelector, reportLoader, reportHandler,
                parentComponent.core.timeSourceProvider, parentComponent.core.libraryInfoProvider,
                parentComponent.androidContextProvider, pingSelector,
                mediaLoader,
                parentComponent.core.registryMonitorProvider);
        // The delegate goes through the same instanceof test as every other scoped provider, so
        // the registry behind the placeholder is wrapped like the rest.
        DelegateFactory.setDelegate(requestRegistry,
                requestRegistryFactory instanceof DoubleCheckProvider
                        ? requestRegistryFactory : new DoubleCheckProvider<>(requestRegistryFactory));
    }

    // ── AdComponent ──────────────────────────────────────────────────────────

    @Override
    public final AdSelector getAdSelector() {
        // Reads the wrapped selector built from the ad listener set.
        return adSelector.get();
    }

    /**
     * Each call builds a new group from nine values: eight from this component's selectors and
     * view holder, and the ad state from the parent. newListenerBundle passes the same nine values
     * in the same order, so the two must be kept in step when a dependency is added.
     */
    @Override
    public final AdListenerGroup newListenerGroup() {
        return new AdListenerGroup(
                nativeSelector.get(),
                adInspector.get(),
                viewHolder.get(),
                signalSelector.get(),
                parentComponent.adStateProvider.get(),
                tokenSelector.get(),
                adUnitSelector.get(),
                viewabilitySelector.get(),
                consentSelector.get());
    }

    /**
     * Same arguments and order as newListenerGroup, but the result is an AdListenerBundle.
     */
    @Override
    public final AdListenerBundle newListenerBundle() {
        return new AdListenerBundle(
                nativeSelector.get(),
                adInspector.get(),
                viewHolder.get(),
                signalSelector.get(),
                parentComponent.adStateProvider.get(),
                tokenSelector.get(),
                adUnitSelector.get(),
                viewabilitySelector.get(),
                consentSelector.get());
    }

    /**
     * Reads through the DelegateFactory. setDelegate is the constructor's last statement and the
     * constructor passes this nowhere, so the delegate is in place before any instance method can
     * run.
     */
    @Override
    public final RequestRegistry getRequestRegistry() {
        return requestRegistry.get();
    }
}
