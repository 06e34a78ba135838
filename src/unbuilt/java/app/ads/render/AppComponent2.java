/*
 * Wires the ad-signal object graph: the constructor builds each provider once from the app-level
 * dependencies and modules it is given, and keeps each in a public final field so later providers
 * and the two overridden getters can reach it. Providers are chained by passing earlier fields
 * into later factory constructors. Data thus flows from context, clock and executor sources,
 * through the settings, signal, listener, interceptor and observer groups, into dispatcherProvider
 * and finally sdkProvider. getSignalsTask and getSdkComponent build nothing; they call get on an
 * existing provider and cast the result.
 */
package app.ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import base.ExtraEntries;
import bindings.ServiceBindings;
import combine.ProviderPairs;
import constants.SharedSources;
import defaults.SharedFactories;
import entries.ServiceEntries;
import futures.ResultFuture;
import modules.ClockFactory;
import modules.CombinedFactory;
import modules.ContextFactory;
import modules.LoggerFactory;
import modules.RequestFactory;
import modules.SdkModule;
import modules.SignalComponent;
import options.RequestOptions;
import scheduling.SchedulerModule;
import sources.AdapterSources;
import timing.Timers;
import values.SharedValues;

public final class AppComponent2 extends SignalComponent {
    /**
     * Supplies app-level providers, such as context, clocks, executors, identifiers and
     * preferences, that the constructor passes straight into factories without storing them in
     * fields of their own.
     */
    public final AppDependencies appContext;

    /**
     * One supplier instance built from the application context; it is handed both to
     * signalsFactory and, at the end, to dispatcherProvider.
     */
    public final Provider signalsSupplier;

    public final Provider contextProvider;

    public final Provider executorProvider;

    public final Provider signalsFactory;

    public final Provider signalsSetup;

    public final Provider rendererSetup;

    /**
     * Maps each SignalType to its setup provider; this map and signalsFactory are the two inputs
     * of signalsManager.
     */
    public final Provider signalsMap;

    public final Provider signalsManager;

    public final Provider eventProvider;

    public final Provider settingsProvider;

    public final Provider settingsHolder;

    public final Provider clockProvider;

    public final Provider configProvider;

    public final Provider serviceList;

    public final Provider pipelineProvider;

    public final Provider extraList;

    public final Provider retryProvider;

    public final Provider queueProvider;

    public final Provider dispatchProvider;

    public final Provider storageProvider;

    public final Provider storageHelper;

    public final Provider timerProvider;

    public final Provider clockSource;

    public final Provider timeSource;

    public final Provider timeHolder;

    public final Provider timeProvider;

    public final Provider scheduleProvider;

    public final Provider listenerList;

    public final Provider listenerFactory;

    public final Provider listenerProvider;

    public final Provider tokenProvider;

    public final Provider tokenHolder;

    public final Provider adapterProvider;

    public final Provider adapterFactory;

    public final Provider loggerProvider;

    public final Provider executorService;

    public final Provider executorHolder;

    public final Provider threadPoolProvider;

    public final Provider threadProvider;

    public final Provider handlerProvider;

    public final Provider handlerWrapper;

    public final Provider cacheProvider;

    public final Provider cacheHolder;

    public final Provider cacheSetup;

    public final Provider cacheFactory;

    public final Provider networkProvider;

    public final Provider networkHelper;

    public final Provider requestProvider;

    public final Provider requestFactory;

    public final Provider responseProvider;

    public final Provider responseHolder;

    public final Provider parserProvider;

    public final Provider parserFactory;

    public final Provider bundleSource;

    public final Provider bundleProvider;

    public final Provider bundleHolder;

    public final Provider sessionProvider;

    public final Provider sessionSource;

    public final Provider sessionFactory;

    public final Provider sessionHelper;

    public final Provider sessionHolder;

    public final Provider authProvider;

    public final Provider authHolder;

    public final Provider authFactory;

    public final Provider tokenSource;

    public final Provider tokenFactory;

    public final Provider eventBusProvider;

    public final Provider eventBusHolder;

    public final Provider eventBusFactory;

    public final Provider eventBusHelper;

    public final Provider dataSetProvider;

    public final Provider dataSetHolder;

    public final Provider dataSetFactory;

    public final Provider dataSetSource;

    public final Provider dataSetHelper;

    public final Provider callbackProvider;

    public final Provider callbackFactory;

    public final Provider callbackHolder;

    public final Provider reporterProvider;

    public final Provider reporterFactory;

    public final Provider reporterHolder;

    public final Provider loaderProvider;

    public final Provider loaderFactory;

    public final Provider loaderHolder;

    public final Provider formatterProvider;

    public final Provider formatterFactory;

    public final Provider pipelineFactory;

    public final Provider interceptorList;

    public final Provider interceptorSupplier;

    public final Provider interceptorProvider;

    public final Provider observerProvider;

    public final Provider observerHolder;

    public final Provider observerList;

    public final Provider observerSupplier;

    public final Provider dispatcherProvider;

    public final Provider sdkProvider;

    /**
     * Assignments run in dependency order: each factory receives fields assigned on earlier lines,
     * and reading a blank final field by simple name before its assignment does not compile, so a
     * line can move up only past lines it does not read. Trailing integers go to the factory
     * constructors as given; ProviderSupplier, for one, switches on its integer, so the same
     * factory class with another number can build something else.
     */
    public AppComponent2(final AppDependencies appContext, final SdkModule sdkSource, final RequestOptions options, final SchedulerModule schedulerSource, final RequestModule contextSource, final CacheModule cacheSource, final LogModule logSource) {
        this.appContext = appContext;
        // hostProvider is only a local alias for appContext.applicationContext; later lines read
        // appContext.applicationContext directly, so both refer to the same provider.
        Provider hostProvider = appContext.applicationContext;
        this.signalsSupplier = new SignalsSupplierFactory(hostProvider);

        // Alias read by contextProvider, clockProvider and requestFactory, each built from the
        // same module with trailing 0.
        final SdkModule sdkSource2 = sdkSource;
        this.contextProvider = SingletonProvider.of(new ContextFactory(sdkSource2, 0));
        this.executorProvider = SingletonProvider.of(SharedFactories.executorFactory);
        // signalsFactory takes the context, the signals supplier, version info, contextProvider
        // and executorProvider; with signalsMap it forms signalsManager, which eventProvider then
        // pairs with the shared clock.
        this.signalsFactory = SingletonProvider.of(new SignalsProviderFactory(appContext.applicationContext, signalsSupplier, appContext.versionInfo, contextProvider, executorProvider, 1));
        this.signalsSetup = SingletonProvider.of(SharedSources.signalsDefaults);
        this.rendererSetup = SingletonProvider.of(androidx.appcompat.widget.o_2.h0);
        // SIGNALS then RENDERER are inserted in that order, and LinkedHashMap keeps it; the
        // capacity is computed from the entry count 2, so adding a key means raising that count
        // too. Each key passes requireNonNull, which fails with the message "key".
        LinkedHashMap map = new LinkedHashMap<>(Capacities.forSize(2));
        SignalType signals = SignalType.SIGNALS;
        Objects.requireNonNull(signals, "key");
        map.put(signals, signalsSetup);
        SignalType renderer = SignalType.RENDERER;
        Objects.requireNonNull(renderer, "key");
        map.put(renderer, rendererSetup);
        this.signalsMap = new MapProvider(map);
        this.signalsManager = new SignalsManagerFactory(signalsFactory, signalsMap);
        this.eventProvider = SingletonProvider.of(new PairedProviderFactory(SharedFactories.sharedClock, signalsManager, 2));
        // settingsProvider wraps contextSource and is passed to more than a dozen later factories,
        // from settingsHolder to dispatcherProvider; ProviderSupplier with id 3 also expects a
        // RequestParamsFactory like this one as its source.
        this.settingsProvider = new RequestParamsFactory(contextSource);
        this.settingsHolder = SingletonProvider.of(new SettingsHolderFactory(settingsProvider, 4));
        this.clockProvider = SingletonProvider.of(new ClockFactory(sdkSource2, 0));
        // configProvider joins the system clock, ad unit, settings, settingsHolder and
        // clockProvider, and feeds both pipelineProvider and networkProvider.
        this.configProvider = SingletonProvider.of(new ConfigProviderFactory(appContext.systemClock, appContext.adUnit, settingsProvider, settingsHolder, clockProvider));

        // Two fixed service entries fill the first list and the second is empty; within this
        // constructor serviceList feeds only pipelineProvider, alongside configProvider and the ad
        // configuration.
        ArrayList list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(ServiceEntries.primaryService);
        list.add(ServiceBindings.secondaryService);
        this.serviceList = new SetProvider(list, list1);
        this.pipelineProvider = SingletonProvider.of(new PipelineProviderFactory(configProvider, serviceList, appContext.adConfiguration, 3));

        // One extra entry in the first list and an empty second list; extraList reaches
        // dispatchProvider through queueProvider, which also takes retryProvider.
        ArrayList list2 = new ArrayList<>(1);
        List list3 = Collections.emptyList();
        list2.add(ExtraEntries.extraService);
        this.extraList = new SetProvider(list2, list3);

        this.retryProvider = androidx.fragment.app.a0.c(executorProvider, 4);
        this.queueProvider = SingletonProvider.of(new QueueProviderFactory(extraList, retryProvider, 2));
        // dispatchProvider joins pipelineProvider, the shared clock and queueProvider, so both the
        // service and the extra entry lists end up behind it.
        this.dispatchProvider = SingletonProvider.of(new DispatchProviderFactory(pipelineProvider, SharedFactories.sharedClock, queueProvider, 1));
        // storageProvider pairs diskCache with storage, and storageHelper combines it with
        // schedulerSource and the shared clock before joining the listener set below.
        this.storageProvider = ProviderPairs.create(appContext.diskCache, appContext.storage, 6);
        this.storageHelper = new CombinedFactory(schedulerSource, storageProvider, SharedFactories.sharedClock);
        this.timerProvider = SingletonProvider.of(Timers.timerFactory);
        // Time chain, each step adding one input: clockSource from the application context, then
        // packageInfo, then requestQueue, then timerProvider, and scheduleProvider finally adds
        // the shared clock.
        this.clockSource = new ClockSourceFactory(appContext.applicationContext);
        this.timeSource = new TimeSourceFactory(clockSource, appContext.packageInfo);
        this.timeHolder = new TimeHolderFactory(timeSource, appContext.requestQueue);
        this.timeProvider = new TimeProviderFactory(timerProvider, timeHolder);
        this.scheduleProvider = SingletonProvider.of(new ScheduleProviderFactory(timeProvider, SharedFactories.sharedClock, 1));

        // list4 ends as [dispatchProvider, scheduleProvider] and list5 as [eventProvider,
        // storageHelper]; the adds interleave, but SetProvider receives each list separately, so a
        // regrouped line must keep its entry in the same list.
        ArrayList list4 = new ArrayList<>(2);
        ArrayList list5 = new ArrayList<>(2);
        list5.add(eventProvider);
        list4.add(dispatchProvider);
        list5.add(storageHelper);
        list4.add(scheduleProvider);
        this.listenerList = new SetProvider(list4, list5);
        // listenerList becomes a listener set, which listenerProvider runs with the shared clock
        // and background executor; listenerProvider in turn feeds threadProvider,
        // dispatcherProvider and sdkProvider.
        this.listenerFactory = new ListenerSetFactory(listenerList);
        this.listenerProvider = SingletonProvider.of(new ListenerProviderFactory(SharedFactories.sharedClock, appContext.backgroundExecutor, listenerFactory, 2));
        this.tokenProvider = new TokenProviderFactory(appContext.applicationContext);
        this.tokenHolder = new TokenHolderFactory(appContext.instanceId);
        // adapterProvider gathers the advertising ID, tokenHolder (built from
        // appContext.instanceId), the identifier source and the pinger; adapterFactory joins it
        // with tokenProvider and the adapter registry, and loggerProvider wraps that for
        // sdkProvider.
        this.adapterProvider = new AdapterProviderFactory(appContext.applicationContext, SharedFactories.sharedClock, SharedSources.adapterDefaults, appContext.advertisingId, tokenHolder, appContext.identifierSource, SharedValues.adapterValue, appContext.pinger);
        this.adapterFactory = new AdapterRegistryFactory(appContext.backgroundExecutor, SharedFactories.sharedClock, AdapterSources.registry, tokenProvider, adapterProvider);
        this.loggerProvider = new LoggerFactory(SharedFactories.sharedClock, adapterFactory);
        // executorService, built from contextSource and the application context, is shared by
        // executorHolder, threadPoolProvider, threadProvider, parserProvider, dataSetHolder and
        // reporterProvider.
        this.executorService = SingletonProvider.of(new ExecutorServiceFactory(contextSource, appContext.applicationContext, 3));
        this.executorHolder = new ExecutorHolderFactory(executorService);
        this.threadPoolProvider = SingletonProvider.of(new ThreadPoolFactory(executorService, executorHolder, 7));
        this.threadProvider = SingletonProvider.of(new PairedProviderFactory(listenerProvider, executorService, 4));
        this.handlerProvider = new HandlerProviderFactory(SharedFactories.sharedClock, 2);
        // handlerWrapper reuses ScheduleProviderFactory with other inputs and 2, and ends up alone
        // in the second interceptor list.
        this.handlerWrapper = new ScheduleProviderFactory(handlerProvider, appContext.backgroundExecutor, 2);
        // Cache chain: cacheProvider feeds cacheHolder, which cacheSetup joins with contextSource;
        // networkProvider then takes cacheSetup, cacheHolder, cacheFactory, settings,
        // configProvider and the rate limiter.
        this.cacheProvider = SingletonProvider.of(new CacheProviderFactory(appContext.adConfiguration, appContext.adUnit, settingsProvider, 0));
        this.cacheHolder = SingletonProvider.of(new CacheHolderFactory(appContext.adConfiguration, cacheProvider, 0));
        this.cacheSetup = new CacheSetupFactory(contextSource, cacheHolder);
        this.cacheFactory = ProviderPairs.create(appContext.applicationContext, appContext.adUnit, 8);
        this.networkProvider = new NetworkProviderFactory(appContext.applicationContext, cacheSetup, appContext.requestSettings, cacheHolder, cacheFactory, settingsProvider, configProvider, appContext.rateLimiter);
        this.networkHelper = new NetworkHelperFactory(appContext.paidSignals, settingsProvider, appContext.applicationContext, appContext.preferences);
        this.requestProvider = new RequestProviderFactory(appContext.adConfiguration, settingsProvider, 3);
        // requestFactory is read by responseProvider and parserFactory.
        this.requestFactory = SingletonProvider.of(new RequestFactory(sdkSource2, 0));
        this.responseProvider = new ResponseProviderFactory(SharedFactories.sharedClock, appContext.applicationContext, requestFactory, 3);
        this.responseHolder = new ResponseHolderFactory(SharedFactories.sharedClock, appContext.uiExecutor, appContext.deviceInfo, appContext.packageManager, 1);
        this.parserProvider = new ParserProviderFactory(executorService, SharedFactories.sharedClock, 2);
        this.parserFactory = new ParserSupplierFactory(requestFactory, 4);
        // ProviderSupplier has no case 4, so bundleProvider takes its default branch: it casts
        // bundleSource back to RequestExtrasFactory and returns an ExtrasSignal over that module's
        // extras Bundle.
        this.bundleSource = new RequestExtrasFactory(contextSource);
        this.bundleProvider = new ProviderSupplier(bundleSource, 4);
        this.bundleHolder = new BundleHolderFactory(appContext.applicationContext, SharedFactories.sharedClock, 3);
        this.sessionProvider = new SessionProviderFactory(executorHolder, threadPoolProvider, appContext.applicationContext, 2);
        // sessionSource and dataSetSource are separate InstanceProvider.of(null) objects, each
        // given to its own SessionSupplierFactory, with 7 here and 6 for dataSetHelper.
        this.sessionSource = InstanceProvider.of(null);
        this.sessionFactory = new SessionSupplierFactory(sessionSource, 7);

        this.sessionHelper = new SessionHelperFactory(SharedFactories.sharedClock, settingsProvider, appContext.versionInfo, appContext.adUnit, 0);
        this.sessionHolder = new SessionHolderFactory(SharedFactories.sharedClock, appContext.applicationContext, 2);
        // DispatchProviderFactory, QueueProviderFactory, ResponseHolderFactory,
        // ListenerProviderFactory and others recur here with other inputs and numbers, so the
        // factory class alone does not tell which role a field plays.
        this.authProvider = SingletonProvider.of(new DispatchProviderFactory(appContext.batteryState, appContext.applicationContext, SharedFactories.sharedClock, 2));
        this.authHolder = new QueueProviderFactory(authProvider, SharedFactories.sharedClock, 3);
        this.authFactory = new ResponseHolderFactory(SharedFactories.sharedClock, appContext.applicationContext, appContext.versionInfo, appContext.location, 2);
        this.tokenSource = new TokenSourceFactory(SharedFactories.sharedClock, appContext.applicationContext, 4);
        this.tokenFactory = new TokenSupplierFactory(SharedFactories.sharedClock, 6);
        this.eventBusProvider = new ListenerProviderFactory(appContext.cookieManager, SharedFactories.sharedClock, appContext.applicationContext, 1);
        this.eventBusHolder = new EventBusHolderFactory(SharedFactories.sharedClock, 2);
        this.eventBusFactory = new EventBusSupplierFactory(appContext.telephony, 4);
        this.eventBusHelper = new EventBusHelperFactory(SharedFactories.sharedClock, appContext.preferences, 4);
        this.dataSetProvider = androidx.fragment.app.a0.c(appContext.uiExecutor, 5);
        // dataSetHolder takes ten arguments, among them both clockProvider and executorService,
        // the UI and scheduled executors, and the app ID.
        this.dataSetHolder = new DataSetHolderFactory(SharedFactories.sharedClock, appContext.backgroundExecutor, clockProvider, appContext.scheduledExecutor, executorService, settingsProvider, dataSetProvider, appContext.uiExecutor, appContext.appId, 1);
        this.dataSetFactory = new RequestProviderFactory(SharedFactories.sharedClock, appContext.applicationContext, 4);
        this.dataSetSource = InstanceProvider.of(null);
        this.dataSetHelper = new SessionSupplierFactory(dataSetSource, 6);
        this.callbackProvider = new ParserProviderFactory(executorProvider, settingsHolder, 3);
        this.callbackFactory = new CallbackSupplierFactory(SharedFactories.sharedClock, appContext.networkState, settingsProvider, clockProvider, 2);
        this.callbackHolder = new PairedProviderFactory(SharedFactories.sharedClock, appContext.audioState, 6);
        this.reporterProvider = new ReporterProviderFactory(SharedFactories.sharedClock, appContext.backgroundExecutor, clockProvider, executorService, settingsProvider, appContext.storage);
        this.reporterFactory = new ReporterSupplierFactory(SharedFactories.sharedClock, settingsProvider, 7);
        this.reporterHolder = new CallbackSupplierFactory(appContext.applicationContext, appContext.preferences, appContext.backgroundExecutor, SharedFactories.sharedClock, 1);
        this.loaderProvider = new LoaderProviderFactory(SharedFactories.sharedClock, settingsProvider, appContext.displayMetrics, 1);
        this.loaderFactory = new TokenSupplierFactory(appContext.applicationContext, 5);
        this.loaderHolder = new LoaderHolderFactory(appContext.applicationContext, SharedFactories.sharedClock, settingsProvider, appContext.versionInfo);
        this.formatterProvider = new FormatterProviderFactory(SharedFactories.sharedClock, 4);
        this.formatterFactory = new FormatterSupplierFactory(appContext.applicationContext);
        this.pipelineFactory = new PipelineSupplierFactory(appContext.requestQueue, appContext.applicationContext, SharedFactories.sharedClock, appContext.backgroundExecutor, formatterFactory, settingsProvider, 2);

        // list6 gets exactly 37 providers, its initial capacity, and list7 only handlerWrapper;
        // appContext.paidSignals and appContext.signalSource are added directly from appContext
        // rather than from fields built here.
        ArrayList list6 = new ArrayList<>(37);
        ArrayList list7 = new ArrayList<>(1);
        list7.add(handlerWrapper);
        list6.add(networkProvider);
        list6.add(networkHelper);
        list6.add(requestProvider);
        list6.add(responseProvider);
        list6.add(responseHolder);
        list6.add(parserProvider);
        list6.add(parserFactory);
        list6.add(bundleProvider);
        list6.add(bundleHolder);
        list6.add(sessionProvider);
        list6.add(sessionFactory);
        list6.add(sessionHelper);
        list6.add(sessionHolder);
        list6.add(authHolder);
        list6.add(authFactory);
        list6.add(appContext.paidSignals);
        list6.add(tokenSource);
        list6.add(appContext.signalSource);
        list6.add(tokenFactory);
        list6.add(eventBusProvider);
        list6.add(eventBusHolder);
        list6.add(eventBusFactory);
        list6.add(eventBusHelper);
        list6.add(dataSetHolder);
        list6.add(dataSetFactory);
        list6.add(dataSetHelper);
        list6.add(callbackProvider);
        list6.add(callbackFactory);
        list6.add(callbackHolder);
        list6.add(reporterProvider);
        list6.add(reporterFactory);
        list6.add(reporterHolder);
        list6.add(loaderProvider);
        list6.add(loaderFactory);
        list6.add(loaderHolder);
        list6.add(formatterProvider);
        list6.add(pipelineFactory);
        this.interceptorList = new SetProvider(list6, list7);
        this.interceptorSupplier = SingletonProvider.of(new ParserSupplierFactory(appContext.pinger, 5));
        // interceptorProvider joins the interceptor set with interceptorSupplier and consent
        // state; interceptorSupplier, built from the pinger, is also what getSignalsTask returns.
        this.interceptorProvider = new InterceptorProviderFactory(appContext.applicationContext, SharedFactories.sharedClock, interceptorList, interceptorSupplier, appContext.consentState);
        this.observerProvider = SingletonProvider.of(new ObserverProviderFactory(appContext.adConfiguration, appContext.rateLimiter, settingsProvider, settingsHolder, 1));
        this.observerHolder = androidx.fragment.app.a0.c(observerProvider, 1);

        // Unlike serviceList and extraList, observerList has an empty first list and places
        // observerHolder in the second; observerSupplier then reuses FormatterProviderFactory with
        // 1 rather than formatterProvider's 4.
        List list8 = Collections.emptyList();
        ArrayList list9 = new ArrayList<>(1);
        list9.add(observerHolder);
        this.observerList = new SetProvider(list8, list9);
        this.observerSupplier = SingletonProvider.of(new FormatterProviderFactory(observerList, 1));
        // The twelve arguments are positional and many share the raw Provider type, so two swapped
        // arguments still compile but wire the wrong providers.
        this.dispatcherProvider = new DispatcherProviderFactory(listenerProvider,
                appContext.versionInfo,
                executorHolder,
                signalsSupplier,
                SharedProviders.signalExecutor,
                threadPoolProvider,
                threadProvider,
                appContext.requestQueue,
                executorProvider,
                interceptorProvider,
                settingsProvider,
                observerSupplier);
        // sdkProvider sits at the top, joining listenerProvider, loggerProvider and
        // dispatcherProvider; CombinedFactory here takes four arguments, unlike the three-argument
        // form used for storageHelper.
        this.sdkProvider = SingletonProvider.of(new CombinedFactory(listenerProvider, loggerProvider, dispatcherProvider, 0));
    }

    @Override
    public final SignalsTask getSignalsTask() {
        // Nothing is built on call; a value of another type from interceptorSupplier fails here
        // with ClassCastException, not during construction.
        return (SignalsTask) interceptorSupplier.get();
    }

    @Override
    public final ResultFuture getSdkComponent() {
        // Same as getSignalsTask, but reads sdkProvider and casts to ResultFuture.
        return (ResultFuture) this.sdkProvider.get();
    }
}
