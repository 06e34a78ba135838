/*
 * Builds the object graph for one renderer scope. The constructor takes the app-wide dependencies,
 * the scope and context modules and a few host objects, and assigns every provider field exactly
 * once, in dependency order. Each factory receives only providers already assigned above it.
 * Groups of providers are collected into string-keyed or enum-keyed maps and into sets, which feed
 * larger factories and end in the request pipeline held by rendererProvider3. The overriding
 * methods then hand out objects: some by calling get on a provider and casting, the scope straight
 * from the scope module, and child components that share the same dependencies and this component.
 */
package app.ads.render;

import app.ads.adapters.ClientTimerFactory;
import app.ads.adapters.ScopeKeyFactory;
import app.ads.adapters.ScopeRendererAdapterFactory;
import app.ads.adapters.ScopeSetFactory;
import app.ads.bundle.BundleModule;
import app.ads.client.ClientFactory;
import app.ads.clock.ClockModule;
import app.ads.extras.ExtrasModule;
import app.ads.factories.IntrinsicsFactory;
import app.ads.intrinsics.Intrinsics;
import app.ads.listing.ListingModule;
import app.ads.logging.LoggingModule;
import app.ads.monitoring.MonitorModule;
import app.ads.requests.RequestModule;
import app.ads.signals.SignalsModule;
import app.ads.storage.StorageModule;
import app.ads.testing.TestModeModule;
import app.ads.time.TimeModule;
import app.ads.visibility.VisibilityModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Wires the providers that make up one renderer scope.
 */
public final class RendererComponentImpl extends RendererComponent {

	/**
	 * App-wide dependency bundle. The constructor reads most of its providers from here (appId,
	 * appName, storageDir, sdkKey and others), and childComponent passes it unchanged to each
	 * child.
	 */
	public final AppDependencies context;

	/**
	 * Holds this same instance for the object's whole life, so it can be wrapped by selfProvider
	 * and handed to each child component.
	 */
	public final RendererComponentImpl self = this;

	/**
	 * Passed directly to several factories, and read again by contextSignals on every call.
	 */
	public final AppContextModule appContext;

	/**
	 * Supplies the value returned by scope() and is the input to the many scope factories near the
	 * end of the constructor.
	 */
	public final AppScopeModule appScope;

	/**
	 * Context signals built from appContext. It is one of the most widely shared inputs in the
	 * graph and also appears under the local name scheduler2.
	 */
	public final Provider signalsProvider;

	/**
	 * Returned, cast to DeviceState, by deviceState(). It is also passed to rendererFactory,
	 * viewFactory, loaderProvider2, accessHolder4 and keyInfoHolder5.
	 */
	public final Provider wrapperProvider;

	public final Provider signalsHolder;

	/**
	 * The same object is also reached through the locals adRequest and adRequestSource.
	 */
	public final Provider adRequestProvider;

	public final Provider rendererProvider;

	public final Provider tokenProvider;

	public final Provider configProvider;

	public final Provider sessionProvider;

	public final Provider signalsCollector;

	public final Provider rendererCollector;

	public final Provider collectorMap;

	public final Provider mapProvider;

	public final Provider adLoaderProvider;

	public final Provider bundleProvider;

	public final Provider listenerProvider;

	public final Provider listProvider;

	public final Provider wrapperProvider2;

	public final Provider presenterProvider;

	public final Provider loaderProvider;

	public final Provider storageProvider;

	public final Provider timerProvider;

	public final Provider eventFactory;

	public final Provider settingsHolder;

	public final Provider settingsProvider;

	public final Provider configHolder;

	public final Provider credentialsProvider;

	public final Provider tokenHolder;

	public final Provider loaderList;

	public final Provider loaderSet;

	public final Provider rendererCollectionProvider;

	public final Provider appMeasurementNpa;

	public final Provider inspectorData;

	public final Provider appMeasurementMap;

	public final Provider storeSource;

	public final Provider storeProvider;

	public final Provider cookieSetter;

	public final Provider renderInBrowserSetter;

	public final Provider optedOutSetting;

	public final Provider verticalOptedOut;

	public final Provider consentConfig;

	public final Provider inspectorGesture;

	public final Provider testMode;

	public final Provider privacyConsentProvider;

	public final Provider topicsHolder;

	public final Provider topicsSetterMap;

	public final Provider setterMap;

	public final Provider signalsTuple;

	public final Provider appSignalProvider;

	public final Provider adPresenterProvider;

	public final Provider sessionKeyProvider;

	public final Provider sessionKeyAdapter;

	/**
	 * Built from sessionProvider and emptyProvider. It is read by loaderHolder, signalProvider,
	 * accessProvider2 and rendererProvider4, rendererProvider5 and rendererProvider8.
	 */
	public final Provider adapterProvider;

	public final Provider emptyProvider;

	public final Provider loaderHolder;

	public final Provider keyHolder;

	public final Provider adapterFactory;

	public final Provider errorProvider;

	public final Provider fileProvider;

	public final Provider receiverFactory;

	public final Provider rendererStateProvider;

	public final Provider bufferProvider;

	public final Provider listHolder;

	public final Provider cacheProvider;

	public final Provider pagerProvider;

	public final Provider auxHolder;

	public final Provider resultHolder;

	public final Provider resultProvider;

	public final Provider fileHolder;

	public final Provider tokenFactory;

	public final Provider connectionProvider;

	public final Provider pluginProvider;

	public final Provider pluginHolder;

	public final Provider pluginListProvider;

	public final Provider sessionHolder;

	public final Provider handlerProvider;

	public final Provider handlerHolder;

	public final Provider handlerListProvider;

	public final Provider dispatcherProvider;

	public final Provider dispatcherHolder;

	public final Provider clockHolder;

	public final Provider clockProvider;

	public final Provider schedulerProvider;

	public final Provider jobProvider;

	public final Provider jobHolder;

	public final Provider jobListProvider;

	public final Provider jobRunnerProvider;

	public final Provider workerProvider;

	public final Provider workerHolder;

	public final Provider workerListProvider;

	public final Provider storeHolder;

	public final Provider prefsHolder;

	public final Provider prefsProvider;

	public final Provider uiHolder;

	public final Provider uiProvider;

	public final Provider uiListProvider;

	public final Provider typefaceHolder;

	public final Provider hapticProvider;

	public final Provider hapticHolder;

	public final Provider networkHolder;

	public final Provider networkProvider;

	public final Provider networkAdapter;

	public final Provider notifierProvider;

	public final Provider notifierHolder;

	public final Provider mediaProvider2;

	public final Provider mediaHolder;

	public final Provider mediaListProvider;

	public final Provider sessionManager;

	public final Provider sessionHolder2;

	public final Provider renderRequestProvider;

	/**
	 * Set built from the 37 providers in list8 plus resultHolder. Its only consumer is
	 * rendererFactory.
	 */
	public final Provider rendererList;

	public final Provider rendererFactory;

	public final Provider rendererHolder;

	public final Provider rendererHolder2;

	public final Provider extraList;

	public final Provider extraProvider;

	public final Provider adProvider;

	public final Provider adHolder;

	public final Provider adStoreProvider;

	public final Provider adHolder2;

	public final Provider adList;

	/**
	 * Source of the object returned by signalAggregator().
	 */
	public final Provider adListProvider;

	public final Provider adFactory;

	public final Provider adClockProvider;

	public final Provider adRequestHolder;

	/**
	 * Wraps this component itself, so factories inside the graph (selfHolder, rendererCache,
	 * preloadProvider) can reach the component that owns them.
	 */
	public final Provider selfProvider;

	public final Provider selfHolder;

	public final Provider viewHolder;

	public final Provider viewProvider;

	public final Provider viewFactory;

	public final Provider viewHolder2;

	public final Provider rendererFactory2;

	public final Provider rendererCache;

	public final Provider cacheFactory;

	public final Provider cacheHolder;

	public final Provider cacheProvider2;

	public final Provider preloadProvider;

	public final Provider preloadHolder;

	/**
	 * Renderer providers keyed by four renderer type names, in insertion order.
	 */
	public final Provider rendererMap;

	public final Provider rendererMapHolder;

	public final Provider loaderHolder2;

	public final Provider loaderProvider2;

	public final Provider signalHolder;

	public final Provider signalProvider;

	public final Provider signalList;

	public final Provider signalListProvider;

	public final Provider nullProvider;

	public final Provider accessHolder;

	public final Provider accessProvider;

	public final Provider accessPresenter;

	public final Provider accessFactory;

	public final Provider accessHolder2;

	public final Provider accessHolder3;

	public final Provider accessHolder4;

	public final Provider accessSet;

	public final Provider accessHolder5;

	public final Provider accessProvider2;

	public final Provider keyProvider;

	public final Provider keyHolder2;

	public final Provider keyHolder3;

	public final Provider keyFactory;

	public final Provider keyBuilder;

	public final Provider keyHolder4;

	public final Provider keyHolder5;

	public final Provider keyProvider2;

	public final Provider keySet;

	public final Provider keySetHolder;

	public final Provider keyInfoProvider;

	public final Provider keyInfoHolder;

	public final Provider keyInfoHolder2;

	public final Provider keyInfoProvider2;

	public final Provider keyInfoHolder3;

	public final Provider keyInfoHolder4;

	public final Provider keyInfoProvider3;

	public final Provider keyInfoHolder5;

	/**
	 * The request pipeline returned by requestPipeline(). It is the widest factory in the graph,
	 * with fourteen inputs.
	 */
	public final Provider rendererProvider3;

	public final Provider rendererHolder3;

	public final Provider rendererFactory3;

	public final Provider rendererHolder4;

	public final Provider rendererHolder5;

	public final Provider rendererFactory4;

	public final Provider rendererFactory5;

	public final Provider rendererHolder6;

	public final Provider rendererProvider4;

	public final Provider rendererHolder7;

	public final Provider rendererFactory6;

	public final Provider rendererHolder8;

	public final Provider rendererHolder9;

	public final Provider rendererProvider5;

	public final Provider rendererHolder10;

	public final Provider rendererFactory7;

	public final Provider rendererFactory8;

	public final Provider rendererFactory9;

	public final Provider rendererFactory10;

	public final Provider rendererProvider6;

	public final Provider rendererProvider7;

	public final Provider rendererProvider8;

	public final Provider rendererProvider9;

	public final Provider rendererHolder11;

	public final Provider rendererFactory11;

	public final Provider rendererFactory12;

	public final Provider rendererProvider10;

	public final Provider rendererHolder12;

	public final Provider rendererFactory13;

	public final Provider rendererSet;

	public final Provider rendererSetProvider;

	public final Provider rendererFactory14;

	public final Provider rendererFactory15;

	public final Provider rendererFactory16;

	public final Provider rendererFactory17;

	public final Provider rendererSet2;

	public final Provider rendererSetProvider2;

	public final Provider rendererFactory18;

	public final Provider rendererFactory19;

	/**
	 * Every field is assigned once, and each factory call takes only fields or locals assigned
	 * above it. Moving a step above the assignment of one of its inputs either fails to compile
	 * (blank final read by simple name) or passes a field that is still null (read through this).
	 */
	public RendererComponentImpl(
			AppDependencies context,
			Intrinsics intrinsics,
			IntrinsicsFactory intrinsicsFactory,
			IntrinsicsFactory intrinsicsFactory2,
			ClientFactory clientFactory,
			AppScopeModule appScope,
			AppContextModule appContext,
			RequestQueue queueProvider,
			ThreadModule threadProvider,
			EmptyHolder emptyHolder,
			HapticFactory hapticFactory) {
		// These three go first because nearly every later step reads context, appContext or
		// appScope.
		this.context = context;
		this.appContext = appContext;
		this.appScope = appScope;
		// Created first, because adRequestProvider, rendererProvider, jobProvider and many others
		// take it as an input.
		this.signalsProvider = new ContextSignalsFactory(appContext);
		this.wrapperProvider = androidx.fragment.app.a0.c(context.deviceInfo, 9);
		this.signalsHolder = CachedProvider.of(new SignalsHolderFactory(this.signalsProvider, 4));
		Provider settingsStore = context.settingsStore;
		Provider connectivity = context.connectivity;
		// This single TimeModule.TIME instance goes to adRequestProvider, rendererProvider,
		// pluginListProvider, uiListProvider, networkProvider and notifierProvider.
		TimeProviderFactory timeProvider = TimeModule.TIME;
		this.adRequestProvider =
				CachedProvider.of(
						new AdRequestFactory(
								settingsStore,
								connectivity,
								this.signalsProvider,
								this.signalsHolder,
								timeProvider));
		Provider scheduler = context.scheduler;
		Provider appId = context.appId;
		Provider appName = context.appName;
		// executor is assigned inline inside the RendererProviderFactory argument list. Later,
		// executor1 = executor and executor2 = executor1, so all three name the one
		// ClockModule.EXECUTOR object.
		ExecutorProvider clockModule = ClockModule.EXECUTOR;
		ExecutorProvider executor;
		Provider adRequest;
		// Java evaluates arguments left to right, so executor and adRequest are assigned while
		// this call's arguments are built. adRequest is the same object as adRequestProvider.
		this.rendererProvider =
				new RendererProviderFactory(
						scheduler,
						appId,
						appName,
						this.signalsProvider,
						executor = clockModule,
						timeProvider,
						wrapperProvider,
						adRequest = adRequestProvider);
		// Also consumed by sessionProvider and adProvider.
		tokenProvider = new TokenFactory(appId);
		configProvider = CachedProvider.of(ClockModule.CONFIG);
		Provider appId2 = context.appId;
		Provider appName2 = context.appName;
		ConstantFactory constantProvider = androidx.fragment.app.q0_2.z;
		// Reads appId and appName from context a second time, which gives the same providers as
		// above. sessionProvider later feeds mapProvider, adapterProvider and rendererFactory2.
		sessionProvider =
				CachedProvider.of(
						new SessionFactory(
								appId2,
								tokenProvider,
								appName2,
								constantProvider,
								configProvider,
								1));
		this.signalsCollector = CachedProvider.of(SignalsModule.COLLECTOR);
		this.rendererCollector = CachedProvider.of(androidx.appcompat.widget.o_2.h0);
		int bufferSize = MapProvider.CAPACITY_HINT;
		int mapSize;
		// The map is sized with Maps.capacity(2) for its two entries, and that hint is kept in
		// mapSize for reuse by map1.
		LinkedHashMap map = new LinkedHashMap<>(mapSize = Maps.capacity(2));
		SignalType signalsKey = SignalType.SIGNALS;
		// requireNonNull throws NullPointerException with the message "key" during construction if
		// a key is null, before put is reached.
		Objects.requireNonNull(signalsKey, "key");
		map.put(signalsKey, signalsCollector);
		SignalType rendererKey = SignalType.RENDERER;
		Objects.requireNonNull(rendererKey, "key");
		map.put(rendererKey, this.rendererCollector);
		// LinkedHashMap keeps insertion order, so collectorMap iterates SIGNALS first and RENDERER
		// second.
		this.collectorMap = new MapProvider(map);
		// Pairs sessionProvider with collectorMap. adLoaderProvider is its only consumer.
		this.mapProvider = new CollectorMapFactory(sessionProvider, this.collectorMap);
		ExecutorProvider executor1;
		this.adLoaderProvider = CachedProvider.of(new AdLoaderFactory(executor1 = executor, this.mapProvider, 2));
		int listCount = SetProvider.SIZE_HINT;
		// bundleProvider gets two fixed module entries in its first list and an empty second list.
		ArrayList list = new ArrayList<>(2);
		List emptyList = Collections.emptyList();
		list.add(BundleModule.DEFAULT_BUNDLE);
		list.add(ExtrasModule.EXTRAS);
		this.bundleProvider = new SetProvider(list, emptyList);
		Provider signalsSource = context.signals;
		// adRequest here is the same object as adRequestProvider.
		this.listenerProvider = CachedProvider.of(new ListenerFactory(adRequest, this.bundleProvider, signalsSource, 3));
		ArrayList list2 = new ArrayList<>(1);
		List list3 = Collections.emptyList();
		list2.add(ListingModule.LISTING);
		this.listProvider = new SetProvider(list2, list3);
		// Built from configProvider through a0.c with argument 4. presenterProvider and
		// adapterFactory both take it.
		this.wrapperProvider2 = androidx.fragment.app.a0.c(configProvider, 4);
		this.presenterProvider =
				CachedProvider.of(new PresenterFactory(this.listProvider, this.wrapperProvider2, 2));
		this.loaderProvider =
				CachedProvider.of(
						new LoaderFactory(
								listenerProvider,
								executor1,
								this.presenterProvider,
								1));
		// Shared by timerProvider, fileProvider, keyFactory and the client-based renderer holders
		// near the end of the constructor.
		this.storageProvider = StorageModule.create(context.cacheDir, context.scheduler, 6);
		this.timerProvider = new ClientTimerFactory(clientFactory, this.storageProvider, executor1);
		this.eventFactory = CachedProvider.of(IntrinsicsFactory.EVENTS);
		Provider appId3 = context.appId;
		// This starts a chain in which each step wraps the previous one: settingsHolder (appId),
		// then settingsProvider (plus clientInfo), then configHolder (plus storageDir), then
		// credentialsProvider (plus eventFactory), then tokenHolder. The order cannot change.
		this.settingsHolder = new SettingsHolderFactory(appId3);
		Provider clientInfo = context.clientInfo;
		this.settingsProvider = new SettingsFactory(settingsHolder, clientInfo);
		Provider storageDir = context.storageDir;
		this.configHolder = new ConfigHolderFactory(settingsProvider, storageDir);
		this.credentialsProvider = new CredentialsFactory(eventFactory, configHolder);
		this.tokenHolder = CachedProvider.of(new TokenHolderFactory(credentialsProvider, executor1, 1));
		// The two lists are filled interleaved but each keeps its own order: list4 holds
		// loaderProvider then tokenHolder, and list5 holds adLoaderProvider then timerProvider.
		// Both capacities of 2 match the adds exactly.
		ArrayList list4 = new ArrayList<>(2);
		ArrayList list5 = new ArrayList<>(2);
		list5.add(adLoaderProvider);
		list4.add(loaderProvider);
		list5.add(timerProvider);
		list4.add(tokenHolder);
		this.loaderList = new SetProvider(list4, list5);
		this.loaderSet = new LoaderSetFactory(loaderList);
		AppDependencies deps2 = this.context;
		Provider sdkKey = deps2.sdkKey;
		// rendererCollectionProvider is later taken by pagerProvider, adProvider, viewProvider,
		// preloadHolder, loaderProvider2, keyInfoProvider2, keyInfoHolder5 and the request
		// pipeline.
		this.rendererCollectionProvider =
				CachedProvider.of(new RendererCollectionFactory(executor1, sdkKey, loaderSet, 2));
		Provider logger = deps2.logger;
		this.appMeasurementNpa = new MeasurementNpaFactory(logger, 0);
		Provider dataDispatch = deps2.eventBus;
		this.inspectorData = new SignalsHolderFactory(dataDispatch, 1);
		// Reuses mapSize, the capacity computed for two entries, and this map also receives
		// exactly two entries.
		LinkedHashMap map1 = new LinkedHashMap<>(mapSize);
		// Entries are looked up by these exact strings, so renaming a key changes which provider a
		// lookup finds.
		map1.put("setAppMeasurementNPA", appMeasurementNpa);
		map1.put("setInspectorServerData", inspectorData);
		this.appMeasurementMap = new MapProvider(map1);
		AppDependencies deps3 = this.context;
		Provider appId4 = deps3.appId;
		this.storeSource = CachedProvider.of(new StoreSourceFactory(appContext, appId4, 3));
		this.storeProvider = new StoreFactory(storeSource, 0);
		Provider bundle = deps3.bundle;
		this.cookieSetter = new CookieSetterFactory(bundle, 0);
		Provider storageDir2 = deps3.storageDir;
		this.renderInBrowserSetter = CachedProvider.of(new RenderInBrowserFactory(storageDir2, 1));
		Provider storageDir3 = deps3.storageDir;
		this.optedOutSetting = new OptedOutSettingFactory(storageDir3, 0);
		Provider appId5 = deps3.appId;
		this.verticalOptedOut = new VerticalOptedOutFactory(appId5, 0);
		Provider eventBus = deps3.eventBus;
		this.consentConfig = new ConsentConfigFactory(eventBus, 0);
		Provider eventBus2 = deps3.eventBus;
		this.inspectorGesture = new InspectorGestureFactory(eventBus2, 0);
		// testMode is built with LazyProvider.of, unlike its neighbours, which use
		// CachedProvider.of or a plain factory.
		this.testMode = LazyProvider.of(TestModeModule.TEST_MODE);
		Provider appId6 = deps3.appId;
		this.privacyConsentProvider = new PrivacyConsentFactory(appId6);
		this.topicsHolder = new TopicsHolderFactory(privacyConsentProvider, 1);
		// The capacity is for nine entries, matching the nine put calls below. Adding an entry
		// means raising this count.
		LinkedHashMap map2 = new LinkedHashMap<>(Maps.capacity(9));
		map2.put("setCookie", storeProvider);
		map2.put("setRenderInBrowser", cookieSetter);
		map2.put("contentUrlOptedOutSetting", renderInBrowserSetter);
		map2.put("contentVerticalOptedOutSetting", optedOutSetting);
		map2.put("setAppMeasurementConsentConfig", verticalOptedOut);
		map2.put("setInspectorGesture", consentConfig);
		map2.put("setTestMode", inspectorGesture);
		map2.put("setPrivacyPreservingApiConsent", testMode);
		map2.put("invokeGetTopicsApiWithRecordObservation", topicsHolder);
		this.topicsSetterMap = new MapProvider(map2);
		// Combines the two string-keyed maps, two entries plus nine, into one setter source for
		// the request pipeline.
		this.setterMap = new SetterMapFactory(appMeasurementMap, topicsSetterMap);
		AppDependencies deps4 = this.context;
		Provider userAgent = deps4.userAgent;
		Provider networkState = deps4.networkState;
		Provider preferences = deps4.preferences;
		Provider sdkVersion = deps4.sdkVersion;
		// Built from four context providers. signalsTuple is used only by adPresenterProvider.
		this.signalsTuple =
				new SignalsTupleFactory(userAgent, networkState, preferences, sdkVersion);
		// signalsCollector2 is signalsHolder under another name. rendererStateProvider also takes
		// it.
		Provider signalsCollector2 = this.signalsHolder;
		// appSignalProvider is later taken by adPresenterProvider, cacheProvider2, loaderProvider2
		// and the request pipeline.
		this.appSignalProvider =
				CachedProvider.of(new AppSignalFactory(appContext, signalsCollector2, 2));
		Provider signals2 = deps4.signals;
		Provider apiKeys = deps4.apiKeys;
		// This is the only step that uses the queueProvider constructor argument.
		// adPresenterProvider is later read by adRequestHolder, cacheProvider2, loaderHolder2 and
		// loaderProvider2.
		this.adPresenterProvider =
				CachedProvider.of(
						new AdPresenterFactory(
								queueProvider,
								signals2,
								signalsTuple,
								appSignalProvider,
								apiKeys));
		// Uses the same StorageModule.create factory method as storageProvider, with different
		// inputs and a different int argument.
		this.sessionKeyProvider = StorageModule.create(deps4.appId, deps4.connectivity, 8);
		this.sessionKeyAdapter = new SessionKeyAdapterFactory(intrinsicsFactory, sessionKeyProvider, 3);
		// Wraps the emptyHolder constructor argument. adapterProvider and schedulerProvider read
		// it.
		this.emptyProvider = InstanceProvider.ofNullable(emptyHolder);
		this.adapterProvider = CachedProvider.of(new AdapterProviderFactory(sessionProvider, emptyProvider, 1));
		this.loaderHolder = CachedProvider.of(new LoaderHolderFactory(adapterProvider, executor1, 3));
		// adRequestSource is adRequestProvider again. keyHolder and connectionProvider both take
		// it.
		Provider adRequestSource = adRequestProvider;
		Provider settingsStore2 = deps4.settingsStore;
		this.keyHolder = CachedProvider.of(new KeyHolderFactory(adRequestSource, settingsStore2, 2));
		Provider sdkVersion2 = deps4.sdkVersion;
		Provider connectivity2 = deps4.connectivity;
		this.adapterFactory =
				CachedProvider.of(new AdapterBindingFactory(wrapperProvider2, sdkVersion2, connectivity2, 3));
		this.errorProvider = CachedProvider.of(new ErrorFactory(keyHolder, executor1, adapterFactory, 1));
		this.fileProvider = new FileFactory(clientFactory, storageProvider, executor1);
		this.receiverFactory = new ReceiverBindingFactory(appScope, 1);
		Provider eventBus3 = deps4.eventBus;
		// scheduler2 holds signalsProvider, not context.scheduler. Every factory below that
		// receives scheduler2 gets the context signals provider.
		Provider scheduler2 = signalsProvider;
		// Uses the same AdapterBindingFactory class as adapterFactory, but with the event bus,
		// signalsProvider and signalsHolder as inputs and 2 as its int.
		this.rendererStateProvider =
				CachedProvider.of(new AdapterBindingFactory(eventBus3, scheduler2, signalsCollector2, 2));
		this.bufferProvider = new BufferFactory(rendererStateProvider, executor1, 3);
		// storeSource2 is storeSource, so listHolder, cacheProvider and pagerProvider are all
		// built over the one store source.
		Provider storeSource2 = storeSource;
		this.listHolder = new ListHolderFactory(storeSource2);
		this.cacheProvider = CachedProvider.of(new CacheProviderFactory(storeSource2, listHolder, 7));
		this.pagerProvider =
				CachedProvider.of(new AdLoaderFactory(rendererCollectionProvider, storeSource2, 4));
		this.auxHolder = new MeasurementNpaFactory(executor1, 2);
		Provider sdkKey2 = deps4.sdkKey;
		this.resultHolder = new TokenHolderFactory(auxHolder, sdkKey2, 2);
		Provider signals3 = deps4.signals;
		Provider connectivity3 = deps4.connectivity;
		// This starts the chain resultProvider, then fileHolder, then tokenFactory. fileHolder is
		// later reused by connectionProvider, signalHolder, accessHolder5 and several
		// intrinsics-based renderer providers.
		this.resultProvider =
				CachedProvider.of(new ResultFactory(signals3, connectivity3, scheduler2, 0));
		Provider signals4 = deps4.signals;
		this.fileHolder = CachedProvider.of(new FileHolderFactory(signals4, resultProvider, 0));
		this.tokenFactory = new TokenBindingFactory(appContext, fileHolder);
		Provider connectionAppId = deps4.appId;
		Provider timerFactory = deps4.timerFactory;
		Provider serializer = deps4.serializer;
		Provider cacheSource = cacheProvider;
		// Takes eight inputs and becomes the first entry of list8. cacheSource, set just above, is
		// used later by clockProvider.
		this.connectionProvider =
				new ConnectionFactory(
						connectionAppId,
						tokenFactory,
						timerFactory,
						fileHolder,
						sessionKeyProvider,
						scheduler2,
						adRequestSource,
						serializer);
		Provider sessionData = deps4.sessionData;
		Provider pluginAppId = deps4.appId;
		Provider connectionState = deps4.connectionState;
		this.pluginProvider =
				new PluginFactory(sessionData, scheduler2, pluginAppId, connectionState);
		Provider signals5 = deps4.signals;
		this.pluginHolder = new PluginHolderFactory(signals5, scheduler2, 3);
		// A one-element set holding timeProvider. sessionHolder and handlerListProvider read it.
		List list6 = new ArrayList<>(1);
		List list7 = Collections.emptyList();
		list6.add(timeProvider);
		this.pluginListProvider = new SetProvider(list6, list7);
		AppDependencies deps5 = this.context;
		Provider appId7 = deps5.appId;
		this.sessionHolder =
				new FileFactory(executor1, appId7, pluginListProvider, 3);
		Provider clientFactory2 = deps5.clientFactory2;
		Provider ioExecutor = deps5.ioExecutor;
		Provider settingsMap = deps5.settingsMap;
		ExecutorProvider executor2;
		// executor2 is assigned inline from executor1, so it is the same executor object.
		this.handlerProvider =
				new HandlerFactory(executor2 = executor1, clientFactory2, ioExecutor, settingsMap, 1);
		this.handlerHolder = new HandlerHolderFactory(storeSource, executor1, 2);
		this.handlerListProvider = new TopicsHolderFactory(pluginListProvider, 4);
		this.dispatcherProvider = new DispatcherFactory(appContext);
		this.dispatcherHolder = new ConsentConfigFactory(dispatcherProvider, 4);
		Provider appIdB = deps5.appId;
		this.clockHolder = new ClockHolderFactory(appIdB, executor1, 3);
		Provider appIdC = deps5.appId;
		// Reuses the ErrorFactory class with listHolder, cacheSource (which is cacheProvider) and
		// appId.
		this.clockProvider =
				new ErrorFactory(listHolder, cacheSource, appIdC, 2);
		this.schedulerProvider = new VerticalOptedOutFactory(emptyProvider, 7);
		this.jobProvider =
				new JobFactory(executor2, signalsProvider, deps5.appName, deps5.connectivity, 0);
		this.jobHolder = new JobHolderFactory(executor1, deps5.appId, 2);
		this.jobListProvider =
				CachedProvider.of(new LoaderFactory(deps5.workerPool, deps5.appId, executor1, 2));
		this.jobRunnerProvider = new PresenterFactory(jobListProvider, executor1, 3);
		this.workerProvider =
				new HandlerFactory(executor2, deps5.appId, deps5.appName, deps5.quotaStore, 2);
		this.workerHolder = new WorkerHolderFactory(executor1, deps5.appId, 4);
		this.workerListProvider = new WorkerListFactory(executor1, 6);
		this.storeHolder = new RendererCollectionFactory(deps5.jsEngine, executor1, deps5.appId, 1);
		this.prefsHolder = new CookieSetterFactory(executor1, 2);
		this.prefsProvider = new PrefsFactory(deps5.bundle, 4);
		this.uiHolder = new BufferFactory(executor1, deps5.connectionState, 4);
		this.uiProvider = androidx.fragment.app.a0.c(deps5.clientFactory2, 5);
		this.uiListProvider =
				new UiListFactory(
						executor2,
						deps5.sdkKey,
						timeProvider,
						deps5.webViewCache,
						storeSource,
						signalsProvider,
						uiProvider,
						deps5.clientFactory2,
						deps5.displayMetrics,
						1);
		this.typefaceHolder = new PluginHolderFactory(executor1, deps5.appId, 4);
		this.hapticProvider = InstanceProvider.ofNullable(hapticFactory);
		this.hapticHolder = new VerticalOptedOutFactory(hapticProvider, 6);
		this.networkHolder = new HandlerHolderFactory(configProvider, this.signalsHolder, 3);
		this.networkProvider =
				new NetworkFactory(executor2, deps5.keyStore, signalsProvider, timeProvider, 2);
		this.networkAdapter = new AdLoaderFactory(executor1, deps5.eventBus, 6);
		this.notifierProvider =
				new NotifierFactory(
						executor2,
						deps5.sdkKey,
						timeProvider,
						storeSource,
						signalsProvider,
						deps5.scheduler);
		this.notifierHolder = new NotifierHolderFactory(executor1, signalsProvider, 7);
		this.mediaProvider2 =
				new NetworkFactory(deps5.appId, deps5.connectionState, deps5.sdkKey, executor1, 1);
		this.mediaHolder =
				new MediaHolderFactory(executor1, signalsProvider, deps5.gestureDetector, 1);
		this.mediaListProvider = new WorkerListFactory(deps5.appId, 5);
		this.sessionManager =
				new SessionManagerFactory(deps5.appId, executor1, signalsProvider, deps5.appName);
		this.sessionHolder2 = new SessionHolderFactory(executor1, 4);
		this.renderRequestProvider =
				new RenderRequestFactory(
						deps5.storageDir,
						deps5.appId,
						executor1,
						deps5.sdkKey,
						privacyConsentProvider,
						signalsProvider,
						2);
		// The capacity of 37 matches the 37 add calls below. list8 also takes two context
		// providers directly, sessionData and sharedState. list9 holds resultHolder alone.
		List list8 = new ArrayList<>(37);
		List list9 = new ArrayList<>(1);
		list9.add(resultHolder);
		list8.add(connectionProvider);
		list8.add(pluginProvider);
		list8.add(pluginHolder);
		list8.add(sessionHolder);
		list8.add(handlerProvider);
		list8.add(handlerHolder);
		list8.add(handlerListProvider);
		list8.add(dispatcherHolder);
		list8.add(clockHolder);
		list8.add(clockProvider);
		list8.add(schedulerProvider);
		list8.add(jobProvider);
		list8.add(jobHolder);
		list8.add(jobRunnerProvider);
		list8.add(workerProvider);
		list8.add(this.context.sessionData);
		list8.add(workerHolder);
		list8.add(this.context.sharedState);
		list8.add(workerListProvider);
		list8.add(storeHolder);
		list8.add(prefsHolder);
		list8.add(prefsProvider);
		list8.add(uiHolder);
		list8.add(uiListProvider);
		list8.add(typefaceHolder);
		list8.add(hapticHolder);
		list8.add(networkHolder);
		list8.add(networkProvider);
		list8.add(networkAdapter);
		list8.add(notifierProvider);
		list8.add(notifierHolder);
		list8.add(mediaProvider2);
		list8.add(mediaHolder);
		list8.add(mediaListProvider);
		list8.add(sessionManager);
		list8.add(sessionHolder2);
		list8.add(renderRequestProvider);
		this.rendererList = new SetProvider(list8, list9);
		AppDependencies deps6 = this.context;
		// rendererList reaches the rest of the graph only through this factory, and through
		// adProvider, which takes rendererFactory.
		this.rendererFactory =
				new RendererBindingFactory(
						deps6.appId,
						executor1,
						rendererList,
						wrapperProvider,
						deps6.preferences);
		// rendererHolder is read by rendererHolder2 and rendererProvider7.
		this.rendererHolder =
				CachedProvider.of(
						new RendererHolderFactory(
								deps6.signals,
								deps6.serializer,
								signalsProvider,
								signalsHolder,
								1));
		this.rendererHolder2 = androidx.fragment.app.a0.c(rendererHolder, 1);
		// extraList has an empty first list and rendererHolder2 as the only entry in its second
		// list.
		List list10 = Collections.emptyList();
		List list11 = new ArrayList<>(1);
		list11.add(rendererHolder2);
		this.extraList = new SetProvider(list10, list11);
		this.extraProvider = CachedProvider.of(new SessionHolderFactory(extraList, 1));
		AppDependencies deps7 = this.context;
		// Twelve inputs. Unlike most factories here, it takes ExecutorModule.DEFAULT rather than
		// executor1.
		this.adProvider =
				new AdProviderFactory(
						rendererCollectionProvider,
						deps7.appName,
						listHolder,
						tokenProvider,
						ExecutorModule.DEFAULT,
						cacheProvider,
						pagerProvider,
						deps7.storageDir,
						configProvider,
						rendererFactory,
						signalsProvider,
						extraProvider);
		// This starts the chain adProvider, then adHolder, then adStoreProvider, then adHolder2.
		// adStoreProvider is also read by rendererProvider10.
		this.adHolder =
				new AdHolderFactory(
						deps7.appId,
						adProvider,
						eventFactory,
						settingsProvider,
						deps7.storageDir);
		this.adStoreProvider = CachedProvider.of(new AdStoreFactory(adHolder, deps7.storageDir, 1));
		this.adHolder2 = CachedProvider.of(new WorkerHolderFactory(adStoreProvider, executor1, 2));
		// The adds are interleaved, but list12 ends up as sessionKeyAdapter, loaderHolder,
		// errorProvider, bufferProvider, adHolder2 (capacity 5), and list13 as fileProvider,
		// receiverFactory (capacity 2).
		List list12 = new ArrayList<>(5);
		List list13 = new ArrayList<>(2);
		list12.add(sessionKeyAdapter);
		list12.add(loaderHolder);
		list12.add(errorProvider);
		list13.add(fileProvider);
		list13.add(receiverFactory);
		list12.add(bufferProvider);
		list12.add(adHolder2);
		this.adList = new SetProvider(list12, list13);
		// signalAggregator() reads from here.
		this.adListProvider = CachedProvider.of(new SessionKeyAdapterFactory(appScope, adList, 2));
		this.adFactory = new AdBindingFactory(appContext);
		this.adClockProvider = CachedProvider.of(RequestModule.CLOCK);
		AppDependencies deps8 = this.context;
		// adRequestHolder is later taken by both loaderHolder2 and loaderProvider2.
		this.adRequestHolder =
				CachedProvider.of(
						new AdRequestHolderFactory(
								adPresenterProvider,
								deps8.appName,
								tokenFactory,
								deps8.timerFactory,
								storeSource,
								adFactory,
								adClockProvider,
								deps8.signals,
								deps8.workerPool));
		// Wraps the self field, which is this component.
		this.selfProvider = InstanceProvider.of(self);
		this.selfHolder = new SelfHolderFactory(storeSource, selfProvider);
		AppDependencies deps9 = this.context;
		this.viewHolder = new ViewHolderFactory(uiProvider, deps9.clientFactory2);
		this.viewProvider =
				new ViewProviderFactory(
						rendererCollectionProvider,
						deps9.mediationConfig,
						selfHolder,
						viewHolder,
						0);
		this.viewFactory =
				CachedProvider.of(
						new NetworkFactory(
								deps9.appId,
								deps9.sdkKey,
								deps9.watchdog,
								wrapperProvider,
								0));
		this.viewHolder2 = new MeasurementNpaFactory(deps9.gmsVersion, 1);
		this.rendererFactory2 =
				CachedProvider.of(
						new UiListFactory(
								LoggingModule.BINDING,
								storeSource,
								deps9.workerPool,
								viewFactory,
								deps9.appName,
								deps9.extrasBundle,
								sessionProvider,
								viewHolder2,
								deps9.backgroundExecutor,
								0));
		this.rendererCache =
				new RendererCacheFactory(
						selfProvider,
						storeSource,
						deps9.packageInfo,
						rendererFactory2,
						signalsProvider,
						deps9.appName,
						androidx.appcompat.widget.o_2.f0,
						deps9.backgroundExecutor);
		this.cacheFactory = new CacheBindingFactory(appContext);
		this.cacheHolder = new CacheHolderFactory(appScope);
		this.cacheProvider2 =
				new PreloadFactory(
						deps9.scheduler,
						cacheFactory,
						cacheHolder,
						adPresenterProvider,
						appSignalProvider,
						1);
		this.preloadProvider = new PreloadHolderFactory(storeSource, selfProvider, executor1, 0);
		this.preloadHolder =
				new RendererMapEntryFactory(
						rendererCollectionProvider,
						deps9.mediationConfig,
						deps9.exchangeConfig,
						preloadProvider);
		// Four entries, matching Maps.capacity(4). The keys are renderer type names, kept in
		// insertion order.
		LinkedHashMap map3 = new LinkedHashMap<>(Maps.capacity(4));
		map3.put("RtbRendererAppOpenInterstitial", viewProvider);
		map3.put("FirstPartyRendererAppOpenInterstitial", rendererCache);
		map3.put("RecursiveRendererAppOpenInterstitial", cacheProvider2);
		map3.put("ThirdPartyRendererAppOpenInterstitial", preloadHolder);
		this.rendererMap = new MapProvider(map3);
		// loaderHolder2 and loaderProvider2 both take rendererMapHolder.
		this.rendererMapHolder = CachedProvider.of(new StoreFactory(rendererMap, 1));
		AppDependencies deps10 = this.context;
		this.loaderHolder2 =
				new SecondaryLoaderHolderFactory(
						executor1,
						deps10.sdkKey,
						rendererMapHolder,
						adPresenterProvider,
						adRequestHolder);
		// loaderProvider2 also takes loaderHolder2 as its last input, so loaderHolder2 must be
		// assigned first.
		this.loaderProvider2 =
				new SecondaryLoaderFactory(
						deps10.appId,
						rendererCollectionProvider,
						adPresenterProvider,
						adListProvider,
						adRequestHolder,
						deps10.apiKeys,
						rendererMapHolder,
						executor1,
						deps10.sdkKey,
						appSignalProvider,
						wrapperProvider,
						loaderHolder2);
		this.signalHolder = new SessionKeyAdapterFactory(intrinsics, fileHolder, 0);
		this.signalProvider = CachedProvider.of(new KeyHolderFactory(adapterProvider, executor1, 1));
		// Two entries in the first list and an empty second list. The resulting signalListProvider
		// goes to the request pipeline.
		List list14 = new ArrayList<>(2);
		List list15 = Collections.emptyList();
		list14.add(signalHolder);
		list14.add(signalProvider);
		this.signalList = new SetProvider(list14, list15);
		this.signalListProvider = CachedProvider.of(new OptedOutSettingFactory(signalList, 1));
		// Built from a literal null and passed to the request pipeline as one of its inputs.
		this.nullProvider = InstanceProvider.ofNullable(null);
		AppDependencies deps11 = this.context;
		this.accessHolder = new AccessHolderFactory(deps11.appId);
		this.accessProvider = new AccessProviderFactory(deps11.timeZone);
		// accessPresenter is read by both accessFactory and accessHolder3.
		this.accessPresenter =
				new AccessPresenterFactory(
						deps11.appId,
						executor1,
						SignalsModule.CONFIG,
						deps11.viewConfig,
						accessProvider,
						deps11.adChoicesConfig,
						VisibilityModule.CONFIG,
						deps11.deviceInfo);
		this.accessFactory =
				new AccessBindingFactory(
						executor1,
						accessHolder,
						accessPresenter,
						deps11.deviceInfo,
						deps11.appId,
						deps11.appName);
		this.accessHolder2 = new SecondaryAccessHolderFactory(storeSource);
		this.accessHolder3 =
				new AccessChainFactory(MonitorModule.BINDING, executor1, accessHolder2, accessPresenter);
		this.accessHolder4 =
				new AccessSetEntryFactory(
						deps11.appId,
						signalsProvider,
						accessHolder3,
						executor1,
						deps11.sdkKey,
						eventFactory,
						wrapperProvider);
		// Built with the SingletonSetProvider builder, with accessHolder4 as its only entry.
		// keyInfoProvider consumes the result.
		SingletonSetBuilder accessSetBuilder = SingletonSetProvider.builder();
		accessSetBuilder.add(accessHolder4);
		this.accessSet = accessSetBuilder.build();
		this.accessHolder5 = new JobHolderFactory(intrinsics, fileHolder);
		this.accessProvider2 = CachedProvider.of(new WorkerHolderFactory(adapterProvider, executor1, 1));
		AppDependencies deps12 = this.context;
		// Reads its context through the static AppDependencies accessors rather than through
		// fields of deps12.
		this.keyProvider =
				CachedProvider.of(
						new RenderRequestFactory(
								AppDependencies.contextOf(deps12),
								signalsProvider,
								AppDependencies.clockOf(deps12),
								AppDependencies.eventSinkOf(deps12),
								AppDependencies.tokenStoreOf(deps12),
								AppDependencies.timeoutOf(deps12),
								1));
		this.keyHolder2 = CachedProvider.of(new SessionKeyAdapterFactory(intrinsicsFactory2, keyProvider, 1));
		this.keyHolder3 = CachedProvider.of(new FileFactory(keyHolder, executor1, adapterFactory, 2));
		this.keyFactory = new ClientKeyFactory(clientFactory, storageProvider, executor1, 1);
		this.keyBuilder = new ScopeKeyFactory(appScope, 1);
		this.keyHolder4 = new PluginHolderFactory(rendererStateProvider, executor1, 2);
		this.keyHolder5 =
				new KeyPairFactory(AppDependencies.contextOf(deps12), AppDependencies.storageOf(deps12));
		this.keyProvider2 = CachedProvider.of(new AdStoreFactory(keyHolder5, executor1, 0));
		// six single providers and two collection providers
		SetBuilder keySetBuilder = SetProvider.builder(6, 2);
		// The counts passed to builder must match these calls: six addProvider calls and two
		// addCollectionProvider calls. Adding or removing an entry means changing the matching
		// count.
		keySetBuilder.addProvider(accessHolder5);
		keySetBuilder.addProvider(accessProvider2);
		keySetBuilder.addProvider(keyHolder2);
		keySetBuilder.addProvider(keyHolder3);
		keySetBuilder.addCollectionProvider(keyFactory);
		keySetBuilder.addCollectionProvider(keyBuilder);
		keySetBuilder.addProvider(keyHolder4);
		keySetBuilder.addProvider(keyProvider2);
		this.keySet = keySetBuilder.build();
		this.keySetHolder = new KeySetHolderFactory(keySet);
		// Combines the single-entry accessSet with keySetHolder. keyInfoHolder5 also reads
		// keySetHolder.
		this.keyInfoProvider = new KeyInfoFactory(accessSet, executor1, keySetHolder);
		AppDependencies deps13 = this.context;
		this.keyInfoHolder =
				new KeyInfoHolderFactory(AppDependencies.contextOf(deps13), AppDependencies.displayOf(deps13));
		this.keyInfoHolder2 = new KeyInfoChainFactory(MonitorModule.BINDING, executor1, keyInfoHolder);
		this.keyInfoProvider2 =
				new KeyInfoBindingFactory(executor1, keyInfoHolder2, rendererCollectionProvider);
		this.keyInfoHolder3 =
				new KeyInfoSourceFactory(AppDependencies.contextOf(deps13), AppDependencies.displayOf(deps13));
		this.keyInfoHolder4 =
				new KeyInfoStoreFactory(
						AppDependencies.contextOf(deps13),
						AppDependencies.httpClientOf(deps13),
						AppDependencies.compressionOf(deps13),
						VisibilityModule.CONFIG,
						accessProvider,
						executor1,
						SignalsModule.CONFIG,
						0);
		this.keyInfoProvider3 =
				new KeyInfoPairFactory(MonitorModule.BINDING, executor1, keyInfoHolder3, keyInfoHolder4);
		this.keyInfoHolder5 =
				new KeyInfoAggregateFactory(
						keySetHolder,
						keyInfoProvider3,
						rendererCollectionProvider,
						signalsProvider,
						AppDependencies.clockOf(deps13),
						AppDependencies.timeoutOf(deps13),
						wrapperProvider,
						AppDependencies.contextOf(deps13),
						executor1);
		// All fourteen inputs must already be assigned, which is why this comes after the key-info
		// providers. Its only reader is requestPipeline().
		this.rendererProvider3 =
				CachedProvider.of(
						new RequestPipelineFactory(
								rendererProvider,
								signalsProvider,
								rendererCollectionProvider,
								setterMap,
								loaderProvider2,
								signalListProvider,
								nullProvider,
								accessFactory,
								adProvider,
								executor1,
								keyInfoProvider,
								appSignalProvider,
								keyInfoProvider2,
								keyInfoHolder5));
		// From here to the end, most providers are built from one of four recurring input groups:
		// clientFactory with storageProvider and executor1; appScope with an int; intrinsics with
		// fileHolder; or adapterProvider with executor1.
		this.rendererHolder3 = new ErrorFactory(clientFactory, storageProvider, executor1);
		this.rendererFactory3 = new ScopeNodeFactory(appScope, 0);
		this.rendererHolder4 = new AppSignalFactory(intrinsics, fileHolder, 0);
		this.rendererHolder5 = new ClientRendererFactory(clientFactory, storageProvider, executor1);
		this.rendererFactory4 = new ScopeRendererBindingFactory(appScope, 0);
		this.rendererFactory5 = new ContextRendererFactory(appContext);
		this.rendererHolder6 = new StoreSourceFactory(intrinsics, fileHolder, 1);
		this.rendererProvider4 = CachedProvider.of(new NotifierHolderFactory(adapterProvider, executor1, 5));
		this.rendererHolder7 = new RendererCollectionFactory(clientFactory, storageProvider, executor1);
		this.rendererFactory6 = new ScopeHolderFactory(appScope, 2);
		this.rendererHolder8 = new SessionHolderFactory(appScope, 5);
		this.rendererHolder9 = new FileRendererFactory(intrinsics, fileHolder, 0);
		this.rendererProvider5 = CachedProvider.of(new BufferFactory(adapterProvider, executor1, 1));
		this.rendererHolder10 = new ClientHolderFactory(clientFactory, storageProvider, executor1, 2);
		this.rendererFactory7 = new ScopeBindingFactory(appScope, 1);
		this.rendererFactory8 = new ScopeRendererHolderFactory(appScope, 1);
		this.rendererFactory9 = new ScopeProviderFactory(appScope, 1);
		this.rendererFactory10 = new ScopeRendererAdapterFactory(appScope, 2);
		this.rendererProvider6 = CachedProvider.of(new FileBindingFactory(intrinsics, fileHolder, 1));
		this.rendererProvider7 = CachedProvider.of(new PrefsFactory(rendererHolder, 0));
		this.rendererProvider8 = CachedProvider.of(new PresenterFactory(adapterProvider, executor1, 1));
		this.rendererProvider9 =
				CachedProvider.of(new KeyRendererFactory(keyHolder, executor1, adapterFactory, 1));
		this.rendererHolder11 = new KeyRendererFactory(clientFactory, storageProvider, executor1);
		this.rendererFactory11 = new InspectorGestureFactory(appScope, 3);
		this.rendererFactory12 = new ScopeProviderFactory(appScope, 0);
		this.rendererProvider10 = CachedProvider.of(new AdStoreRendererFactory(adStoreProvider, executor1, 4));
		this.rendererHolder12 = new ClientSetEntryFactory(clientFactory, storageProvider, executor1);
		this.rendererFactory13 = new ScopeSetFactory(appScope, 1);
		// The counts (0, 2) match the two addCollectionProvider calls and zero single providers.
		SetBuilder rendererSetBuilder = SetProvider.builder(0, 2);
		rendererSetBuilder.addCollectionProvider(rendererHolder12);
		rendererSetBuilder.addCollectionProvider(rendererFactory13);
		this.rendererSet = rendererSetBuilder.build();
		this.rendererSetProvider = CachedProvider.of(new RendererSetFactory(rendererSet, 1));
		this.rendererFactory14 = new ScopeEntryFactory(appScope, 1);
		this.rendererFactory15 = new ScopeModuleFactory(appScope);
		this.rendererFactory16 = new ScopeElementFactory(appScope, 1);
		this.rendererFactory17 = new ScopeSetEntryFactory(appScope, 1);
		// The counts (0, 1) match the single addCollectionProvider call.
		SetBuilder rendererSetBuilder2 = SetProvider.builder(0, 1);
		rendererSetBuilder2.addCollectionProvider(rendererFactory17);
		this.rendererSet2 = rendererSetBuilder2.build();
		this.rendererSetProvider2 = CachedProvider.of(new WorkerListFactory(rendererSet2, 2));
		this.rendererFactory18 = new ScopeNodeFactory(appScope, 1);
		this.rendererFactory19 = new ScopeTailFactory(appScope, 2);
	}

	/**
	 * Read directly from the scope module on each call, without going through a provider.
	 */
	@Override
	public final AdScope scope() {
		return appScope.scope;
	}

	/**
	 * Asks rendererProvider3 for its value on each call and casts it. A value that is not a
	 * RequestPipeline throws ClassCastException.
	 */
	@Override
	public final RequestPipeline requestPipeline() {
		return (RequestPipeline) rendererProvider3.get();
	}

	/**
	 * Creates a new ChildComponentImpl on every call. Each child shares this component's context
	 * and the component itself, and gets the three modules passed in.
	 */
	@Override
	public final ChildComponent childComponent(
			ContextModule contextModule,
			NetworkConfig networkConfig,
			AppConfig appConfig) {
		return new ChildComponentImpl(
				context,
				self,
				contextModule,
				networkConfig,
				appConfig);
	}

	/**
	 * Takes the value from adListProvider and casts it to SignalAggregator.
	 */
	@Override
	public final SignalAggregator signalAggregator() {
		return (SignalAggregator) adListProvider.get();
	}

	/**
	 * Takes the value from wrapperProvider and casts it to DeviceState.
	 */
	@Override
	public final DeviceState deviceState() {
		return (DeviceState) wrapperProvider.get();
	}

	/**
	 * Calls ContextSignalsFactory.provide with appContext directly instead of going through the
	 * signalsProvider field.
	 */
	@Override
	public final ContextSignals contextSignals() {
		return ContextSignalsFactory.provide(appContext);
	}
}
