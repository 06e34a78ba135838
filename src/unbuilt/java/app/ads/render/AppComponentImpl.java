/*
 * Builds and holds the object graph for an ads-render component. The constructor creates every
 * binding in dependency order by passing earlier fields into later factories, and wraps many of
 * them in ScopedProviders.cache. Contributions for events, plugins, state, debug, sensors,
 * locations, media and telemetry are gathered by ProviderSetFactory from a list of single
 * providers and a list of collection providers. Each set is then handed to one factory that
 * reduces it to a single snapshot binding. The accessor methods call get on these bindings only
 * when a caller asks, casting each result to the type it returns.
 */
package app.ads.render;

import android.content.Context;

import binding.ViewBinder;
import config.ConfigFactory;
import db.ProviderCombiner;
import defaults.ExecutorHolder;
import events.EventModule;
import factories.DirectoryFactory;
import factories.DispatcherFactory;
import scope.ScopeModule;
import sets.EngineSnapshotFactory;
import sources.SourceFactory;
import state.StateModule;
import time.DefaultTimeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every field is final and assigned in the one constructor, so an instance is fully wired when
 * construction returns and the accessors only read bindings.
 */
public final class AppComponentImpl extends AdsRenderComponent {

    /**
     * Supplies platform-side providers such as application, time, executors, UI config and
     * directories; createSessionEngine also reads its scheduler and cache settings providers.
     */
    public final ContextModule contextModule;
    /**
     * Supplies context, connectivity, device info, version name, session defaults, the event sink
     * and the app-side collections merged into each provider set.
     */
    public final AppModule app;
    /**
     * Created per component and handed to the storage binding, the storage-events binding and the
     * animation holder, so all three receive this same StateModule.
     */
    public final StateModule stateHolder;
    /**
     * Created per component and used only by the engine-events factory.
     */
    public final ScopeModule scopeRegistry;
    /**
     * Read at wiring time for the lazy context, module context, module extras and file bindings,
     * and read again directly in createSessionEngine for the session config, request, key and
     * info.
     */
    public final AdsComponent2 moduleInfo;
    /**
     * Arrives as the constructor parameter cookieProvider; it is passed into many uncached
     * factories and read in createSessionEngine for the telemetry collector, image observers and
     * network settings.
     */
    public final NetworkConfig networkConfig;
    /**
     * Created per component and used only by the connection-state binding.
     */
    public final ViewBinder lifecycleRegistry;
    /**
     * Created per component and used only by the connection binding.
     */
    public final EventModule eventBus;

    /**
     * Built from moduleInfo and passed into more factories than any other binding; unlike most of
     * its neighbours, it is not wrapped in ScopedProviders.cache.
     */
    public final BindingProvider lazyContext;
    /**
     * Each field from here down holds one binding. Fields whose names end in Set are
     * ProviderSetFactory instances, and the rest are factories, with or without the
     * ScopedProviders.cache wrapper.
     */
    public final BindingProvider settingsProvider;
    public final BindingProvider storageProvider;
    public final BindingProvider resourceProvider;
    public final BindingProvider prefsProvider;
    public final BindingProvider directoryProvider;
    public final BindingProvider analyticsProvider;
    public final BindingProvider trackingProvider;
    public final BindingProvider loaderProvider;
    public final BindingProvider loaderEventsProvider;
    public final BindingProvider engineProvider;
    public final BindingProvider engineRuntimeProvider;
    public final BindingProvider engineEventsProvider;
    public final BindingProvider engineEventSet;
    public final BindingProvider dependencyListProvider;
    public final BindingProvider sourceProvider;
    public final BindingProvider sourceEventsProvider;
    public final BindingProvider moduleContextProvider;
    public final BindingProvider moduleExtrasProvider;
    public final BindingProvider logProvider;
    public final BindingProvider configProvider;
    public final BindingProvider cacheProvider;
    public final BindingProvider uiProvider;
    public final BindingProvider lazyDispatcher;
    public final BindingProvider inflaterProvider;
    public final BindingProvider inflaterHolder;
    public final BindingProvider viewProvider;
    public final BindingProvider viewHolder;
    public final BindingProvider pageProvider;
    public final BindingProvider pageExtrasProvider;
    public final BindingProvider pageEventsProvider;
    public final BindingProvider sourceClickProvider;
    public final BindingProvider sourceImpressionProvider;
    public final BindingProvider impressionSet;
    public final BindingProvider renderProvider;
    public final BindingProvider renderEventsProvider;
    public final BindingProvider inflaterEventsProvider;
    public final BindingProvider loaderClickProvider;
    public final BindingProvider engineStateProvider;
    public final BindingProvider engineStateEventsProvider;
    public final BindingProvider settingsEventSet;
    public final BindingProvider settingsListProvider;
    public final BindingProvider fileProvider;
    public final BindingProvider imageProvider;
    public final BindingProvider imageHolder;
    public final BindingProvider networkRequestProvider;
    public final BindingProvider networkStatusProvider;
    public final BindingProvider credentialProvider;
    public final BindingProvider credentialEventsProvider;
    public final BindingProvider pluginEventSet;
    public final BindingProvider pluginProvider;
    public final BindingProvider pageLoadProvider;
    public final BindingProvider sourceLoadProvider;
    public final BindingProvider stateSourceProvider;
    public final BindingProvider stateSourceEventsProvider;
    public final BindingProvider inflaterLoadProvider;
    public final BindingProvider stateEventSet;
    public final BindingProvider stateProvider;
    public final BindingProvider inflaterStyleProvider;
    public final BindingProvider listenerSet;
    public final BindingProvider listenerProvider;
    public final BindingProvider styleProvider;
    public final BindingProvider styleHolder;
    public final BindingProvider dialogSet;
    public final BindingProvider dialogProvider;
    public final BindingProvider sourceNavigationProvider;
    public final BindingProvider navigationSet;
    public final BindingProvider navigationProvider;
    public final BindingProvider storageEventsProvider;
    public final BindingProvider debugLogProvider;
    public final BindingProvider engineDebugProvider;
    public final BindingProvider debugStatusProvider;
    public final BindingProvider debugEventSet;
    public final BindingProvider debugProvider;
    public final BindingProvider pluginStateProvider;
    public final BindingProvider animationHolder;
    public final BindingProvider fontProvider;
    public final BindingProvider loaderStateProvider;
    public final BindingProvider engineSensorProvider;
    public final BindingProvider sensorSet;
    public final BindingProvider stateStoreProvider;
    public final BindingProvider storeSet;
    public final BindingProvider storeProvider;
    public final BindingProvider pageMediaProvider;
    public final BindingProvider imageMediaProvider;
    public final BindingProvider sensorListSet;
    public final BindingProvider sensorListProvider;
    public final BindingProvider sourceLocationProvider;
    public final BindingProvider inflaterLocationProvider;
    public final BindingProvider imageLocationProvider;
    public final BindingProvider mediaProvider;
    public final BindingProvider mediaLocationProvider;
    public final BindingProvider locationSet;
    public final BindingProvider locationEmitterProvider;
    public final BindingProvider pageLocationProvider;
    public final BindingProvider pageLocationSet;
    public final BindingProvider locationListProvider;
    public final BindingProvider viewListProvider;
    public final BindingProvider pluginFactory;
    public final BindingProvider mediaListProvider;
    public final BindingProvider mediaSet;
    public final BindingProvider mediaEventsProvider;
    public final BindingProvider diagnosticsProvider;
    public final BindingProvider loaderTelemetryProvider;
    public final BindingProvider telemetryProvider;
    public final BindingProvider telemetrySet;
    public final BindingProvider telemetryStateProvider;
    public final BindingProvider connectionProvider;
    public final BindingProvider connectionStateProvider;
    public final BindingProvider networkPrefsProvider;
    public final BindingProvider networkPrefsSet;
    public final BindingProvider networkPrefsEventsProvider;
    /**
     * Top of the graph: its factory takes nineteen inputs covering state, plugins, connectivity,
     * telemetry, connections, network prefs, UI, page cache, navigation, cache and config, and it
     * backs mainState.
     */
    public final BindingProvider fullProvider;

    /**
     * Statement order is the dependency order. A final field read before it is assigned in a
     * constructor is still null, so moving a line above the one that sets a field it reads would
     * hand null to that factory. The constructor itself calls no provider's get, so building the
     * component does not build any bound object.
     */
    public AppComponentImpl(ContextModule contextModule, AppModule appModule, AdsComponent2 moduleInfo, NetworkConfig cookieProvider) {
        this.contextModule = contextModule;
        this.app = appModule;
        // These modules are created per instance rather than received, so two components never
        // share them.
        this.stateHolder = new StateModule();
        this.scopeRegistry = new ScopeModule();
        this.moduleInfo = moduleInfo;
        this.networkConfig = cookieProvider;
        this.lifecycleRegistry = new ViewBinder();
        this.eventBus = new EventModule();
        // Appears early because dozens of later factories take it as an input.
        this.lazyContext = new LazyContextFactory(moduleInfo);
        this.settingsProvider = ScopedProviders.cache(new SettingsFactory(appModule.contextProvider, lazyContext, contextModule.settingsSourceProvider, 0));
        // Reads stateHolder and settingsProvider, so both must already be assigned;
        // storageEventsProvider later wraps the same pair as a separate cached binding.
        this.storageProvider = ScopedProviders.cache(new StorageFactory(stateHolder, settingsProvider, 1));
        this.resourceProvider = ScopedProviders.cache(new ResourceFactory(contextModule.resourceSourceProvider, 2));
        this.prefsProvider = ScopedProviders.cache(new PrefsFactory(lazyContext, 0));
        // The directory binding needs prefsProvider, and the analytics and tracking bindings below
        // need this one, which fixes the order of these lines.
        this.directoryProvider = ScopedProviders.cache(new DirectoryFactory(contextModule.directoryRootProvider, prefsProvider, androidx.navigation.t_2.A, 1));
        this.analyticsProvider = ScopedProviders.cache(new AnalyticsFactory(contextModule.applicationProvider, directoryProvider, 1));
        this.trackingProvider = ScopedProviders.cache(new TrackingFactory(directoryProvider, resourceProvider, TrackingDefaults.clock));
        // The loader binding combines resources, analytics, time, tracking and loader config. The
        // loader events, click, state and telemetry bindings all wrap it with the shared executor
        // and prefs.
        this.loaderProvider = ScopedProviders.cache(new LoaderFactory(resourceProvider, analyticsProvider, contextModule.timeProvider, trackingProvider, contextModule.loaderConfigProvider));
        // One executor read from ExecutorHolder is handed to each background-dispatching factory
        // below, so they all share it.
        BackgroundExecutor executor = ExecutorHolder.executor;
        this.loaderEventsProvider = ScopedProviders.cache(new LoaderEventsFactory(loaderProvider, executor, prefsProvider, 1));
        // An uncached chain: the runtime wraps engineProvider, and the engine events wrap the
        // runtime together with scopeRegistry.
        this.engineProvider = new EngineFactory(cookieProvider);
        this.engineRuntimeProvider = new EngineRuntimeFactory(engineProvider);
        this.engineEventsProvider = new EngineEventsFactory(scopeRegistry, engineRuntimeProvider, 4);
        int setMarker = ProviderSetFactory.marker;
        // each set gets single providers in the first list and collection providers in the second
        List engineEvents = new ArrayList<>(2);
        // Capacities match what is added: two singles (storage and engine events) and three
        // collections (two from the app plus loader events).
        List engineEventCollections = new ArrayList<>(3);
        engineEventCollections.add(app.engineEventCollection);
        engineEventCollections.add(app.engineExtraEventCollection);
        engineEvents.add(storageProvider);
        engineEventCollections.add(loaderEventsProvider);
        engineEvents.add(engineEventsProvider);
        // The resulting set feeds dependencyListProvider, which backs engineSnapshot, the engine
        // snapshot in each SessionState and, through viewListProvider, the media set.
        this.engineEventSet = new ProviderSetFactory(engineEvents, engineEventCollections);
        this.dependencyListProvider = ScopedProviders.cache(new EngineSnapshotFactory(engineEventSet, 1));
        this.sourceProvider = ScopedProviders.cache(SourceFactory.instance);
        // Pairs the source binding with the time provider through ProviderCombiner instead of a
        // dedicated factory class.
        this.sourceEventsProvider = ProviderCombiner.create(sourceProvider, contextModule.timeProvider, 3);
        this.moduleContextProvider = new ModuleContextFactory(moduleInfo);
        this.moduleExtrasProvider = new ModuleExtrasFactory(moduleInfo);
        this.logProvider = ScopedProviders.cache(new LogFactory(contextModule.applicationProvider, 3));
        this.configProvider = ScopedProviders.cache(ConfigFactory.instance);
        // Needs logProvider and configProvider assigned first; the UI and full-state bindings
        // reuse this cache binding.
        this.cacheProvider = ScopedProviders.cache(new CacheFactory(contextModule.applicationProvider, contextModule.cacheKeyProvider, logProvider, configProvider, executor, contextModule.cacheSizeProvider, contextModule.executorProvider, 0));
        this.uiProvider = ScopedProviders.cache(new UiFactory(contextModule.uiConfigProvider, contextModule.uiThemeProvider, lazyContext, moduleExtrasProvider, cacheProvider, app.uiExtrasProvider));
        this.lazyDispatcher = new DispatcherFactory(cookieProvider, 3);
        // Takes fifteen inputs and needs uiProvider, lazyDispatcher and engineProvider already
        // set. The holder, events, load, style, debug-log and location bindings each wrap it with
        // the shared executor.
        this.inflaterProvider = ScopedProviders.cache(new InflaterFactory(contextModule.applicationProvider, executor, contextModule.timeProvider, contextModule.executorProvider, moduleContextProvider, lazyContext, app.inflaterExtrasProvider, uiProvider, lazyDispatcher, engineProvider, contextModule.flagsProvider, app.inflaterOptionsProvider, contextModule.inflaterConfigProvider, app.uiExtrasProvider, app.inflaterHooksProvider));
        this.inflaterHolder = new InflaterHolderFactory(inflaterProvider, executor, 0);
        this.viewProvider = ScopedProviders.cache(new ViewFactory(lazyContext, contextModule.viewConfigProvider, 0));
        this.viewHolder = new ViewHolderFactory(viewProvider, executor, 4);
        this.pageProvider = ScopedProviders.cache(new PageFactory(contextModule.applicationProvider, contextModule.pageConfigProvider, contextModule.pageCacheProvider, moduleContextProvider, lazyContext, contextModule.uiConfigProvider));
        this.pageExtrasProvider = ScopedProviders.cache(new PageExtrasFactory(contextModule.applicationProvider, contextModule.pageConfigProvider, moduleContextProvider, lazyContext, contextModule.uiConfigProvider, contextModule.pageThreadProvider, app.pageDefaultsProvider));
        // Wraps the page and page-extras bindings with the executor; the page load, media and
        // location bindings follow the same pattern.
        this.pageEventsProvider = ScopedProviders.cache(new PageEventsFactory(pageProvider, executor, pageExtrasProvider, 0));
        this.sourceClickProvider = ScopedProviders.cache(new SourceClickFactory(sourceProvider, contextModule.timeProvider, 1));
        this.sourceImpressionProvider = ScopedProviders.cache(new SourceImpressionFactory(sourceProvider, contextModule.timeProvider, 1));
        // One single (source impressions) plus the app impression collection; the resulting set
        // feeds renderProvider.
        List impressions = new ArrayList<>(1);
        List impressionCollections = new ArrayList<>(1);
        impressionCollections.add(app.impressionCollection);
        impressions.add(sourceImpressionProvider);
        this.impressionSet = new ProviderSetFactory(impressions, impressionCollections);
        this.renderProvider = ScopedProviders.cache(new SourceClickFactory(impressionSet, lazyContext, 2));
        this.renderEventsProvider = new RenderEventsFactory(renderProvider, executor, 0);
        this.inflaterEventsProvider = new InflaterEventsFactory(inflaterProvider, executor, 0);
        this.loaderClickProvider = ScopedProviders.cache(new LoaderClickFactory(loaderProvider, executor, prefsProvider, 0));
        TimeSource timeSource = DefaultTimeSource.instance;
        // The engine-state binding is shared by the engine state events, engine debug and engine
        // sensor bindings, so it must be built before all three.
        this.engineStateProvider = ScopedProviders.cache(new EngineStateFactory(contextModule.applicationProvider, engineProvider, lazyContext, contextModule.directoryRootProvider, timeSource, 0));
        this.engineStateEventsProvider = new EngineStateEventsFactory(cookieProvider, engineStateProvider, 1);
        // Seven singles (two from the app and five local) and three collections (two from the app
        // plus loader clicks) match the capacities given.
        List settingsEvents = new ArrayList<>(7);
        List settingsEventCollections = new ArrayList<>(3);
        settingsEvents.add(app.settingsEventProvider);
        settingsEvents.add(app.settingsExtraEventProvider);
        settingsEventCollections.add(app.settingsEventCollection);
        settingsEventCollections.add(app.settingsExtraEventCollection);
        settingsEvents.add(pageEventsProvider);
        settingsEvents.add(sourceClickProvider);
        settingsEvents.add(renderEventsProvider);
        settingsEvents.add(inflaterEventsProvider);
        settingsEventCollections.add(loaderClickProvider);
        settingsEvents.add(engineStateEventsProvider);
        this.settingsEventSet = new ProviderSetFactory(settingsEvents, settingsEventCollections);
        // Settings list is built from the finished settings set; imageProvider depends on it, so
        // the whole settings set must be wired before images.
        this.settingsListProvider = ScopedProviders.cache(new SettingsListFactory(settingsEventSet, 2));
        this.fileProvider = new FileFactory(moduleInfo);
        this.imageProvider = ScopedProviders.cache(new ImageFactory(settingsListProvider, lazyContext, contextModule.executorProvider, executor, fileProvider, 0));
        this.imageHolder = new ImageHolderFactory(cookieProvider, imageProvider);
        this.networkRequestProvider = new NetworkRequestFactory(cookieProvider, contextModule.applicationProvider, app.requestConfigProvider);
        this.networkStatusProvider = new NetworkStatusFactory(cookieProvider);
        // Combines the network request, application, credential store, network status and time
        // source; the credential events binding and createSessionEngine's credential observer both
        // draw on it.
        this.credentialProvider = ScopedProviders.cache(new CredentialFactory(networkRequestProvider, contextModule.applicationProvider, contextModule.credentialStoreProvider, networkStatusProvider, timeSource));
        this.credentialEventsProvider = new CredentialEventsFactory(cookieProvider, credentialProvider, executor, 0);
        // Six singles and three collections; the resulting set feeds pluginProvider, which is used
        // by plugin state, the full state and both build methods.
        List pluginEvents = new ArrayList<>(6);
        List pluginEventCollections = new ArrayList<>(3);
        pluginEvents.add(app.pluginEventProvider);
        pluginEventCollections.add(app.pluginEventCollection);
        pluginEventCollections.add(app.pluginExtraEventCollection);
        pluginEvents.add(app.pluginExtraEventProvider);
        pluginEvents.add(sourceEventsProvider);
        pluginEvents.add(inflaterHolder);
        pluginEvents.add(viewHolder);
        pluginEventCollections.add(imageHolder);
        pluginEvents.add(credentialEventsProvider);
        this.pluginEventSet = new ProviderSetFactory(pluginEvents, pluginEventCollections);
        this.pluginProvider = ScopedProviders.cache(new PluginListFactory(pluginEventSet, 0));
        this.pageLoadProvider = ScopedProviders.cache(new PageLoadFactory(pageProvider, executor, pageExtrasProvider, 0));
        this.sourceLoadProvider = ScopedProviders.cache(new RenderEventsFactory(sourceProvider, contextModule.timeProvider, 1));
        this.stateSourceProvider = ScopedProviders.cache(new ImageHolderFactory(contextModule.stateSourceConfigProvider, app.requestConfigProvider, 0));
        this.stateSourceEventsProvider = ScopedProviders.cache(new InflaterEventsFactory(stateSourceProvider, executor, 1));
        this.inflaterLoadProvider = new InflaterLoadFactory(inflaterProvider, executor, 0);
        // Five singles (two from the app plus page load, source load and inflater load) and three
        // collections (two from the app plus state-source events).
        List stateEvents = new ArrayList<>(5);
        List stateEventCollections = new ArrayList<>(3);
        stateEvents.add(app.stateEventProvider);
        stateEvents.add(app.stateExtraEventProvider);
        stateEventCollections.add(app.stateEventCollection);
        stateEventCollections.add(app.stateExtraEventCollection);
        stateEvents.add(pageLoadProvider);
        stateEvents.add(sourceLoadProvider);
        stateEventCollections.add(stateSourceEventsProvider);
        stateEvents.add(inflaterLoadProvider);
        this.stateEventSet = new ProviderSetFactory(stateEvents, stateEventCollections);
        this.stateProvider = ScopedProviders.cache(new StateFactory(stateEventSet, 2));
        this.inflaterStyleProvider = new InflaterStyleFactory(inflaterProvider, executor, 0);
        // The inflater style binding plus the app listener collection; the result backs the
        // listener snapshot put into each SessionState.
        List listeners = new ArrayList<>(1);
        List listenerCollections = new ArrayList<>(1);
        listenerCollections.add(app.listenerCollection);
        listeners.add(inflaterStyleProvider);
        this.listenerSet = new ProviderSetFactory(listeners, listenerCollections);
        this.listenerProvider = ScopedProviders.cache(new ListenerFactory(listenerSet, 1));
        this.styleProvider = ScopedProviders.cache(new StyleFactory(lazyContext, contextModule.uiThemeProvider, 0));
        this.styleHolder = new StyleHolderFactory(styleProvider, executor, 0);
        // The style holder plus the app dialog collection; the result backs menuSnapshot.
        List dialogs = new ArrayList<>(1);
        List dialogCollections = new ArrayList<>(1);
        dialogCollections.add(app.dialogCollection);
        dialogs.add(styleHolder);
        this.dialogSet = new ProviderSetFactory(dialogs, dialogCollections);
        this.dialogProvider = ScopedProviders.cache(new PluginListFactory(dialogSet, 2));
        this.sourceNavigationProvider = ScopedProviders.cache(new AnalyticsFactory(sourceProvider, contextModule.timeProvider, 2));
        // Source navigation plus the app navigation collection; the result feeds both build
        // methods and the full state.
        List navigations = new ArrayList<>(1);
        List navigationCollections = new ArrayList<>(1);
        navigationCollections.add(app.navigationCollection);
        navigations.add(sourceNavigationProvider);
        this.navigationSet = new ProviderSetFactory(navigations, navigationCollections);
        this.navigationProvider = ScopedProviders.cache(new NavigationFactory(navigationSet, 2));
        this.storageEventsProvider = ScopedProviders.cache(new EngineEventsFactory(stateHolder, settingsProvider, 2));
        this.debugLogProvider = new DebugLogFactory(inflaterProvider, executor, 0);
        this.engineDebugProvider = new InflaterEventsFactory(cookieProvider, engineStateProvider);
        this.debugStatusProvider = new EngineStateFactory(cookieProvider, app.contextProvider, contextModule.directoryRootProvider, lazyContext, app.requestConfigProvider);
        // Eight singles (four from the app and four local) and all four app debug collections; the
        // result feeds debugProvider, which the build methods and createSessionEngine read.
        List debugEvents = new ArrayList<>(8);
        List debugEventCollections = new ArrayList<>(4);
        debugEvents.add(app.debugEventProvider);
        debugEventCollections.add(app.debugEventCollection);
        debugEvents.add(app.debugWarningProvider);
        debugEvents.add(app.debugErrorProvider);
        debugEventCollections.add(app.debugWarningCollection);
        debugEventCollections.add(app.debugErrorCollection);
        debugEventCollections.add(app.debugTraceCollection);
        debugEvents.add(app.debugTraceProvider);
        debugEvents.add(storageEventsProvider);
        debugEvents.add(debugLogProvider);
        debugEvents.add(engineDebugProvider);
        debugEvents.add(debugStatusProvider);
        this.debugEventSet = new ProviderSetFactory(debugEvents, debugEventCollections);
        this.debugProvider = ScopedProviders.cache(new DebugFactory(debugEventSet, 1));
        this.pluginStateProvider = ScopedProviders.cache(new PluginStateFactory(pluginProvider, 1));
        // Shares stateHolder with the storage bindings and reads plugin state, so plugin wiring
        // must be finished before this line.
        this.animationHolder = new AnimationFactory(stateHolder, pluginStateProvider, 0);
        this.fontProvider = ScopedProviders.cache(new InflaterLoadFactory(sourceProvider, contextModule.timeProvider, 1));
        this.loaderStateProvider = ScopedProviders.cache(new LoaderStateFactory(loaderProvider, executor, prefsProvider, 0));
        this.engineSensorProvider = new EngineSensorFactory(cookieProvider, engineStateProvider, 0);
        // Three singles and two collections; the resulting set backs stateStoreProvider, which
        // serves sensorSnapshot, pageStore and the full state.
        List sensors = new ArrayList<>(3);
        List sensorCollections = new ArrayList<>(2);
        sensorCollections.add(app.sensorCollection);
        sensors.add(animationHolder);
        sensors.add(fontProvider);
        sensorCollections.add(loaderStateProvider);
        sensors.add(engineSensorProvider);
        this.sensorSet = new ProviderSetFactory(sensors, sensorCollections);
        this.stateStoreProvider = ScopedProviders.cache(new SensorFactory(sensorSet, 1));
        // Has no single providers, so an immutable empty list is passed and only the app store
        // collection contributes.
        List stores = Collections.emptyList();
        List storeCollections = new ArrayList<>(1);
        storeCollections.add(app.storeCollection);
        this.storeSet = new ProviderSetFactory(stores, storeCollections);
        this.storeProvider = ScopedProviders.cache(new StoreFactory(storeSet));
        this.pageMediaProvider = ScopedProviders.cache(new PageMediaFactory(pageProvider, executor, pageExtrasProvider, 1));
        this.imageMediaProvider = new ImageMediaFactory(cookieProvider, imageProvider, 1);
        // Page media is the single entry and image media goes in as a collection.
        List sensorListEntries = new ArrayList<>(1);
        List sensorListCollections = new ArrayList<>(1);
        sensorListEntries.add(pageMediaProvider);
        sensorListCollections.add(imageMediaProvider);
        this.sensorListSet = new ProviderSetFactory(sensorListEntries, sensorListCollections);
        this.sensorListProvider = ScopedProviders.cache(new SensorListFactory(sensorListSet, 1));
        this.sourceLocationProvider = ScopedProviders.cache(new SourceLocationFactory(sourceProvider, contextModule.timeProvider, 0));
        this.inflaterLocationProvider = new SourceImpressionFactory(inflaterProvider, executor, 0);
        this.imageLocationProvider = new ImageLocationFactory(cookieProvider, imageProvider, 1);
        this.mediaProvider = ScopedProviders.cache(new InflaterStyleFactory(contextModule.applicationProvider, app.uiExtrasProvider, 5));
        this.mediaLocationProvider = new MediaLocationFactory(cookieProvider, mediaProvider, 1);
        // Three singles and two collections. The set goes to LocationEmitterFactory, whose output
        // is combined with pageLocationSet in locationListProvider.
        List locations = new ArrayList<>(3);
        List locationCollections = new ArrayList<>(2);
        locationCollections.add(app.locationCollection);
        locations.add(sourceLocationProvider);
        locations.add(inflaterLocationProvider);
        locationCollections.add(imageLocationProvider);
        locations.add(mediaLocationProvider);
        this.locationSet = new ProviderSetFactory(locations, locationCollections);
        this.locationEmitterProvider = new LocationEmitterFactory(locationSet);
        this.pageLocationProvider = ScopedProviders.cache(new LoaderEventsFactory(pageProvider, executor, pageExtrasProvider, 2));
        List pageLocations = new ArrayList<>(1);
        // Page locations have no collections, so an immutable empty list is passed.
        List pageLocationCollections = Collections.emptyList();
        pageLocations.add(pageLocationProvider);
        this.pageLocationSet = new ProviderSetFactory(pageLocations, pageLocationCollections);
        this.locationListProvider = ScopedProviders.cache(new LocationListFactory(locationEmitterProvider, pageLocationSet, executor, contextModule.executorProvider, 0));
        // Built on dependencyListProvider, so engine events reach mediaSet through pluginFactory.
        this.viewListProvider = ScopedProviders.cache(new SettingsListFactory(dependencyListProvider, 4));
        this.pluginFactory = new DebugFactory(viewListProvider, 2);
        this.mediaListProvider = new MediaListFactory(cookieProvider, mediaProvider, 1);
        List media = new ArrayList<>(1);
        List mediaCollections = new ArrayList<>(1);
        mediaCollections.add(pluginFactory);
        media.add(mediaListProvider);
        this.mediaSet = new ProviderSetFactory(media, mediaCollections);
        this.mediaEventsProvider = ScopedProviders.cache(new SettingsListFactory(mediaSet, 3));
        // Pairs the sensor-backed store binding with media events; pageStore returns this
        // combination.
        this.diagnosticsProvider = ProviderCombiner.create(stateStoreProvider, mediaEventsProvider, 5);
        this.loaderTelemetryProvider = ScopedProviders.cache(new LoaderTelemetryFactory(loaderProvider, executor, prefsProvider, 1));
        this.telemetryProvider = new TelemetryFactory(cookieProvider, imageProvider, 1);
        // Telemetry has only collections: the app collection, loader telemetry and image
        // telemetry.
        List telemetryEntries = Collections.emptyList();
        List telemetryCollections = new ArrayList<>(3);
        telemetryCollections.add(app.telemetryCollection);
        telemetryCollections.add(loaderTelemetryProvider);
        telemetryCollections.add(telemetryProvider);
        this.telemetrySet = new ProviderSetFactory(telemetryEntries, telemetryCollections);
        this.telemetryStateProvider = ScopedProviders.cache(new PageLoadFactory(app.contextProvider, telemetrySet, lazyContext, 1));
        // Uses this component's own eventBus. connectionStateProvider on the next line needs this
        // binding and lifecycleRegistry, so it must come after.
        this.connectionProvider = ScopedProviders.cache(new ConnectionFactory(this.eventBus, app.contextProvider, contextModule.directoryRootProvider, lazyContext, contextModule.connectionConfigProvider));
        this.connectionStateProvider = ScopedProviders.cache(new TrackingFactory(lifecycleRegistry, app.contextProvider, connectionProvider, 1));
        this.networkPrefsProvider = new NetworkPrefsFactory(cookieProvider, contextModule.timeProvider, 2);
        List networkPrefs = new ArrayList<>(1);
        List networkPrefsCollections = new ArrayList<>(1);
        networkPrefsCollections.add(app.networkPrefsCollection);
        networkPrefs.add(networkPrefsProvider);
        this.networkPrefsSet = new ProviderSetFactory(networkPrefs, networkPrefsCollections);
        this.networkPrefsEventsProvider = ScopedProviders.cache(new NetworkPrefsEventsFactory(networkPrefsSet, 2));
        // Assigned last because it reads bindings from nearly every earlier group.
        this.fullProvider = ScopedProviders.cache(new FullStateFactory(stateProvider, pluginProvider, app.fullStateConfigProvider, stateStoreProvider, app.connectivityProvider, contextModule.timeProvider, telemetryStateProvider, loaderProvider, connectionStateProvider, connectionProvider, contextModule.flagsProvider, networkPrefsEventsProvider, contextModule.uiConfigProvider, contextModule.uiThemeProvider, contextModule.pageCacheProvider, contextModule.pageThreadProvider, navigationProvider, cacheProvider, configProvider));
    }

    @Override
    public final CredentialsResult buildCredentials() {
        return new CredentialsResult((StateSnapshot) this.stateProvider.get(), (NavigationSnapshot) this.navigationProvider.get(), (SettingsSnapshot) this.settingsListProvider.get(), (PluginSnapshot) this.pluginProvider.get(), (DebugSnapshot) this.debugProvider.get(), (ConnectivitySnapshot) this.app.connectivityProvider.get(), (SensorSnapshot) this.stateStoreProvider.get(), (StoreSnapshot) this.storeProvider.get(), (SensorListSnapshot) this.sensorListProvider.get(), (LocationSnapshot) this.locationListProvider.get());
    }

    @Override
    public final SettingsResult buildSettings() {
        return new SettingsResult((StateSnapshot) this.stateProvider.get(), (NavigationSnapshot) this.navigationProvider.get(), (SettingsSnapshot) this.settingsListProvider.get(), (PluginSnapshot) this.pluginProvider.get(), (DebugSnapshot) this.debugProvider.get(), (ConnectivitySnapshot) this.app.connectivityProvider.get(), (SensorSnapshot) this.stateStoreProvider.get(), (StoreSnapshot) this.storeProvider.get(), (SensorListSnapshot) this.sensorListProvider.get(), (LocationSnapshot) this.locationListProvider.get());
    }

    @Override
    public final SessionEngine createSessionEngine() {
        SessionConfig sessionConfig = (SessionConfig) this.moduleInfo.sessionConfig;
        // A null session config aborts with NullPointerException carrying this message before any
        // provider is queried.
        Objects.requireNonNull(sessionConfig, "Cannot return null from a non-@Nullable @Provides method");
        SessionRequest sessionRequest = (SessionRequest) this.moduleInfo.sessionRequest;
        Objects.requireNonNull(sessionRequest, "Cannot return null from a non-@Nullable @Provides method");
        EngineSnapshot engineSnapshot = (EngineSnapshot) this.dependencyListProvider.get();
        DebugSnapshot debugSnapshot = (DebugSnapshot) this.debugProvider.get();
        SessionOptions sessionOptions = this.app.sessionDefaults.options;
        // The session request is read a second time for the descriptor and checked again, so both
        // reads must yield non-null.
        SessionRequest descriptorRequest = (SessionRequest) this.moduleInfo.sessionRequest;
        Objects.requireNonNull(descriptorRequest, "Cannot return null from a non-@Nullable @Provides method");
        String sessionKey = this.moduleInfo.sessionKey;
        DeviceInfo deviceInfo = (DeviceInfo) this.app.deviceInfoProvider.get();
        SessionInfo sessionInfo = this.moduleInfo.sessionInfo();
        String versionName = (String) this.app.versionNameProvider.get();
        SessionDescriptor descriptor = new SessionDescriptor(descriptorRequest, sessionKey, deviceInfo, sessionInfo, versionName);
        SourceSnapshot sourceSnapshot = (SourceSnapshot) this.sourceProvider.get();
        int setMarker = FrozenSet.marker;
        // Sized for two: the default observers from the app's session defaults plus one
        // EventSinkListener that forwards to the event sink on the main executor.
        FrozenSetBuilder listenerBuilder = new FrozenSetBuilder(2);
        listenerBuilder.addAll(this.app.sessionDefaults.observers);
        EventSink eventSink = (EventSink) this.app.eventSinkProvider.get();
        MainExecutor mainExecutor = ExecutorDefaults.main;
        // A null main executor aborts engine creation with NullPointerException carrying the same
        // message.
        Objects.requireNonNull(mainExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.add(new EventSinkListener(eventSink, mainExecutor));
        FrozenSet listeners = listenerBuilder.build();
        SessionListeners sessionListeners = new SessionListeners(listeners);
        ListenerSnapshot listenerSnapshot = (ListenerSnapshot) this.listenerProvider.get();
        SessionState sessionState = new SessionState(sessionConfig, sessionRequest, engineSnapshot, debugSnapshot, sessionOptions, descriptor, sourceSnapshot, sessionListeners, listenerSnapshot);

        Context context = (Context) this.app.contextProvider.get();
        TelemetryCollector telemetryCollector = this.networkConfig.telemetryCollector;
        // Sized for three: the image observers computed by networkConfig plus one credential
        // observer and one media observer made by NetworkConfig's static helpers.
        FrozenSetBuilder observerBuilder = new FrozenSetBuilder(3);
        ImageSnapshot imageSnapshot = (ImageSnapshot) this.imageProvider.get();
        // The observers are derived from the image snapshot fetched just above; a null result
        // aborts with NullPointerException.
        Set imageObservers = this.networkConfig.imageObservers(imageSnapshot);
        Objects.requireNonNull(imageObservers, "Cannot return null from a non-@Nullable @Provides method");
        observerBuilder.addAll(imageObservers);
        observerBuilder.add(NetworkConfig.credentialObserver((CredentialSnapshot) this.credentialProvider.get()));
        observerBuilder.add(NetworkConfig.mediaObserver((MediaSnapshot) this.mediaProvider.get()));
        FrozenSet observers = observerBuilder.build();
        SessionObservers sessionObservers = new SessionObservers(observers);
        NetworkSettings networkSettings = this.networkConfig.networkSettings;
        PluginState pluginState = (PluginState) this.pluginStateProvider.get();
        SessionScheduler scheduler = (SessionScheduler) this.contextModule.schedulerProvider.get();
        LocationSnapshot locationSnapshot = (LocationSnapshot) this.locationListProvider.get();
        // Only the config part of the cache settings fetched on this call is passed on.
        CacheConfig cacheConfig = ((CacheSettings) this.contextModule.cacheSettingsProvider.get()).config;
        return new SessionEngine(sessionState, context, telemetryCollector, sessionObservers, networkSettings, pluginState, scheduler, locationSnapshot, cacheConfig);
    }

    @Override
    public final PageStore pageStore() {
        // Returns the ProviderCombiner pairing of the sensor-backed store binding and media
        // events, cast to PageStore.
        return (PageStore) this.diagnosticsProvider.get();
    }

    @Override
    public final MainState mainState() {
        // Returns the top-level full-state binding.
        return (MainState) this.fullProvider.get();
    }

    @Override
    public final StateSnapshot stateSnapshot() {
        return (StateSnapshot) this.stateProvider.get();
    }

    @Override
    public final SettingsSnapshot settingsSnapshot() {
        return (SettingsSnapshot) this.settingsListProvider.get();
    }

    @Override
    public final EngineSnapshot engineSnapshot() {
        // Goes through the same provider that createSessionEngine reads for its engine snapshot.
        return (EngineSnapshot) this.dependencyListProvider.get();
    }

    @Override
    public final MenuSnapshot menuSnapshot() {
        // Backed by dialogProvider, which is built from the style holder and the app dialog
        // collection.
        return (MenuSnapshot) this.dialogProvider.get();
    }

    @Override
    public final SensorSnapshot sensorSnapshot() {
        // Served by stateStoreProvider, the binding built from sensorSet.
        return (SensorSnapshot) this.stateStoreProvider.get();
    }
}
