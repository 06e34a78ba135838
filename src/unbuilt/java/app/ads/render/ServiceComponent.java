/*
 * Wires a graph of providers from five modules and builds objects from it on request: render
 * settings and config, a render client, a UI component, an interceptor repository, a bundle and a
 * widget cache. The constructor only creates provider objects and never calls get(), so each
 * object is produced when an accessor asks for it. Providers wrapped by CachingProviders.cache are
 * reused across accessors; for example, interceptorProvider serves createSettings, createConfig
 * and getRepository. SetProviderFactory merges groups of providers from two lists, and because
 * every provider is raw, the accessors cast each get() result.
 */
package app.ads.render;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Each override below only reads providers built in the constructor, so none of them changes the
 * graph.
 */
public final class ServiceComponent extends RenderComponent {

    /**
     * Supplies executors, context, usage tracker, time source and other app-wide providers, which
     * both the constructor and createClient read.
     */
    public final AppDependencies appModule;
    /**
     * Source of the listener, interceptor, receiver and sync collection providers merged below,
     * plus baseModule, whose request handler and default listeners createClient reads.
     */
    public final RendererComponentImpl dataModule;

    /**
     * One disposable group is created per component and handed to sessionStore, prefsProvider and
     * connectivityProvider, so all three share it.
     */
    public final lifecycle.DisposableGroup compositeDisposable;

    /**
     * Holds the request, size spec, slot name and dimensions; createClient null-checks the request
     * and the size spec each time it reads them here.
     */
    public final ContextModule contextModule;

    /**
     * Gives transport and endpoint to createClient, and is the first argument of many unwrapped
     * factories such as cookieProvider, retryProvider and adapterProvider.
     */
    public final NetworkConfig networkConfig;

    /**
     * Only its requestTimeout is read, in createClient.
     */
    public final AppConfig appConfig;

    /**
     * Created here and passed only to the factory behind typefaceProvider.
     */
    public final binding.ViewBinder cacheStore;

    /**
     * Created here and passed only to the factory behind fontManager.
     */
    public final events.EventChannel eventBus;
    /**
     * Left uncached and handed to many factories, including those behind sessionProvider,
     * storageProvider, downloadProvider and keyProvider.
     */
    public final Provider clockProvider;
    public final Provider sessionProvider;
    public final Provider sessionStore;
    public final Provider settingsProvider;
    public final Provider storageProvider;
    public final Provider fileProvider;
    public final Provider httpProvider;
    public final Provider parserProvider;
    public final Provider repositoryProvider;
    public final Provider syncProvider;
    public final Provider collectionProvider;
    public final Provider bundleProvider;
    public final Provider executorProvider;
    public final Provider pagerProvider;
    public final Provider dispatcherProvider;
    public final Provider preferenceProvider;
    public final Provider authProvider;
    public final Provider tokenProvider;
    public final Provider uploadProvider;
    public final Provider downloadProvider;
    public final Provider cookieProvider;
    public final Provider encryptionProvider;
    public final Provider dataProvider;
    public final Provider mediaProvider;
    public final Provider keyProvider;
    public final Provider stateProvider;
    public final Provider playerProvider;
    public final Provider renderProvider;
    public final Provider trackProvider;
    public final Provider subtitleProvider;
    public final Provider chapterProvider;
    public final Provider chapterListProvider;
    public final Provider chaptersProvider;
    public final Provider logProvider;
    public final Provider streamProvider;
    public final Provider cacheProvider;
    public final Provider networkProvider;
    public final Provider retryProvider;
    /**
     * Merged set of interceptor providers; interceptorProvider caches a factory over it, and
     * createSettings, createConfig and getRepository read that factory.
     */
    public final Provider interceptorList;
    public final Provider interceptorProvider;
    public final Provider metricsProvider;
    public final Provider clientProvider;
    public final Provider adapterProvider;
    public final Provider authenticatorProvider;
    public final Provider loggerProvider;
    public final Provider httpClientProvider;
    public final Provider proxyProvider;
    /**
     * Merged set of service providers that serviceProvider caches; serviceProvider in turn feeds
     * networkMonitorProvider and playerFactory.
     */
    public final Provider serviceList;
    public final Provider serviceProvider;
    public final Provider workerProvider;
    public final Provider schedulerProvider;
    public final Provider jobProvider;
    public final Provider jobRunnerProvider;
    public final Provider alarmProvider;
    public final Provider receiverList;
    public final Provider receiverProvider;
    public final Provider notifierProvider;
    public final Provider notifierList;
    public final Provider notifierFactory;
    public final Provider themeProvider;
    public final Provider fontProvider;
    public final Provider fontList;
    public final Provider fontLoader;
    public final Provider resourceProvider;
    public final Provider resourceList;
    public final Provider localeProvider;
    public final Provider prefsProvider;
    public final Provider storeProvider;
    public final Provider backupProvider;
    public final Provider syncAdapterProvider;
    public final Provider syncList;
    public final Provider syncManagerProvider;
    public final Provider networkMonitorProvider;
    public final Provider connectivityProvider;
    public final Provider powerProvider;
    public final Provider batteryProvider;
    public final Provider batteryList;
    public final Provider batteryMonitor;
    public final Provider wakeList;
    public final Provider wakeProvider;
    public final Provider displayProvider;
    public final Provider displayFactory;
    public final Provider displayList;
    public final Provider displayManager;
    public final Provider audioProvider;
    public final Provider audioFocusProvider;
    public final Provider volumeProvider;
    public final Provider mediaSessionProvider;
    public final Provider mediaButtonProvider;
    public final Provider mediaList;
    public final Provider mediaBrowser;
    public final Provider sessionTokenProvider;
    public final Provider tokenList;
    public final Provider tokenManager;
    public final Provider vibratorProvider;
    public final Provider hapticProvider;
    public final Provider hapticList;
    public final Provider hapticManager;
    public final Provider fontManager;
    public final Provider typefaceProvider;
    public final Provider typefaceLoader;
    public final Provider typefaceList;
    public final Provider eventProvider;
    public final Provider playerFactory;
    public final Provider bundleListProvider;
    public final Provider pageList;
    public final Provider mediaFactory;
    public final Provider mediaFactoryList;
    public final Provider mediaFactoryProvider;
    /**
     * Result of ProviderSwitch over batteryMonitor and mediaFactoryProvider; getWidgetCache casts
     * what it yields to WidgetCache.
     */
    public final Provider batteryFactory;

    // Builds the provider graph; shared providers are wrapped in caching providers.
    public ServiceComponent(AppDependencies appModule, RendererComponentImpl dataModule, ContextModule contextModule, NetworkConfig networkConfig,
                            AppConfig appConfig) {
        // All fields are final, so each provider must be assigned before any later line passes it
        // on; moving a line above its first use stops compilation.
        this.appModule = appModule;
        this.dataModule = dataModule;

        // Created before the providers that take it; sessionStore is the first of them.
        compositeDisposable = new lifecycle.DisposableGroup();

        this.contextModule = contextModule;

        this.networkConfig = networkConfig;

        this.appConfig = appConfig;

        cacheStore = new binding.ViewBinder();

        eventBus = new events.EventChannel();
        // Not wrapped by CachingProviders.cache, unlike most of the providers that take it as an
        // input.
        clockProvider = new ClockProviderFactory(this.contextModule);
        // The trailing integers are passed to these factories as given, and the same factory class
        // is reused with other argument lists further down; SubtitleProviderFactory, for example,
        // backs both subtitleProvider and chaptersProvider.
        sessionProvider = CachingProviders.cache(new SessionProviderFactory(dataModule.applicationContextProvider, clockProvider, appModule.sessionConfigProvider, 0));
        sessionStore = CachingProviders.cache(new SessionStoreFactory(compositeDisposable, sessionProvider, 1));
        settingsProvider = CachingProviders.cache(new SettingsProviderFactory(appModule.settingsSourceProvider, 2));
        storageProvider = CachingProviders.cache(new StorageProviderFactory(clockProvider, 0));
        // Starts a chain: storageProvider feeds fileProvider, which feeds httpProvider and
        // parserProvider, and those two together with settingsProvider feed repositoryProvider.
        fileProvider = CachingProviders.cache(new factories.FileProviderFactory(appModule.backgroundExecutorProvider, storageProvider, defaults.FileDefaults.settings, 1));
        httpProvider = CachingProviders.cache(new HttpProviderFactory(appModule.contextProvider, fileProvider, 1));
        parserProvider = CachingProviders.cache(new ParserProviderFactory(fileProvider, settingsProvider, ParserDefaults.parser));
        repositoryProvider = CachingProviders.cache(new RepositoryProviderFactory(settingsProvider, httpProvider, appModule.uiExecutorProvider, parserProvider, appModule.sharedPreferencesProvider));
        // One static config object is shared by every factory below that takes sharedConfig.
        SharedConfig sharedConfig = config.ConfigDefaults.sharedConfig;
        syncProvider = CachingProviders.cache(new SyncProviderFactory(repositoryProvider, sharedConfig, storageProvider, 1));
        int c = SetProviderFactory.sizeHint;
        // Each SetProviderFactory takes two lists whose capacities match the number of adds: here
        // 1 in list (sessionStore) and 3 in list1 (two session listener sources plus
        // syncProvider).
        List list = new ArrayList<>(1);
        List list1 = new ArrayList<>(3);
        list1.add(dataModule.sessionListenersProvider);
        list1.add(dataModule.extraSessionListenersProvider);
        // Adds to the two lists are interleaved, but only the order within each list is kept, so
        // list stays [sessionStore] and list1 ends with syncProvider.
        list.add(sessionStore);
        list1.add(syncProvider);
        // Not cached itself; bundleProvider wraps the factory that consumes it, and both getBundle
        // and createClient read bundleProvider.
        collectionProvider = new SetProviderFactory(list, list1);
        bundleProvider = CachingProviders.cache(new bundles.BundleProviderFactory(collectionProvider, 1));
        executorProvider = CachingProviders.cache(execution.ExecutorFactories.executorFactory);
        // Combines executorProvider with the UI executor under the value 3 and stays unwrapped; it
        // later joins serviceList.
        pagerProvider = db.ProviderSwitch.create(executorProvider, appModule.uiExecutorProvider, 3);
        dispatcherProvider = new DispatcherProviderFactory(this.contextModule);
        preferenceProvider = new PreferenceProviderFactory(this.contextModule);
        authProvider = CachingProviders.cache(new AuthProviderFactory(appModule.contextProvider, 3));
        tokenProvider = CachingProviders.cache(tokens.TokenFactories.tokenFactory);
        // Besides feeding downloadProvider, uploadProvider also reaches playerFactory directly.
        uploadProvider = CachingProviders.cache(new UploadProviderFactory(appModule.contextProvider, appModule.uploadConfigProvider, authProvider, tokenProvider, sharedConfig, appModule.uploadQueueProvider, appModule.scheduledExecutorProvider, 0));
        downloadProvider = CachingProviders.cache(new DownloadProviderFactory(appModule.requestQueueProvider, appModule.responseCacheProvider, clockProvider, preferenceProvider, uploadProvider, dataModule.rendererConfigProvider));
        cookieProvider = new factories.CookieProviderFactory(networkConfig, 3);
        encryptionProvider = new EncryptionProviderFactory(networkConfig);
        // Cached, then shared by the unwrapped mediaProvider, streamProvider, alarmProvider,
        // notifierProvider, storeProvider and audioFocusProvider factories.
        dataProvider = CachingProviders.cache(new DataProviderFactory(appModule.contextProvider, sharedConfig, appModule.uiExecutorProvider, appModule.scheduledExecutorProvider, dispatcherProvider, clockProvider, dataModule.dataConfigProvider,
                downloadProvider, cookieProvider, encryptionProvider, appModule.viewFactoryProvider, dataModule.dataCacheProvider, appModule.dataSourceProvider, dataModule.rendererConfigProvider, dataModule.dataLoggerProvider));
        mediaProvider = new MediaProviderFactory(dataProvider, sharedConfig, 0);
        keyProvider = CachingProviders.cache(new KeyProviderFactory(clockProvider, appModule.keyStoreProvider, 0));
        stateProvider = new StateProviderFactory(keyProvider, sharedConfig, 4);
        // playerProvider and renderProvider are taken as a pair by trackProvider, workerProvider,
        // displayProvider and sessionTokenProvider, each with sharedConfig between them.
        playerProvider = CachingProviders.cache(new PlayerProviderFactory(appModule.contextProvider, appModule.playerConfigProvider, appModule.usageTrackerProvider, dispatcherProvider, clockProvider, appModule.requestQueueProvider));
        renderProvider = CachingProviders.cache(new RenderProviderFactory(appModule.contextProvider, appModule.playerConfigProvider, dispatcherProvider, clockProvider, appModule.requestQueueProvider, appModule.timeSourceProvider, dataModule.renderConfigProvider));
        trackProvider = CachingProviders.cache(new TrackProviderFactory(playerProvider, sharedConfig, renderProvider, 0));
        subtitleProvider = CachingProviders.cache(new SubtitleProviderFactory(executorProvider, appModule.uiExecutorProvider, 1));
        chapterProvider = CachingProviders.cache(new ChapterProviderFactory(executorProvider, appModule.uiExecutorProvider, 1));
        // Same two-list shape: chapterProvider goes in list2 and the chapter listener source in
        // list3, and chaptersProvider caches a factory over the merged result.
        List list2 = new ArrayList<>(1);
        List list3 = new ArrayList<>(1);
        list3.add(dataModule.chapterListenersProvider);
        list2.add(chapterProvider);
        chapterListProvider = new SetProviderFactory(list2, list3);
        chaptersProvider = CachingProviders.cache(new SubtitleProviderFactory(chapterListProvider, clockProvider, 2));
        logProvider = new LogProviderFactory(chaptersProvider, sharedConfig, 0);
        streamProvider = new StreamProviderFactory(dataProvider, sharedConfig, 0);
        cacheProvider = CachingProviders.cache(new CacheProviderFactory(repositoryProvider, sharedConfig, storageProvider, 0));
        // Cached and reused by retryProvider, backupProvider and batteryProvider.
        networkProvider = CachingProviders.cache(new NetworkProviderFactory(appModule.contextProvider, encryptionProvider, clockProvider, appModule.backgroundExecutorProvider, androidx.fragment.app.q0_2.z, 0));
        retryProvider = new RetryProviderFactory(networkConfig, networkProvider, 1);
        // Capacity 7 matches the seven adds to list4 (two interceptor sources plus track,
        // subtitle, log, stream and retry), and 3 matches list5 (two interceptor collections plus
        // cacheProvider).
        List list4 = new ArrayList<>(7);
        List list5 = new ArrayList<>(3);
        list4.add(dataModule.primaryInterceptorProvider);
        list4.add(dataModule.secondaryInterceptorProvider);
        list5.add(dataModule.interceptorsProvider);
        list5.add(dataModule.extraInterceptorsProvider);
        list4.add(trackProvider);
        list4.add(subtitleProvider);
        list4.add(logProvider);
        list4.add(streamProvider);
        list5.add(cacheProvider);
        list4.add(retryProvider);
        // Every provider in both lists is already constructed at this point, which is why this
        // merge comes after retryProvider.
        interceptorList = new SetProviderFactory(list4, list5);
        interceptorProvider = CachingProviders.cache(new InterceptorProviderFactory(interceptorList, 2));
        metricsProvider = new MetricsProviderFactory(this.contextModule);
        // Feeds adapterProvider, displayFactory, volumeProvider and hapticProvider; createClient
        // also reads it to get the ClientConfig passed to networkConfig.eventListeners.
        clientProvider = CachingProviders.cache(new ClientProviderFactory(interceptorProvider, clockProvider, appModule.scheduledExecutorProvider, sharedConfig, metricsProvider, 0));
        adapterProvider = new AdapterProviderFactory(networkConfig, clientProvider);
        authenticatorProvider = new AuthenticatorProviderFactory(networkConfig, appModule.contextProvider, dataModule.rendererEventsProvider);
        loggerProvider = new LoggerProviderFactory(networkConfig);
        // Read directly by createClient, whose event set gets a session listener built from it.
        httpClientProvider = CachingProviders.cache(new HttpClientProviderFactory(authenticatorProvider, appModule.contextProvider, appModule.httpConfigProvider, loggerProvider, androidx.fragment.app.q0_2.z));
        proxyProvider = new ProxyProviderFactory(networkConfig, httpClientProvider, sharedConfig, 0);
        // list6 holds 5 entries (primary service, pager, media, state, proxy) and list7 holds 3
        // (two service collections plus adapterProvider).
        List list6 = new ArrayList<>(5);
        List list7 = new ArrayList<>(3);
        list6.add(dataModule.primaryServiceProvider);
        list7.add(dataModule.servicesProvider);
        list7.add(dataModule.extraServicesProvider);
        list6.add(pagerProvider);
        list6.add(mediaProvider);
        list6.add(stateProvider);
        list7.add(adapterProvider);
        list6.add(proxyProvider);
        serviceList = new SetProviderFactory(list6, list7);
        serviceProvider = CachingProviders.cache(new ServiceProviderFactory(serviceList, 0));
        workerProvider = CachingProviders.cache(new WorkerProviderFactory(playerProvider, sharedConfig, renderProvider, 0));
        schedulerProvider = CachingProviders.cache(new LogProviderFactory(executorProvider, appModule.uiExecutorProvider, 1));
        jobProvider = CachingProviders.cache(new AdapterProviderFactory(appModule.jobConfigProvider, dataModule.rendererEventsProvider, 0));
        jobRunnerProvider = CachingProviders.cache(new StreamProviderFactory(jobProvider, sharedConfig, 1));
        alarmProvider = new AlarmProviderFactory(dataProvider, sharedConfig, 0);
        // list8 gets the two receiver sources plus worker, scheduler and alarm, 5 in all; list9
        // gets two receiver collections plus jobRunnerProvider, 3 in all.
        List list8 = new ArrayList<>(5);
        List list9 = new ArrayList<>(3);
        list8.add(dataModule.primaryReceiverProvider);
        list8.add(dataModule.secondaryReceiverProvider);
        list9.add(dataModule.receiversProvider);
        list9.add(dataModule.extraReceiversProvider);
        list8.add(workerProvider);
        list8.add(schedulerProvider);
        list9.add(jobRunnerProvider);
        list8.add(alarmProvider);
        receiverList = new SetProviderFactory(list8, list9);
        // The first value that createSettings and createConfig read; it also feeds playerFactory.
        receiverProvider = CachingProviders.cache(new ReceiverProviderFactory(receiverList, 2));
        notifierProvider = new NotifierProviderFactory(dataProvider, sharedConfig, 0);
        // notifierProvider is the only entry of list10 and the notifier collection the only one of
        // list11; createClient reads the cached notifierFactory built on them.
        List list10 = new ArrayList<>(1);
        List list11 = new ArrayList<>(1);
        list11.add(dataModule.notifiersProvider);
        list10.add(notifierProvider);
        notifierList = new SetProviderFactory(list10, list11);
        notifierFactory = CachingProviders.cache(new NotifierSetFactory(notifierList, 1));
        themeProvider = CachingProviders.cache(new ThemeProviderFactory(clockProvider, appModule.responseCacheProvider, 0));
        fontProvider = new FontProviderFactory(themeProvider, sharedConfig, 0);
        List list12 = new ArrayList<>(1);
        List list13 = new ArrayList<>(1);
        list13.add(dataModule.fontsProvider);
        list12.add(fontProvider);
        fontList = new SetProviderFactory(list12, list13);
        fontLoader = CachingProviders.cache(new ServiceProviderFactory(fontList, 2));
        resourceProvider = CachingProviders.cache(new HttpProviderFactory(executorProvider, appModule.uiExecutorProvider, 2));
        List list14 = new ArrayList<>(1);
        List list15 = new ArrayList<>(1);
        list15.add(dataModule.resourcesProvider);
        list14.add(resourceProvider);
        resourceList = new SetProviderFactory(list14, list15);
        // Caches a factory over resourceList; createSettings, createConfig and playerFactory read
        // it.
        localeProvider = CachingProviders.cache(new LocaleProviderFactory(resourceList, 2));
        prefsProvider = CachingProviders.cache(new PrefsProviderFactory(compositeDisposable, sessionProvider, 2));
        storeProvider = new StoreProviderFactory(dataProvider, sharedConfig, 0);
        backupProvider = new StreamProviderFactory(networkConfig, networkProvider);
        syncAdapterProvider = new NetworkProviderFactory(networkConfig, dataModule.applicationContextProvider, appModule.backgroundExecutorProvider, clockProvider, dataModule.rendererEventsProvider);
        // list16 receives 8 entries (four sync sources from dataModule plus prefs, store, backup
        // and syncAdapter), and list17 receives 4 sync collections.
        List list16 = new ArrayList<>(8);
        List list17 = new ArrayList<>(4);
        list16.add(dataModule.primarySyncProvider);
        list17.add(dataModule.syncSetProvider);
        list16.add(dataModule.secondarySyncProvider);
        list16.add(dataModule.tertiarySyncProvider);
        list17.add(dataModule.extraSyncSetProvider);
        list17.add(dataModule.additionalSyncSetProvider);
        list17.add(dataModule.optionalSyncSetProvider);
        list16.add(dataModule.fallbackSyncProvider);
        list16.add(prefsProvider);
        list16.add(storeProvider);
        list16.add(backupProvider);
        list16.add(syncAdapterProvider);
        syncList = new SetProviderFactory(list16, list17);
        // Read by createSettings and createConfig, and also by createClient as the SyncManager of
        // the request pipeline.
        syncManagerProvider = CachingProviders.cache(new SyncManagerProviderFactory(syncList, 1));
        // Takes serviceProvider, so it must follow the serviceList merge above;
        // connectivityProvider then pairs it with the shared disposable group.
        networkMonitorProvider = CachingProviders.cache(new NetworkMonitorProviderFactory(serviceProvider, 1));
        connectivityProvider = new ConnectivityProviderFactory(compositeDisposable, networkMonitorProvider, 0);
        powerProvider = CachingProviders.cache(new AlarmProviderFactory(executorProvider, appModule.uiExecutorProvider, 1));
        batteryProvider = new BatteryProviderFactory(networkConfig, networkProvider, 0);
        // batteryList merges connectivity, power and battery (3 entries) with one battery listener
        // collection; batteryMonitor caches it and is read by the settings, the config,
        // playerFactory and batteryFactory.
        List list18 = new ArrayList<>(3);
        List list19 = new ArrayList<>(1);
        list19.add(dataModule.batteryListenersProvider);
        list18.add(connectivityProvider);
        list18.add(powerProvider);
        list18.add(batteryProvider);
        batteryList = new SetProviderFactory(list18, list19);
        batteryMonitor = CachingProviders.cache(new BatteryMonitorProviderFactory(batteryList, 1));
        // An immutable empty list stands for a side with no entries, so nothing may be added to
        // list20; the wake set comes only from the listener collection.
        List list20 = Collections.emptyList();
        List list21 = new ArrayList<>(1);
        list21.add(dataModule.wakeListenersProvider);
        wakeList = new SetProviderFactory(list20, list21);
        // Read only by createSettings and createConfig.
        wakeProvider = CachingProviders.cache(new WakeProviderFactory(wakeList));
        displayProvider = CachingProviders.cache(new DisplayProviderFactory(playerProvider, sharedConfig, renderProvider, 1));
        // displayProvider fills the first list and displayFactory the second; displayManager
        // caches the merged result for the settings and the config.
        displayFactory = new DisplayAdapterFactory(networkConfig, clientProvider, 1);
        List list22 = new ArrayList<>(1);
        List list23 = new ArrayList<>(1);
        list22.add(displayProvider);
        list23.add(displayFactory);
        displayList = new SetProviderFactory(list22, list23);
        displayManager = CachingProviders.cache(new DisplayManagerProviderFactory(displayList, 1));
        audioProvider = CachingProviders.cache(new AudioProviderFactory(executorProvider, appModule.uiExecutorProvider, 0));
        audioFocusProvider = new ChapterProviderFactory(dataProvider, sharedConfig, 0);
        volumeProvider = new VolumeProviderFactory(networkConfig, clientProvider, 1);
        // Cached and shared by mediaButtonProvider, mediaFactory and the media listener that
        // createClient adds to its event set.
        mediaSessionProvider = CachingProviders.cache(new NotifierProviderFactory(appModule.contextProvider, dataModule.rendererConfigProvider, 5));
        mediaButtonProvider = new MediaButtonProviderFactory(networkConfig, mediaSessionProvider, 1);
        // list24 holds audio, audioFocus and mediaButton (3), and list25 holds the media listener
        // collection and volumeProvider (2); mediaBrowser is left uncached.
        List list24 = new ArrayList<>(3);
        List list25 = new ArrayList<>(2);
        list25.add(dataModule.mediaListenersProvider);
        list24.add(audioProvider);
        list24.add(audioFocusProvider);
        list25.add(volumeProvider);
        list24.add(mediaButtonProvider);
        mediaList = new SetProviderFactory(list24, list25);
        mediaBrowser = new MediaBrowserProviderFactory(mediaList);
        sessionTokenProvider = CachingProviders.cache(new SyncProviderFactory(playerProvider, sharedConfig, renderProvider, 2));
        List list26 = new ArrayList<>(1);
        // Here the second list is the empty immutable one, the mirror of list20 above.
        List list27 = Collections.emptyList();
        list26.add(sessionTokenProvider);
        tokenList = new SetProviderFactory(list26, list27);
        // Combines the uncached mediaBrowser with tokenList; the settings, the config and
        // createClient read it.
        tokenManager = CachingProviders.cache(new TokenManagerProviderFactory(mediaBrowser, tokenList, sharedConfig, appModule.scheduledExecutorProvider, 0));
        vibratorProvider = CachingProviders.cache(new VibratorProviderFactory(repositoryProvider, sharedConfig, storageProvider, 1));
        hapticProvider = new HapticProviderFactory(networkConfig, clientProvider, 1);
        // All three haptic entries, including vibratorProvider and hapticProvider, go in the
        // second list, and the first list is empty.
        List list28 = Collections.emptyList();
        List list29 = new ArrayList<>(3);
        list29.add(dataModule.hapticListenersProvider);
        list29.add(vibratorProvider);
        list29.add(hapticProvider);
        hapticList = new SetProviderFactory(list28, list29);
        hapticManager = CachingProviders.cache(new WorkerProviderFactory(dataModule.applicationContextProvider, hapticList, clockProvider, 1));
        // Receives the eventBus field and is reused by typefaceProvider and playerFactory.
        fontManager = CachingProviders.cache(new FontManagerProviderFactory(this.eventBus, dataModule.applicationContextProvider, appModule.backgroundExecutorProvider, clockProvider, appModule.fontConfigProvider));
        typefaceProvider = CachingProviders.cache(new ParserProviderFactory(cacheStore, dataModule.applicationContextProvider, fontManager, 1));
        typefaceLoader = new TypefaceLoaderProviderFactory(networkConfig, appModule.uiExecutorProvider, 2);
        List list30 = new ArrayList<>(1);
        List list31 = new ArrayList<>(1);
        list31.add(dataModule.typefaceListenersProvider);
        list30.add(typefaceLoader);
        typefaceList = new SetProviderFactory(list30, list31);
        eventProvider = CachingProviders.cache(new EventProviderFactory(typefaceList, 2));
        // Takes nineteen providers, including most of the cached sets above; getUiComponent
        // returns its result.
        playerFactory = CachingProviders.cache(new PlayerComponentFactory(receiverProvider, serviceProvider, dataModule.playerOptionsProvider, batteryMonitor, dataModule.overlayControllerProvider, appModule.uiExecutorProvider, hapticManager,
                repositoryProvider, typefaceProvider, fontManager, appModule.viewFactoryProvider, eventProvider, appModule.requestQueueProvider, appModule.responseCacheProvider, appModule.usageTrackerProvider, appModule.timeSourceProvider,
                localeProvider, uploadProvider, tokenProvider));
        // The last chain: bundleListProvider caches a factory over bundleProvider, pageList wraps
        // it, and pageList joins mediaFactory in mediaFactoryList.
        bundleListProvider = CachingProviders.cache(new InterceptorProviderFactory(bundleProvider, 4));
        pageList = new SyncManagerProviderFactory(bundleListProvider, 2);
        mediaFactory = new MediaComponentFactory(networkConfig, mediaSessionProvider, 1);
        List list32 = new ArrayList<>(1);
        List list33 = new ArrayList<>(1);
        list33.add(pageList);
        list32.add(mediaFactory);
        mediaFactoryList = new SetProviderFactory(list32, list33);
        mediaFactoryProvider = CachingProviders.cache(new InterceptorProviderFactory(mediaFactoryList, 3));
        // Assigned last because it needs both batteryMonitor and mediaFactoryProvider.
        batteryFactory = db.ProviderSwitch.create(batteryMonitor, mediaFactoryProvider, 5);
    }

    /**
     * Calls get() on ten providers in a fixed order and passes the cast results straight to
     * RenderSettings; a binding of the wrong type fails here with ClassCastException, not during
     * construction.
     */
    @Override
    public final RenderSettings createSettings() {
        return new RenderSettings((ReceiverSet) receiverProvider.get(), (LocaleSet) localeProvider.get(), (InterceptorRepository) interceptorProvider.get(), (ServiceSet) serviceProvider.get(),
                    (SyncManager) syncManagerProvider.get(), (OverlayController) dataModule.overlayControllerProvider.get(), (BatteryMonitor) batteryMonitor.get(), (WakeMonitor) wakeProvider.get(), (DisplayController) displayManager.get(), (TokenManager) tokenManager.get());
    }

    /**
     * Reads the same ten providers in the same order as createSettings; only the resulting type
     * differs.
     */
    @Override
    public final RenderConfig createConfig() {
        return new RenderConfig((ReceiverSet) receiverProvider.get(), (LocaleSet) localeProvider.get(), (InterceptorRepository) interceptorProvider.get(), (ServiceSet) serviceProvider.get(),
                    (SyncManager) syncManagerProvider.get(), (OverlayController) dataModule.overlayControllerProvider.get(), (BatteryMonitor) batteryMonitor.get(), (WakeMonitor) wakeProvider.get(), (DisplayController) displayManager.get(), (TokenManager) tokenManager.get());
    }

    /**
     * Builds the client in two stages: first a RequestPipeline from the context module's request
     * data, cached sets and a listener set, then the RenderClient around it with transport,
     * timeout, usage reporting, endpoint, event listeners, token manager and runtime settings.
     */
    @Override
    public final RenderClient createClient() {
        RequestSpec request = (RequestSpec) this.contextModule.request;
        // Throws NullPointerException with this message when contextModule has no request, before
        // any provider is read.
        Objects.requireNonNull(request, "Cannot return null from a non-@Nullable @Provides method");
        SizeSpec sizeSpec = (SizeSpec) this.contextModule.sizeSpec;
        Objects.requireNonNull(sizeSpec, "Cannot return null from a non-@Nullable @Provides method");
        BundleInfo bundleInfo = (BundleInfo) bundleProvider.get();
        SyncManager syncManager = (SyncManager) syncManagerProvider.get();
        RequestHandler requestHandler = dataModule.baseModule.requestHandler;
        // The size spec is read a second time for the RequestContext and checked again, so each
        // read must be non-null.
        SizeSpec contextSizeSpec = (SizeSpec) this.contextModule.sizeSpec;
        Objects.requireNonNull(contextSizeSpec, "Cannot return null from a non-@Nullable @Provides method");
        String slotName = this.contextModule.slotName;
        ResponseFormatter formatter = (ResponseFormatter) dataModule.formatterProvider.get();
        Dimensions dimensions = this.contextModule.dimensions();
        String requestId = (String) dataModule.requestIdProvider.get();
        // Combines the size spec, slot name, formatter and dimensions with the request id from
        // dataModule.requestIdProvider.
        RequestContext requestContext = new RequestContext(contextSizeSpec, slotName, formatter, dimensions, requestId);
        TaskExecutor taskExecutor = (TaskExecutor) executorProvider.get();
        int capacity = FrozenSet.initialCapacity;
        // Listener set: the base module's default listeners plus one QueueListener built from the
        // queue config and the shared descriptor source, which is null-checked first.
        FrozenSetBuilder listenerBuilder = new FrozenSetBuilder(2);
        listenerBuilder.addAll(dataModule.baseModule.defaultListeners);
        QueueConfig queueConfig = (QueueConfig) dataModule.queueConfigProvider.get();
        DescriptorSource descriptorSource = DescriptorSources.shared;
        Objects.requireNonNull(descriptorSource, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.add(new QueueListener(queueConfig, descriptorSource));
        // build() finishes the listener builder, and the frozen set is then wrapped in a
        // ListenerSet for the pipeline.
        FrozenSet listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        NotifierSet notifierSet = (NotifierSet) notifierFactory.get();
        // Takes nine inputs in this order; the pipeline becomes the first argument of the
        // RenderClient returned below.
        RequestPipeline pipeline = new RequestPipeline(request, sizeSpec, bundleInfo, syncManager, requestHandler, requestContext, taskExecutor, listenerSet, notifierSet);
        Context context = (Context) dataModule.applicationContextProvider.get();
        Transport transport = networkConfig.transport;
        int requestTimeout = appConfig.requestTimeout;
        UsageTracker usageTracker = (UsageTracker) appModule.usageTrackerProvider.get();
        // The request is read again for usage reporting and null-checked once more.
        RequestSpec trackedRequest = (RequestSpec) this.contextModule.request;
        Objects.requireNonNull(trackedRequest, "Cannot return null from a non-@Nullable @Provides method");
        TimeSource timeSource = (TimeSource) appModule.timeSourceProvider.get();
        UsageReporter usageReporter = new UsageReporter(usageTracker, trackedRequest, timeSource);
        Endpoint endpoint = networkConfig.endpoint;
        // Event set: each listener networkConfig derives from the client config, then one session
        // listener from httpClientProvider and one media listener from mediaSessionProvider.
        FrozenSetBuilder eventBuilder = new FrozenSetBuilder(3);
        ClientConfig clientConfig = (ClientConfig) clientProvider.get();
        Set eventListeners = networkConfig.eventListeners(clientConfig);
        // A null set from networkConfig throws here, before the two single listeners are added.
        Objects.requireNonNull(eventListeners, "Cannot return null from a non-@Nullable @Provides method");
        eventBuilder.addAll(eventListeners);
        eventBuilder.add(NetworkConfig.sessionListener((HttpSession) httpClientProvider.get()));
        eventBuilder.add(NetworkConfig.mediaListener((MediaSessionHandle) mediaSessionProvider.get()));
        FrozenSet eventSet = eventBuilder.build();
        EventListenerSet eventListenerSet = new EventListenerSet(eventSet);
        TokenManager tokenHandler = (TokenManager) tokenManager.get();
        // Only the settings field of the runtime config reaches the client.
        RuntimeSettings runtimeSettings = ((RuntimeConfig) appModule.runtimeConfigProvider.get()).settings;
        return new RenderClient(pipeline, context, transport, requestTimeout, usageReporter, endpoint, eventListenerSet, tokenHandler, runtimeSettings);
    }

    /**
     * Returns the cached playerFactory result; the cast to UiComponent is checked only at this
     * call.
     */
    @Override
    public final UiComponent getUiComponent() {
        return (UiComponent) playerFactory.get();
    }

    /**
     * The same provider that createSettings and createConfig read as InterceptorRepository.
     */
    @Override
    public final InterceptorRepository getRepository() {
        return (InterceptorRepository) interceptorProvider.get();
    }

    /**
     * The same provider that createClient reads for the pipeline's BundleInfo.
     */
    @Override
    public final BundleInfo getBundle() {
        return (BundleInfo) bundleProvider.get();
    }

    /**
     * Returns whatever ProviderSwitch over batteryMonitor and mediaFactoryProvider produces, cast
     * to WidgetCache.
     */
    @Override
    public final WidgetCache getWidgetCache() {
        return (WidgetCache) batteryFactory.get();
    }
}
