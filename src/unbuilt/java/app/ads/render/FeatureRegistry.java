/*
 * Builds the ad rendering provider graph once, in the constructor, from app-level dependencies,
 * the ads component, a context module, a context source and a render config. Each factory is
 * handed providers assigned on earlier lines, so data flows down the constructor from the config,
 * context, network and executor providers toward the core, ad cache and root node providers.
 * Related providers are grouped into ProviderSet objects built from two lists, which mix local
 * providers with ones from the ads component. The root node provider needs providers that are
 * themselves built with it, so those take a DelegateProvider whose target is set last; getRootNode
 * reads through that delegate.
 */
package app.ads.render;

import java.util.ArrayList;
import java.util.Collections;

public final class FeatureRegistry extends RenderComponent {
    public final AppDependencies appDependencies;
    public final AdsComponent adsComponent;
    /**
     * Created in the constructor and passed to the handler, state-updater and time providers, so
     * those three share this one hub per registry.
     */
    public final events.EventHub eventHub;
    public final platform.ContextSource contextSource;
    public final RenderConfig config;

    /**
     * Each provider field below is assigned once in the constructor: to a factory object, to the
     * result of CachedProvider.wrap or ThreadFactories.create, or to a ProviderSet grouping
     * others.
     */
    public final Provider configProvider;
    public final Provider contextFactory;
    public final Provider settingsFactory;
    public final Provider clientFactory;
    public final Provider requestFactoryProvider;
    public final Provider httpClientProvider;
    public final Provider cacheProvider;
    public final Provider queueProvider;
    public final Provider schedulerProvider;
    public final Provider dispatcherProvider;
    public final Provider listenerProvider;
    public final Provider eventProvider;
    public final Provider handlerProvider;
    public final Provider multiBindings;
    public final Provider bindingsProvider;
    public final Provider executorProvider;
    public final Provider threadProvider;
    public final Provider pipelineProvider;
    public final Provider pipelineBuilder;
    public final Provider storageProvider;
    public final Provider clockProvider;
    public final Provider stateProvider;
    public final Provider sessionProvider;
    public final Provider logProvider;
    public final Provider dataProvider;
    public final Provider adLoaderProvider;
    public final Provider bidProvider;
    public final Provider sizeProvider;
    public final Provider viewProvider;
    public final Provider viewBindings;
    public final Provider renderProvider;
    public final Provider tokenProvider;
    public final Provider headerProvider;
    public final Provider adPresenterProvider;
    public final Provider timerProvider;
    public final Provider gateProvider;
    public final Provider rendererProvider;
    public final Provider cacheWriter;
    public final Provider rendererBindings;
    public final Provider viewabilityProvider;
    public final Provider trackerProvider;
    public final Provider bannerProvider;
    public final Provider bannerHolder;
    public final Provider containerProvider;
    public final Provider tagProvider;
    public final Provider tagHolder;
    public final Provider tagBindings;
    public final Provider tagSource;
    public final Provider loaderSource;
    public final Provider loaderProvider;
    public final Provider lifecycleProvider;
    public final Provider mediationProvider;
    public final Provider mediationHolder;
    public final Provider mediationBindings;
    public final Provider mediationSet;
    public final Provider sessionWriter;
    public final Provider sessionBindings;
    public final Provider sessionSet;
    public final Provider scopeProvider;
    public final Provider scopeWriter;
    public final Provider scopeBindings;
    public final Provider scopeSet;
    public final Provider policyProvider;
    public final Provider policyBindings;
    public final Provider policySet;
    public final Provider stateUpdater;
    public final Provider stateWriter;
    public final Provider stateBindings;
    public final Provider stateSet;
    public final Provider clockSet;
    public final Provider timeProvider;
    public final Provider timeWriter;
    public final Provider timeBindings;
    public final Provider timeSet;
    public final Provider consentBindings;
    public final Provider consentProvider;
    public final Provider consentSet;
    public final Provider consentSetBindings;
    public final Provider consentSetProvider;
    public final Provider pixelProvider;
    public final Provider pixelHolder;
    public final Provider pixelBindings;
    public final Provider pixelSet;
    public final Provider pixelTracker;
    public final Provider pixelTrackerBindings;
    public final Provider pixelRegistry;
    public final Provider adCache;
    public final Provider adCacheProvider;
    public final Provider adCacheBindings;
    public final Provider adCacheSet;
    public final Provider adCacheHolder;
    public final Provider mediaProvider;
    public final Provider mediaHolder;
    public final Provider mediaSource;
    public final Provider mediaBindings;
    public final Provider mediaSetProvider;
    public final Provider coreProvider;
    public final Provider coreHolder;
    public final Provider coreSource;
    public final Provider coreSetProvider;
    public final Provider coreWriter;
    public final Provider coreSetHolder;
    public final Provider coreSetSource;
    public final Provider coreSetWriter;
    public final Provider coreSetRegistry;
    /**
     * A DelegateProvider whose target is set only at the end of the constructor; it is handed to
     * five of the late providers and read by getRootNode.
     */
    public final Provider lateInit;
    public final Provider lateProvider;
    public final Provider lateTracker;
    public final Provider lateSource;
    public final Provider lateTimer;
    public final Provider lateRegistry;
    public final Provider lateBuilder;
    public final Provider lateSetProvider;
    public final Provider lateHolder;
    public final Provider lateRouter;
    public final Provider lateSetRouter;

    /**
     * Assignment order is dependency order: every factory receives only constructor arguments or
     * fields set on earlier lines, so a line can only move below every field it reads.
     * contextModule is not stored; only the context, pipeline, pipeline-builder and ad-cache
     * factories receive it.
     */
    public FeatureRegistry(AppDependencies appDependencies, AdsComponent adsComponent, ContextModule contextModule, platform.ContextSource contextSource, RenderConfig config) {
        super();
        // Created before anything else because the handler provider, the state updater and the
        // time provider all take this same instance.
        this.eventHub = new events.EventHub();
        this.appDependencies = appDependencies;
        this.adsComponent = adsComponent;
        this.contextSource = contextSource;
        this.config = config;
        this.configProvider = CachedProvider.wrap(new ConfigFactory(appDependencies.configSource, 2));
        // Shared by many later factories: the client, event, session, ad-loader, size, token,
        // header, tag-source, scope, ad-cache, media-set, core and several late factories all take
        // it.
        this.contextFactory = new ContextFactory(contextModule);
        this.settingsFactory = new SettingsFactory(config);
        this.clientFactory = CachedProvider.wrap(new ClientFactory(this.contextFactory, this.settingsFactory, 3));
        // Network chain: the request factory feeds the HTTP client provider, which feeds the cache
        // provider, which feeds the queue provider; the dispatcher then combines the config, queue
        // and scheduler providers with two app-level sources.
        this.requestFactoryProvider = new RequestFactory(config, this.clientFactory);
        this.httpClientProvider = CachedProvider.wrap(new HttpClientFactory(config, this.requestFactoryProvider, 1));
        this.cacheProvider = CachedProvider.wrap(new wiring.CacheFactory(appDependencies.cacheSource, this.httpClientProvider, HttpDefaults.instance, 1));
        this.queueProvider = CachedProvider.wrap(new QueueFactory(appDependencies.applicationContext, this.cacheProvider, 1));
        this.schedulerProvider = CachedProvider.wrap(new SchedulerFactory(this.cacheProvider, this.configProvider, SchedulerDefaults.instance));
        this.dispatcherProvider = CachedProvider.wrap(new DispatcherFactory(this.configProvider, this.queueProvider, appDependencies.executorSource, this.schedulerProvider, appDependencies.dispatchSource));
        // Has the same argument shape (dispatcher, shared executor, HTTP client) as the tracker
        // and media-source providers built later; this one becomes the third handler collection.
        this.listenerProvider = CachedProvider.wrap(new ListenerFactory(this.dispatcherProvider, shared.SharedExecutor.instance, this.httpClientProvider, 1));
        // Built from the ads component's network provider; both the handler provider and the state
        // updater take it together with the shared event hub.
        this.eventProvider = CachedProvider.wrap(new EventFactory(adsComponent.networkProvider, this.contextFactory, appDependencies.eventSource, 0));
        this.handlerProvider = CachedProvider.wrap(new HandlerFactory(this.eventHub, this.eventProvider, 1));
        // Handler group: the first list holds only the handler provider, and the second holds the
        // two ads-component handler collections followed by the listener provider. The initial
        // capacities 1 and 3 match these adds exactly; an extra add would still work, because an
        // ArrayList grows.
        ArrayList<Provider> handlerEntries = new ArrayList<Provider>(1);
        ArrayList<Provider> handlerCollections = new ArrayList<Provider>(3);
        handlerCollections.add(adsComponent.firstHandlerCollection);
        handlerCollections.add(adsComponent.secondHandlerCollection);
        handlerCollections.add(this.listenerProvider);
        handlerEntries.add(this.handlerProvider);
        this.multiBindings = new ProviderSet(handlerEntries, handlerCollections);
        // Wraps the handler group; the ad cache holder is its only reader in this constructor.
        this.bindingsProvider = CachedProvider.wrap(new bindings.BindingsFactory(this.multiBindings, 1));
        this.executorProvider = CachedProvider.wrap(executors.ExecutorFactory.instance);
        // Made by a static helper rather than a constructor; the executor provider it takes is
        // also shared by the timer, banner-holder, container, policy, time-writer, pixel and
        // ad-cache-holder providers.
        this.threadProvider = threads.ThreadFactories.create(this.executorProvider, appDependencies.executorSource, 3);
        this.pipelineProvider = new PipelineFactory(contextModule);
        this.pipelineBuilder = new PipelineBuilderFactory(contextModule);
        this.storageProvider = CachedProvider.wrap(new StorageFactory(appDependencies.applicationContext, 3));
        this.clockProvider = CachedProvider.wrap(time.ClockFactory.instance);
        Provider provider2 = appDependencies.applicationContext;
        // State depends on the storage and clock providers and is then handed to the session
        // provider, so these lines keep that order; provider2 above is just
        // appDependencies.applicationContext under another name.
        this.stateProvider = CachedProvider.wrap(new StateFactory(provider2, appDependencies.stateSource, this.storageProvider, this.clockProvider, shared.SharedExecutor.instance, appDependencies.stateStore, appDependencies.timeSource, 0));
        this.sessionProvider = CachedProvider.wrap(new SessionFactory(appDependencies.sessionSource, appDependencies.sessionStore, this.contextFactory, this.pipelineBuilder, this.stateProvider, adsComponent.environment));
        this.logProvider = new wiring.LogFactory(contextSource, 2);
        this.dataProvider = new DataFactory(contextSource, 1);
        // The ad loader combines fifteen inputs from both components and from local providers. The
        // bid, cache-writer, loader, session-writer, state-writer and pixel-holder providers each
        // pair it with SharedExecutor.instance and are left unwrapped.
        this.adLoaderProvider = CachedProvider.wrap(new AdLoaderFactory(appDependencies.applicationContext, shared.SharedExecutor.instance, appDependencies.executorSource, appDependencies.timeSource, this.pipelineProvider, this.contextFactory, adsComponent.adLoaderConfig, this.sessionProvider, this.logProvider, this.dataProvider, appDependencies.loaderSource, adsComponent.adLoaderOptions, appDependencies.loaderConfig, adsComponent.environment, adsComponent.adLoaderExtras));
        this.bidProvider = new BidFactory(this.adLoaderProvider, shared.SharedExecutor.instance, 0);
        this.sizeProvider = CachedProvider.wrap(new SizeFactory(this.contextFactory, appDependencies.sizeSource, 0));
        this.viewProvider = new ViewFactory(this.sizeProvider, shared.SharedExecutor.instance, 4);
        // View group: the first list ends as viewEntry, threadProvider, bidProvider, viewProvider
        // (4), and the second holds the two ads-component view collections (2); adds to the two
        // lists are interleaved, but each list keeps its own order.
        ArrayList<Provider> viewEntries = new ArrayList<Provider>(4);
        ArrayList<Provider> viewCollections = new ArrayList<Provider>(2);
        viewEntries.add(adsComponent.viewEntry);
        viewCollections.add(adsComponent.firstViewCollection);
        viewCollections.add(adsComponent.secondViewCollection);
        viewEntries.add(this.threadProvider);
        viewEntries.add(this.bidProvider);
        viewEntries.add(this.viewProvider);
        this.viewBindings = new ProviderSet(viewEntries, viewCollections);
        // Wraps the view group; the clock set, the late set provider and the late set router all
        // read it.
        this.renderProvider = CachedProvider.wrap(new RenderFactory(this.viewBindings, 0));
        // Token and header providers share five inputs, and the ad presenter, banner, consent-set
        // and pixel-tracker providers each take them as the pair (token, shared executor, header).
        this.tokenProvider = CachedProvider.wrap(new TokenFactory(appDependencies.applicationContext, appDependencies.tokenSource, appDependencies.tokenStore, this.pipelineProvider, this.contextFactory, appDependencies.sessionSource));
        this.headerProvider = CachedProvider.wrap(new HeaderFactory(appDependencies.applicationContext, appDependencies.tokenSource, this.pipelineProvider, this.contextFactory, appDependencies.sessionSource, appDependencies.headerSource, adsComponent.headerConfig));
        this.adPresenterProvider = CachedProvider.wrap(new AdPresenterFactory(this.tokenProvider, shared.SharedExecutor.instance, this.headerProvider, 0));
        this.timerProvider = CachedProvider.wrap(new TimerFactory(this.executorProvider, appDependencies.executorSource, 1));
        this.gateProvider = CachedProvider.wrap(new GateFactory(appDependencies.gateSource, adsComponent.requestContext, 0));
        // Uses the same ClientFactory class as clientFactory, but with the gate provider and the
        // shared executor; it ends up as a renderer collection, not an entry.
        this.rendererProvider = CachedProvider.wrap(new ClientFactory(this.gateProvider, shared.SharedExecutor.instance, 1));
        this.cacheWriter = new CacheWriterFactory(this.adLoaderProvider, shared.SharedExecutor.instance, 0);
        // Renderer group: the first list is firstRendererEntry, secondRendererEntry,
        // adPresenterProvider, timerProvider, cacheWriter (5); the second is the two ads-component
        // renderer collections, then rendererProvider (3). The unqualified names read the same
        // fields as the this.-prefixed ones.
        ArrayList<Provider> entries = new ArrayList<Provider>(5);
        ArrayList<Provider> collections = new ArrayList<Provider>(3);
        entries.add(adsComponent.firstRendererEntry);
        entries.add(adsComponent.secondRendererEntry);
        collections.add(adsComponent.firstRendererCollection);
        collections.add(adsComponent.secondRendererCollection);
        entries.add(adPresenterProvider);
        entries.add(timerProvider);
        collections.add(this.rendererProvider);
        entries.add(cacheWriter);
        this.rendererBindings = new ProviderSet(entries, collections);
        // Wraps the renderer group; the core provider, the late set provider and the late set
        // router read it.
        this.viewabilityProvider = CachedProvider.wrap(new ViewabilityFactory(this.rendererBindings, 2));
        this.trackerProvider = CachedProvider.wrap(new TrackerFactory(this.dispatcherProvider, shared.SharedExecutor.instance, this.httpClientProvider, 0));
        this.bannerProvider = CachedProvider.wrap(new BannerFactory(this.tokenProvider, shared.SharedExecutor.instance, this.headerProvider, 0));
        this.bannerHolder = CachedProvider.wrap(new BannerHolderFactory(this.executorProvider, appDependencies.executorSource, 1));
        this.containerProvider = CachedProvider.wrap(new ContainerFactory(this.executorProvider, appDependencies.executorSource, 1));
        this.tagProvider = CachedProvider.wrap(tags.TagFactory.instance);
        this.tagHolder = new TagHolderFactory(this.tagProvider, shared.SharedExecutor.instance, 1);
        // Tag group: containerProvider and tagHolder go in the first list, and the ads-component
        // tag collection goes in the second.
        ArrayList<Provider> tagEntries = new ArrayList<Provider>(2);
        ArrayList<Provider> tagCollections = new ArrayList<Provider>(1);
        tagCollections.add(adsComponent.tagCollection);
        tagEntries.add(this.containerProvider);
        tagEntries.add(this.tagHolder);
        this.tagBindings = new ProviderSet(tagEntries, tagCollections);
        // Reuses BannerHolderFactory with the tag group and the context factory; loaderSource then
        // wraps this result, unwrapped, through TimerFactory with the shared executor.
        this.tagSource = CachedProvider.wrap(new BannerHolderFactory(this.tagBindings, this.contextFactory, 2));
        this.loaderSource = new TimerFactory(this.tagSource, shared.SharedExecutor.instance, 0);
        this.loaderProvider = new ClientFactory(this.adLoaderProvider, shared.SharedExecutor.instance, 0);
        // Built only from contextSource and shared widely: the mediation, core, core-set-source
        // and core-set-registry factories, five late providers and the root node factory all take
        // it.
        this.lifecycleProvider = new LifecycleFactory(contextSource);
        this.mediationProvider = CachedProvider.wrap(new MediationFactory(this.lifecycleProvider, this.requestFactoryProvider, appDependencies.executorSource, shared.SharedExecutor.instance, 0));
        this.mediationHolder = new MediationHolderFactory(config, this.mediationProvider, 1);
        // Mediation group: the first list is the two ads-component entries, then bannerProvider,
        // bannerHolder, loaderSource, loaderProvider, mediationHolder (7); the second is the two
        // ads-component collections, then trackerProvider (3).
        ArrayList<Provider> entries2 = new ArrayList<Provider>(7);
        ArrayList<Provider> collections2 = new ArrayList<Provider>(3);
        entries2.add(adsComponent.firstMediationEntry);
        entries2.add(adsComponent.secondMediationEntry);
        collections2.add(adsComponent.firstMediationCollection);
        collections2.add(adsComponent.secondMediationCollection);
        collections2.add(this.trackerProvider);
        entries2.add(bannerProvider);
        entries2.add(bannerHolder);
        entries2.add(loaderSource);
        entries2.add(loaderProvider);
        entries2.add(mediationHolder);
        this.mediationBindings = new ProviderSet(entries2, collections2);
        // Wraps the mediation group; its only reader here is the core provider.
        this.mediationSet = CachedProvider.wrap(new MediationSetFactory(this.mediationBindings, 2));
        this.sessionWriter = new SessionWriterFactory(this.adLoaderProvider, shared.SharedExecutor.instance, 0);
        // The session, scope and policy groups follow one pattern: a single locally built provider
        // in the first list, a single ads-component collection in the second, then a
        // CachedProvider-wrapped factory over the ProviderSet. scopeSet reuses the RenderFactory
        // class that renderProvider uses.
        ArrayList<Provider> sessionEntries = new ArrayList<Provider>(1);
        ArrayList<Provider> sessionCollections = new ArrayList<Provider>(1);
        sessionCollections.add(adsComponent.sessionCollection);
        sessionEntries.add(this.sessionWriter);
        this.sessionBindings = new ProviderSet(sessionEntries, sessionCollections);
        this.sessionSet = CachedProvider.wrap(new SessionSetFactory(this.sessionBindings, 1));
        this.scopeProvider = CachedProvider.wrap(new TagHolderFactory(this.contextFactory, appDependencies.sessionStore, 0));
        this.scopeWriter = new ScopeWriterFactory(this.scopeProvider, shared.SharedExecutor.instance, 0);
        ArrayList<Provider> scopeEntries = new ArrayList<Provider>(1);
        ArrayList<Provider> scopeCollections = new ArrayList<Provider>(1);
        scopeCollections.add(adsComponent.scopeCollection);
        scopeEntries.add(this.scopeWriter);
        this.scopeBindings = new ProviderSet(scopeEntries, scopeCollections);
        this.scopeSet = CachedProvider.wrap(new RenderFactory(this.scopeBindings, 2));
        this.policyProvider = CachedProvider.wrap(new QueueFactory(this.executorProvider, appDependencies.executorSource, 2));
        ArrayList<Provider> policyEntries = new ArrayList<Provider>(1);
        ArrayList<Provider> policyCollections = new ArrayList<Provider>(1);
        policyCollections.add(adsComponent.policyCollection);
        policyEntries.add(this.policyProvider);
        this.policyBindings = new ProviderSet(policyEntries, policyCollections);
        // policySet is read by the core provider and the late set router.
        this.policySet = CachedProvider.wrap(new PolicySetFactory(this.policyBindings, 2));
        this.stateUpdater = CachedProvider.wrap(new StateUpdaterFactory(this.eventHub, this.eventProvider, 2));
        this.stateWriter = new StateWriterFactory(this.adLoaderProvider, shared.SharedExecutor.instance, 0);
        // State group: the first list is the four ads-component state entries, then stateUpdater,
        // then stateWriter (6); the second is the four ads-component state collections (4). The
        // adds interleave, but each list keeps this order.
        ArrayList<Provider> entries3 = new ArrayList<Provider>(6);
        ArrayList<Provider> collections3 = new ArrayList<Provider>(4);
        entries3.add(adsComponent.firstStateEntry);
        collections3.add(adsComponent.firstStateCollection);
        entries3.add(adsComponent.secondStateEntry);
        entries3.add(adsComponent.thirdStateEntry);
        collections3.add(adsComponent.secondStateCollection);
        collections3.add(adsComponent.thirdStateCollection);
        collections3.add(adsComponent.fourthStateCollection);
        entries3.add(adsComponent.fourthStateEntry);
        entries3.add(this.stateUpdater);
        entries3.add(this.stateWriter);
        this.stateBindings = new ProviderSet(entries3, collections3);
        // Wraps the state group; together with sessionSet it feeds the ad cache holder.
        this.stateSet = CachedProvider.wrap(new StateSetFactory(this.stateBindings, 1));
        // The clock set wraps renderProvider, and timeProvider reuses the HttpClientFactory class
        // with the event hub and the clock set, making it the third holder of that hub.
        this.clockSet = CachedProvider.wrap(new ClockSetFactory(this.renderProvider, 1));
        this.timeProvider = new HttpClientFactory(this.eventHub, this.clockSet, 0);
        this.timeWriter = CachedProvider.wrap(new CacheWriterFactory(this.executorProvider, appDependencies.executorSource, 1));
        // Time group: timeProvider and timeWriter as entries plus the ads-component time
        // collection; the resulting timeSet feeds both late set providers at the end.
        ArrayList<Provider> timeEntries = new ArrayList<Provider>(2);
        ArrayList<Provider> timeCollections = new ArrayList<Provider>(1);
        timeCollections.add(adsComponent.timeCollection);
        timeEntries.add(this.timeProvider);
        timeEntries.add(this.timeWriter);
        this.timeBindings = new ProviderSet(timeEntries, timeCollections);
        this.timeSet = CachedProvider.wrap(new TimeSetFactory(this.timeBindings, 1));
        // The consent groups are mirror images. consentBindings gets an empty first list and only
        // the ads-component collection; consentSetBindings gets only consentSet as an entry and an
        // empty second list.
        ArrayList<Provider> consentCollections = new ArrayList<Provider>(1);
        consentCollections.add(adsComponent.consentCollection);
        this.consentBindings = new ProviderSet(Collections.emptyList(), consentCollections);
        this.consentProvider = CachedProvider.wrap(new ConsentFactory(this.consentBindings));
        this.consentSet = CachedProvider.wrap(new ConsentSetFactory(this.tokenProvider, shared.SharedExecutor.instance, this.headerProvider, 1));
        ArrayList<Provider> consentSetEntries = new ArrayList<Provider>(1);
        consentSetEntries.add(this.consentSet);
        this.consentSetBindings = new ProviderSet(consentSetEntries, Collections.emptyList());
        this.consentSetProvider = CachedProvider.wrap(new ConsentSetProviderFactory(this.consentSetBindings, 1));
        this.pixelProvider = CachedProvider.wrap(new PixelFactory(this.executorProvider, appDependencies.executorSource, 0));
        this.pixelHolder = new ContainerFactory(this.adLoaderProvider, shared.SharedExecutor.instance, 0);
        // Pixel group: pixelProvider and pixelHolder plus the ads-component collection. pixelSet
        // is left unwrapped, and pixelRegistry takes it directly alongside the pixel-tracker group
        // and the time source.
        ArrayList<Provider> pixelEntries = new ArrayList<Provider>(2);
        ArrayList<Provider> pixelCollections = new ArrayList<Provider>(1);
        pixelCollections.add(adsComponent.pixelCollection);
        pixelEntries.add(this.pixelProvider);
        pixelEntries.add(this.pixelHolder);
        this.pixelBindings = new ProviderSet(pixelEntries, pixelCollections);
        this.pixelSet = new PixelSetFactory(this.pixelBindings);
        this.pixelTracker = CachedProvider.wrap(new ListenerFactory(this.tokenProvider, shared.SharedExecutor.instance, this.headerProvider, 2));
        ArrayList<Provider> pixelTrackerEntries = new ArrayList<Provider>(1);
        pixelTrackerEntries.add(this.pixelTracker);
        this.pixelTrackerBindings = new ProviderSet(pixelTrackerEntries, Collections.emptyList());
        this.pixelRegistry = CachedProvider.wrap(new PixelRegistryFactory(this.pixelSet, this.pixelTrackerBindings, shared.SharedExecutor.instance, appDependencies.timeSource, 0));
        // Built from the context module and left unwrapped; the ad-cache provider and the
        // lateProvider, lateTracker and lateSource factories take it.
        this.adCache = new AdCacheFactory(contextModule);
        this.adCacheProvider = new AdCacheProviderFactory(this.contextFactory, this.adCache, adsComponent.adCacheSource, this.pipelineBuilder, adsComponent.adCacheOptions);
        ArrayList<Provider> adCacheEntries = new ArrayList<Provider>(1);
        ArrayList<Provider> adCacheCollections = new ArrayList<Provider>(1);
        adCacheCollections.add(adsComponent.adCacheCollection);
        adCacheEntries.add(adsComponent.adCacheEntry);
        this.adCacheBindings = new ProviderSet(adCacheEntries, adCacheCollections);
        this.adCacheSet = new AdCacheSetFactory(this.adCacheBindings);
        // The ad cache holder joins the pipeline, bindings, state-set, ad-cache, executor,
        // ad-cache-set and session-set providers. It is not wrapped, and it becomes the first
        // argument of the root node factory.
        this.adCacheHolder = new AdCacheHolderFactory(this.pipelineProvider, this.contextFactory, this.bindingsProvider, this.stateSet, adsComponent.adCacheConfig, this.adCacheProvider, this.executorProvider, this.adCacheSet, this.sessionSet);
        // Built from the render config alone; the media holder, the core provider, coreWriter and
        // coreSetHolder all take it.
        this.mediaProvider = new MediaFactory(config);
        this.mediaHolder = CachedProvider.wrap(new BannerHolderFactory(this.mediaProvider, appDependencies.dispatchSource, 3));
        this.mediaSource = CachedProvider.wrap(new MediaSourceFactory(this.dispatcherProvider, shared.SharedExecutor.instance, this.httpClientProvider, 1));
        // Media group: an empty first list, and a second list of the ads-component media
        // collection plus mediaSource. mediaSetProvider reuses AdPresenterFactory over it with the
        // network and context providers.
        ArrayList<Provider> mediaCollections = new ArrayList<Provider>(2);
        mediaCollections.add(adsComponent.mediaCollection);
        mediaCollections.add(this.mediaSource);
        this.mediaBindings = new ProviderSet(Collections.emptyList(), mediaCollections);
        this.mediaSetProvider = CachedProvider.wrap(new AdPresenterFactory(adsComponent.networkProvider, this.mediaBindings, this.contextFactory, 1));
        // The core provider gathers eighteen inputs, including the mediation, viewability and
        // policy sets and the media providers. Only coreHolder reads it, and coreHolder in turn
        // goes to coreWriter and the root node factory.
        this.coreProvider = CachedProvider.wrap(new CoreFactory(adsComponent.networkProvider, adsComponent.coreConfig, this.settingsFactory, this.mediaProvider, this.lifecycleProvider, appDependencies.loaderSource, this.mediationSet, this.viewabilityProvider, this.policySet, this.contextFactory, appDependencies.cacheSource, adsComponent.requestContext, this.dispatcherProvider, this.mediaHolder, appDependencies.dispatchSource, this.mediaSetProvider, appDependencies.sessionStore, adsComponent.environment));
        this.coreHolder = new CoreHolderFactory(config, this.coreProvider);
        // Core-set chain: coreSource feeds coreSetProvider, which coreWriter (built from the same
        // CoreSetFactory class) and lateRouter take. coreSetSource feeds coreSetWriter.
        // coreSetRegistry then joins coreWriter, coreSetHolder and coreSetWriter with the request
        // and lifecycle providers, and it goes to lateRegistry and the root node factory.
        this.coreSource = CachedProvider.wrap(new ClientFactory(appDependencies.cacheSource, HttpDefaults.instance, 2));
        this.coreSetProvider = CachedProvider.wrap(new CoreSetFactory(this.coreSource, appDependencies.executorSource, adsComponent.networkProvider, appDependencies.dispatchSource, 0));
        this.coreWriter = new CoreSetFactory(adsComponent.coreSettings, this.mediaProvider, this.coreSetProvider, this.coreHolder, 1);
        this.coreSetHolder = new CoreSetHolderFactory(adsComponent.coreSettings, this.mediaProvider, 0);
        this.coreSetSource = new CoreSetSourceFactory(this.lifecycleProvider);
        this.coreSetWriter = CachedProvider.wrap(new CoreSetWriterFactory(this.coreSetSource, 2));
        this.coreSetRegistry = new CoreSetRegistryFactory(appDependencies.stateSource, adsComponent.requestContext, this.requestFactoryProvider, this.lifecycleProvider, this.coreWriter, this.coreSetHolder, appDependencies.executorSource, shared.SharedExecutor.instance, this.coreSetWriter);
        // Breaks a construction cycle: the root node factory needs lateProvider, lateTracker,
        // lateSource, lateTimer and lateRegistry, and each of those is built with lateInit, so
        // they receive this placeholder before its target exists.
        this.lateInit = new DelegateProvider();
        this.lateProvider = CachedProvider.wrap(new LateProviderFactory(this.adCache, this.lateInit, this.lifecycleProvider, 1));
        this.lateTracker = CachedProvider.wrap(new ListenerFactory(this.adCache, this.lateInit, this.lifecycleProvider, 3));
        this.lateSource = CachedProvider.wrap(new LateSourceFactory(this.adCache, this.lateInit, this.lifecycleProvider, appDependencies.tokenStore));
        this.lateTimer = CachedProvider.wrap(new TimerFactory(this.lateInit, this.lifecycleProvider, 2));
        // Reuses the PixelRegistryFactory class, here with the application context, the lifecycle
        // provider, coreSetRegistry and lateInit instead of pixel inputs.
        this.lateRegistry = CachedProvider.wrap(new PixelRegistryFactory(appDependencies.applicationContext, this.lifecycleProvider, this.coreSetRegistry, this.lateInit, 1));
        this.lateBuilder = new LateBuilderFactory(contextSource, appDependencies.applicationContext, adsComponent.requestContext);
        // the factories above already refer to lateInit, so its target is set last
        DelegateProvider.setDelegate(this.lateInit, CachedProvider.wrap(new RootNodeFactory(this.adCacheHolder, appDependencies.executorSource, this.lifecycleProvider, this.coreHolder, this.coreSetRegistry, this.requestFactoryProvider, adsComponent.coreConfig, this.lateProvider, this.lateTracker, this.lateSource, this.lateTimer, this.lateRegistry, this.lateBuilder, appDependencies.loaderSource, appDependencies.cacheSource, appDependencies.applicationContext, this.coreSetWriter, this.tagProvider, appDependencies.rootSource)));
        // The last four providers take no lateInit and are not passed to the root node factory.
        // lateSetRouter shares its first five arguments with lateSetProvider but ends with
        // policySet instead of contextFactory and pipelineBuilder.
        this.lateSetProvider = CachedProvider.wrap(new LateSetFactory(this.viewabilityProvider, this.renderProvider, adsComponent.lateSetConfig, this.timeSet, adsComponent.lateSetOptions, this.contextFactory, this.pipelineBuilder));
        this.lateHolder = CachedProvider.wrap(new ContainerFactory(adsComponent.networkProvider, this.contextFactory, 2));
        this.lateRouter = CachedProvider.wrap(new LateRouterFactory(appDependencies.executorSource, this.coreSetProvider, this.lateHolder, 0));
        this.lateSetRouter = CachedProvider.wrap(new LateSetRouterFactory(this.viewabilityProvider, this.renderProvider, adsComponent.lateSetConfig, this.timeSet, adsComponent.lateSetOptions, this.policySet));
    }

    @Override
    public final Platform getPlatform() {
        throw null;
    }

    @Override
    public final Network getNetwork() {
        throw null;
    }

    @Override
    public final Storage getStorage() {
        throw null;
    }

    @Override
    public final RootNode getRootNode() {
        // Returns what lateInit yields, cast to RootNode; its delegate, the wrapped
        // RootNodeFactory, is set before the constructor returns, so this relies on construction
        // having completed.
        return (RootNode) this.lateInit.get();
    }
}
