/*
 * Builds the object graph for one ad component and hands out the results that graph produces. The
 * constructor creates each factory in order, stores it in a field, and passes it to the later
 * factories that depend on it. It then groups some of these factories into lists and string-keyed
 * maps. Most leaf inputs come from the AppModule, and a few shared pieces feed many branches: the
 * background executor, the store helper, the scope provider and the render provider. adRenderer()
 * and signalChain() read the two top providers of the graph. newSubComponent() passes the same
 * AppModule and this component on to a child component.
 */
package app.ads.render;

import adapters.AdapterSources;
import base.BaseSources;
import bidding.BidSources;
import callbacks.BidCallbackFactory;
import callbacks.ClickCallbackFactory;
import callbacks.DismissEventFactory;
import callbacks.TagCallbackFactory;
import clock.ClockSources;
import consent.ConsentSources;
import deps.ProviderLinks;
import events.EventModule;
import executors.SharedFactories;
import http.HttpSources;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import listeners.ListenerModule;
import mediation.MediationSources;
import network.NetworkSources;
import settings.SettingsModule;
import signals.SignalSources;
import timing.TimeSources;

/**
 * Dependency graph of one ad component: wires every provider it needs and
 * exposes the ad renderer, the signal chain and new sub-components.
 */
public final class AdsComponent2 extends BaseComponent {
    /**
     * Holds this component so that selfProvider can hand it to factories as an ordinary provider
     * value, and so that newSubComponent can pass it to the child component.
     */
    public final AdsComponent2 self = this;
    /**
     * Source of every app-level provider read below as this.deps.X, such as context, clock,
     * executors and settings. It is also the first argument given to each sub-component, so
     * children share the same app-level inputs.
     */
    public final AppModule deps;
    /**
     * The AdModule handed to many small factories below: helperProvider, chainHolder, bidSink2,
     * dispatcherHolder, and the slot, event, click, close and dismiss sinks.
     */
    public final AdModule appContext;
    /**
     * Non-final provider fields, from here through stateListProvider. Each is assigned in the
     * constructor and nowhere else in this class.
     */
    public Provider firstProvider;
    public Provider eventProvider;
    public Provider handleProvider;
    public Provider idProvider;
    public Provider adapterProvider;
    public Provider sourceProvider;
    public Provider channelProvider;
    public Provider fetcherProvider;
    public Provider storeHelper;
    public Provider storeFactoryProvider;
    public Provider loaderProvider;
    public Provider bridgeProvider;
    public Provider wrapProvider;
    public Provider configProvider;
    public Provider resolverProvider;
    public Provider sizeProvider;
    public Provider timerProvider;
    public Provider helperProvider;
    public Provider rendererProvider;
    public Provider sinkProvider;
    public Provider socketProvider;
    public Provider toolbarProvider;
    public Provider mapProvider;
    public Provider pairProvider;
    public Provider factoryProvider;
    public Provider listProvider;
    public Provider combinedProvider;
    public Provider extraListProvider;
    public Provider filterProvider;
    public Provider mergeProvider;
    public Provider tagProvider;
    public Provider statusProvider;
    public Provider gatewayProvider;
    public Provider gateProvider;
    public Provider gateListProvider;
    public Provider gatedProvider;
    public Provider fetchProvider;
    public Provider groupProvider;
    public Provider rendererListProvider;
    public Provider renderProvider;
    public Provider scopeProvider;
    public Provider holderProvider;
    public Provider wrapperProvider;
    public Provider bindProvider;
    public Provider sessionHolder;
    public Provider sessionProvider;
    public Provider cacheProvider;
    public Provider cacheEntryProvider;
    public Provider dataProvider;
    public Provider adProvider;
    public Provider factoryHolder;
    public Provider configHolder;
    public Provider listHolder;
    public Provider eventHolder;
    public Provider fetchHolder;
    public Provider gateHolder;
    public Provider schemaProvider;
    public Provider providerHolder;
    public Provider deliveryProvider;
    public Provider cookieProvider;
    public Provider bannerProvider;
    public Provider sinkHolder;
    public Provider pipeProvider;
    public Provider reportProvider;
    public Provider mediaProvider;
    public Provider cropProvider;
    public Provider hintProvider;
    public Provider tokenProvider;
    public Provider pingProvider;
    public Provider auctionProvider;
    public Provider loggerProvider;
    public Provider frameProvider;
    public Provider tagHolder;
    public Provider inputProvider;
    public Provider bidProvider;
    public Provider bidHolder;
    public Provider headerProvider;
    public Provider headerHolder;
    public Provider urlProvider;
    public Provider bannerHolder;
    public Provider wrapHolder;
    public Provider viewProvider;
    public Provider viewHolder;
    public Provider trackProvider;
    public Provider tagsProvider;
    public Provider pingHolder;
    public Provider linkProvider;
    public Provider sinkHolder2;
    public Provider urlHolder;
    public Provider clickProvider;
    public Provider pipelineProvider;
    public Provider adapterHolder;
    public Provider dispatchProvider;
    public Provider scheduleSource;
    public Provider scheduleProvider;
    public Provider scheduleList;
    public Provider pollProvider;
    public Provider stateProvider;
    public Provider stateHolder;
    public Provider stateListProvider;
    /**
     * Final provider fields, from here to the end of the list. The constructor must assign every
     * one of them exactly once, or the class does not compile.
     */
    public final Provider chainProvider;
    public final Provider chainList;
    public final Provider chainHolder;
    public final Provider linkHolder;
    public final Provider measurePrivacyProvider;
    public final Provider inspectorProvider;
    public final Provider appMeasureMap;
    public final Provider cookieHolder;
    public final Provider renderBrowserProvider;
    public final Provider contentProvider;
    public final Provider contentVerticalProvider;
    public final Provider measureConsentProvider;
    public final Provider gestureProvider;
    public final Provider testModeProvider;
    public final Provider consentProvider;
    public final Provider topicsProvider;
    public final Provider settingsMap;
    public final Provider settingsProvider;
    public final Provider rendererFilter;
    public final Provider sessionRecord;
    public final Provider rendererLookup;
    public final Provider bannerHolder2;
    public final Provider bidsProvider;
    public final Provider loaderProvider2;
    public final Provider selfProvider;
    public final Provider providerBuilder;
    public final Provider loadHolder;
    public final Provider rtbRenderer;
    public final Provider rendererBuilder;
    public final Provider thirdPartyRenderer;
    public final Provider rendererHolder;
    public final Provider firstPartyHolder;
    public final Provider firstPartyRenderer;
    public final Provider customRenderer;
    public final Provider customHolder;
    public final Provider customTabsHolder;
    public final Provider customRendererProvider;
    public final Provider customTabsRenderer;
    public final Provider privacyHolder;
    public final Provider privacyProvider;
    public final Provider dispatcherHolder;
    public final Provider recursiveRenderer;
    public final Provider rendererMap;
    public final Provider rendererProvider3;
    public final Provider renderRequest;
    public final Provider renderPipeline;
    public final Provider dataHolder;
    public final Provider dataProvider2;
    public final Provider dataList;
    public final Provider dataListProvider;
    public final Provider nullProvider;
    public final Provider tokenHolder;
    public final Provider tokenHolder2;
    public final Provider bidderProvider;
    public final Provider bidRequest;
    public final Provider bidHolder2;
    public final Provider bidAdapter;
    public final Provider networkProvider;
    public final Provider networkMap;
    public final Provider eventProvider2;
    public final Provider eventTokenProvider;
    public final Provider signalsHolder;
    public final Provider signalsHolder2;
    public final Provider signalsBuilder;
    public final Provider bidSink;
    public final Provider bidSink2;
    public final Provider sizeSink;
    public final Provider adLoader;
    public final Provider adLoaderProvider;
    public final Provider loaderList;
    public final Provider loaderHolder;
    public final Provider loaderProvider3;
    public final Provider dispatchRouter;
    public final Provider routerProvider;
    public final Provider routerHolder;
    public final Provider viewabilityProvider;
    public final Provider viewabilityHolder;
    public final Provider trackerProvider;
    public final Provider trackerHolder;
    public final Provider adRendererProvider;
    public final Provider slotProvider;
    public final Provider slotHolder;
    public final Provider slotWrapper;
    public final Provider slotRecord;
    public final Provider slotLoader;
    public final Provider sizeProvider2;
    public final Provider sizeHolder;
    public final Provider measureHolder;
    public final Provider measureProvider;
    public final Provider impressionProvider;
    public final Provider impressionHolder;
    public final Provider eventSink;
    public final Provider eventSink2;
    public final Provider clickHolder;
    public final Provider clickProvider2;
    public final Provider clickRouter;
    public final Provider clickSink;
    public final Provider clickSink2;
    public final Provider clickSink3;
    public final Provider clickSink4;
    public final Provider openProvider;
    public final Provider openHolder;
    public final Provider openWrapper;
    public final Provider closeProvider;
    public final Provider closeHolder;
    public final Provider closeSink;
    public final Provider closeSink2;
    public final Provider dismissProvider;
    public final Provider dismissHolder;
    public final Provider dismissSink;
    public final Provider dismissList;
    public final Provider dismissProvider2;
    public final Provider dismissSink2;
    public final Provider dismissSink3;
    public final Provider dismissSink4;
    public final Provider dismissSink5;
    public final Provider dismissList2;
    public final Provider dismissProvider3;
    public final Provider dismissSink6;
    public final Provider dismissSink7;

    /**
     * Wires the whole graph in one pass. Each factory gets only providers that were assigned on
     * earlier lines, so moving a line above the provider it reads would pass null into that
     * factory. The parent and header arguments go through InstanceProviders.ofNullable, so they
     * may be absent. The other modules are read directly.
     */
    public AdsComponent2(AppModule appModule, EventModule eventModule, ListenerModule dispatcher,
                         ListenerModule secondDispatcher, SettingsModule settings, AdModule appContext,
                         DispatchersModule dispatchers, LookupModule lookupModule, CookieModule cookieJar,
                         ScopeModule scope, ComponentHolder parent, HeaderModule header) {
        this.deps = appModule;
        this.appContext = appContext;

        // Links the context and clock providers. The result is reused by eventProvider and
        // adProvider.
        this.firstProvider = ProviderLinks.link(appModule.contextProvider, appModule.clockProvider, 8);
        // Needs firstProvider, which is why that line runs first. This provider later becomes the
        // first entry of chainItems.
        this.eventProvider = new EventFactory(dispatcher, this.firstProvider, 3);
        this.handleProvider = new HandleFactory(appModule.contextProvider);
        // A single memoized id provider shared by adapterProvider, wrapProvider, urlProvider and
        // stateProvider.
        this.idProvider = CachingProviders.memoize(SharedFactories.idFactory);
        // A local that is only passed to AdapterFactory on the next line.
        TimeSourceFactory timeSource = TimeSources.systemTime;
        // The adapter provider feeds channelProvider, pairProvider and firstPartyRenderer, so it
        // must exist before any of them.
        this.adapterProvider = CachingProviders.memoize(new AdapterFactory(appModule.contextProvider,
                this.handleProvider, appModule.backgroundExecutorProvider, timeSource, this.idProvider, 1));
        // The assignment expression does two things at once: it stores the ofNullable wrapper in
        // sourceProvider, and it casts that same object to InstanceProvider for ChannelFactory. If
        // ofNullable ever returned another Provider type, the cast would throw ClassCastException.
        // sourceProvider is read again by sinkHolder.
        InstanceProvider parentInstance = (InstanceProvider) (this.sourceProvider = InstanceProviders.ofNullable(parent));
        this.channelProvider = CachingProviders.memoize(new ChannelFactory(this.adapterProvider, parentInstance, 1));
        // The one background task executor reused by most factories from here to the end of the
        // constructor.
        TaskExecutorFactory executor = SharedFactories.backgroundExecutor;
        this.fetcherProvider = CachingProviders.memoize(new FetcherFactory(this.channelProvider, executor, 3));
        // Kept both as a local and as the storeHelper field. The local feeds the next few
        // factories, and the field is read by the many factories built later.
        StoreHelperFactory storeHelperFactory = new StoreHelperFactory(dispatchers);
        this.storeHelper = storeHelperFactory;
        this.storeFactoryProvider = CachingProviders.memoize(new StoreProviderFactory(storeHelperFactory, 4));
        // A local reused by loaderProvider, the single-entry clockList, bidProvider, bannerHolder,
        // viewProvider and linkHolder.
        ClockFactory clock = androidx.navigation.t_2.A;
        this.loaderProvider = CachingProviders.memoize(new LoaderFactory(appModule.sharedPreferencesProvider,
                appModule.clockProvider, storeHelperFactory, this.storeFactoryProvider, clock));
        // Computed once and reused for kindMap and for measurementMap. Each of those maps receives
        // exactly two put calls.
        int twoEntryCapacity = MapCapacity.of(2);
        this.bridgeProvider = CachingProviders.memoize(new BridgeFactory(this.loaderProvider,
                appModule.sharedPreferencesProvider, 2));
        // Feeds configProvider and filterProvider.
        this.wrapProvider = androidx.fragment.app.a0.c(this.idProvider, 4);
        this.configProvider = CachingProviders.memoize(new ConfigFactory(this.wrapProvider,
                appModule.versionInfoProvider, appModule.clockProvider, 3));
        this.resolverProvider = CachingProviders.memoize(new ResolverFactory(this.bridgeProvider, executor,
                this.configProvider, 1));
        // Links the scheduled and UI executor providers. The result is reused by every factory
        // below that takes the settings, sizeProvider and executor triple: timer, tag, bidSink,
        // slotProvider, slotRecord, impressionHolder, clickRouter, closeHolder and dismissHolder.
        this.sizeProvider = ProviderLinks.link(appModule.scheduledExecutorProvider, appModule.uiExecutorProvider, 6);
        this.timerProvider = new TimerFactory(settings, this.sizeProvider, executor);
        this.helperProvider = new HelperFactory(appContext, 1);
        // Although it has a renderer name, this is a ConfigFactory built from debug settings and
        // the store pieces. It is consumed by sinkProvider and sizeSink.
        this.rendererProvider = CachingProviders.memoize(new ConfigFactory(appModule.debugSettingsProvider,
                storeHelperFactory, this.storeFactoryProvider, 2));
        this.sinkProvider = new SinkFactory(this.rendererProvider, executor, 3);
        this.socketProvider = CachingProviders.memoize(SignalSources.signalSource);
        this.toolbarProvider = CachingProviders.memoize(androidx.appcompat.widget.o_2.h0);
        int mapDefaultSize = ProviderMapFactory.defaultSize;
        // LinkedHashMap keeps insertion order, so SIGNALS is stored before RENDERER. Each
        // requireNonNull checks its value before the put and throws NullPointerException with the
        // message "key" or "provider" during construction instead of later.
        LinkedHashMap kindMap = new LinkedHashMap<>(twoEntryCapacity);
        ComponentKind signalsKind = ComponentKind.SIGNALS;
        Objects.requireNonNull(signalsKind, "key");
        Objects.requireNonNull(this.socketProvider, "provider");
        kindMap.put(signalsKind, this.socketProvider);
        ComponentKind rendererKind = ComponentKind.RENDERER;
        Objects.requireNonNull(rendererKind, "key");
        Objects.requireNonNull(this.toolbarProvider, "provider");
        kindMap.put(rendererKind, this.toolbarProvider);
        // A map keyed by ComponentKind. Its only consumer is pairFactory on the next line.
        this.mapProvider = new ProviderMapFactory(kindMap);
        PairFactory pairFactory = new PairFactory(this.adapterProvider, this.mapProvider);
        this.pairProvider = pairFactory;
        this.factoryProvider = CachingProviders.memoize(new CombinerFactory(executor, pairFactory, 2));
        int setDefaultSize = ProviderSetFactory.defaultSize;
        // Builds the first list handed to a ProviderSetFactory. In every such call in this
        // constructor, the first argument is the items list and the second is the collections
        // list.
        ArrayList adapterList = new ArrayList<>(2);
        // Collections.emptyList() is immutable, so adding to it would throw
        // UnsupportedOperationException. Every provider meant for a set must therefore go into one
        // of the ArrayLists instead.
        List adapterCollections = Collections.emptyList();
        adapterList.add(AdapterSources.defaultAdapter);
        adapterList.add(MediationSources.defaultMediation);
        this.listProvider = new ProviderSetFactory(adapterList, adapterCollections);
        // Reads this.deps.appInfoProvider. This relies on deps having been set at the top of the
        // constructor.
        this.combinedProvider = CachingProviders.memoize(new CombinedFactory(this.loaderProvider,
                this.listProvider, this.deps.appInfoProvider, 3));
        ArrayList extraList = new ArrayList<>(1);
        List extraCollections = Collections.emptyList();
        extraList.add(BaseSources.defaultEntry);
        ProviderSetFactory extraSet = new ProviderSetFactory(extraList, extraCollections);
        this.extraListProvider = extraSet;
        this.filterProvider = CachingProviders.memoize(new FilterFactory(extraSet, this.wrapProvider, 2));
        // Joins the combined and filter providers on the shared executor. It becomes one of the
        // two entries of groupList.
        this.mergeProvider = CachingProviders.memoize(new MergeFactory(this.combinedProvider, executor,
                this.filterProvider, 1));
        this.tagProvider = new TagCallbackFactory(settings, this.sizeProvider, executor);
        // Shared by gatedProvider, stateHolder and networkProvider, so all three receive the same
        // memoized wrapper.
        this.statusProvider = CachingProviders.memoize(ListenerModule.listenerSource);
        // The gateway, gate, gate-list and gated factories form a chain. Each is kept in a local
        // for the next link and also stored in a field. gateProvider is read again later by
        // stateHolder.
        GatewayFactory gatewayFactory = new GatewayFactory(this.deps.contextProvider);
        this.gatewayProvider = gatewayFactory;
        GateFactory gateFactory = new GateFactory(gatewayFactory, this.deps.packageInfoProvider);
        this.gateProvider = gateFactory;
        this.gateListProvider = new GateListFactory(gateFactory, this.deps.adSettingsProvider);
        GatedFactory gatedFactory = new GatedFactory(this.statusProvider, this.gateListProvider);
        this.gatedProvider = gatedFactory;
        this.fetchProvider = CachingProviders.memoize(new FetchFactory(gatedFactory, executor, 1));
        // The add calls interleave, but only the order within each list matters. groupList ends as
        // [mergeProvider, fetchProvider], and groupCollections ends as [factoryProvider,
        // tagProvider].
        ArrayList groupList = new ArrayList<>(2);
        ArrayList groupCollections = new ArrayList<>(2);
        groupCollections.add(this.factoryProvider);
        groupList.add(this.mergeProvider);
        groupCollections.add(this.tagProvider);
        groupList.add(this.fetchProvider);
        ProviderSetFactory groupSet = new ProviderSetFactory(groupList, groupCollections);
        this.groupProvider = groupSet;
        this.rendererListProvider = new RendererListFactory(groupSet);
        // A hub provider. Its consumers are bindProvider, stateProvider, the RTB, third-party and
        // custom renderers, renderPipeline, routerHolder, trackerHolder and adRendererProvider.
        this.renderProvider = CachingProviders.memoize(new RenderFactory(executor, this.deps.eventLoggerProvider,
                this.rendererListProvider, 2));
        // Built from the dispatchers module and the context. Many later factories take it,
        // including the holder, wrapper, bind, gate, bid and view factories, loaderProvider2, the
        // renderer builders and bidHolder2.
        this.scopeProvider = CachingProviders.memoize(new ScopeFactory(dispatchers, this.deps.contextProvider, 3));
        HolderFactory holderFactory = new HolderFactory(this.scopeProvider);
        this.holderProvider = holderFactory;
        this.wrapperProvider = CachingProviders.memoize(new WrapperFactory(this.scopeProvider, holderFactory, 7));
        this.bindProvider = CachingProviders.memoize(new CombinerFactory(this.renderProvider, this.scopeProvider, 4));
        // The session factory feeds sessionProvider, which becomes the only entry of
        // pipelineCollections.
        SessionFactory sessionFactory = new SessionFactory(executor, 2);
        this.sessionHolder = sessionFactory;
        this.sessionProvider = new FetchFactory(sessionFactory, this.deps.eventLoggerProvider, 2);
        // cacheEntryProvider depends on cacheProvider, so the two lines must stay in this order.
        // cacheEntryProvider is then paired with eventModule by dataHolder, eventProvider2,
        // slotWrapper, measureProvider, clickHolder and openProvider.
        this.cacheProvider = CachingProviders.memoize(new CacheFactory(this.deps.appInfoProvider,
                this.deps.clockProvider, this.storeHelper, 0));
        this.cacheEntryProvider = CachingProviders.memoize(new CacheEntryFactory(this.deps.appInfoProvider,
                this.cacheProvider, 0));
        this.dataProvider = new DataFactory(dispatchers, this.cacheEntryProvider);
        this.adProvider = new AdFactory(this.deps.contextProvider, this.dataProvider, this.deps.deviceInfoProvider,
                this.cacheEntryProvider, this.firstProvider, this.storeHelper, this.loaderProvider,
                this.deps.networkInfoProvider);
        this.factoryHolder = new AdHolderFactory(this.deps.nativeSignalProvider, this.storeHelper,
                this.deps.contextProvider, this.deps.webViewFactoryProvider);
        this.configHolder = new ConfigHolderFactory(this.deps.appInfoProvider, this.storeHelper, 3);
        // A single-entry set holding the clock local. It is read by eventHolder and
        // schemaProvider.
        ArrayList clockList = new ArrayList<>(1);
        List clockCollections = Collections.emptyList();
        clockList.add(clock);
        this.listHolder = new ProviderSetFactory(clockList, clockCollections);
        this.eventHolder = new TimerFactory(executor, this.deps.contextProvider, this.listHolder, 3);
        this.fetchHolder = new FetchHolderFactory(executor, this.deps.adConfigProvider,
                this.deps.cacheConfigProvider, this.deps.locationProvider, 1);
        this.gateHolder = new GateHolderFactory(this.scopeProvider, executor, 2);
        this.schemaProvider = new SchemaFactory(this.listHolder, 4);
        ProviderHolderFactory providerHolderFactory = new ProviderHolderFactory(dispatchers);
        this.providerHolder = providerHolderFactory;
        this.deliveryProvider = new DeliveryFactory(providerHolderFactory, 4);
        this.cookieProvider = new CookieFactory(this.deps.contextProvider, executor, 3);
        this.bannerProvider = new ResolverFactory(this.holderProvider, this.wrapperProvider,
                this.deps.contextProvider, 2);
        this.sinkHolder = new SinkHolderFactory(this.sourceProvider, 7);
        this.pipeProvider = new PipeFactory(executor, this.storeHelper, this.deps.backgroundExecutorProvider,
                this.deps.clockProvider, 0);
        this.reportProvider = new ReportFactory(executor, this.deps.contextProvider, 2);
        this.mediaProvider = CachingProviders.memoize(new MergeFactory(this.deps.consentManagerProvider,
                this.deps.contextProvider, executor, 2));
        this.cropProvider = new FilterFactory(this.mediaProvider, executor, 3);
        this.hintProvider = new FetchHolderFactory(executor, this.deps.contextProvider,
                this.deps.backgroundExecutorProvider, this.deps.displayMetricsProvider, 2);
        this.tokenProvider = new ChainFactory(executor, this.deps.contextProvider, 4);
        this.pingProvider = new PingFactory(executor, 6);
        this.auctionProvider = new RenderFactory(this.deps.audioManagerProvider, executor,
                this.deps.contextProvider, 1);
        this.loggerProvider = new LoggerFactory(executor, 2);
        this.frameProvider = new FrameFactory(this.deps.browserSettingsProvider, 4);
        this.tagHolder = new SinkFactory(executor, this.deps.webViewFactoryProvider, 4);
        // Read again by loadHolder, which is built later.
        this.inputProvider = androidx.fragment.app.a0.c(this.deps.adConfigProvider, 5);
        this.bidProvider = new BidFactory(executor, this.deps.eventLoggerProvider, clock, this.deps.flagsProvider,
                this.scopeProvider, this.storeHelper, this.inputProvider, this.deps.adConfigProvider,
                this.deps.deviceIdProvider, 1);
        this.bidHolder = new ConfigHolderFactory(executor, this.deps.contextProvider, 4);
        // Uses the same store-then-cast pattern as sourceProvider, this time for the possibly null
        // header. The cast result feeds headerHolder.
        InstanceProvider headerInstance = (InstanceProvider) (this.headerProvider = InstanceProviders.ofNullable(header));
        this.headerHolder = new SinkHolderFactory(headerInstance, 6);
        this.urlProvider = new GateHolderFactory(this.idProvider, this.storeFactoryProvider, 3);
        this.bannerHolder = new BannerFactory(executor, this.deps.batteryInfoProvider, this.storeHelper, clock, 2);
        this.wrapHolder = new CombinerFactory(executor, this.deps.debugSettingsProvider, 6);
        this.viewProvider = new ViewFactory(executor, this.deps.eventLoggerProvider, clock, this.scopeProvider,
                this.storeHelper, this.deps.uiExecutorProvider);
        this.viewHolder = new ViewHolderFactory(executor, this.storeHelper, 7);
        this.trackProvider = new BannerFactory(this.deps.contextProvider, this.deps.webViewFactoryProvider,
                this.deps.eventLoggerProvider, executor, 1);
        this.tagsProvider = new TagsFactory(executor, this.storeHelper, this.deps.telephonyInfoProvider, 1);
        this.pingHolder = new PingFactory(this.deps.contextProvider, 5);
        this.linkProvider = new LinkFactory(this.deps.contextProvider, executor, this.storeHelper,
                this.deps.backgroundExecutorProvider);
        this.sinkHolder2 = new PollFactory(executor, 4);
        this.urlHolder = new UrlHolderFactory(this.deps.contextProvider);
        this.clickProvider = new ClickFactory(this.deps.adSettingsProvider, this.deps.contextProvider, executor,
                this.deps.eventLoggerProvider, this.urlHolder, this.storeHelper, 2);
        // The capacity of 37 equals the 37 add calls that follow. Two of those entries are raw
        // app-level providers (nativeSignalProvider and memoryInfoProvider) rather than local
        // factories. pipelineCollections gets a capacity of 1 for its single entry,
        // sessionProvider.
        ArrayList pipelineList = new ArrayList<>(37);
        ArrayList pipelineCollections = new ArrayList<>(1);
        pipelineCollections.add(this.sessionProvider);
        pipelineList.add(this.adProvider);
        pipelineList.add(this.factoryHolder);
        pipelineList.add(this.configHolder);
        pipelineList.add(this.eventHolder);
        pipelineList.add(this.fetchHolder);
        pipelineList.add(this.gateHolder);
        pipelineList.add(this.schemaProvider);
        pipelineList.add(this.deliveryProvider);
        pipelineList.add(this.cookieProvider);
        pipelineList.add(this.bannerProvider);
        pipelineList.add(this.sinkHolder);
        pipelineList.add(this.pipeProvider);
        pipelineList.add(this.reportProvider);
        pipelineList.add(this.cropProvider);
        pipelineList.add(this.hintProvider);
        pipelineList.add(this.deps.nativeSignalProvider);
        pipelineList.add(this.tokenProvider);
        pipelineList.add(this.deps.memoryInfoProvider);
        pipelineList.add(this.pingProvider);
        pipelineList.add(this.auctionProvider);
        pipelineList.add(this.loggerProvider);
        pipelineList.add(this.frameProvider);
        pipelineList.add(this.tagHolder);
        pipelineList.add(this.bidProvider);
        pipelineList.add(this.bidHolder);
        pipelineList.add(this.headerHolder);
        pipelineList.add(this.urlProvider);
        pipelineList.add(this.bannerHolder);
        pipelineList.add(this.wrapHolder);
        pipelineList.add(this.viewProvider);
        pipelineList.add(this.viewHolder);
        pipelineList.add(this.trackProvider);
        pipelineList.add(this.tagsProvider);
        pipelineList.add(this.pingHolder);
        pipelineList.add(this.linkProvider);
        pipelineList.add(this.sinkHolder2);
        pipelineList.add(this.clickProvider);
        // The resulting set is consumed only by dispatchProvider.
        this.pipelineProvider = new ProviderSetFactory(pipelineList, pipelineCollections);
        // Reused by dispatchProvider, linkHolder, rendererHolder, renderPipeline, networkProvider
        // and trackerHolder.
        this.adapterHolder = androidx.fragment.app.a0.c(this.deps.mediationConfigProvider, 9);
        this.dispatchProvider = new DispatchFactory(this.deps.contextProvider, executor, this.pipelineProvider,
                this.adapterHolder, this.deps.sdkVersionProvider);
        // Memoized because it is read twice: by scheduleProvider here and by openHolder near the
        // end.
        this.scheduleSource = CachingProviders.memoize(new ScheduleFactory(this.deps.appInfoProvider,
                this.deps.networkInfoProvider, this.storeHelper, this.storeFactoryProvider, 1));
        this.scheduleProvider = androidx.fragment.app.a0.c(this.scheduleSource, 1);
        // This set has no items and one collection, scheduleProvider.
        List scheduleItems = Collections.emptyList();
        ArrayList scheduleCollections = new ArrayList<>(1);
        scheduleCollections.add(this.scheduleProvider);
        ProviderSetFactory scheduleSet = new ProviderSetFactory(scheduleItems, scheduleCollections);
        this.scheduleList = scheduleSet;
        this.pollProvider = CachingProviders.memoize(new PollFactory(scheduleSet, 1));
        // Used only by stateProvider. Every other factory gets the shared background executor
        // instead.
        TaskExecutorFactory mainExecutor = ExecutorDefaults.mainExecutor;
        // Takes twelve providers, including renderProvider, dispatchProvider and pollProvider.
        // That is why it can only be built after the pipeline and schedule branches are complete.
        this.stateProvider = new StateFactory(this.renderProvider, this.deps.backgroundExecutorProvider,
                this.holderProvider, this.handleProvider, mainExecutor, this.wrapperProvider, this.bindProvider,
                this.deps.adSettingsProvider, this.idProvider, this.dispatchProvider, this.storeHelper,
                this.pollProvider);
        StateHolderFactory stateHolderFactory = new StateHolderFactory(this.deps.contextProvider, this.stateProvider,
                this.statusProvider, this.gateProvider, this.deps.adSettingsProvider);
        this.stateHolder = stateHolderFactory;
        // Shared by chainProvider and dismissProvider.
        this.stateListProvider = CachingProviders.memoize(new StateListFactory(stateHolderFactory,
                this.deps.adSettingsProvider, 1));
        this.chainProvider = CachingProviders.memoize(new ChainFactory(this.stateListProvider, executor, 2));
        // The items end as [eventProvider, fetcherProvider, resolverProvider, sinkProvider,
        // chainProvider], which fills the capacity of 5. The collections end as [timerProvider,
        // helperProvider].
        ArrayList chainItems = new ArrayList<>(5);
        ArrayList chainCollections = new ArrayList<>(2);
        chainItems.add(this.eventProvider);
        chainItems.add(this.fetcherProvider);
        chainItems.add(this.resolverProvider);
        chainCollections.add(this.timerProvider);
        chainCollections.add(this.helperProvider);
        chainItems.add(this.sinkProvider);
        chainItems.add(this.chainProvider);
        this.chainList = new ProviderSetFactory(chainItems, chainCollections);
        // The provider that signalChain() reads. It combines appContext with the chain set
        // assembled just above.
        this.chainHolder = CachingProviders.memoize(new EventFactory(appContext, this.chainList, 2));
        this.linkHolder = new LinkHolderFactory(this.deps.uiExecutorProvider, this.deps.contextProvider,
                this.deps.backgroundExecutorProvider, this.storeHelper, executor, clock, this.adapterHolder,
                this.loaderProvider);
        this.measurePrivacyProvider = new SessionFactory(this.deps.measurementProvider, 0);
        this.inspectorProvider = new StoreProviderFactory(this.deps.debugSettingsProvider, 1);
        // Two string-keyed entries, matching twoEntryCapacity. The map is one of the two inputs to
        // settingsProvider.
        LinkedHashMap measurementMap = new LinkedHashMap<>(twoEntryCapacity);
        measurementMap.put("setAppMeasurementNPA", this.measurePrivacyProvider);
        measurementMap.put("setInspectorServerData", this.inspectorProvider);
        this.appMeasureMap = new ProviderMapFactory(measurementMap);
        this.cookieHolder = new CookieHolderFactory(this.scopeProvider, 0);
        this.renderBrowserProvider = new LoggerFactory(this.deps.browserSettingsProvider, 0);
        this.contentProvider = CachingProviders.memoize(new ContentFactory(this.deps.adSettingsProvider, 1));
        this.contentVerticalProvider = new ContentVerticalFactory(this.deps.adSettingsProvider, 0);
        this.measureConsentProvider = new SinkHolderFactory(this.deps.contextProvider, 0);
        this.gestureProvider = new DeliveryFactory(this.deps.debugSettingsProvider, 0);
        this.testModeProvider = new TestModeFactory(this.deps.debugSettingsProvider, 0);
        // Built with DelegateProviders.wrap instead of CachingProviders.memoize, unlike the other
        // shared sources.
        this.consentProvider = DelegateProviders.wrap(ConsentSources.privacyConsent);
        this.topicsProvider = new SchemaFactory(this.urlHolder, 1);
        // Sized for nine entries, and exactly nine put calls follow. Adding a tenth means changing
        // this count.
        int settingsCapacity = MapCapacity.of(9);
        LinkedHashMap settingsEntries = new LinkedHashMap<>(settingsCapacity);
        settingsEntries.put("setCookie", this.cookieHolder);
        settingsEntries.put("setRenderInBrowser", this.renderBrowserProvider);
        settingsEntries.put("contentUrlOptedOutSetting", this.contentProvider);
        settingsEntries.put("contentVerticalOptedOutSetting", this.contentVerticalProvider);
        settingsEntries.put("setAppMeasurementConsentConfig", this.measureConsentProvider);
        settingsEntries.put("setInspectorGesture", this.gestureProvider);
        settingsEntries.put("setTestMode", this.testModeProvider);
        settingsEntries.put("setPrivacyPreservingApiConsent", this.consentProvider);
        settingsEntries.put("invokeGetTopicsApiWithRecordObservation", this.topicsProvider);
        this.settingsMap = new ProviderMapFactory(settingsEntries);
        // Combines the two string-keyed maps. Its only consumer is adRendererProvider.
        this.settingsProvider = new SettingsFactory(this.appMeasureMap, this.settingsMap);
        this.rendererFilter = new RendererFilterFactory(this.deps.rendererConfigProvider, this.deps.userAgentProvider,
                this.deps.sdkVersionProvider, this.deps.versionInfoProvider);
        // Shared by rendererLookup, recursiveRenderer, renderPipeline and adRendererProvider.
        this.sessionRecord = CachingProviders.memoize(new SessionRecordFactory(dispatchers,
                this.storeFactoryProvider, 2));
        // The only use of lookupModule. It takes the filter and session record built on the
        // preceding lines.
        this.rendererLookup = CachingProviders.memoize(new RendererLookupFactory(lookupModule,
                this.deps.appInfoProvider, this.rendererFilter, this.sessionRecord, this.deps.purchaseProvider));
        this.bannerHolder2 = new BannerHolderFactory(dispatchers);
        this.bidsProvider = CachingProviders.memoize(BidSources.bids);
        this.loaderProvider2 = CachingProviders.memoize(new LoaderChainFactory(this.rendererLookup,
                this.deps.backgroundExecutorProvider, this.dataProvider, this.deps.deviceInfoProvider,
                this.scopeProvider, this.bannerHolder2, this.bidsProvider, this.deps.appInfoProvider,
                this.deps.consentManagerProvider));
        // Wraps the component itself. It is passed to providerBuilder, rendererBuilder,
        // customRenderer, customTabsHolder and customTabsRenderer.
        this.selfProvider = InstanceProviders.of(this.self);
        this.providerBuilder = new ProviderBuilderFactory(this.scopeProvider, this.selfProvider);
        this.loadHolder = new LoadHolderFactory(this.inputProvider, this.deps.adConfigProvider);
        this.rtbRenderer = new RtbRendererFactory(this.renderProvider, this.deps.rendererExecutorProvider,
                this.providerBuilder, this.loadHolder);
        this.rendererBuilder = new RendererBuilderFactory(this.scopeProvider, this.deps.backgroundExecutorProvider,
                this.selfProvider, executor);
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(this.renderProvider,
                this.deps.rendererExecutorProvider, this.deps.thirdPartyAdapterProvider, this.rendererBuilder);
        this.rendererHolder = CachingProviders.memoize(new BannerFactory(this.deps.contextProvider,
                this.deps.eventLoggerProvider, this.deps.adLoaderCacheProvider, this.adapterHolder, 0));
        this.firstPartyHolder = new SessionFactory(this.deps.firstPartyFactoryProvider, 1);
        ProviderSource ticker = ClockSources.ticker;
        this.firstPartyRenderer = CachingProviders.memoize(new BidFactory(ticker, this.scopeProvider,
                this.deps.consentManagerProvider, this.rendererHolder, this.deps.backgroundExecutorProvider,
                this.deps.webViewCacheProvider, this.adapterProvider, this.firstPartyHolder,
                this.deps.clickTrackerProvider, 0));
        RendererOptions rendererOptions = androidx.appcompat.widget.o_2.f0;
        this.customRenderer = new FirstPartyRendererFactory(this.scopeProvider, this.deps.backgroundExecutorProvider,
                this.storeHelper, this.deps.customTabsProvider, this.selfProvider, this.firstPartyRenderer,
                rendererOptions, this.deps.clickTrackerProvider);
        this.customHolder = new CustomHolderFactory(cookieJar);
        this.customTabsHolder = new CustomTabsHolderFactory(this.selfProvider);
        this.customRendererProvider = new CustomRendererFactory(this.renderProvider,
                this.deps.rendererExecutorProvider, this.customHolder, this.customTabsHolder, 1);
        this.customTabsRenderer = new CustomTabsRendererFactory(this.scopeProvider, this.deps.customTabsProvider,
                this.selfProvider, this.deps.browserSettingsProvider);
        this.privacyHolder = new PrivacyHolderFactory(dispatchers);
        this.privacyProvider = new PrivacyFactory(cookieJar);
        this.dispatcherHolder = new DispatcherHolderFactory(appContext);
        this.recursiveRenderer = new RecursiveRendererFactory(this.deps.uiExecutorProvider, this.privacyHolder,
                this.privacyProvider, this.dispatcherHolder, this.rendererLookup, this.sessionRecord);
        // Six renderer entries follow, matching MapCapacity.of(6). Only the RTB and third-party
        // providers pass through requireNonNull before their put.
        int rendererCapacity = MapCapacity.of(6);
        LinkedHashMap rendererEntries = new LinkedHashMap<>(rendererCapacity);
        Provider rtbRendererEntry = this.rtbRenderer;
        Objects.requireNonNull(rtbRendererEntry, "provider");
        rendererEntries.put("RtbRendererInterstitial", rtbRendererEntry);
        Provider thirdPartyEntry = this.thirdPartyRenderer;
        Objects.requireNonNull(thirdPartyEntry, "provider");
        rendererEntries.put("ThirdPartyRenderer", thirdPartyEntry);
        rendererEntries.put("FirstPartyRenderer", this.customRenderer);
        rendererEntries.put("CustomRenderer", this.customRendererProvider);
        rendererEntries.put("CustomTabsRenderer", this.customTabsRenderer);
        rendererEntries.put("RecursiveRenderer", this.recursiveRenderer);
        // Keyed by renderer name. The map is wrapped into rendererProvider3, which is read by
        // renderRequest and renderPipeline.
        this.rendererMap = new ProviderMapFactory(rendererEntries);
        this.rendererProvider3 = CachingProviders.memoize(new CookieHolderFactory(this.rendererMap, 1));
        // Must exist before renderPipeline, which takes it as its last argument.
        this.renderRequest = new RenderRequestFactory(executor, this.deps.eventLoggerProvider, this.rendererProvider3,
                this.rendererLookup, this.loaderProvider2);
        this.renderPipeline = new RenderPipelineFactory(this.deps.contextProvider, this.renderProvider,
                this.rendererLookup, this.chainHolder, this.loaderProvider2, this.deps.purchaseProvider,
                this.rendererProvider3, executor, this.deps.eventLoggerProvider, this.sessionRecord,
                this.adapterHolder, this.renderRequest);
        // dataHolder and dataProvider2 form a two-item set with no collections. Its wrapper,
        // dataListProvider, feeds adRendererProvider.
        this.dataHolder = new EventFactory(eventModule, this.cacheEntryProvider, 0);
        this.dataProvider2 = CachingProviders.memoize(new BridgeFactory(this.channelProvider, executor, 1));
        ArrayList dataItems = new ArrayList<>(2);
        List dataCollections = Collections.emptyList();
        dataItems.add(this.dataHolder);
        dataItems.add(this.dataProvider2);
        this.dataList = new ProviderSetFactory(dataItems, dataCollections);
        this.dataListProvider = CachingProviders.memoize(new ContentVerticalFactory(this.dataList, 1));
        // A provider wrapping null. It is passed as one argument to AdRendererFactory.
        this.nullProvider = InstanceProviders.ofNullable(null);
        this.tokenHolder = new TokenHolderFactory(this.deps.contextProvider);
        this.tokenHolder2 = new NetworkTokenFactory(this.deps.networkStateProvider);
        // The defaultClock and requestTime locals are each reused by both bidderProvider and
        // viewabilityHolder.
        ClockFactory defaultClock = SignalSources.defaultClock;
        TimeSourceFactory requestTime = HttpSources.requestTime;
        this.bidderProvider = new BidderFactory(this.deps.contextProvider, executor, defaultClock,
                this.deps.httpClientProvider, this.tokenHolder2, this.deps.responseParserProvider, requestTime,
                this.deps.mediationConfigProvider);
        // Combines the context token, the bidder and the mediation config. The result is passed to
        // adRendererProvider.
        this.bidRequest = new BidRequestFactory(executor, this.tokenHolder, this.bidderProvider,
                this.deps.mediationConfigProvider, this.deps.contextProvider, this.deps.backgroundExecutorProvider);
        this.bidHolder2 = new BidHolderFactory(this.scopeProvider);
        // The connection source is shared by bidAdapter, routerProvider and trackerProvider.
        ProviderSource connection = NetworkSources.connection;
        this.bidAdapter = new BidAdapterFactory(connection, executor, this.bidHolder2, this.bidderProvider);
        this.networkProvider = new NetworkFactory(this.deps.contextProvider, this.storeHelper, this.bidAdapter,
                executor, this.deps.eventLoggerProvider, this.statusProvider, this.adapterHolder);
        int networkCapacity = MapCapacity.of(1);
        LinkedHashMap networkEntries = new LinkedHashMap<>(networkCapacity);
        networkEntries.put("Network", this.networkProvider);
        // The only map here built with LazyProviderMapFactory. The other three use
        // ProviderMapFactory.
        this.networkMap = new LazyProviderMapFactory(networkEntries);
        this.eventProvider2 = new ReportFactory(eventModule, this.cacheEntryProvider);
        this.eventTokenProvider = CachingProviders.memoize(new ChainFactory(this.channelProvider, executor, 1));
        this.signalsHolder = CachingProviders.memoize(new ClickFactory(this.deps.contextProvider, this.storeHelper,
                this.deps.backgroundExecutorProvider, this.deps.adSettingsProvider, this.deps.cacheConfigProvider,
                this.deps.mediationConfigProvider, 1));
        this.signalsHolder2 = CachingProviders.memoize(new EventFactory(secondDispatcher, this.signalsHolder, 1));
        this.signalsBuilder = CachingProviders.memoize(new TimerFactory(this.bridgeProvider, executor,
                this.configProvider, 2));
        this.bidSink = new BidSinkFactory(settings, this.sizeProvider, executor, 1);
        this.bidSink2 = new BidCallbackFactory(appContext, 1);
        this.sizeSink = new ConfigHolderFactory(this.rendererProvider, executor, 2);
        this.adLoader = new AdLoaderFactory(this.deps.contextProvider, this.deps.audioManagerProvider);
        this.adLoaderProvider = CachingProviders.memoize(new StateListFactory(this.adLoader, executor, 0));
        // The items end as [eventProvider2, eventTokenProvider, signalsHolder2, signalsBuilder,
        // sizeSink, adLoaderProvider], which is six entries. The collections end as [bidSink,
        // bidSink2], which is two.
        List loaderItems = new ArrayList<>(6);
        List loaderCollections = new ArrayList<>(2);
        loaderItems.add(this.eventProvider2);
        loaderItems.add(this.eventTokenProvider);
        loaderItems.add(this.signalsHolder2);
        loaderItems.add(this.signalsBuilder);
        loaderCollections.add(this.bidSink);
        loaderCollections.add(this.bidSink2);
        loaderItems.add(this.sizeSink);
        loaderItems.add(this.adLoaderProvider);
        this.loaderList = new ProviderSetFactory(loaderItems, loaderCollections);
        // Shared by loaderProvider3 and trackerHolder.
        this.loaderHolder = new LoaderHolderFactory(this.loaderList);
        this.loaderProvider3 = new NetworkLoaderFactory(this.networkMap, executor, this.loaderHolder);
        this.dispatchRouter = new DispatchRouterFactory(this.deps.contextProvider, this.deps.eventLoggerProvider);
        this.routerProvider = new RouterFactory(connection, executor, this.dispatchRouter);
        // Joins the router with renderProvider. The result is passed to adRendererProvider.
        this.routerHolder = new RouterHolderFactory(executor, this.routerProvider, this.renderProvider);
        this.viewabilityProvider = new ViewabilityFactory(this.deps.contextProvider, this.deps.eventLoggerProvider);
        this.viewabilityHolder = new ViewabilityHolderFactory(this.deps.contextProvider,
                this.deps.cookieManagerProvider, this.deps.cookieStoreProvider, requestTime, this.tokenHolder2,
                executor, defaultClock, 0);
        this.trackerProvider = new TrackerFactory(connection, executor, this.viewabilityProvider,
                this.viewabilityHolder);
        // Reuses loaderHolder alongside the tracker, render and store pieces. It is passed to
        // adRendererProvider.
        this.trackerHolder = new TrackerHolderFactory(this.loaderHolder, this.trackerProvider, this.renderProvider,
                this.storeHelper, this.deps.backgroundExecutorProvider, this.deps.mediationConfigProvider,
                this.adapterHolder, this.deps.contextProvider, executor);
        // Takes fourteen providers, so it must be the last of the providers adRenderer() needs.
        // Every argument here has to be assigned above this line.
        this.adRendererProvider = CachingProviders.memoize(new AdRendererFactory(this.linkHolder, this.storeHelper,
                this.renderProvider, this.settingsProvider, this.renderPipeline, this.dataListProvider,
                this.nullProvider, this.bidRequest, this.stateProvider, executor, this.loaderProvider3,
                this.sessionRecord, this.routerHolder, this.trackerHolder));
        // The slot factories split into two groups. Some take the settings, sizeProvider and
        // executor triple; the others take appContext or eventModule with cacheEntryProvider.
        this.slotProvider = new ResolverFactory(settings, this.sizeProvider, executor);
        this.slotHolder = new SlotHolderFactory(appContext, 0);
        this.slotWrapper = new SessionRecordFactory(eventModule, this.cacheEntryProvider, 0);
        this.slotRecord = new SlotRecordFactory(settings, this.sizeProvider, executor);
        this.slotLoader = new SlotLoaderFactory(appContext, 0);
        // A memoized bid-size source, wrapped by sizeHolder on the next line.
        this.sizeProvider2 = CachingProviders.memoize(BidSources.sizes);
        this.sizeHolder = new FrameFactory(this.sizeProvider2, 2);
        this.measureHolder = new MeasureHolderFactory(dispatchers);
        this.measureProvider = new ScopeFactory(eventModule, this.cacheEntryProvider, 1);
        // Built on channelProvider, like clickProvider2 and openWrapper below.
        this.impressionProvider = CachingProviders.memoize(new ViewHolderFactory(this.channelProvider, executor, 5));
        this.impressionHolder = new RenderFactory(settings, this.sizeProvider, executor);
        this.eventSink = new EventSinkFactory(appContext, 2);
        this.eventSink2 = new PollFactory(appContext, 5);
        this.clickHolder = new ClickHolderFactory(eventModule, this.cacheEntryProvider, 0);
        this.clickProvider2 = CachingProviders.memoize(new SinkFactory(this.channelProvider, executor, 1));
        this.clickRouter = new ClickRouterFactory(settings, this.sizeProvider, executor, 2);
        this.clickSink = new ClickSinkFactory(appContext, 1);
        this.clickSink2 = new ClickForwarderFactory(appContext, 1);
        this.clickSink3 = new CloseSinkFactory(appContext, 1);
        this.clickSink4 = new ClickCallbackFactory(appContext, 2);
        // Pairs eventModule with cacheEntryProvider, as the other event-style factories here do.
        this.openProvider = CachingProviders.memoize(new OpenFactory(eventModule, this.cacheEntryProvider, 1));
        this.openHolder = CachingProviders.memoize(new FrameFactory(this.scheduleSource, 0));
        this.openWrapper = CachingProviders.memoize(new FilterFactory(this.channelProvider, executor, 1));
        // Uses the same bridge, executor and config inputs as resolverProvider, through
        // CloseFactory.
        this.closeProvider = CachingProviders.memoize(new CloseFactory(this.bridgeProvider, executor,
                this.configProvider, 1));
        this.closeHolder = new CloseFactory(settings, this.sizeProvider, executor);
        this.closeSink = new TestModeFactory(appContext, 3);
        this.closeSink2 = new CloseSinkFactory(appContext, 0);
        // Reads stateListProvider, so it depends on the whole state branch built earlier.
        this.dismissProvider = CachingProviders.memoize(new DismissFactory(this.stateListProvider, executor, 4));
        this.dismissHolder = new DismissHolderFactory(settings, this.sizeProvider, executor);
        this.dismissSink = new DismissEventFactory(appContext, 1);
        // dismissList has no items and two collections, dismissHolder and dismissSink. It is read
        // by dismissProvider2.
        List dismissItems = Collections.emptyList();
        List dismissCollections = new ArrayList<>(2);
        dismissCollections.add(this.dismissHolder);
        dismissCollections.add(this.dismissSink);
        this.dismissList = new ProviderSetFactory(dismissItems, dismissCollections);
        this.dismissProvider2 = CachingProviders.memoize(new DismissListFactory(this.dismissList, 1));
        this.dismissSink2 = new DismissSinkFactory(appContext, 1);
        this.dismissSink3 = new DismissTrackerFactory(appContext);
        this.dismissSink4 = new DismissListenerFactory(appContext, 1);
        this.dismissSink5 = new DismissCallbackFactory(appContext, 1);
        // A set with no items and one collection, dismissSink5. It is wrapped by dismissProvider3.
        List callbackItems = Collections.emptyList();
        List callbackCollections = new ArrayList<>(1);
        callbackCollections.add(this.dismissSink5);
        this.dismissList2 = new ProviderSetFactory(callbackItems, callbackCollections);
        this.dismissProvider3 = CachingProviders.memoize(new PingFactory(this.dismissList2, 2));
        this.dismissSink6 = new SlotHolderFactory(appContext, 1);
        this.dismissSink7 = new DismissHandlerFactory(appContext, 2);
    }

    @Override
    public final AdRenderer adRenderer() {
        // Reads from the provider built by AdRendererFactory and casts the result. If the value is
        // not an AdRenderer, a ClassCastException is thrown here.
        return (AdRenderer) this.adRendererProvider.get();
    }

    @Override
    public final SignalChain signalChain() {
        // Returns the chainHolder value cast to SignalChain. That value is built from appContext
        // and the five-item chain set.
        return (SignalChain) this.chainHolder.get();
    }

    @Override
    public final SubComponent newSubComponent(RequestConfig requestConfig, RequestModule requestModule) {
        // Creates a new AppComponentImpl on each call. It receives the shared AppModule and this
        // component, plus the per-request config and module.
        return new AppComponentImpl(this.deps, this.self, requestConfig, requestModule);
    }
}
