/*
 * Builds, in its constructor, a graph of provider objects for one view scope from a ka0, a ra0, a
 * vn and a qe0, then hands objects out of that graph through w, x, y, p and q. Most fields hold
 * dg2 providers: some are wrapped by tf2.c, some are plain, and several are bg2 groups made from
 * one list of single providers and one list of collection providers. The accessors call a() on
 * fields the constructor assigns, so they only work once construction is finished.
 * createSetBindings builds a new collection on every call, and w, x and y each call it once.
 */
package app.ads.render;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

// Wires the providers of one view scope and builds the objects handed out by it.
public final class ViewComponent extends le0 {
    /**
     * The four constructor arguments are stored as given, and the accessors also read their fields
     * directly (viewModule.u and .v, screenModule.a to .d, appModule.T and others), not only
     * through the providers below.
     */
    public final ka0 appComponent;
    public final ra0 appModule;
    /**
     * These four are created here rather than passed in, so each ViewComponent has its own copies,
     * shared only inside its graph: listeners feeds listenerProvider, pageStateSetBindingsB and
     * pageStateStateProvider; cache feeds only eventProvider; subscriptions only
     * pageStateSetHelperE; lifecycle only pageStateSetStateProviderE.
     */
    public final ge.i_2 listeners;
    public final a.c_2 cache;
    public final qe0 screenModule;
    public final vn viewModule;
    public final j7.a_2 subscriptions;
    public final c9.e_2 lifecycle;
    /**
     * Built from viewModule alone and passed into many later providers (data, network, upload,
     * presenter, cache, page and listener wrappers), which is why it is assigned first.
     */
    public final dg2 contextProvider;
    public final dg2 dataProvider;
    public final dg2 listenerProvider;
    public final dg2 loaderProvider;
    public final dg2 networkProvider;
    public final dg2 fetchProvider;
    public final dg2 responseProvider;
    public final dg2 parserProvider;
    public final dg2 keyProvider;
    public final dg2 keyLoader;
    public final dg2 screenHelper;
    public final dg2 screenFactory;
    public final dg2 eventProvider;
    public final dg2 setBindings;
    public final dg2 bindingSetProvider;
    public final dg2 rendererProvider;
    public final dg2 factoryProvider;
    public final dg2 clockProvider;
    public final dg2 timerProvider;
    public final dg2 configProvider;
    public final dg2 schedulerProvider;
    public final dg2 bidderProvider;
    public final dg2 uploadProvider;
    public final dg2 stateProvider;
    public final dg2 presenterProvider;
    public final dg2 lifecycleProvider;
    public final dg2 cacheProvider;
    public final dg2 cacheFactory;
    public final dg2 launcherSetBindings;
    public final dg2 launcherStateProvider;
    public final dg2 presenterStateProvider;
    public final dg2 viewStateProvider;
    public final dg2 presenterFactory;
    public final dg2 permissionProvider;
    public final dg2 titleProvider;
    public final dg2 viewFactory;
    public final dg2 titleBinder;
    public final dg2 titleSetBindings;
    public final dg2 launcherProvider;
    public final dg2 listenerProviderB;
    public final dg2 closeListener;
    public final dg2 openListener;
    public final dg2 toggleProvider;
    public final dg2 refreshProvider;
    public final dg2 refreshSetBindings;
    public final dg2 refreshWrapper;
    public final dg2 refreshFactory;
    public final dg2 resizeFactory;
    public final dg2 sizeProvider;
    public final dg2 sizeSetBindings;
    public final dg2 pageProvider;
    public final dg2 pageFactory;
    public final dg2 pageBinder;
    public final dg2 pageSetBindings;
    public final dg2 pageWrapper;
    public final dg2 pageState;
    public final dg2 pageStateFactory;
    public final dg2 pageStateBinder;
    public final dg2 pageStateSetBindings;
    public final dg2 pageStateWrapper;
    public final dg2 pageStateProvider;
    public final dg2 pageStateHelper;
    public final dg2 pageStateListener;
    public final dg2 pageStateProviderB;
    public final dg2 pageStateFactoryB;
    public final dg2 pageStateBinderB;
    public final dg2 pageStateSetBindingsB;
    public final dg2 pageStateWrapperB;
    public final dg2 pageStateStateProvider;
    public final dg2 pageStateLoader;
    public final dg2 pageStateHelperB;
    public final dg2 pageStateSetProvider;
    public final dg2 pageStateSetBinderB;
    public final dg2 pageStateSetSetBindings;
    public final dg2 pageStateSetWrapper;
    public final dg2 pageStateSetState;
    public final dg2 pageStateSetStateProvider;
    public final dg2 pageStateSetHelper;
    public final dg2 pageStateSetListener;
    public final dg2 pageStateSetProviderB;
    public final dg2 pageStateSetFactoryB;
    public final dg2 pageStateSetBinderC;
    public final dg2 pageStateSetSetBindingsB;
    public final dg2 pageStateSetStateProviderB;
    public final dg2 pageStateSetHelperB;
    public final dg2 pageStateSetListenerB;
    public final dg2 pageStateSetListenerC;
    public final dg2 pageStateSetProviderC;
    public final dg2 pageStateSetFactoryC;
    public final dg2 pageStateSetBinderD;
    public final dg2 pageStateSetSetBindingsC;
    public final dg2 pageStateSetWrapperC;
    public final dg2 pageStateSetStateProviderC;
    public final dg2 pageStateSetHelperC;
    public final dg2 pageStateSetListenerD;
    public final dg2 pageStateSetProviderD;
    public final dg2 pageStateSetFactoryD;
    public final dg2 pageStateSetBinderE;
    public final dg2 pageStateSetSetBindingsD;
    public final dg2 pageStateSetWrapperD;
    public final dg2 pageStateSetStateProviderD;
    public final dg2 pageStateSetHelperD;
    public final dg2 pageStateSetListenerE;
    public final dg2 pageStateSetProviderE;
    public final dg2 pageStateSetFactoryE;
    public final dg2 pageStateSetBinderF;
    public final dg2 pageStateSetWrapperE;
    public final dg2 pageStateSetStateProviderE;
    public final dg2 pageStateSetHelperE;
    public final dg2 pageStateSetListenerF;
    public final dg2 pageStateSetProviderF;
    public final dg2 pageStateSetFactoryF;
    public final dg2 presenterPageStateBinderF;

    /**
     * Assigns every provider in dependency order: Java rejects reading a blank final field before
     * it is assigned, so a line cannot move above the lines that assign the fields it reads. The
     * one cycle, through pageStateSetBinderE, is broken with a placeholder.
     */
    public ViewComponent(ka0 component, ra0 appModule, vn viewModule, qe0 screenModule) {
        this.appComponent = component;
        this.appModule = appModule;
        this.listeners = new ge.i_2();
        this.cache = new a.c_2();
        this.screenModule = screenModule;
        this.viewModule = viewModule;
        this.subscriptions = new j7.a_2();
        this.lifecycle = new c9.e_2();
        this.contextProvider = new lg0(viewModule);
        this.dataProvider = tf2.c(new hi0(appModule.T, contextProvider, component.D0, 0));
        this.listenerProvider = tf2.c(new dh0(listeners, dataProvider, 1));
        this.loaderProvider = tf2.c(new nl0(component.E0, 2));
        this.networkProvider = tf2.c(new vd0(contextProvider, 0));
        this.fetchProvider = tf2.c(new r6.i_2(component.i, networkProvider, ab.k_2.w, 1));
        this.responseProvider = tf2.c(new q90(component.h, fetchProvider, 1));
        this.parserProvider = tf2.c(new rd0(fetchProvider, loaderProvider, ll.w));
        // Ends a chain that starts at networkProvider: fetchProvider is built on it,
        // responseProvider and parserProvider on fetchProvider, and this provider on those plus
        // loaderProvider. keyLoader, sizeProvider and pageStateSetFactoryE each pair it with
        // ab.k_2.z and networkProvider again.
        this.keyProvider = tf2.c(new qd0(loaderProvider, responseProvider, component.p, parserProvider, component.r));
        this.keyLoader = tf2.c(new v10(keyProvider, ab.k_2.z, networkProvider, 1));
        // Left unwrapped and reused by screenFactory, presenterProvider, listenerProviderB and the
        // ne0 built near the end.
        this.screenHelper = new df0(screenModule);
        this.screenFactory = new rt0(screenHelper);
        this.eventProvider = new s90(cache, screenFactory, 4);
        // Each bg2 gets two lists. In createSetBindings, f3 (placed in a set list below) yields an
        // Iterable and e3 (placed in an item list) yields one lm0, so the second list takes
        // providers of collections. The initial capacities, 2 and 3 here, equal the adds that
        // follow; ArrayList grows past them, so an extra entry needs no change to the number.
        ArrayList setBindingsItems = new ArrayList<>(2);
        ArrayList setBindingsSets = new ArrayList<>(3);
        setBindingsSets.add(appModule.M2);
        setBindingsSets.add(appModule.N2);
        setBindingsItems.add(listenerProvider);
        setBindingsSets.add(keyLoader);
        setBindingsItems.add(eventProvider);
        // The adds interleave the two lists, but only the order within each list reaches bg2:
        // items are [listenerProvider, eventProvider], sets are [M2, N2, keyLoader].
        this.setBindings = new bg2(setBindingsItems, setBindingsSets);
        this.bindingSetProvider = tf2.c(new l6.u0_2(setBindings, 1));
        // Has no inputs. factoryProvider, permissionProvider, toggleProvider, refreshProvider,
        // pageStateSetBindings, pageStateHelper, pageStateLoader and pageStateSetHelper each pair
        // it with component.p, and y reads it directly for bg0.
        this.rendererProvider = tf2.c(hc.a_2.x);
        // Built through db.h_2.c with the same two inputs the other renderer-based providers take,
        // not wrapped by tf2.c.
        this.factoryProvider = db.h_2.c(rendererProvider, component.p, 3);
        this.clockProvider = new og0(viewModule);
        this.timerProvider = new ng0(viewModule);
        this.configProvider = tf2.c(new ob0(component.h, 3));
        this.schedulerProvider = tf2.c(f.b_2.c0);
        this.bidderProvider = tf2.c(new ad0(component.h, component.l0,
                configProvider, schedulerProvider, ab.k_2.z, component.m0, component.n, 0));
        this.uploadProvider = tf2.c(new uh1(component.Y, component.Z, contextProvider, timerProvider, bidderProvider, appModule.V0));
        this.stateProvider = new re0(screenModule);
        // Combines fifteen inputs. Its value reaches the rest of the graph through lh0, kh0, nh0,
        // ph0, mh0 and oh0, each constructed as (presenterProvider, ab.k_2.z, 0), and
        // createSetBindings pairs it with j40.a.
        this.presenterProvider = tf2.c(new jd0(component.h, ab.k_2.z, component.p, component.n, clockProvider, contextProvider, appModule.B1, uploadProvider,
                stateProvider, screenHelper, component.W, appModule.G1, component.w0, appModule.V0, appModule.R2));
        this.lifecycleProvider = new lh0(presenterProvider, ab.k_2.z, 0);
        this.cacheProvider = tf2.c(new cd0(contextProvider, component.j0, 0));
        this.cacheFactory = new o20(cacheProvider, ab.k_2.z, 4);
        // Four single entries and two set entries, matching the capacities.
        ArrayList launcherItems = new ArrayList<>(4);
        ArrayList launcherSets = new ArrayList<>(2);
        launcherItems.add(appModule.O2);
        launcherSets.add(appModule.P2);
        launcherSets.add(appModule.Q2);
        launcherItems.add(factoryProvider);
        launcherItems.add(lifecycleProvider);
        launcherItems.add(cacheFactory);
        this.launcherSetBindings = new bg2(launcherItems, launcherSets);
        this.launcherStateProvider = tf2.c(new sj0(launcherSetBindings, 0));
        this.presenterStateProvider = tf2.c(new eu0(component.h, component.v0, component.a0, clockProvider, contextProvider, component.Y));
        this.viewStateProvider = tf2.c(new a01(component.h, component.v0, clockProvider, contextProvider, component.Y, component.o, appModule.i));
        // presenterStateProvider and viewStateProvider always appear together with ab.k_2.z
        // between them: here, in openListener, pageStateSetWrapper and pageStateSetBinderC.
        this.presenterFactory = tf2.c(new yh0(presenterStateProvider, ab.k_2.z, viewStateProvider, 0));
        this.permissionProvider = tf2.c(new qg0(rendererProvider, component.p, 1));
        this.titleProvider = tf2.c(new rh0(component.n0, appModule.n, 0));
        this.viewFactory = tf2.c(new nh0(titleProvider, ab.k_2.z, 1));
        this.titleBinder = new kh0(presenterProvider, ab.k_2.z, 0);
        // Five items (S2, T2, presenterFactory, permissionProvider, titleBinder) and three sets
        // (U2, V2, viewFactory).
        ArrayList titleItems = new ArrayList<>(5);
        ArrayList titleSets = new ArrayList<>(3);
        titleItems.add(appModule.S2);
        titleItems.add(appModule.T2);
        titleSets.add(appModule.U2);
        titleSets.add(appModule.V2);
        titleItems.add(presenterFactory);
        titleItems.add(permissionProvider);
        titleSets.add(viewFactory);
        titleItems.add(titleBinder);
        this.titleSetBindings = new bg2(titleItems, titleSets);
        // Read by w and x as their first argument and fed into presenterPageStateBinderF.
        this.launcherProvider = tf2.c(new qb0(titleSetBindings, 2));
        this.listenerProviderB = tf2.c(new sf0(component.h, screenHelper, contextProvider, component.i, 0));
        this.closeListener = new ye0(screenModule, listenerProviderB, 0);
        this.openListener = tf2.c(new zh0(presenterStateProvider, ab.k_2.z, viewStateProvider, 0));
        this.toggleProvider = tf2.c(new ih0(rendererProvider, component.p, 1));
        this.refreshProvider = tf2.c(new mh0(rendererProvider, component.p, 1));
        ArrayList refreshItems = new ArrayList<>(1);
        ArrayList refreshSets = new ArrayList<>(1);
        refreshSets.add(appModule.a3);
        refreshItems.add(refreshProvider);
        this.refreshSetBindings = new bg2(refreshItems, refreshSets);
        this.refreshWrapper = tf2.c(new ih0(refreshSetBindings, contextProvider, 2));
        this.refreshFactory = new qg0(refreshWrapper, ab.k_2.z, 0);
        this.resizeFactory = new nh0(presenterProvider, ab.k_2.z, 0);
        this.sizeProvider = tf2.c(new sd0(keyProvider, ab.k_2.z, networkProvider, 0));
        // Seven items and three sets, matching the capacities; closeListener through resizeFactory
        // are the component's own contributions.
        ArrayList sizeItems = new ArrayList<>(7);
        ArrayList sizeSets = new ArrayList<>(3);
        sizeItems.add(appModule.W2);
        sizeItems.add(appModule.X2);
        sizeSets.add(appModule.Y2);
        sizeSets.add(appModule.Z2);
        sizeItems.add(closeListener);
        sizeItems.add(openListener);
        sizeItems.add(toggleProvider);
        sizeItems.add(refreshFactory);
        sizeItems.add(resizeFactory);
        sizeSets.add(sizeProvider);
        this.sizeSetBindings = new bg2(sizeItems, sizeSets);
        // Read by p, w and x, and also feeds pageStateBinderB below.
        this.pageProvider = tf2.c(new pc0(sizeSetBindings, 2));
        this.pageFactory = new ph0(presenterProvider, ab.k_2.z, 0);
        ArrayList pageItems = new ArrayList<>(1);
        ArrayList pageSets = new ArrayList<>(1);
        pageSets.add(appModule.b3);
        pageItems.add(pageFactory);
        this.pageBinder = new bg2(pageItems, pageSets);
        this.pageSetBindings = tf2.c(new pl0(pageBinder, 1));
        this.pageWrapper = tf2.c(new tm0(contextProvider, component.Z, 0));
        this.pageState = new jh0(pageWrapper, ab.k_2.z, 0);
        ArrayList pageStateItems = new ArrayList<>(1);
        ArrayList pageStateSets = new ArrayList<>(1);
        pageStateSets.add(appModule.c3);
        pageStateItems.add(pageState);
        this.pageStateFactory = new bg2(pageStateItems, pageStateSets);
        this.pageStateBinder = tf2.c(new sj0(pageStateFactory, 2));
        this.pageStateSetBindings = tf2.c(new q90(rendererProvider, component.p, 2));
        ArrayList pageStateWrapperItems = new ArrayList<>(1);
        ArrayList pageStateWrapperSets = new ArrayList<>(1);
        pageStateWrapperSets.add(appModule.d3);
        pageStateWrapperItems.add(pageStateSetBindings);
        this.pageStateWrapper = new bg2(pageStateWrapperItems, pageStateWrapperSets);
        this.pageStateProvider = tf2.c(new bc0(pageStateWrapper, 2));
        this.pageStateHelper = tf2.c(new jh0(rendererProvider, component.p, 1));
        this.pageStateListener = new o20(refreshWrapper, ab.k_2.z, 2);
        ArrayList pageStateProviderItems = new ArrayList<>(2);
        ArrayList pageStateProviderSets = new ArrayList<>(1);
        pageStateProviderSets.add(appModule.j3);
        pageStateProviderItems.add(pageStateHelper);
        pageStateProviderItems.add(pageStateListener);
        this.pageStateProviderB = new bg2(pageStateProviderItems, pageStateProviderSets);
        this.pageStateFactoryB = tf2.c(new qb0(pageStateProviderB, 3));
        // Combines contextProvider, pageProvider and pageStateFactoryB. Its value goes to xe0 and
        // af0 through screenModule, and createSetBindings pairs it with j40.f.
        this.pageStateBinderB = tf2.c(new r6.i_2(contextProvider, pageProvider, pageStateFactoryB, 2));
        this.pageStateSetBindingsB = tf2.c(new s90(listeners, dataProvider, 2));
        this.pageStateWrapperB = tf2.c(new pb0(launcherStateProvider, 1));
        this.pageStateStateProvider = new xh0(listeners, pageStateWrapperB, 0);
        this.pageStateLoader = tf2.c(new kh0(rendererProvider, component.p, 1));
        ArrayList pageStateHelperItems = new ArrayList<>(2);
        ArrayList pageStateHelperSets = new ArrayList<>(1);
        pageStateHelperSets.add(appModule.o3);
        pageStateHelperItems.add(pageStateStateProvider);
        pageStateHelperItems.add(pageStateLoader);
        this.pageStateHelperB = new bg2(pageStateHelperItems, pageStateHelperSets);
        this.pageStateSetProvider = tf2.c(new gh0(pageStateHelperB, 1));
        // This bg2 has only the set entry p3. Collections.emptyList is immutable, so an item
        // cannot be added to this list later; it would need to become an ArrayList.
        List pageStateSetBinderItems = Collections.emptyList();
        ArrayList pageStateSetBinderSets = new ArrayList<>(1);
        pageStateSetBinderSets.add(appModule.p3);
        this.pageStateSetBinderB = new bg2(pageStateSetBinderItems, pageStateSetBinderSets);
        this.pageStateSetSetBindings = tf2.c(new cn0(pageStateSetBinderB));
        this.pageStateSetWrapper = tf2.c(new gf0(presenterStateProvider, ab.k_2.z, viewStateProvider, 1));
        ArrayList pageStateSetStateItems = new ArrayList<>(1);
        // Mirror case: one item and no sets, again with an immutable empty list.
        List pageStateSetStateSets = Collections.emptyList();
        pageStateSetStateItems.add(pageStateSetWrapper);
        this.pageStateSetState = new bg2(pageStateSetStateItems, pageStateSetStateSets);
        this.pageStateSetStateProvider = tf2.c(new xf0(pageStateSetState, 1));
        this.pageStateSetHelper = tf2.c(new wh0(rendererProvider, component.p, 0));
        this.pageStateSetListener = new mh0(presenterProvider, ab.k_2.z, 0);
        ArrayList pageStateSetProviderItems = new ArrayList<>(2);
        ArrayList pageStateSetProviderSets = new ArrayList<>(1);
        pageStateSetProviderSets.add(appModule.q3);
        pageStateSetProviderItems.add(pageStateSetHelper);
        pageStateSetProviderItems.add(pageStateSetListener);
        this.pageStateSetProviderB = new bg2(pageStateSetProviderItems, pageStateSetProviderSets);
        this.pageStateSetFactoryB = new gj0(pageStateSetProviderB);
        this.pageStateSetBinderC = tf2.c(new v10(presenterStateProvider, ab.k_2.z, viewStateProvider, 2));
        ArrayList pageStateSetSetBindingsItems = new ArrayList<>(1);
        List pageStateSetSetBindingsSets = Collections.emptyList();
        pageStateSetSetBindingsItems.add(pageStateSetBinderC);
        this.pageStateSetSetBindingsB = new bg2(pageStateSetSetBindingsItems, pageStateSetSetBindingsSets);
        // Read by w and x as their last argument.
        this.pageStateSetStateProviderB = tf2.c(new hj0(pageStateSetFactoryB, pageStateSetSetBindingsB, ab.k_2.z, component.n, 0));
        this.pageStateSetHelperB = new xe0(screenModule, pageStateBinderB, 0);
        this.pageStateSetListenerB = new ze0(screenModule, listenerProviderB, 0);
        this.pageStateSetListenerC = new we0(screenModule, appModule.T, component.i, contextProvider, appModule.n);
        this.pageStateSetProviderC = new oh0(presenterProvider, ab.k_2.z, 0);
        // Eight items and five sets. createSetBindings collects e3 to i3 and values built on
        // pageStateBinderB, listenerProviderB, pageStateSetBindingsB and presenterProvider on its
        // own, without reading this group, so an edit here is not seen there.
        ArrayList pageStateSetFactoryItems = new ArrayList<>(8);
        ArrayList pageStateSetFactorySets = new ArrayList<>(5);
        pageStateSetFactoryItems.add(appModule.e3);
        pageStateSetFactorySets.add(appModule.f3);
        pageStateSetFactoryItems.add(appModule.g3);
        pageStateSetFactoryItems.add(appModule.h3);
        pageStateSetFactorySets.add(appModule.s3);
        pageStateSetFactorySets.add(appModule.t3);
        pageStateSetFactorySets.add(appModule.u3);
        pageStateSetFactoryItems.add(appModule.i3);
        pageStateSetFactorySets.add(pageStateSetHelperB);
        pageStateSetFactoryItems.add(pageStateSetListenerB);
        pageStateSetFactoryItems.add(pageStateSetListenerC);
        pageStateSetFactoryItems.add(pageStateSetBindingsB);
        pageStateSetFactoryItems.add(pageStateSetProviderC);
        this.pageStateSetFactoryC = new bg2(pageStateSetFactoryItems, pageStateSetFactorySets);
        this.pageStateSetBinderD = new o20(screenModule, pageStateSetFactoryC);
        this.pageStateSetSetBindingsC = new mg0(viewModule);
        this.pageStateSetWrapperC = new vi0(contextProvider, pageStateSetSetBindingsC, appModule.x1, timerProvider, appModule.o);
        ArrayList pageStateSetStateProviderItems = new ArrayList<>(1);
        ArrayList pageStateSetStateProviderSets = new ArrayList<>(1);
        pageStateSetStateProviderSets.add(appModule.w3);
        pageStateSetStateProviderItems.add(appModule.x3);
        this.pageStateSetStateProviderC = new bg2(pageStateSetStateProviderItems, pageStateSetStateProviderSets);
        this.pageStateSetHelperC = new xj0(pageStateSetStateProviderC);
        // Nine inputs, including bindingSetProvider, rendererProvider and pageSetBindings, which y
        // also reads directly; this provider then goes into the ne0 below.
        this.pageStateSetListenerD = new vh0(clockProvider, contextProvider, bindingSetProvider, pageStateSetBinderD, appModule.v3, pageStateSetWrapperC, rendererProvider, pageStateSetHelperC, pageSetBindings);
        this.pageStateSetProviderD = new se0(screenModule);
        this.pageStateSetFactoryD = new ue0(screenModule);
        // Created empty because of a cycle: ne0 on the next line needs it, its eventual target o11
        // needs pageStateSetWrapperD, and pageStateSetWrapperD wraps that same ne0. The
        // placeholder must exist before ne0 is built, and sf2.b must run after ve0 is built.
        this.pageStateSetBinderE = new sf2();
        this.pageStateSetSetBindingsD = new ne0(pageStateSetListenerD, appModule.T, pageStateSetProviderD, stateProvider, screenHelper, pageStateSetFactoryD, appModule.y3, pageStateBinder, pageStateSetBinderE, component.p);
        this.pageStateSetWrapperD = new ve0(screenModule, pageStateSetSetBindingsD);
        // Completes the placeholder provider created above, which the bindings before depend on.
        sf2.b(pageStateSetBinderE, new o11(appModule.T, appModule.r3, appModule.n, pageStateSetWrapperD, component.a0, 1));
        this.pageStateSetStateProviderD = new af0(screenModule, pageStateBinderB, 0);
        this.pageStateSetHelperD = new bf0(screenModule, component.h, appModule.n);
        this.pageStateSetListenerE = tf2.c(new lc0(pageStateSetHelperD, 1));
        this.pageStateSetProviderE = new o21(screenModule, pageStateSetListenerE, ab.k_2.z);
        this.pageStateSetFactoryE = tf2.c(new x10(keyProvider, ab.k_2.z, networkProvider, 1));
        ArrayList pageStateSetBinderFItems = new ArrayList<>(1);
        ArrayList pageStateSetBinderFSets = new ArrayList<>(3);
        pageStateSetBinderFSets.add(appModule.C3);
        pageStateSetBinderFSets.add(pageStateSetStateProviderD);
        pageStateSetBinderFItems.add(pageStateSetProviderE);
        pageStateSetBinderFSets.add(pageStateSetFactoryE);
        this.pageStateSetBinderF = new bg2(pageStateSetBinderFItems, pageStateSetBinderFSets);
        this.pageStateSetWrapperE = tf2.c(new yh0(appModule.T, pageStateSetBinderF, contextProvider, 1));
        // Takes the lifecycle created by this component. pageStateSetHelperE then combines it with
        // subscriptions, and both go into presenterPageStateBinderF.
        this.pageStateSetStateProviderE = tf2.c(new wi0(lifecycle, appModule.T, component.i, contextProvider, component.F0));
        this.pageStateSetHelperE = tf2.c(new rd0(subscriptions, appModule.T, pageStateSetStateProviderE, 1));
        this.pageStateSetListenerF = new cf0(screenModule, appModule.H1, 0);
        ArrayList pageStateSetProviderFItems = new ArrayList<>(1);
        ArrayList pageStateSetProviderFSets = new ArrayList<>(1);
        pageStateSetProviderFSets.add(appModule.D3);
        pageStateSetProviderFItems.add(pageStateSetListenerF);
        this.pageStateSetProviderF = new bg2(pageStateSetProviderFItems, pageStateSetProviderFSets);
        this.pageStateSetFactoryF = tf2.c(new jc0(pageStateSetProviderF, 2));
        // Assigned last because it reads nineteen fields from across the graph, among them the
        // launcher, key, bidder and scheduler providers.
        this.presenterPageStateBinderF = tf2.c(new kt0(launcherProvider, launcherStateProvider, appModule.B3, pageStateSetProvider, appModule.n3_3, component.p,
                pageStateSetWrapperE, keyProvider, pageStateSetHelperE, pageStateSetStateProviderE, component.W, pageStateSetFactoryF, component.Y, component.Z,
                component.a0, component.o, pageStateProvider, bidderProvider, schedulerProvider));
    }

    /**
     * Gets one value from each of ten sources and passes them by position to x51, so the order
     * must follow x51's constructor. createSetBindings supplies a newly built collection; the rest
     * come from a() on stored providers.
     */
    @Override
    public final x51 w() {
        return new x51((xi0) launcherProvider.a(), (om0) pageStateProvider.a(), (jj0) pageProvider.a(), (rj0) launcherStateProvider.a(),
                createSetBindings(), (zk0) appModule.n3_3.a(), (fk0) pageStateSetProvider.a(), (bn0) pageStateSetSetBindings.a(),
                (wk0) pageStateSetStateProvider.a(), (fj0) pageStateSetStateProviderB.a());
    }

    /**
     * The same ten arguments in the same order as w, but passed to b61; the two lists are written
     * out separately, so changing one does not change the other.
     */
    @Override
    public final b61 x() {
        return new b61((xi0) launcherProvider.a(), (om0) pageStateProvider.a(), (jj0) pageProvider.a(), (rj0) launcherStateProvider.a(),
                createSetBindings(), (zk0) appModule.n3_3.a(), (fk0) pageStateSetProvider.a(), (bn0) pageStateSetSetBindings.a(),
                (wk0) pageStateSetStateProvider.a(), (fj0) pageStateSetStateProviderB.a());
    }

    /**
     * Works in two stages. It first builds a bg0 from view-module values, bindingSetProvider, a
     * new createSetBindings result, a ui0, a one-listener group and pageSetBindings. It then wraps
     * that in an me0 with the context, screen-module values, a clock, the page state, a qf2 from
     * the placeholder and an executor.
     */
    @Override
    public final ke0 y() {
        jh1 presenterName = (jh1) viewModule.u;
        // Objects.requireNonNull throws NullPointerException with this message when the field is
        // null, so y stops before passing null into bg0 or me0.
        Objects.requireNonNull(presenterName, "Cannot return null from a non-@Nullable @Provides method");
        bh1 presenterContext = (bh1) viewModule.v;
        Objects.requireNonNull(presenterContext, "Cannot return null from a non-@Nullable @Provides method");
        oj0 bindings = (oj0) bindingSetProvider.a();
        uj0 boundSet = createSetBindings();
        wf1 analytics = appModule.a_5.o;
        // Reads the same viewModule.v a second time, for ui0 instead of bg0.
        bh1 uiContext = (bh1) viewModule.v;
        Objects.requireNonNull(uiContext, "Cannot return null from a non-@Nullable @Provides method");
        String viewKey = viewModule.t;
        f21 details = (f21) appModule.x1.a();
        dh1 listContext = viewModule.a();
        String label = (String) appModule.o.a();
        ui0 uiState = new ui0(uiContext, viewKey, details, listContext, label);
        rk0 renderer = (rk0) rendererProvider.a();
        // The 2 equals the two calls that follow: C with the collection a_5.g and B with one lm0
        // pairing the qv0 listener with j40.a.
        lt1 builder = new lt1(2);
        builder.C(appModule.a_5.g);
        qv0 listener = (qv0) appModule.x.a();
        bx1 primaryExecutor = j40.a;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.B(new lm0(listener, primaryExecutor));
        mt1 listenerSet = builder.D();
        wj0 listenerGroup = new wj0(listenerSet);
        jm0 pageSet = (jm0) pageSetBindings.a();
        bg0 presenter = new bg0(presenterName, presenterContext, bindings, boundSet, analytics, uiState, renderer, listenerGroup, pageSet);
        Context context = (Context) appModule.T.a();
        ch1 screenHolder = screenModule.c;
        Objects.requireNonNull(screenHolder, "Cannot return null from a non-@Nullable @Provides method");
        View view = screenModule.b;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        // Unlike the other screenModule fields, d and a are not null-checked and can reach me0 as
        // null.
        t70 screenInfo = screenModule.d;
        ag0 screenConfig = screenModule.a;
        ip0 clock = (ip0) appModule.c.t;
        Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        rm0 pageStateValue = (rm0) pageStateBinder.a();
        // By the time y can be called, the constructor has already given pageStateSetBinderE its
        // target through sf2.b.
        qf2 lazyBinder = tf2.b(pageStateSetBinderE);
        Executor executor = (Executor) appComponent.p.a();
        return new me0(presenter, context, screenHolder, view, screenInfo, screenConfig, clock, pageStateValue, lazyBinder, executor);
    }

    /**
     * Builds thirteen contributions (eight single lm0 values through B and five collections
     * through C) from appModule providers and this component's own providers, then hands the built
     * mt1 to screenModule.a. Each call reads a() again and creates new lm0 and oe0 objects, so w,
     * x and y each receive their own result.
     */
    public final uj0 createSetBindings() {
        // The 13 equals the B and C calls below.
        lt1 builder = new lt1(13);
        builder.B((lm0) appModule.e3.a());
        builder.C((Iterable) appModule.f3.a());
        builder.B((lm0) appModule.g3.a());
        builder.B((lm0) appModule.h3.a());
        su0 source = (su0) appModule.u.a();
        bx1 primaryExecutor = j40.a;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // yd.c0_2.n combines the su0 source with j40.a into a Set, which is checked for null
        // before C adds it.
        Set sourceSet = yd.c0_2.n(source, primaryExecutor);
        Objects.requireNonNull(sourceSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.C(sourceSet);
        builder.C(appModule.a_5.f);
        // Adds no elements; Collections.emptySet never returns null, so this check cannot fail.
        Set emptySet = Collections.emptySet();
        Objects.requireNonNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        builder.C(emptySet);
        builder.B((lm0) appModule.i3.a());
        tf0 binder = (tf0) pageStateBinderB.a();
        bx1 secondaryExecutor;
        // Pairs pageStateBinderB's value with j40.f and keeps j40.f in secondaryExecutor for the
        // oe0 entry below. Collections.singleton never returns null, so the following check always
        // passes.
        Set binderSet = Collections.singleton(new lm0(binder, secondaryExecutor = j40.f));
        Objects.requireNonNull(binderSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.C(binderSet);
        rf0 listener = (rf0) listenerProviderB.a();
        // The listener from listenerProviderB is paired with j40.e, a third executor, distinct
        // from the j40.a and j40.f used elsewhere in this method.
        builder.B(new lm0(listener, j40.e));
        Context context = (Context) appModule.T.a();
        c40 appState = (c40) appComponent.b.u;
        Objects.requireNonNull(appState, "Cannot return null from a non-@Nullable @Provides method");
        bh1 presenterContext = (bh1) viewModule.v;
        Objects.requireNonNull(presenterContext, "Cannot return null from a non-@Nullable @Provides method");
        nh1 tracker = si0.c(appModule.b);
        builder.B(new lm0(new oe0(context, appState, presenterContext, tracker), secondaryExecutor));
        builder.B((lm0) pageStateSetBindingsB.a());
        // Paired with j40.a, still held in primaryExecutor from the sourceSet step.
        id0 presenter = (id0) presenterProvider.a();
        builder.B(new lm0(presenter, primaryExecutor));
        mt1 bindingSet = builder.D();
        // The uj0 returned by screenModule.a is what w, x and y receive.
        return screenModule.a(bindingSet);
    }

    /**
     * Returns pageProvider's value, the same provider w and x pass as their third argument.
     */
    @Override
    public final jj0 p() {
        return (jj0) pageProvider.a();
    }

    /**
     * Returns bindingSetProvider's value, the same provider y reads for bg0's bindings argument.
     */
    @Override
    public final oj0 q() {
        return (oj0) bindingSetProvider.a();
    }
}
