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
   public final ss3<Context> contextProvider;
   public final ss3<o51> appConfigProvider;
   public final ss3<i03> getAdBehavior;
   public final ss3<ot1<xn1>> sessionStateProvider;
   public final ss3<String> urlProvider;
   public final ss3<String> stringProvider;
   public final ss3<m64> loaderProvider;
   public final ss3<ww2> requestProvider;
   public final ss3<v42> serviceProvider;
   public final ss3<ot1<xn1>> adapterProvider;
   public final ss3<v52> settingsProvider;
   public final ss3<n52> hostProvider;
   public final ss3<l33> analyticsProvider;
   public final ss3<gc2> contentProvider;
   public final ss3<ot1<xn1>> rendererProvider;
   public final ss3<v62> userProvider;
   public final ss3<Set<ot1<xn1>>> listenerSetProvider;
   public final ss3<Set<ot1<xn1>>> sharedStateProvider;
   public final ss3<oz2> requestConfigProvider;
   public final ss3<c82> webViewProvider;
   public final ss3<ot1<xn1>> webViewSetProvider;
   public final ss3<i52> signalsSourceProvider;
   public final ss3<i52> rendererSourceProvider;
   public final ss3<Map<v23, i52>> sourceMapProvider;
   public final ss3<j52> renderProvider;
   public final ss3<Set<ot1<c33>>> renderSetProvider;
   public final ss3 queryHandlersProvider;
   public final ss3<c62> adRequestProvider;
   public final ss3 adRequestHandlersProvider;
   public final ss3<nc2> requestFactoryProvider;
   public final ss3<ot1<c33>> loadProvider;
   public final ss3<Set<ot1<c33>>> listenerProvider;
   public final ss3<ad2> clockProvider;
   public final ss3<dd2> clockFactoryProvider;
   public final ss3<ot1<c33>> sourceProvider;
   public final ss3<Set<ot1<c33>>> listenerSourcesProvider;
   public final ss3 executorProvider;
   public final ss3<b33> executorProvider2;
   public final ss3<Context> appContextProvider;
   public final ss3<ApplicationInfo> applicationInfoProvider;
   public final ss3<PackageInfo> packageInfoProvider;
   public final ss3<xb3<String>> versionProvider;
   public final ss3<ub0> deviceProvider;
   public final ss3<f51> networkProvider;
   public final ss3<ll1> connectionProvider;
   public final ss3<String> bundleNameProvider;
   public final ss3<wn2> adUnitIdProvider;
   public final ss3<zm2> requestInfoProvider;
   public final ss3<rm2> slotProvider;
   public final ss3<Set<String>> keysProvider;
   public final ss3<eq2> adMetadataProvider;
   public final ss3<hn2> signalProvider;
   public final ss3<yo2> consentProvider;
   public final ss3 optionsProvider;
   public final ss3<Bundle> extrasProvider;
   public final ss3<mq2> bundleProvider;
   public final ss3<vo2> fetcherProvider;
   public final ss3<jq2> parserProvider;
   public final ss3<jr2> storageProvider;
   public final ss3<on2> cacheProvider;
   public final ss3<zn2> cookieProvider;
   public final ss3<xb3<String>> urlListProvider;
   public final ss3<wm2> mediaProvider;
   public final ss3<fr2> placementProvider;
   public final ss3<bs2> viewProvider;
   public final ss3<op2> headerProvider;
   public final ss3<ar2> loggerProvider;
   public final ss3<cp2> eventProvider;
   public final ss3<sp2> trackerProvider;
   public final ss3<tn2> sessionProvider;
   public final ss3<hk2> tokenProvider;
   public final ss3<wq2> dispatchProvider;
   public final ss3<nr2> auctionProvider;
   public final ss3<aw2> appIdProvider;
   public final ss3<io2> idProvider;
   public final ss3<String> versionNameProvider;
   public final ss3<pq2> tagProvider;
   public final ss3<no2> pairProvider;
   public final ss3<kp2> mapProvider;
   public final ss3<Set<qr2<? extends pr2<Bundle>>>> componentListProvider;
   public final ss3<tr2<Bundle>> interceptorProvider;
   public final ss3<bn1> rendererFactoryProvider;
   public final ss3<sc2> dataProvider;
   public final ss3<wc2> dataSetProvider;
   public final ss3<hd2> builderProvider;
   public final ss3<yc2> processorProvider;
   public final ss3<ot1<xn1>> processorSetProvider;
   public final ss3<Set<ot1<xn1>>> interceptorSetProvider;
   public final ss3<wn1> signalsProvider;
   public final ss3<pf1> optOutProvider;
   public final ss3<xh2> configProvider;
   public final ss3<oe2> verifierProvider;
   public final ss3<wh2> bridgeProvider;
   public final ss3<kz2> jsonProvider;
   public final ss3<b43> sdkProvider;
   public final ss3<qh1> lazyProvider;
   public final ss3<on0> defaultsProvider;
   public final ss3<hq1> flagsProvider;
   public final ss3<k32> fetchProvider;
   public final ss3<we2> webViewRendererProvider;
   public final ss3<Map<String, je2<vh1>>> rendererMapProvider;
   public final ss3<ck1<vh1>> rendererSetProvider;
   public final ss3<ot1<qr1>> adSourceProvider;
   public final ss3<Set<ot1<qr1>>> adSourceSetProvider;
   public final ss3<or1> adSourceListProvider;
   public final ss3<zb2> sharedPrefsProvider;
   public final ss3<ja2> queueProvider;
   public final ss3<c92> supplierProvider;
   public final ss3<ca2> callbackProvider;
   public final ss3<ot1<mq1>> validatorProvider;
   public final ss3<mm1> handlerProvider;
   public final ss3<ot1<mq1>> schedulerProvider;
   public final ss3<ot1<mq1>> timerProvider;
   public final ss3 dataStoreProvider;
   public final ss3<ot1<mq1>> eventSinkProvider;
   public final ss3<Set<ot1<oo1>>> hookSetProvider;
   public final ss3<Set<ot1<oo1>>> hookSetTwoProvider;
   public final ss3<ot1<un1>> observerProvider;
   public final ss3<Set<ot1<un1>>> observerSetProvider;
   public final ss3<Set<ot1<un1>>> observerSetTwoProvider;
   public final ss3<ot1<no1>> filterProvider;
   public final ss3<ot1<no1>> filterTwoProvider;
   public final ss3<Set<ot1<no1>>> filterSetProvider;
   public final ss3<Set<ot1<no1>>> filterSetTwoProvider;
   public final ss3<Set<ot1<eq1>>> reporterSetProvider;
   public final ss3<ot1<ha4>> adListenerProvider;
   public final ss3<ot1<ha4>> adListenerTwoProvider;
   public final ss3<Set<ot1<ha4>>> adListenerSetProvider;
   public final ss3<Set<ot1<ha4>>> adListenerSetTwoProvider;
   public final ss3<Set<ot1<vt1>>> moduleListenerSetProvider;
   public final ss3<ot1<hp1>> statusListenerProvider;
   public final ss3<ot1<hp1>> statusListenerTwoProvider;
   public final ss3<ot1<hp1>> statusListenerThreeProvider;
   public final ss3<Set<ot1<hp1>>> statusListenerSetProvider;
   public final ss3<Set<ot1<hp1>>> statusListenerSetTwoProvider;
   public final ss3<Set<ot1<hp1>>> statusListenerSetThreeProvider;
   public final ss3<ot1<hp1>> statusListenerFourProvider;
   public final ss3<Set<ot1<uv3>>> stateListenerSetProvider;
   public final ss3<Set<ot1<uv3>>> stateListenerSetTwoProvider;
   public final ss3<Set<ot1<uv3>>> stateListenerSetsProvider;
   public final ss3<gr1> stateEmitterProvider;
   public final ss3<Set<ot1<q90>>> appListenerSetProvider;
   public final ss3<Set<ot1<h80.a>>> innerListenerSetProvider;
   public final ss3<Set<ot1<jo1>>> auxListenerSetProvider;
   public final ss3<Set<ot1<l63>>> outcomeListenerSetProvider;
   public final ss3<Set<ot1<l63>>> outcomeListenerSetsProvider;
   public final ss3<np1> outcomeEmitterProvider;
   public final ss3<Set<ot1<q34>>> secondaryListenerSetProvider;
   public final ss3<Set<ot1<yq1>>> tertiaryListenerSetProvider;

   /**
    * Assignment order follows dependencies. Each provider is built only from rootComponent fields,
    * constructor arguments or fields assigned above it, so moving a line above one of its inputs
    * would pass null. Every non-set provider goes through the same wrap-unless-already-ls3 check,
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
      ss3<Context> contextSource = rootComponent.g;
      this.contextProvider = new m03(contextModule, contextSource);
      ss3<k51> hostIdentitySource = rootComponent.X;
      this.appConfigProvider = new n03(contextModule, hostIdentitySource);
      ss3 adBehaviorRaw = new j03(this.contextProvider, this.appConfigProvider);
      Object uninitialized = ls3.c;
      // Factories that are not yet ls3 instances get wrapped in one.
      this.getAdBehavior = !(adBehaviorRaw instanceof ls3) ? new ls3<>(adBehaviorRaw) : adBehaviorRaw;
      this.sessionStateProvider = new h03(behaviorModule, this.getAdBehavior);
      this.urlProvider = new q92(this.contextProvider);
      ss3 stringRaw = s92.a;
      this.stringProvider = !(stringRaw instanceof ls3) ? new ls3<>(stringRaw) : stringRaw;
      ss3<Context> contextSource2 = rootComponent.g;
      ss3<zzbbl> versionSource = rootComponent.h;
      sh1 adapterSource = rh1.a;
      f42 loader = new f42(contextSource2, this.urlProvider, versionSource, adapterSource, this.stringProvider);
      this.loaderProvider = (Object) loader instanceof ls3 ? loader : new ls3<>(loader);
      this.requestProvider = ns3.c(contextHolder);
      ss3 serviceRaw = new w42(this.loaderProvider, this.requestProvider);
      this.serviceProvider = !(serviceRaw instanceof ls3) ? new ls3<>(serviceRaw) : serviceRaw;
      y13 commonSource = x13.a;
      ss3 adapterRaw = new h42(this.serviceProvider, (ss3) commonSource);
      this.adapterProvider = !(adapterRaw instanceof ls3) ? new ls3<>(adapterRaw) : adapterRaw;
      ss3<e62> cacheSource = rootComponent.x;
      ss3 settingsRaw = new w52(cacheSource, this.appConfigProvider);
      this.settingsProvider = !(settingsRaw instanceof ls3) ? new ls3<>(settingsRaw) : settingsRaw;
      ss3<e62> cacheSource2 = rootComponent.x;
      ss3 hostRaw = new o52(this.settingsProvider, cacheSource2);
      this.hostProvider = !(hostRaw instanceof ls3) ? new ls3<>(hostRaw) : hostRaw;
      ss3 analyticsRaw = new u92(this.stringProvider);
      this.analyticsProvider = !(analyticsRaw instanceof ls3) ? new ls3<>(analyticsRaw) : analyticsRaw;
      ss3<m33> dispatcherSource = rootComponent.n;
      ss3 contentRaw = new hc2(this.analyticsProvider, dispatcherSource, this.appConfigProvider);
      this.contentProvider = !(contentRaw instanceof ls3) ? new ls3<>(contentRaw) : contentRaw;
      ss3 rendererRaw = new q52(this.hostProvider, (ss3) commonSource, this.contentProvider);
      this.rendererProvider = !(rendererRaw instanceof ls3) ? new ls3<>(rendererRaw) : rendererRaw;
      ss3<k62> userSource = rootComponent.Y;
      ss3<gc1> parentSource = rootComponent.M;
      ss3 userRaw = new w62(userSource, parentSource);
      this.userProvider = !(userRaw instanceof ls3) ? new ls3<>(userRaw) : userRaw;
      this.listenerSetProvider = new o62(userModule, this.userProvider, (ss3) commonSource);
      this.sharedStateProvider = new ds1(moduleTarget);
      this.requestConfigProvider = new ln1(getRendererMatchmaker);
      ss3<m82> webViewSource = rootComponent.K;
      ss3 webViewRaw = new f82(webViewSource, this.requestConfigProvider);
      this.webViewProvider = !(webViewRaw instanceof ls3) ? new ls3<>(webViewRaw) : webViewRaw;
      this.webViewSetProvider = new e82(this.webViewProvider, (ss3) commonSource);
      ss3 signalsSourceRaw = m42.a;
      this.signalsSourceProvider = !(signalsSourceRaw instanceof ls3) ? new ls3<>(signalsSourceRaw) : signalsSourceRaw;
      ss3 rendererSourceRaw = o42.a;
      this.rendererSourceProvider = !(rendererSourceRaw instanceof ls3) ? new ls3<>(rendererSourceRaw) : rendererSourceRaw;
      int mapMarker = ps3.b;
      ss3<oz2> requestConfigSource = this.requestConfigProvider;
      // A LinkedHashMap keeps insertion order, so iteration sees SIGNALS before RENDERER. The
      // capacity comes from ec3.Y0 for the two entries put below.
      LinkedHashMap map = new LinkedHashMap<>(ec3.Y0(2));
      map.put(v23.SIGNALS, this.signalsSourceProvider);
      map.put(v23.RENDERER, this.rendererSourceProvider);
      this.sourceMapProvider = new ps3<>(map);
      this.renderProvider = new k52(this.loaderProvider, this.sourceMapProvider);
      ss3 renderSetRaw = new q42((ss3) commonSource, this.renderProvider);
      this.renderSetProvider = !(renderSetRaw instanceof ls3) ? new ls3<>(renderSetRaw) : renderSetRaw;
      int setMarker = qs3.c;
      // There is one single-element entry and no set providers, so the second list is the shared
      // empty list.
      ArrayList queryHandlerItems = new ArrayList<>(1);
      List queryHandlerCollections = Collections.emptyList();
      queryHandlerItems.add(t52.a);
      this.queryHandlersProvider = new qs3<>(queryHandlerItems, queryHandlerCollections);
      ss3<lh0> hostSource = rootComponent.q;
      ss3 adRequestRaw = new d62(this.settingsProvider, this.queryHandlersProvider, hostSource);
      this.adRequestProvider = !(adRequestRaw instanceof ls3) ? new ls3<>(adRequestRaw) : adRequestRaw;
      ArrayList requestHandlerItems = new ArrayList<>(1);
      List requestHandlerCollections = Collections.emptyList();
      requestHandlerItems.add(kc2.a);
      this.adRequestHandlersProvider = new qs3<>(requestHandlerItems, requestHandlerCollections);
      ss3 requestFactoryRaw = new oc2(this.adRequestHandlersProvider, this.analyticsProvider);
      this.requestFactoryProvider = !(requestFactoryRaw instanceof ls3) ? new ls3<>(requestFactoryRaw) : requestFactoryRaw;
      ss3 loadRaw = new s52(this.adRequestProvider, (ss3) commonSource, this.requestFactoryProvider);
      this.loadProvider = !(loadRaw instanceof ls3) ? new ls3<>(loadRaw) : loadRaw;
      this.listenerProvider = new u62(userModule, this.userProvider, (ss3) commonSource);
      ss3 clockRaw = bd2.a;
      this.clockProvider = !(clockRaw instanceof ls3) ? new ls3<>(clockRaw) : clockRaw;
      this.clockFactoryProvider = new ed2(this.clockProvider);
      ss3 sourceRaw = new rc2(this.clockFactoryProvider, (ss3) commonSource);
      this.sourceProvider = !(sourceRaw instanceof ls3) ? new ls3<>(sourceRaw) : sourceRaw;
      // For each qs3 built here, the first list takes providers of single elements and the second
      // takes providers of whole sets, as the field types show. The adds are interleaved, but each
      // list keeps its own order: renderSet then listenerProvider, and load then source.
      ArrayList listenerItems = new ArrayList<>(2);
      ArrayList listenerCollections = new ArrayList<>(2);
      listenerCollections.add(this.renderSetProvider);
      listenerItems.add(this.loadProvider);
      listenerCollections.add(this.listenerProvider);
      listenerItems.add(this.sourceProvider);
      this.listenerSourcesProvider = new qs3<>(listenerItems, listenerCollections);
      this.executorProvider = new e33(this.listenerSourcesProvider);
      ss3<ScheduledExecutorService> schedulerSource = rootComponent.m;
      ss3 executorRaw = new d33(commonSource, schedulerSource, this.executorProvider);
      this.executorProvider2 = !(executorRaw instanceof ls3) ? new ls3<>(executorRaw) : executorRaw;
      ss3 appContextRaw = new hn1(getRendererMatchmaker, this.contextProvider);
      this.appContextProvider = !(appContextRaw instanceof ls3) ? new ls3<>(appContextRaw) : appContextRaw;
      this.applicationInfoProvider = new k92(this.appContextProvider);
      ss3 packageRaw = new p92(this.appContextProvider, this.applicationInfoProvider);
      this.packageInfoProvider = !(packageRaw instanceof ls3) ? new ls3<>(packageRaw) : packageRaw;
      ss3 versionRaw = new i92(this.executorProvider2, this.appContextProvider);
      this.versionProvider = !(versionRaw instanceof ls3) ? new ls3<>(versionRaw) : versionRaw;
      ss3<k51> hostIdentitySource2 = rootComponent.X;
      this.deviceProvider = new l03(contextModule, hostIdentitySource2);
      ss3<lh0> hostSource2 = rootComponent.q;
      ss3<oz2> requestConfig;
      ss3 networkRaw = new kl1(hostSource2, this.appConfigProvider, requestConfig = requestConfigSource);
      this.networkProvider = !(networkRaw instanceof ls3) ? new ls3<>(networkRaw) : networkRaw;
      ss3<lh0> hostSource3 = rootComponent.q;
      ml1 connection = new ml1(hostSource3, this.networkProvider);
      this.connectionProvider = (Object) connection instanceof ls3 ? connection : new ls3<>(connection);
      this.bundleNameProvider = new jn1(getRendererMatchmaker, this.connectionProvider);
      ss3<String> bundleSource = rootComponent.w;
      this.adUnitIdProvider = new xn2(this.bundleNameProvider, bundleSource, this.connectionProvider, this.getAdBehavior, requestConfig);
      ss3<lo2<vr2>> sessionCacheSource = rootComponent.b0;
      ss3<k51> hostIdentitySource3 = rootComponent.X;
      this.requestInfoProvider = new cn2(sessionCacheSource, requestConfig, this.contextProvider, hostIdentitySource3);
      ss3<lh0> hostSource4 = rootComponent.q;
      this.slotProvider = new tm2(hostSource4, requestConfig);
      ArrayList keyItems = new ArrayList<>(1);
      List keyCollections = Collections.emptyList();
      uh1 keySource = th1.a;
      // The same keySource object is reused as an argument to yq2 and po2 further down, so those
      // providers share it with keysProvider.
      keyItems.add(keySource);
      this.keysProvider = new qs3<>(keyItems, keyCollections);
      ss3<yb3> storageSource = rootComponent.Z;
      this.adMetadataProvider = new gq2(storageSource, this.contextProvider, this.keysProvider);
      ss3<yb3> storageSource2 = rootComponent.Z;
      ss3<w32> writerSource = rootComponent.s;
      ss3<w72> callerSource = rootComponent.D;
      // This alias keeps adUnitIdProvider for its later use as the first entry of componentItems.
      ss3<wn2> adUnitIdSource = this.adUnitIdProvider;
      ss3<jn2> adapterCacheSource = rootComponent.c0;
      this.signalProvider = new mn2(storageSource2, writerSource, callerSource, adapterCacheSource);
      this.consentProvider = new ap2(this.appContextProvider, commonSource);
      this.optionsProvider = new fn2(this.keysProvider);
      this.extrasProvider = new in1(getRendererMatchmaker);
      this.bundleProvider = new oq2(commonSource, this.extrasProvider);
      this.fetcherProvider = new wo2(this.contextProvider, commonSource);
      this.parserProvider = new kq2(this.applicationInfoProvider, this.packageInfoProvider);
      this.storageProvider = new kr2(this.requestProvider);
      ss3<vo2> fetcherSource = this.fetcherProvider;
      ss3<zzbbl> versionSource2 = rootComponent.h;
      this.cacheProvider = new qn2(commonSource, this.requestConfigProvider, versionSource2);
      this.cookieProvider = new co2(commonSource, this.contextProvider);
      ss3<ct3> resolverSource = rootComponent.N;
      ss3<zn2> cookieSource = this.cookieProvider;
      ss3<mq2> bundleSource2 = this.bundleProvider;
      ss3 urlListRaw = new h92(resolverSource, this.contextProvider, commonSource);
      this.urlListProvider = !(urlListRaw instanceof ls3) ? new ls3<>(urlListRaw) : urlListRaw;
      this.mediaProvider = new xm2(this.urlListProvider, (ss3) commonSource);
      ss3<zzbbl> versionSource3 = rootComponent.h;
      ss3<wm2> mediaSource = this.mediaProvider;
      this.placementProvider = new hr2(commonSource, this.contextProvider, versionSource3);
      this.viewProvider = new cs2(commonSource, this.contextProvider);
      this.headerProvider = new qp2(commonSource);
      ss3<op2> headerSource = this.headerProvider;
      ss3<j41> permissionSource = rootComponent.E;
      ss3<bs2> viewSource = this.viewProvider;
      ss3<fr2> placementSource = this.placementProvider;
      this.loggerProvider = new dr2(permissionSource, commonSource, this.contextProvider);
      this.eventProvider = new ep2(commonSource);
      ss3<xy2> pixelSource = rootComponent.f0;
      ss3<ar2> loggerSource = this.loggerProvider;
      this.trackerProvider = new up2(commonSource, pixelSource);
      ss3<k51> hostIdentitySource4 = rootComponent.X;
      ss3<sp2> trackerSource = this.trackerProvider;
      this.sessionProvider = new un2((ss3) commonSource, hostIdentitySource4);
      ss3<w32> writerSource2 = rootComponent.s;
      ss3<cp2> eventSource = this.eventProvider;
      ss3 tokenRaw = new ik2(writerSource2);
      this.tokenProvider = !(tokenRaw instanceof ls3) ? new ls3<>(tokenRaw) : tokenRaw;
      ss3<ScheduledExecutorService> schedulerSource2 = rootComponent.m;
      ss3<mk2> httpSource = rootComponent.u;
      ss3<tn2> sessionSource = this.sessionProvider;
      ss3<on2> cacheSource3 = this.cacheProvider;
      ss3<jr2> storageSource3 = this.storageProvider;
      ss3<jq2> parserSource = this.parserProvider;
      this.dispatchProvider = new yq2(commonSource, schedulerSource2, keySource, httpSource, this.appContextProvider, this.requestConfigProvider, this.tokenProvider);
      this.auctionProvider = new or2(commonSource, this.contextProvider);
      this.appIdProvider = ns3.c(adUnitInfo);
      this.idProvider = new jo2(this.appIdProvider);
      ss3 versionNameRaw = n92.a;
      this.versionNameProvider = !(versionNameRaw instanceof ls3) ? new ls3<>(versionNameRaw) : versionNameRaw;
      ss3<io2> idSource = this.idProvider;
      this.tagProvider = new rq2(this.stringProvider, this.versionNameProvider);
      ss3<c42> adapterFactorySource = rootComponent.F;
      ss3<pq2> tagSource = this.tagProvider;
      this.pairProvider = new po2(commonSource, adapterFactorySource, this.requestConfigProvider, keySource);
      ss3<yb3> storageSource4 = rootComponent.Z;
      ss3<m82> webViewSource2 = rootComponent.K;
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
      this.componentListProvider = new qs3<>(componentItems, componentCollections);
      this.interceptorProvider = new ur2<>((ss3) commonSource, this.componentListProvider);
      ss3<zzbbl> versionSource4 = rootComponent.h;
      m92 rendererFactorySource = l92.a;
      this.rendererFactoryProvider = new cn1(this.executorProvider2, versionSource4, this.applicationInfoProvider, this.urlProvider, rendererFactorySource, this.packageInfoProvider, this.versionProvider, this.deviceProvider, this.stringProvider, this.interceptorProvider);
      this.dataProvider = new tc2(this.contextProvider);
      ss3<yb3> dataStoreSource = rootComponent.p;
      this.dataSetProvider = new xc2(this.dataProvider, dataStoreSource);
      this.builderProvider = new id2(this.contextProvider, this.rendererFactoryProvider, this.clockProvider, this.dataSetProvider, this.deviceProvider);
      ss3 processorRaw = new zc2(this.builderProvider, this.deviceProvider);
      this.processorProvider = !(processorRaw instanceof ls3) ? new ls3<>(processorRaw) : processorRaw;
      ss3 processorSetRaw = new pc2(this.processorProvider, (ss3) commonSource);
      this.processorSetProvider = !(processorSetRaw instanceof ls3) ? new ls3<>(processorSetRaw) : processorSetRaw;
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
      this.interceptorSetProvider = new qs3<>(interceptorItems, interceptorCollections);
      ss3 signalsRaw = new wr1(moduleTarget, this.interceptorSetProvider);
      this.signalsProvider = !(signalsRaw instanceof ls3) ? new ls3<>(signalsRaw) : signalsRaw;
      ss3 optOutRaw = new qf1(this.deviceProvider);
      this.optOutProvider = !(optOutRaw instanceof ls3) ? new ls3<>(optOutRaw) : optOutRaw;
      ss3<yz2> contentSource = rootComponent.g0;
      ss3<t32> requestBuilderSource = rootComponent.r;
      ss3<z52> adSettingsSource = rootComponent.R;
      ss3<m33> dispatcherSource2 = rootComponent.n;
      this.configProvider = new zh2(contentSource, requestBuilderSource, adSettingsSource, dispatcherSource2);
      ss3 verifierRaw = pe2.a;
      this.verifierProvider = !(verifierRaw instanceof ls3) ? new ls3<>(verifierRaw) : verifierRaw;
      ss3<lh0> hostSource5 = rootComponent.q;
      rs1 bridge = new rs1(moduleTarget, hostSource5, this.configProvider, this.verifierProvider);
      this.bridgeProvider = (Object) bridge instanceof ls3 ? bridge : new ls3<>(bridge);
      this.jsonProvider = new kn1(getRendererMatchmaker);
      ss3<zzbbl> versionSource5 = rootComponent.h;
      ss3<String> bundleSource3 = rootComponent.w;
      ss3<lh0> hostSource6 = rootComponent.q;
      ss3<ct3> resolverSource2 = rootComponent.N;
      ss3 sdkRaw = new c43(this.bridgeProvider, versionSource5, this.bundleNameProvider, bundleSource3, this.appContextProvider, this.jsonProvider, hostSource6, resolverSource2);
      this.sdkProvider = !(sdkRaw instanceof ls3) ? new ls3<>(sdkRaw) : sdkRaw;
      // This hands the component itself to the provider below while the constructor is still
      // running. Fields assigned after this line, such as defaultsProvider and fetchProvider, are
      // still null at this point. Anything that reads through this provider before construction
      // ends would find them unset.
      this.lazyProvider = new ns3<>(this);
      qn0 defaults = pn0.a;
      this.defaultsProvider = (Object) defaults instanceof ls3 ? defaults : new ls3<>(defaults);
      ss3<hq1> flagSource = rootComponent.q0;
      this.flagsProvider = new wm1(flagSource);
      af1 fetchSettings = ze1.a;
      ss3<ct3> resolverSource3 = rootComponent.N;
      ss3<zzbbl> versionSource6 = rootComponent.h;
      ss3<oc0> optionsSource = rootComponent.O;
      m32 fetch = new m32(fetchSettings, this.appContextProvider, resolverSource3, this.defaultsProvider, versionSource6, optionsSource, this.loaderProvider, this.flagsProvider);
      this.fetchProvider = (Object) fetch instanceof ls3 ? fetch : new ls3<>(fetch);
      ss3<Executor> executorSource = rootComponent.o;
      ss3<zzbbl> versionSource7 = rootComponent.h;
      fs0 rendererSettings = es0.a;
      this.webViewRendererProvider = new xe2(this.lazyProvider, this.appContextProvider, executorSource, this.fetchProvider, this.requestConfigProvider, versionSource7, rendererSettings);
      // The map has one entry keyed by renderer name. A lookup under any other string will not
      // find this renderer.
      LinkedHashMap rendererMap = new LinkedHashMap<>(ec3.Y0(1));
      rendererMap.put("FirstPartyRendererAppOpenInterstitial", this.webViewRendererProvider);
      this.rendererMapProvider = new ps3<>(rendererMap);
      ss3 rendererSetRaw = new ek1<>(this.rendererMapProvider);
      this.rendererSetProvider = !(rendererSetRaw instanceof ls3) ? new ls3<>(rendererSetRaw) : rendererSetRaw;
      ss3 adSourceRaw = new j42(this.serviceProvider, (ss3) commonSource);
      this.adSourceProvider = !(adSourceRaw instanceof ls3) ? new ls3<>(adSourceRaw) : adSourceRaw;
      ArrayList adSourceItems = new ArrayList<>(1);
      List adSourceCollections = Collections.emptyList();
      adSourceItems.add(this.adSourceProvider);
      this.adSourceSetProvider = new qs3<>(adSourceItems, adSourceCollections);
      ss3 adSourceListRaw = new pr1(this.adSourceSetProvider);
      this.adSourceListProvider = !(adSourceListRaw instanceof ls3) ? new ls3<>(adSourceListRaw) : adSourceListRaw;
      ss3<Context> contextSource3 = rootComponent.g;
      ss3<Executor> executorSource2 = rootComponent.o;
      bd1 prefsDefaults = ad1.a;
      ss3<lf1> prefsFlagSource = rootComponent.i0;
      ss3<x11> prefsSource = rootComponent.j0;
      ss3<HashMap<String, wb2>> prefsLoaderSource = rootComponent.k0;
      this.sharedPrefsProvider = new ac2(contextSource3, executorSource2, prefsDefaults, prefsFlagSource, prefsSource, prefsLoaderSource);
      this.queueProvider = new r92(this.appContextProvider);
      c23 supplierDefaults = b23.a;
      this.supplierProvider = new d92(supplierDefaults, commonSource, this.queueProvider, this.sharedPrefsProvider);
      ss3<ScheduledExecutorService> schedulerSource3 = rootComponent.m;
      this.callbackProvider = new da2(this.requestConfigProvider, this.supplierProvider, commonSource, schedulerSource3, this.clockProvider);
      ss3 validatorRaw = new l42(this.serviceProvider, (ss3) commonSource);
      this.validatorProvider = !(validatorRaw instanceof ls3) ? new ls3<>(validatorRaw) : validatorRaw;
      ss3<zzbbl> versionSource8 = rootComponent.h;
      ss3<w72> callerSource2 = rootComponent.D;
      ss3 handlerRaw = new nm1(this.contextProvider, this.requestConfigProvider, versionSource8, this.deviceProvider, callerSource2);
      this.handlerProvider = !(handlerRaw instanceof ls3) ? new ls3<>(handlerRaw) : handlerRaw;
      ss3 schedulerRaw = new pm1(handlerModule, this.handlerProvider);
      this.schedulerProvider = !(schedulerRaw instanceof ls3) ? new ls3<>(schedulerRaw) : schedulerRaw;
      ss3 timerRaw = new p52(this.hostProvider, (ss3) commonSource, this.contentProvider);
      this.timerProvider = !(timerRaw instanceof ls3) ? new ls3<>(timerRaw) : timerRaw;
      ss3<j41> permissionSource2 = rootComponent.E;
      this.dataStoreProvider = new ta2(this.contextProvider, permissionSource2);
      ss3 eventSinkRaw = new j92(this.dataStoreProvider, (ss3) commonSource);
      this.eventSinkProvider = !(eventSinkRaw instanceof ls3) ? new ls3<>(eventSinkRaw) : eventSinkRaw;
      this.hookSetProvider = new p62(userModule, this.userProvider, (ss3) commonSource);
      this.hookSetTwoProvider = new xr1(moduleTarget);
      this.observerProvider = new hl1(listenerModule, this.connectionProvider);
      this.observerSetProvider = new n62(userModule, this.userProvider, (ss3) commonSource);
      this.observerSetTwoProvider = new gs1(moduleTarget);
      this.filterProvider = new il1(listenerModule, this.connectionProvider);
      ss3 filterTwoRaw = new i42(this.serviceProvider, (ss3) commonSource);
      this.filterTwoProvider = !(filterTwoRaw instanceof ls3) ? new ls3<>(filterTwoRaw) : filterTwoRaw;
      this.filterSetProvider = new t62(userModule, this.userProvider, (ss3) commonSource);
      this.filterSetTwoProvider = new fs1(moduleTarget);
      this.reporterSetProvider = new ls1(moduleTarget);
      this.adListenerProvider = new gl1(listenerModule, this.connectionProvider);
      ss3 adListenerTwoRaw = new g42(this.serviceProvider, (ss3) commonSource);
      this.adListenerTwoProvider = !(adListenerTwoRaw instanceof ls3) ? new ls3<>(adListenerTwoRaw) : adListenerTwoRaw;
      this.adListenerSetProvider = new s62(userModule, this.userProvider, (ss3) commonSource);
      this.adListenerSetTwoProvider = new cs1(moduleTarget);
      this.moduleListenerSetProvider = new ps1(moduleTarget);
      ss3 statusListenerRaw = new jl1(listenerModule, this.connectionProvider);
      this.statusListenerProvider = !(statusListenerRaw instanceof ls3) ? new ls3<>(statusListenerRaw) : statusListenerRaw;
      ss3 statusListenerTwoRaw = new k42(this.serviceProvider, (ss3) commonSource);
      this.statusListenerTwoProvider = !(statusListenerTwoRaw instanceof ls3) ? new ls3<>(statusListenerTwoRaw) : statusListenerTwoRaw;
      ss3 statusListenerThreeRaw = new r52(this.hostProvider, (ss3) commonSource, this.contentProvider);
      this.statusListenerThreeProvider = !(statusListenerThreeRaw instanceof ls3) ? new ls3<>(statusListenerThreeRaw) : statusListenerThreeRaw;
      this.statusListenerSetProvider = new q62(userModule, this.userProvider, (ss3) commonSource);
      this.statusListenerSetTwoProvider = new hs1(moduleTarget);
      this.statusListenerSetThreeProvider = new yr1(moduleTarget);
      ss3 statusListenerFourRaw = new qc2(this.processorProvider, (ss3) commonSource);
      this.statusListenerFourProvider = !(statusListenerFourRaw instanceof ls3) ? new ls3<>(statusListenerFourRaw) : statusListenerFourRaw;
      this.stateListenerSetProvider = new r62(userModule, this.userProvider, (ss3) commonSource);
      this.stateListenerSetTwoProvider = new ms1(moduleTarget);
      // There are no single-element entries here, only the two set providers added below.
      List stateListenerItems = Collections.emptyList();
      ArrayList stateListenerCollections = new ArrayList<>(2);
      stateListenerCollections.add(this.stateListenerSetProvider);
      stateListenerCollections.add(this.stateListenerSetTwoProvider);
      this.stateListenerSetsProvider = new qs3<>(stateListenerItems, stateListenerCollections);
      ss3 stateEmitterRaw = new hr1(this.stateListenerSetsProvider);
      this.stateEmitterProvider = !(stateEmitterRaw instanceof ls3) ? new ls3<>(stateEmitterRaw) : stateEmitterRaw;
      this.appListenerSetProvider = new as1(moduleTarget);
      this.innerListenerSetProvider = new ss1(moduleTarget);
      this.auxListenerSetProvider = new es1(moduleTarget);
      this.outcomeListenerSetProvider = new js1(moduleTarget);
      // Only one set provider is added, and the item list stays empty.
      List outcomeListenerItems = Collections.emptyList();
      ArrayList outcomeListenerCollections = new ArrayList<>(1);
      outcomeListenerCollections.add(this.outcomeListenerSetProvider);
      this.outcomeListenerSetsProvider = new qs3<>(outcomeListenerItems, outcomeListenerCollections);
      ss3 outcomeEmitterRaw = new op1(this.outcomeListenerSetsProvider);
      this.outcomeEmitterProvider = !(outcomeEmitterRaw instanceof ls3) ? new ls3<>(outcomeEmitterRaw) : outcomeEmitterRaw;
      this.secondaryListenerSetProvider = new os1(moduleTarget);
      this.tertiaryListenerSetProvider = new bs1(moduleTarget);
   }

   @Override
   public final wn1 a() {
      // The result comes from signalsProvider, so it is built from the interceptor set assembled
      // in the constructor.
      return this.signalsProvider.a();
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
      b33 listenerSource = this.executorProvider2.a();
      o31 measurementSource = le1.A(this.rootComponent);
      // The NPA setting is built apart from the builder and given to mf1 as a separate argument.
      // The seven entries added to settingsBuilder below travel together.
      h93 npaSetting = h93.a("setAppMeasurementNPA", new vf1(measurementSource));
      g93 settingsBuilder = new g93<>();
      Context appContext = this.appContextProvider.a();
      // The setting keys are plain strings, so a misspelled key is not caught at compile time.
      settingsBuilder.a("setCookie", new wf1(appContext));
      xy2 pixelSender = this.rootComponent.f0.a();
      settingsBuilder.a("setRenderInBrowser", new uf1(pixelSender));
      settingsBuilder.a("contentUrlOptedOutSetting", (nf1) this.optOutProvider.a());
      ub0 verticalSettings = this.rootComponent.X.a().e();
      settingsBuilder.a("contentVerticalOptedOutSetting", new rf1(verticalSettings));
      Context consentContext = getContext();
      settingsBuilder.a("setAppMeasurementConsentConfig", new tf1(consentContext));
      // rootComponent.K.a() is called once for the inspector gesture and again for test mode. Each
      // setting gets its own value from the provider.
      m82 gestureSource = this.rootComponent.K.a();
      settingsBuilder.a("setInspectorGesture", new sf1(gestureSource));
      m82 testModeSource = this.rootComponent.K.a();
      settingsBuilder.a("setTestMode", new xf1(testModeSource));
      h93 settings = settingsBuilder.b();
      mf1 settingsHandler = new mf1(npaSetting, settings);
      b33 rendererListenerSource = this.executorProvider2.a();
      wh2 bridge = this.bridgeProvider.a();
      wn1 signals = this.signalsProvider.a();
      b43 sdk = this.sdkProvider.a();
      e43 clickSource = this.rootComponent.Q.a();
      dk1 rendererSet = this.rendererSetProvider.a();
      ScheduledExecutorService scheduler = this.rootComponent.m.a();
      oe2 verifier = this.verifierProvider.a();
      // The executor and scheduler passed here are the same ones the other loader parts receive.
      ci2 rendererLoader = new ci2<>(rendererListenerSource, bridge, signals, sdk, clickSource, rendererSet, executor, scheduler, verifier);
      or1 adSourceList = this.adSourceListProvider.a();
      jz2 config = this.configHolder;
      Context moduleContext = this.rootComponent.b.b;
      Objects.requireNonNull(moduleContext, "Cannot return null from a non-@Nullable @Provides method");
      ra2 queue = new ra2(moduleContext);
      is3 sharedPrefs = ls3.c(this.sharedPrefsProvider);
      // sharedPrefs goes in through ls3.c rather than as a value read now.
      jb2 prefsLoader = new jb2(executor, queue, sharedPrefs);
      b33 requestListenerSource = this.executorProvider2.a();
      zzbbl requestVersionInfo = this.rootComponent.b.a;
      Objects.requireNonNull(requestVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
      // getApplicationInfo() on a Context is checked for null here, like the @Provides values, so
      // a null fails with the same message.
      ApplicationInfo applicationInfo = this.appContextProvider.a().getApplicationInfo();
      Objects.requireNonNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
      String packageName = getContext().getPackageName();
      Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
      List<String> packageList = tm0.b();
      PackageInfo packageInfo = this.packageInfoProvider.a();
      is3 version = ls3.c(this.versionProvider);
      this.rootComponent.X.a().e();
      String providedString = this.stringProvider.a();
      // connectionId is read through a chain of fields on the connection. Only the last value in
      // the chain is checked for null.
      String connectionId = this.connectionProvider.a().c.e;
      Objects.requireNonNull(connectionId, "Cannot return null from a non-@Nullable @Provides method");
      String bundleName = this.rootComponent.w.a();
      ll1 connection = this.connectionProvider.a();
      i03 adBehavior = this.getAdBehavior.a();
      oz2 adUnitRequestConfig = ln1.c(this.getRendererMatchmaker);
      // These are the same five inputs xn2 receives in the constructor, but resolved to values
      // now.
      wn2 adUnitId = new wn2(connectionId, bundleName, connection, adBehavior, adUnitRequestConfig);
      lo2<vr2> sessionCache = this.rootComponent.b0.a();
      oz2 requestInfoConfig = ln1.c(this.getRendererMatchmaker);
      Context requestInfoContext = getContext();
      k51 hostIdentity = this.rootComponent.X.a();
      zm2 requestInfo = new zm2(sessionCache, requestInfoConfig, requestInfoContext, hostIdentity);
      lh0 host = this.rootComponent.q.a();
      oz2 slotConfig = ln1.c(this.getRendererMatchmaker);
      rm2 slot = new rm2(host, slotConfig);
      yb3 storage = this.rootComponent.Z.a();
      Context metadataContext = getContext();
      int listMarker = j93.d;
      // The "app_open_ad" literal appears at 649, 659, 701 and 711. The four must stay identical
      // for every component to agree on the format.
      v93 adFormats = new v93<>("app_open_ad");
      eq2 adMetadata = new eq2(storage, metadataContext, adFormats);
      yb3 signalStorage = this.rootComponent.Z.a();
      w32 writer = this.rootComponent.s.a();
      w72 caller = this.rootComponent.D.a();
      jn2 adapterCache = this.rootComponent.c0.a();
      hn2 signal = new hn2(signalStorage, writer, caller, adapterCache);
      Context consentAppContext = this.appContextProvider.a();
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
      ApplicationInfo parserApplicationInfo = this.appContextProvider.a().getApplicationInfo();
      Objects.requireNonNull(parserApplicationInfo, "Cannot return null from a non-@Nullable @Provides method");
      PackageInfo parserPackageInfo = this.packageInfoProvider.a();
      components[3] = new jq2(parserApplicationInfo, parserPackageInfo);
      ww2 storageContext = this.contextHolder;
      components[4] = new jr2(storageContext);
      oz2 cacheConfig = ln1.c(this.getRendererMatchmaker);
      zzbbl cacheVersionInfo = this.rootComponent.b.a;
      Objects.requireNonNull(cacheVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
      components[5] = new on2(executor, cacheConfig, cacheVersionInfo);
      Context cookieContext = getContext();
      components[6] = new zn2(executor, cookieContext);
      xb3<String> urlList = this.urlListProvider.a();
      components[7] = new wm2(urlList, executor);
      Context placementContext = getContext();
      zzbbl placementVersionInfo = this.rootComponent.b.a;
      Objects.requireNonNull(placementVersionInfo, "Cannot return null from a non-@Nullable @Provides method");
      components[8] = new fr2(executor, placementContext, placementVersionInfo);
      // Slots 9 and 11 take objects from rootComponent as they are, without building new ones
      // here.
      components[9] = this.rootComponent.b0.a();
      Context viewContext = getContext();
      components[10] = new bs2(executor, viewContext);
      components[11] = this.rootComponent.e0.a();
      components[12] = new op2(executor);
      j41 permissionChecker = this.rootComponent.E.a();
      Context loggerContext = getContext();
      components[13] = new ar2(permissionChecker, executor, loggerContext);
      components[14] = new cp2(executor);
      xy2 trackerPixelSender = this.rootComponent.f0.a();
      components[15] = new sp2(executor, trackerPixelSender);
      k51 sessionHostIdentity = this.rootComponent.X.a();
      components[16] = new tn2(executor, sessionHostIdentity);
      ScheduledExecutorService dispatchScheduler = this.rootComponent.m.a();
      mk2 httpClient = this.rootComponent.u.a();
      Context dispatchContext = this.appContextProvider.a();
      oz2 dispatchConfig = ln1.c(this.getRendererMatchmaker);
      hk2 token = this.tokenProvider.a();
      // keySource in the constructor's yq2 is swapped here for the literal format string.
      components[17] = new wq2(executor, dispatchScheduler, "app_open_ad", httpClient, dispatchContext, dispatchConfig, token);
      Context auctionContext = getContext();
      components[18] = new nr2(executor, auctionContext);
      aw2 adUnit = this.adUnitInfo;
      components[19] = new io2(adUnit);
      String tagValue = this.stringProvider.a();
      String versionName = this.versionNameProvider.a();
      components[20] = new pq2(tagValue, versionName);
      c42 adapterFactory = this.rootComponent.F.a();
      oz2 pairConfig = ln1.c(this.getRendererMatchmaker);
      components[21] = new no2(executor, adapterFactory, pairConfig, "app_open_ad");
      yb3 mapStorage = this.rootComponent.Z.a();
      m82 mapWebView = this.rootComponent.K.a();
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
      listenerBuilder.d(fl1.a(this.connectionProvider.a()));
      listenerBuilder.d((ot1<mq1>) this.validatorProvider.a());
      listenerBuilder.d((ot1<mq1>) this.schedulerProvider.a());
      listenerBuilder.d((ot1<mq1>) this.timerProvider.a());
      Set userListeners = m62.a((v62) this.userProvider.a(), executor);
      // m62.a is checked because a null set would otherwise reach listenerBuilder.f.
      Objects.requireNonNull(userListeners, "Cannot return null from a non-@Nullable @Provides method");
      listenerBuilder.f(userListeners);
      // This adds the moduleTarget.m set as it is, with no null check.
      listenerBuilder.f(this.moduleTarget.m);
      c82 webView = this.webViewProvider.a();
      // The web view listener is paired with the same executor as the other parts.
      listenerBuilder.d(new ot1<>(webView, executor));
      listenerBuilder.d((ot1<mq1>) this.eventSinkProvider.a());
      j93 listeners = listenerBuilder.g();
      lq1 listenerSet = new lq1(listeners);
      return AdUtils.v0(loaderContext, loaderRequestConfig, listenerSource, settingsHandler, rendererLoader, adSourceList, config, prefsLoader, rendererFactory, executor, new wa2(networkCallbacks, executor, listenerSet), this.verifierProvider.a());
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
