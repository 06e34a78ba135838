/*
 * Builds the provider graph behind an ad screen in a single constructor pass. Each field is a
 * Provider made from fields assigned earlier, from the two injected components and from three
 * modules, so the order of the assignments follows the order of dependencies. Related providers
 * are gathered into ProviderSet instances, and those sets feed dispatcher and emitter factories.
 * The overridden accessors only call get() on finished providers: two assemble ten emitters, one
 * returns the config and one the state machine. The state machine is reached through a delegate
 * that is wired last, which closes a dependency cycle.
 */
package app.ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Wires the providers of an ad screen and exposes its listener bundles and state machine. */
public final class ScreenComponent extends ScreenComponentBase {
    /**
     * Supplies app-wide providers such as appContext, executor, scheduler, clock, eventLogger,
     * timer and settings. The constructor is the only code here that reads it.
     */
    public final AppDependencies appComponent;
    /**
     * Read during construction for the extra entries of most provider sets. listenerBundle and
     * listenerGroup read it again for sharedEmitter, the one emitter not built by this class.
     */
    public final AdsComponent dataComponent;
    /**
     * A fresh ListenerScope for each component. The same instance is passed to pageStore,
     * pageRequest and stateTask.
     */
    public final scope.ListenerScope listeners;
    /**
     * Not wrapped in Providers.cached. It is built straight from contextModule and feeds most
     * factories below.
     */
    public final Provider contextProvider;
    public final Provider requestConfig;
    public final Provider pageStore;
    public final Provider configurator;
    public final Provider configProvider;
    public final Provider dispatchTaskProvider;
    public final Provider scheduledTask;
    public final Provider fingerprintDataSource;
    public final Provider deviceDataSource;
    public final Provider devInfo;
    public final Provider uid;
    public final Provider adReq;
    public final Provider loaderFactory;
    public final Provider topicsBridge;
    public final Provider appInfo;
    public final Provider requestBuilder;
    public final Provider bidService;
    public final Provider signalSource;
    public final Provider signalService;
    public final Provider signalHandlerSet;
    public final Provider signalDispatcher;
    public final Provider eventReporter;
    public final Provider tokenSource;
    public final Provider reportTask;
    public final Provider dispatchHandler;
    public final Provider sessionId;
    public final Provider session;
    public final Provider adRequest;
    public final Provider adSet;
    public final Provider adSetFactory;
    public final Provider eventTask;
    public final Provider webHolder;
    public final Provider viewHandler;
    public final Provider viewRenderer;
    public final Provider viewEventHandler;
    public final Provider viewHolder;
    public final Provider viewShow;
    public final Provider viewRender;
    public final Provider viewRequest;
    public final Provider loaderSet;
    public final Provider viewLoader;
    public final Provider viewEvent;
    public final Provider viewEventSet;
    public final Provider viewEventDispatcher;
    public final Provider viewTracker;
    public final Provider viewTrackerTask;
    public final Provider trackerSet;
    public final Provider trackerDispatcher;
    public final Provider pageActions;
    public final Provider pageContext;
    public final Provider pageState;
    public final Provider pageRequest;
    public final Provider pageInfo;
    public final Provider pluginSet;
    public final Provider pageRunner;
    public final Provider poller;
    public final Provider stateTask;
    public final Provider stateFactory;
    public final Provider stateSet;
    public final Provider stateHandler;
    public final Provider dispatchWork;
    public final Provider fetchTask;
    public final Provider dispatcher;
    public final Provider dispatchSet;
    public final Provider batchSink;
    public final Provider tokenSet;
    public final Provider tokenSetFactory;
    public final Provider cacheSink;
    public final Provider cacheTask;
    public final Provider cacheRequest;
    public final Provider cacheRequestSet;
    public final Provider cacheRequestSource;
    public final Provider adSource;
    public final Provider apiAdSet;
    /**
     * Holds the SourceAggregatorFactory over cacheRequestSource and apiAdSet. The two listener
     * accessors read it as the SourceEventEmitter.
     */
    public final Provider sourcesFactory;
    public final Provider cacheSource;
    public final Provider validator;
    public final Provider validatorSet;
    public final Provider validatorSource;
    public final Provider adTracker;
    public final Provider ds;
    public final Provider worker;
    public final Provider workerSet;
    public final Provider workerSource;
    public final Provider workerStateSource;
    public final Provider contextTask;
    public final Provider pollStrategy;
    public final Provider stateStrategy;
    public final Provider stateProvider;
    public final Provider stateHolder;
    public final Provider workConfig;
    /**
     * Holds the DelegatingProvider rather than the state machine factory itself. getStateMachine
     * and five other providers reach the factory through it.
     */
    public final Provider stateMachine;
    public final Provider alarms;
    public final Provider pollWork;
    public final Provider stateMachineFactory;
    public final Provider machineState;
    public final Provider stateMachineSource;
    /**
     * Built from requestModule, appContext and appData. Apart from this field, its only reader is
     * the state machine factory.
     */
    public final Provider ad;

    /**
     * Every assignment reads only fields set earlier in the body, so moving a line above one of
     * its inputs would hand a factory an unassigned, null field. The only deferred link is the
     * target of stateMachine, which is attached in the last statement.
     */
    public ScreenComponent(
            AppDependencies appComponent,
            AdsComponent dataComponent,
            ContextModule contextModule,
            client.RequestModule requestModule,
            WorkerModule workerModule) {
        this.appComponent = appComponent;
        this.dataComponent = dataComponent;
        this.listeners = new scope.ListenerScope();
        this.contextProvider = new ContextFactory(contextModule);
        // Many factories take a trailing int that this class never names. The same factory class
        // appears with different values, so keep each value with its line when reordering.
        this.requestConfig = Providers.cached(new RequestConfigFactory(
                dataComponent.config, this.contextProvider, appComponent.requestOptions, 0));
        this.pageStore = Providers.cached(new PageStoreFactory(this.listeners, this.requestConfig, 1));
        int marker = ProviderSet.MARKER;
        // ProviderSet takes two lists. Here the first gets pageStore and the second gets pageH and
        // pageH2. Each list's initial capacity equals the number of entries added later, here 1
        // and 2, and the same holds for every pair below.
        ArrayList arrayList = new ArrayList(1);
        ArrayList arrayList2 = new ArrayList(2);
        arrayList2.add(dataComponent.pageH);
        arrayList2.add(dataComponent.pageH2);
        arrayList.add(this.pageStore);
        // configurator stays uncached. configProvider wraps it, and config() reads configProvider.
        this.configurator = new ProviderSet(arrayList, arrayList2);
        this.configProvider = Providers.cached(new factory.ConfigFactory(this.configurator, 1));
        // One cached provider shared by scheduledTask, dispatchHandler, webHolder, viewHandler,
        // pageActions, stateFactory, cacheTask and adTracker, most of them paired with
        // appComponent.executor.
        this.dispatchTaskProvider = Providers.cached(tasks.DispatchTaskFactory.INSTANCE);
        this.scheduledTask = scheduling.ScheduledTasks.create(this.dispatchTaskProvider, appComponent.executor, 3);
        this.fingerprintDataSource = new FingerprintFactory(contextModule);
        this.deviceDataSource = new DeviceDataFactory(contextModule);
        this.devInfo = Providers.cached(new DevInfoFactory(appComponent.appContext, 3));
        this.uid = Providers.cached(identity.IdentityFactories.UID_FACTORY);
        // This single TaskRunner goes to every factory below that takes a runner, from adReq and
        // requestBuilder down to workConfig.
        TaskRunner runner = util.TaskRunners.DEFAULT;
        // Needs devInfo and uid from the two lines above, which is why both are assigned first.
        this.adReq = Providers.cached(new AdReqFactory(
                appComponent.appContext,
                appComponent.clock,
                this.devInfo,
                this.uid,
                runner,
                appComponent.deviceInfo,
                appComponent.scheduler,
                0));
        this.loaderFactory = Providers.cached(new LoaderProviderFactory(
                appComponent.eventLogger,
                appComponent.sdkVersion,
                this.contextProvider,
                this.deviceDataSource,
                this.adReq,
                dataComponent.appDataSource));
        this.topicsBridge = new bridge.TopicsBridgeFactory(requestModule, 2);
        this.appInfo = new AppInfoFactory(requestModule, 1);
        // requestBuilder is a central dependency. bidService, adRequest, viewRequest, viewEvent,
        // pageInfo and cacheRequest are each built on it with the shared runner. It needs
        // loaderFactory, topicsBridge and appInfo, so those must come first.
        this.requestBuilder = Providers.cached(new RequestBuilderFactory(
                appComponent.appContext,
                runner,
                appComponent.executor,
                appComponent.scheduler,
                this.fingerprintDataSource,
                this.contextProvider,
                dataComponent.preCollect,
                this.loaderFactory,
                this.topicsBridge,
                this.appInfo,
                appComponent.settings,
                dataComponent.post,
                appComponent.userAgent,
                dataComponent.appDataSource,
                dataComponent.signerFactory));
        this.bidService = new BidServiceFactory(this.requestBuilder, runner, 0);
        this.signalSource = Providers.cached(new SignalSourceFactory(this.contextProvider, appComponent.signalConfig, 0));
        this.signalService = new SignalServiceFactory(this.signalSource, runner, 4);
        // The first list gets four entries: signalH, scheduledTask, bidService and signalService.
        // The second gets two: signalM and signalM2.
        ArrayList arrayList3 = new ArrayList(4);
        ArrayList arrayList4 = new ArrayList(2);
        arrayList3.add(dataComponent.signalH);
        arrayList4.add(dataComponent.signalM);
        arrayList4.add(dataComponent.signalM2);
        arrayList3.add(this.scheduledTask);
        arrayList3.add(this.bidService);
        arrayList3.add(this.signalService);
        this.signalHandlerSet = new ProviderSet(arrayList3, arrayList4);
        // Read by listenerBundle as the SignalEventEmitter, and it is also the input of poller
        // further down.
        this.signalDispatcher = Providers.cached(new SetDispatcherFactory(this.signalHandlerSet, 0));
        // eventReporter and tokenSource, the next provider, are always used as a pair with the
        // shared runner. The pairs are reportTask, eventTask, tokenSet and adSource, and each
        // differs only in factory class and trailing int.
        this.eventReporter = Providers.cached(new EventReporterFactory(
                appComponent.appContext,
                appComponent.packageInfo,
                appComponent.timer,
                this.fingerprintDataSource,
                this.contextProvider,
                appComponent.eventLogger));
        this.tokenSource = Providers.cached(new TokenSourceFactory(
                appComponent.appContext,
                appComponent.packageInfo,
                this.fingerprintDataSource,
                this.contextProvider,
                appComponent.eventLogger,
                appComponent.storage,
                dataComponent.appDataStore));
        this.reportTask = Providers.cached(new ReportTaskFactory(this.eventReporter, runner, this.tokenSource, 0));
        this.dispatchHandler = Providers.cached(new DispatchHandlerFactory(this.dispatchTaskProvider, appComponent.executor, 1));
        this.sessionId = Providers.cached(new SessionIdFactory(appComponent.sessionStore, dataComponent.appData, 0));
        this.session = Providers.cached(new SessionFactory(this.sessionId, runner, 1));
        this.adRequest = new AdRequestFactory(this.requestBuilder, runner, 0);
        // Worked sizes: five entries go to the first list (adH, adH2, reportTask, dispatchHandler,
        // adRequest) and three to the second (adM, adM2, session). Interleaved add calls never mix
        // the two lists.
        ArrayList arrayList5 = new ArrayList(5);
        ArrayList arrayList6 = new ArrayList(3);
        arrayList5.add(dataComponent.adH);
        arrayList5.add(dataComponent.adH2);
        arrayList6.add(dataComponent.adM);
        arrayList6.add(dataComponent.adM2);
        arrayList5.add(this.reportTask);
        arrayList5.add(this.dispatchHandler);
        arrayList6.add(this.session);
        arrayList5.add(this.adRequest);
        this.adSet = new ProviderSet(arrayList5, arrayList6);
        // Read by the listener accessors as the AdEventEmitter and passed to workerSource.
        this.adSetFactory = Providers.cached(new AdSetEmitterFactory(this.adSet, 2));
        this.eventTask = Providers.cached(new EventTaskFactory(this.eventReporter, runner, this.tokenSource, 0));
        this.webHolder = Providers.cached(new WebHolderFactory(this.dispatchTaskProvider, appComponent.executor, 1));
        this.viewHandler = Providers.cached(new ViewHandlerFactory(this.dispatchTaskProvider, appComponent.executor, 1));
        this.viewRenderer = Providers.cached(view.ViewRenderers.DEFAULT);
        this.viewEventHandler = new ViewEventFactory(this.viewRenderer, runner, 1);
        // viewHandler and viewEventHandler form the first list and viewM the second. The set feeds
        // viewShow, viewShow feeds viewRender, and viewRender joins loaderSet.
        ArrayList arrayList7 = new ArrayList(2);
        ArrayList arrayList8 = new ArrayList(1);
        arrayList8.add(dataComponent.viewM);
        arrayList7.add(this.viewHandler);
        arrayList7.add(this.viewEventHandler);
        this.viewHolder = new ProviderSet(arrayList7, arrayList8);
        // Uses the same factory class as webHolder but with viewHolder and contextProvider as
        // inputs. Trace these fields by their factory class, not by their names.
        this.viewShow = Providers.cached(new WebHolderFactory(this.viewHolder, this.contextProvider, 2));
        this.viewRender = new DispatchHandlerFactory(this.viewShow, runner, 0);
        this.viewRequest = new SessionFactory(this.requestBuilder, runner, 0);
        // Sizes 6 and 2. The first list holds loadH, loadH2, eventTask, webHolder, viewRender and
        // viewRequest.
        ArrayList arrayList9 = new ArrayList(6);
        ArrayList arrayList10 = new ArrayList(2);
        arrayList9.add(dataComponent.loadH);
        arrayList9.add(dataComponent.loadH2);
        arrayList10.add(dataComponent.loadM);
        arrayList10.add(dataComponent.loadM2);
        arrayList9.add(this.eventTask);
        arrayList9.add(this.webHolder);
        arrayList9.add(this.viewRender);
        arrayList9.add(this.viewRequest);
        this.loaderSet = new ProviderSet(arrayList9, arrayList10);
        // Becomes the LoadEventEmitter and is also passed to workerSource.
        this.viewLoader = Providers.cached(new LoaderEmitterFactory(this.loaderSet, 2));
        this.viewEvent = new ViewEventTaskFactory(this.requestBuilder, runner, 0);
        ArrayList arrayList11 = new ArrayList(1);
        ArrayList arrayList12 = new ArrayList(1);
        arrayList12.add(dataComponent.route);
        arrayList11.add(this.viewEvent);
        // This set feeds viewEventDispatcher, which adTracker takes as its last argument.
        this.viewEventSet = new ProviderSet(arrayList11, arrayList12);
        this.viewEventDispatcher = Providers.cached(new ViewEventDispatcherFactory(this.viewEventSet, 1));
        // The same ViewEventFactory class as viewEventHandler, here fed contextProvider and
        // sdkVersion instead of a renderer and runner.
        this.viewTracker = Providers.cached(new ViewEventFactory(this.contextProvider, appComponent.sdkVersion, 0));
        this.viewTrackerTask = new TrackerTaskFactory(this.viewTracker, runner, 0);
        ArrayList arrayList13 = new ArrayList(1);
        ArrayList arrayList14 = new ArrayList(1);
        arrayList14.add(dataComponent.sessionObserver);
        arrayList13.add(this.viewTrackerTask);
        this.trackerSet = new ProviderSet(arrayList13, arrayList14);
        this.trackerDispatcher = Providers.cached(new SetDispatcherFactory(this.trackerSet, 2));
        this.pageActions = Providers.cached(new PageActionsFactory(this.dispatchTaskProvider, appComponent.executor, 2));
        ArrayList arrayList15 = new ArrayList(1);
        ArrayList arrayList16 = new ArrayList(1);
        arrayList16.add(dataComponent.startH);
        arrayList15.add(this.pageActions);
        // pageActions and startH feed pageState. pageState becomes the PageEventEmitter and is
        // passed to workerSource.
        this.pageContext = new ProviderSet(arrayList15, arrayList16);
        this.pageState = Providers.cached(new PageStateFactory(this.pageContext, 2));
        this.pageRequest = Providers.cached(new PageRequestFactory(this.listeners, this.requestConfig, 2));
        this.pageInfo = new PageInfoFactory(this.requestBuilder, runner, 0);
        // Sizes 6 and 4. The two providers of this class, pageRequest and pageInfo, are added last
        // to the first list.
        ArrayList arrayList17 = new ArrayList(6);
        ArrayList arrayList18 = new ArrayList(4);
        arrayList17.add(dataComponent.pageEventH);
        arrayList18.add(dataComponent.eventService);
        arrayList17.add(dataComponent.pageLoadH);
        arrayList17.add(dataComponent.plugins);
        arrayList18.add(dataComponent.fetchListener);
        arrayList18.add(dataComponent.pageStore2);
        arrayList18.add(dataComponent.pageStore3);
        arrayList17.add(dataComponent.plugins2);
        arrayList17.add(this.pageRequest);
        arrayList17.add(this.pageInfo);
        this.pluginSet = new ProviderSet(arrayList17, arrayList18);
        this.pageRunner = Providers.cached(new PageRunnerFactory(this.pluginSet, 1));
        // The poller is built over signalDispatcher, and stateTask below pairs it with the shared
        // listeners scope.
        this.poller = Providers.cached(new PollerFactory(this.signalDispatcher, 1));
        this.stateTask = new StateTaskFactory(this.listeners, this.poller, 0);
        this.stateFactory = Providers.cached(new AdRequestFactory(this.dispatchTaskProvider, appComponent.executor, 1));
        ArrayList arrayList19 = new ArrayList(2);
        ArrayList arrayList20 = new ArrayList(1);
        arrayList20.add(dataComponent.stateTask3);
        arrayList19.add(this.stateTask);
        arrayList19.add(this.stateFactory);
        // stateSet feeds stateHandler, which the listener accessors read as the StateEventEmitter.
        this.stateSet = new ProviderSet(arrayList19, arrayList20);
        this.stateHandler = Providers.cached(new StateHandlerFactory(this.stateSet, 1));
        // Kept in a local variable so the same object can be passed unwrapped to the state machine
        // factory at the end. dispatchWork feeds fetchTask, stateProvider, workConfig and the five
        // providers that take stateMachine.
        DispatchWorkFactory dispatchWorkFactory = new DispatchWorkFactory(requestModule);
        this.dispatchWork = dispatchWorkFactory;
        this.fetchTask = new FetchTaskFactory(this.dispatchWork);
        // The chain runs dispatcher, then dispatchSet, then batchSink, and batchSink is read as
        // the DispatchEventEmitter.
        this.dispatcher = new DispatcherFactory(workerModule, this.fetchTask, appComponent.executor);
        ArrayList arrayList21 = new ArrayList(1);
        ArrayList arrayList22 = new ArrayList(1);
        arrayList22.add(dataComponent.dispatcherObserver);
        arrayList21.add(this.dispatcher);
        this.dispatchSet = new ProviderSet(arrayList21, arrayList22);
        this.batchSink = Providers.cached(new BatchSinkFactory(this.dispatchSet));
        this.tokenSet = Providers.cached(new TokenTaskFactory(this.eventReporter, runner, this.tokenSource, 1));
        ArrayList arrayList23 = new ArrayList(1);
        // This set has nothing for its second list, so it gets an immutable empty list. apiAdSet
        // follows the same pattern.
        List emptyList = Collections.emptyList();
        arrayList23.add(this.tokenSet);
        this.tokenSetFactory = new ProviderSet(arrayList23, emptyList);
        this.cacheSink = Providers.cached(new CacheSinkFactory(this.tokenSetFactory, 1));
        this.cacheTask = Providers.cached(new CacheTaskFactory(this.dispatchTaskProvider, appComponent.executor, 0));
        this.cacheRequest = new ViewHandlerFactory(this.requestBuilder, runner, 0);
        ArrayList arrayList24 = new ArrayList(2);
        ArrayList arrayList25 = new ArrayList(1);
        arrayList25.add(dataComponent.cacheRequestWorker);
        arrayList24.add(this.cacheTask);
        arrayList24.add(this.cacheRequest);
        this.cacheRequestSet = new ProviderSet(arrayList24, arrayList25);
        // Left uncached and combined with apiAdSet in sourcesFactory.
        this.cacheRequestSource = new CacheRequestSourceFactory(this.cacheRequestSet);
        this.adSource = Providers.cached(new AdSourceFactory(this.eventReporter, runner, this.tokenSource, 2));
        ArrayList arrayList26 = new ArrayList(1);
        List emptyList2 = Collections.emptyList();
        arrayList26.add(this.adSource);
        this.apiAdSet = new ProviderSet(arrayList26, emptyList2);
        this.sourcesFactory = Providers.cached(new SourceAggregatorFactory(
                this.cacheRequestSource,
                this.apiAdSet,
                runner,
                appComponent.scheduler,
                0));
        // Built from contextModule and used by validator, alarms, pollWork and
        // stateMachineFactory.
        this.cacheSource = new CacheSourceFactory(contextModule);
        this.validator = new ValidatorFactory(
                this.contextProvider,
                this.cacheSource,
                dataComponent.validationConfig,
                this.deviceDataSource,
                dataComponent.recordStream);
        // Both lists hold only dataComponent entries: recordAggregator goes in the first and
        // positions in the second.
        ArrayList arrayList27 = new ArrayList(1);
        ArrayList arrayList28 = new ArrayList(1);
        arrayList28.add(dataComponent.positions);
        arrayList27.add(dataComponent.recordAggregator);
        this.validatorSet = new ProviderSet(arrayList27, arrayList28);
        this.validatorSource = new ValidatorSourceFactory(this.validatorSet);
        // Takes nine providers built above. It is kept in a local variable so the state machine
        // factory receives the same object as the adTracker field.
        AdTrackerFactory adTrackerFactory = new AdTrackerFactory(
                this.fingerprintDataSource,
                this.contextProvider,
                this.configProvider,
                this.pageRunner,
                dataComponent.placementRegistry,
                this.validator,
                this.dispatchTaskProvider,
                this.validatorSource,
                this.viewEventDispatcher);
        this.adTracker = adTrackerFactory;
        this.ds = new DispatchStatsFactory(workerModule);
        this.worker = new WorkerFactory(workerModule);
        this.workerSet = new WorkerSetFactory(workerModule);
        // Combines three workerModule providers with three of the emitter providers (viewLoader,
        // adSetFactory, pageState) and several app inputs.
        this.workerSource = Providers.cached(new WorkerSourceFactory(
                this.ds,
                this.worker,
                this.workerSet,
                this.viewLoader,
                this.adSetFactory,
                this.pageState,
                dataComponent.config,
                this.contextProvider,
                appComponent.handler,
                dataComponent.appData,
                0));
        WorkerStateFactory workerStateFactory = new WorkerStateFactory(workerModule, this.workerSource, 2);
        this.workerStateSource = workerStateFactory;
        // The same LoaderEmitterFactory class as viewLoader, here fed contextProvider.
        this.contextTask = Providers.cached(new LoaderEmitterFactory(this.contextProvider, 5));
        this.pollStrategy = new PollStrategyFactory(workerModule, 2);
        this.stateStrategy = new StateStrategyFactory(workerModule, 2);
        this.stateProvider = new StateProviderFactory(this.dispatchWork);
        this.stateHolder = Providers.cached(new StateHolderFactory(this.stateProvider, 2));
        // Needs stateHolder, which needs stateProvider, which is built on dispatchWork. That is
        // why those two are assigned just before.
        WorkConfigFactory workConfigFactory = new WorkConfigFactory(
                appComponent.clock,
                dataComponent.appData,
                this.contextTask,
                this.dispatchWork,
                this.pollStrategy,
                this.stateStrategy,
                appComponent.executor,
                runner,
                this.stateHolder);
        this.workConfig = workConfigFactory;
        // Delegate provider: its target is set below once every dependency exists.
        this.stateMachine = new DelegatingProvider();
        // alarms, pollWork, stateMachineFactory, machineState and stateMachineSource each receive
        // the delegate. The factory installed below takes all five, so passing the delegate
        // instead of the final provider is what breaks the cycle.
        this.alarms = Providers.cached(new AlarmsFactory(this.cacheSource, this.stateMachine, this.dispatchWork, 1));
        this.pollWork = Providers.cached(new AdSourceFactory(this.cacheSource, this.stateMachine, this.dispatchWork, 3));
        this.stateMachineFactory = Providers.cached(new MachineBuilderFactory(
                this.cacheSource, this.stateMachine, this.dispatchWork, appComponent.timer));
        this.machineState = Providers.cached(new DispatchHandlerFactory(this.stateMachine, this.dispatchWork, 2));
        this.stateMachineSource = Providers.cached(new SourceAggregatorFactory(
                appComponent.appContext, this.dispatchWork, this.workConfig, this.stateMachine, 1));
        // The same appContext provider goes to AdWorkFactory and, again, to the state machine
        // factory.
        Provider appContext = appComponent.appContext;
        AdWorkFactory adWorkFactory = new AdWorkFactory(requestModule, appContext, dataComponent.appData);
        this.ad = adWorkFactory;
        // Attaching the cached StateMachineProviderFactory as the delegate's target closes the
        // cycle. It must stay after every assignment whose field or local it passes.
        DelegatingProvider.setDelegate(this.stateMachine, Providers.cached(new StateMachineProviderFactory(
                adTrackerFactory,
                appComponent.executor,
                dispatchWorkFactory,
                workerStateFactory,
                workConfigFactory,
                this.contextTask,
                dataComponent.machineConfig,
                this.alarms,
                this.pollWork,
                this.stateMachineFactory,
                this.machineState,
                this.stateMachineSource,
                adWorkFactory,
                appComponent.settings,
                appComponent.handler,
                appContext,
                this.stateHolder,
                this.viewRenderer,
                appComponent.consentState)));
    }

    @Override
    public final ListenerBundle listenerBundle() {
        // Calls get() on ten providers in a fixed order and casts each result to the emitter type
        // the matching constructor argument needs. A provider that yields another type fails here
        // with ClassCastException.
        return new ListenerBundle(
                (AdEventEmitter) this.adSetFactory.get(),
                (PageEventEmitter) this.pageState.get(),
                (LoadEventEmitter) this.viewLoader.get(),
                (SignalEventEmitter) this.signalDispatcher.get(),
                (PluginEventEmitter) this.pageRunner.get(),
                (SharedEventEmitter) this.dataComponent.sharedEmitter.get(),
                (StateEventEmitter) this.stateHandler.get(),
                (DispatchEventEmitter) this.batchSink.get(),
                (TokenEventEmitter) this.cacheSink.get(),
                (SourceEventEmitter) this.sourcesFactory.get());
    }

    @Override
    public final ListenerGroup listenerGroup() {
        // Uses the same ten providers, in the same order and with the same casts, as
        // listenerBundle, so both results are built from matching inputs.
        return new ListenerGroup(
                (AdEventEmitter) this.adSetFactory.get(),
                (PageEventEmitter) this.pageState.get(),
                (LoadEventEmitter) this.viewLoader.get(),
                (SignalEventEmitter) this.signalDispatcher.get(),
                (PluginEventEmitter) this.pageRunner.get(),
                (SharedEventEmitter) this.dataComponent.sharedEmitter.get(),
                (StateEventEmitter) this.stateHandler.get(),
                (DispatchEventEmitter) this.batchSink.get(),
                (TokenEventEmitter) this.cacheSink.get(),
                (SourceEventEmitter) this.sourcesFactory.get());
    }

    @Override
    public final Config config() {
        // Resolves through ConfigFactory over configurator, which is the set of pageStore plus
        // pageH and pageH2.
        return (Config) this.configProvider.get();
    }

    @Override
    public final StateMachine getStateMachine() {
        // Goes through the delegate to the cached StateMachineProviderFactory attached at the end
        // of the constructor.
        return (StateMachine) this.stateMachine.get();
    }
}
