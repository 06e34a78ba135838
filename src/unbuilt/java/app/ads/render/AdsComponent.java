/*
 * Builds a graph of Provider objects and exposes four entry points over it: adLoader and
 * signalBundle each pull one object from the graph, while loadComponent and renderComponent build
 * a new child object on every call from the shared AppModule and this instance. The constructor
 * stores appModule and imageItemModel, calls initialize to assign the non-final provider fields,
 * and then builds the final fields, many of which take those earlier fields as constructor
 * arguments. Providers are combined in three ways: passed as arguments to factory constructors,
 * gathered into ProviderSet item and group lists, and keyed in ProviderMap or ProviderValueMap
 * instances by strings or Stage values. A field that has not been assigned yet is still null, so
 * the order of assignments across initialize and the constructor body must be kept.
 */
package app.ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class AdsComponent extends AdsComponentBase {
    /**
     * These fields are not final because initialize assigns them, and Java allows a final instance
     * field to be assigned only in a constructor or initializer, not in an ordinary method. Each
     * field stays null until initialize reaches its assignment, and the constructor body reads
     * many of them as factory arguments.
     */
    public Provider topicsRequestProvider;
    public Provider impressionListenerProvider;
    public Provider topicsTaskProvider;
    public Provider eventLoggerListenerProvider;
    public Provider topicsSignalProvider;
    public Provider scheduledListenerProvider;
    public Provider topicsSignalTaskProvider;
    public Provider listenerForwarderProvider;
    public Provider signalTasksProvider;
    public Provider storageListenerProvider;
    public Provider signalAggregatorProvider;
    public Provider configListenerProvider;
    public Provider signalsResultProvider;
    public Provider listenerGroupProvider;
    public Provider appMeasurementNpaProvider;
    public Provider moduleListenerSourceProvider;
    public Provider inspectorServerDataProvider;
    public Provider moduleListenerProvider;
    public Provider adSettingsMapProvider;
    public Provider contextListenerProvider;
    public Provider requestConfigProvider;
    public Provider extrasListenerProvider;
    public Provider cookieSettingProvider;
    public Provider clientListenerProvider;
    public Provider renderInBrowserProvider;
    public Provider clockListenerProvider;
    public Provider contentUrlOptOutProvider;
    public Provider executorListenerProvider;
    public Provider contentVerticalOptOutProvider;
    public Provider packageTaskProvider;
    public Provider measurementConsentConfigProvider;
    public Provider packageListenerProvider;
    public Provider inspectorGestureProvider;
    public Provider displayListenerProvider;
    public Provider testModeProvider;
    public Provider contextEventProvider;
    public Provider privacyApiConsentProvider;
    public Provider executorEventProvider;
    public Provider topicsApiProvider;
    public Provider connectivityListenerProvider;
    public Provider topicsObservationProvider;
    public Provider browserListenerProvider;
    public Provider settingHandlersProvider;
    public Provider browserSettingListenerProvider;
    public Provider settingsDispatcherProvider;
    public Provider preferencesListenerProvider;
    public Provider requestTimingProvider;
    public Provider storageWrapperProvider;
    public Provider adFormatProvider;
    public Provider batteryListenerProvider;
    public Provider renderTimerProvider;
    public Provider idleContextProvider;
    public Provider configSignalProvider;
    public Provider clientModuleProvider;
    public Provider adUnitIdProvider;
    public Provider clientContextProvider;
    public Provider storedSettingsProvider;
    public Provider clientSignalProvider;
    public Provider adUnitSettingsProvider;
    public Provider requestInfoTaskProvider;
    public Provider adRequestInfoProvider;
    public Provider networkStateTaskProvider;
    public Provider adConfigurationProvider;
    public Provider networkSignalProvider;
    public Provider packageNameProvider;
    public Provider deviceRequestSignalProvider;
    public Provider timeSourceProvider;
    public Provider localSignalProvider;
    public Provider requestContextProvider;
    public Provider adUnitStateProvider;
    public Provider signalsProvider;
    public Provider adUnitStateSignalProvider;
    public Provider rendererProvider;
    public Provider requestExtrasProvider;
    public Provider stageMapProvider;
    public Provider extrasBundleProvider;
    public Provider stageRunnerProvider;
    public Provider signalsBundleProvider;
    public Provider stageRunnerTaskProvider;
    public Provider executorSettingProvider;
    public Provider signalSourcesProvider;
    public Provider backgroundSettingProvider;
    public Provider signalCollectorProvider;
    public Provider bundleSignalProvider;
    public Provider extraSignalSourcesProvider;
    public Provider eventModuleProvider;
    public Provider timeSourceWrapperProvider;
    public Provider imageModelProvider;
    public Provider extraSignalsProvider;
    public Provider imageListenerProvider;
    public Provider combinedSignalsProvider;
    public Provider listenerSetProvider;
    public Provider adRequestProvider;
    public Provider eventDispatcherProvider;
    public Provider deviceSignalProvider;
    public Provider adLoadStateProvider;
    public Provider topicsStoreProvider;
    public Provider loadTrackerProvider;
    public Provider topicsClientProvider;
    public Provider requestTrackerProvider;
    /**
     * Holds the same reference as this. loadComponent and renderComponent pass it on, so each
     * child object built there receives this component.
     */
    public final AdsComponent self = this;
    /**
     * appModule and imageItemModel are assigned before initialize runs. Every other final field
     * from here on is assigned once, in the constructor body after initialize returns.
     */
    public final AppModule appModule;
    public final ImageItemModel imageItemModel;
    public final Provider contextTimerProvider;
    public final Provider hostModuleProvider;
    public final Provider hostListenerProvider;
    public final Provider timeListenerProvider;
    public final Provider configAdUnitListenerProvider;
    public final Provider settingsListenerProvider;
    public final Provider requestTimerListenerProvider;
    public final Provider adUnitEventProvider;
    public final Provider preferencesEventProvider;
    public final Provider sessionListenerProvider;
    public final Provider contextEventListenerProvider;
    public final Provider clockEventProvider;
    public final Provider executorEventListenerProvider;
    public final Provider uiListenerProvider;
    public final Provider adListenersProvider;
    public final Provider listenerManagerProvider;
    public final Provider deviceStateProvider;
    public final Provider deviceStateWrapperProvider;
    public final Provider deviceStateSetProvider;
    public final Provider deviceStateTaskProvider;
    public final Provider adRequestLoaderProvider;
    public final Provider topicsRequestLoaderProvider;
    public final Provider loaderTaskProvider;
    public final Provider loaderSignalProvider;
    public final Provider requestSignalsProvider;
    public final Provider signalBundleProvider;
    public final Provider nativeOptionsProvider;
    public final Provider formatProvider;
    public final Provider nativeAdLoaderProvider;
    public final Provider imageItemProvider;
    public final Provider nativeConfigProvider;
    public final Provider localConfigProvider;
    public final Provider recursiveRendererProvider;
    public final Provider nativeRendererMapProvider;
    public final Provider componentProvider;
    public final Provider thirdPartyConfigProvider;
    public final Provider thirdPartyRendererProvider;
    public final Provider rtbStorageProvider;
    public final Provider rtbConfigProvider;
    public final Provider rtbRendererProvider;
    public final Provider rendererMapProvider;
    public final Provider webViewSettingsProvider;
    public final Provider webViewPoolProvider;
    public final Provider webViewConfigProvider;
    public final Provider mediationSettingProvider;
    public final Provider webViewLoaderProvider;
    public final Provider clickTrackerProvider;
    public final Provider webRendererProvider;
    public final Provider firstPartyRenderTaskProvider;
    public final Provider renderTaskRunnerProvider;
    public final Provider renderPipelineProvider;
    public final Provider firstPartyRendererProvider;
    public final Provider firstPartyRendererMapProvider;
    public final Provider nativeAssetsProvider;
    public final Provider rendererRegistryProvider;
    public final Provider renderDispatcherProvider;
    public final Provider adRenderLoaderProvider;
    public final Provider dataLoadSignalProvider;
    public final Provider clientTaskProvider;
    public final Provider loadSignalsProvider;
    public final Provider loadSignalCollectorProvider;
    public final Provider nullValueProvider;
    public final Provider networkContextProvider;
    public final Provider adIdTaskProvider;
    public final Provider requestBuilderProvider;
    public final Provider httpRequestProvider;
    public final Provider responseParserProvider;
    public final Provider responseHandlerProvider;
    public final Provider networkLoaderProvider;
    public final Provider loaderMapProvider;
    public final Provider dataTrackerProvider;
    public final Provider clientEventProvider;
    public final Provider locationTaskProvider;
    public final Provider locationSignalProvider;
    public final Provider networkInfoSignalProvider;
    public final Provider deviceRequestTaskProvider;
    public final Provider localTaskProvider;
    public final Provider adUnitStateTaskProvider;
    public final Provider connectivityTaskProvider;
    public final Provider connectivitySignalProvider;
    public final Provider networkSignalSetProvider;
    public final Provider networkSignalCollectorProvider;
    public final Provider networkDispatcherProvider;
    public final Provider cacheStoreProvider;
    public final Provider cacheHandlerProvider;
    public final Provider cacheLoaderProvider;
    public final Provider prefetchStoreProvider;
    public final Provider prefetchRequestProvider;
    public final Provider prefetchHandlerProvider;
    public final Provider prefetchLoaderProvider;
    public final Provider adLoaderProvider;
    public final Provider deviceInfoTaskProvider;
    public final Provider localInfoProvider;
    public final Provider dataInfoProvider;
    public final Provider deviceStatusProvider;
    public final Provider localStatusProvider;
    public final Provider requestStatusProvider;
    public final Provider dataStatusProvider;
    public final Provider clientStatusProvider;
    public final Provider deviceMetricsProvider;
    public final Provider localMetricsProvider;
    public final Provider dataMetricsProvider;
    public final Provider clientMetricsProvider;
    public final Provider deviceEventProvider;
    public final Provider localEventProvider;
    public final Provider localTaskWrapperProvider;
    public final Provider localValueProvider;
    public final Provider localOptionProvider;
    public final Provider localRenderOptionProvider;
    public final Provider dataRecordProvider;
    public final Provider deviceStateEventProvider;
    public final Provider clientRecordProvider;
    public final Provider networkRecordProvider;
    public final Provider deviceRecordProvider;
    public final Provider localTestProvider;
    public final Provider localFlagProvider;
    public final Provider loaderRecordProvider;
    public final Provider deviceReportProvider;
    public final Provider localReportProvider;
    public final Provider reportSetProvider;
    public final Provider reportCollectorProvider;
    public final Provider localSettingProvider;
    public final Provider localLayoutProvider;
    public final Provider localImageProvider;
    public final Provider localStyleProvider;
    public final Provider localOptOutProvider;
    public final Provider adUnitStateEventProvider;
    public final Provider localDetailsProvider;
    public final Provider localExtrasProvider;
    public final Provider extrasSetProvider;
    public final Provider extrasCollectorProvider;

    /**
     * Takes the module objects that feed the graph. Only appModule and imageItemModel are kept as
     * fields, and the rest go straight to initialize or into the factories built below. Two
     * parameters share the type config.ConfigModule: configModule feeds configSignalProvider
     * inside initialize, and locationConfigModule feeds locationSignalProvider here. Swapping them
     * at a call site would still compile but would rewire the graph.
     */
    public AdsComponent(AppModule appModule, EventModule eventModule, ImageItemModel imageItemModel, data.DataModule dataModule,
            config.ConfigModule configModule, config.ConfigModule locationConfigModule, device.DeviceModule deviceModule,
            LocalModule localModule, RequestModule requestModule, TimingModule timingModule, TrackingModule trackingModule,
            EmptyHolder clientHolder, HostModule hostModule) {
        // Must be set before initialize is called, because initialize reads this.appModule right
        // away for its app-level providers. If this assignment moved below the call, the first
        // dereference of appModule inside initialize would throw NullPointerException.
        this.appModule = appModule;
        this.imageItemModel = imageItemModel;
        // Has to come before everything else in the body. The code below reads fields that only
        // initialize assigns, such as timeSourceProvider, adUnitSettingsProvider,
        // requestConfigProvider, topicsApiProvider and signalsResultProvider, and without this
        // call it would pass null into the factories. The trackingModule parameter of initialize
        // receives null here, because the constructor has no such argument.
        initialize(eventModule, imageItemModel, dataModule, configModule, locationConfigModule, deviceModule, localModule,
                requestModule, timingModule, null, clientHolder, hostModule);
        // One executor factory, common.Defaults.executor, is handed to most factories in this
        // constructor. The local sharedExecutor a few steps below is only a second name for the
        // same object.
        ExecutorFactory executor = common.Defaults.executor;
        Provider context = appModule.contextProvider;
        // ScheduledListenerFactory is also used later for the ad unit state task and, in
        // initialize, for scheduledListenerProvider, each time with a different argument list.
        contextTimerProvider = new ScheduledListenerFactory(executor, context, 4);
        // The host module is wrapped as-is by Instances.ofNullable and then fed to a
        // ConsentConfigFactory. The result, hostListenerProvider, is one of the 39 entries in the
        // listener list.
        hostModuleProvider = Instances.ofNullable(hostModule);
        hostListenerProvider = new ConsentConfigFactory(hostModuleProvider, 6);
        Provider timeSource = this.timeSourceProvider;
        Provider adUnitSettings = this.adUnitSettingsProvider;
        timeListenerProvider = new ConfigListenerFactory(timeSource, adUnitSettings, 3);
        Provider adConfig = appModule.adConfigProvider;
        Provider adUnitId = this.adUnitIdProvider;
        // The static Clocks.system clock factory is passed directly rather than through a provider
        // field. initialize reads the same static value for its own systemClock local.
        ClockFactory systemClock = Clocks.system;
        ExecutorFactory sharedExecutor = executor;
        // AdUnitListenerFactory is built three times in this constructor with different argument
        // lists. Here it takes executor, ad config, unit id and clock; for the preferences event
        // it takes context, shared prefs and two executors; for the web view config it takes
        // context, executors and stored settings. A change to its constructor touches all three
        // sites.
        this.configAdUnitListenerProvider = new AdUnitListenerFactory(sharedExecutor, adConfig, adUnitId, systemClock, 2);
        Provider settings = appModule.settingsProvider;
        this.settingsListenerProvider = new ExecutorTaskFactory(executor, settings, 6);
        Provider backgroundExecutor = appModule.backgroundExecutorProvider;
        Provider requestConfig = requestConfigProvider;
        Provider appInfo = appModule.appInfoProvider;
        requestTimerListenerProvider = new RequestTimerFactory(sharedExecutor, backgroundExecutor, systemClock, requestConfig, adUnitId, appInfo);
        this.adUnitEventProvider = new AdUnitEventFactory(executor, adUnitId, 7);
        Provider appContext = appModule.contextProvider;
        Provider sharedPrefs = appModule.sharedPrefsProvider;
        this.preferencesEventProvider = new AdUnitListenerFactory(appContext, sharedPrefs, backgroundExecutor, executor, 1);
        Provider session = appModule.sessionProvider;
        Provider preferencesEvent = this.preferencesEventProvider;
        Provider adUnitEvent = this.adUnitEventProvider;
        // Computed once and reused as the initial capacity of the three single-entry
        // LinkedHashMaps below: the native renderer map, the first-party renderer map and the
        // loader map. The value only affects initial sizing, because a LinkedHashMap still grows
        // if more entries are put into it.
        int singleCapacity = MapSizes.capacity(1);
        this.sessionListenerProvider = new SessionListenerFactory(executor, adUnitId, session, 1);
        this.contextEventListenerProvider = new SimpleEventFactory(appContext, 5);
        Provider clock = appModule.clockProvider;
        this.clockEventProvider = new ClockEventFactory(appContext, executor, adUnitId, clock);
        Provider clockEvent = this.clockEventProvider;
        this.executorEventListenerProvider = new TaskWrapFactory(executor, 4);
        Provider uiExecutor = appModule.uiExecutorProvider;
        Provider executorEventListener = this.executorEventListenerProvider;
        Provider topicsApi = topicsApiProvider;
        Provider contextEventListener = this.contextEventListenerProvider;
        uiListenerProvider = new UiTaskFactory(uiExecutor, appContext, executor, backgroundExecutor, topicsApi, adUnitId, 2);
        // Capacity 39 matches the adds that follow. They are 24 fields assigned in initialize, two
        // appModule providers (eventLoggerProvider and analyticsProvider), and the 13 providers
        // built just above, from contextTimerProvider through uiListenerProvider. ArrayList keeps
        // insertion order, so ProviderSet receives the entries in exactly this order.
        ArrayList listeners = new ArrayList<>(39);
        // ProviderSet takes a second list of group entries, kept apart from the plain items. Here
        // it holds one entry, backgroundSettingProvider, which initialize builds from the executor
        // setting.
        ArrayList listenerGroups = new ArrayList<>(1);
        listenerGroups.add(backgroundSettingProvider);
        listeners.add(bundleSignalProvider);
        listeners.add(this.eventDispatcherProvider);
        listeners.add(impressionListenerProvider);
        listeners.add(eventLoggerListenerProvider);
        listeners.add(scheduledListenerProvider);
        listeners.add(listenerForwarderProvider);
        listeners.add(storageListenerProvider);
        listeners.add(configListenerProvider);
        listeners.add(listenerGroupProvider);
        listeners.add(moduleListenerProvider);
        listeners.add(contextListenerProvider);
        listeners.add(extrasListenerProvider);
        listeners.add(clientListenerProvider);
        listeners.add(clockListenerProvider);
        listeners.add(executorListenerProvider);
        listeners.add(packageListenerProvider);
        listeners.add(displayListenerProvider);
        listeners.add(appModule.eventLoggerProvider);
        listeners.add(contextEventProvider);
        listeners.add(appModule.analyticsProvider);
        listeners.add(executorEventProvider);
        listeners.add(connectivityListenerProvider);
        listeners.add(browserListenerProvider);
        listeners.add(browserSettingListenerProvider);
        listeners.add(preferencesListenerProvider);
        listeners.add(batteryListenerProvider);
        listeners.add(contextTimerProvider);
        listeners.add(hostListenerProvider);
        listeners.add(timeListenerProvider);
        listeners.add(this.configAdUnitListenerProvider);
        listeners.add(this.settingsListenerProvider);
        listeners.add(requestTimerListenerProvider);
        listeners.add(adUnitEvent);
        listeners.add(preferencesEvent);
        listeners.add(this.sessionListenerProvider);
        listeners.add(contextEventListener);
        listeners.add(clockEvent);
        listeners.add(executorEventListener);
        listeners.add(uiListenerProvider);
        // Built only after all 39 entries have been added. ArrayList.add stores the reference the
        // field held at that moment, so a listener field assigned after this point would sit in
        // the list as null, and a later reassignment would not change the list entry.
        this.adListenersProvider = new ProviderSet(listeners, listenerGroups);
        Provider listenerContext = appModule.contextProvider;
        Provider storedSettings = this.storedSettingsProvider;
        Provider flags = appModule.flagsProvider;
        // Wraps the listener set together with the context, executor, stored settings and flags.
        // adRequestLoaderProvider takes this manager below, so it must be built first.
        this.listenerManagerProvider = new ListenerManagerFactory(listenerContext, executor, this.adListenersProvider, storedSettings, flags);
        Provider scheduledExecutor = appModule.scheduledExecutorProvider;
        Provider deviceInfo = appModule.deviceInfoProvider;
        Provider unitId = this.adUnitIdProvider;
        Provider unitSettings = this.adUnitSettingsProvider;
        // The device state factory is wrapped by CachedProvider.wrap, and that result is passed
        // through androidx.fragment.app.a0.c. The output of a0.c becomes the only group entry of a
        // ProviderSet that has no items.
        this.deviceStateProvider = CachedProvider.wrap(new DeviceStateFactory(scheduledExecutor, deviceInfo, unitId, unitSettings, 1));
        deviceStateWrapperProvider = androidx.fragment.app.a0.c(this.deviceStateProvider, 1);
        // Collections.emptyList returns an immutable list, so adding items to this set would
        // require replacing it with an ArrayList, as the other sets use.
        List deviceStateItems = Collections.emptyList();
        ArrayList deviceStateGroups = new ArrayList<>(1);
        deviceStateGroups.add(deviceStateWrapperProvider);
        this.deviceStateSetProvider = new ProviderSet(deviceStateItems, deviceStateGroups);
        // The wrapped task over the device state set is the last argument of RequestLoaderFactory.
        // That is how the device state chain reaches the request loader.
        deviceStateTaskProvider = CachedProvider.wrap(new TaskWrapFactory(this.deviceStateSetProvider, 1));
        Provider signalsResult = signalsResultProvider;
        Provider loaderClock = appModule.clockProvider;
        Provider requestExtras = this.requestExtrasProvider;
        Provider packageName = this.packageNameProvider;
        // Loading.executor is a different executor factory from common.Defaults.executor. In this
        // class it is used only by the request loader.
        ExecutorFactory loadingExecutor = Loading.executor;
        Provider extrasBundle = this.extrasBundleProvider;
        Provider signalsBundle = this.signalsBundleProvider;
        Provider loaderUiExecutor = appModule.uiExecutorProvider;
        Provider loaderTimeSource = this.timeSourceProvider;
        Provider loaderAdUnitId = this.adUnitIdProvider;
        // Takes twelve inputs, most of them declared as Provider, so the compiler does not check
        // their order and the positions must match RequestLoaderFactory's constructor. The
        // listener manager and the device state task are its only inputs created in this
        // constructor. The rest come from initialize or from appModule.
        this.adRequestLoaderProvider = new RequestLoaderFactory(signalsResult, loaderClock, requestExtras, packageName, loadingExecutor,
                extrasBundle, signalsBundle, loaderUiExecutor, loaderTimeSource, this.listenerManagerProvider, loaderAdUnitId,
                deviceStateTaskProvider);
        Provider topicsContext = appModule.contextProvider;
        Provider topicsStore = this.topicsStoreProvider;
        Provider topicsRequest = topicsRequestProvider;
        // Receives the request loader just built as its second input, alongside the topics store
        // and topics request from initialize and the UI executor.
        this.topicsRequestLoaderProvider = new TopicsLoaderFactory(topicsContext, this.adRequestLoaderProvider, topicsStore, topicsRequest,
                loaderUiExecutor);
        // These steps form a chain. The topics loader is wrapped with the UI executor into
        // loaderTaskProvider, which is wrapped with the common executor into loaderSignalProvider.
        // The last link becomes an item of the request signal set, and loaderTaskProvider is
        // reused later by loaderRecordProvider.
        this.loaderTaskProvider = CachedProvider.wrap(new UiBoundFactory(this.topicsRequestLoaderProvider, loaderUiExecutor, 1));
        this.loaderSignalProvider = CachedProvider.wrap(new ContextEventFactory(this.loaderTaskProvider, executor, 2));
        // Capacities 5 and 2 match the adds below, which interleave the two lists. The items end
        // up in this order: config, client, network, ad unit state and loader signals. The groups
        // get the device request signal and then the local signal.
        ArrayList requestSignalItems = new ArrayList<>(5);
        ArrayList requestSignalGroups = new ArrayList<>(2);
        requestSignalItems.add(this.configSignalProvider);
        requestSignalItems.add(clientSignalProvider);
        requestSignalItems.add(networkSignalProvider);
        requestSignalGroups.add(this.deviceRequestSignalProvider);
        requestSignalGroups.add(localSignalProvider);
        requestSignalItems.add(this.adUnitStateSignalProvider);
        requestSignalItems.add(this.loaderSignalProvider);
        requestSignalsProvider = new ProviderSet(requestSignalItems, requestSignalGroups);
        // The provider behind signalBundle(). It binds localModule to the request signal set, and
        // adRenderLoaderProvider also takes it as an input.
        this.signalBundleProvider = CachedProvider.wrap(new ModuleBoundFactory(localModule, requestSignalsProvider, 2));
        nativeOptionsProvider = new NativeOptionsFactory(requestModule);
        formatProvider = CachedProvider.wrap(format.FormatDefaults.defaultFormat);
        Provider renderTimer = renderTimerProvider;
        Provider nativeClock = appModule.clockProvider;
        Provider requestTracker = this.requestTrackerProvider;
        Provider version = appModule.versionProvider;
        Provider nativeRequestConfig = requestConfigProvider;
        Provider nativeScheduledExecutor = appModule.scheduledExecutorProvider;
        Provider loaderTask = this.loaderTaskProvider;
        Provider packageInfo = appModule.packageInfoProvider;
        // The native loader gets nine inputs. Most come from appModule or initialize, plus
        // nativeOptionsProvider and formatProvider built just above it. Both the render dispatcher
        // and the render loader take it later through the local nativeAdLoader.
        nativeAdLoaderProvider = CachedProvider.wrap(new NativeLoaderFactory(renderTimer, nativeClock, requestTracker, version,
                nativeRequestConfig, nativeOptionsProvider, formatProvider, nativeScheduledExecutor, packageInfo));
        // imageItemProvider, nativeConfigProvider and localConfigProvider are each built once
        // here. Both the recursive renderer and nativeAssetsProvider share them.
        imageItemProvider = new ImageItemFactory(imageItemModel);
        nativeConfigProvider = new NativeConfigFactory(requestModule);
        localConfigProvider = new LocalConfigFactory(localModule);
        Provider rendererAppInfo = appModule.appInfoProvider;
        Provider adFormat = adFormatProvider;
        recursiveRendererProvider = new RecursiveRendererFactory(rendererAppInfo, imageItemProvider, nativeConfigProvider,
                localConfigProvider, renderTimer, adFormat);
        // A single-entry map whose string key identifies the recursive renderer. It is passed as
        // the first argument of RendererRegistryFactory.
        LinkedHashMap nativeRendererMap = new LinkedHashMap<>(singleCapacity);
        nativeRendererMap.put("RecursiveRendererNative", recursiveRendererProvider);
        nativeRendererMapProvider = new ProviderMap(nativeRendererMap);
        // Exposes this same component instance as a provider, which the third-party config, the
        // RTB config and the first-party renderer take. Fields assigned later in the constructor
        // are still null when this provider is created.
        componentProvider = Instances.of(this);
        Provider rendererRequestConfig = requestConfigProvider;
        Provider deviceState = this.deviceStateProvider;
        Provider cache = appModule.cacheProvider;
        Provider adRequestLoader = this.adRequestLoaderProvider;
        // CombinedTaskFactory is also used in initialize, for combinedSignalsProvider and
        // packageTaskProvider, each time with different arguments.
        thirdPartyConfigProvider = new CombinedTaskFactory(rendererRequestConfig, componentProvider, cache, 3);
        Provider rendererSignals = signalsResultProvider;
        Provider renderExecutor = appModule.renderExecutorProvider;
        Provider adapterRegistry = appModule.adapterRegistryProvider;
        Provider signalBundle = this.signalBundleProvider;
        // RendererFactory is constructed twice with the same first two inputs, the signals result
        // and the render executor. The third-party renderer adds the adapter registry and its own
        // config. The RTB renderer below adds RTB storage and its own config.
        thirdPartyRendererProvider = new RendererFactory(rendererSignals, renderExecutor, adapterRegistry, thirdPartyConfigProvider);
        Provider storageWrapper = storageWrapperProvider;
        Provider storage = appModule.storageProvider;
        Provider nativeAdLoader = nativeAdLoaderProvider;
        // Reads storageWrapperProvider, which initialize assigns near its very end from
        // appModule.storageProvider.
        rtbStorageProvider = new RtbStorageFactory(storageWrapper, storage);
        Provider rtbClock = appModule.clockProvider;
        Provider nativeRenderers = nativeRendererMapProvider;
        rtbConfigProvider = new render.ModuleTaskFactory(rendererRequestConfig, componentProvider, rtbClock, 3);
        rtbRendererProvider = new RendererFactory(rendererSignals, renderExecutor, rtbStorageProvider, rtbConfigProvider);
        // Two entries, under the keys ThirdPartyRenderer and RtbRendererNative, and LinkedHashMap
        // iterates them in that insertion order. The registry takes this map through the local
        // renderers.
        int pairCapacity = MapSizes.capacity(2);
        LinkedHashMap rendererMap = new LinkedHashMap<>(pairCapacity);
        rendererMap.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        rendererMap.put("RtbRendererNative", rtbRendererProvider);
        rendererMapProvider = new ProviderMap(rendererMap);
        Provider webContext = appModule.contextProvider;
        // Wrapped with SingleCachedProvider.wrap rather than CachedProvider.wrap. In this class
        // that helper appears only for the web view settings, the web view pool and
        // privacyApiConsentProvider.
        webViewSettingsProvider = SingleCachedProvider.wrap(new SimpleEventFactory(webContext, 0));
        Provider webScheduledExecutor = appModule.scheduledExecutorProvider;
        Provider webViewPool;
        // The chained assignment stores the same wrapped provider in both the field and the local
        // webViewPool. RenderTaskFactory later receives it through that local.
        webViewPoolProvider = webViewPool = SingleCachedProvider.wrap(new TripleTaskFactory(webViewSettingsProvider, webScheduledExecutor, executor, 1));
        Provider webConfigContext = appModule.contextProvider;
        Provider webBackgroundExecutor = appModule.backgroundExecutorProvider;
        Provider threadPool = appModule.threadPoolProvider;
        Provider webStoredSettings = this.storedSettingsProvider;
        webViewConfigProvider = CachedProvider.wrap(new AdUnitListenerFactory(webConfigContext, webBackgroundExecutor, threadPool, webStoredSettings, 0));
        Provider mediationConfig = appModule.mediationConfigProvider;
        mediationSettingProvider = new MeasurementSettingFactory(mediationConfig, 1);
        Preset viewSettings = web.WebDefaults.viewSettings;
        Provider webRequestConfig = requestConfigProvider;
        Provider webPackageInfo = appModule.packageInfoProvider;
        Provider webClock = appModule.clockProvider;
        Provider webViewFactory = appModule.webViewFactoryProvider;
        Provider requestContext;
        Provider webRequestContext = requestContext = this.requestContextProvider;
        Provider renderers = rendererMapProvider;
        Provider viewability = appModule.viewabilityProvider;
        Provider webViewLoader;
        // WebTaskFactory takes ten arguments here, led by the static web view preset. initialize
        // uses the same class with a different argument list for batteryListenerProvider. The web
        // view config and mediation setting built just above are its only inputs created in this
        // constructor.
        webViewLoaderProvider = webViewLoader = CachedProvider.wrap(new WebTaskFactory(viewSettings, webRequestConfig, webPackageInfo,
                webViewConfigProvider, webClock, webViewFactory, webRequestContext, mediationSettingProvider, viewability, 0));
        Provider clickTracker;
        // A single click tracker provider, built from data.DataModule.defaultTracker, is shared by
        // the web renderer, the first-party render task and the first-party renderer. The local
        // clickTracker and the field clickTrackerProvider refer to the same object.
        clickTrackerProvider = clickTracker = CachedProvider.wrap(data.DataModule.defaultTracker);
        Provider rendererAdUnitId;
        // Both locals are second names for adUnitIdProvider. The web renderer uses one and the
        // render task uses the other.
        Provider webAdUnitId = rendererAdUnitId = this.adUnitIdProvider;
        Provider webCache = appModule.cacheProvider;
        Provider webFlags = appModule.flagsProvider;
        Provider webNetworkState = appModule.networkStateProvider;
        Provider webParams = appModule.paramsProvider;
        Provider imageItem = imageItemProvider;
        Provider pingManager = appModule.pingManagerProvider;
        Provider webRenderer;
        // Combines the web view loader and the click tracker with appModule's cache, flags,
        // network state, params and ping manager. RenderTaskFactory receives the result through
        // the local webRenderer.
        webRendererProvider = webRenderer = CachedProvider.wrap(new WebRendererFactory(webAdUnitId, webCache, webViewLoaderProvider,
                webRequestConfig, webFlags, webNetworkState, webParams, pingManager, clickTrackerProvider));
        Provider renderPackageInfo = appModule.packageInfoProvider;
        Provider renderClock = appModule.clockProvider;
        Provider renderWebViewFactory = appModule.webViewFactoryProvider;
        Provider renderBackgroundExecutor = appModule.backgroundExecutorProvider;
        Provider renderFlags = appModule.flagsProvider;
        Provider renderNetworkState = appModule.networkStateProvider;
        Provider renderParams = appModule.paramsProvider;
        Provider renderPingManager = appModule.pingManagerProvider;
        Provider renderViewability = appModule.viewabilityProvider;
        // Takes seventeen inputs, listed in the order of the factory's constructor. Many render*
        // locals are second names for the same appModule providers the web renderer used. Because
        // most arguments share the type Provider, swapping two of them would still compile.
        firstPartyRenderTaskProvider = new RenderTaskFactory(webRequestConfig, webViewPool, renderPackageInfo, renderClock,
                renderWebViewFactory, requestContext, executor, rendererAdUnitId, webRenderer, webViewLoader, renderBackgroundExecutor,
                renderFlags, renderNetworkState, renderParams, renderPingManager, clickTracker, renderViewability);
        // Both the runner and the pipeline take the same firstPartyRenderTaskProvider, and the
        // pipeline also takes the runner, so the order must be task, then runner, then pipeline.
        renderTaskRunnerProvider = new RenderRunnerFactory(executor, firstPartyRenderTaskProvider);
        renderPipelineProvider = new RenderPipelineFactory(executor, firstPartyRenderTaskProvider, renderTaskRunnerProvider);
        Provider reporter = appModule.reporterProvider;
        // Takes this component, the render pipeline, the reporter and the shared click tracker.
        // The result is registered under the key FirstPartyRenderer in the map that follows.
        firstPartyRendererProvider = new FirstPartyRendererFactory(componentProvider, executor, renderPipelineProvider, reporter, clickTrackerProvider);
        LinkedHashMap firstPartyRendererMap = new LinkedHashMap<>(singleCapacity);
        firstPartyRendererMap.put("FirstPartyRenderer", firstPartyRendererProvider);
        firstPartyRendererMapProvider = new ProviderMap(firstPartyRendererMap);
        Provider assetsAppInfo = appModule.appInfoProvider;
        Provider assetsMediationConfig = appModule.mediationConfigProvider;
        Provider assetsRenderTimer = renderTimerProvider;
        // UiTaskFactory is reused here with a seven-argument list for the native assets. The same
        // class also builds uiListenerProvider and locationTaskProvider from other inputs.
        nativeAssetsProvider = CachedProvider.wrap(new UiTaskFactory(assetsAppInfo, nativeConfigProvider, localConfigProvider, imageItem,
                assetsMediationConfig, assetsRenderTimer, 0));
        Provider imageModel = this.imageModelProvider;
        // The registry receives all three renderer maps: the native map (RecursiveRendererNative),
        // the two-entry map (ThirdPartyRenderer and RtbRendererNative) and the first-party map
        // (FirstPartyRenderer). It also receives the native assets and the image model from
        // initialize. Both the render dispatcher and the render loader take this one registry
        // provider.
        rendererRegistryProvider = CachedProvider.wrap(new RendererRegistryFactory(nativeRenderers, renderers, firstPartyRendererMapProvider,
                nativeAssetsProvider, imageModel));
        Provider dispatchBackgroundExecutor = appModule.backgroundExecutorProvider;
        // Takes the registry, the render timer and the native loader, plus the common and
        // background executors.
        renderDispatcherProvider = new RenderDispatcherFactory(executor, dispatchBackgroundExecutor, rendererRegistryProvider, assetsRenderTimer,
                nativeAdLoader);
        Provider loaderContext = appModule.contextProvider;
        Provider loaderSignals = signalsResultProvider;
        Provider loaderParams = appModule.paramsProvider;
        Provider loaderAdFormat = adFormatProvider;
        Provider loaderStoredSettings = this.storedSettingsProvider;
        // The render loader draws on both signal paths, signalsResultProvider and the request
        // signal bundle. It also takes the native loader, the registry and the dispatcher built
        // above. adLoaderProvider later takes it through the local adRenderLoader.
        this.adRenderLoaderProvider = new RenderLoaderFactory(loaderContext, loaderSignals, assetsRenderTimer, signalBundle, nativeAdLoader,
                loaderParams, rendererRegistryProvider, executor, dispatchBackgroundExecutor, loaderAdFormat, loaderStoredSettings,
                renderDispatcherProvider);
        Provider loadTracker = this.loadTrackerProvider;
        // ModuleBoundFactory binds dataModule to the load tracker here. Elsewhere the same class
        // binds localModule to the request signals, locationConfigModule to the location task, and
        // configModule to the idle context in initialize.
        this.dataLoadSignalProvider = new ModuleBoundFactory(dataModule, loadTracker, 0);
        Provider clientContext = this.clientContextProvider;
        clientTaskProvider = CachedProvider.wrap(new InfoTaskFactory(clientContext, executor, 1));
        // Two items and no groups. The set is wrapped as loadSignalCollectorProvider, which
        // AdLoaderFactory takes as its sixth argument.
        ArrayList loadSignalItems = new ArrayList<>(2);
        List loadSignalGroups = Collections.emptyList();
        loadSignalItems.add(this.dataLoadSignalProvider);
        loadSignalItems.add(clientTaskProvider);
        loadSignalsProvider = new ProviderSet(loadSignalItems, loadSignalGroups);
        this.loadSignalCollectorProvider = CachedProvider.wrap(new VerticalSettingFactory(loadSignalsProvider, 1));
        // Built from a literal null and handed to AdLoaderFactory as its seventh argument through
        // the local nullValue.
        this.nullValueProvider = Instances.ofNullable(null);
        Provider networkContext = appModule.contextProvider;
        this.networkContextProvider = new NetworkContextFactory(networkContext);
        Provider adId = appModule.adIdProvider;
        this.adIdTaskProvider = new AdIdFactory(adId);
        // storageDefaults and consentState are static defaults. Both the request builder here and
        // the prefetch request factory further down use them.
        StorageFactory storageDefaults = shared.SharedDefaults.storage;
        Provider userAgent = appModule.userAgentProvider;
        Provider userConsent = appModule.consentProvider;
        ConsentStateFactory consentState = consent.ConsentDefaults.state;
        Provider settingsStore = appModule.settingsStoreProvider;
        Provider nullValue = this.nullValueProvider;
        // networkContext here is the local copy of appModule.contextProvider, not the
        // networkContextProvider field built just above. The HTTP request factory below takes both
        // of them.
        requestBuilderProvider = new RequestBuilderFactory(networkContext, executor, storageDefaults, userAgent, this.adIdTaskProvider, userConsent,
                consentState, settingsStore);
        Provider httpClock = appModule.clockProvider;
        this.httpRequestProvider = new HttpRequestFactory(executor, this.networkContextProvider, requestBuilderProvider, settingsStore,
                networkContext, httpClock);
        Provider parserRequestConfig = requestConfigProvider;
        this.responseParserProvider = new ResponseParserFactory(parserRequestConfig);
        Preset requestSettings = net.NetDefaults.requestSettings;
        // requestSettings, a static preset, is shared by the response, cache and prefetch
        // handlers. Each handler gets its own parser or store beside it.
        this.responseHandlerProvider = new ResponseHandlerFactory(requestSettings, executor, this.responseParserProvider, requestBuilderProvider);
        Provider networkAdUnitId = this.adUnitIdProvider;
        Provider networkBackgroundExecutor = appModule.backgroundExecutorProvider;
        Provider httpRequest = this.httpRequestProvider;
        Provider networkTopicsStore = this.topicsStoreProvider;
        Provider loadSignalCollector = this.loadSignalCollectorProvider;
        Provider networkStoredSettings = this.storedSettingsProvider;
        Provider adRenderLoader = this.adRenderLoaderProvider;
        // Takes the response handler plus executors, the topics store and the stored settings.
        // Several locals declared just above it (httpRequest, loadSignalCollector, adRenderLoader)
        // are not used here. AdLoaderFactory takes them further down.
        this.networkLoaderProvider = new NetworkLoaderFactory(networkContext, networkAdUnitId, this.responseHandlerProvider, executor,
                networkBackgroundExecutor, networkTopicsStore, networkStoredSettings);
        // The only loader registered, under the key Network. It is held by ProviderValueMap rather
        // than the ProviderMap used for the renderer maps, and the network dispatcher receives
        // this map.
        LinkedHashMap loaderMap = new LinkedHashMap<>(singleCapacity);
        loaderMap.put("Network", this.networkLoaderProvider);
        loaderMapProvider = new ProviderValueMap(loaderMap);
        Provider trackedLoad = this.loadTrackerProvider;
        this.dataTrackerProvider = new ExecutorListenerFactory(dataModule, trackedLoad);
        Provider eventClientContext = this.clientContextProvider;
        clientEventProvider = CachedProvider.wrap(new ContextEventFactory(eventClientContext, executor, 1));
        Provider locationContext = appModule.contextProvider;
        Provider locationAdUnitId = this.adUnitIdProvider;
        Provider locationClock = appModule.clockProvider;
        Provider locationUiExecutor = appModule.uiExecutorProvider;
        Provider location = appModule.locationProvider;
        Provider locationSettingsStore = appModule.settingsStoreProvider;
        locationTaskProvider = CachedProvider.wrap(new UiTaskFactory(locationContext, locationAdUnitId, locationClock, locationUiExecutor,
                location, locationSettingsStore, 1));
        // The location task is bound to locationConfigModule, the second config.ConfigModule
        // parameter, which initialize does not read.
        locationSignalProvider = CachedProvider.wrap(new ModuleBoundFactory(locationConfigModule, locationTaskProvider, 1));
        Provider requestInfoTask = this.requestInfoTaskProvider;
        Provider networkStateTask = this.networkStateTaskProvider;
        // DeviceTaskFactory pairs the request info task with the network state task, both assigned
        // in initialize. networkRecordProvider further down takes the same two providers through
        // RecordTaskFactory.
        this.networkInfoSignalProvider = CachedProvider.wrap(new DeviceTaskFactory(requestInfoTask, executor, networkStateTask, 2));
        Provider adRequest = this.adRequestProvider;
        deviceRequestTaskProvider = new DeviceRequestFactory(deviceModule, adRequest, executor, 1);
        localTaskProvider = new render.LocalTaskFactory(localModule, 1);
        Provider adUnitState = this.adUnitStateProvider;
        this.adUnitStateTaskProvider = new ScheduledListenerFactory(adUnitState, executor, 2);
        Provider connectivityContext = appModule.contextProvider;
        Provider connectivity = appModule.connectivityProvider;
        Provider adIdTask = this.adIdTaskProvider;
        connectivityTaskProvider = new ConnectivityFactory(connectivityContext, connectivity);
        connectivitySignalProvider = CachedProvider.wrap(new UiBoundFactory(connectivityTaskProvider, executor, 0));
        // Capacities 6 and 2 match the adds. The items, in order, are the data tracker, client
        // event, location signal, network info, ad unit state task and connectivity signal. The
        // groups are the device request task and the local task.
        ArrayList networkSignalItems = new ArrayList<>(6);
        ArrayList networkSignalGroups = new ArrayList<>(2);
        networkSignalItems.add(this.dataTrackerProvider);
        networkSignalItems.add(clientEventProvider);
        networkSignalItems.add(locationSignalProvider);
        networkSignalItems.add(this.networkInfoSignalProvider);
        networkSignalGroups.add(deviceRequestTaskProvider);
        networkSignalGroups.add(localTaskProvider);
        networkSignalItems.add(this.adUnitStateTaskProvider);
        networkSignalItems.add(connectivitySignalProvider);
        networkSignalSetProvider = new ProviderSet(networkSignalItems, networkSignalGroups);
        // The collected network signals feed both the network dispatcher and the prefetch loader,
        // so both receive the same signal set instance.
        networkSignalCollectorProvider = new SignalCollectionFactory(networkSignalSetProvider);
        networkDispatcherProvider = new NetworkDispatcherFactory(loaderMapProvider, executor, networkSignalCollectorProvider);
        Provider cacheContext = appModule.contextProvider;
        Provider cacheBackgroundExecutor = appModule.backgroundExecutorProvider;
        // Cache and prefetch each get their own store, built from the same context and background
        // executor. cacheContext is also reused as the prefetch request context.
        cacheStoreProvider = new CacheStoreFactory(cacheContext, cacheBackgroundExecutor);
        cacheHandlerProvider = new CacheHandlerFactory(requestSettings, executor, cacheStoreProvider);
        Provider cacheSignals = signalsResultProvider;
        cacheLoaderProvider = new CacheLoaderFactory(executor, cacheHandlerProvider, cacheSignals);
        prefetchStoreProvider = new PrefetchStoreFactory(cacheContext, cacheBackgroundExecutor);
        Provider cookieStore = appModule.cookieStoreProvider;
        Provider httpClient = appModule.httpClientProvider;
        // Shares adIdTaskProvider, consentState and storageDefaults with the request builder, and
        // adds the cookie store and HTTP client from appModule.
        prefetchRequestProvider = new PrefetchRequestFactory(cacheContext, cookieStore, httpClient, consentState, adIdTask, executor, storageDefaults, 0);
        prefetchHandlerProvider = new PrefetchHandlerFactory(requestSettings, executor, prefetchStoreProvider, prefetchRequestProvider);
        Provider prefetchAdUnitId = this.adUnitIdProvider;
        Provider prefetchClock = appModule.clockProvider;
        Provider prefetchSettingsStore = appModule.settingsStoreProvider;
        Provider prefetchStoredSettings = this.storedSettingsProvider;
        // Takes the same network signal collector as the network dispatcher, along with the
        // prefetch handler, the signals result and the settings sources.
        prefetchLoaderProvider = new PrefetchLoaderFactory(networkSignalCollectorProvider, prefetchHandlerProvider, cacheSignals, prefetchAdUnitId,
                prefetchClock, prefetchSettingsStore, prefetchStoredSettings, cacheContext, executor);
        Provider adConfiguration = this.adConfigurationProvider;
        Provider settingsDispatcher = settingsDispatcherProvider;
        Provider dispatchAdFormat = adFormatProvider;
        // The provider behind adLoader(). Its fourteen inputs tie together the ad configuration,
        // settings dispatcher, render loader, load signals, HTTP request, request loader, network
        // dispatcher, format, and the cache and prefetch loaders. It comes after the cache and
        // prefetch chains because each of those fields must already be assigned when read here.
        adLoaderProvider = CachedProvider.wrap(new AdLoaderFactory(adConfiguration, prefetchAdUnitId, cacheSignals, settingsDispatcher,
                adRenderLoader, loadSignalCollector, nullValue, httpRequest, adRequestLoader, executor, networkDispatcherProvider,
                dispatchAdFormat, cacheLoaderProvider, prefetchLoaderProvider));
        // From here on, the providers are built per module (deviceModule, localModule, dataModule
        // and the client context) and grouped into the report and extras sets at the end. None of
        // them is an input of adLoaderProvider or signalBundleProvider, because both were built
        // earlier.
        Provider deviceAdRequest = this.adRequestProvider;
        deviceInfoTaskProvider = new CompositeSignalFactory(deviceModule, deviceAdRequest, executor);
        localInfoProvider = new LocalInfoFactory(localModule, 0);
        Provider dataLoadTracker = this.loadTrackerProvider;
        dataInfoProvider = new ModuleSettingFactory(dataModule, dataLoadTracker, 0);
        deviceStatusProvider = new DeviceStatusFactory(deviceModule, deviceAdRequest, executor);
        localStatusProvider = new LocalStatusFactory(localModule, 0);
        requestStatusProvider = new RequestStatusFactory(requestModule);
        dataStatusProvider = new DataStatusFactory(dataModule, dataLoadTracker, 0);
        Provider statusClientContext = this.clientContextProvider;
        clientStatusProvider = CachedProvider.wrap(new StateSignalFactory(statusClientContext, executor, 1));
        deviceMetricsProvider = new DeviceMetricsFactory(deviceModule, deviceAdRequest, executor, 2);
        localMetricsProvider = new LocalMetricsFactory(localModule, 1);
        dataMetricsProvider = new ModuleContextFactory(dataModule, dataLoadTracker, 1);
        clientMetricsProvider = CachedProvider.wrap(new AdUnitEventFactory(statusClientContext, executor, 5));
        deviceEventProvider = new ExecutorBoundFactory(deviceModule, deviceAdRequest, executor);
        localEventProvider = new LocalEventFactory(localModule, 2);
        // TaskWrapFactory is also used for the executor event listener and the device state task,
        // each time with other arguments.
        localTaskWrapperProvider = new TaskWrapFactory(localModule, 5);
        localValueProvider = new LocalValueFactory(localModule, 1);
        localOptionProvider = new LocalOptionFactory(localModule, 1);
        this.localRenderOptionProvider = new render.LocalRenderFactory(localModule, 2);
        this.dataRecordProvider = CachedProvider.wrap(new DataRecordFactory(dataModule, dataLoadTracker, 1));
        // deviceState is the local copy of deviceStateProvider itself, not the a0.c result placed
        // in the device state set.
        deviceStateEventProvider = CachedProvider.wrap(new BrowserEventFactory(deviceState, 0));
        clientRecordProvider = CachedProvider.wrap(new SignalMergeFactory(statusClientContext, executor, 1));
        Provider recordRequestInfoTask = this.requestInfoTaskProvider;
        Provider recordNetworkStateTask = this.networkStateTaskProvider;
        // RecordTaskFactory is built twice in a row with different inputs. The network record
        // takes the request info and network state tasks. The device record takes deviceModule and
        // the ad request.
        this.networkRecordProvider = CachedProvider.wrap(new RecordTaskFactory(recordRequestInfoTask, executor, recordNetworkStateTask, 1));
        this.deviceRecordProvider = new RecordTaskFactory(deviceModule, deviceAdRequest, executor);
        localTestProvider = new TestModeFactory(localModule, 3);
        localFlagProvider = new LocalOptionFactory(localModule, 0);
        // Reuses the local loaderTask, the loaderTaskProvider built over the topics loader earlier
        // in this constructor.
        loaderRecordProvider = CachedProvider.wrap(new LoaderRecordFactory(loaderTask, executor, 4));
        deviceReportProvider = new DeviceReportFactory(deviceModule, deviceAdRequest, executor);
        localReportProvider = new render.LocalReportFactory(localModule, 1);
        // Report set: no items and two groups, the device report and then the local report. Its
        // collector is wrapped by CachedProvider.wrap.
        List reportItems = Collections.emptyList();
        ArrayList reportGroups = new ArrayList<>(2);
        reportGroups.add(deviceReportProvider);
        reportGroups.add(localReportProvider);
        this.reportSetProvider = new ProviderSet(reportItems, reportGroups);
        reportCollectorProvider = CachedProvider.wrap(new ReportCollectorFactory(this.reportSetProvider, 1));
        localSettingProvider = new LocalSettingFactory(localModule, 1);
        localLayoutProvider = new LocalLayoutFactory(localModule);
        localImageProvider = new LocalImageFactory(localModule, 1);
        localStyleProvider = new LocalStyleFactory(localModule);
        localOptOutProvider = new OptOutSettingFactory(localModule, 2);
        Provider eventAdUnitState = this.adUnitStateProvider;
        adUnitStateEventProvider = new StateEventFactory(eventAdUnitState, executor, 2);
        localDetailsProvider = new LocalInfoFactory(localModule, 1);
        localExtrasProvider = new LocalExtrasFactory(localModule, 1);
        // Extras set: no items and one group, localExtrasProvider. The item list is the immutable
        // empty list, so items cannot be added to it in place.
        List extrasItems = Collections.emptyList();
        ArrayList extrasGroups = new ArrayList<>(1);
        extrasGroups.add(localExtrasProvider);
        this.extrasSetProvider = new ProviderSet(extrasItems, extrasGroups);
        extrasCollectorProvider = CachedProvider.wrap(new SimpleEventFactory(this.extrasSetProvider, 2));
    }

    // Builds the base part of the provider graph that the constructor wires the remaining providers onto.
    public final void initialize(EventModule eventModule, ImageItemModel imageItemModel, data.DataModule dataModule,
            config.ConfigModule configModule, config.ConfigModule locationConfigModule, device.DeviceModule deviceModule,
            LocalModule localModule, RequestModule requestModule, TimingModule timingModule, TrackingModule trackingModule,
            EmptyHolder clientHolder, HostModule hostModule) {
        // Assigned first because most later factories take adUnitIdProvider. The local adUnitId is
        // just a second name for it.
        this.adUnitIdProvider = new AdUnitIdFactory(requestModule);
        AppModule parent = this.appModule;
        // Derived from appModule.settingsStoreProvider through androidx.fragment.app.a0.c. It
        // relies on this.appModule having been set by the constructor before this call.
        this.storedSettingsProvider = androidx.fragment.app.a0.c(parent.settingsStoreProvider, 9);
        Provider adUnitId = this.adUnitIdProvider;
        // The chained assignment puts the wrapped settings lookup into both the field and the
        // local adUnitSettings, and the request info on the next statement needs it.
        Provider adUnitSettings = this.adUnitSettingsProvider = CachedProvider.wrap(new SettingsLookupFactory(adUnitId, 4));
        Provider lightweightExecutor = parent.lightweightExecutorProvider;
        Provider idleExecutor = parent.idleExecutorProvider;
        ClockFactory systemClock = Clocks.system;
        // Combines the lightweight and idle executors with the unit id, the unit settings and the
        // system clock. The result later feeds the signal collector, the request info task and the
        // impression listener.
        Provider requestInfo = this.adRequestInfoProvider = CachedProvider.wrap(new RequestInfoFactory(lightweightExecutor, idleExecutor, adUnitId,
                adUnitSettings, systemClock));
        Provider appInfo = parent.appInfoProvider;
        Provider context = parent.contextProvider;
        Provider clock = parent.clockProvider;
        ExecutorFactory executor = common.Defaults.executor;
        Provider storedSettings = this.storedSettingsProvider;
        AdConfigurationFactory adConfiguration;
        // Takes eight inputs, including the stored settings and the request info built just before
        // it. In the constructor it becomes AdLoaderFactory's first argument.
        this.adConfigurationProvider = adConfiguration = new AdConfigurationFactory(appInfo, context, clock, adUnitId, executor, systemClock,
                storedSettings, requestInfo);
        this.packageNameProvider = new PackageNameFactory(context);
        // Wraps a static default. timeSourceWrapperProvider below and the constructor's timer and
        // request loader both read this field.
        Provider timeSource = this.timeSourceProvider = CachedProvider.wrap(common.Defaults.timeSource);
        Provider appContext = parent.contextProvider;
        Provider packageName = this.packageNameProvider;
        Provider appClock = parent.clockProvider;
        TracerFactory tracer = Tracing.tracer;
        this.requestContextProvider = CachedProvider.wrap(new RequestContextFactory(appContext, packageName, appClock, tracer, timeSource, 1));
        this.signalsProvider = CachedProvider.wrap(shared.SharedDefaults.signals);
        this.rendererProvider = CachedProvider.wrap(androidx.appcompat.widget.o_2.h0);
        int mapFlags = ProviderMap.flags;
        int capacity;
        // The capacity is kept in a local because the two-entry inspector map further down reuses
        // it.
        LinkedHashMap stageProviders = new LinkedHashMap<>(capacity = MapSizes.capacity(2));
        Stage signalsStage = Stage.SIGNALS;
        Provider signals = this.signalsProvider;
        // Each put into the stage, inspector and handler maps is preceded by
        // Objects.requireNonNull, which throws NullPointerException with the message key or
        // provider before a null can enter the map.
        Objects.requireNonNull(signalsStage, "key");
        Objects.requireNonNull(signals, "provider");
        stageProviders.put(signalsStage, signals);
        Stage rendererStage = Stage.RENDERER;
        Provider renderer = this.rendererProvider;
        Objects.requireNonNull(rendererStage, "key");
        Objects.requireNonNull(renderer, "provider");
        stageProviders.put(rendererStage, renderer);
        // The assignment sets the Provider-typed field, and its value is cast back to ProviderMap
        // so StageRunnerFactory receives the concrete type. The same assign-then-cast pattern
        // repeats for several fields below.
        ProviderMap stageMap = (ProviderMap) (this.stageMapProvider = new ProviderMap(stageProviders));
        Provider requestContext = this.requestContextProvider;
        StageRunnerFactory stageRunner = (StageRunnerFactory) (this.stageRunnerProvider = new StageRunnerFactory(requestContext, stageMap));
        // The stage runner, keyed by SIGNALS and RENDERER, is bound to the common executor. It
        // becomes a group entry of the signal task set further down.
        stageRunnerTaskProvider = CachedProvider.wrap(new ExecutorTaskFactory(executor, stageRunner, 2));
        int setFlags = ProviderSet.flags;
        // Two static signal sources and no groups. The request info and the scheduled executor
        // join them in the signal collector.
        ArrayList signalItems = new ArrayList<>(2);
        List signalGroups = Collections.emptyList();
        signalItems.add(signal.SignalSources.device);
        signalItems.add(measure.MeasureDefaults.appSignal);
        ProviderSet signalSources = (ProviderSet) (this.signalSourcesProvider = new ProviderSet(signalItems, signalGroups));
        Provider adRequestInfo = this.adRequestInfoProvider;
        Provider scheduledExecutor = this.appModule.scheduledExecutorProvider;
        this.signalCollectorProvider = CachedProvider.wrap(new SignalCollectorFactory(adRequestInfo, signalSources, scheduledExecutor, 3));
        ArrayList extraItems = new ArrayList<>(1);
        List extraGroups = Collections.emptyList();
        extraItems.add(base.BaseDefaults.clientInfo);
        this.extraSignalSourcesProvider = new ProviderSet(extraItems, extraGroups);
        Provider timeSourceWrapper = this.timeSourceWrapperProvider = androidx.fragment.app.a0.c(this.timeSourceProvider, 4);
        Provider extraSignalSources = this.extraSignalSourcesProvider;
        // The extra signals merge the one-item extras set with the wrapped time source.
        // combinedSignalsProvider then joins them with the signal collector on the common
        // executor.
        Provider extraSignals = this.extraSignalsProvider = CachedProvider.wrap(new SignalMergeFactory(extraSignalSources, timeSourceWrapper, 2));
        Provider signalCollector = this.signalCollectorProvider;
        this.combinedSignalsProvider = CachedProvider.wrap(new CombinedTaskFactory(signalCollector, executor, extraSignals, 1));
        AppModule owner = this.appModule;
        // Pairs appModule's request factory provider with its app info through
        // util.Pairing.create. The device signal here and several deviceModule factories in the
        // constructor take the result.
        Provider adRequest = this.adRequestProvider = util.Pairing.create(owner.adRequestFactoryProvider, owner.appInfoProvider, 6);
        deviceSignalProvider = new render.ModuleTaskFactory(deviceModule, adRequest, executor);
        // The topics chain is built in dependency order: store, client, request (client plus
        // topics config), task (request plus UI executor), signal (store plus task), and finally
        // the executor-wrapped signal task. Each cast lets the next factory take the previous one
        // as its concrete type.
        Provider topicsStore = this.topicsStoreProvider = CachedProvider.wrap(config.ConfigModule.defaultStore);
        Provider ownerContext = owner.contextProvider;
        TopicsClientFactory topicsClient = (TopicsClientFactory) (this.topicsClientProvider = new TopicsClientFactory(ownerContext));
        Provider topicsConfig = owner.topicsConfigProvider;
        TopicsRequestFactory topicsRequest = (TopicsRequestFactory) (topicsRequestProvider = new TopicsRequestFactory(topicsClient, topicsConfig));
        Provider uiExecutor = owner.uiExecutorProvider;
        TopicsTaskFactory topicsTask = (TopicsTaskFactory) (topicsTaskProvider = new TopicsTaskFactory(topicsRequest, uiExecutor));
        TopicsSignalFactory topicsSignal = (TopicsSignalFactory) (topicsSignalProvider = new TopicsSignalFactory(topicsStore, topicsTask));
        topicsSignalTaskProvider = CachedProvider.wrap(new AsyncWrapFactory(topicsSignal, executor, 1));
        // The adds interleave the two lists. The items are the combined signals and then the
        // topics signal task. The groups are the stage runner task and then the device signal.
        // These four entries are all the signal aggregator gets.
        ArrayList taskItems = new ArrayList<>(2);
        ArrayList taskGroups = new ArrayList<>(2);
        taskGroups.add(stageRunnerTaskProvider);
        taskItems.add(this.combinedSignalsProvider);
        taskGroups.add(deviceSignalProvider);
        taskItems.add(topicsSignalTaskProvider);
        ProviderSet signalTasks = (ProviderSet) (signalTasksProvider = new ProviderSet(taskItems, taskGroups));
        SignalAggregatorFactory signalAggregator = (SignalAggregatorFactory) (signalAggregatorProvider = new SignalAggregatorFactory(signalTasks));
        AppModule host = this.appModule;
        Provider backgroundExecutor = host.backgroundExecutorProvider;
        // The aggregated signals are bound to the common and background executors. The constructor
        // passes this field to the request loader, both RendererFactory instances, the render
        // loader, the cache and prefetch loaders and the ad loader, and signalsBundleProvider
        // below reads it too.
        signalsResultProvider = CachedProvider.wrap(new ExecutorBoundFactory(executor, backgroundExecutor, signalAggregator, 2));
        Provider measurement = host.measurementProvider;
        appMeasurementNpaProvider = new MeasurementSettingFactory(measurement, 0);
        Provider hostSettings = host.settingsProvider;
        inspectorServerDataProvider = new SettingsLookupFactory(hostSettings, 1);
        // Two string keys, setAppMeasurementNPA and setInspectorServerData. This map later goes to
        // the settings dispatcher alongside the nine-entry handler map.
        LinkedHashMap inspectorMap = new LinkedHashMap<>(capacity);
        Provider npaSetting = appMeasurementNpaProvider;
        Objects.requireNonNull(npaSetting, "provider");
        inspectorMap.put("setAppMeasurementNPA", npaSetting);
        Provider serverDataSetting = inspectorServerDataProvider;
        Objects.requireNonNull(serverDataSetting, "provider");
        inspectorMap.put("setInspectorServerData", serverDataSetting);
        adSettingsMapProvider = new ProviderMap(inspectorMap);
        AppModule settingsModule = this.appModule;
        Provider moduleContext = settingsModule.contextProvider;
        // Assigned midway through initialize. Every statement after it, and the whole constructor
        // body, may read requestConfigProvider, but nothing earlier in this method does.
        Provider requestConfig = requestConfigProvider = CachedProvider.wrap(new ModuleContextFactory(requestModule, moduleContext, 3));
        cookieSettingProvider = new CookieSettingFactory(requestConfig, 0);
        Provider browserSettings = settingsModule.browserSettingsProvider;
        renderInBrowserProvider = new BrowserSettingFactory(browserSettings, 0);
        Provider moduleUiExecutor = settingsModule.uiExecutorProvider;
        contentUrlOptOutProvider = CachedProvider.wrap(new OptOutSettingFactory(moduleUiExecutor, 1));
        Provider verticalUiExecutor = settingsModule.uiExecutorProvider;
        contentVerticalOptOutProvider = new VerticalSettingFactory(verticalUiExecutor, 0);
        Provider consentContext = settingsModule.contextProvider;
        measurementConsentConfigProvider = new ConsentConfigFactory(consentContext, 0);
        Provider moduleSettings = settingsModule.settingsProvider;
        inspectorGestureProvider = new InspectorSettingFactory(moduleSettings, 0);
        testModeProvider = new TestModeFactory(moduleSettings, 0);
        privacyApiConsentProvider = SingleCachedProvider.wrap(privacy.PrivacyDefaults.apiConsent);
        Provider topicsContext = settingsModule.contextProvider;
        TopicsApiFactory topicsApi = (TopicsApiFactory) (topicsApiProvider = new TopicsApiFactory(topicsContext));
        topicsObservationProvider = new ObservationFactory(topicsApi, 1);
        // Sized for nine entries, matching the nine puts below. LinkedHashMap keeps the keys in
        // the order they are put.
        LinkedHashMap handlerMap = new LinkedHashMap<>(MapSizes.capacity(9));
        Provider cookieSetting = cookieSettingProvider;
        Objects.requireNonNull(cookieSetting, "provider");
        handlerMap.put("setCookie", cookieSetting);
        Provider renderInBrowser = renderInBrowserProvider;
        Objects.requireNonNull(renderInBrowser, "provider");
        handlerMap.put("setRenderInBrowser", renderInBrowser);
        Provider contentUrlOptOut = contentUrlOptOutProvider;
        Objects.requireNonNull(contentUrlOptOut, "provider");
        handlerMap.put("contentUrlOptedOutSetting", contentUrlOptOut);
        Provider contentVerticalOptOut = contentVerticalOptOutProvider;
        Objects.requireNonNull(contentVerticalOptOut, "provider");
        handlerMap.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        Provider consentConfig = measurementConsentConfigProvider;
        Objects.requireNonNull(consentConfig, "provider");
        handlerMap.put("setAppMeasurementConsentConfig", consentConfig);
        Provider inspectorGesture = inspectorGestureProvider;
        Objects.requireNonNull(inspectorGesture, "provider");
        handlerMap.put("setInspectorGesture", inspectorGesture);
        Provider testMode = testModeProvider;
        Objects.requireNonNull(testMode, "provider");
        handlerMap.put("setTestMode", testMode);
        Provider apiConsent = privacyApiConsentProvider;
        Objects.requireNonNull(apiConsent, "provider");
        handlerMap.put("setPrivacyPreservingApiConsent", apiConsent);
        Provider topicsObservation = topicsObservationProvider;
        Objects.requireNonNull(topicsObservation, "provider");
        handlerMap.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        ProviderMap handlers = (ProviderMap) (settingHandlersProvider = new ProviderMap(handlerMap));
        Provider inspectorSettings = adSettingsMapProvider;
        // The dispatcher receives both the two-entry inspector map and the nine-entry handler map.
        // In the constructor it becomes an input of AdLoaderFactory.
        settingsDispatcherProvider = new SettingsDispatcherFactory(inspectorSettings, handlers);
        AppModule root = this.appModule;
        Provider requestInfoSource = root.requestInfoProvider;
        Provider timeout = root.timeoutProvider;
        Provider flags = root.flagsProvider;
        Provider networkState = root.networkStateProvider;
        requestTimingProvider = new RequestTimingFactory(requestInfoSource, timeout, flags, networkState);
        Provider unitSettings = this.adUnitSettingsProvider;
        // adFormatProvider must be assigned before renderTimerProvider, which takes it on the next
        // statements. The constructor also reads it for the recursive renderer, the render loader
        // and the ad loader.
        Provider adFormat = adFormatProvider = CachedProvider.wrap(new ModuleSettingFactory(requestModule, unitSettings, 2));
        Provider rootScheduledExecutor = root.scheduledExecutorProvider;
        Provider requestTiming = requestTimingProvider;
        Provider params = root.paramsProvider;
        renderTimerProvider = CachedProvider.wrap(new RenderTimerFactory(timingModule, rootScheduledExecutor, requestTiming, adFormat, params));
        // Pairs the app context with the idle executor. The result feeds the config signal here
        // and, later, the impression listener.
        Provider idleContext = this.idleContextProvider = util.Pairing.create(root.contextProvider, root.idleExecutorProvider, 8);
        configSignalProvider = new ModuleBoundFactory(configModule, idleContext, 3);
        // The client holder is wrapped by Instances.ofNullable and cast to Instance so
        // ClientContextFactory receives the concrete type. The client context then feeds the
        // client signal here and several client-context factories in the constructor.
        Instance clientModule = (Instance) (this.clientModuleProvider = Instances.ofNullable(clientHolder));
        Provider currentRequestContext = this.requestContextProvider;
        Provider clientContext = clientContextProvider = CachedProvider.wrap(new ClientContextFactory(currentRequestContext, clientModule, 1));
        clientSignalProvider = CachedProvider.wrap(new ClientSignalFactory(clientContext, executor, 3));
        Provider currentRequestInfo = this.adRequestInfoProvider;
        Provider rootLightweightExecutor = root.lightweightExecutorProvider;
        // The request info task and the network state task are combined into networkSignalProvider
        // here. The constructor combines the same two again for networkInfoSignalProvider and
        // networkRecordProvider.
        this.requestInfoTaskProvider = CachedProvider.wrap(new InfoTaskFactory(currentRequestInfo, rootLightweightExecutor, 2));
        Provider currentTimeSource = this.timeSourceWrapperProvider;
        Provider rootNetworkState = root.networkStateProvider;
        Provider rootIdleExecutor = root.idleExecutorProvider;
        Provider networkStateTask = networkStateTaskProvider = CachedProvider.wrap(new TripleTaskFactory(currentTimeSource, rootNetworkState,
                rootIdleExecutor, 3));
        Provider requestInfoTask = this.requestInfoTaskProvider;
        networkSignalProvider = CachedProvider.wrap(new CompositeSignalFactory(requestInfoTask, executor, networkStateTask, 1));
        Provider currentAdRequest = this.adRequestProvider;
        this.deviceRequestSignalProvider = new DeviceTaskFactory(deviceModule, currentAdRequest, executor);
        this.localSignalProvider = new LocalSignalFactory(localModule, 1);
        Provider rootSettings = root.settingsProvider;
        Provider unitId = this.adUnitIdProvider;
        // Reuses the unitSettings local read from adUnitSettingsProvider earlier. The result feeds
        // the state signal here, and the constructor's ad unit state task and state event.
        Provider adUnitState = adUnitStateProvider = CachedProvider.wrap(new TripleTaskFactory(rootSettings, unitId, unitSettings, 2));
        this.adUnitStateSignalProvider = new StateSignalFactory(adUnitState, executor, 3);
        Provider currentRequestConfig = requestConfigProvider;
        // Both the request extras and the extras bundle take requestConfigProvider, so they depend
        // on its assignment above. The bundle feeds bundleSignalProvider, extrasListenerProvider
        // and the constructor's request loader.
        RequestExtrasFactory requestExtras = (RequestExtrasFactory) (this.requestExtrasProvider = new RequestExtrasFactory(currentRequestConfig));
        this.extrasBundleProvider = CachedProvider.wrap(new BundleFactory(currentRequestConfig, requestExtras, 7));
        Provider signalsResult = signalsResultProvider;
        signalsBundleProvider = CachedProvider.wrap(new ExecutorTaskFactory(signalsResult, currentRequestConfig, 4));
        // The executor setting is wrapped with the background executor into
        // backgroundSettingProvider, the only group entry of the constructor's 39-entry listener
        // list.
        MeasurementSettingFactory executorSetting = (MeasurementSettingFactory) (this.executorSettingProvider = new MeasurementSettingFactory(executor, 2));
        Provider rootBackgroundExecutor = root.backgroundExecutorProvider;
        this.backgroundSettingProvider = new AsyncWrapFactory(executorSetting, rootBackgroundExecutor, 2);
        Provider extrasBundle = this.extrasBundleProvider;
        Provider rootUiExecutor = root.uiExecutorProvider;
        bundleSignalProvider = new BundleSignalFactory(executor, unitId, extrasBundle, rootUiExecutor, 1);
        this.eventModuleProvider = new EventModuleFactory(eventModule);
        // The listener set holds systemClock as its only item and imageListenerProvider as its
        // only group. The event dispatcher, the listener forwarder and listenerGroupProvider all
        // take this same set.
        ImageModelFactory imageModel = (ImageModelFactory) (this.imageModelProvider = new ImageModelFactory(imageItemModel));
        this.imageListenerProvider = new VerticalSettingFactory(imageModel, 3);
        ArrayList listenerItems = new ArrayList<>(1);
        ArrayList listenerGroups = new ArrayList<>(1);
        listenerGroups.add(this.imageListenerProvider);
        listenerItems.add(systemClock);
        ProviderSet listenerSet = new ProviderSet(listenerItems, listenerGroups);
        this.listenerSetProvider = listenerSet;
        Provider eventModuleSource = this.eventModuleProvider;
        Provider listenerRequestConfig = requestConfigProvider;
        ExecutorFactory sharedExecutor;
        eventDispatcherProvider = new EventDispatcherFactory(sharedExecutor = executor, eventModuleSource, listenerRequestConfig, listenerSet, 1);
        AppModule outer = this.appModule;
        Provider outerScheduledExecutor = outer.scheduledExecutorProvider;
        Provider outerIdleExecutor = outer.idleExecutorProvider;
        Provider listenerAdUnitId = this.adUnitIdProvider;
        // The load tracker is built on the load state, and the request tracker on the load
        // tracker. The impression listener here and several dataModule factories in the
        // constructor read loadTrackerProvider.
        Provider adLoadState = adLoadStateProvider = CachedProvider.wrap(new LoadStateFactory(outerScheduledExecutor, outerIdleExecutor,
                listenerAdUnitId, 0));
        Provider loadScheduledExecutor = outer.scheduledExecutorProvider;
        Provider loadTracker = CachedProvider.wrap(new LoadTrackerFactory(loadScheduledExecutor, adLoadState, 0));
        loadTrackerProvider = loadTracker;
        RequestTrackerFactory requestTracker = (RequestTrackerFactory) (requestTrackerProvider = new RequestTrackerFactory(requestModule, loadTracker));
        Provider outerContext = outer.contextProvider;
        Provider outerVersion = outer.versionProvider;
        Provider outerIdleContext = this.idleContextProvider;
        Provider outerRequestInfo = this.adRequestInfoProvider;
        Provider outerDeviceInfo = outer.deviceInfoProvider;
        // Most providers assigned from here to the end of the method are entries of the
        // constructor's listener list. moduleListenerSourceProvider, packageTaskProvider and
        // storageWrapperProvider are intermediate inputs instead.
        impressionListenerProvider = new ImpressionListenerFactory(outerContext, requestTracker, outerVersion, loadTracker, outerIdleContext,
                listenerAdUnitId, outerRequestInfo, outerDeviceInfo);
        Provider eventLogger = outer.eventLoggerProvider;
        Provider outerSharedPrefs = outer.sharedPrefsProvider;
        eventLoggerListenerProvider = new LoggerListenerFactory(eventLogger, listenerAdUnitId, outerContext, outerSharedPrefs);
        Provider listenerScheduledExecutor = outer.scheduledExecutorProvider;
        scheduledListenerProvider = new ScheduledListenerFactory(listenerScheduledExecutor, listenerAdUnitId, 3);
        listenerForwarderProvider = new DeviceTaskFactory(executor, outerContext, listenerSet, 3);
        Provider outerStorage = outer.storageProvider;
        Provider outerLocation = outer.locationProvider;
        Provider offlineQueue = outer.offlineQueueProvider;
        storageListenerProvider = new StorageListenerFactory(sharedExecutor, outerStorage, outerLocation, offlineQueue, 1);
        configListenerProvider = new ConfigListenerFactory(listenerRequestConfig, executor, 2);
        listenerGroupProvider = new ObservationFactory(listenerSet, 4);
        // The module listener source is cast back to ModuleListenerFactory so
        // InspectorSettingFactory receives the concrete type.
        ModuleListenerFactory moduleListenerSource = (ModuleListenerFactory) (moduleListenerSourceProvider = new ModuleListenerFactory(requestModule));
        moduleListenerProvider = new InspectorSettingFactory(moduleListenerSource, 4);
        contextListenerProvider = new ContextListenerFactory(outerContext, executor, 3);
        Provider listenerExtras = this.requestExtrasProvider;
        Provider listenerBundle = this.extrasBundleProvider;
        extrasListenerProvider = new CompositeSignalFactory(listenerExtras, listenerBundle, outerContext, 2);
        Provider listenerClientModule = this.clientModuleProvider;
        clientListenerProvider = new ConsentConfigFactory(listenerClientModule, 7);
        Provider outerClock = outer.clockProvider;
        Provider listenerIdleExecutor = outer.idleExecutorProvider;
        clockListenerProvider = new BundleSignalFactory(sharedExecutor, listenerAdUnitId, outerClock, listenerIdleExecutor, 0);
        executorListenerProvider = new ExecutorListenerFactory(executor, outerContext, 2);
        Provider outerPackageInfo = outer.packageInfoProvider;
        // The package task combines package info, context and executor. Only
        // packageListenerProvider, on the next statement, takes it.
        Provider packageTask = packageTaskProvider = CachedProvider.wrap(new CombinedTaskFactory(outerPackageInfo, outerContext, executor, 2));
        packageListenerProvider = new SignalMergeFactory(packageTask, executor, 3);
        Provider displayContext = outer.contextProvider;
        Provider displayClock = outer.clockProvider;
        Provider displayMetrics = outer.displayMetricsProvider;
        displayListenerProvider = new StorageListenerFactory(sharedExecutor, displayContext, displayClock, displayMetrics, 2);
        contextEventProvider = new ContextEventFactory(executor, displayContext, 4);
        executorEventProvider = new SimpleEventFactory(executor, 6);
        Provider outerConnectivity = outer.connectivityProvider;
        connectivityListenerProvider = new ExecutorBoundFactory(outerConnectivity, executor, displayContext, 1);
        browserListenerProvider = new BrowserSettingFactory(executor, 2);
        Provider outerBrowserSettings = outer.browserSettingsProvider;
        browserSettingListenerProvider = new BrowserEventFactory(outerBrowserSettings, 4);
        Provider listenerSharedPrefs = outer.sharedPrefsProvider;
        preferencesListenerProvider = new StateSignalFactory(executor, listenerSharedPrefs, 4);
        // Assigned late in initialize, yet both batteryListenerProvider on the next statement and
        // the constructor's RTB storage read it.
        Provider storageWrapper = storageWrapperProvider = androidx.fragment.app.a0.c(outer.storageProvider, 5);
        Provider outerBackgroundExecutor = outer.backgroundExecutorProvider;
        Provider battery = outer.batteryProvider;
        Provider batteryStorage = outer.storageProvider;
        Provider locale = outer.localeProvider;
        // WebTaskFactory is used again, here with ten arguments for the battery listener.
        // sharedExecutor is the same object as executor.
        batteryListenerProvider = new WebTaskFactory(sharedExecutor, outerBackgroundExecutor, systemClock, battery, listenerRequestConfig,
                listenerAdUnitId, storageWrapper, batteryStorage, locale, 1);
    }

    /**
     * Calls get on the provider wrapped at the end of the ad loader chain and casts the result. A
     * value of any other runtime type would throw ClassCastException here.
     */
    @Override
    public final AdLoader adLoader() {
        return (AdLoader) adLoaderProvider.get();
    }

    /**
     * Same pattern for the bundle that binds localModule to the request signal set.
     */
    @Override
    public final SignalBundle signalBundle() {
        return (SignalBundle) signalBundleProvider.get();
    }

    /**
     * Creates a new LoadComponentImpl on every call from the shared appModule, this component
     * (through self) and the per-call slot, params and options. Nothing is kept between calls.
     */
    @Override
    public final LoadComponent loadComponent(AdSlot adSlot, request.RequestParams requestParams, LoadOptions loadOptions) {
        return new LoadComponentImpl(appModule, self, adSlot, requestParams, loadOptions);
    }

    /**
     * Counterpart of loadComponent for rendering: a fresh RenderComponentImpl on every call,
     * sharing appModule and this component.
     */
    @Override
    public final RenderComponent renderComponent(AdSlot adSlot, request.RequestParams requestParams, RenderOptions renderOptions) {
        return new RenderComponentImpl(appModule, self, adSlot, requestParams, renderOptions);
    }
}
