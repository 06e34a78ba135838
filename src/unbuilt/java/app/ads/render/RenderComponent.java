/*
 * Builds, in one constructor, a graph of provider objects for loading and rendering ads: signal
 * sources that gather request signals, setting handlers keyed by method-name strings, renderers
 * keyed by renderer name, network, waterfall and mediation loaders, and many listener groups. Each
 * provider is made from providers assigned earlier plus the app-level providers on appComponent,
 * so the order of statements is the dependency order. Listener and source providers are gathered
 * into ProviderSet and ProviderMap objects, which then feed hubs, dispatchers and loaders;
 * adLoaderProvider takes fourteen of them as inputs. The overridden accessors hand out the
 * top-level objects, and createSubcomponent passes this component on to each new subcomponent.
 */
package app.ads.render;

import binding.BindingFactories;
import common.CommonListeners;
import config.ConfigModule;
import defaults.DefaultListeners;
import entries.SignalsEntry;
import extras.ExtraListeners;
import factories.CoreAdapterFactory;
import factories.CoreListenerFactory;
import factories.CoreMetadataFactory;
import factories.EntryEventListenerFactory;
import fallback.FallbackFactories;
import helpers.FormatFactories;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import modules.AdModule;
import providers.CacheFactories;
import shared.SharedBindings;
import statics.StaticFactories;
import support.SupportBindings;
import util.UtilFactories;

/** Provider graph that wires signal collection, renderers and listeners for an ad request. */
public final class RenderComponent extends BaseRenderComponent {
  /**
   * Same reference as this; used to wrap the component in componentProvider and to hand it to
   * every subcomponent that createSubcomponent builds.
   */
  public final RenderComponent self = this;
  /**
   * Holds the app-level providers (context, clock, network, request, logger, registry and others)
   * that most bindings below take as inputs; passed unchanged to each subcomponent.
   */
  public final AppDependencies appComponent;
  /**
   * Kept so that signalsSource() can build a SignalsSource straight from it; the constructor also
   * passes it to SignalsSourceFactory, SignalsStateFactory, the context and render-signals
   * bindings, and the recursive and click factories.
   */
  public final SignalsFactory signalsFactory;
  /**
   * Kept for eventHub(), which reads coreModule.eventHub on each call; the constructor also builds
   * every core-based listener provider from this module.
   */
  public final CoreModule coreModule;

  /**
   * The fields from here to viewSignalSourceProvider are not final, so Java lets any code holding
   * the component reassign them after construction; later bindings have already captured the
   * values held at construction time.
   */
  public Provider signalsSourceProvider;
  public Provider signalsOptionsProvider;
  public Provider trackerProvider;
  public Provider signalsInfoProvider;
  public Provider requestInfoProvider;
  public Provider requestContextProvider;
  public Provider contextInfoProvider;
  public Provider signalsExtrasProvider;
  public Provider sharedStateProvider;
  public Provider signalCollectorProvider;
  public Provider signalsTaskProvider;
  public Provider rendererTaskProvider;
  public Provider taskMapProvider;
  public Provider taskRunnerProvider;
  public Provider taskListenerProvider;
  public Provider requestListenersProvider;
  public Provider requestNotifierProvider;
  public Provider loadListenersProvider;
  public Provider stateListenerProvider;
  public Provider loadNotifierProvider;
  public Provider requestEventListenerProvider;
  public Provider eventBridgeProvider;
  public Provider entryEventListenerProvider;
  public Provider eventDispatcherProvider;
  public Provider contextEventSourceProvider;
  public Provider eventQueueProvider;
  public Provider eventLoggerProvider;
  public Provider eventReporterProvider;
  public Provider reporterListenerProvider;
  public Provider adEventListenersProvider;
  public Provider adEventEmitterProvider;
  public Provider adEventHandlerProvider;
  public Provider appMeasurementNpaProvider;
  public Provider inspectorServerDataProvider;
  public Provider appSettingHandlersProvider;
  public Provider signalsContextProvider;
  public Provider cookieSetterProvider;
  public Provider renderInBrowserProvider;
  public Provider contentUrlOptOutProvider;
  public Provider contentVerticalOptOutProvider;
  public Provider consentConfigProvider;
  public Provider inspectorGestureProvider;
  public Provider testModeProvider;
  public Provider privacyApiConsentProvider;
  public Provider topicsClientProvider;
  public Provider topicsObservationProvider;
  public Provider settingHandlersProvider;
  public Provider settingDispatcherProvider;
  public Provider renderOptionsProvider;
  public Provider renderSignalsProvider;
  public Provider renderRequestProvider;
  public Provider clientContextProvider;
  public Provider clientEventListenerProvider;
  public Provider serviceModuleProvider;
  public Provider serviceCollectorProvider;
  public Provider serviceListenerProvider;
  public Provider requestTimerProvider;
  public Provider stateTimerProvider;
  public Provider timingListenerProvider;
  public Provider entryTimingListenerProvider;
  public Provider coreListenerProvider;
  public Provider registryMonitorProvider;
  public Provider monitorListenerProvider;
  public Provider contextWrapperProvider;
  public Provider contextBridgeProvider;
  public Provider eventContextProvider;
  public Provider backgroundTaskProvider;
  public Provider networkTaskProvider;
  public Provider requestSignalsProvider;
  public Provider requestParamsProvider;
  public Provider paramsSignalsProvider;
  public Provider paramsSignalSourceProvider;
  public Provider preferencesSignalSourceProvider;
  public Provider requestSignalSourceProvider;
  public Provider optionsSetProvider;
  public Provider optionsSignalSourceProvider;
  public Provider userSignalSourceProvider;
  public Provider contextSignalSourceProvider;
  public Provider optionsSetSignalSourceProvider;
  public Provider signalsStateProvider;
  public Provider stateSignalSourceProvider;
  public Provider appSignalSourceProvider;
  public Provider wrapperSignalSourceProvider;
  public Provider serviceSignalSourceProvider;
  public Provider clockSignalSourceProvider;
  public Provider systemSignalSourceProvider;
  public Provider windowStateProvider;
  public Provider windowSignalSourceProvider;
  public Provider querySignalSourceProvider;
  public Provider storageSignalSourceProvider;
  public Provider executorSignalSourceProvider;
  public Provider jobSignalSourceProvider;
  public Provider threadSignalSourceProvider;
  public Provider browserSignalSourceProvider;
  public Provider inspectorSignalSourceProvider;
  public Provider userStateProvider;
  public Provider adSignalSourceProvider;
  public Provider deviceSignalSourceProvider;
  public Provider viewModuleProvider;
  public Provider viewSignalSourceProvider;
  /**
   * From here on the fields are final: the compiler requires the constructor to assign each one
   * exactly once on every path.
   */
  public final Provider sharedStateSignalSourceProvider;
  public final Provider keySignalSourceProvider;
  public final Provider registrySignalSourceProvider;
  public final Provider networkSignalSourceProvider;
  public final Provider baseSignalSourceProvider;
  public final Provider contextNetworkSignalSourceProvider;
  public final Provider gestureSignalSourceProvider;
  public final Provider appInfoSignalSourceProvider;
  public final Provider timeSignalSourceProvider;
  public final Provider memorySignalSourceProvider;
  public final Provider topicsSignalSourceProvider;
  /**
   * Combines the 37 individual signal sources with the network task provider; its only reader in
   * this class is signalCollectorTaskProvider.
   */
  public final Provider signalSourcesProvider;
  public final Provider signalCollectorTaskProvider;
  public final Provider requestMonitorProvider;
  public final Provider monitorListenersProvider;
  public final Provider monitorListenerSetProvider;
  public final Provider monitorDispatcherProvider;
  public final Provider signalsRequestProvider;
  public final Provider signalsEventSourceProvider;
  public final Provider signalsEventLoggerProvider;
  public final Provider signalsEventListenerProvider;
  public final Provider adListenersProvider;
  public final Provider adListenerHubProvider;
  public final Provider signalsRenderInfoProvider;
  public final Provider renderCacheProvider;
  public final Provider renderLoaderProvider;
  public final Provider componentProvider;
  public final Provider thirdPartyAdapterProvider;
  public final Provider primaryThirdPartyRendererProvider;
  public final Provider rewardedAdapterProvider;
  public final Provider secondaryThirdPartyRendererProvider;
  public final Provider thirdPartyRendererProvider;
  public final Provider rtbAdapterProvider;
  public final Provider rtbStateProvider;
  public final Provider rtbRewardedRendererProvider;
  public final Provider firstPartyContextProvider;
  public final Provider firstPartyGatewayProvider;
  public final Provider firstPartyWebViewProvider;
  public final Provider firstPartyRendererProvider;
  public final Provider recursiveSignalsProvider;
  public final Provider recursiveCoreProvider;
  public final Provider recursiveRendererProvider;
  /**
   * Maps the four renderer names to their providers; rendererSelectorProvider is its only reader
   * here.
   */
  public final Provider rendererMapProvider;
  public final Provider rendererSelectorProvider;
  public final Provider renderFlowProvider;
  public final Provider renderPipelineProvider;
  public final Provider moduleParamsListenerProvider;
  public final Provider serviceResultListenerProvider;
  public final Provider resultListenersProvider;
  public final Provider resultDispatcherProvider;
  public final Provider emptyInstanceProvider;
  public final Provider networkContextProvider;
  public final Provider sizeConfigProvider;
  public final Provider networkConfigProvider;
  public final Provider networkLoaderProvider;
  public final Provider networkContextWrapperProvider;
  public final Provider networkRequestBuilderProvider;
  public final Provider networkAdapterProvider;
  public final Provider adapterMapProvider;
  public final Provider networkParamsListenerProvider;
  public final Provider networkServiceListenerProvider;
  public final Provider networkTrackerProvider;
  public final Provider networkTrackerListenerProvider;
  public final Provider networkTimingListenerProvider;
  public final Provider networkEntryListenerProvider;
  public final Provider networkCoreListenerProvider;
  public final Provider networkMonitorListenerProvider;
  public final Provider networkJobProvider;
  public final Provider networkJobListenerProvider;
  public final Provider networkListenersProvider;
  public final Provider networkListenerHubProvider;
  public final Provider adapterLoaderProvider;
  public final Provider waterfallContextProvider;
  public final Provider waterfallBuilderProvider;
  public final Provider waterfallLoaderProvider;
  public final Provider mediationContextProvider;
  public final Provider mediationConfigProvider;
  public final Provider mediationBuilderProvider;
  public final Provider mediationLoaderProvider;
  public final Provider adLoaderProvider;
  public final Provider entryLoadListenerProvider;
  public final Provider coreLoadListenerProvider;
  public final Provider moduleLoadListenerProvider;
  public final Provider entryClickListenerProvider;
  public final Provider coreClickListenerProvider;
  public final Provider clickStateProvider;
  public final Provider clickStateListenerProvider;
  public final Provider signalsClickListenerProvider;
  public final Provider moduleClickListenerProvider;
  public final Provider serviceClickListenerProvider;
  public final Provider entryImpressionListenerProvider;
  public final Provider coreImpressionListenerProvider;
  public final Provider coreRewardListenerProvider;
  public final Provider moduleImpressionListenerProvider;
  public final Provider serviceImpressionListenerProvider;
  public final Provider entryRewardListenerProvider;
  public final Provider coreAdListenerProvider;
  public final Provider coreAppEventListenerProvider;
  public final Provider coreVideoListenerProvider;
  public final Provider coreMetadataListenerProvider;
  public final Provider moduleRewardListenerProvider;
  public final Provider monitorRewardListenerProvider;
  public final Provider serviceRewardListenerProvider;
  public final Provider timingRewardListenerProvider;
  public final Provider entryVideoListenerProvider;
  public final Provider corePaidEventListenerProvider;
  public final Provider coreOpenListenerProvider;
  public final Provider signalsEventReporterProvider;
  public final Provider entryAdapterListenerProvider;
  public final Provider coreAdapterListenerProvider;
  public final Provider adapterListenersProvider;
  public final Provider adapterListenerHubProvider;
  public final Provider coreDisplayListenerProvider;
  public final Provider coreOverlayListenerProvider;
  public final Provider coreReloadListenerProvider;
  public final Provider corePositionListenerProvider;
  public final Provider positionListenersProvider;
  public final Provider positionListenerHubProvider;
  public final Provider coreResponseListenerProvider;
  public final Provider coreMuteListenerProvider;

  /**
   * Wires every provider in dependency order: each statement reads only fields or locals assigned
   * by earlier statements, because a constructor argument captures a field's value at that moment,
   * so moving a line above the assignment of a non-final field it reads would pass null. No get()
   * call appears here; the constructor only creates and links provider objects, and values are
   * produced later when the accessors call get().
   */
  public RenderComponent(AppDependencies appComponent, AdModule adModule, ConfigModule configModule, ConfigModule secondaryConfigModule, SignalsEntry signalsEntry, CoreModule coreModule, SignalsFactory signalsFactory, MediaModule mediaModule, BrowserModule browserModule, ServiceModule serviceModule, ViewModule viewModule) {
    this.appComponent = appComponent;
    this.signalsFactory = signalsFactory;
    this.coreModule = coreModule;
    // One SignalsSourceFactory instance serves every binding that needs the signals source,
    // through this local and through signalsSourceProvider.
    SignalsSourceFactory signalsSource = new SignalsSourceFactory(signalsFactory);
    this.signalsSourceProvider = signalsSource;
    // Initial capacity for a two-entry map, reused for taskProviders and appSettingHandlers, which
    // each receive exactly two put calls.
    int capacity = MapCapacity.forSize(2);
    this.signalsOptionsProvider = new SignalsBindings(signalsSource, 2);
    this.trackerProvider = androidx.fragment.app.a0.c(appComponent.configurationProvider, 9);
    this.signalsInfoProvider = CachedProvider.of(new InfoBindings(signalsSource, 4));
    // Combines time, client, signals source, signals info and options; signalsInfoProvider and
    // signalsOptionsProvider are assigned on the lines above because this constructor call reads
    // them.
    this.requestInfoProvider = CachedProvider.of(new RequestInfoFactory(appComponent.timeProvider, appComponent.clientProvider, signalsSource, this.signalsInfoProvider, this.signalsOptionsProvider));
    // This one executor factory instance is passed to most bindings below; only
    // signalsRequestProvider receives a different one, DefaultFactories.instance.
    TaskExecutorFactory executorFactory = SharedBindings.executorFactory;
    // requestContextProvider is read only by adLoaderProvider, as its first input.
    this.requestContextProvider = new RequestContextFactory(appComponent.cacheProvider, appComponent.contextProvider, appComponent.clockProvider, signalsSource, executorFactory, this.signalsOptionsProvider, this.trackerProvider, this.requestInfoProvider);
    this.contextInfoProvider = new ContextInfoFactory(appComponent.contextProvider);
    this.signalsExtrasProvider = new ExtrasBindings(signalsSource, 3);
    // The shared state provider feeds the signal collector, the state listener,
    // sharedStateSignalSourceProvider and signalsRequestProvider, so all four draw on the same
    // provider object.
    this.sharedStateProvider = CachedProvider.of(SharedBindings.stateFactory);
    // The signal collector is read later by the task runner, the service collector and the
    // first-party web view binding.
    this.signalCollectorProvider = CachedProvider.of(new SignalCollectorBindings(appComponent.contextProvider, this.contextInfoProvider, appComponent.clockProvider, this.signalsExtrasProvider, this.sharedStateProvider, 1));
    this.signalsTaskProvider = CachedProvider.of(SupportBindings.signalsTaskFactory);
    this.rendererTaskProvider = CachedProvider.of(androidx.appcompat.widget.o_2.h0);
    int mapCounter = ProviderMap.counter;
    // Task providers keyed by TaskType; LinkedHashMap keeps insertion order, so iteration yields
    // SIGNALS before RENDERER.
    LinkedHashMap taskProviders = new LinkedHashMap<>(capacity);
    // Objects.requireNonNull throws NullPointerException with the message "key" or "provider" when
    // its argument is null, so a binding that is still unset fails here during construction
    // instead of later at lookup.
    Objects.requireNonNull(TaskType.SIGNALS, "key");
    Objects.requireNonNull(this.signalsTaskProvider, "provider");
    taskProviders.put(TaskType.SIGNALS, this.signalsTaskProvider);
    Objects.requireNonNull(TaskType.RENDERER, "key");
    Objects.requireNonNull(this.rendererTaskProvider, "provider");
    taskProviders.put(TaskType.RENDERER, this.rendererTaskProvider);
    ProviderMap taskMap = new ProviderMap(taskProviders);
    this.taskMapProvider = taskMap;
    // The runner reads both the collector and the task map; the local is reused right away as an
    // input to taskListenerProvider.
    TaskRunnerFactory taskRunner = new TaskRunnerFactory(this.signalCollectorProvider, taskMap);
    this.taskRunnerProvider = taskRunner;
    this.taskListenerProvider = CachedProvider.of(new ListenerBindings(executorFactory, taskRunner, 2));
    int setCounter = ProviderSet.counter;
    // Request listeners: two static listeners in the first ProviderSet list and an empty second
    // list, because no listener sets contribute to this group.
    ArrayList requestListeners = new ArrayList<>(2);
    List noRequestListenerSets = Collections.emptyList();
    requestListeners.add(DefaultListeners.requestListener);
    requestListeners.add(ExtraListeners.requestListener);
    ProviderSet requestListenerSet = new ProviderSet(requestListeners, noRequestListenerSets);
    this.requestListenersProvider = requestListenerSet;
    // The notifier combines request info, the request listener set and the app request provider.
    this.requestNotifierProvider = CachedProvider.of(new NotifierBindings(this.requestInfoProvider, requestListenerSet, appComponent.requestProvider, 3));
    ArrayList loadListeners = new ArrayList<>(1);
    List noLoadListenerSets = Collections.emptyList();
    loadListeners.add(CommonListeners.loadListener);
    // Load listeners hold one static listener and, like the request group, an empty second list.
    this.loadListenersProvider = new ProviderSet(loadListeners, noLoadListenerSets);
    this.stateListenerProvider = androidx.fragment.app.a0.c(this.sharedStateProvider, 4);
    // The load notifier draws on the load listener set and the state listener built from
    // sharedStateProvider on the line above.
    this.loadNotifierProvider = CachedProvider.of(new LoadBindings(this.loadListenersProvider, this.stateListenerProvider, 2));
    // Joins the request notifier and the load notifier into one listener that is later placed in
    // the ad event listener group.
    this.requestEventListenerProvider = CachedProvider.of(new EventListenerBindings(this.requestNotifierProvider, executorFactory, this.loadNotifierProvider, 1));
    // The event bridge is used only by the entry-based listeners below (event, timing, network,
    // load, click, impression, reward, video and adapter), and each of them is built from
    // signalsEntry, this bridge and executorFactory.
    this.eventBridgeProvider = BindingFactories.create(appComponent.storageProvider, appComponent.cacheProvider, 6);
    this.entryEventListenerProvider = new EntryEventListenerFactory(signalsEntry, this.eventBridgeProvider, executorFactory);
    this.eventDispatcherProvider = CachedProvider.of(ConfigModule.dispatcherFactory);
    // Event chain: context event source, then queue, then logger, then reporter, then reporter
    // listener; each step takes the one before it, so these lines must keep this order.
    ContextEventSourceFactory contextEventSource = new ContextEventSourceFactory(appComponent.contextProvider);
    this.contextEventSourceProvider = contextEventSource;
    EventQueueFactory eventQueue = new EventQueueFactory(contextEventSource, appComponent.queueProvider);
    this.eventQueueProvider = eventQueue;
    this.eventLoggerProvider = new EventLoggerFactory(eventQueue, appComponent.loggerProvider);
    // The reporter also reads eventDispatcherProvider, which signalsEventSourceProvider and
    // networkAdapterProvider reuse later.
    EventReporterFactory eventReporter = new EventReporterFactory(this.eventDispatcherProvider, this.eventLoggerProvider);
    this.eventReporterProvider = eventReporter;
    this.reporterListenerProvider = CachedProvider.of(new ReporterBindings(eventReporter, executorFactory, 1));
    // Ad event listeners: the first ProviderSet list receives requestEventListenerProvider and
    // reporterListenerProvider, the second receives taskListenerProvider and
    // entryEventListenerProvider. The add calls alternate between the two lists, but only the
    // order within each list is kept.
    ArrayList adEventListeners = new ArrayList<>(2);
    ArrayList adEventListenerSets = new ArrayList<>(2);
    adEventListenerSets.add(this.taskListenerProvider);
    adEventListeners.add(this.requestEventListenerProvider);
    adEventListenerSets.add(this.entryEventListenerProvider);
    adEventListeners.add(this.reporterListenerProvider);
    ProviderSet adEventListenerSet = new ProviderSet(adEventListeners, adEventListenerSets);
    this.adEventListenersProvider = adEventListenerSet;
    // The emitter wraps the ad event listener set.
    this.adEventEmitterProvider = new AdEventEmitterFactory(adEventListenerSet);
    // The handler adds executorFactory and the network provider to the emitter; it is passed on to
    // the event context, the signals request, every renderer, the render pipeline, the waterfall
    // and mediation loaders and adLoaderProvider.
    this.adEventHandlerProvider = CachedProvider.of(new HandlerBindings(executorFactory, appComponent.networkProvider, this.adEventEmitterProvider, 2));
    this.appMeasurementNpaProvider = new MeasurementBindings(appComponent.measurementProvider, 0);
    this.inspectorServerDataProvider = new InfoBindings(appComponent.registryProvider, 1);
    // App-level setting handlers keyed by setter name; kept apart from settingHandlers and joined
    // only when both maps reach SettingDispatcherFactory.
    LinkedHashMap appSettingHandlers = new LinkedHashMap<>(capacity);
    Objects.requireNonNull(this.appMeasurementNpaProvider, "provider");
    appSettingHandlers.put("setAppMeasurementNPA", this.appMeasurementNpaProvider);
    Objects.requireNonNull(this.inspectorServerDataProvider, "provider");
    appSettingHandlers.put("setInspectorServerData", this.inspectorServerDataProvider);
    this.appSettingHandlersProvider = new ProviderMap(appSettingHandlers);
    // The signals context is read by many later bindings, from the cookie setter to the network
    // context wrapper, so it must stay above all of them.
    this.signalsContextProvider = CachedProvider.of(new ContextBindings(signalsFactory, appComponent.contextProvider, 3));
    this.cookieSetterProvider = new CookieBindings(this.signalsContextProvider, 0);
    this.renderInBrowserProvider = new BrowserBindings(appComponent.browserProvider, 0);
    this.contentUrlOptOutProvider = CachedProvider.of(new OptOutBindings(appComponent.loggerProvider, 1));
    this.contentVerticalOptOutProvider = new VerticalBindings(appComponent.loggerProvider, 0);
    this.consentConfigProvider = new ConsentBindings(appComponent.contextProvider, 0);
    this.inspectorGestureProvider = new ExtrasBindings(appComponent.registryProvider, 0);
    this.testModeProvider = new TestModeBindings(appComponent.registryProvider, 0);
    // This handler comes from SingleCachedProvider.of instead of CachedProvider.of, which the
    // other cached bindings in this constructor use.
    this.privacyApiConsentProvider = SingleCachedProvider.of(FallbackFactories.consentFactory);
    // The topics client feeds both topicsObservationProvider here and topicsSignalSourceProvider
    // further down.
    TopicsClientFactory topicsClient = new TopicsClientFactory(appComponent.contextProvider);
    this.topicsClientProvider = topicsClient;
    this.topicsObservationProvider = new SignalsBindings(topicsClient, 1);
    // Nine handlers follow, matching the size given to MapCapacity.forSize; each key is a
    // method-name string and each value is checked with requireNonNull before insertion, so
    // insertion order is the order of the put calls.
    LinkedHashMap settingHandlers = new LinkedHashMap<>(MapCapacity.forSize(9));
    Objects.requireNonNull(this.cookieSetterProvider, "provider");
    settingHandlers.put("setCookie", this.cookieSetterProvider);
    Objects.requireNonNull(this.renderInBrowserProvider, "provider");
    settingHandlers.put("setRenderInBrowser", this.renderInBrowserProvider);
    Objects.requireNonNull(this.contentUrlOptOutProvider, "provider");
    settingHandlers.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
    Objects.requireNonNull(this.contentVerticalOptOutProvider, "provider");
    settingHandlers.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutProvider);
    Objects.requireNonNull(this.consentConfigProvider, "provider");
    settingHandlers.put("setAppMeasurementConsentConfig", this.consentConfigProvider);
    Objects.requireNonNull(this.inspectorGestureProvider, "provider");
    settingHandlers.put("setInspectorGesture", this.inspectorGestureProvider);
    Objects.requireNonNull(this.testModeProvider, "provider");
    settingHandlers.put("setTestMode", this.testModeProvider);
    Objects.requireNonNull(this.privacyApiConsentProvider, "provider");
    settingHandlers.put("setPrivacyPreservingApiConsent", this.privacyApiConsentProvider);
    Objects.requireNonNull(this.topicsObservationProvider, "provider");
    settingHandlers.put("invokeGetTopicsApiWithRecordObservation", this.topicsObservationProvider);
    this.settingHandlersProvider = new ProviderMap(settingHandlers);
    // The dispatcher receives both handler maps, the two app-level entries and the nine entries
    // above, and is passed to adLoaderProvider.
    this.settingDispatcherProvider = new SettingDispatcherFactory(this.appSettingHandlersProvider, this.settingHandlersProvider);
    // Render options gather version, thread, analytics and options from appComponent.
    this.renderOptionsProvider = new RenderOptionsFactory(appComponent.versionProvider, appComponent.threadProvider, appComponent.analyticsProvider, appComponent.optionsProvider);
    this.renderSignalsProvider = CachedProvider.of(new SignalsContextBindings(signalsFactory, this.signalsInfoProvider, 2));
    // The render request is built from mediaModule, render options and render signals; it is read
    // by the render loader, the recursive renderer, the render flow and the render pipeline.
    this.renderRequestProvider = CachedProvider.of(new RenderRequestFactory(mediaModule, appComponent.requestProvider, this.renderOptionsProvider, this.renderSignalsProvider, appComponent.scopeProvider));
    // The client context is shared by clientEventListenerProvider and paramsSignalSourceProvider.
    Provider clientContext = BindingFactories.create(appComponent.contextProvider, appComponent.clientProvider, 8);
    this.clientContextProvider = clientContext;
    this.clientEventListenerProvider = new ModuleListenerBindings(configModule, clientContext, 3);
    // serviceModule is wrapped through InstanceFactory.ofNullable; the resulting provider feeds
    // the service collector and serviceSignalSourceProvider.
    this.serviceModuleProvider = InstanceFactory.ofNullable(serviceModule);
    // Six listener providers are built from the service collector: the ad group listener, the
    // result listener, the network listener and the click, impression and reward listeners.
    this.serviceCollectorProvider = CachedProvider.of(new ServiceCollectorBindings(this.signalCollectorProvider, this.serviceModuleProvider, 1));
    this.serviceListenerProvider = CachedProvider.of(new ServiceListenerBindings(this.serviceCollectorProvider, executorFactory, 3));
    // The request timer and state timer are combined into three timing listeners: here, in the
    // network group and in the reward listener.
    this.requestTimerProvider = CachedProvider.of(new TimerBindings(this.requestInfoProvider, appComponent.timeProvider, 2));
    this.stateTimerProvider = CachedProvider.of(new MonitorBindings(this.stateListenerProvider, appComponent.optionsProvider, appComponent.clientProvider, 3));
    this.timingListenerProvider = CachedProvider.of(new TimingBindings(this.requestTimerProvider, executorFactory, this.stateTimerProvider, 1));
    this.entryTimingListenerProvider = new EntryBindings(signalsEntry, this.eventBridgeProvider, executorFactory);
    this.coreListenerProvider = new CoreBindings(coreModule, 1);
    // The registry monitor feeds monitorListenerProvider and networkMonitorListenerProvider.
    this.registryMonitorProvider = CachedProvider.of(new MonitorBindings(appComponent.registryProvider, this.signalsSourceProvider, this.signalsInfoProvider, 2));
    this.monitorListenerProvider = new MonitorListenerBindings(this.registryMonitorProvider, executorFactory, 3);
    // The wrapper and bridge both read the signals context, and the bridge also takes the wrapper,
    // so the wrapper is assigned first; both are later read by wrapperSignalSourceProvider and
    // signalsRequestProvider.
    ContextWrapperFactory contextWrapper = new ContextWrapperFactory(this.signalsContextProvider);
    this.contextWrapperProvider = contextWrapper;
    this.contextBridgeProvider = CachedProvider.of(new BridgeBindings(this.signalsContextProvider, contextWrapper, 7));
    // The event context joins the ad event handler with the signals context; only
    // signalsRequestProvider reads it here.
    this.eventContextProvider = CachedProvider.of(new ListenerBindings(this.adEventHandlerProvider, this.signalsContextProvider, 4));
    // The background task is wrapped into networkTaskProvider, which enters the signal source
    // group through its second list instead of as an individual source.
    MeasurementBindings backgroundTask = new MeasurementBindings(executorFactory, 2);
    this.backgroundTaskProvider = backgroundTask;
    this.networkTaskProvider = new ReporterBindings(backgroundTask, appComponent.networkProvider, 2);
    // Request signals, then request params; the requestParams local is reused by the params signal
    // bindings and by every adModule-based listener, each of which pairs adModule with this
    // provider.
    this.requestSignalsProvider = CachedProvider.of(new RequestSignalsBindings(appComponent.requestProvider, appComponent.clientProvider, this.signalsSourceProvider, 0));
    Provider requestParams = CachedProvider.of(new RequestParamsBindings(appComponent.requestProvider, this.requestSignalsProvider, 0));
    this.requestParamsProvider = requestParams;
    this.paramsSignalsProvider = new ParamsSignalsFactory(signalsFactory, requestParams);
    // The params signal source takes eight inputs, including the client context and request info,
    // so those must be assigned above it.
    this.paramsSignalSourceProvider = new ParamsSignalSourceFactory(appComponent.contextProvider, this.paramsSignalsProvider, appComponent.displayProvider, requestParams, clientContext, this.signalsSourceProvider, this.requestInfoProvider, appComponent.notifierProvider);
    this.preferencesSignalSourceProvider = new PreferencesSignalSourceFactory(appComponent.preferencesProvider, this.signalsSourceProvider, appComponent.contextProvider, appComponent.inspectorProvider);
    this.requestSignalSourceProvider = new RequestSourceBindings(appComponent.requestProvider, this.signalsSourceProvider, 3);
    // Options set with one member, signalsOptionsProvider, and no sets; it is read by
    // optionsSignalSourceProvider and optionsSetSignalSourceProvider.
    ArrayList optionsProviders = new ArrayList<>(1);
    List noOptionsSets = Collections.emptyList();
    optionsProviders.add(this.signalsOptionsProvider);
    this.optionsSetProvider = new ProviderSet(optionsProviders, noOptionsSets);
    this.optionsSignalSourceProvider = new EntryBindings(executorFactory, appComponent.contextProvider, this.optionsSetProvider, 3);
    this.userSignalSourceProvider = new UserSourceBindings(executorFactory, appComponent.userProvider, appComponent.identityProvider, appComponent.quotaProvider, 1);
    this.contextSignalSourceProvider = new ContextSourceBindings(this.signalsContextProvider, executorFactory, 2);
    this.optionsSetSignalSourceProvider = new SignalsBindings(this.optionsSetProvider, 4);
    SignalsStateFactory signalsState = new SignalsStateFactory(signalsFactory);
    this.signalsStateProvider = signalsState;
    // Several binding classes appear more than once with different arguments (ExtrasBindings, for
    // example, at three places), so the target field, not the class, shows which role an instance
    // fills.
    this.stateSignalSourceProvider = new ExtrasBindings(signalsState, 4);
    this.appSignalSourceProvider = new AppSourceBindings(appComponent.contextProvider, executorFactory, 3);
    this.wrapperSignalSourceProvider = new TimingBindings(this.contextWrapperProvider, this.contextBridgeProvider, appComponent.contextProvider, 2);
    this.serviceSignalSourceProvider = new ConsentBindings(this.serviceModuleProvider, 7);
    this.clockSignalSourceProvider = new ClockSourceBindings(executorFactory, this.signalsSourceProvider, appComponent.clockProvider, appComponent.clientProvider, 0);
    this.systemSignalSourceProvider = new SystemSourceBindings(executorFactory, appComponent.contextProvider, 2);
    // The window state provider is read only by windowSignalSourceProvider on the next line.
    this.windowStateProvider = CachedProvider.of(new EventListenerBindings(appComponent.windowProvider, appComponent.contextProvider, executorFactory, 2));
    this.windowSignalSourceProvider = new LoadBindings(this.windowStateProvider, executorFactory, 3);
    this.querySignalSourceProvider = new UserSourceBindings(executorFactory, appComponent.contextProvider, appComponent.clockProvider, appComponent.queryProvider, 2);
    this.storageSignalSourceProvider = new StorageSourceBindings(executorFactory, appComponent.contextProvider, 4);
    this.executorSignalSourceProvider = new ExecutorSourceBindings(executorFactory, 6);
    this.jobSignalSourceProvider = new HandlerBindings(appComponent.jobProvider, executorFactory, appComponent.contextProvider, 1);
    this.threadSignalSourceProvider = new BrowserBindings(executorFactory, 2);
    this.browserSignalSourceProvider = new BrowserSourceBindings(appComponent.browserProvider, 4);
    this.inspectorSignalSourceProvider = new MonitorListenerBindings(executorFactory, appComponent.inspectorProvider, 4);
    // The user state provider feeds the ad signal source and rtbStateProvider.
    this.userStateProvider = androidx.fragment.app.a0.c(appComponent.userProvider, 5);
    this.adSignalSourceProvider = new AdSourceBindings(executorFactory, appComponent.networkProvider, this.signalsOptionsProvider, appComponent.webProvider, this.signalsContextProvider, this.signalsSourceProvider, this.userStateProvider, appComponent.userProvider, appComponent.deviceProvider, 1);
    this.deviceSignalSourceProvider = new RequestSourceBindings(executorFactory, appComponent.contextProvider, 4);
    // viewModule is wrapped the same way as serviceModule and read only by
    // viewSignalSourceProvider.
    ValueFactory viewModuleFactory = InstanceFactory.ofNullable(viewModule);
    this.viewModuleProvider = viewModuleFactory;
    this.viewSignalSourceProvider = new ConsentBindings(viewModuleFactory, 6);
    this.sharedStateSignalSourceProvider = new ContextSourceBindings(this.sharedStateProvider, this.signalsInfoProvider, 3);
    this.keySignalSourceProvider = new KeySourceBindings(executorFactory, appComponent.keyProvider, this.signalsSourceProvider, this.signalsOptionsProvider, 2);
    this.registrySignalSourceProvider = new ListenerBindings(executorFactory, appComponent.registryProvider, 6);
    // The network signal source reads the cache provider as well as the network, options, context
    // and signals source providers.
    this.networkSignalSourceProvider = new NetworkSignalSourceFactory(executorFactory, appComponent.networkProvider, this.signalsOptionsProvider, this.signalsContextProvider, this.signalsSourceProvider, appComponent.cacheProvider);
    this.baseSignalSourceProvider = new BaseSourceBindings(executorFactory, this.signalsSourceProvider, 7);
    this.contextNetworkSignalSourceProvider = new KeySourceBindings(appComponent.contextProvider, appComponent.inspectorProvider, appComponent.networkProvider, executorFactory, 1);
    this.gestureSignalSourceProvider = new GestureSourceBindings(executorFactory, this.signalsSourceProvider, appComponent.gestureProvider, 1);
    this.appInfoSignalSourceProvider = new ExecutorSourceBindings(appComponent.contextProvider, 5);
    this.timeSignalSourceProvider = new TimeSignalSourceFactory(appComponent.contextProvider, executorFactory, this.signalsSourceProvider, appComponent.clockProvider);
    this.memorySignalSourceProvider = new MemorySourceBindings(executorFactory, 4);
    this.topicsSignalSourceProvider = new TopicsSourceBindings(appComponent.loggerProvider, appComponent.contextProvider, executorFactory, appComponent.networkProvider, this.topicsClientProvider, this.signalsSourceProvider, 2);
    // Thirty-seven individual sources, matching the initial capacity, and one set entry, the
    // network task. Two of them, preferencesProvider and sessionProvider, come straight from
    // appComponent instead of being built here. The capacity is only a starting size for
    // ArrayList, so adding a source without changing it still works.
    ArrayList signalSources = new ArrayList<>(37);
    ArrayList signalSourceSets = new ArrayList<>(1);
    signalSourceSets.add(this.networkTaskProvider);
    signalSources.add(this.paramsSignalSourceProvider);
    signalSources.add(this.preferencesSignalSourceProvider);
    signalSources.add(this.requestSignalSourceProvider);
    signalSources.add(this.optionsSignalSourceProvider);
    signalSources.add(this.userSignalSourceProvider);
    signalSources.add(this.contextSignalSourceProvider);
    signalSources.add(this.optionsSetSignalSourceProvider);
    signalSources.add(this.stateSignalSourceProvider);
    signalSources.add(this.appSignalSourceProvider);
    signalSources.add(this.wrapperSignalSourceProvider);
    signalSources.add(this.serviceSignalSourceProvider);
    signalSources.add(this.clockSignalSourceProvider);
    signalSources.add(this.systemSignalSourceProvider);
    signalSources.add(this.windowSignalSourceProvider);
    signalSources.add(this.querySignalSourceProvider);
    signalSources.add(this.appComponent.preferencesProvider);
    signalSources.add(this.storageSignalSourceProvider);
    signalSources.add(this.appComponent.sessionProvider);
    signalSources.add(this.executorSignalSourceProvider);
    signalSources.add(this.jobSignalSourceProvider);
    signalSources.add(this.threadSignalSourceProvider);
    signalSources.add(this.browserSignalSourceProvider);
    signalSources.add(this.inspectorSignalSourceProvider);
    signalSources.add(this.adSignalSourceProvider);
    signalSources.add(this.deviceSignalSourceProvider);
    signalSources.add(this.viewSignalSourceProvider);
    signalSources.add(this.sharedStateSignalSourceProvider);
    signalSources.add(this.keySignalSourceProvider);
    signalSources.add(this.registrySignalSourceProvider);
    signalSources.add(this.networkSignalSourceProvider);
    signalSources.add(this.baseSignalSourceProvider);
    signalSources.add(this.contextNetworkSignalSourceProvider);
    signalSources.add(this.gestureSignalSourceProvider);
    signalSources.add(this.appInfoSignalSourceProvider);
    signalSources.add(this.timeSignalSourceProvider);
    signalSources.add(this.memorySignalSourceProvider);
    signalSources.add(this.topicsSignalSourceProvider);
    this.signalSourcesProvider = new ProviderSet(signalSources, signalSourceSets);
    // The collector task receives the full source set together with the tracker and analytics
    // providers; signalsRequestProvider is its only reader here.
    this.signalCollectorTaskProvider = new SignalCollectorTaskFactory(appComponent.contextProvider, executorFactory, this.signalSourcesProvider, this.trackerProvider, appComponent.analyticsProvider);
    // Monitor chain: request monitor, then a listener provider built from it, then a ProviderSet
    // with an empty first list and that provider as its only set, then a dispatcher over the set.
    this.requestMonitorProvider = CachedProvider.of(new RequestMonitorBindings(appComponent.requestProvider, appComponent.notifierProvider, this.signalsSourceProvider, this.signalsInfoProvider, 1));
    // requestMonitorProvider is also read again at the end, by monitorRewardListenerProvider.
    this.monitorListenersProvider = androidx.fragment.app.a0.c(this.requestMonitorProvider, 1);
    List noMonitorListeners = Collections.emptyList();
    List monitorListenerSets = new ArrayList<>(1);
    monitorListenerSets.add(this.monitorListenersProvider);
    this.monitorListenerSetProvider = new ProviderSet(noMonitorListeners, monitorListenerSets);
    this.monitorDispatcherProvider = CachedProvider.of(new MemorySourceBindings(this.monitorListenerSetProvider, 1));
    // The only use of DefaultFactories.instance; every other binding gets executorFactory.
    TaskExecutorFactory defaultExecutorFactory = DefaultFactories.instance;
    // The signals request takes twelve inputs, including the collector task and the monitor
    // dispatcher; it feeds signalsEventSourceProvider and adLoaderProvider.
    this.signalsRequestProvider = new SignalsRequestFactory(this.adEventHandlerProvider, appComponent.clockProvider, this.contextWrapperProvider, this.contextInfoProvider, defaultExecutorFactory, this.contextBridgeProvider, this.eventContextProvider, appComponent.loggerProvider, this.sharedStateProvider, this.signalCollectorTaskProvider, this.signalsSourceProvider, this.monitorDispatcherProvider);
    this.signalsEventSourceProvider = new SignalsEventSourceFactory(appComponent.contextProvider, this.signalsRequestProvider, this.eventDispatcherProvider, this.eventQueueProvider, appComponent.loggerProvider);
    this.signalsEventLoggerProvider = CachedProvider.of(new EventLoggerBindings(this.signalsEventSourceProvider, appComponent.loggerProvider, 1));
    // The signals event logger feeds this listener and, later, signalsEventReporterProvider.
    this.signalsEventListenerProvider = CachedProvider.of(new StorageSourceBindings(this.signalsEventLoggerProvider, executorFactory, 2));
    // Ad listeners: five individual providers (client event, service, timing, monitor, signals
    // event) and two set providers (entry timing and core listener), matching the capacities 5 and
    // 2.
    List adListeners = new ArrayList<>(5);
    List adListenerSets = new ArrayList<>(2);
    adListeners.add(this.clientEventListenerProvider);
    adListeners.add(this.serviceListenerProvider);
    adListeners.add(this.timingListenerProvider);
    adListenerSets.add(this.entryTimingListenerProvider);
    adListenerSets.add(this.coreListenerProvider);
    adListeners.add(this.monitorListenerProvider);
    adListeners.add(this.signalsEventListenerProvider);
    this.adListenersProvider = new ProviderSet(adListeners, adListenerSets);
    // The hub joins coreModule with the ad listener set; adListenerHub() returns its get() result,
    // and the render pipeline reads it too.
    this.adListenerHubProvider = CachedProvider.of(new ModuleListenerBindings(coreModule, this.adListenersProvider, 2));
    this.signalsRenderInfoProvider = new SignalsRenderInfoFactory(signalsFactory);
    this.renderCacheProvider = CachedProvider.of(CacheFactories.renderCacheFactory);
    // The render loader takes nine inputs, including the render cache and request; the render
    // flow, the render pipeline and adLoaderProvider all read it.
    this.renderLoaderProvider = CachedProvider.of(new RenderLoaderFactory(this.renderRequestProvider, appComponent.clockProvider, this.paramsSignalsProvider, appComponent.displayProvider, this.signalsContextProvider, this.signalsRenderInfoProvider, this.renderCacheProvider, appComponent.requestProvider, appComponent.windowProvider));
    // Exposes this component as a provider so the third-party, rewarded, RTB and first-party
    // bindings can receive it.
    this.componentProvider = InstanceFactory.of(self);
    this.thirdPartyAdapterProvider = new RequestSignalsBindings(this.signalsContextProvider, appComponent.parserProvider, this.componentProvider, 2);
    this.primaryThirdPartyRendererProvider = new ThirdPartyRendererFactory(this.adEventHandlerProvider, appComponent.mediaProvider, appComponent.viewProvider, this.thirdPartyAdapterProvider);
    this.rewardedAdapterProvider = new RewardedAdapterBindings(this.signalsContextProvider, appComponent.parserProvider, this.componentProvider, 2);
    this.secondaryThirdPartyRendererProvider = new ThirdPartyRendererFactory(this.adEventHandlerProvider, appComponent.mediaProvider, appComponent.exchangeProvider, this.rewardedAdapterProvider);
    // Combines the primary third-party renderer (built with viewProvider) and the secondary one
    // (built with exchangeProvider and the rewarded adapter) with the signals source.
    this.thirdPartyRendererProvider = new RendererBindings(this.primaryThirdPartyRendererProvider, this.secondaryThirdPartyRendererProvider, this.signalsSourceProvider, 0);
    this.rtbAdapterProvider = new RtbAdapterFactory(this.signalsContextProvider, this.componentProvider);
    this.rtbStateProvider = new RtbStateFactory(this.userStateProvider, appComponent.userProvider);
    // The RTB rewarded renderer pairs the RTB adapter with the RTB state, which reads the user
    // state and the user provider.
    this.rtbRewardedRendererProvider = new RtbRendererBindings(this.adEventHandlerProvider, appComponent.mediaProvider, this.rtbAdapterProvider, this.rtbStateProvider, 1);
    this.firstPartyContextProvider = CachedProvider.of(new KeySourceBindings(appComponent.contextProvider, appComponent.networkProvider, appComponent.widthProvider, this.trackerProvider, 0));
    this.firstPartyGatewayProvider = new MeasurementBindings(appComponent.gatewayProvider, 1);
    SharedFactory webViewFactory = StaticFactories.webViewFactory;
    // The first-party web view gathers nine inputs, among them the signal collector, the gateway
    // and the first-party context, before the first-party renderer consumes it.
    this.firstPartyWebViewProvider = CachedProvider.of(new AdSourceBindings(webViewFactory, this.signalsContextProvider, appComponent.windowProvider, this.firstPartyContextProvider, appComponent.clockProvider, appComponent.exceptionProvider, this.signalCollectorProvider, this.firstPartyGatewayProvider, appComponent.bufferProvider, 0));
    RendererDefaultsFactory rendererDefaults = androidx.appcompat.widget.o_2.f0;
    this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.signalsContextProvider, appComponent.clockProvider, this.signalsSourceProvider, appComponent.parserProvider, this.componentProvider, this.firstPartyWebViewProvider, rendererDefaults, appComponent.bufferProvider);
    // The recursive renderer builds on providers wrapping signalsFactory and coreModule, plus
    // render info, the render request and the render signals.
    this.recursiveSignalsProvider = new RecursiveSignalsFactory(signalsFactory);
    this.recursiveCoreProvider = new RecursiveCoreFactory(coreModule);
    this.recursiveRendererProvider = new RecursiveRendererFactory(appComponent.cacheProvider, this.recursiveSignalsProvider, this.recursiveCoreProvider, this.signalsRenderInfoProvider, this.renderRequestProvider, this.renderSignalsProvider);
    // Four renderers keyed by name in insertion order: third-party, RTB rewarded, first-party,
    // recursive; the map size given to MapCapacity matches these four put calls.
    LinkedHashMap renderers = new LinkedHashMap<>(MapCapacity.forSize(4));
    renderers.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
    renderers.put("RtbRendererRewarded", this.rtbRewardedRendererProvider);
    renderers.put("FirstPartyRenderer", this.firstPartyRendererProvider);
    renderers.put("RecursiveRenderer", this.recursiveRendererProvider);
    this.rendererMapProvider = new ProviderMap(renderers);
    // The selector wraps the renderer map and is read by both the render flow and the render
    // pipeline.
    this.rendererSelectorProvider = CachedProvider.of(new CookieBindings(this.rendererMapProvider, 1));
    this.renderFlowProvider = new RenderFlowFactory(executorFactory, appComponent.networkProvider, this.rendererSelectorProvider, this.renderRequestProvider, this.renderLoaderProvider);
    // The pipeline takes twelve inputs, among them the render flow, which is why the flow is
    // assigned on the line above.
    this.renderPipelineProvider = new RenderPipelineFactory(appComponent.contextProvider, this.adEventHandlerProvider, this.renderRequestProvider, this.adListenerHubProvider, this.renderLoaderProvider, appComponent.scopeProvider, this.rendererSelectorProvider, executorFactory, appComponent.networkProvider, this.renderSignalsProvider, this.trackerProvider, this.renderFlowProvider);
    // Result listeners: the adModule-based params listener and the service result listener, with
    // no sets, gathered into the result dispatcher that adLoaderProvider reads.
    this.moduleParamsListenerProvider = new ModuleListenerBindings(adModule, this.requestParamsProvider, 0);
    this.serviceResultListenerProvider = CachedProvider.of(new TimerBindings(this.serviceCollectorProvider, executorFactory, 1));
    List resultListeners = new ArrayList<>(2);
    List noResultListenerSets = Collections.emptyList();
    resultListeners.add(this.moduleParamsListenerProvider);
    resultListeners.add(this.serviceResultListenerProvider);
    this.resultListenersProvider = new ProviderSet(resultListeners, noResultListenerSets);
    this.resultDispatcherProvider = CachedProvider.of(new VerticalBindings(this.resultListenersProvider, 1));
    // Wraps an explicit null through InstanceFactory.ofNullable; the provider is passed to
    // adLoaderProvider as its seventh input.
    this.emptyInstanceProvider = InstanceFactory.ofNullable(null);
    this.networkContextProvider = new NetworkContextFactory(appComponent.contextProvider);
    this.sizeConfigProvider = new SizeConfigFactory(appComponent.sizeProvider);
    // configFactory and formatFactory are shared by the network config and the mediation config.
    ConfigFactory configFactory = SupportBindings.configFactory;
    FormatFactory formatFactory = FormatFactories.formatFactory;
    this.networkConfigProvider = new NetworkConfigFactory(appComponent.contextProvider, executorFactory, configFactory, appComponent.layoutProvider, this.sizeConfigProvider, appComponent.appInfoProvider, formatFactory, appComponent.configurationProvider);
    // The network loader reads the network context and network config; adLoaderProvider is its
    // only reader here.
    this.networkLoaderProvider = new NetworkLoaderFactory(executorFactory, this.networkContextProvider, this.networkConfigProvider, appComponent.configurationProvider, appComponent.contextProvider, appComponent.clockProvider);
    this.networkContextWrapperProvider = new NetworkContextWrapperFactory(this.signalsContextProvider);
    // This builder factory is shared by the network request, waterfall and mediation builders.
    SharedFactory builderFactory = UtilFactories.builderFactory;
    this.networkRequestBuilderProvider = new NetworkRequestBuilderFactory(builderFactory, executorFactory, this.networkContextWrapperProvider, this.networkConfigProvider);
    this.networkAdapterProvider = new NetworkAdapterFactory(appComponent.contextProvider, this.signalsSourceProvider, this.networkRequestBuilderProvider, executorFactory, appComponent.networkProvider, this.eventDispatcherProvider, this.trackerProvider);
    // One adapter under the key "Network", wrapped in a ValueMap instead of a ProviderMap;
    // adapterLoaderProvider reads it.
    LinkedHashMap adapters = new LinkedHashMap<>(MapCapacity.forSize(1));
    adapters.put("Network", this.networkAdapterProvider);
    this.adapterMapProvider = new ValueMap(adapters);
    this.networkParamsListenerProvider = new SystemSourceBindings(adModule, this.requestParamsProvider);
    this.networkServiceListenerProvider = CachedProvider.of(new StorageSourceBindings(this.serviceCollectorProvider, executorFactory, 1));
    this.networkTrackerProvider = CachedProvider.of(new TopicsSourceBindings(appComponent.contextProvider, this.signalsSourceProvider, appComponent.clockProvider, appComponent.loggerProvider, appComponent.identityProvider, appComponent.configurationProvider, 1));
    this.networkTrackerListenerProvider = CachedProvider.of(new ModuleListenerBindings(secondaryConfigModule, this.networkTrackerProvider, 1));
    this.networkTimingListenerProvider = CachedProvider.of(new EntryBindings(this.requestTimerProvider, executorFactory, this.stateTimerProvider, 2));
    this.networkEntryListenerProvider = new EntryListenerBindings(signalsEntry, this.eventBridgeProvider, executorFactory, 1);
    this.networkCoreListenerProvider = new CoreListenerFactory(coreModule, 1);
    this.networkMonitorListenerProvider = new RequestSourceBindings(this.registryMonitorProvider, executorFactory, 2);
    this.networkJobProvider = new NetworkJobFactory(appComponent.contextProvider, appComponent.jobProvider);
    this.networkJobListenerProvider = CachedProvider.of(new EventLoggerBindings(this.networkJobProvider, executorFactory, 0));
    // Network listeners: six individual providers (params, service, tracker, timing, monitor, job)
    // and two set providers (entry and core), matching the capacities 6 and 2; as with the ad
    // group, only the order within each list is kept.
    List networkListeners = new ArrayList<>(6);
    List networkListenerSets = new ArrayList<>(2);
    networkListeners.add(this.networkParamsListenerProvider);
    networkListeners.add(this.networkServiceListenerProvider);
    networkListeners.add(this.networkTrackerListenerProvider);
    networkListeners.add(this.networkTimingListenerProvider);
    networkListenerSets.add(this.networkEntryListenerProvider);
    networkListenerSets.add(this.networkCoreListenerProvider);
    networkListeners.add(this.networkMonitorListenerProvider);
    networkListeners.add(this.networkJobListenerProvider);
    this.networkListenersProvider = new ProviderSet(networkListeners, networkListenerSets);
    // The hub over the network listener set is shared by adapterLoaderProvider and
    // mediationLoaderProvider.
    this.networkListenerHubProvider = new NetworkListenerHubFactory(this.networkListenersProvider);
    this.adapterLoaderProvider = new AdapterLoaderFactory(this.adapterMapProvider, executorFactory, this.networkListenerHubProvider);
    // Waterfall chain: context, then builder, then loader; the loader adds the ad event handler.
    this.waterfallContextProvider = new WaterfallContextFactory(appComponent.contextProvider, appComponent.networkProvider);
    this.waterfallBuilderProvider = new WaterfallBuilderFactory(builderFactory, executorFactory, this.waterfallContextProvider);
    this.waterfallLoaderProvider = new WaterfallLoaderFactory(executorFactory, this.waterfallBuilderProvider, this.adEventHandlerProvider);
    // Mediation chain: context and config, then builder, then a loader that also takes the network
    // listener hub, signals source, clock, configuration and tracker.
    this.mediationContextProvider = new MediationContextFactory(appComponent.contextProvider, appComponent.networkProvider);
    this.mediationConfigProvider = new MediationConfigBindings(appComponent.contextProvider, appComponent.batteryProvider, appComponent.connectivityProvider, formatFactory, this.sizeConfigProvider, executorFactory, configFactory, 0);
    this.mediationBuilderProvider = new MediationBuilderFactory(builderFactory, executorFactory, this.mediationContextProvider, this.mediationConfigProvider);
    this.mediationLoaderProvider = new MediationLoaderFactory(this.networkListenerHubProvider, this.mediationBuilderProvider, this.adEventHandlerProvider, this.signalsSourceProvider, appComponent.clockProvider, appComponent.configurationProvider, this.trackerProvider, appComponent.contextProvider, executorFactory);
    // The top of the load path, joining request context, setting dispatcher, render pipeline,
    // result dispatcher, network, adapter, waterfall and mediation loaders, signals request and
    // render signals; adLoader() returns its get() result.
    this.adLoaderProvider = CachedProvider.of(new AdLoaderFactory(this.requestContextProvider, this.signalsSourceProvider, this.adEventHandlerProvider, this.settingDispatcherProvider, this.renderPipelineProvider, this.resultDispatcherProvider, this.emptyInstanceProvider, this.networkLoaderProvider, this.signalsRequestProvider, executorFactory, this.adapterLoaderProvider, this.renderSignalsProvider, this.waterfallLoaderProvider, this.mediationLoaderProvider));
    // Providers from here to the end are not read by adLoaderProvider or by any accessor; within
    // this constructor only the adapter and position listeners are read, to build their hubs, and
    // the rest are reached through their public fields.
    this.entryLoadListenerProvider = new TimingBindings(signalsEntry, this.eventBridgeProvider, executorFactory);
    this.coreLoadListenerProvider = new CoreLoadBindings(coreModule, 0);
    this.moduleLoadListenerProvider = new SignalsContextBindings(adModule, this.requestParamsProvider, 0);
    this.entryClickListenerProvider = new EntryClickBindings(signalsEntry, this.eventBridgeProvider, executorFactory);
    this.coreClickListenerProvider = new CoreClickBindings(coreModule, 0);
    // The click state feeds clickStateListenerProvider on the next line.
    this.clickStateProvider = CachedProvider.of(CacheFactories.clickStateFactory);
    this.clickStateListenerProvider = new MemorySourceBindings(this.clickStateProvider, 3);
    this.signalsClickListenerProvider = new SignalsClickFactory(signalsFactory);
    this.moduleClickListenerProvider = new ContextBindings(adModule, this.requestParamsProvider, 1);
    this.serviceClickListenerProvider = CachedProvider.of(new BaseSourceBindings(this.serviceCollectorProvider, executorFactory, 5));
    this.entryImpressionListenerProvider = new HandlerBindings(signalsEntry, this.eventBridgeProvider, executorFactory);
    this.coreImpressionListenerProvider = new CoreImpressionBindings(coreModule, 2);
    // The reward, impression and video listeners follow the same split as above: entry-based ones
    // use the bridge, core ones use coreModule, module ones pair adModule with
    // requestParamsProvider, and service ones use the service collector.
    this.coreRewardListenerProvider = new MemorySourceBindings(coreModule, 5);
    this.moduleImpressionListenerProvider = new ModuleImpressionBindings(adModule, this.requestParamsProvider, 0);
    this.serviceImpressionListenerProvider = CachedProvider.of(new MonitorListenerBindings(this.serviceCollectorProvider, executorFactory, 1));
    this.entryRewardListenerProvider = new EntryRewardBindings(signalsEntry, this.eventBridgeProvider, executorFactory, 2);
    this.coreAdListenerProvider = new CoreAdBindings(coreModule, 1);
    this.coreAppEventListenerProvider = new CoreAppEventBindings(coreModule, 1);
    this.coreVideoListenerProvider = new CoreVideoBindings(coreModule, 1);
    this.coreMetadataListenerProvider = new CoreMetadataFactory(coreModule, 2);
    this.moduleRewardListenerProvider = CachedProvider.of(new ModuleRewardBindings(adModule, this.requestParamsProvider, 1));
    this.monitorRewardListenerProvider = CachedProvider.of(new BrowserSourceBindings(this.requestMonitorProvider, 0));
    this.serviceRewardListenerProvider = CachedProvider.of(new LoadBindings(this.serviceCollectorProvider, executorFactory, 1));
    this.timingRewardListenerProvider = CachedProvider.of(new RendererBindings(this.requestTimerProvider, executorFactory, this.stateTimerProvider, 1));
    this.entryVideoListenerProvider = new RendererBindings(signalsEntry, this.eventBridgeProvider, executorFactory);
    this.corePaidEventListenerProvider = new TestModeBindings(coreModule, 3);
    this.coreOpenListenerProvider = new CoreVideoBindings(coreModule, 0);
    // The signals event reporter shares signalsEventLoggerProvider with
    // signalsEventListenerProvider.
    this.signalsEventReporterProvider = CachedProvider.of(new EventReporterBindings(this.signalsEventLoggerProvider, executorFactory, 4));
    this.entryAdapterListenerProvider = new EntryAdapterFactory(signalsEntry, this.eventBridgeProvider, executorFactory);
    this.coreAdapterListenerProvider = new CoreAdapterFactory(coreModule, 1);
    // Adapter listeners: an empty first list and two set providers, entry and core, gathered into
    // the adapter listener hub.
    List noAdapterListeners = Collections.emptyList();
    List adapterListenerSets = new ArrayList<>(2);
    adapterListenerSets.add(this.entryAdapterListenerProvider);
    adapterListenerSets.add(this.coreAdapterListenerProvider);
    this.adapterListenersProvider = new ProviderSet(noAdapterListeners, adapterListenerSets);
    this.adapterListenerHubProvider = CachedProvider.of(new AdapterListenerBindings(this.adapterListenersProvider, 1));
    this.coreDisplayListenerProvider = new CoreDisplayBindings(coreModule, 1);
    this.coreOverlayListenerProvider = new CoreOverlayFactory(coreModule);
    this.coreReloadListenerProvider = new CoreReloadBindings(coreModule, 1);
    this.corePositionListenerProvider = new CorePositionBindings(coreModule, 1);
    // Position listeners: an empty first list and the core position listener as the only set,
    // gathered into the position listener hub.
    List noPositionListeners = Collections.emptyList();
    List positionListenerSets = new ArrayList<>(1);
    positionListenerSets.add(this.corePositionListenerProvider);
    this.positionListenersProvider = new ProviderSet(noPositionListeners, positionListenerSets);
    this.positionListenerHubProvider = CachedProvider.of(new ExecutorSourceBindings(this.positionListenersProvider, 2));
    this.coreResponseListenerProvider = new CoreLoadBindings(coreModule, 1);
    this.coreMuteListenerProvider = new CoreMuteBindings(coreModule, 2);
  }

  /**
   * Reads eventHub directly from coreModule instead of going through any provider built in the
   * constructor.
   */
  @Override
  public final EventHub eventHub() {
    return coreModule.eventHub;
  }

  /**
   * Calls get() on adLoaderProvider and casts the result; the cast throws ClassCastException if
   * the provider yields something that is not an AdLoader.
   */
  @Override
  public final AdLoader adLoader() {
    return (AdLoader) adLoaderProvider.get();
  }

  /**
   * Calls get() on the hub built from coreModule and the ad listener set, then casts it.
   */
  @Override
  public final AdListenerHub adListenerHub() {
    return (AdListenerHub) adListenerHubProvider.get();
  }

  /**
   * Calls get() on trackerProvider, the same provider object passed to the request context,
   * collector task, render pipeline, network adapter and mediation loader.
   */
  @Override
  public final Tracker tracker() {
    return (Tracker) trackerProvider.get();
  }

  /**
   * Builds a new subcomponent on every call, handing it appComponent, this component through self,
   * and the per-call config and module; nothing is cached between calls.
   */
  @Override
  public final RenderSubcomponent createSubcomponent(RequestConfig requestConfig, SubcomponentModule subcomponentModule) {
    return new RenderSubcomponentImpl(appComponent, self, requestConfig, subcomponentModule);
  }

  /**
   * Calls the static SignalsSourceFactory.provide with the stored signalsFactory instead of
   * calling get() on signalsSourceProvider.
   */
  @Override
  public final SignalsSource signalsSource() {
    return SignalsSourceFactory.provide(signalsFactory);
  }
}
