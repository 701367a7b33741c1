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
 * constructor. d() rebuilds many of the same objects directly instead of reading them from these
 * providers.
 */
public final class ParentComponent2 extends qh1 {
   // Enclosing component that supplies the shared bindings.
   public final le1 rootComponent;
   public final gn1 getRendererMatchmaker;
   public final jz2 configHolder;
   public final ww2 contextHolder;
   public final aw2 adUnitInfo;
   public final vr1 moduleTarget;
   public final Provider<Context> contextProvider;
   public final Provider<o51> appConfigProvider;
   public final Provider<i03> getAdBehavior;
   public final Provider<ListenerPair<xn1>> sessionStateProvider;
   public final Provider<String> urlProvider;
   public final Provider<String> stringProvider;
   public final Provider<m64> loaderProvider;
   public final Provider<ww2> requestProvider;
   public final Provider<v42> serviceProvider;
   public final Provider<ListenerPair<xn1>> adapterProvider;
   public final Provider<v52> settingsProvider;
   public final Provider<n52> hostProvider;
   public final Provider<l33> analyticsProvider;
   public final Provider<gc2> contentProvider;
   public final Provider<ListenerPair<xn1>> rendererProvider;
   public final Provider<v62> userProvider;
   public final Provider<Set<ListenerPair<xn1>>> listenerSetProvider;
   public final Provider<Set<ListenerPair<xn1>>> sharedStateProvider;
   public final Provider<oz2> requestConfigProvider;
   public final Provider<c82> webViewProvider;
   public final Provider<ListenerPair<xn1>> webViewSetProvider;
   public final Provider<i52> signalsSourceProvider;
   public final Provider<i52> rendererSourceProvider;
   public final Provider<Map<v23, i52>> sourceMapProvider;
   public final Provider<j52> renderProvider;
   public final Provider<Set<ListenerPair<c33>>> renderSetProvider;
   public final Provider queryHandlersProvider;
   public final Provider<c62> adRequestProvider;
   public final Provider adRequestHandlersProvider;
   public final Provider<nc2> requestFactoryProvider;
   public final Provider<ListenerPair<c33>> loadProvider;
   public final Provider<Set<ListenerPair<c33>>> listenerProvider;
   public final Provider<ad2> clockProvider;
   public final Provider<dd2> clockFactoryProvider;
   public final Provider<ListenerPair<c33>> sourceProvider;
   public final Provider<Set<ListenerPair<c33>>> listenerSourcesProvider;
   public final Provider executorProvider;
   public final Provider<b33> executorProvider2;
   public final Provider<Context> appContextProvider;
   public final Provider<ApplicationInfo> applicationInfoProvider;
   public final Provider<PackageInfo> packageInfoProvider;
   public final Provider<xb3<String>> versionProvider;
   public final Provider<ub0> deviceProvider;
   public final Provider<f51> networkProvider;
   public final Provider<ll1> connectionProvider;
   public final Provider<String> bundleNameProvider;
   public final Provider<wn2> adUnitIdProvider;
   public final Provider<zm2> requestInfoProvider;
   public final Provider<rm2> slotProvider;
   public final Provider<Set<String>> keysProvider;
   public final Provider<eq2> adMetadataProvider;
   public final Provider<hn2> signalProvider;
   public final Provider<yo2> consentProvider;
   public final Provider optionsProvider;
   public final Provider<Bundle> extrasProvider;
   public final Provider<mq2> bundleProvider;
   public final Provider<vo2> fetcherProvider;
   public final Provider<jq2> parserProvider;
   public final Provider<jr2> storageProvider;
   public final Provider<on2> cacheProvider;
   public final Provider<zn2> cookieProvider;
   public final Provider<xb3<String>> urlListProvider;
   public final Provider<wm2> mediaProvider;
   public final Provider<fr2> placementProvider;
   public final Provider<bs2> viewProvider;
   public final Provider<op2> headerProvider;
   public final Provider<ar2> loggerProvider;
   public final Provider<cp2> eventProvider;
   public final Provider<sp2> trackerProvider;
   public final Provider<tn2> sessionProvider;
   public final Provider<hk2> tokenProvider;
   public final Provider<wq2> dispatchProvider;
   public final Provider<nr2> auctionProvider;
   public final Provider<aw2> appIdProvider;
   public final Provider<io2> idProvider;
   public final Provider<String> versionNameProvider;
   public final Provider<pq2> tagProvider;
   public final Provider<no2> pairProvider;
   public final Provider<kp2> mapProvider;
   public final Provider<Set<qr2<? extends pr2<Bundle>>>> componentListProvider;
   public final Provider<tr2<Bundle>> interceptorProvider;
   public final Provider<bn1> rendererFactoryProvider;
   public final Provider<sc2> dataProvider;
   public final Provider<wc2> dataSetProvider;
   public final Provider<hd2> builderProvider;
   public final Provider<yc2> processorProvider;
   public final Provider<ListenerPair<xn1>> processorSetProvider;
   public final Provider<Set<ListenerPair<xn1>>> interceptorSetProvider;
   public final Provider<wn1> signalsProvider;
   public final Provider<pf1> optOutProvider;
   public final Provider<xh2> configProvider;
   public final Provider<oe2> verifierProvider;
   public final Provider<wh2> bridgeProvider;
   public final Provider<kz2> jsonProvider;
   public final Provider<b43> sdkProvider;
   public final Provider<qh1> lazyProvider;
   public final Provider<on0> defaultsProvider;
   public final Provider<hq1> flagsProvider;
   public final Provider<k32> fetchProvider;
   public final Provider<we2> webViewRendererProvider;
   public final Provider<Map<String, je2<vh1>>> rendererMapProvider;
   public final Provider<ck1<vh1>> rendererSetProvider;
   public final Provider<ListenerPair<qr1>> adSourceProvider;
   public final Provider<Set<ListenerPair<qr1>>> adSourceSetProvider;
   public final Provider<or1> adSourceListProvider;
   public final Provider<zb2> sharedPrefsProvider;
   public final Provider<ja2> queueProvider;
   public final Provider<c92> supplierProvider;
   public final Provider<ca2> callbackProvider;
   public final Provider<ListenerPair<mq1>> validatorProvider;
   public final Provider<mm1> handlerProvider;
   public final Provider<ListenerPair<mq1>> schedulerProvider;
   public final Provider<ListenerPair<mq1>> timerProvider;
   public final Provider dataStoreProvider;
   public final Provider<ListenerPair<mq1>> eventSinkProvider;
   public final Provider<Set<ListenerPair<oo1>>> hookSetProvider;
   public final Provider<Set<ListenerPair<oo1>>> hookSetTwoProvider;
   public final Provider<ListenerPair<un1>> observerProvider;
   public final Provider<Set<ListenerPair<un1>>> observerSetProvider;
   public final Provider<Set<ListenerPair<un1>>> observerSetTwoProvider;
   public final Provider<ListenerPair<no1>> filterProvider;
   public final Provider<ListenerPair<no1>> filterTwoProvider;
   public final Provider<Set<ListenerPair<no1>>> filterSetProvider;
   public final Provider<Set<ListenerPair<no1>>> filterSetTwoProvider;
   public final Provider<Set<ListenerPair<eq1>>> reporterSetProvider;
   public final Provider<ListenerPair<ha4>> adListenerProvider;
   public final Provider<ListenerPair<ha4>> adListenerTwoProvider;
   public final Provider<Set<ListenerPair<ha4>>> adListenerSetProvider;
   public final Provider<Set<ListenerPair<ha4>>> adListenerSetTwoProvider;
   public final Provider<Set<ListenerPair<vt1>>> moduleListenerSetProvider;
   public final Provider<ListenerPair<hp1>> statusListenerProvider;
   public final Provider<ListenerPair<hp1>> statusListenerTwoProvider;
   public final Provider<ListenerPair<hp1>> statusListenerThreeProvider;
   public final Provider<Set<ListenerPair<hp1>>> statusListenerSetProvider;
   public final Provider<Set<ListenerPair<hp1>>> statusListenerSetTwoProvider;
   public final Provider<Set<ListenerPair<hp1>>> statusListenerSetThreeProvider;
   public final Provider<ListenerPair<hp1>> statusListenerFourProvider;
   public final Provider<Set<ListenerPair<uv3>>> stateListenerSetProvider;
   public final Provider<Set<ListenerPair<uv3>>> stateListenerSetTwoProvider;
   public final Provider<Set<ListenerPair<uv3>>> stateListenerSetsProvider;
   public final Provider<gr1> stateEmitterProvider;
   public final Provider<Set<ListenerPair<q90>>> appListenerSetProvider;
   public final Provider<Set<ListenerPair<h80.a>>> innerListenerSetProvider;
   public final Provider<Set<ListenerPair<jo1>>> auxListenerSetProvider;
   public final Provider<Set<ListenerPair<l63>>> outcomeListenerSetProvider;
   public final Provider<Set<ListenerPair<l63>>> outcomeListenerSetsProvider;
   public final Provider<np1> outcomeEmitterProvider;
   public final Provider<Set<ListenerPair<q34>>> secondaryListenerSetProvider;
   public final Provider<Set<ListenerPair<yq1>>> tertiaryListenerSetProvider;

   /**
    * Assignment order follows dependencies. Each provider is built only from rootComponent fields,
    * constructor arguments or fields assigned above it, so moving a line above one of its inputs
    * would pass null. Every non-set provider is wrapped in a DoubleCheckProvider unless it is one,
    * so wrapping never nests.
    */
   public ParentComponent2(le1 rootComponent, fl1 listenerModule, g03 behaviorModule, om1 handlerModule, m62 userModule, vr1 moduleTarget, gn1 getRendererMatchmaker, k03 contextModule, jz2 configHolder, ww2 contextHolder, aw2 adUnitInfo) {
      super();
      this.rootComponent = rootComponent;
      this.getRendererMatchmaker = getRendererMatchmaker;
      this.configHolder = configHolder;
      this.contextHolder = contextHolder;
      this.adUnitInfo = adUnitInfo;
      this.moduleTarget = moduleTarget;
      Provider<Context> contextSource = rootComponent.g;
      this.contextProvider = new m03(contextModule, contextSource);
      Provider<k51> hostIdentitySource = rootComponent.X;
      this.appConfigProvider = new n03(contextModule, hostIdentitySource);
      Provider adBehaviorRaw = new j03(this.contextProvider, this.appConfigProvider);
      // Factories that are not yet DoubleCheckProvider instances get wrapped in one.
      this.getAdBehavior = !(adBehaviorRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adBehaviorRaw) : adBehaviorRaw;
      this.sessionStateProvider = new h03(behaviorModule, this.getAdBehavior);
      this.urlProvider = new q92(this.contextProvider);
      Provider stringRaw = s92.a;
      this.stringProvider = !(stringRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stringRaw) : stringRaw;
      Provider<Context> contextSource2 = rootComponent.g;
      Provider<zzbbl> versionSource = rootComponent.h;
      sh1 adapterSource = rh1.a;
      f42 loader = new f42(contextSource2, this.urlProvider, versionSource, adapterSource, this.stringProvider);
      this.loaderProvider = (Object) loader instanceof DoubleCheckProvider ? loader : new DoubleCheckProvider<>(loader);
      this.requestProvider = InstanceProvider.create(contextHolder);
      Provider serviceRaw = new w42(this.loaderProvider, this.requestProvider);
      this.serviceProvider = !(serviceRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(serviceRaw) : serviceRaw;
      y13 commonSource = x13.a;
      Provider adapterRaw = new h42(this.serviceProvider, commonSource);
      this.adapterProvider = !(adapterRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adapterRaw) : adapterRaw;
      Provider<e62> cacheSource = rootComponent.x;
      Provider settingsRaw = new w52(cacheSource, this.appConfigProvider);
      this.settingsProvider = !(settingsRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settingsRaw) : settingsRaw;
      Provider<e62> cacheSource2 = rootComponent.x;
      Provider hostRaw = new o52(this.settingsProvider, cacheSource2);
      this.hostProvider = !(hostRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(hostRaw) : hostRaw;
      Provider analyticsRaw = new u92(this.stringProvider);
      this.analyticsProvider = !(analyticsRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(analyticsRaw) : analyticsRaw;
      Provider<m33> dispatcherSource = rootComponent.n;
      Provider contentRaw = new hc2(this.analyticsProvider, dispatcherSource, this.appConfigProvider);
      this.contentProvider = !(contentRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(contentRaw) : contentRaw;
      Provider rendererRaw = new q52(this.hostProvider, commonSource, this.contentProvider);
      this.rendererProvider = !(rendererRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererRaw) : rendererRaw;
      Provider<k62> userSource = rootComponent.Y;
      Provider<gc1> parentSource = rootComponent.M;
      Provider userRaw = new w62(userSource, parentSource);
      this.userProvider = !(userRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(userRaw) : userRaw;
      this.listenerSetProvider = new o62(userModule, this.userProvider, commonSource);
      this.sharedStateProvider = new ds1(moduleTarget);
      this.requestConfigProvider = new ln1(getRendererMatchmaker);
      Provider<m82> webViewSource = rootComponent.K;
      Provider webViewRaw = new f82(webViewSource, this.requestConfigProvider);
      this.webViewProvider = !(webViewRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(webViewRaw) : webViewRaw;
      this.webViewSetProvider = new e82(this.webViewProvider, commonSource);
      Provider signalsSourceRaw = m42.a;
      this.signalsSourceProvider = !(signalsSourceRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsSourceRaw) : signalsSourceRaw;
      Provider rendererSourceRaw = o42.a;
      this.rendererSourceProvider = !(rendererSourceRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererSourceRaw) : rendererSourceRaw;
      Provider<oz2> requestConfigSource = this.requestConfigProvider;
      // A LinkedHashMap keeps insertion order, so iteration sees SIGNALS before RENDERER. The
      // capacity comes from ec3.Y0 for the two entries put below.
      LinkedHashMap map = new LinkedHashMap<>(ec3.Y0(2));
      map.put(v23.SIGNALS, this.signalsSourceProvider);
      map.put(v23.RENDERER, this.rendererSourceProvider);
      this.sourceMapProvider = new MapFactory<>(map);
      this.renderProvider = new k52(this.loaderProvider, this.sourceMapProvider);
      Provider renderSetRaw = new q42(commonSource, this.renderProvider);
      this.renderSetProvider = !(renderSetRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderSetRaw) : renderSetRaw;
      // There is one single-element entry and no set providers, so the second list is the shared
      // empty list.
      ArrayList queryHandlerItems = new ArrayList<>(1);
      List queryHandlerCollections = Collections.emptyList();
      queryHandlerItems.add(t52.a);
      this.queryHandlersProvider = new SetFactory<>(queryHandlerItems, queryHandlerCollections);
      Provider<lh0> hostSource = rootComponent.q;
      Provider adRequestRaw = new d62(this.settingsProvider, this.queryHandlersProvider, hostSource);
      this.adRequestProvider = !(adRequestRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adRequestRaw) : adRequestRaw;
      ArrayList requestHandlerItems = new ArrayList<>(1);
      List requestHandlerCollections = Collections.emptyList();
      requestHandlerItems.add(kc2.a);
      this.adRequestHandlersProvider = new SetFactory<>(requestHandlerItems, requestHandlerCollections);
      Provider requestFactoryRaw = new oc2(this.adRequestHandlersProvider, this.analyticsProvider);
      this.requestFactoryProvider = !(requestFactoryRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestFactoryRaw) : requestFactoryRaw;
      Provider loadRaw = new s52(this.adRequestProvider, commonSource, this.requestFactoryProvider);
      this.loadProvider = !(loadRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loadRaw) : loadRaw;
      this.listenerProvider = new u62(userModule, this.userProvider, commonSource);
      Provider clockRaw = bd2.a;
      this.clockProvider = !(clockRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockRaw) : clockRaw;
      this.clockFactoryProvider = new ed2(this.clockProvider);
      Provider sourceRaw = new rc2(this.clockFactoryProvider, commonSource);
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
      this.listenerSourcesProvider = new SetFactory<>(listenerItems, listenerCollections);
      this.executorProvider = new e33(this.listenerSourcesProvider);
      Provider<ScheduledExecutorService> schedulerSource = rootComponent.m;
      Provider executorRaw = new d33(commonSource, schedulerSource, this.executorProvider);
      this.executorProvider2 = !(executorRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(executorRaw) : executorRaw;
      Provider appContextRaw = new hn1(getRendererMatchmaker, this.contextProvider);
      this.appContextProvider = !(appContextRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appContextRaw) : appContextRaw;
      this.applicationInfoProvider = new k92(this.appContextProvider);
      Provider packageRaw = new p92(this.appContextProvider, this.applicationInfoProvider);
      this.packageInfoProvider = !(packageRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(packageRaw) : packageRaw;
      Provider versionRaw = new i92(this.executorProvider2, this.appContextProvider);
      this.versionProvider = !(versionRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(versionRaw) : versionRaw;
      Provider<k51> hostIdentitySource2 = rootComponent.X;
      this.deviceProvider = new l03(contextModule, hostIdentitySource2);
      Provider<lh0> hostSource2 = rootComponent.q;
      Provider<oz2> requestConfig;
      Provider networkRaw = new kl1(hostSource2, this.appConfigProvider, requestConfig = requestConfigSource);
      this.networkProvider = !(networkRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(networkRaw) : networkRaw;
      Provider<lh0> hostSource3 = rootComponent.q;
      ml1 connection = new ml1(hostSource3, this.networkProvider);
      this.connectionProvider = (Object) connection instanceof DoubleCheckProvider ? connection : new DoubleCheckProvider<>(connection);
      this.bundleNameProvider = new jn1(getRendererMatchmaker, this.connectionProvider);
      Provider<String> bundleSource = rootComponent.w;
      this.adUnitIdProvider = new xn2(this.bundleNameProvider, bundleSource, this.connectionProvider, this.getAdBehavior, requestConfig);
      Provider<lo2<vr2>> sessionCacheSource = rootComponent.b0;
      Provider<k51> hostIdentitySource3 = rootComponent.X;
      this.requestInfoProvider = new cn2(sessionCacheSource, requestConfig, this.contextProvider, hostIdentitySource3);
      Provider<lh0> hostSource4 = rootComponent.q;
      this.slotProvider = new tm2(hostSource4, requestConfig);
      ArrayList keyItems = new ArrayList<>(1);
      List keyCollections = Collections.emptyList();
      uh1 keySource = th1.a;
      // The same keySource object is reused as an argument to yq2 and po2 further down, so those
      // providers share it with keysProvider.
      keyItems.add(keySource);
      this.keysProvider = new SetFactory<>(keyItems, keyCollections);
      Provider<yb3> storageSource = rootComponent.Z;
      this.adMetadataProvider = new gq2(storageSource, this.contextProvider, this.keysProvider);
      Provider<yb3> storageSource2 = rootComponent.Z;
      Provider<w32> writerSource = rootComponent.s;
      Provider<w72> callerSource = rootComponent.D;
      // This alias keeps adUnitIdProvider for its later use as the first entry of componentItems.
      Provider<wn2> adUnitIdSource = this.adUnitIdProvider;
      Provider<jn2> adapterCacheSource = rootComponent.c0;
      this.signalProvider = new mn2(storageSource2, writerSource, callerSource, adapterCacheSource);
      this.consentProvider = new ap2(this.appContextProvider, commonSource);
      this.optionsProvider = new fn2(this.keysProvider);
      this.extrasProvider = new in1(getRendererMatchmaker);
      this.bundleProvider = new oq2(commonSource, this.extrasProvider);
      this.fetcherProvider = new wo2(this.contextProvider, commonSource);
      this.parserProvider = new kq2(this.applicationInfoProvider, this.packageInfoProvider);
      this.storageProvider = new kr2(this.requestProvider);
      Provider<vo2> fetcherSource = this.fetcherProvider;
      Provider<zzbbl> versionSource2 = rootComponent.h;
      this.cacheProvider = new qn2(commonSource, this.requestConfigProvider, versionSource2);
      this.cookieProvider = new co2(commonSource, this.contextProvider);
      Provider<ct3> resolverSource = rootComponent.N;
      Provider<zn2> cookieSource = this.cookieProvider;
      Provider<mq2> bundleSource2 = this.bundleProvider;
      Provider urlListRaw = new h92(resolverSource, this.contextProvider, commonSource);
      this.urlListProvider = !(urlListRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(urlListRaw) : urlListRaw;
      this.mediaProvider = new xm2(this.urlListProvider, commonSource);
      Provider<zzbbl> versionSource3 = rootComponent.h;
      Provider<wm2> mediaSource = this.mediaProvider;
      this.placementProvider = new hr2(commonSource, this.contextProvider, versionSource3);
      this.viewProvider = new cs2(commonSource, this.contextProvider);
      this.headerProvider = new qp2(commonSource);
      Provider<op2> headerSource = this.headerProvider;
      Provider<j41> permissionSource = rootComponent.E;
      Provider<bs2> viewSource = this.viewProvider;
      Provider<fr2> placementSource = this.placementProvider;
      this.loggerProvider = new dr2(permissionSource, commonSource, this.contextProvider);
      this.eventProvider = new ep2(commonSource);
      Provider<xy2> pixelSource = rootComponent.f0;
      Provider<ar2> loggerSource = this.loggerProvider;
      this.trackerProvider = new up2(commonSource, pixelSource);
      Provider<k51> hostIdentitySource4 = rootComponent.X;
      Provider<sp2> trackerSource = this.trackerProvider;
      this.sessionProvider = new un2(commonSource, hostIdentitySource4);
      Provider<w32> writerSource2 = rootComponent.s;
      Provider<cp2> eventSource = this.eventProvider;
      Provider tokenRaw = new ik2(writerSource2);
      this.tokenProvider = !(tokenRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tokenRaw) : tokenRaw;
      Provider<ScheduledExecutorService> schedulerSource2 = rootComponent.m;
      Provider<mk2> httpSource = rootComponent.u;
      Provider<tn2> sessionSource = this.sessionProvider;
      Provider<on2> cacheSource3 = this.cacheProvider;
      Provider<jr2> storageSource3 = this.storageProvider;
      Provider<jq2> parserSource = this.parserProvider;
      this.dispatchProvider = new yq2(commonSource, schedulerSource2, keySource, httpSource, this.appContextProvider, this.requestConfigProvider, this.tokenProvider);
      this.auctionProvider = new or2(commonSource, this.contextProvider);
      this.appIdProvider = InstanceProvider.create(adUnitInfo);
      this.idProvider = new jo2(this.appIdProvider);
      Provider versionNameRaw = n92.a;
      this.versionNameProvider = !(versionNameRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(versionNameRaw) : versionNameRaw;
      Provider<io2> idSource = this.idProvider;
      this.tagProvider = new rq2(this.stringProvider, this.versionNameProvider);
      Provider<c42> adapterFactorySource = rootComponent.F;
      Provider<pq2> tagSource = this.tagProvider;
      this.pairProvider = new po2(commonSource, adapterFactorySource, this.requestConfigProvider, keySource);
      Provider<yb3> storageSource4 = rootComponent.Z;
      Provider<m82> webViewSource2 = rootComponent.K;
      this.mapProvider = new mp2(storageSource4, webViewSource2);
      // The capacity of 29 equals the number of add calls below. Entries 16 and 18 come straight
      // from rootComponent (b0 and e0) rather than from providers built here. The order here
      // matches the component array that d() builds.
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
      componentItems.add(rootComponent.b0);
      componentItems.add(viewSource);
      componentItems.add(rootComponent.e0);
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
      this.componentListProvider = new SetFactory<>(componentItems, componentCollections);
      this.interceptorProvider = new ur2<>(commonSource, this.componentListProvider);
      Provider<zzbbl> versionSource4 = rootComponent.h;
      m92 rendererFactorySource = l92.a;
      this.rendererFactoryProvider = new cn1(this.executorProvider2, versionSource4, this.applicationInfoProvider, this.urlProvider, rendererFactorySource, this.packageInfoProvider, this.versionProvider, this.deviceProvider, this.stringProvider, this.interceptorProvider);
      this.dataProvider = new tc2(this.contextProvider);
      Provider<yb3> dataStoreSource = rootComponent.p;
      this.dataSetProvider = new xc2(this.dataProvider, dataStoreSource);
      this.builderProvider = new id2(this.contextProvider, this.rendererFactoryProvider, this.clockProvider, this.dataSetProvider, this.deviceProvider);
      Provider processorRaw = new zc2(this.builderProvider, this.deviceProvider);
      this.processorProvider = !(processorRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(processorRaw) : processorRaw;
      Provider processorSetRaw = new pc2(this.processorProvider, commonSource);
      this.processorSetProvider = !(processorSetRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(processorSetRaw) : processorSetRaw;
      // Six single-element providers go into interceptorItems and two set providers go into
      // interceptorCollections. The capacities 6 and 2 match those counts. rootComponent.W is the
      // only entry taken from the enclosing component.
      ArrayList interceptorItems = new ArrayList<>(6);
      ArrayList interceptorCollections = new ArrayList<>(2);
      interceptorItems.add(rootComponent.W);
      interceptorItems.add(this.sessionStateProvider);
      interceptorItems.add(this.adapterProvider);
      interceptorItems.add(this.rendererProvider);
      interceptorCollections.add(this.listenerSetProvider);
      interceptorCollections.add(this.sharedStateProvider);
      interceptorItems.add(this.webViewSetProvider);
      interceptorItems.add(this.processorSetProvider);
      this.interceptorSetProvider = new SetFactory<>(interceptorItems, interceptorCollections);
      Provider signalsRaw = new wr1(moduleTarget, this.interceptorSetProvider);
      this.signalsProvider = !(signalsRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsRaw) : signalsRaw;
      Provider optOutRaw = new qf1(this.deviceProvider);
      this.optOutProvider = !(optOutRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(optOutRaw) : optOutRaw;
      Provider<yz2> contentSource = rootComponent.g0;
      Provider<t32> requestBuilderSource = rootComponent.r;
      Provider<z52> adSettingsSource = rootComponent.R;
      Provider<m33> dispatcherSource2 = rootComponent.n;
      this.configProvider = new zh2(contentSource, requestBuilderSource, adSettingsSource, dispatcherSource2);
      Provider verifierRaw = pe2.a;
      this.verifierProvider = !(verifierRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(verifierRaw) : verifierRaw;
      Provider<lh0> hostSource5 = rootComponent.q;
      rs1 bridge = new rs1(moduleTarget, hostSource5, this.configProvider, this.verifierProvider);
      this.bridgeProvider = (Object) bridge instanceof DoubleCheckProvider ? bridge : new DoubleCheckProvider<>(bridge);
      this.jsonProvider = new kn1(getRendererMatchmaker);
      Provider<zzbbl> versionSource5 = rootComponent.h;
      Provider<String> bundleSource3 = rootComponent.w;
      Provider<lh0> hostSource6 = rootComponent.q;
      Provider<ct3> resolverSource2 = rootComponent.N;
      Provider sdkRaw = new c43(this.bridgeProvider, versionSource5, this.bundleNameProvider, bundleSource3, this.appContextProvider, this.jsonProvider, hostSource6, resolverSource2);
      this.sdkProvider = !(sdkRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sdkRaw) : sdkRaw;
      // This hands the component itself to the provider below while the constructor is still
      // running. Fields assigned after this line, such as defaultsProvider and fetchProvider, are
      // still null at this point. Anything that reads through this provider before construction
      // ends would find them unset.
      this.lazyProvider = new InstanceProvider<>(this);
      qn0 defaults = pn0.a;
      this.defaultsProvider = (Object) defaults instanceof DoubleCheckProvider ? defaults : new DoubleCheckProvider<>(defaults);
      Provider<hq1> flagSource = rootComponent.q0;
      this.flagsProvider = new wm1(flagSource);
      af1 fetchSettings = ze1.a;
      Provider<ct3> resolverSource3 = rootComponent.N;
      Provider<zzbbl> versionSource6 = rootComponent.h;
      Provider<oc0> optionsSource = rootComponent.O;
      m32 fetch = new m32(fetchSettings, this.appContextProvider, resolverSource3, this.defaultsProvider, versionSource6, optionsSource, this.loaderProvider, this.flagsProvider);
      this.fetchProvider = (Object) fetch instanceof DoubleCheckProvider ? fetch : new DoubleCheckProvider<>(fetch);
      Provider<Executor> executorSource = rootComponent.o;
      Provider<zzbbl> versionSource7 = rootComponent.h;
      fs0 rendererSettings = es0.a;
      this.webViewRendererProvider = new xe2(this.lazyProvider, this.appContextProvider, executorSource, this.fetchProvider, this.requestConfigProvider, versionSource7, rendererSettings);
      // The map has one entry keyed by renderer name. A lookup under any other string will not
      // find this renderer.
      LinkedHashMap rendererMap = new LinkedHashMap<>(ec3.Y0(1));
      rendererMap.put("FirstPartyRendererAppOpenInterstitial", this.webViewRendererProvider);
      this.rendererMapProvider = new MapFactory<>(rendererMap);
      Provider rendererSetRaw = new ek1<>(this.rendererMapProvider);
      this.rendererSetProvider = !(rendererSetRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererSetRaw) : rendererSetRaw;
      Provider adSourceRaw = new j42(this.serviceProvider, commonSource);
      this.adSourceProvider = !(adSourceRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSourceRaw) : adSourceRaw;
      ArrayList adSourceItems = new ArrayList<>(1);
      List adSourceCollections = Collections.emptyList();
      adSourceItems.add(this.adSourceProvider);
      this.adSourceSetProvider = new SetFactory<>(adSourceItems, adSourceCollections);
      Provider adSourceListRaw = new pr1(this.adSourceSetProvider);
      this.adSourceListProvider = !(adSourceListRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSourceListRaw) : adSourceListRaw;
      Provider<Context> contextSource3 = rootComponent.g;
      Provider<Executor> executorSource2 = rootComponent.o;
      bd1 prefsDefaults = ad1.a;
      Provider<lf1> prefsFlagSource = rootComponent.i0;
      Provider<x11> prefsSource = rootComponent.j0;
      Provider<HashMap<String, wb2>> prefsLoaderSource = rootComponent.k0;
      this.sharedPrefsProvider = new ac2(contextSource3, executorSource2, prefsDefaults, prefsFlagSource, prefsSource, prefsLoaderSource);
      this.queueProvider = new r92(this.appContextProvider);
      c23 supplierDefaults = b23.a;
      this.supplierProvider = new d92(supplierDefaults, commonSource, this.queueProvider, this.sharedPrefsProvider);
      Provider<ScheduledExecutorService> schedulerSource3 = rootComponent.m;
      this.callbackProvider = new da2(this.requestConfigProvider, this.supplierProvider, commonSource, schedulerSource3, this.clockProvider);
      Provider validatorRaw = new l42(this.serviceProvider, commonSource);
      this.validatorProvider = !(validatorRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(validatorRaw) : validatorRaw;
      Provider<zzbbl> versionSource8 = rootComponent.h;
      Provider<w72> callerSource2 = rootComponent.D;
      Provider handlerRaw = new nm1(this.contextProvider, this.requestConfigProvider, versionSource8, this.deviceProvider, callerSource2);
      this.handlerProvider = !(handlerRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(handlerRaw) : handlerRaw;
      Provider schedulerRaw = new pm1(handlerModule, this.handlerProvider);
      this.schedulerProvider = !(schedulerRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(schedulerRaw) : schedulerRaw;
      Provider timerRaw = new p52(this.hostProvider, commonSource, this.contentProvider);
      this.timerProvider = !(timerRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(timerRaw) : timerRaw;
      Provider<j41> permissionSource2 = rootComponent.E;
      this.dataStoreProvider = new ta2(this.contextProvider, permissionSource2);
      Provider eventSinkRaw = new j92(this.dataStoreProvider, commonSource);
      this.eventSinkProvider = !(eventSinkRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(eventSinkRaw) : eventSinkRaw;
      this.hookSetProvider = new p62(userModule, this.userProvider, commonSource);
      this.hookSetTwoProvider = new xr1(moduleTarget);
      this.observerProvider = new hl1(listenerModule, this.connectionProvider);
      this.observerSetProvider = new n62(userModule, this.userProvider, commonSource);
      this.observerSetTwoProvider = new gs1(moduleTarget);
      this.filterProvider = new il1(listenerModule, this.connectionProvider);
      Provider filterTwoRaw = new i42(this.serviceProvider, commonSource);
      this.filterTwoProvider = !(filterTwoRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(filterTwoRaw) : filterTwoRaw;
      this.filterSetProvider = new t62(userModule, this.userProvider, commonSource);
      this.filterSetTwoProvider = new fs1(moduleTarget);
      this.reporterSetProvider = new ls1(moduleTarget);
      this.adListenerProvider = new gl1(listenerModule, this.connectionProvider);
      Provider adListenerTwoRaw = new g42(this.serviceProvider, commonSource);
      this.adListenerTwoProvider = !(adListenerTwoRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adListenerTwoRaw) : adListenerTwoRaw;
      this.adListenerSetProvider = new s62(userModule, this.userProvider, commonSource);
      this.adListenerSetTwoProvider = new cs1(moduleTarget);
      this.moduleListenerSetProvider = new ps1(moduleTarget);
      Provider statusListenerRaw = new jl1(listenerModule, this.connectionProvider);
      this.statusListenerProvider = !(statusListenerRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(statusListenerRaw) : statusListenerRaw;
      Provider statusListenerTwoRaw = new k42(this.serviceProvider, commonSource);
      this.statusListenerTwoProvider = !(statusListenerTwoRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(statusListenerTwoRaw) : statusListenerTwoRaw;
      Provider statusListenerThreeRaw = new r52(this.hostProvider, commonSource, this.contentProvider);
      this.statusListenerThreeProvider = !(statusListenerThreeRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(statusListenerThreeRaw) : statusListenerThreeRaw;
      this.statusListenerSetProvider = new q62(userModule, this.userProvider, commonSource);
      this.statusListenerSetTwoProvider = new hs1(moduleTarget);
      this.statusListenerSetThreeProvider = new yr1(moduleTarget);
      Provider statusListenerFourRaw = new qc2(this.processorProvider, commonSource);
      this.statusListenerFourProvider = !(statusListenerFourRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(statusListenerFourRaw) : statusListenerFourRaw;
      this.stateListenerSetProvider = new r62(userModule, this.userProvider, commonSource);
      this.stateListenerSetTwoProvider = new ms1(moduleTarget);
      // There are no single-element entries here, only the two set providers added below.
      List stateListenerItems = Collections.emptyList();
      ArrayList stateListenerCollections = new ArrayList<>(2);
      stateListenerCollections.add(this.stateListenerSetProvider);
      stateListenerCollections.add(this.stateListenerSetTwoProvider);
      this.stateListenerSetsProvider = new SetFactory<>(stateListenerItems, stateListenerCollections);
      Provider stateEmitterRaw = new hr1(this.stateListenerSetsProvider);
      this.stateEmitterProvider = !(stateEmitterRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateEmitterRaw) : stateEmitterRaw;
      this.appListenerSetProvider = new as1(moduleTarget);
      this.innerListenerSetProvider = new ss1(moduleTarget);
      this.auxListenerSetProvider = new es1(moduleTarget);
      this.outcomeListenerSetProvider = new js1(moduleTarget);
      // Only one set provider is added, and the item list stays empty.
      List outcomeListenerItems = Collections.emptyList();
      ArrayList outcomeListenerCollections = new ArrayList<>(1);
      outcomeListenerCollections.add(this.outcomeListenerSetProvider);
      this.outcomeListenerSetsProvider = new SetFactory<>(outcomeListenerItems, outcomeListenerCollections);
      Provider outcomeEmitterRaw = new op1(this.outcomeListenerSetsProvider);
      this.outcomeEmitterProvider = !(outcomeEmitterRaw instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(outcomeEmitterRaw) : outcomeEmitterRaw;
      this.secondaryListenerSetProvider = new os1(moduleTarget);
      this.tertiaryListenerSetProvider = new bs1(moduleTarget);
   }

   @Override
   public final wn1 a() {
      // The result comes from signalsProvider, so it is built from the interceptor set assembled
      // in the constructor.
      return this.signalsProvider.get();
   }

   @Override
   public final oh1 b(pk1 adModule, ou1 viewModule, ph1 configModule) {
      // The child is given this component, so it can reach every provider held here.
      return new kd1(this, adModule, viewModule, configModule);
   }

   /**
    * This throws NullPointerException with the given message when rootComponent.b.b is null,
    * rather than returning null. Every getContext() call in d() reads the field again.
    */
   public final Context getContext() {
      Context context = this.rootComponent.b.b;
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }

   // Assembles the app open ad loader from the bindings of this component.
   @Override
   public final el1<vh1> d() {
      // The steps below run in dependency order. Each local is created before the constructor call
      // that takes it. A failing requireNonNull aborts the whole assembly before any loader object
      // is returned.
      Context context = getContext();
      zzbbl versionInfo = this.rootComponent.b.a;
      Objects.requireNonNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
      oz2 requestConfig = ln1.c(this.getRendererMatchmaker);
      yb3 executor = i61.a;
      // The same executor is passed to nearly every object built below. A null here stops d() at
      // once instead of failing later inside one of them.
      Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
      ha2 loaderContext = new ha2(context, versionInfo, requestConfig, executor);
      oz2 loaderRequestConfig = ln1.c(this.getRendererMatchmaker);
      b33 listenerSource = this.executorProvider2.get();
      o31 measurementSource = le1.A(this.rootComponent);
      // The NPA setting is built apart from the builder and given to mf1 as a separate argument.
      // The seven entries added to settingsBuilder below travel together.
      h93 npaSetting = h93.a("setAppMeasurementNPA", new vf1(measurementSource));
      g93 settingsBuilder = new g93<>();
      Context appContext = this.appContextProvider.get();
      // The setting keys are plain strings, so a misspelled key is not caught at compile time.
      settingsBuilder.a("setCookie", new wf1(appContext));
      xy2 pixelSender = this.rootComponent.f0.get();
      settingsBuilder.a("setRenderInBrowser", new uf1(pixelSender));
      settingsBuilder.a("contentUrlOptedOutSetting", this.optOutProvider.get());
      ub0 verticalSettings = this.rootComponent.X.get().e();
      settingsBuilder.a("contentVerticalOptedOutSetting", new rf1(verticalSettings));
      Context consentContext = getContext();
      settingsBuilder.a("setAppMeasurementConsentConfig", new tf1(consentContext));
      // rootComponent.K.get() is called once for the inspector gesture and again for test mode. Each
      // setting gets its own value from the provider.
      m82 gestureSource = this.rootComponent.K.get();
      settingsBuilder.a("setInspectorGesture", new sf1(gestureSource));
      m82 testModeSource = this.rootComponent.K.get();
      settingsBuilder.a("setTestMode", new xf1(testModeSource));
      h93 settings = settingsBuilder.b();
      mf1 settingsHandler = new mf1(npaSetting, settings);
      b33 rendererListenerSource = this.executorProvider2.get();
      wh2 bridge = this.bridgeProvider.get();
      wn1 signals = this.signalsProvider.get();
      b43 sdk = this.sdkProvider.get();
      e43 clickSource = this.rootComponent.Q.get();
      dk1 rendererSet = this.rendererSetProvider.get();
      ScheduledExecutorService scheduler = this.rootComponent.m.get();
      oe2 verifier = this.verifierProvider.get();
      // The executor and scheduler passed here are the same ones the other loader parts receive.
      ci2 rendererLoader = new ci2<>(rendererListenerSource, bridge, signals, sdk, clickSource, rendererSet, executor, scheduler, verifier);
      or1 adSourceList = this.adSourceListProvider.get();
      jz2 config = this.configHolder;
      Context moduleContext = this.rootComponent.b.b;
      Objects.requireNonNull(moduleContext, "Cannot return null from a non-@Nullable @Provides method");
      ra2 queue = new ra2(moduleContext);
      Lazy sharedPrefs = DoubleCheckProvider.lazy(this.sharedPrefsProvider);
      // sharedPrefs goes in through DoubleCheckProvider.lazy rather than as a value read now.
      jb2 prefsLoader = new jb2(executor, queue, sharedPrefs);
      b33 requestListenerSource = this.executorProvider2.get();
      zzbbl requestVersionInfo = this.rootComponent.b.a;
      Objects.requireNonNull(requestVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
      // getApplicationInfo() on a Context is checked for null here, like the @Provides values, so
      // a null fails with the same message.
      ApplicationInfo applicationInfo = this.appContextProvider.get().getApplicationInfo();
      Objects.requireNonNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
      String packageName = getContext().getPackageName();
      Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
      List<String> packageList = tm0.b();
      PackageInfo packageInfo = this.packageInfoProvider.get();
      Lazy version = DoubleCheckProvider.lazy(this.versionProvider);
      this.rootComponent.X.get().e();
      String providedString = this.stringProvider.get();
      // connectionId is read through a chain of fields on the connection. Only the last value in
      // the chain is checked for null.
      String connectionId = this.connectionProvider.get().c.e;
      Objects.requireNonNull(connectionId, "Cannot return null from a non-@Nullable @Provides method");
      String bundleName = this.rootComponent.w.get();
      ll1 connection = this.connectionProvider.get();
      i03 adBehavior = this.getAdBehavior.get();
      oz2 adUnitRequestConfig = ln1.c(this.getRendererMatchmaker);
      // These are the same five inputs xn2 receives in the constructor, but resolved to values
      // now.
      wn2 adUnitId = new wn2(connectionId, bundleName, connection, adBehavior, adUnitRequestConfig);
      lo2<vr2> sessionCache = this.rootComponent.b0.get();
      oz2 requestInfoConfig = ln1.c(this.getRendererMatchmaker);
      Context requestInfoContext = getContext();
      k51 hostIdentity = this.rootComponent.X.get();
      zm2 requestInfo = new zm2(sessionCache, requestInfoConfig, requestInfoContext, hostIdentity);
      lh0 host = this.rootComponent.q.get();
      oz2 slotConfig = ln1.c(this.getRendererMatchmaker);
      rm2 slot = new rm2(host, slotConfig);
      yb3 storage = this.rootComponent.Z.get();
      Context metadataContext = getContext();
      // The "app_open_ad" literal appears at 649, 659, 701 and 711. The four must stay identical
      // for every component to agree on the format.
      v93 adFormats = new v93<>("app_open_ad");
      eq2 adMetadata = new eq2(storage, metadataContext, adFormats);
      yb3 signalStorage = this.rootComponent.Z.get();
      w32 writer = this.rootComponent.s.get();
      w72 caller = this.rootComponent.D.get();
      jn2 adapterCache = this.rootComponent.c0.get();
      hn2 signal = new hn2(signalStorage, writer, caller, adapterCache);
      Context consentAppContext = this.appContextProvider.get();
      yo2 consent = new yo2(consentAppContext, executor);
      // The array has exactly 23 slots, indices 0 to 22, and every slot is filled below. Growing
      // the list means changing this size and the index sequence together.
      qr2[] components = new qr2[23];
      v93 optionFormats = new v93<>("app_open_ad");
      // The slot order matches the order of componentItems in the constructor, starting after the
      // six leading components.
      components[0] = new en2(optionFormats);
      // extras is read directly from getRendererMatchmaker.c, with no null check.
      Bundle extras = this.getRendererMatchmaker.c;
      components[1] = new mq2(executor, extras);
      Context fetcherContext = getContext();
      components[2] = new vo2(fetcherContext, executor);
      ApplicationInfo parserApplicationInfo = this.appContextProvider.get().getApplicationInfo();
      Objects.requireNonNull(parserApplicationInfo, "Cannot return null from a non-@Nullable @Provides method");
      PackageInfo parserPackageInfo = this.packageInfoProvider.get();
      components[3] = new jq2(parserApplicationInfo, parserPackageInfo);
      ww2 storageContext = this.contextHolder;
      components[4] = new jr2(storageContext);
      oz2 cacheConfig = ln1.c(this.getRendererMatchmaker);
      zzbbl cacheVersionInfo = this.rootComponent.b.a;
      Objects.requireNonNull(cacheVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
      components[5] = new on2(executor, cacheConfig, cacheVersionInfo);
      Context cookieContext = getContext();
      components[6] = new zn2(executor, cookieContext);
      xb3<String> urlList = this.urlListProvider.get();
      components[7] = new wm2(urlList, executor);
      Context placementContext = getContext();
      zzbbl placementVersionInfo = this.rootComponent.b.a;
      Objects.requireNonNull(placementVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
      components[8] = new fr2(executor, placementContext, placementVersionInfo);
      // Slots 9 and 11 take objects from rootComponent as they are, without building new ones
      // here.
      components[9] = this.rootComponent.b0.get();
      Context viewContext = getContext();
      components[10] = new bs2(executor, viewContext);
      components[11] = this.rootComponent.e0.get();
      components[12] = new op2(executor);
      j41 permissionChecker = this.rootComponent.E.get();
      Context loggerContext = getContext();
      components[13] = new ar2(permissionChecker, executor, loggerContext);
      components[14] = new cp2(executor);
      xy2 trackerPixelSender = this.rootComponent.f0.get();
      components[15] = new sp2(executor, trackerPixelSender);
      k51 sessionHostIdentity = this.rootComponent.X.get();
      components[16] = new tn2(executor, sessionHostIdentity);
      ScheduledExecutorService dispatchScheduler = this.rootComponent.m.get();
      mk2 httpClient = this.rootComponent.u.get();
      Context dispatchContext = this.appContextProvider.get();
      oz2 dispatchConfig = ln1.c(this.getRendererMatchmaker);
      hk2 token = this.tokenProvider.get();
      // keySource in the constructor's yq2 is swapped here for the literal format string.
      components[17] = new wq2(executor, dispatchScheduler, "app_open_ad", httpClient, dispatchContext, dispatchConfig, token);
      Context auctionContext = getContext();
      components[18] = new nr2(executor, auctionContext);
      aw2 adUnit = this.adUnitInfo;
      components[19] = new io2(adUnit);
      String tagValue = this.stringProvider.get();
      String versionName = this.versionNameProvider.get();
      components[20] = new pq2(tagValue, versionName);
      c42 adapterFactory = this.rootComponent.F.get();
      oz2 pairConfig = ln1.c(this.getRendererMatchmaker);
      components[21] = new no2(executor, adapterFactory, pairConfig, "app_open_ad");
      yb3 mapStorage = this.rootComponent.Z.get();
      m82 mapWebView = this.rootComponent.K.get();
      components[22] = new kp2(mapStorage, mapWebView);
      // The six leading arguments plus the 23 array slots give 29 components. This matches the 29
      // entries of componentListProvider in the constructor, in the same order. Keep the two lists
      // in step when adding or removing a component.
      j93 componentList = j93.m(adUnitId, requestInfo, slot, adMetadata, signal, consent, components);
      tr2 signalCollector = new tr2<>(executor, componentList);
      bn1 rendererFactory = new bn1(requestListenerSource, requestVersionInfo, applicationInfo, packageName, packageList, packageInfo, version, providedString, signalCollector);
      // The callbacks are registered under the single key "Network".
      h93 networkCallbacks = h93.a("Network", this.callbackProvider);
      i93 listenerBuilder = new i93(8);
      // Listeners are added in this order: connection, validator, scheduler and timer, then the
      // two sets, then the web view listener and the event sink. Calls to d add one listener each,
      // and calls to f add a whole set.
      listenerBuilder.d(fl1.a(this.connectionProvider.get()));
      listenerBuilder.d(this.validatorProvider.get());
      listenerBuilder.d(this.schedulerProvider.get());
      listenerBuilder.d(this.timerProvider.get());
      Set userListeners = m62.a(this.userProvider.get(), executor);
      // m62.a is checked because a null set would otherwise reach listenerBuilder.f.
      Objects.requireNonNull(userListeners, "Cannot return null from a non-@Nullable @Provides method");
      listenerBuilder.f(userListeners);
      // This adds the moduleTarget.m set as it is, with no null check.
      listenerBuilder.f(this.moduleTarget.m);
      c82 webView = this.webViewProvider.get();
      // The web view listener is paired with the same executor as the other parts.
      listenerBuilder.d(new ListenerPair<>(webView, executor));
      listenerBuilder.d(this.eventSinkProvider.get());
      j93 listeners = listenerBuilder.g();
      lq1 listenerSet = new lq1(listeners);
      return AdUtils.v0(loaderContext, loaderRequestConfig, listenerSource, settingsHandler, rendererLoader, adSourceList, config, prefsLoader, rendererFactory, executor, new wa2(networkCallbacks, executor, listenerSet), this.verifierProvider.get());
   }

   @Override
   public final ow2 h() {
      // This returns the field from moduleTarget directly, with no provider in between.
      return this.moduleTarget.n;
   }

   @Override
   public final oz2 zza() {
      // Each call asks ln1.c again with the same getRendererMatchmaker, the same way d() does at
      // each use.
      return ln1.c(this.getRendererMatchmaker);
   }
}
