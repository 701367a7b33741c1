/*
 * Builds the object graph of one web ad. The constructor wires a provider for every binding and
 * takes the shared bindings from the parent ContainerImpl and its root. The accessor methods then
 * pull emitters and results from those providers on demand. Listener bindings are grouped by kind:
 * each group's single listeners and listener sets go into a ProviderSetFactory, which feeds one
 * emitter factory. Several emitters feed later factories such as TokenSetFactory,
 * CookieResultFactory and WebResultFactory. Most providers are wrapped in DoubleCheckProvider, so
 * the accessors share instances, while presenter(), emitterBundle() and emitterGroup() build a new
 * object on every call.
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

import org.json.JSONObject;

public final class WebAdComponent extends AdComponent {
    /**
     * One registry per component. The slot, storage and token listener factories all receive it,
     * so their listeners share it.
     */
    public final EventBus listenerRegistry = new EventBus();
    /**
     * Passed only to DispatcherSlotListenerFactory.
     */
    public final SignalQueue eventDispatcher = new SignalQueue();
    /**
     * The AdModule. presenter() reads its sessionState, requestParams and tag directly, and it is
     * also handed to the request-params, session-state and token factories.
     */
    public final AdModule configHolder;
    /**
     * The AdViewModule. It is given to the ad-request, view, scheduler, tracker, handler and web
     * listener factories, and presenter() reads its adRequest, trackerListeners and viewLayer.
     */
    public final AdViewModule moduleHolder;
    /**
     * Created per component and passed only to UrlEventHandlerFactory.
     */
    public final SignalRegistry storage;
    /**
     * Created per component and passed only to UrlEventFactory.
     */
    public final BundleStore localStore;
    /**
     * The enclosing ContainerImpl. Its providers and those of its root supply the shared bindings,
     * and most listener groups add its listener sets to their own.
     */
    public final ContainerImpl parentComponent;
    /**
     * Each Provider field from here on holds either a bare factory or a DoubleCheckProvider around
     * one. The constructor decides which, and the accessors only call get().
     */
    public final Provider<RequestParams> requestParams;
    public final Provider contextProvider;
    public final Provider<ListenerPair<SlotListener>> slotProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<AdConfig> configProvider;
    public final Provider<AppState> appStateProvider;
    public final Provider<SignalSource> signalProvider;
    /**
     * Holds the SignalCollector binding. It is also the first argument of the four listener-set
     * factories that take jsonProvider, and the eighth argument of WebResultFactory.
     */
    public final Provider<SignalCollector> executorProvider;
    public final Provider<Set<ListenerPair<SlotListener>>> eventProvider;
    public final Provider<AdRequest> adRequestProvider;
    public final Provider<ListenerSource> listenerProvider;
    public final Provider<ListenerPair<SlotListener>> listenerSetProvider;
    public final Provider<Set<ListenerPair<SlotListener>>> listenerSetCombined;
    /**
     * Holds the SlotEmitter binding; slotEmitter(), presenter() and CookieListenerFactory all read
     * it.
     */
    public final Provider<SlotEmitter> infoProvider;
    public final Provider<TaskQueue> taskProvider;
    public final Provider<ListenerPair<TaskListener>> taskEventProvider;
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<Token> tokenProvider;
    public final Provider<NetworkClient> networkProvider;
    public final Provider<View> viewProvider;
    public final Provider<Adapter> adapterProvider;
    public final Provider<ListenerPair<TaskListener>> adapterEventProvider;
    public final Provider<Bridge> bridgeProvider;
    public final Provider<BridgeHelper> bridgeHelperProvider;
    public final Provider<ListenerPair<BridgeListener>> bridgeEventProvider;
    public final Provider<ListenerPair<BridgeListener>> bridgeListProvider;
    public final Provider<ListenerPair<BridgeSetListener>> bridgeSetProvider;
    public final Provider<Set<ListenerPair<BridgeSetListener>>> bridgeSetCombined;
    public final Provider<BridgeSetEmitter> bridgeSetProviderCombined;
    public final Provider<ListenerPair<BridgeListener>> bridgeEventProviderK;
    public final Provider<ListenerPair<BridgeListener>> bridgeEventProviderL;
    public final Provider<Set<ListenerPair<BridgeListener>>> bridgeSetEventProvider;
    public final Provider<Set<ListenerPair<BridgeListener>>> eventSetCombined;
    public final Provider<BridgeEmitter> eventSetProvider;
    /**
     * Holds the EventScheduler built on the bridge emitter.
     */
    public final Provider<EventScheduler> eventSetProviderP;
    public final Provider<Set<ListenerPair<TaskListener>>> eventSetBuilder;
    public final Provider<ViewHolder> viewHolderFactory;
    public final Provider<View> viewHolderProvider;
    public final Provider<ViewTracker> viewProviderT;
    public final Provider<ListenerPair<TaskListener>> viewEventProvider;
    public final Provider<Set<ListenerPair<TaskListener>>> viewSetCombined;
    public final Provider<TaskEmitter> viewSetProvider;
    public final Provider<ListenerPair<ViewEventListener>> viewEventProviderX;
    public final Provider<ListenerPair<ViewEventListener>> viewEventProviderY;
    public final Provider<ListenerPair<ViewEventListener>> viewEventProviderZ;
    public final Provider<Set<ListenerPair<ViewEventListener>>> viewSetCombinedA;
    /**
     * Holds the ViewEventEmitter binding. viewEventEmitter(), both emitter groupings and
     * WebResultFactory read it.
     */
    public final Provider<ViewEventEmitter> styleProvider;
    public final Provider<StyleListener> styleProviderC;
    public final Provider<ListenerPair<StyleListener>> styleEventProvider;
    public final Provider<Set<ListenerPair<StyleListener>>> styleSetCombined;
    public final Provider<StyleEmitter> styleSetProvider;
    public final Provider<ListenerPair<StorageListener>> logEventProvider;
    public final Provider<ListenerPair<StorageListener>> logEventProviderH;
    public final Provider<StorageHandler> storageProvider;
    public final Provider<ListenerPair<StorageListener>> storageEventProvider;
    public final Provider<ListenerPair<StorageListener>> storageErrorProvider;
    public final Provider<Set<ListenerPair<StorageListener>>> storageSetCombined;
    public final Provider<StorageEmitter> storageSetProvider;
    public final Provider<TokenSet> tokenSetProvider;
    public final Provider<ListenerPair<AdEventListener>> adEventProvider;
    public final Provider<ListenerPair<AdEventListener>> adEventProviderP;
    public final Provider<Set<ListenerPair<AdEventListener>>> adEventProviderQ;
    public final Provider<ListenerPair<AdEventListener>> adEventProviderR;
    public final Provider<Set<ListenerPair<AdEventListener>>> adEventSetCombined;
    public final Provider<AdEventEmitter> adEventSetProvider;
    public final Provider<Set<ListenerPair<PermissionHost.Listener>>> permissionSetCombined;
    public final Provider<PermissionEmitter> permissionProvider;
    public final Provider<ListenerPair<PermissionEventListener>> permissionEventProvider;
    public final Provider<Set<ListenerPair<PermissionEventListener>>> permissionEventProviderX;
    public final Provider<Set<ListenerPair<PermissionEventListener>>> permissionSetCombinedY;
    public final Provider<PermissionEventEmitter> permissionSetProvider;
    public final Provider<ListenerPair<GestureListener>> gestureProvider;
    public final Provider<ListenerPair<GestureListener>> gestureEventProvider;
    public final Provider<Set<ListenerPair<GestureListener>>> gestureEventProviderC;
    public final Provider<Set<ListenerPair<GestureListener>>> gestureSetCombined;
    public final Provider<GestureEmitter> gestureSetProvider;
    public final Provider<ListenerPair<GestureSetListener>> gestureSetEventProvider;
    public final Provider<Set<ListenerPair<GestureSetListener>>> gestureSetEventCombined;
    public final Provider<GestureResult> gestureResultProvider;
    public final Provider<CookieListener> cookieProvider;
    public final Provider<Set<ListenerPair<CookieListener>>> cookieEventProvider;
    public final Provider<Set<ListenerPair<CookieListener>>> cookieSetCombined;
    public final Provider<CookieEmitter> cookieSetProvider;
    public final Provider<CookieResult> cookieResultProvider;
    public final Provider<Set<ListenerPair<UrlListener>>> urlProvider;
    public final Provider<Set<ListenerPair<UrlListener>>> urlSetCombined;
    public final Provider<UrlResult> urlResultProvider;
    public final Provider<UrlEvent> urlEventProvider;
    public final Provider<UrlEventHandler> urlEventProviderR;
    public final Provider<ListenerPair<WebListener>> webEventProvider;
    public final Provider<Set<ListenerPair<WebListener>>> webSetCombined;
    public final Provider<WebEmitter> webSetProvider;
    public final Provider<WebResult> webResultProvider;

    /**
     * Wires every binding as a provider object. The constructor itself makes no get() call. Each
     * field is handed to later factories, so it must be assigned before the line that reads it.
     * These are blank finals read by simple name, so moving a use above its assignment will not
     * compile.
     */
    public WebAdComponent(ContainerImpl containerImpl, AdModule adModule, AdViewModule viewModule) {
        super();
        this.parentComponent = containerImpl;
        this.configHolder = adModule;
        this.moduleHolder = viewModule;
        // Both stores are made here for this component, and each goes to exactly one factory
        // below.
        this.storage = new SignalRegistry();
        this.localStore = new BundleStore();
        // Not wrapped, so each get() goes back to the factory, which reads from adModule. Most
        // factories below take this provider.
        this.requestParams = new RequestParamsFactory(adModule);
        Provider<Context> provider = containerImpl.contextProvider;
        Provider<ContextConfig> provider2 = containerImpl.root.contextConfigProvider;
        // Context binding built from the container's context, the request params and the root's
        // context config.
        Provider provider3 = new ContextProviderFactory(provider, requestParams, provider2);
        Object provider4 = DoubleCheckProvider.UNINITIALIZED;
        // scoped bindings are wrapped once so that they are created only on first use
        this.contextProvider = provider3 instanceof DoubleCheckProvider ? provider3 : new DoubleCheckProvider(provider3);
        // Built from the component's listenerRegistry and the cached context, so this line must
        // come after the contextProvider assignment.
        Provider provider5 = new SlotListenerFactory(listenerRegistry, contextProvider);
        this.slotProvider = provider5 instanceof DoubleCheckProvider ? provider5 : new DoubleCheckProvider(provider5);
        // Sessions come from the root's session config. SignalSourceFactory and
        // SignalCollectorFactory below both take the cached session.
        SessionFactory provider6 = new SessionFactory(containerImpl.root.sessionConfigProvider);
        // The cast to Object lets this instanceof compile. SessionFactory is held in its own class
        // type, and Java rejects instanceof between two unrelated classes. The same cast appears
        // wherever a factory is kept in its own type rather than as Provider.
        this.sessionProvider = (Object) provider6 instanceof DoubleCheckProvider ? provider6 : new DoubleCheckProvider(provider6);
        // Built on requestParams. The cached JSON object is reused by AdConfigFactory and by the
        // slot, bridge, ad-event and URL listener-set factories.
        Provider provider7 = new JsonFactory(requestParams);
        this.jsonProvider = provider7 instanceof DoubleCheckProvider ? provider7 : new DoubleCheckProvider(provider7);
        Provider<zzbbl> provider8 = containerImpl.root.adInfoProvider;
        AdConfigInputFactory provider9 = AdConfigInputFactoryHolder.INSTANCE;
        // AdConfig depends on requestParams, the root's ad info, jsonProvider and a shared input
        // factory. All of them must be assigned before this line.
        Provider provider10 = new AdConfigFactory(requestParams, provider8, jsonProvider, provider9);
        this.configProvider = provider10 instanceof DoubleCheckProvider ? provider10 : new DoubleCheckProvider(provider10);
        Provider<Context> provider11 = containerImpl.appContextProvider;
        // App state reads the container's appContextProvider, not its contextProvider, together
        // with the cached AdConfig.
        AppStateFactory provider12 = new AppStateFactory(provider11, configProvider);
        this.appStateProvider = (Object) provider12 instanceof DoubleCheckProvider ? provider12 : new DoubleCheckProvider(provider12);
        SignalInputFactory provider13 = SignalInputFactoryHolder.INSTANCE;
        // Takes configProvider and sessionProvider, so both must already be assigned. The shared
        // signal input factory is passed as a raw Provider.
        SignalSourceFactory provider14 = new SignalSourceFactory(configProvider, sessionProvider, (Provider) provider13);
        this.signalProvider = (Object) provider14 instanceof DoubleCheckProvider ? provider14 : new DoubleCheckProvider(provider14);
        Provider<Executor> provider15 = containerImpl.root.executorProvider;
        Provider<TokenSource> provider16 = containerImpl.root.tokenSourceProvider;
        // Collects signals from session, app state and signal source, using the root's executor
        // and token source.
        Provider provider17 = new SignalCollectorFactory(sessionProvider, appStateProvider, provider15, signalProvider, provider16);
        // Cached, so the four listener-set factories and WebResultFactory all draw from one signal
        // collector.
        this.executorProvider = provider17 instanceof DoubleCheckProvider ? provider17 : new DoubleCheckProvider(provider17);
        // One executor factory instance, reused as the executor argument of most listener and
        // adapter factories below. The raw (Provider) casts only adapt its static type to their
        // parameters.
        ExecutorFactory provider18 = ExecutorFactoryHolder.INSTANCE;
        // The slot listener set is built from the signal collector, the shared executor factory
        // and the JSON, and it becomes one of the slot set providers below.
        Provider provider19 = new SlotListenerSetFactory(executorProvider, (Provider) provider18, jsonProvider);
        this.eventProvider = provider19 instanceof DoubleCheckProvider ? provider19 : new DoubleCheckProvider(provider19);
        AdRequestFactory provider21 = new AdRequestFactory(moduleHolder);
        // Left unwrapped: the field is the factory itself, so each get() calls the factory again
        // and nothing is cached here. Wrapping it would make it one instance per component.
        this.adRequestProvider = provider21;
        // Neither this factory nor the dispatcher factory is wrapped, so each get() goes back
        // through the chain to adRequestProvider. provider22 is the same object as
        // listenerProvider and is passed on directly.
        ListenerSourceFactory provider22 = new ListenerSourceFactory(adRequestProvider);
        this.listenerProvider = provider22;
        // The only use of eventDispatcher; the resulting listener pair joins the slot items.
        DispatcherSlotListenerFactory provider23 = new DispatcherSlotListenerFactory(eventDispatcher, provider22);
        this.listenerSetProvider = provider23;
        int defaultSize = ProviderSetFactory.DEFAULT_SIZE;
        // first list holds single-element providers, second list holds providers of whole sets
        ArrayList slotItems = new ArrayList<>(2);
        // Initial capacities equal the entries added below: 2 single providers and 3 set
        // providers. Adding more only grows the list.
        ArrayList slotSets = new ArrayList<>(3);
        // Order within each list follows the add calls even though the calls interleave. The slot
        // items are slotProvider then listenerSetProvider; the slot sets are the container's two
        // providers then eventProvider.
        slotSets.add(containerImpl.slotListenersProvider);
        slotSets.add(containerImpl.extraSlotListenersProvider);
        slotItems.add(slotProvider);
        slotSets.add(eventProvider);
        slotItems.add(listenerSetProvider);
        // Combines single listeners and listener sets from the parent and from this component into
        // the one set the slot emitter receives.
        this.listenerSetCombined = new ProviderSetFactory(slotItems, slotSets);
        // The emitter reaches every slot listener only through the combined set, so a new slot
        // listener goes into slotItems or slotSets and not into this factory.
        Provider provider24 = new SlotEmitterFactory(listenerSetCombined);
        this.infoProvider = provider24 instanceof DoubleCheckProvider ? provider24 : new DoubleCheckProvider(provider24);
        Provider task = TaskQueueFactory.INSTANCE;
        // TaskQueueFactory.INSTANCE is one shared object, but the DoubleCheckProvider around it is
        // new for each component. The cached TaskQueue therefore belongs to this component. The
        // task, bridge, view-event, ad-event and gesture listener factories below all receive this
        // same taskProvider, so they share that queue.
        this.taskProvider = task instanceof DoubleCheckProvider ? task : new DoubleCheckProvider(task);
        Provider<Executor> provider25 = containerImpl.root.executorProvider;
        // Pairs the shared TaskQueue with the root executor. The result is one of the task items
        // gathered for the task emitter.
        TaskListenerFactory provider26 = new TaskListenerFactory(taskProvider, provider25);
        this.taskEventProvider = (Object) provider26 instanceof DoubleCheckProvider ? provider26 : new DoubleCheckProvider(provider26);
        // Session state and token both read adModule and stay unwrapped. provider27 and provider28
        // are these same objects, passed on directly to the adapter, bridge, bridge-helper and
        // network factories.
        SessionStateFactory provider27 = new SessionStateFactory(adModule);
        this.sessionStateProvider = provider27;
        TokenFactory provider28 = new TokenFactory(adModule);
        this.tokenProvider = provider28;
        // Must come after tokenProvider, because the network client takes the token factory
        // together with the root's network config and state and requestParams.
        NetworkClientFactory provider29 = new NetworkClientFactory(containerImpl.root.networkConfigProvider, containerImpl.root.networkStateProvider, requestParams, provider28);
        this.networkProvider = (Object) provider29 instanceof DoubleCheckProvider ? provider29 : new DoubleCheckProvider(provider29);
        ModuleViewFactory provider30 = new ModuleViewFactory(moduleHolder);
        this.viewProvider = provider30;
        // Eleven positional inputs that mix container, root and component providers. Several share
        // the raw Provider type, so an argument moved out of place could still compile.
        Provider adapterImpl = new AdapterFactory(containerImpl.appContextProvider, (Provider) provider18, containerImpl.root.scheduledExecutorProvider, provider27, requestParams, containerImpl.adapterConfigProvider, networkProvider, provider30, containerImpl.root.timerProvider, containerImpl.adapterOptionsProvider, containerImpl.root.adapterSettingsProvider);
        // Wrapped once, so the five Adapter*ListenerFactory instances below all draw from the same
        // adapterProvider.
        this.adapterProvider = adapterImpl instanceof DoubleCheckProvider ? adapterImpl : new DoubleCheckProvider(adapterImpl);
        // Pairs the cached adapter with the executor factory as a task listener. The pair is
        // unwrapped, so each get() goes back to this factory.
        AdapterTaskListenerFactory provider31 = new AdapterTaskListenerFactory(adapterProvider, (Provider) provider18);
        this.adapterEventProvider = provider31;
        // Bridge and bridge helper both take the session-state factory, requestParams and the
        // root's network config; the helper also takes the root's bridge metrics and the
        // container's label.
        BridgeFactory provider32 = new BridgeFactory(containerImpl.appContextProvider, containerImpl.root.bridgeConfigProvider, containerImpl.root.bridgeRegistryProvider, provider27, requestParams, containerImpl.root.networkConfigProvider);
        // bridgeProvider and bridgeHelperProvider are both shared by the bridge, view-event,
        // permission and gesture-set listener factories below.
        this.bridgeProvider = (Object) provider32 instanceof DoubleCheckProvider ? provider32 : new DoubleCheckProvider(provider32);
        BridgeHelperFactory provider33 = new BridgeHelperFactory(containerImpl.appContextProvider, containerImpl.root.bridgeConfigProvider, provider27, requestParams, containerImpl.root.networkConfigProvider, containerImpl.root.bridgeMetricsProvider, containerImpl.labelProvider);
        this.bridgeHelperProvider = (Object) provider33 instanceof DoubleCheckProvider ? provider33 : new DoubleCheckProvider(provider33);
        // Combines the cached bridge and helper with the executor factory into the first bridge
        // listener built in this component.
        Provider provider34 = new BridgeListenerFactory(bridgeProvider, (Provider) provider18, bridgeHelperProvider);
        this.bridgeEventProvider = provider34 instanceof DoubleCheckProvider ? provider34 : new DoubleCheckProvider(provider34);
        // The task queue becomes a bridge listener here and a bridge-set listener on the next
        // line, each paired with the root executor.
        Provider provider35 = new TaskBridgeListenerFactory(taskProvider, containerImpl.root.executorProvider);
        this.bridgeListProvider = provider35 instanceof DoubleCheckProvider ? provider35 : new DoubleCheckProvider(provider35);
        Provider provider36 = new TaskBridgeSetListenerFactory(taskProvider, containerImpl.root.executorProvider);
        this.bridgeSetProvider = provider36 instanceof DoubleCheckProvider ? provider36 : new DoubleCheckProvider(provider36);
        // The bridge-set group holds one listener from this component plus the container's set,
        // and its emitter also takes requestParams.
        ArrayList bridgeSetItems = new ArrayList<>(1);
        ArrayList bridgeSetSets = new ArrayList<>(1);
        bridgeSetSets.add(containerImpl.bridgeSetListenersProvider);
        bridgeSetItems.add(bridgeSetProvider);
        this.bridgeSetCombined = new ProviderSetFactory(bridgeSetItems, bridgeSetSets);
        Provider provider37 = new BridgeSetEmitterFactory(bridgeSetCombined, requestParams);
        this.bridgeSetProviderCombined = provider37 instanceof DoubleCheckProvider ? provider37 : new DoubleCheckProvider(provider37);
        // Turns the bridge-set emitter into a bridge listener, so that emitter is reached through
        // the bridge emitter's listener set. This line must come after bridgeSetProviderCombined
        // is assigned.
        EmitterBridgeListenerFactory provider38 = new EmitterBridgeListenerFactory(bridgeSetProviderCombined, (Provider) provider18);
        this.bridgeEventProviderK = provider38;
        AdapterBridgeListenerFactory provider39 = new AdapterBridgeListenerFactory(adapterProvider, (Provider) provider18);
        this.bridgeEventProviderL = provider39;
        Provider provider40 = new BridgeListenerSetFactory(executorProvider, (Provider) provider18, jsonProvider);
        this.bridgeSetEventProvider = provider40 instanceof DoubleCheckProvider ? provider40 : new DoubleCheckProvider(provider40);
        // Capacities match the entries added: six single listeners, two from the container and
        // four built here, plus three set providers.
        ArrayList eventItems = new ArrayList<>(6);
        ArrayList eventSets = new ArrayList<>(3);
        // Container entries come first in both lists, then the four items built here:
        // bridgeEventProvider, bridgeListProvider, K and L, in that order.
        eventItems.add(containerImpl.bridgeListenerProvider);
        eventItems.add(containerImpl.secondBridgeListenerProvider);
        eventSets.add(containerImpl.bridgeListenersProvider);
        eventSets.add(containerImpl.extraBridgeListenersProvider);
        eventItems.add(bridgeEventProvider);
        eventItems.add(bridgeListProvider);
        eventItems.add(bridgeEventProviderK);
        eventItems.add(bridgeEventProviderL);
        eventSets.add(bridgeSetEventProvider);
        this.eventSetCombined = new ProviderSetFactory(eventItems, eventSets);
        // The bridge emitter, returned by bridgeEmitter() and passed second in both emitter
        // groupings; it is also the only emitter input of the event scheduler.
        Provider provider41 = new BridgeEmitterFactory(eventSetCombined);
        this.eventSetProvider = provider41 instanceof DoubleCheckProvider ? provider41 : new DoubleCheckProvider(provider41);
        Provider provider42 = new EventSchedulerFactory(eventSetProvider, requestParams, containerImpl.root.scheduledExecutorProvider, (Provider) provider18);
        // The event scheduler is read by the task, permission and gesture scheduler factories
        // below, and by presenter() for the tracker listeners. It must stay wrapped so they all
        // see one scheduler.
        this.eventSetProviderP = provider42 instanceof DoubleCheckProvider ? provider42 : new DoubleCheckProvider(provider42);
        // The scheduler's task listeners arrive as a whole set, so this provider goes into
        // viewSets, not viewItems.
        SchedulerTaskListenersFactory provider43 = new SchedulerTaskListenersFactory(moduleHolder, eventSetProviderP);
        this.eventSetBuilder = provider43;
        // The view holder and the holder view stay unwrapped; the ViewTracker built from them is
        // the wrapped binding.
        ViewHolderFactory provider44 = new ViewHolderFactory(moduleHolder, containerImpl.appContextProvider, containerImpl.viewConfigProvider);
        this.viewHolderFactory = provider44;
        HolderViewFactory provider45 = new HolderViewFactory(moduleHolder);
        this.viewHolderProvider = provider45;
        // One tracker input instance, passed both to the view tracker and to the storage handler
        // factory.
        TrackerInputFactory trackerInput = TrackerInputFactoryHolder.INSTANCE;
        // Besides the holder bindings, the tracker takes the app context, the root's view
        // environment and trackerInput.
        Provider provider46 = new ViewTrackerFactory(viewHolderFactory, containerImpl.appContextProvider, parentComponent.root.viewEnvironmentProvider, viewHolderProvider, trackerInput);
        this.viewProviderT = provider46 instanceof DoubleCheckProvider ? provider46 : new DoubleCheckProvider(provider46);
        // Pairs the cached ViewTracker with the executor factory as a task listener; presenter()
        // pairs the same tracker with the SECONDARY executor.
        TrackerTaskListenerFactory provider47 = new TrackerTaskListenerFactory(moduleHolder, viewProviderT, (Provider) provider18);
        this.viewEventProvider = provider47;
        // Five single task listeners, two from the parent and three from here, plus three set
        // providers, two of them the parent's.
        ArrayList viewItems = new ArrayList<>(5);
        ArrayList viewSets = new ArrayList<>(3);
        // Parent entries are added first, so the parent's task listener leads viewItems and its
        // two sets lead viewSets.
        viewItems.add(parentComponent.taskListenerProvider);
        viewSets.add(parentComponent.taskListenersProvider);
        viewSets.add(parentComponent.extraTaskListenersProvider);
        viewItems.add(parentComponent.secondTaskListenerProvider);
        viewItems.add(taskEventProvider);
        viewItems.add(adapterEventProvider);
        viewSets.add(eventSetBuilder);
        viewItems.add(viewEventProvider);
        this.viewSetCombined = new ProviderSetFactory(viewItems, viewSets);
        // The task emitter: third in both emitter groupings and the input of TokenSetFactory and
        // of WebResultFactory.
        TaskEmitterFactory provider48 = new TaskEmitterFactory(viewSetCombined);
        this.viewSetProvider = (Object) provider48 instanceof DoubleCheckProvider ? provider48 : new DoubleCheckProvider(provider48);
        // Bridge and bridge helper are combined again, this time into a view-event listener. The
        // same combination repeats below for permission events and gesture sets.
        Provider provider49 = new BridgeViewEventListenerFactory(bridgeProvider, (Provider) provider18, bridgeHelperProvider);
        this.viewEventProviderX = provider49 instanceof DoubleCheckProvider ? provider49 : new DoubleCheckProvider(provider49);
        Provider provider50 = new TaskViewEventListenerFactory(taskProvider, parentComponent.root.executorProvider);
        this.viewEventProviderY = provider50 instanceof DoubleCheckProvider ? provider50 : new DoubleCheckProvider(provider50);
        AdapterViewEventListenerFactory provider51 = new AdapterViewEventListenerFactory(adapterProvider, (Provider) provider18);
        this.viewEventProviderZ = provider51;
        // Five single view-event listeners, two from the parent and three built here, plus the
        // parent's two sets.
        ArrayList viewEventItems = new ArrayList<>(5);
        ArrayList viewEventSets = new ArrayList<>(2);
        // Parent listeners come first, then X, Y and Z in that order.
        viewEventItems.add(parentComponent.viewEventListenerProvider);
        viewEventItems.add(parentComponent.secondViewEventListenerProvider);
        viewEventSets.add(parentComponent.viewEventListenersProvider);
        viewEventSets.add(parentComponent.extraViewEventListenersProvider);
        viewEventItems.add(viewEventProviderX);
        viewEventItems.add(viewEventProviderY);
        viewEventItems.add(viewEventProviderZ);
        this.viewSetCombinedA = new ProviderSetFactory(viewEventItems, viewEventSets);
        Provider provider52 = new ViewEventEmitterFactory(viewSetCombinedA);
        this.styleProvider = provider52 instanceof DoubleCheckProvider ? provider52 : new DoubleCheckProvider(provider52);
        // A style listener built from requestParams and the root's network state; the pair factory
        // below adds the executor factory to it.
        Provider provider53 = new StyleListenerFactory(requestParams, parentComponent.root.networkStateProvider);
        this.styleProviderC = provider53 instanceof DoubleCheckProvider ? provider53 : new DoubleCheckProvider(provider53);
        StyleListenerPairFactory provider54 = new StyleListenerPairFactory(styleProviderC, (Provider) provider18);
        this.styleEventProvider = provider54;
        // One item and one set: this component's style listener pair and the parent's style
        // listeners.
        ArrayList styleItems = new ArrayList<>(1);
        ArrayList styleSets = new ArrayList<>(1);
        styleSets.add(parentComponent.styleListenersProvider);
        styleItems.add(styleEventProvider);
        this.styleSetCombined = new ProviderSetFactory(styleItems, styleSets);
        Provider provider55 = new StyleEmitterFactory(styleSetCombined);
        this.styleSetProvider = provider55 instanceof DoubleCheckProvider ? provider55 : new DoubleCheckProvider(provider55);
        // Built from the same two inputs as slotProvider, listenerRegistry and contextProvider.
        StorageListenerFactory provider56 = new StorageListenerFactory(listenerRegistry, contextProvider);
        this.logEventProvider = (Object) provider56 instanceof DoubleCheckProvider ? provider56 : new DoubleCheckProvider(provider56);
        AdapterStorageListenerFactory provider57 = new AdapterStorageListenerFactory(adapterProvider, (Provider) provider18);
        this.logEventProviderH = provider57;
        // Takes trackerInput, the same instance given to ViewTrackerFactory. Its cached handler
        // serves both the storage and the ad-event handler listeners.
        StorageHandlerFactory provider58 = new StorageHandlerFactory(parentComponent.appContextProvider, adRequestProvider, requestParams, parentComponent.root.adInfoProvider, trackerInput);
        this.storageProvider = (Object) provider58 instanceof DoubleCheckProvider ? provider58 : new DoubleCheckProvider(provider58);
        HandlerStorageListenerFactory provider59 = new HandlerStorageListenerFactory(moduleHolder, storageProvider);
        this.storageEventProvider = provider59;
        // Reads the container's contextProvider, which is a different provider from this
        // component's contextProvider field.
        ModuleStorageListenerFactory provider60 = new ModuleStorageListenerFactory(moduleHolder, parentComponent.contextProvider, parentComponent.root.adInfoProvider, requestParams, parentComponent.viewConfigProvider);
        this.storageErrorProvider = provider60;
        // Nine single storage listeners: five from the parent, one of them via its root, and four
        // built here. The three set providers are all the parent's.
        ArrayList storageItems = new ArrayList<>(9);
        ArrayList storageSets = new ArrayList<>(3);
        // The root's listener comes first, then the container's four singles around its three
        // sets, then the four built here; within each list, order follows the add calls.
        storageItems.add(parentComponent.root.storageListenerProvider);
        storageItems.add(parentComponent.storageListenerProvider);
        storageItems.add(parentComponent.secondStorageListenerProvider);
        storageItems.add(parentComponent.thirdStorageListenerProvider);
        storageSets.add(parentComponent.storageListenersProvider);
        storageSets.add(parentComponent.extraStorageListenersProvider);
        storageSets.add(parentComponent.moreStorageListenersProvider);
        storageItems.add(parentComponent.fourthStorageListenerProvider);
        storageItems.add(logEventProvider);
        storageItems.add(logEventProviderH);
        storageItems.add(storageEventProvider);
        storageItems.add(storageErrorProvider);
        this.storageSetCombined = new ProviderSetFactory(storageItems, storageSets);
        // The storage emitter is fourth in both emitter groupings and is also passed into BaseInfo
        // by presenter().
        Provider provider61 = new StorageEmitterFactory(storageSetCombined);
        this.storageSetProvider = provider61 instanceof DoubleCheckProvider ? provider61 : new DoubleCheckProvider(provider61);
        // Built on viewSetProvider, so it must stay below the assignment of that field.
        Provider provider62 = new TokenSetFactory(viewSetProvider);
        this.tokenSetProvider = provider62 instanceof DoubleCheckProvider ? provider62 : new DoubleCheckProvider(provider62);
        // Combines listenerRegistry with the cached TokenSet, the same token set that presenter()
        // passes to AdPresenter.
        TokenAdEventListenerFactory provider63 = new TokenAdEventListenerFactory(listenerRegistry, tokenSetProvider);
        this.adEventProvider = provider63;
        Provider provider64 = new TaskAdEventListenerFactory(taskProvider, parentComponent.root.executorProvider);
        this.adEventProviderP = provider64 instanceof DoubleCheckProvider ? provider64 : new DoubleCheckProvider(provider64);
        // The third listener-set factory built from the signal collector, the executor factory and
        // the JSON.
        Provider provider65 = new AdEventListenerSetFactory(executorProvider, (Provider) provider18, jsonProvider);
        this.adEventProviderQ = provider65 instanceof DoubleCheckProvider ? provider65 : new DoubleCheckProvider(provider65);
        HandlerAdEventListenerFactory provider66 = new HandlerAdEventListenerFactory(moduleHolder, storageProvider);
        this.adEventProviderR = provider66;
        // Three single ad-event listeners built here. The two set providers are the parent's and
        // adEventProviderQ.
        ArrayList adEventItems = new ArrayList<>(3);
        ArrayList adEventSets = new ArrayList<>(2);
        // The set list holds the parent's ad-event listeners, then adEventProviderQ. The item list
        // holds the token, task and handler listeners, in that order.
        adEventSets.add(parentComponent.adEventListenersProvider);
        adEventItems.add(adEventProvider);
        adEventItems.add(adEventProviderP);
        adEventSets.add(adEventProviderQ);
        adEventItems.add(adEventProviderR);
        this.adEventSetCombined = new ProviderSetFactory(adEventItems, adEventSets);
        // The ad-event emitter, read by adEventEmitter(), both emitter groupings,
        // CookieResultFactory and WebResultFactory.
        AdEventEmitterFactory provider67 = new AdEventEmitterFactory(adEventSetCombined);
        this.adEventSetProvider = (Object) provider67 instanceof DoubleCheckProvider ? provider67 : new DoubleCheckProvider(provider67);
        // Collections.emptyList() is immutable. A single-listener provider can only be added here
        // after replacing it with an ArrayList; otherwise add() throws
        // UnsupportedOperationException.
        List permissionItems = Collections.emptyList();
        ArrayList permissionSets = new ArrayList<>(1);
        // Only the parent's permission listeners reach this emitter; this component builds none
        // for it.
        permissionSets.add(parentComponent.permissionListenersProvider);
        this.permissionSetCombined = new ProviderSetFactory(permissionItems, permissionSets);
        Provider provider68 = new PermissionEmitterFactory(permissionSetCombined);
        this.permissionProvider = provider68 instanceof DoubleCheckProvider ? provider68 : new DoubleCheckProvider(provider68);
        // A second permission group, separate from the one above. Its own listener and scheduler
        // set go to PermissionEventEmitterFactory, and the two permission emitters sit side by
        // side as the seventh and eighth emitters of both groupings.
        Provider provider69 = new BridgePermissionEventListenerFactory(bridgeProvider, (Provider) provider18, bridgeHelperProvider);
        this.permissionEventProvider = provider69 instanceof DoubleCheckProvider ? provider69 : new DoubleCheckProvider(provider69);
        SchedulerPermissionEventListenersFactory provider70 = new SchedulerPermissionEventListenersFactory(moduleHolder, eventSetProviderP);
        this.permissionEventProviderX = provider70;
        ArrayList permissionEventItems = new ArrayList<>(1);
        ArrayList permissionEventSets = new ArrayList<>(1);
        permissionEventItems.add(permissionEventProvider);
        permissionEventSets.add(permissionEventProviderX);
        this.permissionSetCombinedY = new ProviderSetFactory(permissionEventItems, permissionEventSets);
        Provider provider71 = new PermissionEventEmitterFactory(permissionSetCombinedY);
        this.permissionSetProvider = provider71 instanceof DoubleCheckProvider ? provider71 : new DoubleCheckProvider(provider71);
        // Gesture listeners come from the task queue and the adapter; the parent's gesture
        // listeners and the scheduler's gesture listeners arrive as sets.
        Provider provider72 = new TaskGestureListenerFactory(taskProvider, parentComponent.root.executorProvider);
        this.gestureProvider = provider72 instanceof DoubleCheckProvider ? provider72 : new DoubleCheckProvider(provider72);
        AdapterGestureListenerFactory provider73 = new AdapterGestureListenerFactory(adapterProvider, (Provider) provider18);
        this.gestureEventProvider = provider73;
        SchedulerGestureListenersFactory provider74 = new SchedulerGestureListenersFactory(moduleHolder, eventSetProviderP);
        this.gestureEventProviderC = provider74;
        ArrayList gestureItems = new ArrayList<>(2);
        ArrayList gestureSets = new ArrayList<>(2);
        gestureSets.add(parentComponent.gestureListenersProvider);
        gestureItems.add(gestureProvider);
        gestureItems.add(gestureEventProvider);
        gestureSets.add(gestureEventProviderC);
        this.gestureSetCombined = new ProviderSetFactory(gestureItems, gestureSets);
        GestureEmitterFactory provider75 = new GestureEmitterFactory(gestureSetCombined);
        // Not wrapped, so each get() reaches GestureEmitterFactory directly. The cached
        // gestureResultProvider below is the one the emitter methods use.
        this.gestureSetProvider = provider75;
        Provider provider76 = new BridgeGestureSetListenerFactory(bridgeProvider, (Provider) provider18, bridgeHelperProvider);
        this.gestureSetEventProvider = provider76 instanceof DoubleCheckProvider ? provider76 : new DoubleCheckProvider(provider76);
        ArrayList gestureSetItems = new ArrayList<>(1);
        // Immutable empty list, as with the permission items: there are no set providers for this
        // group.
        List gestureSetSets = Collections.emptyList();
        gestureSetItems.add(gestureSetEventProvider);
        this.gestureSetEventCombined = new ProviderSetFactory(gestureSetItems, gestureSetSets);
        // Combines the unwrapped gesture emitter, the gesture-set listeners and the executor
        // factory, so this line must come after both gestureSetProvider and
        // gestureSetEventCombined.
        Provider provider77 = new GestureResultFactory(gestureSetProvider, gestureSetEventCombined, (Provider) provider18);
        // Cached, so emitterBundle(), emitterGroup() and presenter() all share one GestureResult.
        this.gestureResultProvider = provider77 instanceof DoubleCheckProvider ? provider77 : new DoubleCheckProvider(provider77);
        // The cookie listener is built from the slot emitter, so this line must come after the
        // infoProvider assignment.
        Provider provider78 = new CookieListenerFactory(infoProvider);
        this.cookieProvider = provider78 instanceof DoubleCheckProvider ? provider78 : new DoubleCheckProvider(provider78);
        CookieListenerSetFactory provider79 = new CookieListenerSetFactory(cookieProvider);
        this.cookieEventProvider = provider79;
        // Immutable empty list: the cookie listeners arrive only as a set, through
        // cookieEventProvider.
        List cookieItems = Collections.emptyList();
        ArrayList cookieSets = new ArrayList<>(1);
        cookieSets.add(cookieEventProvider);
        this.cookieSetCombined = new ProviderSetFactory(cookieItems, cookieSets);
        Provider provider80 = new CookieEmitterFactory(cookieSetCombined);
        this.cookieSetProvider = provider80 instanceof DoubleCheckProvider ? provider80 : new DoubleCheckProvider(provider80);
        // Needs both the ad-event emitter and the cookie emitter, so it must follow both
        // assignments.
        Provider provider81 = new CookieResultFactory(adEventSetProvider, cookieSetProvider);
        this.cookieResultProvider = provider81 instanceof DoubleCheckProvider ? provider81 : new DoubleCheckProvider(provider81);
        // The last of the four listener-set factories built from the signal collector, the
        // executor factory and the JSON.
        Provider provider82 = new UrlListenerSetFactory(executorProvider, (Provider) provider18, jsonProvider);
        this.urlProvider = provider82 instanceof DoubleCheckProvider ? provider82 : new DoubleCheckProvider(provider82);
        // Immutable empty list: URL listeners come only from the parent's set and urlProvider.
        List urlItems = Collections.emptyList();
        ArrayList urlSets = new ArrayList<>(2);
        urlSets.add(parentComponent.urlListenersProvider);
        urlSets.add(urlProvider);
        this.urlSetCombined = new ProviderSetFactory(urlItems, urlSets);
        // Besides the combined URL set, this takes the container's contextProvider and
        // requestParams.
        UrlResultFactory provider83 = new UrlResultFactory(parentComponent.contextProvider, urlSetCombined, requestParams);
        this.urlResultProvider = (Object) provider83 instanceof DoubleCheckProvider ? provider83 : new DoubleCheckProvider(provider83);
        // The only use of localStore; the URL event also takes the root's ad info and URL config.
        UrlEventFactory provider84 = new UrlEventFactory(localStore, parentComponent.contextProvider, parentComponent.root.adInfoProvider, requestParams, parentComponent.root.urlConfigProvider);
        this.urlEventProvider = (Object) provider84 instanceof DoubleCheckProvider ? provider84 : new DoubleCheckProvider(provider84);
        // The only use of storage. It needs the cached UrlEvent, so this line must come after
        // urlEventProvider.
        UrlEventHandlerFactory provider85 = new UrlEventHandlerFactory(storage, parentComponent.contextProvider, urlEventProvider);
        this.urlEventProviderR = (Object) provider85 instanceof DoubleCheckProvider ? provider85 : new DoubleCheckProvider(provider85);
        // The web listener takes the view module and the root executor and stays unwrapped.
        WebListenerFactory provider86 = new WebListenerFactory(moduleHolder, parentComponent.root.executorProvider);
        this.webEventProvider = provider86;
        ArrayList webItems = new ArrayList<>(1);
        ArrayList webSets = new ArrayList<>(1);
        webSets.add(parentComponent.webListenersProvider);
        webItems.add(webEventProvider);
        this.webSetCombined = new ProviderSetFactory(webItems, webSets);
        Provider provider87 = new WebEmitterFactory(webSetCombined);
        this.webSetProvider = provider87 instanceof DoubleCheckProvider ? provider87 : new DoubleCheckProvider(provider87);
        // Sixteen positional providers. Several come from the same parent or root and may share a
        // type, so a swapped pair could still compile.
        Provider adapter = new WebResultFactory(
                styleProvider,
                viewSetProvider,
                parentComponent.containerEmitterProvider,
                adEventSetProvider,
                parentComponent.sharedEmitterProvider,
                parentComponent.root.executorProvider,
                urlResultProvider,
                executorProvider,
                urlEventProviderR,
                urlEventProvider,
                parentComponent.root.timerProvider,
                webSetProvider,
                parentComponent.root.networkConfigProvider,
                parentComponent.root.networkStateProvider,
                parentComponent.root.bridgeRegistryProvider,
                parentComponent.root.bridgeMetricsProvider);
        // Wrapped like the emitters, so webResult() returns one WebResult per component.
        this.webResultProvider = adapter instanceof DoubleCheckProvider ? adapter : new DoubleCheckProvider(adapter);
    }

    @Override
    public final SlotEmitter slotEmitter() {
        // infoProvider is wrapped, so every call returns the emitter made on the first call.
        return infoProvider.get();
    }

    @Override
    public final ViewEventEmitter viewEventEmitter() {
        // The same cached ViewEventEmitter that is the first argument of both emitter groupings
        // and of WebResultFactory.
        return styleProvider.get();
    }

    @Override
    public final BridgeEmitter bridgeEmitter() {
        // The event scheduler is built on this emitter, so the scheduler-based listener sets
        // depend on this same instance.
        return eventSetProvider.get();
    }

    @Override
    public final StyleEmitter styleEmitter() {
        // Returns the style emitter, which is not one of the nine emitters in emitterBundle().
        return styleSetProvider.get();
    }

    /**
     * A new bundle is built on each call. The eight emitters owned by this component come from
     * wrapped providers, so repeated calls pass the same instances.
     */
    @Override
    public final EmitterBundle emitterBundle() {
        // The first call is usually where most of these emitters are created, because the wrapped
        // providers build their values on first use.
        return new EmitterBundle(
                styleProvider.get(),
                eventSetProvider.get(),
                viewSetProvider.get(),
                storageSetProvider.get(),
                parentComponent.sharedEmitterProvider.get(),
                adEventSetProvider.get(),
                permissionProvider.get(),
                permissionSetProvider.get(),
                gestureResultProvider.get());
    }

    /**
     * Takes the same nine emitters, in the same order, as emitterBundle().
     */
    @Override
    public final EmitterGroup emitterGroup() {
        return new EmitterGroup(
                styleProvider.get(),
                eventSetProvider.get(),
                viewSetProvider.get(),
                storageSetProvider.get(),
                parentComponent.sharedEmitterProvider.get(),
                adEventSetProvider.get(),
                permissionProvider.get(),
                permissionSetProvider.get(),
                gestureResultProvider.get());
    }

    /**
     * Builds a new AdPresenter on every call, from module fields and this component's providers.
     * If the module's sessionState, requestParams or viewLayer is null, or if trackerListeners
     * returns null, requireNonNull throws NullPointerException with the given message.
     */
    @Override
    public final AdPresenter presenter() {
        SessionState sessionState = configHolder.sessionState;
        Objects.requireNonNull(sessionState, "Cannot return null from a non-@Nullable @Provides method");
        RequestParams moduleParams = configHolder.requestParams;
        Objects.requireNonNull(moduleParams, "Cannot return null from a non-@Nullable @Provides method");
        SlotEmitter slotEmitter = infoProvider.get();
        StorageEmitter storageEmitter = storageSetProvider.get();
        PrefetchConfig prefetch = parentComponent.settings.prefetchConfig;
        // requestParams is read and checked a second time; this read goes into the AdModel, and
        // the first goes into BaseInfo.
        RequestParams params = configHolder.requestParams;
        Objects.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
        String tag = configHolder.tag;
        // The container's flag set, together with params and the module's tag, makes a new AdModel
        // for each presenter.
        FlagSet flags = parentComponent.flagSetProvider.get();
        AdModel model = new AdModel(params, tag, flags);
        // BaseInfo receives this component's single TaskQueue, the queue that the task-based
        // listeners above are built on.
        TaskQueue taskQueue = taskProvider.get();
        int maxSize = ImmutableListenerSet.MAX_SIZE;
        // Engagement listeners: the container's own listeners plus the parent's container
        // listener, paired with the PRIMARY executor.
        ImmutableListenerSetBuilder engagementBuilder = new ImmutableListenerSetBuilder(2);
        engagementBuilder.addAll(parentComponent.settings.containerListeners);
        // The container listener is fetched on every call and added after the listeners from the
        // container's settings.
        ContainerListener containerListener = parentComponent.containerListenerProvider.get();
        ListenerExecutor primaryExecutor = ListenerExecutors.PRIMARY;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        engagementBuilder.add(new ListenerPair<>(containerListener, primaryExecutor));
        // build() runs on each call, so each presenter gets its own listener set, even where the
        // listeners inside are shared.
        ImmutableListenerSet entries = engagementBuilder.build();
        EngagementSet engage = new EngagementSet(entries);
        BaseInfo baseInfo = new BaseInfo(
                sessionState,
                moduleParams,
                slotEmitter,
                storageEmitter,
                prefetch,
                model,
                taskQueue,
                engage);
        // The presenter gets the container's context, not this component's contextProvider.
        Context ctx = parentComponent.contextProvider.get();
        AdRequest request = moduleHolder.adRequest;
        // Tracker listeners: those the view module derives from the event scheduler, plus this
        // component's ViewTracker on the SECONDARY executor.
        ImmutableListenerSetBuilder trackerBuilder = new ImmutableListenerSetBuilder(2);
        // trackerListeners receives the cached EventScheduler, the same one used by the scheduler
        // listener factories in the constructor.
        Set<ListenerPair<TrackerListener>> trackerListeners = moduleHolder.trackerListeners(eventSetProviderP.get());
        Objects.requireNonNull(trackerListeners, "Cannot return null from a non-@Nullable @Provides method");
        trackerBuilder.addAll(trackerListeners);
        // Same cached ViewTracker that TrackerTaskListenerFactory wraps for the task listeners.
        ViewTracker viewTracker = viewProviderT.get();
        ListenerExecutor secondaryExecutor = ListenerExecutors.SECONDARY;
        trackerBuilder.add(new ListenerPair<>(viewTracker, secondaryExecutor));
        ImmutableListenerSet trackerEntries = trackerBuilder.build();
        TrackerListenerSet set = new TrackerListenerSet(trackerEntries);
        ViewLayer layer = moduleHolder.viewLayer;
        Objects.requireNonNull(layer, "Cannot return null from a non-@Nullable @Provides method");
        // Token set shared through tokenSetProvider with the token ad-event listener.
        TokenSet tokenSet = tokenSetProvider.get();
        // AdState comes from the root's provider, not from this component.
        AdState state = parentComponent.root.adStateProvider.get();
        // The same cached GestureResult that ends both emitter groupings.
        GestureResult gestureResult = gestureResultProvider.get();
        return new AdPresenter(baseInfo, ctx, request, set, layer, tokenSet, state, gestureResult);
    }

    @Override
    public final AdEventEmitter adEventEmitter() {
        // The same instance as the sixth argument of emitterBundle().
        return adEventSetProvider.get();
    }

    @Override
    public final CookieResult cookieResult() {
        // Cached; built from the ad-event and cookie emitters on first use.
        return cookieResultProvider.get();
    }

    @Override
    public final WebResult webResult() {
        return webResultProvider.get();
    }
}
