/*
 * Wires a graph of providers that turns app-wide dependencies, a parent RenderComponent and a
 * screen's ContextModule and ComponentModule into hubs, a coordinator, a presenter and a render
 * session. The constructor builds each provider from ones built before it. Some providers are
 * passed through Providers.cached and others are used bare. Related contributions are grouped into
 * ProviderSet instances from two lists, single items and groups, and many groups come from the
 * parent component. Hub factories are built over those sets and fed into the coordinator and
 * presenter, and the public methods read the stored providers.
 */
package app.ads.render;

import android.content.Context;

import base.BaseModule;
import binding.BindingModule;
import combine.ProviderPairs;
import common.CommonRunners;
import extras.ExtrasModule;
import fixed.FixedBindings;
import holders.StaticBindings;
import lookup.EntryHubFactory;
import prefs.PrefsModule;
import routing.ModuleRouteFactory;
import routing.RouteFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AppComponent extends BaseComponent2 {
    /**
     * Kept after construction only so renderSession can read its serviceProvider; the other app
     * providers are handed to factories in the constructor.
     */
    public final AppDependencies appModule;
    /**
     * Parent render component. Besides feeding factories in the constructor, renderSession reads
     * its base config, info, label, value, context, parent hub and parent service providers on
     * every call.
     */
    public final RenderComponent parentComponent;
    /**
     * Created here rather than passed in, and shared by three bindings: stateBindingProvider,
     * eventStateProvider and lifecycleGateProvider.
     */
    public final PrefsModule prefsModule;
    /**
     * Created here and used only by baseEntryProvider.
     */
    public final BaseModule baseModule;
    /**
     * Screen module given to the constructor. renderSession reads its info, options, name and
     * details directly, and four providers (context module, value, data and info) wrap it for the
     * graph.
     */
    public final ContextModule contextModule;
    /**
     * Received as the constructor's parent argument. Many factories take it directly, and
     * renderSession reads its handle and state and asks it for the entries of the current view
     * output.
     */
    public final ComponentModule componentModule;
    /**
     * Both created here: bindingModule feeds only bindingProvider, and extrasModule feeds only
     * extrasProvider.
     */
    public final BindingModule bindingModule;
    public final ExtrasModule extrasModule;
    /**
     * Provider over the screen's ContextModule, given to most factories that need screen context,
     * which is why it is built first in the constructor.
     */
    public final Provider contextModuleProvider;
    public final Provider stateProvider;
    public final Provider stateBindingProvider;
    public final Provider optionProvider;
    public final Provider moduleStateProvider;
    public final Provider routeProvider;
    public final Provider routePairProvider;
    public final Provider routeOptionProvider;
    public final Provider optionSetProvider;
    public final Provider optionSetEntryProvider;
    public final Provider moduleEntryProvider;
    public final Provider wrappedEntryProvider;
    public final Provider baseEntryProvider;
    public final Provider entrySet;
    /**
     * Read directly by entryHub() and renderSession, and also wrapped by entryHubViewProvider so
     * the same entry hub reaches the signal set.
     */
    public final Provider entryHubProvider;
    public final Provider defaultsProvider;
    public final Provider defaultsEntryProvider;
    public final Provider contextModuleValueProvider;
    public final Provider contextModuleDataProvider;
    public final Provider hostEntryProvider;
    public final Provider fixedProvider;
    public final Provider assemblyProvider;
    public final Provider configurationProvider;
    public final Provider moduleRouteProvider;
    public final Provider controllerProvider;
    public final Provider controllerEntryProvider;
    public final Provider watcherProvider;
    public final Provider watcherEntryProvider;
    public final Provider viewStateProvider;
    public final Provider viewDetailsProvider;
    public final Provider viewPairProvider;
    public final Provider defaultsViewProvider;
    public final Provider defaultsMarkerProvider;
    public final Provider markerSet;
    public final Provider markerHubProvider;
    public final Provider markerEntryProvider;
    public final Provider controllerViewProvider;
    public final Provider optionViewProvider;
    public final Provider componentStateProvider;
    public final Provider componentViewProvider;
    public final Provider viewSet;
    public final Provider viewHubProvider;
    public final Provider contextModuleInfoProvider;
    public final Provider viewOutputProvider;
    public final Provider viewOutputGroupProvider;
    public final Provider componentHostProvider;
    public final Provider componentFlagsProvider;
    public final Provider componentSummaryProvider;
    public final Provider componentSummaryEntryProvider;
    public final Provider renderSet;
    public final Provider renderHubProvider;
    public final Provider displayViewProvider;
    public final Provider displayDefaultsProvider;
    public final Provider displaySourceProvider;
    public final Provider displaySourceEntryProvider;
    public final Provider displayControllerProvider;
    public final Provider displaySet;
    public final Provider displayHubProvider;
    public final Provider actionControllerProvider;
    public final Provider actionSet;
    public final Provider actionHubProvider;
    public final Provider layoutStateProvider;
    public final Provider layoutEntryProvider;
    public final Provider layoutSet;
    public final Provider layoutHubProvider;
    public final Provider mediaDefaultsProvider;
    public final Provider mediaSet;
    public final Provider mediaHubProvider;
    public final Provider eventStateProvider;
    public final Provider eventControllerProvider;
    public final Provider eventComponentProvider;
    public final Provider eventContextProvider;
    public final Provider eventSet;
    public final Provider eventHubProvider;
    /**
     * Gate over the render hub. renderSession reads it, and lifecycleGateProvider wraps it so it
     * also joins the lifecycle set.
     */
    public final Provider renderGateProvider;
    public final Provider lifecycleGateProvider;
    public final Provider lifecycleDefaultsProvider;
    public final Provider lifecycleOptionProvider;
    public final Provider lifecycleComponentProvider;
    public final Provider lifecycleSet;
    public final Provider lifecycleHubProvider;
    public final Provider feedbackSet;
    public final Provider feedbackHubProvider;
    public final Provider visibilityViewProvider;
    public final Provider visibilityOutputProvider;
    public final Provider visibilitySet;
    public final Provider visibilityHubProvider;
    public final Provider progressDefaultsProvider;
    public final Provider progressControllerProvider;
    public final Provider progressOutputProvider;
    /**
     * Shared by progressHostProvider, signalHostProvider and renderSession, which adds its value
     * to the output bundle as a host entry.
     */
    public final Provider hostConfigProvider;
    public final Provider progressHostProvider;
    public final Provider progressSet;
    public final Provider progressHubProvider;
    public final Provider completionViewProvider;
    public final Provider completionSet;
    public final Provider completionHubProvider;
    public final Provider entryHubViewProvider;
    public final Provider signalEntryProvider;
    public final Provider signalHostProvider;
    public final Provider signalSet;
    public final Provider signalHubProvider;
    public final Provider hubSummaryProvider;
    public final Provider errorRenderProvider;
    public final Provider errorComponentProvider;
    public final Provider errorSet;
    public final Provider errorHubProvider;
    public final Provider timingOptionProvider;
    public final Provider timingOutputProvider;
    public final Provider timingSet;
    public final Provider timingHubProvider;
    public final Provider extrasProvider;
    public final Provider bindingProvider;
    public final Provider reportComponentProvider;
    public final Provider reportSet;
    public final Provider reportHubProvider;
    /**
     * These two come last in the constructor because their factories take hub providers that are
     * built from nearly every set above.
     */
    public final Provider coordinatorProvider;
    public final Provider presenterProvider;

    // Builds the provider graph of this component from the app and parent component providers.
    public AppComponent(final AppDependencies app, final RenderComponent screen, final ContextModule screenModule, ComponentModule parent) {
        // Every field is final, so each is assigned exactly once. Providers are built in
        // dependency order because a factory can only be handed a provider that already exists.
        appModule = app;
        parentComponent = screen;
        this.prefsModule = new PrefsModule();
        baseModule = new BaseModule();
        this.contextModule = screenModule;
        this.componentModule = parent;
        this.bindingModule = new BindingModule();
        this.extrasModule = new ExtrasModule();
        // Built before any factory because most of the factories below take it as an argument.
        contextModuleProvider = new ContextModuleProvider(screenModule);
        Provider context = screen.contextProvider;
        Provider stateSource = app.stateSourceProvider;
        // The first provider to combine a parent-component provider (screen.contextProvider) with
        // app providers. It is reused later through the local state by eventStateProvider.
        stateProvider = Providers.cached(new StateFactory(context, contextModuleProvider, stateSource, 0));
        stateBindingProvider = Providers.cached(new StateBindingFactory(this.prefsModule, stateProvider, 1));
        Provider optionSource = app.optionSourceProvider;
        optionProvider = Providers.cached(new OptionFactory(optionSource, 2));
        moduleStateProvider = Providers.cached(new ModuleStateFactory(contextModuleProvider, 0));
        Provider routeSource = app.routeSourceProvider;
        Provider routeConfig = screen.routeConfigProvider;
        BindingModule bindingModuleRef = this.bindingModule;
        ExtrasModule extrasModuleRef = this.extrasModule;
        // routeProvider takes moduleStateProvider, so it must follow it; routePairProvider and
        // routeOptionProvider then build on routeProvider.
        routeProvider = Providers.cached(new RouteFactory(routeSource, moduleStateProvider, routeConfig, 1));
        Provider host = app.hostSourceProvider;
        routePairProvider = Providers.cached(new ChainFactory(host, routeProvider, 1));
        Runner runner = Runners.instance;
        routeOptionProvider = Providers.cached(new TripleFactory(routeProvider, optionProvider, runner));
        Provider commonInput = app.commonProvider;
        Provider extra = app.extraProvider;
        Provider optionSet;
        // The chained assignment keeps the local optionSet for CoordinatorFactory. The same
        // provider is also read through the local options by the option view, lifecycle option and
        // timing option factories, and by optionSetEntryProvider.
        optionSetProvider = optionSet = Providers.cached(new OptionSetFactory(optionProvider, routePairProvider, commonInput, routeOptionProvider, extra));
        TaskRunner taskRunner = CommonRunners.taskRunner;
        optionSetEntryProvider = Providers.cached(new CombinerFactory(optionSetProvider, taskRunner, moduleStateProvider, 1));
        // Left unwrapped and reused three ways: wrapped by wrappedEntryProvider, and passed
        // through the local moduleEntry to ControllerFactory and to the ComposerFactory of
        // componentStateProvider.
        moduleEntryProvider = new ModuleEntryFactory(parent);
        wrappedEntryProvider = new WrappedEntryFactory(moduleEntryProvider);
        Provider moduleEntry = moduleEntryProvider;
        Provider state = stateProvider;
        baseEntryProvider = new ModuleBindingFactory(baseModule, wrappedEntryProvider, 4);
        int sizeHint = ProviderSet.sizeHint;
        // In every set of this constructor, the initial capacity of each item and group list
        // equals the number of adds that follow. Capacities only size the ArrayList, so an extra
        // contribution still fits if the number is not raised.
        ArrayList entryItems = new ArrayList<>(2);
        ArrayList entryGroups = new ArrayList<>(3);
        // Here and in the later sets, contributions from the parent component are added to each
        // list before this component's own contributions.
        entryGroups.add(screen.entryParentGroups);
        entryGroups.add(screen.entrySharedGroups);
        entryItems.add(stateBindingProvider);
        entryGroups.add(optionSetEntryProvider);
        entryItems.add(baseEntryProvider);
        // Two single items (state binding and base module binding) and three groups (two from the
        // parent plus the option set entries) make up the entry set behind the entry hub.
        entrySet = new ProviderSet(entryItems, entryGroups);
        entryHubProvider = Providers.cached(new EntryHubFactory(entrySet, 1));
        defaultsProvider = Providers.cached(StaticBindings.defaults);
        // Pairs the static defaults with app.commonProvider. The result joins the render set as an
        // item through the local defaultsEntry.
        defaultsEntryProvider = ProviderPairs.pair(defaultsProvider, app.commonProvider, 3);
        contextModuleValueProvider = new ContextModuleValueProvider(screenModule);
        contextModuleDataProvider = new ContextModuleDataProvider(screenModule);
        Provider entryHub = entryHubProvider;
        Provider hostForHostEntry = app.hostSourceProvider;
        hostEntryProvider = Providers.cached(new HostFactory(hostForHostEntry, 3));
        Provider fixedBinding;
        // The chained assignment keeps the local fixedBinding for CoordinatorFactory.
        // assemblyProvider takes both this and hostEntryProvider, so both are built before it.
        fixedProvider = fixedBinding = Providers.cached(FixedBindings.instance);
        Provider hostForAssembly = app.hostSourceProvider;
        Provider layoutSource = app.layoutSourceProvider;
        PrefsModule prefsModuleRef = this.prefsModule;
        Provider measure = app.measureProvider;
        Provider defaultsEntry = defaultsEntryProvider;
        Provider node = app.nodeProvider;
        Provider contextValue = contextModuleValueProvider;
        Provider assembly;
        assemblyProvider = assembly = Providers.cached(new AssemblyFactory(hostForAssembly, layoutSource, hostEntryProvider, fixedProvider, taskRunner, measure, node, 0));
        Provider configSource = app.configSourceProvider;
        Provider configExtras = app.configExtrasProvider;
        Provider parentConfig = screen.parentConfigProvider;
        // Takes assemblyProvider and the screen's data provider, and is itself needed by
        // ControllerFactory, which fixes the order of these three steps.
        configurationProvider = Providers.cached(new ConfigurationFactory(configSource, configExtras, contextModuleProvider, contextModuleDataProvider, assemblyProvider, parentConfig));
        moduleRouteProvider = new ModuleRouteFactory(parent, 3);
        Provider hostForController = app.hostSourceProvider;
        Provider commonForController = app.commonProvider;
        Provider nodeForController = app.nodeProvider;
        Provider parentState = screen.parentStateProvider;
        Provider flagSource = app.flagSourceProvider;
        Provider parentFlags = screen.parentFlagsProvider;
        Provider moduleState = moduleStateProvider;
        Provider optionExtras = app.optionExtrasProvider;
        Provider options = optionSetProvider;
        Provider parentConfigForController = screen.parentConfigProvider;
        Provider defaults = defaultsProvider;
        Provider parentOptions = screen.parentOptionsProvider;
        // The controller takes fifteen inputs. controllerProvider then feeds six wrappers: render
        // entry, controller view, display controller, action controller, event controller and
        // progress controller.
        this.controllerProvider = Providers.cached(new ControllerFactory(hostForController, taskRunner, commonForController, nodeForController, contextValue, contextModuleProvider, parentState, configurationProvider, moduleRouteProvider, moduleEntry, flagSource, parentFlags, optionExtras, parentConfigForController, parentOptions));
        controllerEntryProvider = new RunnerEntryFactory(this.controllerProvider, taskRunner, 0);
        Provider watchSource = app.watchSourceProvider;
        watcherProvider = Providers.cached(new WatcherFactory(contextModuleProvider, watchSource, 0));
        watcherEntryProvider = new WatcherEntryFactory(watcherProvider, taskRunner, 4);
        Provider hostForViewState = app.hostSourceProvider;
        Provider viewSource = app.viewSourceProvider;
        Provider viewExtras = app.viewExtrasProvider;
        Provider configForViewState = app.configSourceProvider;
        this.viewStateProvider = Providers.cached(new ViewStateFactory(hostForViewState, viewSource, viewExtras, contextValue, contextModuleProvider, configForViewState));
        Provider hostForViewDetails = app.hostSourceProvider;
        Provider viewSourceForDetails = app.viewSourceProvider;
        Provider configForViewDetails = app.configSourceProvider;
        Provider order = app.orderProvider;
        Provider parentView = screen.parentViewProvider;
        this.viewDetailsProvider = Providers.cached(new ViewDetailsFactory(hostForViewDetails, viewSourceForDetails, contextValue, contextModuleProvider, configForViewDetails, order, parentView));
        // Combines view state and view details. The same two inputs also feed displayViewProvider,
        // visibilityViewProvider and completionViewProvider, each through a different factory.
        viewPairProvider = Providers.cached(new ViewPairFactory(this.viewStateProvider, taskRunner, this.viewDetailsProvider, 0));
        Provider commonForViews = app.commonProvider;
        Provider defaultsForViews;
        // defaultsForViews = defaults aliases defaultsProvider. The static defaults are paired
        // with app.commonProvider again for markers, display, media, lifecycle and progress, each
        // time through a different factory class.
        defaultsViewProvider = Providers.cached(new BindingFactory(defaultsForViews = defaults, commonForViews, 1));
        Provider commonForMarkers = app.commonProvider;
        defaultsMarkerProvider = Providers.cached(new EntryFactory(defaultsForViews, commonForMarkers, 1));
        ArrayList markerItems = new ArrayList<>(1);
        ArrayList markerGroups = new ArrayList<>(1);
        markerGroups.add(screen.markerParentGroups);
        markerItems.add(defaultsMarkerProvider);
        // A nested set: the marker hub built over it is wrapped by markerEntryProvider, which
        // becomes one item of the view set below.
        this.markerSet = new ProviderSet(markerItems, markerGroups);
        markerHubProvider = Providers.cached(new BindingFactory(this.markerSet, contextModuleProvider, 2));
        this.markerEntryProvider = new PairFactory(markerHubProvider, taskRunner, 0);
        this.controllerViewProvider = new LinkFactory(this.controllerProvider, taskRunner, 0);
        Provider controller = this.controllerProvider;
        Provider viewState = this.viewStateProvider;
        this.optionViewProvider = Providers.cached(new OptionViewFactory(options, taskRunner, moduleState, 0));
        Provider hostForComponent = app.hostSourceProvider;
        Provider routeForComponent = app.routeSourceProvider;
        Provider parentLayout = screen.parentLayoutProvider;
        Provider viewDetails = this.viewDetailsProvider;
        Provider optionView = this.optionViewProvider;
        // Built before componentViewProvider, eventComponentProvider and
        // lifecycleComponentProvider, which all take it together with the component module.
        this.componentStateProvider = Providers.cached(new ComposerFactory(hostForComponent, moduleEntry, contextModuleProvider, routeForComponent, parentLayout, 0));
        componentViewProvider = new ComponentViewFactory(parent, this.componentStateProvider, 1);
        ArrayList viewItems = new ArrayList<>(7);
        Provider componentState = this.componentStateProvider;
        ArrayList viewGroups = new ArrayList<>(3);
        viewItems.add(screen.viewParentItems);
        viewItems.add(screen.viewSharedItems);
        viewGroups.add(screen.viewParentGroups);
        viewGroups.add(screen.viewSharedGroups);
        viewItems.add(viewPairProvider);
        viewItems.add(defaultsViewProvider);
        viewItems.add(this.markerEntryProvider);
        viewItems.add(this.controllerViewProvider);
        viewGroups.add(optionView);
        viewItems.add(componentViewProvider);
        // Seven items and three groups; markerEntryProvider and controllerViewProvider bring the
        // marker hub and the controller into the view hub.
        viewSet = new ProviderSet(viewItems, viewGroups);
        this.viewHubProvider = Providers.cached(new HubFactory(viewSet, 2));
        contextModuleInfoProvider = new ContextModuleInfoProvider(screenModule);
        Provider nodeForOutput = app.nodeProvider;
        // Built on the view hub, so the view set must be complete first. Parent-bound wrappers
        // then carry this output into the render, visibility, progress and timing sets, and
        // renderSession reads it as well.
        this.viewOutputProvider = Providers.cached(new ViewOutputFactory(this.viewHubProvider, contextModuleProvider, nodeForOutput, taskRunner, contextModuleInfoProvider, 0));
        viewOutputGroupProvider = new RelayFactory(parent, this.viewOutputProvider);
        Provider hostForSummary = app.hostSourceProvider;
        Provider parentHost = screen.parentHostProvider;
        this.componentHostProvider = new ComponentHostFactory(parent, hostForSummary, parentHost);
        this.componentFlagsProvider = new ComponentFlagsFactory(parent);
        Provider summarySource = app.summarySourceProvider;
        Provider parentLayoutForSummary = screen.parentLayoutProvider;
        // renderSession also reads this provider and adds its value to the output bundle through
        // BaseComponentModule.summaryEntry.
        componentSummaryProvider = Providers.cached(new ComponentSummaryFactory(this.componentHostProvider, hostForSummary, summarySource, this.componentFlagsProvider, parentLayoutForSummary));
        componentSummaryEntryProvider = new ComponentSummaryEntryFactory(parent, componentSummaryProvider, taskRunner, 0);
        ArrayList renderItems = new ArrayList<>(6);
        ArrayList renderGroups = new ArrayList<>(3);
        renderItems.add(screen.renderParentItems);
        renderGroups.add(screen.renderParentGroups);
        renderGroups.add(screen.renderSharedGroups);
        renderItems.add(screen.renderSharedItems);
        renderItems.add(defaultsEntry);
        renderItems.add(controllerEntryProvider);
        renderItems.add(watcherEntryProvider);
        renderGroups.add(viewOutputGroupProvider);
        renderItems.add(componentSummaryEntryProvider);
        // Six items and three groups. The view output enters as a group through
        // viewOutputGroupProvider, which links the view graph into the render graph.
        renderSet = new ProviderSet(renderItems, renderGroups);
        Provider renderHub;
        // The local renderHub is kept for CoordinatorFactory. renderGateProvider and
        // errorRenderProvider also wrap this hub, so render contributions reach the lifecycle and
        // error sets.
        renderHubProvider = renderHub = Providers.cached(new SetHubFactory(renderSet, 0));
        displayViewProvider = Providers.cached(new MergeFactory(viewState, taskRunner, viewDetails, 0));
        Provider commonForDisplay = app.commonProvider;
        Provider defaultsForDisplay;
        displayDefaultsProvider = Providers.cached(new PairFactory(defaultsForDisplay = defaults, commonForDisplay, 1));
        Provider displayInput = app.displayInputProvider;
        Provider parentHostForDisplay = screen.parentHostProvider;
        Provider viewHub = this.viewHubProvider;
        Provider viewOutput = this.viewOutputProvider;
        // Relays the app display input together with the parent host; its entry wrapper joins the
        // display set as a group, not as an item.
        displaySourceProvider = Providers.cached(new RelayFactory(displayInput, parentHostForDisplay, 0));
        displaySourceEntryProvider = Providers.cached(new LinkFactory(displaySourceProvider, taskRunner, 1));
        Provider controllerRef;
        displayControllerProvider = new JoinFactory(controllerRef = controller, taskRunner, 0);
        ArrayList displayItems = new ArrayList<>(5);
        ArrayList displayGroups = new ArrayList<>(3);
        displayItems.add(screen.displayParentItems);
        displayItems.add(screen.displaySharedItems);
        displayGroups.add(screen.displayParentGroups);
        displayGroups.add(screen.displaySharedGroups);
        displayItems.add(displayViewProvider);
        displayItems.add(displayDefaultsProvider);
        displayGroups.add(displaySourceEntryProvider);
        displayItems.add(displayControllerProvider);
        // Five items and three groups. Its hub is aliased twice: displayHub for the coordinator
        // and displayHubRef for the presenter.
        displaySet = new ProviderSet(displayItems, displayGroups);
        Provider displayHub;
        displayHubProvider = displayHub = Providers.cached(new DisplayHubFactory(displaySet, 2));
        actionControllerProvider = new BridgeFactory(controllerRef, taskRunner, 0);
        ArrayList actionItems = new ArrayList<>(1);
        ArrayList actionGroups = new ArrayList<>(1);
        actionGroups.add(screen.actionParentGroups);
        actionItems.add(actionControllerProvider);
        // A single controller-based item plus the parent's action groups. Only renderSession reads
        // the action hub built over it.
        actionSet = new ProviderSet(actionItems, actionGroups);
        actionHubProvider = Providers.cached(new ActionHubFactory(actionSet, 1));
        Provider configExtrasForLayout = app.configExtrasProvider;
        layoutStateProvider = Providers.cached(new LayoutStateFactory(contextModuleProvider, configExtrasForLayout, 0));
        layoutEntryProvider = new LayoutEntryFactory(layoutStateProvider, taskRunner, 0);
        ArrayList layoutItems = new ArrayList<>(1);
        ArrayList layoutGroups = new ArrayList<>(1);
        layoutGroups.add(screen.layoutParentGroups);
        layoutItems.add(layoutEntryProvider);
        layoutSet = new ProviderSet(layoutItems, layoutGroups);
        layoutHubProvider = Providers.cached(new SetHubFactory(layoutSet, 2));
        Provider commonForMedia = app.commonProvider;
        mediaDefaultsProvider = Providers.cached(new ChainFactory(defaultsForDisplay, commonForMedia, 2));
        ArrayList mediaItems = new ArrayList<>(1);
        ArrayList mediaGroups = new ArrayList<>(1);
        mediaGroups.add(screen.mediaParentGroups);
        mediaItems.add(mediaDefaultsProvider);
        mediaSet = new ProviderSet(mediaItems, mediaGroups);
        Provider mediaHub;
        // Aliased twice, as mediaHub for the coordinator and mediaHubRef for the presenter.
        mediaHubProvider = mediaHub = Providers.cached(new MediaHubFactory(mediaSet, 2));
        PrefsModule prefsForGate;
        // Reuses the PrefsModule and the state provider from the start of the constructor; the
        // local prefsForGate carries that same module to lifecycleGateProvider.
        eventStateProvider = Providers.cached(new ModuleBindingFactory(prefsForGate = prefsModuleRef, state, 2));
        eventControllerProvider = new ControllerEventFactory(controllerRef, taskRunner, 0);
        Provider componentStateRef;
        eventComponentProvider = new LinkFactory(parent, componentStateRef = componentState);
        Provider contextForEvents = screen.contextProvider;
        Provider routeForEvents = app.routeSourceProvider;
        Provider parentHostForEvents = screen.parentHostProvider;
        Provider mediaHubRef = mediaHubProvider;
        Provider displayHubRef = displayHubProvider;
        Provider eventComponent = eventComponentProvider;
        Provider eventController = eventControllerProvider;
        // Uses a different ComposerFactory constructor from componentStateProvider's and is left
        // unwrapped before joining the event set.
        eventContextProvider = new ComposerFactory(parent, contextForEvents, routeForEvents, contextModuleProvider, parentHostForEvents);
        ArrayList eventItems = new ArrayList<>(8);
        ArrayList eventGroups = new ArrayList<>(4);
        eventItems.add(screen.eventParentItems);
        eventGroups.add(screen.eventParentGroups);
        eventItems.add(screen.eventSharedItems);
        eventItems.add(screen.eventLocalItems);
        eventGroups.add(screen.eventSharedGroups);
        eventGroups.add(screen.eventLocalGroups);
        eventGroups.add(screen.eventDefaultGroups);
        eventItems.add(screen.eventDefaultItems);
        eventItems.add(eventStateProvider);
        eventItems.add(eventController);
        eventItems.add(eventComponent);
        eventItems.add(eventContextProvider);
        // The event set takes the most parent contributions: four item lists and four group lists,
        // followed by four items of its own.
        eventSet = new ProviderSet(eventItems, eventGroups);
        eventHubProvider = Providers.cached(new ForwardingFactory(eventSet, 1));
        renderGateProvider = Providers.cached(new GateFactory(renderHubProvider, 1));
        // Binds the render gate through the shared PrefsModule, so lifecycle items depend on the
        // render hub.
        lifecycleGateProvider = new PrefsGateFactory(prefsForGate, renderGateProvider, 0);
        Provider commonForLifecycle = app.commonProvider;
        Provider defaultsForLifecycle;
        lifecycleDefaultsProvider = Providers.cached(new JoinFactory(defaultsForLifecycle = defaultsForDisplay, commonForLifecycle, 1));
        TaskRunner runnerRef;
        lifecycleOptionProvider = Providers.cached(new OptionStateFactory(options, runnerRef = taskRunner, moduleState, 0));
        Provider renderHubRef = renderHubProvider;
        this.lifecycleComponentProvider = new ComponentLinkFactory(parent, componentStateRef, 0);
        ArrayList lifecycleItems = new ArrayList<>(3);
        Provider eventHubRef = eventHubProvider;
        ArrayList lifecycleGroups = new ArrayList<>(2);
        lifecycleGroups.add(screen.lifecycleParentGroups);
        lifecycleItems.add(lifecycleGateProvider);
        lifecycleItems.add(lifecycleDefaultsProvider);
        lifecycleGroups.add(lifecycleOptionProvider);
        lifecycleItems.add(this.lifecycleComponentProvider);
        lifecycleSet = new ProviderSet(lifecycleItems, lifecycleGroups);
        Provider lifecycleHub;
        this.lifecycleHubProvider = lifecycleHub = Providers.cached(new LifecycleHubFactory(lifecycleSet, 1));
        // No items of its own. The feedback set holds only the parent's feedback groups, and its
        // hub factory gets no extra argument.
        List feedbackItems = Collections.emptyList();
        ArrayList feedbackGroups = new ArrayList<>(1);
        feedbackGroups.add(screen.feedbackParentGroups);
        feedbackSet = new ProviderSet(feedbackItems, feedbackGroups);
        this.feedbackHubProvider = Providers.cached(new FeedbackHubFactory(feedbackSet));
        Provider viewStateRef;
        Provider viewDetailsRef;
        this.visibilityViewProvider = Providers.cached(new ViewLinkFactory(viewStateRef = viewState, runnerRef, viewDetailsRef = viewDetails, 1));
        Provider feedbackHub = this.feedbackHubProvider;
        Provider viewOutputRef;
        this.visibilityOutputProvider = new OutputLinkFactory(parent, viewOutputRef = viewOutput, 1);
        ArrayList visibilityItems = new ArrayList<>(1);
        Provider contextModuleRef = contextModuleProvider;
        ArrayList visibilityGroups = new ArrayList<>(1);
        visibilityItems.add(this.visibilityViewProvider);
        visibilityGroups.add(this.visibilityOutputProvider);
        visibilitySet = new ProviderSet(visibilityItems, visibilityGroups);
        this.visibilityHubProvider = Providers.cached(new VisibilityHubFactory(visibilitySet, 1));
        Provider commonForProgress = app.commonProvider;
        this.progressDefaultsProvider = Providers.cached(new DefaultsLinkFactory(defaultsForLifecycle, commonForProgress, 0));
        progressControllerProvider = new EntryFactory(controllerRef, runnerRef, 0);
        this.progressOutputProvider = new OutputEntryFactory(parent, viewOutputRef, 1);
        Provider hostForConfig = app.hostSourceProvider;
        Provider parentConfigForHost = screen.parentConfigProvider;
        Provider visibilityHub = this.visibilityHubProvider;
        this.hostConfigProvider = Providers.cached(new BridgeFactory(hostForConfig, parentConfigForHost, 5));
        this.progressHostProvider = new HostEntryFactory(parent, this.hostConfigProvider, 1);
        ArrayList progressItems = new ArrayList<>(3);
        ArrayList progressGroups = new ArrayList<>(2);
        progressGroups.add(screen.progressParentGroups);
        progressItems.add(this.progressDefaultsProvider);
        progressItems.add(progressControllerProvider);
        progressGroups.add(this.progressOutputProvider);
        progressItems.add(this.progressHostProvider);
        progressSet = new ProviderSet(progressItems, progressGroups);
        // Used bare and read only by CompletionHubFactory, so progress contributions reach the
        // rest of the graph through the completion hub.
        progressHubProvider = new SetHubProvider(progressSet);
        completionViewProvider = Providers.cached(new CombinerFactory(viewStateRef, runnerRef, viewDetailsRef, 2));
        ArrayList completionItems = new ArrayList<>(1);
        // The completion set has no groups, only the view-based item.
        List completionGroups = Collections.emptyList();
        completionItems.add(completionViewProvider);
        completionSet = new ProviderSet(completionItems, completionGroups);
        Provider nodeForCompletion = app.nodeProvider;
        TaskRunner completionRunner;
        completionHubProvider = Providers.cached(new CompletionHubFactory(progressHubProvider, completionSet, completionRunner = runnerRef, nodeForCompletion, 0));
        // Re-exposes the entry hub from the start of the constructor, so entries also reach the
        // signal set and, through it, hubSummaryProvider.
        entryHubViewProvider = Providers.cached(new HubFactory(entryHub, 4));
        this.signalEntryProvider = new ForwardingFactory(entryHubViewProvider, 2);
        signalHostProvider = new HostLinkFactory(parent, this.hostConfigProvider, 1);
        ArrayList signalItems = new ArrayList<>(1);
        ArrayList signalGroups = new ArrayList<>(1);
        signalGroups.add(this.signalEntryProvider);
        signalItems.add(signalHostProvider);
        signalSet = new ProviderSet(signalItems, signalGroups);
        this.signalHubProvider = Providers.cached(new HubFactory(signalSet, 3));
        // Pairs the lifecycle and signal hubs. Only hubSummary() reads the result.
        hubSummaryProvider = ProviderPairs.pair(this.lifecycleHubProvider, this.signalHubProvider, 5);
        Provider contextModuleForErrors;
        // The local contextModuleForErrors aliases contextModuleProvider and is reused by the
        // timing hub and the extras factory.
        errorRenderProvider = Providers.cached(new LinkFactory(renderHubRef, contextModuleForErrors = contextModuleRef, 4));
        errorComponentProvider = new BridgeFactory(parent, errorRenderProvider);
        ArrayList errorItems = new ArrayList<>(1);
        List errorGroups = Collections.emptyList();
        errorItems.add(errorComponentProvider);
        errorSet = new ProviderSet(errorItems, errorGroups);
        errorHubProvider = Providers.cached(new GateFactory(errorSet, 3));
        timingOptionProvider = Providers.cached(new OptionLinkFactory(options, completionRunner, moduleState, 1));
        timingOutputProvider = new OutputViewFactory(parent, viewOutputRef, 1);
        // The timing set has no items, only groups: the parent's timing groups, the option link
        // and the parent-bound view output.
        List timingItems = Collections.emptyList();
        ArrayList timingGroups = new ArrayList<>(3);
        timingGroups.add(screen.timingParentGroups);
        timingGroups.add(timingOptionProvider);
        timingGroups.add(timingOutputProvider);
        timingSet = new ProviderSet(timingItems, timingGroups);
        Provider contextForTiming = screen.contextProvider;
        Provider timingHub;
        timingHubProvider = timingHub = Providers.cached(new MergeFactory(contextForTiming, timingSet, contextModuleForErrors, 1));
        Provider contextForExtras = screen.contextProvider;
        Provider routeForExtras = app.routeSourceProvider;
        Provider extrasSource = app.extrasSourceProvider;
        Provider extrasRef;
        extrasProvider = extrasRef = Providers.cached(new ExtrasFactory(extrasModuleRef, contextForExtras, routeForExtras, contextModuleForErrors, extrasSource));
        Provider contextForBindings = screen.contextProvider;
        Provider bindingRef;
        // bindingProvider takes extrasProvider, so extras are built first. Both are passed to
        // CoordinatorFactory through the aliases extrasRef and bindingRef.
        bindingProvider = bindingRef = Providers.cached(new TripleFactory(bindingModuleRef, contextForBindings, extrasProvider, 1));
        Provider commonForReports = app.commonProvider;
        reportComponentProvider = new ComponentReportFactory(parent, commonForReports, 2);
        ArrayList reportItems = new ArrayList<>(1);
        ArrayList reportGroups = new ArrayList<>(1);
        reportGroups.add(screen.reportParentGroups);
        reportItems.add(reportComponentProvider);
        reportSet = new ProviderSet(reportItems, reportGroups);
        Provider reportHub;
        // One component report item and the parent's report groups. The local reportHub is kept
        // only for CoordinatorFactory.
        reportHubProvider = reportHub = Providers.cached(new ReportHubFactory(reportSet, 2));
        Provider parentHub = screen.parentHubProvider;
        Provider sharedHub = screen.sharedHubProvider;
        Provider commonForCoordinator = app.commonProvider;
        Provider flagsForCoordinator = app.flagSourceProvider;
        Provider configForCoordinator = app.configSourceProvider;
        Provider configExtrasForCoordinator = app.configExtrasProvider;
        Provider viewExtrasForCoordinator = app.viewExtrasProvider;
        Provider orderForCoordinator = app.orderProvider;
        // CoordinatorFactory takes nineteen inputs: six hubs from this graph (display, render,
        // lifecycle, timing, report, media), two parent hubs, six app providers, and the option
        // set, binding, extras, assembly and fixed binding providers.
        coordinatorProvider = Providers.cached(new CoordinatorFactory(displayHub, renderHub, parentHub, lifecycleHub, sharedHub, commonForCoordinator, timingHub, optionSet, bindingRef, extrasRef, flagsForCoordinator, reportHub, configForCoordinator, configExtrasForCoordinator, viewExtrasForCoordinator, orderForCoordinator,
                mediaHub, assembly, fixedBinding));
        Provider sharedHubForPresenter = screen.sharedHubProvider;
        // PresenterFactory takes the same eleven hub providers, in the same order, that
        // hubSnapshot() reads.
        presenterProvider = Providers.cached(new PresenterFactory(displayHubRef, mediaHubRef, viewHub, renderHubRef, eventHubRef, completionHubProvider, sharedHubForPresenter, feedbackHub, this.lifecycleHubProvider, errorHubProvider, visibilityHub));
    }

    /**
     * Builds a RenderSetup of screen values, hubs and entries, then a RenderSession from that
     * setup, the parent's Android Context, the module handle and state, an output bundle, hubs,
     * the render gate and services. Each call reads the providers again and builds new bundles.
     */
    @Override
    public final RenderSession renderSession() {
        ContextInfo info = (ContextInfo) contextModule.info;
        // The value is cast and then null-checked. A null info or options in the ContextModule
        // ends the call with a NullPointerException carrying this message before anything else is
        // built.
        Objects.requireNonNull(info, "Cannot return null from a non-@Nullable @Provides method");
        ContextOptions options = (ContextOptions) contextModule.options;
        Objects.requireNonNull(options, "Cannot return null from a non-@Nullable @Provides method");
        EntryHub entryHub = (EntryHub) entryHubProvider.get();
        EventHub eventHub = (EventHub) eventHubProvider.get();
        ParentOptions parentOptions = parentComponent.baseConfig.options;
        // contextModule.options is read three times in this method (setup, summary and session),
        // and each read is null-checked on its own.
        ContextOptions summaryOptions = (ContextOptions) contextModule.options;
        Objects.requireNonNull(summaryOptions, "Cannot return null from a non-@Nullable @Provides method");
        RenderComponent infoSource = parentComponent;
        String name = contextModule.name;
        ParentInfo parentInfo = (ParentInfo) infoSource.infoProvider.get();
        RenderComponent labelSource = parentComponent;
        ContextDetails details = contextModule.details();
        String label = (String) labelSource.labelProvider.get();
        // Combines the screen's options, name and details with the parent's info and label.
        ContextSummary summary = new ContextSummary(summaryOptions, name, parentInfo, details, label);
        SharedDefaults defaults = (SharedDefaults) defaultsProvider.get();
        RenderComponent entriesSource = parentComponent;
        int tag = FrozenSet.tag;
        // The builder receives all of the parent's base config entries, then one ValuePair of the
        // parent's value source and the static default value.
        SetBuilder entriesBuilder = new SetBuilder(2);
        entriesBuilder.addAll(entriesSource.baseConfig.entries);
        ValueSource valueSource = (ValueSource) parentComponent.valueProvider.get();
        DefaultValue defaultValue = ValueDefaults.value;
        // The static default is null-checked in the same way as the module results above.
        Objects.requireNonNull(defaultValue, "Cannot return null from a non-@Nullable @Provides method");
        entriesBuilder.add(new ValuePair(valueSource, defaultValue));
        FrozenSet entries = entriesBuilder.build();
        EntryBundle entryBundle = new EntryBundle(entries);
        ActionHub actionHub = (ActionHub) actionHubProvider.get();
        // The setup carries three hubs from this graph (entry, event, action), along with the
        // screen info and options, the parent options, the summary, the defaults and the entry
        // bundle.
        RenderSetup setup = new RenderSetup(info, options, entryHub, eventHub, parentOptions, summary, defaults, entryBundle, actionHub);
        Context context = (Context) parentComponent.contextProvider.get();
        Provider viewOutput = this.viewOutputProvider;
        BaseComponentModule module = this.componentModule;
        ModuleHandle handle = module.handle;
        ModuleState state = module.state;
        // The output bundle is built from whatever componentModule.entriesFor returns for the
        // current view output, then a summary entry and a host entry. A null set from entriesFor
        // fails the call with NullPointerException.
        SetBuilder outputsBuilder = new SetBuilder(3);
        ViewOutput output = (ViewOutput) viewOutput.get();
        Set set = this.componentModule.entriesFor(output);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        outputsBuilder.addAll(set);
        outputsBuilder.add(BaseComponentModule.summaryEntry((ComponentSummary) componentSummaryProvider.get()));
        outputsBuilder.add(BaseComponentModule.hostEntry((HostConfig) this.hostConfigProvider.get()));
        FrozenSet outputs = outputsBuilder.build();
        OutputBundle outputBundle = new OutputBundle(outputs);
        CompletionHub completionHub = (CompletionHub) completionHubProvider.get();
        ParentHub parentHub = (ParentHub) parentComponent.parentHubProvider.get();
        RenderGate gate = (RenderGate) renderGateProvider.get();
        ContextOptions sessionOptions = (ContextOptions) contextModule.options;
        Objects.requireNonNull(sessionOptions, "Cannot return null from a non-@Nullable @Provides method");
        AppService service = (AppService) appModule.serviceProvider.get();
        ParentService parentService = (ParentService) parentComponent.parentServiceProvider.get();
        return new RenderSession(setup, context, handle, state, outputBundle, completionHub, parentHub, gate, sessionOptions, service, parentService);
    }

    /**
     * Reads eleven hubs, ten from this graph and the shared hub from the parent, in the order that
     * PresenterFactory receives them.
     */
    @Override
    public final HubSnapshot hubSnapshot() {
        Provider displayHub = displayHubProvider;
        return new HubSnapshot((DisplayHub) displayHub.get(), (MediaHub) mediaHubProvider.get(), (ViewHub) viewHubProvider.get(), (RenderHub) renderHubProvider.get(), (EventHub) eventHubProvider.get(), (CompletionHub) completionHubProvider.get(),
                (SharedHub) parentComponent.sharedHubProvider.get(), (FeedbackHub) feedbackHubProvider.get(), (LifecycleHub) lifecycleHubProvider.get(), (ErrorHub) errorHubProvider.get(), (VisibilityHub) visibilityHubProvider.get());
    }

    @Override
    public final HubSummary hubSummary() {
        return (HubSummary) hubSummaryProvider.get();
    }

    @Override
    public final Coordinator coordinator() {
        return (Coordinator) coordinatorProvider.get();
    }

    @Override
    public final Presenter presenter() {
        return (Presenter) presenterProvider.get();
    }

    /**
     * This accessor and the ones below each return the current value of one stored provider, cast
     * to the declared type; a provider yielding another type would fail here with
     * ClassCastException.
     */
    @Override
    public final DisplayHub displayHub() {
        return (DisplayHub) displayHubProvider.get();
    }

    @Override
    public final ViewHub viewHub() {
        return (ViewHub) viewHubProvider.get();
    }

    @Override
    public final EntryHub entryHub() {
        return (EntryHub) entryHubProvider.get();
    }

    @Override
    public final RenderHub renderHub() {
        return (RenderHub) renderHubProvider.get();
    }

    @Override
    public final LifecycleHub lifecycleHub() {
        return (LifecycleHub) lifecycleHubProvider.get();
    }

    @Override
    public final ErrorHub errorHub() {
        return (ErrorHub) errorHubProvider.get();
    }
}
