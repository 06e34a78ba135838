/*
 * Wires a graph of provider objects that produce banner ad signals, renderers and the banner
 * loader, and hands out a signal collector, a banner loader and new banner and view scopes.
 * Construction has two phases. First, initProviders fills the non-final fields with the
 * lower-level consent, bidder, metrics, executor and signal providers. Then the constructor builds
 * the final fields on top of them. Statements are ordered so that each field is assigned before a
 * later factory call receives it. Small factories feed signal sets, the sets feed pipelines and
 * collectors, and the top providers are read by getSignalCollector and getBannerLoader. The
 * registry passes itself to every scope it creates, so scopes can reach all of its public provider
 * fields.
 */
package app.ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Non-final fields are assigned only inside initProviders, and final provider fields only in the
 * constructor after initProviders returns. Provider fields use the raw Provider type, so the
 * getters at the end cast whatever get() returns.
 */
public final class RendererRegistry extends RendererComponent {

    /**
     * Chains the app context provider with the config provider. adapterConfigProvider and
     * cacheSignalProvider both take it.
     */
    public Provider configChainProvider;
    public Provider adapterConfigProvider;
    public Provider screenInfoProvider;
    public Provider clockFactoryProvider;
    public Provider requestContextProvider;
    public Provider consentProvider;
    /**
     * Common base for consent-derived providers: the async signal here, plus the scheduled,
     * result, deferred, network and parallel consent providers built in the constructor.
     */
    public Provider consentAwareProvider;
    public Provider asyncSignalProvider;
    public Provider bidderSourceProvider;
    public Provider inspectorDataProvider;
    public Provider bidRequestProvider;
    public Provider scheduledSignalProvider;
    public Provider adapterDefaultsProvider;
    public Provider packageSignalProvider;
    public Provider compositeSignalProvider;
    public Provider orientationChainProvider;
    public Provider resolvedSignalProvider;
    public Provider contextSignalProvider;
    public Provider inspectorPackageProvider;
    public Provider deferredSignalProvider;
    public Provider signalsFactoryProvider;
    public Provider rendererFactoryProvider;
    /**
     * ProviderMap keyed by PipelineStage with two entries, SIGNALS and RENDERER, and handed to
     * SignalCollectorFactory.
     */
    public Provider stageProviderMap;
    public Provider signalCollectorProvider;
    public Provider collectorTaskProvider;
    public Provider baseSignalSet;
    public Provider requestBuilderProvider;
    public Provider localeSignalSet;
    public Provider parallelSignalProvider;
    public Provider mergedSignalProvider;
    public Provider adapterSignalProvider;
    public Provider fallbackProvider;
    public Provider displayMetricsProvider;
    public Provider storageMetricsProvider;
    public Provider versionedMetricsProvider;
    public Provider appStateMetricsProvider;
    public Provider backgroundMetricsProvider;
    public Provider metricsSignalSet;
    public Provider signalSetProvider;
    /**
     * The provider shared most widely across both phases. It is assigned in initProviders before
     * contextTaskProvider needs it, and the constructor passes it to many renderer, loader and
     * device signal factories.
     */
    public Provider signalPipelineProvider;
    public Provider contextBoundProvider;
    public Provider viewabilityProvider;
    public Provider viewabilityTrackerProvider;
    public Provider contextTaskProvider;
    public Provider measurementProvider;
    public Provider backgroundMeasurementProvider;
    public Provider hostEnvironmentProvider;
    public Provider hostSignalProvider;
    public Provider executorSignalSet;
    public Provider environmentSignalProvider;
    public Provider sessionSignalProvider;
    public Provider requestIdSignalProvider;
    public Provider bidderRequestProvider;
    public Provider cacheSignalProvider;
    public Provider appSetIdSignalProvider;
    public Provider identifierSignalProvider;
    public Provider resolvedExecutorSignalProvider;
    public Provider deviceSignalProvider;
    public Provider clockSignalProvider;
    public Provider topicsSignalProvider;
    public Provider bidderSignalSource;
    public Provider inspectorGestureSignalProvider;
    public Provider localeSignalProvider;
    public Provider compositeViewSignalProvider;
    public Provider consentConfigSignalProvider;
    public Provider configSignalProvider;
    public Provider settingsSignalProvider;
    public Provider mergedConsentProvider;
    public Provider parallelConsentProvider;
    public Provider displaySignalProvider;
    public Provider transformedSignalProvider;
    public Provider executorInfoProvider;
    public Provider locationSignalProvider;
    public Provider browserInfoProvider;
    public Provider browserSignalProvider;
    public Provider appInfoSignalProvider;
    public Provider deviceInfoChainProvider;
    public Provider adLoaderSignalProvider;
    public Provider contextIdentifierProvider;
    public Provider historyProvider;
    public Provider historySignalProvider;
    public Provider clockInspectorProvider;
    public Provider appStateWebViewProvider;
    public Provider inspectorTaskProvider;
    public Provider userAgentSignalProvider;
    public Provider networkSignalProvider;
    public Provider webViewInfoProvider;
    public Provider permissionsRendererProvider;
    public Provider contextExecutorSignalProvider;
    public Provider memorySignalProvider;
    public Provider aggregatedSignalProvider;
    public Provider permissionsInfoProvider;
    public Provider httpSignalProvider;
    /**
     * Set of thirty-nine single providers plus one collection provider. Its only consumer is
     * signalCollectionProvider.
     */
    public Provider allSignalsSet;
    public Provider uiExecutorChainProvider;
    public Provider signalCollectionProvider;
    public Provider rtbCacheProvider;
    public Provider rtbChainProvider;
    public Provider rtbSignalSet;
    public Provider rtbAggregatedProvider;

    /**
     * Reference to this registry that newBannerScope and newViewScope pass to every scope they
     * create.
     */
    public final RendererRegistry self = this;
    public final AppDependencies config;
    public final AppContextModule appContext;
    public final BidderModule bidders;
    /**
     * Holds the imageItemModel constructor argument. The same object also goes to initProviders
     * and to the image renderer and image listener factories.
     */
    public final ImageItemModel clock;

    /**
     * Banner context built from initProviders outputs. adSizeProvider and bannerAdLoaderProvider
     * both depend on it.
     */
    public final Provider bannerContextProvider;
    public final Provider adSizeProvider;
    public final Provider scheduledAdSizeProvider;
    public final Provider adSizeResultProvider;
    public final Provider bannerSignalSet;
    public final Provider bannerSignalCollectorProvider;
    public final Provider bannerCleanupProvider;
    public final Provider measurementNpaProvider;
    public final Provider inspectorServerDataProvider;
    /**
     * ProviderMap of two handlers keyed by app event name. appEventRouterProvider receives it
     * together with settingHandlers.
     */
    public final Provider appMeasurementHandlers;
    public final Provider cookieProvider;
    public final Provider renderInBrowserProvider;
    public final Provider contentUrlOptOutProvider;
    public final Provider contentVerticalOptOutProvider;
    public final Provider measurementConsentConfigProvider;
    public final Provider inspectorGestureProvider;
    public final Provider testModeProvider;
    public final Provider privacyPreservingConsentProvider;
    public final Provider topicsApiProvider;
    public final Provider settingHandlers;
    public final Provider appEventRouterProvider;
    public final Provider delayPolicyProvider;
    public final Provider bidResponseProvider;
    public final Provider adResponseParserProvider;
    public final Provider bidderTrackerProvider;
    public final Provider trackerFactoryProvider;
    public final Provider impressionTrackerProvider;
    public final Provider componentProvider;
    public final Provider componentBoundProvider;
    public final Provider deviceOrientationProvider;
    public final Provider rtbRendererProvider;
    public final Provider webViewProvider;
    public final Provider viewProvider;
    public final Provider adLoaderProvider;
    public final Provider requestBuilderTaskProvider;
    public final Provider firstPartyRendererProvider;
    public final Provider firstPartyDelayRendererProvider;
    public final Provider firstPartyBannerRendererProvider;
    public final Provider rendererSwitcherProvider;
    public final Provider bidderRendererProvider;
    public final Provider reporterProvider;
    public final Provider appContextRendererProvider;
    public final Provider imageRendererProvider;
    public final Provider viewHolderProvider;
    public final Provider recursiveRendererProvider;
    public final Provider sessionRendererProvider;
    public final Provider thirdPartyRendererProvider;
    public final Provider recursiveSwitcherProvider;
    public final Provider reportingProvider;
    public final Provider customRendererProvider;
    /**
     * Renderer map that rendererChainProvider and bannerLoaderProvider reach only through
     * bannerRendererLookupProvider.
     */
    public final Provider bannerRenderers;
    public final Provider bannerRendererLookupProvider;
    public final Provider rendererChainProvider;
    public final Provider bannerLoaderProvider;
    public final Provider settingsSignalModuleProvider;
    public final Provider scheduledConsentProvider;
    public final Provider requestSettingsSet;
    public final Provider requestSettingsOptOutProvider;
    /**
     * Provider over a literal null, handed to BannerAdLoaderFactory as one of its fourteen
     * arguments.
     */
    public final Provider nullInstanceProvider;
    public final Provider networkInfoProvider;
    public final Provider networkStateProvider;
    public final Provider connectionInfoProvider;
    public final Provider networkSignalBuilderProvider;
    public final Provider networkClientProvider;
    public final Provider networkRequestProvider;
    public final Provider networkAdapterProvider;
    /**
     * ValueMap with a single "Network" entry. adapterMapProvider pairs it with adapterSetProvider.
     */
    public final Provider adapterValueMap;
    public final Provider settingsAdapterSignalProvider;
    public final Provider consentResultProvider;
    public final Provider httpInfoProvider;
    public final Provider httpAdapterProvider;
    public final Provider scheduledResolvedSignalProvider;
    public final Provider resolverAdapterProvider;
    public final Provider mediationAdapterProvider;
    public final Provider inspectorIdentifierProvider;
    public final Provider locationInfoProvider;
    public final Provider scheduledLocationProvider;
    public final Provider viewListenerSignalProvider;
    public final Provider adapterSignalSet;
    public final Provider adapterSetProvider;
    public final Provider adapterMapProvider;
    public final Provider batteryInfoProvider;
    public final Provider batterySignalProvider;
    public final Provider powerSignalProvider;
    public final Provider audioInfoProvider;
    public final Provider deviceStatusProvider;
    public final Provider audioSignalProvider;
    public final Provider deviceSignalAggregateProvider;
    /**
     * Top of the loading graph and the provider that getBannerLoader reads.
     */
    public final Provider bannerAdLoaderProvider;
    public final Provider resolverCompositeProvider;
    public final Provider adListenerProvider;
    public final Provider settingsBidResponseProvider;
    public final Provider resolverSelectorProvider;
    public final Provider clickListenerProvider;
    public final Provider bidderListenerProvider;
    public final Provider settingsListenerProvider;
    public final Provider deferredConsentProvider;
    public final Provider resolverListenerProvider;
    public final Provider impressionListenerProvider;
    public final Provider settingsContextProvider;
    public final Provider consentNetworkProvider;
    public final Provider resolverPipelineProvider;
    public final Provider appEventListenerProvider;
    public final Provider appContextAggregatorProvider;
    public final Provider videoListenerProvider;
    public final Provider overlayListenerProvider;
    public final Provider adapterStatusProvider;
    public final Provider settingsTrackerProvider;
    public final Provider rtbBrowserSignalProvider;
    public final Provider consentParallelProvider;
    public final Provider attributionProvider;
    public final Provider adSizeSignalProvider;
    public final Provider queryListenerProvider;
    public final Provider resolverUpdateProvider;
    public final Provider adapterInfoProvider;
    public final Provider adapterInfoSet;
    public final Provider listenerSetProvider;
    public final Provider appViewListenerProvider;
    public final Provider tapListenerProvider;
    public final Provider interactionListenerProvider;
    public final Provider imageListenerProvider;
    public final Provider resolverAttributionProvider;
    public final Provider appTestModeProvider;
    public final Provider overlayStateListenerProvider;
    public final Provider stateListenerProvider;
    public final Provider optOutListenerProvider;
    public final Provider packageListenerProvider;
    public final Provider imageLoadListenerProvider;
    public final Provider nativeListenerProvider;
    public final Provider nativeListenerSet;
    public final Provider nativeSignalProvider;
    public final Provider appAdListenerProvider;
    public final Provider appViewHolderProvider;

    /**
     * The two AdapterModule arguments go to different places. The first reaches
     * adapterConfigProvider inside initProviders, and the second reaches httpAdapterProvider in
     * this constructor.
     */
    public RendererRegistry(AppDependencies config, HostEnvironment hostEnvironment, ImageItemModel imageItemModel, settings.RequestSettingsModule requestSettingsModule, modules.AdapterModule firstAdapterModule, modules.AdapterModule secondAdapterModule, resolve.ResolverModule resolverModule, AppContextModule appContext, BidderModule bidders, LoaderModule loaderModule, ReporterModule reporterModule, ViewModule viewModule, TrackerModule trackerModule, ConsentModule consentModule, HistoryModule historyModule) {

        // These assignments must come before initProviders, which copies this.config into its
        // local dependencies. If config were still null there, the first dependencies field access
        // would throw NullPointerException.
        this.config = config;
        this.appContext = appContext;
        this.bidders = bidders;
        this.clock = imageItemModel;
        // Must run before any final provider below is built. Those factories receive non-final
        // fields such as signalPipelineProvider and bidderSourceProvider, and if initProviders ran
        // later they would be handed null references.
        initProviders(hostEnvironment, imageItemModel, requestSettingsModule, firstAdapterModule, secondAdapterModule, resolverModule, appContext, bidders, loaderModule, reporterModule, viewModule, consentModule, historyModule);

        // Local copy of the static background executor binding, passed to most asynchronous
        // factories below. initProviders reads the same static field into its own local.
        ExecutorProvider backgroundExecutor = executors.ExecutorBindings.backgroundExecutor;

        // Every provider argument here was assigned in initProviders: the signal pipeline,
        // viewability and its tracker, screen info, the context task, signal collection, bidder
        // source and aggregated RTB signals. The UI executor instead comes from DefaultExecutors.
        this.bannerContextProvider = new BannerContextFactory(signalPipelineProvider, config.clockProvider, viewabilityProvider, screenInfoProvider, DefaultExecutors.uiExecutor, viewabilityTrackerProvider, contextTaskProvider, config.sdkVersionProvider, clockFactoryProvider, signalCollectionProvider, bidderSourceProvider, rtbAggregatedProvider);
        // Ad size chain: the size factory uses the banner context just built,
        // scheduledAdSizeProvider wraps it in a ScheduledTaskFactory, and adSizeResultProvider
        // transforms that on the background executor. scheduledAdSizeProvider is reused later by
        // adSizeSignalProvider.
        this.adSizeProvider = new AdSizeFactory(config.appContextProvider, bannerContextProvider, fallbackProvider, storageMetricsProvider, config.sdkVersionProvider);
        this.scheduledAdSizeProvider = CachingProvider.wrap(new ScheduledTaskFactory(adSizeProvider, config.sdkVersionProvider, 1));
        this.adSizeResultProvider = CachingProvider.wrap(new ResultTransformerFactory(scheduledAdSizeProvider, backgroundExecutor, 2));

        // SetProvider takes two lists: here five providers go into the first and two into the
        // second. The capacities 5 and 2 match the final counts and only presize the lists. The
        // adds are interleaved, but each list keeps its own order, so adSizeResultProvider ends up
        // last in the first list.
        ArrayList bannerSignals = new ArrayList<>(5);
        ArrayList bannerCollections = new ArrayList<>(2);
        bannerSignals.add(adapterConfigProvider);
        bannerSignals.add(asyncSignalProvider);
        bannerSignals.add(compositeSignalProvider);
        bannerCollections.add(resolvedSignalProvider);
        bannerCollections.add(contextSignalProvider);
        bannerSignals.add(deferredSignalProvider);
        bannerSignals.add(adSizeResultProvider);
        this.bannerSignalSet = new SetProvider(bannerSignals, bannerCollections);
        // Collector over appContext and the banner set, wrapped by CachingProvider.wrap.
        // getSignalCollector returns its value, and firstPartyDelayRendererProvider and
        // bannerLoaderProvider take the same wrapped provider.
        this.bannerSignalCollectorProvider = CachingProvider.wrap(new ModuleSignalFactory(appContext, bannerSignalSet, 2));

        // The cleanup factory receives both the background executor and the lightweight executor
        // binding, along with the UI executor chain and the bid request provider from
        // initProviders.
        this.bannerCleanupProvider = new BannerCleanupFactory(config.settingsProvider, config.appContextProvider, config.clockProvider, bidderSourceProvider, backgroundExecutor, executors.ExecutorBindings.lightweightExecutor, uiExecutorChainProvider, bidRequestProvider);

        // MeasurementFactory and InspectorDataFactory are also constructed in initProviders, with
        // other arguments. These are separate instances that exist only in the measurement handler
        // map below.
        this.measurementNpaProvider = new MeasurementFactory(config.measurementSettingsProvider, 0);
        this.inspectorServerDataProvider = new InspectorDataFactory(config.inspectorProvider, 1);
        // Handlers keyed by the name of the app event that triggers them.
        LinkedHashMap measurementHandlers = new LinkedHashMap<>(CommonBindings.mapCapacity(2));
        // LinkedHashMap keeps insertion order, and each key appears once, so no handler overwrites
        // another. CommonBindings.mapCapacity receives the entry count: 2 here, 9 for the setting
        // map and 7 for the renderer map.
        measurementHandlers.put("setAppMeasurementNPA", measurementNpaProvider);
        measurementHandlers.put("setInspectorServerData", inspectorServerDataProvider);
        this.appMeasurementHandlers = new ProviderMap(measurementHandlers);

        // Most setting handlers take one config provider and a trailing int. cookieProvider
        // instead takes contextBoundProvider from initProviders, and contentUrlOptOutProvider is
        // the only one of these wrapped by CachingProvider.wrap.
        this.cookieProvider = new CookieFactory(contextBoundProvider, 0);
        this.renderInBrowserProvider = new BrowserFactory(config.browserProvider, 0);
        this.contentUrlOptOutProvider = CachingProvider.wrap(new OptOutSettingFactory(config.sdkVersionProvider, 1));
        this.contentVerticalOptOutProvider = new VerticalOptOutFactory(config.sdkVersionProvider, 0);
        this.measurementConsentConfigProvider = new ConsentConfigFactory(config.appContextProvider, 0);
        this.inspectorGestureProvider = new InspectorGestureFactory(config.inspectorProvider, 0);
        this.testModeProvider = new TestModeFactory(config.inspectorProvider, 0);
        // Unlike its neighbours, this handler comes from a PrivacyFlags constant passed to
        // MemoizedProvider.of rather than from a factory over a config provider.
        this.privacyPreservingConsentProvider = MemoizedProvider.of(flags.PrivacyFlags.privacyPreservingConsent);
        // Built from permissionsInfoProvider, the PermissionsFactory instance that initProviders
        // also gives to httpSignalProvider.
        this.topicsApiProvider = new TopicsFactory(permissionsInfoProvider, 1);
        // Nine puts follow, matching mapCapacity(9). The keys are setting event names, and the
        // resulting map goes to the event router next to the two measurement events.
        LinkedHashMap settingHandlerMap = new LinkedHashMap<>(CommonBindings.mapCapacity(9));
        settingHandlerMap.put("setCookie", cookieProvider);
        settingHandlerMap.put("setRenderInBrowser", renderInBrowserProvider);
        settingHandlerMap.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        settingHandlerMap.put("contentVerticalOptedOutSetting", contentVerticalOptOutProvider);
        settingHandlerMap.put("setAppMeasurementConsentConfig", measurementConsentConfigProvider);
        settingHandlerMap.put("setInspectorGesture", inspectorGestureProvider);
        settingHandlerMap.put("setTestMode", testModeProvider);
        settingHandlerMap.put("setPrivacyPreservingApiConsent", privacyPreservingConsentProvider);
        settingHandlerMap.put("invokeGetTopicsApiWithRecordObservation", topicsApiProvider);
        this.settingHandlers = new ProviderMap(settingHandlerMap);
        // Combines both handler maps. The router reaches getBannerLoader only by being an argument
        // of bannerAdLoaderProvider.
        this.appEventRouterProvider = new AppEventRouterFactory(appMeasurementHandlers, settingHandlers);

        // Reads delay config, timer, ad unit and package info. adResponseParserProvider is its
        // only consumer.
        this.delayPolicyProvider = new DelayPolicyFactory(config.delayConfigProvider, config.timerProvider, config.adUnitProvider, config.packageInfoProvider);
        // Bid responses from the bidder module and inspector data. The parser, the recursive
        // renderer, the banner loader and the banner ad loader all take this one wrapped provider.
        this.bidResponseProvider = CachingProvider.wrap(new BidResponseFactory(bidders, inspectorDataProvider, 2));
        // The parser is built from the loader module, request ids, the delay policy and bid
        // responses. It feeds the impression tracker, the recursive renderer, the renderer chain
        // and the banner loader.
        this.adResponseParserProvider = CachingProvider.wrap(new AdResponseParserFactory(loaderModule, config.requestIdProvider, delayPolicyProvider, bidResponseProvider, config.loggerProvider));

        this.bidderTrackerProvider = new BidderTrackerFactory(bidders);
        this.trackerFactoryProvider = CachingProvider.wrap(tracking.TrackingDefaults.trackerFactory);
        // Combines parser output with the clock, bidder requests, cache, context binding, bidder
        // tracker, tracker factory, request id and consent state. rendererChainProvider and
        // bannerLoaderProvider both receive it.
        this.impressionTrackerProvider = CachingProvider.wrap(new ImpressionTrackerFactory(adResponseParserProvider, config.clockProvider, bidderRequestProvider, config.cacheProvider, contextBoundProvider, bidderTrackerProvider, trackerFactoryProvider, config.requestIdProvider, config.consentStateProvider));
        // Wraps this registry itself with InstanceProvider.create. componentBoundProvider and the
        // first-party, delayed, session and custom renderer factories thereby receive the registry
        // as a dependency.
        this.componentProvider = InstanceProvider.create(this);
        this.componentBoundProvider = new ComponentBoundFactory(contextBoundProvider, componentProvider);
        this.deviceOrientationProvider = new DeviceOrientationFactory(deviceInfoChainProvider, config.deviceInfoProvider);
        // Takes the pipeline, thread pool, component binding and device orientation.
        // deviceOrientationProvider combines deviceInfoChainProvider from initProviders with the
        // raw device info provider.
        this.rtbRendererProvider = new RtbRendererFactory(signalPipelineProvider, config.threadPoolProvider, componentBoundProvider, deviceOrientationProvider, 0);
        this.webViewProvider = CachingProvider.wrap(new WebViewFactory(config.appContextProvider, config.backgroundExecutorProvider, config.webViewSettingsProvider, uiExecutorChainProvider, 0));
        this.viewProvider = new ViewFactory(viewModule);
        // Combines a size factory from SizeDefaults, the web view, the view factory, the request
        // context and tracking. firstPartyRendererProvider is its only consumer.
        this.adLoaderProvider = CachingProvider.wrap(new AdLoaderFactory(sizing.SizeDefaults.sizeFactory, contextBoundProvider, config.consentStateProvider, webViewProvider, config.clockProvider, config.flagsProvider, requestContextProvider, viewProvider, config.trackingProvider, 0));
        this.requestBuilderTaskProvider = CachingProvider.wrap(new RequestBuilderFactory(contextBoundProvider, config.clockProvider, bidderSourceProvider, 2));
        // First-party chain with three steps. This factory builds the base renderer.
        // DelayedBannerRendererFactory takes that renderer plus the banner signal collector and
        // executors. BannerRendererFactory takes both of them and the bidder source. All three are
        // registered in the renderer map under separate keys.
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(componentProvider, contextBoundProvider, config.sessionProvider, adLoaderProvider, bidderSourceProvider, requestBuilderTaskProvider);
        this.firstPartyDelayRendererProvider = new DelayedBannerRendererFactory(componentProvider, firstPartyRendererProvider, bannerSignalCollectorProvider, config.backgroundExecutorProvider, backgroundExecutor);
        this.firstPartyBannerRendererProvider = new BannerRendererFactory(bidderSourceProvider, firstPartyDelayRendererProvider, firstPartyRendererProvider, 0);
        this.rendererSwitcherProvider = new RendererSwitcherFactory(bidderSourceProvider);
        this.bidderRendererProvider = new BidderRendererFactory(bidders);
        this.reporterProvider = new ReporterFactory(reporterModule);
        this.appContextRendererProvider = new AppContextRendererFactory(appContext);
        this.imageRendererProvider = new ImageRendererFactory(imageItemModel);
        this.viewHolderProvider = CachingProvider.wrap(new ViewHolderFactory(viewModule, 0));
        // Gathers the bidder, reporter, app context, image, view, host environment and view holder
        // factories, plus the parser and bid responses. It is registered directly and is also one
        // branch of recursiveSwitcherProvider.
        this.recursiveRendererProvider = new RecursiveRendererFactory(config.settingsProvider, bidderRendererProvider, reporterProvider, appContextRendererProvider, imageRendererProvider, viewProvider, hostEnvironmentProvider, viewHolderProvider, adResponseParserProvider, bidResponseProvider);
        this.sessionRendererProvider = new SessionSignalFactory(contextBoundProvider, componentProvider, config.sessionProvider, 1);
        this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(signalPipelineProvider, config.threadPoolProvider, config.thirdPartyProvider, sessionRendererProvider);
        // The selector receives the switcher, the recursive renderer and the third-party renderer.
        // The third-party renderer is likewise registered both on its own and through this
        // selector.
        this.recursiveSwitcherProvider = new RendererSelectorFactory(rendererSwitcherProvider, recursiveRendererProvider, thirdPartyRendererProvider, 0);
        // reportingProvider and reporterProvider are both built from reporterModule, but by
        // different factory classes. Only reportingProvider reaches the custom renderer.
        this.reportingProvider = new ReportingFactory(reporterModule);
        this.customRendererProvider = new CustomRendererFactory(contextBoundProvider, componentProvider, signalPipelineProvider, config.threadPoolProvider, reportingProvider, 0);
        // Banner renderers keyed by renderer type name.
        LinkedHashMap rendererMap = new LinkedHashMap<>(CommonBindings.mapCapacity(7));
        // Three entries are checked with Objects.requireNonNull before insertion. A null one fails
        // construction with a NullPointerException whose message is "provider"; the other four go
        // in unchecked. Seven distinct keys match mapCapacity(7).
        Objects.requireNonNull(rtbRendererProvider, "provider");
        rendererMap.put("RtbRendererBanner", rtbRendererProvider);
        Objects.requireNonNull(firstPartyBannerRendererProvider, "provider");
        rendererMap.put("FirstPartyRendererBanner", firstPartyBannerRendererProvider);
        rendererMap.put("RecursiveRendererSwitcher", recursiveSwitcherProvider);
        rendererMap.put("ThirdPartyRendererBanner", thirdPartyRendererProvider);
        Objects.requireNonNull(firstPartyDelayRendererProvider, "provider");
        rendererMap.put("FirstPartyDelayBannerRenderer", firstPartyDelayRendererProvider);
        rendererMap.put("CustomRenderer", customRendererProvider);
        rendererMap.put("RecursiveRendererBanner", recursiveRendererProvider);
        this.bannerRenderers = new ProviderMap(rendererMap);
        // Wraps the renderer map with CookieFactory and argument 1, the same class that built
        // cookieProvider from contextBoundProvider with 0.
        this.bannerRendererLookupProvider = CachingProvider.wrap(new CookieFactory(bannerRenderers, 1));
        // Takes background executors, the renderer lookup, the response parser and the impression
        // tracker. bannerLoaderProvider receives this chain as its last argument.
        this.rendererChainProvider = new RendererChainFactory(backgroundExecutor, config.backgroundExecutorProvider, bannerRendererLookupProvider, adResponseParserProvider, impressionTrackerProvider);
        // Combines the app context, pipeline, parser, banner signal collector, impression tracker,
        // logger, renderer lookup, executors, bid responses, UI executor chain and renderer chain.
        // Its only consumer is bannerAdLoaderProvider.
        this.bannerLoaderProvider = new BannerLoaderFactory(config.appContextProvider, signalPipelineProvider, adResponseParserProvider, bannerSignalCollectorProvider, impressionTrackerProvider, config.loggerProvider, bannerRendererLookupProvider, backgroundExecutor, config.backgroundExecutorProvider, bidResponseProvider, uiExecutorChainProvider, rendererChainProvider);

        // Request settings group: two providers in the first list and an empty immutable list as
        // the second. requestSettingsOptOutProvider is built over the resulting set.
        this.settingsSignalModuleProvider = new ModuleSignalFactory(requestSettingsModule, requestIdSignalProvider, 0);
        this.scheduledConsentProvider = CachingProvider.wrap(new ScheduledSignalFactory(consentAwareProvider, backgroundExecutor, 1));
        ArrayList settingsSignals = new ArrayList<>(2);
        List noSettingsCollections = Collections.emptyList();
        settingsSignals.add(settingsSignalModuleProvider);
        settingsSignals.add(scheduledConsentProvider);
        this.requestSettingsSet = new SetProvider(settingsSignals, noSettingsCollections);
        // VerticalOptOutFactory appears again here, over the settings set with argument 1.
        // contentVerticalOptOutProvider built it from sdkVersionProvider with 0.
        this.requestSettingsOptOutProvider = CachingProvider.wrap(new VerticalOptOutFactory(requestSettingsSet, 1));
        this.nullInstanceProvider = InstanceProvider.createNullable(null);

        // Network group. networkStateProvider is shared by connectionInfoProvider and
        // deviceStatusProvider. connectionInfoProvider in turn feeds both
        // networkSignalBuilderProvider and networkRequestProvider. Network type and carrier
        // factories come from static defaults rather than fields.
        this.networkInfoProvider = new NetworkInfoFactory(config.appContextProvider);
        this.networkStateProvider = new NetworkStateFactory(config.networkMonitorProvider);
        this.connectionInfoProvider = new ConnectionInfoFactory(config.appContextProvider, backgroundExecutor, network.NetworkDefaults.networkTypeFactory, config.connectivityProvider, networkStateProvider, config.telephonyProvider, carrier.CarrierDefaults.carrierFactory, config.uiExecutorProvider);
        this.networkSignalBuilderProvider = new NetworkSignalBuilderFactory(backgroundExecutor, networkInfoProvider, connectionInfoProvider, config.uiExecutorProvider, config.appContextProvider, config.clockProvider);
        this.networkClientProvider = new NetworkClientFactory(contextBoundProvider);
        // Takes the TimingDefaults timeoutSetting, which batterySignalProvider and
        // audioSignalProvider also receive.
        this.networkRequestProvider = new NetworkRequestFactory(timing.TimingDefaults.timeoutSetting, backgroundExecutor, networkClientProvider, connectionInfoProvider);
        this.networkAdapterProvider = new NetworkAdapterFactory(config.appContextProvider, bidderSourceProvider, networkRequestProvider, backgroundExecutor, config.backgroundExecutorProvider, fallbackProvider, uiExecutorChainProvider);
        // One entry, keyed "Network", so mapCapacity(1). Unlike the handler maps, it is wrapped in
        // ValueMap rather than ProviderMap.
        LinkedHashMap adapterMap = new LinkedHashMap<>(CommonBindings.mapCapacity(1));
        adapterMap.put("Network", networkAdapterProvider);
        this.adapterValueMap = new ValueMap(adapterMap);

        // Adapter signal sources, all gathered into adapterSignalSet below. This one and
        // settingsBidResponseProvider, settingsListenerProvider, settingsContextProvider and
        // settingsTrackerProvider pair requestSettingsModule with requestIdSignalProvider from
        // initProviders.
        this.settingsAdapterSignalProvider = new SettingsSignalFactory(requestSettingsModule, requestIdSignalProvider);
        this.consentResultProvider = CachingProvider.wrap(new ResultTransformerFactory(consentAwareProvider, backgroundExecutor, 1));
        this.httpInfoProvider = CachingProvider.wrap(new HttpSignalFactory(config.appContextProvider, bidderSourceProvider, config.clockProvider, config.sdkVersionProvider, config.httpClientProvider, config.uiExecutorProvider, 1));
        this.httpAdapterProvider = CachingProvider.wrap(new ModuleSignalFactory(secondAdapterModule, httpInfoProvider, 1));
        // The same scheduledSignalProvider and packageSignalProvider pair from initProviders also
        // feeds compositeSignalProvider there and attributionProvider below.
        this.scheduledResolvedSignalProvider = CachingProvider.wrap(new ResolvedSignalFactory(scheduledSignalProvider, backgroundExecutor, packageSignalProvider, 2));
        this.resolverAdapterProvider = new ResolverSignalFactory(resolverModule, orientationChainProvider, backgroundExecutor, 1);
        this.mediationAdapterProvider = new adapters.MediationAdapterFactory(appContext, 1);
        this.inspectorIdentifierProvider = new IdentifierSignalFactory(inspectorPackageProvider, backgroundExecutor, 2);
        this.locationInfoProvider = new LocationFactory(config.appContextProvider, config.locationProvider);
        // Wraps location info in ScheduledTaskFactory on the background executor. The same class
        // wrapped the ad size provider with sdkVersionProvider instead.
        this.scheduledLocationProvider = CachingProvider.wrap(new ScheduledTaskFactory(locationInfoProvider, backgroundExecutor, 0));
        this.viewListenerSignalProvider = CachingProvider.wrap(new ViewListenerFactory(viewModule, 0));
        // Seven adds go to the first list, matching capacity 7. resolverAdapterProvider and
        // mediationAdapterProvider go to the second list even though their adds sit in the middle.
        ArrayList adapterSignals = new ArrayList<>(7);
        ArrayList adapterCollections = new ArrayList<>(2);
        adapterSignals.add(settingsAdapterSignalProvider);
        adapterSignals.add(consentResultProvider);
        adapterSignals.add(httpAdapterProvider);
        adapterSignals.add(scheduledResolvedSignalProvider);
        adapterCollections.add(resolverAdapterProvider);
        adapterCollections.add(mediationAdapterProvider);
        adapterSignals.add(inspectorIdentifierProvider);
        adapterSignals.add(scheduledLocationProvider);
        adapterSignals.add(viewListenerSignalProvider);
        this.adapterSignalSet = new SetProvider(adapterSignals, adapterCollections);
        // adapterSetProvider has two consumers. adapterMapProvider pairs it with the "Network"
        // value map, and deviceSignalAggregateProvider takes it as its first input.
        this.adapterSetProvider = new AdapterSetFactory(adapterSignalSet);
        this.adapterMapProvider = new AdapterMapFactory(adapterValueMap, backgroundExecutor, adapterSetProvider);

        // Power and device group. batteryInfo feeds batterySignal, which feeds powerSignal
        // together with the pipeline. audioInfo and deviceStatus feed audioSignal, which feeds the
        // device signal aggregate. Both end points go into bannerAdLoaderProvider.
        this.batteryInfoProvider = new BatteryInfoFactory(config.appContextProvider, config.backgroundExecutorProvider);
        this.batterySignalProvider = new BatterySignalFactory(timing.TimingDefaults.timeoutSetting, backgroundExecutor, batteryInfoProvider);
        this.powerSignalProvider = new PowerSignalFactory(backgroundExecutor, batterySignalProvider, signalPipelineProvider);
        this.audioInfoProvider = new AudioInfoFactory(config.appContextProvider, config.backgroundExecutorProvider);
        this.deviceStatusProvider = new DeviceStatusFactory(config.appContextProvider, config.batteryProvider, config.audioProvider, carrier.CarrierDefaults.carrierFactory, networkStateProvider, backgroundExecutor, network.NetworkDefaults.networkTypeFactory, 0);
        this.audioSignalProvider = new AudioSignalFactory(timing.TimingDefaults.timeoutSetting, backgroundExecutor, audioInfoProvider, deviceStatusProvider);
        this.deviceSignalAggregateProvider = new DeviceSignalAggregatorFactory(adapterSetProvider, audioSignalProvider, signalPipelineProvider, bidderSourceProvider, config.clockProvider, config.uiExecutorProvider, uiExecutorChainProvider, config.appContextProvider, backgroundExecutor);
        // Pulls together cleanup, event routing, the banner loader, the settings opt-out, the null
        // instance, network signals, the banner context, the adapter map, bid responses and power
        // and device signals, fourteen arguments in all.
        this.bannerAdLoaderProvider = CachingProvider.wrap(new BannerAdLoaderFactory(bannerCleanupProvider, bidderSourceProvider, signalPipelineProvider, appEventRouterProvider, bannerLoaderProvider, requestSettingsOptOutProvider, nullInstanceProvider, networkSignalBuilderProvider, bannerContextProvider, backgroundExecutor, adapterMapProvider, bidResponseProvider, powerSignalProvider, deviceSignalAggregateProvider));

        // No provider built from here on feeds the two getters, since those read providers
        // assigned earlier. These are kept in public final fields that scopes can reach through
        // self. Many pair resolverModule, orientationChainProvider and the background executor, or
        // appContext with a trailing int.
        this.resolverCompositeProvider = new CompositeSignalFactory(resolverModule, orientationChainProvider, backgroundExecutor);
        this.adListenerProvider = new AdListenerFactory(appContext, 0);
        this.settingsBidResponseProvider = new BidResponseFactory(requestSettingsModule, requestIdSignalProvider, 0);
        this.resolverSelectorProvider = new RendererSelectorFactory(resolverModule, orientationChainProvider, backgroundExecutor);
        this.clickListenerProvider = new ClickListenerFactory(appContext, 0);
        this.bidderListenerProvider = new BidderListenerFactory(bidders);
        this.settingsListenerProvider = new SettingsListenerFactory(requestSettingsModule, requestIdSignalProvider, 0);
        // The deferred, network and parallel consent providers each wrap consentAwareProvider on
        // the background executor, as scheduledConsentProvider and consentResultProvider do above.
        this.deferredConsentProvider = CachingProvider.wrap(new DeferredSignalFactory(consentAwareProvider, backgroundExecutor, 1));
        this.resolverListenerProvider = new ResolverListenerFactory(resolverModule, orientationChainProvider, backgroundExecutor, 2);
        this.impressionListenerProvider = new ImpressionListenerFactory(appContext, 1);
        this.settingsContextProvider = new ContextBoundFactory(requestSettingsModule, requestIdSignalProvider, 1);
        this.consentNetworkProvider = CachingProvider.wrap(new NetworkSignalFactory(consentAwareProvider, backgroundExecutor, 5));
        this.resolverPipelineProvider = new SignalPipelineFactory(resolverModule, orientationChainProvider, backgroundExecutor);
        this.appEventListenerProvider = new AppEventListenerFactory(appContext, 2);
        this.appContextAggregatorProvider = new SignalAggregatorFactory(appContext, 5);
        this.videoListenerProvider = new VideoListenerFactory(appContext, 1);
        this.overlayListenerProvider = new OverlayListenerFactory(appContext, 1);
        this.adapterStatusProvider = new adapters.AdapterStatusFactory(appContext, 2);
        this.settingsTrackerProvider = CachingProvider.wrap(new SettingsTrackerFactory(requestSettingsModule, requestIdSignalProvider, 1));
        this.rtbBrowserSignalProvider = CachingProvider.wrap(new BrowserSignalFactory(rtbCacheProvider, 0));
        this.consentParallelProvider = CachingProvider.wrap(new ParallelSignalFactory(consentAwareProvider, backgroundExecutor, 1));
        this.attributionProvider = CachingProvider.wrap(new AttributionFactory(scheduledSignalProvider, backgroundExecutor, packageSignalProvider, 1));
        // Reuses scheduledAdSizeProvider from the ad size chain near the top of the constructor.
        this.adSizeSignalProvider = CachingProvider.wrap(new SizeSignalFactory(scheduledAdSizeProvider, backgroundExecutor, 4));
        this.queryListenerProvider = new QueryListenerFactory(appContext, 0);
        this.resolverUpdateProvider = new ResolverUpdateFactory(resolverModule, orientationChainProvider, backgroundExecutor);
        this.adapterInfoProvider = new adapters.AdapterInfoFactory(appContext, 1);
        // The info set has an empty first list and two entries in the second. listenerSetProvider
        // wraps it with ListenerSetFactory.
        List noInfoSignals = Collections.emptyList();
        ArrayList infoCollections = new ArrayList<>(2);
        infoCollections.add(resolverUpdateProvider);
        infoCollections.add(adapterInfoProvider);
        this.adapterInfoSet = new SetProvider(noInfoSignals, infoCollections);
        this.listenerSetProvider = CachingProvider.wrap(new ListenerSetFactory(adapterInfoSet, 1));
        this.appViewListenerProvider = new ViewListenerFactory(appContext, 1);
        this.tapListenerProvider = new TapListenerFactory(appContext);
        this.interactionListenerProvider = new InteractionListenerFactory(appContext, 1);
        this.imageListenerProvider = new ImageListenerFactory(imageItemModel);
        this.resolverAttributionProvider = new AttributionFactory(resolverModule, orientationChainProvider, backgroundExecutor);
        this.appTestModeProvider = new TestModeFactory(appContext, 3);
        // The same OverlayListenerFactory class built overlayListenerProvider above with argument
        // 1. This instance gets 0.
        this.overlayStateListenerProvider = new OverlayListenerFactory(appContext, 0);
        this.stateListenerProvider = new StateListenerFactory(appContext);
        this.optOutListenerProvider = new OptOutSettingFactory(appContext, 2);
        this.packageListenerProvider = new PackageListenerFactory(inspectorPackageProvider, backgroundExecutor, 2);
        this.imageLoadListenerProvider = new ImageLoadListenerFactory(imageItemModel);
        this.nativeListenerProvider = new NativeListenerFactory(appContext, 1);
        // The native set has an empty first list and one entry in the second. nativeSignalProvider
        // builds on it through ExecutorSignalFactory, a class initProviders constructs with
        // executor arguments.
        List noNativeSignals = Collections.emptyList();
        ArrayList nativeCollections = new ArrayList<>(1);
        nativeCollections.add(nativeListenerProvider);
        this.nativeListenerSet = new SetProvider(noNativeSignals, nativeCollections);
        this.nativeSignalProvider = CachingProvider.wrap(new ExecutorSignalFactory(nativeListenerSet, 2));
        this.appAdListenerProvider = new AdListenerFactory(appContext, 1);
        this.appViewHolderProvider = new ViewHolderFactory(appContext, 2);
    }

    /**
     * Phase one of construction: assigns each non-final provider field. It reads this.config, so
     * the constructor must set config first. It is public, and a second call would replace these
     * fields while the final fields built in the constructor keep the providers from the first
     * call.
     */
    public final void initProviders(HostEnvironment hostEnvironment, ImageItemModel imageItemModel, settings.RequestSettingsModule requestSettingsModule, modules.AdapterModule firstAdapterModule, modules.AdapterModule secondAdapterModule, resolve.ResolverModule resolverModule, AppContextModule appContext, BidderModule bidders, LoaderModule loaderModule, ReporterModule reporterModule, ViewModule viewModule, ConsentModule consentModule, HistoryModule historyModule) {

        // Local alias for this.config. The allSignals adds for appSetIdProvider and topicsProvider
        // read this.config directly, which is the same object.
        AppDependencies dependencies = this.config;
        this.configChainProvider = binding.ProviderChains.chain(dependencies.appContextProvider, dependencies.configProvider, 8);
        this.adapterConfigProvider = new ModuleSignalFactory(firstAdapterModule, configChainProvider, 3);
        this.screenInfoProvider = new ScreenInfoFactory(dependencies.appContextProvider);
        this.clockFactoryProvider = CachingProvider.wrap(executors.ExecutorBindings.clockFactory);
        this.requestContextProvider = CachingProvider.wrap(new AdRequestContextFactory(dependencies.appContextProvider, screenInfoProvider, dependencies.clockProvider, CommonBindings.idleClock, clockFactoryProvider, 1));
        // The assignment expression stores the instance provider in consentProvider and casts that
        // same object to ValueProvider. If it is not a ValueProvider, the cast throws
        // ClassCastException. consentProvider later feeds consentConfigSignalProvider.
        ValueProvider consentInstance = (ValueProvider) (this.consentProvider = InstanceProvider.createNullable(consentModule));
        this.consentAwareProvider = CachingProvider.wrap(new ConsentAwareFactory(requestContextProvider, consentInstance, 1));
        ExecutorProvider backgroundExecutor = executors.ExecutorBindings.backgroundExecutor;
        // Async signals are built from consentAwareProvider on the background executor, and
        // bannerSignalSet lists them in the constructor.
        this.asyncSignalProvider = CachingProvider.wrap(new AsyncSignalFactory(consentAwareProvider, backgroundExecutor, 3));

        // One BidderSourceFactory instance is stored in the field and also used through the local.
        // inspectorDataProvider, bidRequestProvider and inspectorPackageProvider therefore share
        // the object that later reads of bidderSourceProvider return.
        BidderSourceFactory bidderSource = new BidderSourceFactory(bidders);
        this.bidderSourceProvider = bidderSource;
        this.inspectorDataProvider = CachingProvider.wrap(new InspectorDataFactory(bidderSource, 4));
        ListeningExecutorProvider lightweightExecutor = executors.ExecutorBindings.lightweightExecutor;
        // Uses the scheduled executor provider and the lightweight executor rather than the
        // background executor. scheduledSignalProvider wraps the result with the same scheduled
        // executor provider.
        this.bidRequestProvider = CachingProvider.wrap(new BidRequestFactory(dependencies.scheduledExecutorProvider, dependencies.configProvider, bidderSource, inspectorDataProvider, lightweightExecutor));
        this.scheduledSignalProvider = CachingProvider.wrap(new ScheduledSignalFactory(bidRequestProvider, dependencies.scheduledExecutorProvider, 2));
        this.adapterDefaultsProvider = androidx.fragment.app.a0.c(clockFactoryProvider, 4);
        // packageSignalProvider and parallelSignalProvider are the two consumers of
        // adapterDefaultsProvider.
        this.packageSignalProvider = CachingProvider.wrap(new PackageSignalFactory(adapterDefaultsProvider, dependencies.packageInfoProvider, dependencies.configProvider, 3));
        this.compositeSignalProvider = CachingProvider.wrap(new CompositeSignalFactory(scheduledSignalProvider, backgroundExecutor, packageSignalProvider, 1));

        // Chains the orientation and settings providers. It is passed with resolverModule and the
        // background executor to many resolver-based factories here and in the constructor.
        this.orientationChainProvider = binding.ProviderChains.chain(dependencies.orientationProvider, dependencies.settingsProvider, 6);
        this.resolvedSignalProvider = new ResolvedSignalFactory(resolverModule, orientationChainProvider, backgroundExecutor);
        this.contextSignalProvider = new ContextSignalFactory(appContext, 1);
        this.inspectorPackageProvider = CachingProvider.wrap(new PackageSignalFactory(dependencies.inspectorProvider, bidderSource, inspectorDataProvider, 2));
        this.deferredSignalProvider = new DeferredSignalFactory(inspectorPackageProvider, backgroundExecutor, 3);

        this.signalsFactoryProvider = CachingProvider.wrap(network.NetworkDefaults.signalsFactory);
        this.rendererFactoryProvider = CachingProvider.wrap(androidx.appcompat.widget.o_2.h0);
        int mapTypeId = ProviderMap.TYPE_ID;
        // Each key and each provider is checked with Objects.requireNonNull, using the messages
        // "key" and "provider", before insertion. Two enum keys match mapCapacity(2).
        // SignalCollectorFactory gets SIGNALS before RENDERER in iteration order.
        LinkedHashMap stageMap = new LinkedHashMap<>(CommonBindings.mapCapacity(2));
        PipelineStage signalsStage = PipelineStage.SIGNALS;
        Objects.requireNonNull(signalsStage, "key");
        Objects.requireNonNull(signalsFactoryProvider, "provider");
        stageMap.put(signalsStage, signalsFactoryProvider);
        PipelineStage rendererStage = PipelineStage.RENDERER;
        Objects.requireNonNull(rendererStage, "key");
        Objects.requireNonNull(rendererFactoryProvider, "provider");
        stageMap.put(rendererStage, rendererFactoryProvider);
        ProviderMap stages = new ProviderMap(stageMap);
        this.stageProviderMap = stages;

        // The collector is stored unwrapped in signalCollectorProvider. collectorTaskProvider
        // wraps it in a TaskFactory on the background executor and is placed in the metrics set.
        SignalCollectorFactory collector = new SignalCollectorFactory(requestContextProvider, stages);
        this.signalCollectorProvider = collector;
        this.collectorTaskProvider = CachingProvider.wrap(new TaskFactory(backgroundExecutor, collector, 2));
        int setTypeId = SetProvider.TYPE_ID;
        // Base set: two static default signal factories and an empty second list.
        // requestBuilderProvider combines it with bid requests and request ids.
        // mergedSignalProvider then merges that with the locale-based parallel signals.
        ArrayList baseSignals = new ArrayList<>(2);
        List noBaseCollections = Collections.emptyList();
        baseSignals.add(signals.SignalDefaults.deviceSignalFactory);
        baseSignals.add(appinfo.AppInfoDefaults.appSignalFactory);
        SetProvider baseSet = new SetProvider(baseSignals, noBaseCollections);
        this.baseSignalSet = baseSet;
        this.requestBuilderProvider = CachingProvider.wrap(new RequestBuilderFactory(bidRequestProvider, baseSet, dependencies.requestIdProvider, 3));
        ArrayList localeSignals = new ArrayList<>(1);
        List noLocaleCollections = Collections.emptyList();
        localeSignals.add(locale.LocaleDefaults.localeSignalFactory);
        SetProvider localeSet = new SetProvider(localeSignals, noLocaleCollections);
        this.localeSignalSet = localeSet;
        this.parallelSignalProvider = CachingProvider.wrap(new ParallelSignalFactory(localeSet, adapterDefaultsProvider, 2));
        this.mergedSignalProvider = CachingProvider.wrap(new MergedSignalFactory(requestBuilderProvider, backgroundExecutor, parallelSignalProvider, 1));
        this.adapterSignalProvider = new adapters.AdapterSignalFactory(resolverModule, orientationChainProvider, backgroundExecutor);

        // Metrics chain: display metrics feed storage metrics, storage feeds versioned metrics,
        // versioned plus the fallback feed app state metrics, and that is wrapped as a background
        // signal. Each step keeps a local so the next factory can take it directly.
        Provider fallback = CachingProvider.wrap(modules.AdapterModule.fallbackFactory);
        this.fallbackProvider = fallback;
        DisplayMetricsFactory displayMetrics = new DisplayMetricsFactory(dependencies.appContextProvider);
        this.displayMetricsProvider = displayMetrics;
        StorageMetricsFactory storageMetrics = new StorageMetricsFactory(displayMetrics, dependencies.storageProvider);
        this.storageMetricsProvider = storageMetrics;
        VersionedMetricsFactory versionedMetrics = new VersionedMetricsFactory(storageMetrics, dependencies.sdkVersionProvider);
        this.versionedMetricsProvider = versionedMetrics;
        AppStateMetricsFactory appStateMetrics = new AppStateMetricsFactory(fallback, versionedMetrics);
        this.appStateMetricsProvider = appStateMetrics;
        this.backgroundMetricsProvider = CachingProvider.wrap(new BackgroundSignalFactory(appStateMetrics, backgroundExecutor, 1));
        // mergedSignalProvider and backgroundMetricsProvider go to the first list.
        // collectorTaskProvider and adapterSignalProvider go to the second, despite the
        // interleaved adds. SignalSetFactory wraps the set, and the signal pipeline is built on
        // top of that.
        ArrayList metricSignals = new ArrayList<>(2);
        ArrayList metricCollections = new ArrayList<>(2);
        metricCollections.add(collectorTaskProvider);
        metricSignals.add(mergedSignalProvider);
        metricCollections.add(adapterSignalProvider);
        metricSignals.add(backgroundMetricsProvider);
        SetProvider metricsSet = new SetProvider(metricSignals, metricCollections);
        this.metricsSignalSet = metricsSet;
        SignalSetFactory signalSet = new SignalSetFactory(metricsSet);
        this.signalSetProvider = signalSet;
        // Must be assigned before contextTaskProvider just below. The constructor passes it to the
        // banner context, RTB, third-party and custom renderers, the banner loader, the power and
        // device aggregate signals and the banner ad loader.
        this.signalPipelineProvider = CachingProvider.wrap(new SignalPipelineFactory(backgroundExecutor, dependencies.backgroundExecutorProvider, signalSet, 2));

        // Pairs bidders with the app context. Viewability, its tracker, the context task, clock
        // and environment signals, ad loader and user agent signals, and several constructor
        // providers all take it.
        Provider contextBound = CachingProvider.wrap(new ContextBoundFactory(bidders, dependencies.appContextProvider, 3));
        this.contextBoundProvider = contextBound;
        ViewabilityFactory viewability = new ViewabilityFactory(contextBound);
        this.viewabilityProvider = viewability;
        this.viewabilityTrackerProvider = CachingProvider.wrap(new ViewabilityTrackerFactory(contextBound, viewability, 7));
        this.contextTaskProvider = CachingProvider.wrap(new TaskFactory(signalPipelineProvider, contextBound, 4));
        // This MeasurementFactory takes the background executor and 2.
        // backgroundMeasurementProvider, built on it, becomes the single collection entry of
        // allSignalsSet.
        MeasurementFactory measurement = new MeasurementFactory(backgroundExecutor, 2);
        this.measurementProvider = measurement;
        this.backgroundMeasurementProvider = new BackgroundSignalFactory(measurement, dependencies.backgroundExecutorProvider, 2);
        // Wraps the hostEnvironment argument. hostSignalProvider, environmentSignalProvider and
        // the constructor's recursive renderer all take it.
        HostEnvironmentFactory environment = new HostEnvironmentFactory(hostEnvironment);
        this.hostEnvironmentProvider = environment;
        this.hostSignalProvider = new HostSignalFactory(dependencies.threadPoolProvider, backgroundExecutor, dependencies.appContextProvider, bidderSourceProvider, environment);
        // One entry, the lightweight executor binding itself, with an empty second list. The
        // environment, resolved executor and topics signal providers share this set.
        ArrayList executorSignals = new ArrayList<>(1);
        List noExecutorCollections = Collections.emptyList();
        executorSignals.add(lightweightExecutor);
        SetProvider executorSet = new SetProvider(executorSignals, noExecutorCollections);
        this.executorSignalSet = executorSet;
        this.environmentSignalProvider = new EnvironmentSignalFactory(backgroundExecutor, hostEnvironmentProvider, contextBound, executorSet, 1);

        // Request id chain: the session signal feeds the request id signal, which feeds bidder
        // requests and then the cache signal. The constructor reuses requestIdSignalProvider for
        // five settings providers.
        Provider sessionSignal = CachingProvider.wrap(new SessionSignalFactory(dependencies.requestIdProvider, dependencies.configProvider, bidderSourceProvider, 0));
        this.sessionSignalProvider = sessionSignal;
        Provider requestIdSignal = CachingProvider.wrap(new RequestIdSignalFactory(dependencies.requestIdProvider, sessionSignal, 0));
        this.requestIdSignalProvider = requestIdSignal;
        BidderRequestFactory bidderRequest = new BidderRequestFactory(bidders, requestIdSignal);
        this.bidderRequestProvider = bidderRequest;
        this.cacheSignalProvider = new CacheSignalFactory(dependencies.appContextProvider, bidderRequest, dependencies.cacheProvider, requestIdSignal, configChainProvider, bidderSourceProvider, bidRequestProvider, dependencies.preferencesProvider);
        this.appSetIdSignalProvider = new AppSetIdSignalFactory(dependencies.appSetIdProvider, bidderSourceProvider, dependencies.appContextProvider, dependencies.appInfoProvider);
        this.identifierSignalProvider = new IdentifierSignalFactory(dependencies.requestIdProvider, bidderSourceProvider, 3);
        this.resolvedExecutorSignalProvider = new ResolvedSignalFactory(backgroundExecutor, dependencies.appContextProvider, executorSet, 3);
        this.deviceSignalProvider = new DeviceSignalFactory(backgroundExecutor, dependencies.deviceInfoProvider, dependencies.httpClientProvider, dependencies.displayProvider, 1);
        this.clockSignalProvider = new ClockSignalFactory(contextBound, backgroundExecutor, 2);
        this.topicsSignalProvider = new TopicsFactory(executorSet, 4);
        // A separate BidderSignalSource over bidders, distinct from bidderSourceProvider.
        // inspectorGestureSignalProvider is its only consumer.
        BidderSignalSource bidderSignals = new BidderSignalSource(bidders);
        this.bidderSignalSource = bidderSignals;
        this.inspectorGestureSignalProvider = new InspectorGestureFactory(bidderSignals, 4);
        this.localeSignalProvider = new LocaleSignalFactory(dependencies.appContextProvider, backgroundExecutor, 3);
        this.compositeViewSignalProvider = new CompositeSignalFactory(viewabilityProvider, viewabilityTrackerProvider, dependencies.appContextProvider, 2);
        this.consentConfigSignalProvider = new ConsentConfigFactory(consentProvider, 7);
        this.configSignalProvider = new ConfigSignalFactory(backgroundExecutor, bidderSourceProvider, dependencies.clockProvider, dependencies.configProvider, 0);
        this.settingsSignalProvider = new SettingsSignalFactory(backgroundExecutor, dependencies.appContextProvider, 2);
        // Combines consent state with the app context on the background executor.
        // parallelConsentProvider wraps this one stored provider.
        Provider mergedConsent = CachingProvider.wrap(new MergedSignalFactory(dependencies.consentStateProvider, dependencies.appContextProvider, backgroundExecutor, 2));
        this.mergedConsentProvider = mergedConsent;
        this.parallelConsentProvider = new ParallelSignalFactory(mergedConsent, backgroundExecutor, 3);
        this.displaySignalProvider = new DeviceSignalFactory(backgroundExecutor, dependencies.appContextProvider, dependencies.clockProvider, dependencies.memoryProvider, 2);
        this.transformedSignalProvider = new ResultTransformerFactory(backgroundExecutor, dependencies.appContextProvider, 4);
        this.executorInfoProvider = new ExecutorSignalFactory(backgroundExecutor, 6);
        this.locationSignalProvider = new SignalPipelineFactory(dependencies.locationProvider, backgroundExecutor, dependencies.appContextProvider, 1);
        this.browserInfoProvider = new BrowserFactory(backgroundExecutor, 2);
        this.browserSignalProvider = new BrowserSignalFactory(dependencies.browserProvider, 4);
        this.appInfoSignalProvider = new DeferredSignalFactory(backgroundExecutor, dependencies.appInfoProvider, 4);
        // adLoaderSignalProvider here and the constructor's deviceOrientationProvider both take
        // this provider.
        Provider deviceInfoChain = androidx.fragment.app.a0.c(dependencies.deviceInfoProvider, 5);
        this.deviceInfoChainProvider = deviceInfoChain;
        this.adLoaderSignalProvider = new AdLoaderFactory(backgroundExecutor, dependencies.backgroundExecutorProvider, lightweightExecutor, dependencies.userAgentProvider, contextBound, bidderSourceProvider, deviceInfoChain, dependencies.deviceInfoProvider, dependencies.screenProvider, 1);
        this.contextIdentifierProvider = new IdentifierSignalFactory(backgroundExecutor, dependencies.appContextProvider, 4);
        // Same pattern as consent: the history instance provider is stored and cast to
        // ValueProvider, failing with ClassCastException on any other type. ConsentConfigFactory
        // then takes it with 6, the class that built consentConfigSignalProvider with 7.
        ValueProvider historyInstance = (ValueProvider) (this.historyProvider = InstanceProvider.createNullable(historyModule));
        this.historySignalProvider = new ConsentConfigFactory(historyInstance, 6);
        this.clockInspectorProvider = new ClockSignalFactory(clockFactoryProvider, inspectorDataProvider, 3);
        this.appStateWebViewProvider = new WebViewFactory(backgroundExecutor, dependencies.appStateProvider, bidderSourceProvider, lightweightExecutor, 2);
        this.inspectorTaskProvider = new TaskFactory(backgroundExecutor, dependencies.inspectorProvider, 6);
        this.userAgentSignalProvider = new UserAgentSignalFactory(backgroundExecutor, dependencies.backgroundExecutorProvider, lightweightExecutor, contextBound, bidderSourceProvider, dependencies.settingsProvider);
        this.networkSignalProvider = new NetworkSignalFactory(backgroundExecutor, bidderSourceProvider, 7);
        this.webViewInfoProvider = new WebViewFactory(dependencies.appContextProvider, dependencies.appInfoProvider, dependencies.backgroundExecutorProvider, backgroundExecutor, 1);
        this.permissionsRendererProvider = new BannerRendererFactory(backgroundExecutor, bidderSourceProvider, dependencies.permissionsProvider, 1);
        this.contextExecutorSignalProvider = new ExecutorSignalFactory(dependencies.appContextProvider, 5);
        this.memorySignalProvider = new MemorySignalFactory(dependencies.appContextProvider, backgroundExecutor, bidderSourceProvider, dependencies.clockProvider);
        this.aggregatedSignalProvider = new SignalAggregatorFactory(backgroundExecutor, 4);
        // Shared by httpSignalProvider here and by topicsApiProvider in the constructor.
        PermissionsFactory permissions = new PermissionsFactory(dependencies.appContextProvider);
        this.permissionsInfoProvider = permissions;
        this.httpSignalProvider = new HttpSignalFactory(dependencies.sdkVersionProvider, dependencies.appContextProvider, backgroundExecutor, dependencies.backgroundExecutorProvider, permissions, bidderSourceProvider, 2);

        // Thirty-nine adds follow, matching capacity 39, and the second list gets one entry. Two
        // entries are the raw config providers appSetIdProvider and topicsProvider rather than
        // factories built here.
        ArrayList allSignals = new ArrayList<>(39);
        ArrayList allCollections = new ArrayList<>(1);
        allCollections.add(backgroundMeasurementProvider);
        allSignals.add(hostSignalProvider);
        allSignals.add(environmentSignalProvider);
        allSignals.add(cacheSignalProvider);
        allSignals.add(appSetIdSignalProvider);
        allSignals.add(identifierSignalProvider);
        allSignals.add(resolvedExecutorSignalProvider);
        allSignals.add(deviceSignalProvider);
        allSignals.add(clockSignalProvider);
        allSignals.add(topicsSignalProvider);
        allSignals.add(inspectorGestureSignalProvider);
        allSignals.add(localeSignalProvider);
        allSignals.add(compositeViewSignalProvider);
        allSignals.add(consentConfigSignalProvider);
        allSignals.add(configSignalProvider);
        allSignals.add(settingsSignalProvider);
        allSignals.add(parallelConsentProvider);
        allSignals.add(displaySignalProvider);
        allSignals.add(this.config.appSetIdProvider);
        allSignals.add(transformedSignalProvider);
        allSignals.add(this.config.topicsProvider);
        allSignals.add(executorInfoProvider);
        allSignals.add(locationSignalProvider);
        allSignals.add(browserInfoProvider);
        allSignals.add(browserSignalProvider);
        allSignals.add(appInfoSignalProvider);
        allSignals.add(adLoaderSignalProvider);
        allSignals.add(contextIdentifierProvider);
        allSignals.add(historySignalProvider);
        allSignals.add(clockInspectorProvider);
        allSignals.add(appStateWebViewProvider);
        allSignals.add(inspectorTaskProvider);
        allSignals.add(userAgentSignalProvider);
        allSignals.add(networkSignalProvider);
        allSignals.add(webViewInfoProvider);
        allSignals.add(permissionsRendererProvider);
        allSignals.add(contextExecutorSignalProvider);
        allSignals.add(memorySignalProvider);
        allSignals.add(aggregatedSignalProvider);
        allSignals.add(httpSignalProvider);
        this.allSignalsSet = new SetProvider(allSignals, allCollections);

        // Assigned before signalCollectionProvider needs it. The constructor also passes it to the
        // cleanup, web view, network adapter, banner loader and device aggregate factories.
        Provider uiExecutorChain = androidx.fragment.app.a0.c(dependencies.uiExecutorProvider, 9);
        this.uiExecutorChainProvider = uiExecutorChain;
        // Combines the app context, background executor, allSignalsSet, the UI executor chain and
        // the ad unit provider. bannerContextProvider in the constructor takes it.
        this.signalCollectionProvider = new SignalCollectionFactory(dependencies.appContextProvider, backgroundExecutor, allSignalsSet, uiExecutorChain, dependencies.adUnitProvider);
        // RTB chain: the cached RTB factory feeds rtbChainProvider, which becomes the single
        // collection entry of a set whose first list is empty. That set is aggregated for
        // bannerContextProvider. rtbCacheProvider also feeds rtbBrowserSignalProvider.
        this.rtbCacheProvider = CachingProvider.wrap(new RtbRendererFactory(dependencies.requestIdProvider, dependencies.preferencesProvider, bidderSourceProvider, inspectorDataProvider, 1));
        this.rtbChainProvider = androidx.fragment.app.a0.c(rtbCacheProvider, 1);
        List noRtbSignals = Collections.emptyList();
        ArrayList rtbCollections = new ArrayList<>(1);
        rtbCollections.add(rtbChainProvider);
        SetProvider rtbSet = new SetProvider(noRtbSignals, rtbCollections);
        this.rtbSignalSet = rtbSet;
        this.rtbAggregatedProvider = CachingProvider.wrap(new SignalAggregatorFactory(rtbSet, 1));
    }

    @Override
    public final BannerScope newBannerScope(ContextModule contextModule, frames.FrameModule frameModule) {
        // Returns a new BannerScope on each call, built from config, self and the two given
        // modules. Nothing here stores or reuses a scope.
        return new BannerScope(config, self, contextModule, frameModule);
    }

    @Override
    public final ViewScope newViewScope(ContextModule contextModule, ViewModuleConfig viewModuleConfig) {
        // Returns a new ViewComponent as the ViewScope, built with the same config and self as
        // banner scopes.
        return new ViewComponent(config, self, contextModule, viewModuleConfig);
    }

    @Override
    public final SignalCollector getSignalCollector() {
        // Casts the value from bannerSignalCollectorProvider.get(), so any other type throws
        // ClassCastException. Whether repeated calls share one collector depends on the
        // CachingProvider.wrap around that provider.
        return (SignalCollector) bannerSignalCollectorProvider.get();
    }

    @Override
    public final BannerLoader getBannerLoader() {
        // Casts the value from bannerAdLoaderProvider.get(), which is also built through
        // CachingProvider.wrap. Any other type throws ClassCastException.
        return (BannerLoader) bannerAdLoaderProvider.get();
    }
}
