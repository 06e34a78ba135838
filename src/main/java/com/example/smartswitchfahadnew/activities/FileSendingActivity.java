/*
 * Screen where the user picks files to send: it scans the top level of external storage into
 * static per-category lists, shows six browser pages in tabs and keeps FileUtils.pendingPaths in
 * line with the selection. The scan starts in the constructor on an IO thread and feeds
 * addScannedFile. onItemClick toggles paths taken from those lists, while the FileViewModel
 * selection observer rebuilds pendingPaths through SelectedFilesTask. binding is assigned in
 * onCreate, so getBinding only works after that. A header marquee cycles on a Handler, and the
 * banner ad's resume, pause and destroy follow the activity lifecycle.
 */
package com.example.smartswitchfahadnew.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.PurchaseListCollector;

import app.adapter.PageAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.binding.TabbedScreenBinding;

import app.contacts.AppFragment;
import app.contacts.ContactFragment;
import app.contacts.FileBrowserFragment;
import app.contacts.ImageBrowserFragment;
import app.contacts.SongsFragment;
import app.contacts.VideoBrowserFragment;

import listeners.FileItemListener;

import app.models.FileItem;
import model.FileItem2;

import ui.TabTitleStrategy;

import app.files.AnalyticsTracker;
import app.files.FileCategory;
import app.files.FileUtils;
import app.files.PrefKeys;

import viewmodels.FileViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements FileItemListener so item taps reported through it reach onItemClick and
 * onItemLongClick.
 */
public final class FileSendingActivity extends AppCompatActivity implements FileItemListener {

    /**
     * Set once every view is found in onCreate; read it through getBinding, which throws while it
     * is still null.
     */
    public TabbedScreenBinding binding;
    public static boolean isShowingAd;
    /**
     * FileViewModel resolved through the two provider lambdas; the first getValue in onCreate
     * fetches it from, or creates it in, the activity's ViewModelStore.
     */
    public final Lazy viewModel;

    /**
     * Most recent banner returned by AdManager.loadBanner; it stays null when no banner was
     * loaded, and onResume, onPause and onDestroy skip it then.
     */
    public AdView adView;

    /**
     * Category key onItemClick uses to pick a list: image, video, audio, document, pdf, zip or
     * apk; any other value makes taps do nothing.
     */
    public String currentType;
    public final String TAG;

    /**
     * Kept so onDestroy can drop the pending marquee and reset posts.
     */
    private Handler marqueeHandler;


    /**
     * Handle of the scan launched in the constructor.
     */
    public Job scanJob;
    /**
     * Directory the scan lists, set to the external storage root before the scan is launched.
     */
    public String currentPath;

    /**
     * Coroutine body of the startup scan. It is an inner class because it reads the outer
     * currentPath. Only files sitting directly in currentPath reach addScannedFile; subdirectories
     * contribute no entries.
     */
    @DebugMetadata(c = "com.example.smartswitchfahadnew.activities.FileSendingActivity$function$1", f = "FileSendingActivity.kt", l = {}, m = "invokeSuspend")
    final class ScanFilesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Builds a fresh task and runs its body at once on the caller's thread, then returns Unit;
        // the body never suspends, so nothing is resumed later.
        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            ScanFilesTask task = new ScanFilesTask((Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ScanFilesTask((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows if the coroutine was resumed with a failure; on a normal start result is
            // Unit.
            ResultKt.throwOnFailure(result);
            try {
                File directory = new File(currentPath); // Scan the current path

                File[] files = directory.listFiles(); // Get all files in the directory

                // listFiles returns null when the path is not a directory or cannot be read, and
                // then the scan ends with nothing added.
                if (files != null) {
                    for (File file : files) {
                        if (file.isDirectory()) {

                            Objects.requireNonNull(FileSendingActivity.this);
                            // Errors while reading a subdirectory, including checkNotNull failing
                            // on a null listing, are caught here, so one bad entry does not end
                            // the scan.
                            try {
                                File[] children = file.listFiles();
                                Intrinsics.checkNotNull(children);
                                if (children.length > 0) {
                                    File first = children[0];
                                }
                            } catch (Exception e1) { // Ignore unreadable directories
                            }
                        } else {
                            // If it's a file, add it

                            String path = file.getPath();
                            // File.length gives 0 if the entry has vanished since it was listed.
                            long length = file.length();
                            Intrinsics.checkNotNull(path);
                            // The extension is the text after the last dot. For "/a/b.tar.gz" it
                            // gives "gz". With no dot the index is -1, so the whole path is used
                            // as the extension; addScannedFile puts the dot back.
                            String extension = path.substring(path.lastIndexOf(".") + 1);
                            Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");

                            // Runs on the IO thread and appends to the static category lists in
                            // FileUtils.
                            FileSendingActivity.this.addScannedFile(path, extension, length);
                        }
                    }
                }
            } catch (Exception e1) {
            }
            // Any exception outside the inner try stops the scan silently; files added before it
            // stay in the lists.
            return Unit.INSTANCE;
        }

        // Arity 2 matches the scope and continuation arguments of invoke; the launch in the
        // constructor passes null as completion.
        public ScanFilesTask(Continuation<? super ScanFilesTask> completion) {
            super(2, (Continuation) completion);
        }
    }


    /**
     * Coroutine body that puts the path of every selected entry into FileUtils.pendingPaths, the
     * list SelectMethodActivity sends.
     */
    @DebugMetadata(c = "com.example.smartswitchfahadnew.activities.FileSendingActivity$onCreate$1$1", f = "FileSendingActivity.kt", l = {}, m = "invokeSuspend")
    static final class SelectedFilesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // List delivered by one selectedFiles emission; each element is read as a FileItem2.
        public final ArrayList list;

        public SelectedFilesTask(ArrayList list, Continuation<? super SelectedFilesTask> completion) {
            super(2, (Continuation) completion);
            this.list = list;
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // Same pattern as the scan task: it builds a new task for the same list and runs the
            // body directly, since the body never suspends.
            SelectedFilesTask task = new SelectedFilesTask(list, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            // Gives launch a new task holding the same list, bound to completion.
            return (Continuation<Unit>) (Continuation) new SelectedFilesTask(list, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The contains check keeps pendingPaths free of duplicates: a list holding the same
            // path twice adds it once. The observer clears pendingPaths before launching this, so
            // afterwards it matches the selection, in list order.
            for (Object item : list) {
                String path = ((FileItem2) item).path;
                if (!FileUtils.pendingPaths.contains(path)) {
                    FileUtils.pendingPaths.add(path);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs before onCreate, so it touches no views: it wires the FileViewModel lazy, sets the
     * defaults and starts the file scan at once.
     */
    public FileSendingActivity() {

        FileSendingActivity$ViewModelFactoryProvider factoryProvider = new FileSendingActivity$ViewModelFactoryProvider(this);
        // ViewModelLazy takes the class, a store provider and a factory provider; neither provider
        // is called until viewModel.getValue().
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FileViewModel.class), new FileSendingActivity$ViewModelStoreProvider(this), factoryProvider);
        TAG = "FileSendingActivity";

        currentType = "image";
        // currentPath must be assigned before the launch below, because the scan reads it from an
        // IO thread as soon as it starts.
        String path = Environment.getExternalStorageDirectory().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        currentPath = path;
        new ArrayList<>();
        new ArrayList<>();
        // The scan runs in its own scope on Dispatchers.IO, not tied to the activity lifecycle, so
        // it can run before onCreate and keep running after the screen closes.
        this.scanJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanFilesTask(null));
    }


    /**
     * Binds the layout, then sets up analytics, bar colours, the header marquee, the banner, the
     * selection observer and the six-page pager, in that order. Every step after binding reads
     * views through getBinding.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; setContentView attaches it once every view has been found.
        View rootView = layoutInflater.inflate(R.layout.activity_file_sending, null, false);
        // missingId moves to each id just before its lookup, so on failure it names the view that
        // was absent.
        int missingId = R.id.adLayout;
        // Each required view is looked up in turn; the first missing one aborts with its id
        bindViews:
        {
            RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adLayout);
            if (adLayout == null) break bindViews;
            missingId = R.id.btnApks;
            Button btnApks = (Button) ViewBindings.findChildViewById(rootView, R.id.btnApks);
            if (btnApks == null) break bindViews;
            missingId = R.id.btnAudios;
            Button btnAudios = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAudios);
            if (btnAudios == null) break bindViews;
            missingId = R.id.btnDocuments;
            Button btnDocuments = (Button) ViewBindings.findChildViewById(rootView, R.id.btnDocuments);
            if (btnDocuments == null) break bindViews;
            missingId = R.id.btnImages;
            Button btnImages = (Button) ViewBindings.findChildViewById(rootView, R.id.btnImages);
            if (btnImages == null) break bindViews;
            missingId = R.id.btnPdfs;
            Button btnPdfs = (Button) ViewBindings.findChildViewById(rootView, R.id.btnPdfs);
            if (btnPdfs == null) break bindViews;
            missingId = R.id.btnSend;
            ConstraintLayout btnSend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnSend);
            if (btnSend == null) break bindViews;
            missingId = R.id.btnShare;
            TextView btnShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnShare);
            if (btnShare == null) break bindViews;
            missingId = R.id.btnVideos;
            Button btnVideos = (Button) ViewBindings.findChildViewById(rootView, R.id.btnVideos);
            if (btnVideos == null) break bindViews;
            missingId = R.id.btnZip;
            Button btnZip = (Button) ViewBindings.findChildViewById(rootView, R.id.btnZip);
            if (btnZip == null) break bindViews;
            missingId = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
            if (imageView2 == null) break bindViews;
            missingId = R.id.imageView4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView4);
            if (imageView4 == null) break bindViews;
            missingId = R.id.ivBack3;
            ImageView ivBack3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack3);
            if (ivBack3 == null) break bindViews;
            missingId = R.id.ivGrid;
            ImageView ivGrid = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivGrid);
            if (ivGrid == null) break bindViews;
            missingId = R.id.ivList;
            ImageView ivList = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivList);
            if (ivList == null) break bindViews;
            missingId = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) break bindViews;
            missingId = R.id.rvScannedFiles;
            RecyclerView rvScannedFiles = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvScannedFiles);
            if (rvScannedFiles == null) break bindViews;
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) break bindViews;
            missingId = R.id.textView23;
            TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView23);
            if (textView23 == null) break bindViews;
            missingId = R.id.textView25;
            TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView25);
            if (textView25 == null) break bindViews;
            missingId = R.id.tvFileCounter;
            TextView tvFileCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFileCounter);
            if (tvFileCounter == null) break bindViews;
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) break bindViews;

            // The root is cast to ConstraintLayout, so the layout root must be that type or a
            // ClassCastException follows.
            ConstraintLayout root = (ConstraintLayout) rootView;
            this.binding = new TabbedScreenBinding(root, adLayout, btnApks, btnAudios, btnDocuments, btnImages, btnPdfs,
                    btnSend, btnShare, btnVideos, btnZip, imageView2, imageView4, ivBack3, ivGrid, ivList, progress,
                    rvScannedFiles, tabLayout, textView23, textView25, tvFileCounter, viewPager);
            // Reached only when every lookup succeeded; on a missing view nothing is shown and the
            // throw at the end of onCreate ends it.
            setContentView(getBinding().rootView);

            AnalyticsTracker tracker = new AnalyticsTracker(this);
            PrefKeys prefKeys = PrefKeys.instance;
            // Logs the opening of this screen under the PrefKeys.fileSendingOpened key with the
            // value true.
            tracker.logEvent(PrefKeys.fileSendingOpened, "true");


            // White bars need dark icons: the two LIGHT flags below make the status and navigation
            // bar icons dark so they stay visible.
            Window window = getWindow();
            if (window != null) window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            Window window1 = getWindow();
            if (window1 != null) window1.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
            Window window2 = getWindow();
            View decorView = window2 != null ? window2.getDecorView() : null;
            if (decorView != null) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }


            // Selecting the header starts its marquee; the cycle below turns this flag on and off.
            getBinding().headerText.setSelected(true);

            // A Handler built with no Looper binds to the calling thread, here the main thread, so
            // the runnables it runs may touch views.
            Handler uiHandler = new Handler();
            marqueeHandler = uiHandler;

            // The holder lets the anonymous runnable reach itself to reschedule; it is filled
            // before the first post, so checkNotNull on holder.element passes.
            Ref.ObjectRef holder = new Ref.ObjectRef();

            // Restarts the header marquee: deselect after 10 s, run again every 14 s
            Runnable marqueeRunnable = new Runnable() {
                @Override
                public final void run() {

                    FileSendingActivity.this.getBinding().headerText.setSelected(true);


                    // Timeline: select at 0 s, reset at 10 s, next run selects at 14 s, reset at
                    // 24 s, next run at 28 s, and so on.
                    uiHandler.postDelayed(new FileSendingActivity$ResetSelectedRunnable(FileSendingActivity.this), 10000);
                    Object next = holder.element;
                    Intrinsics.checkNotNull(next);
                    // Each run schedules the next one in 14 s. The 10 s reset lands in between, so
                    // the marquee is off for about 4 s of each cycle. Pending runs are removed in
                    // onDestroy.
                    uiHandler.postDelayed((Runnable) next, 14000);
                }
            };
            holder.element = marqueeRunnable;
            // The first run is posted, not called, so it happens after onCreate returns.
            uiHandler.post(marqueeRunnable);


            // Forces light mode for the whole app, not only this screen, in line with the white
            // bars set above.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

            String message;
            // The banner is wanted when any of the three MainMenuActivity flags is set, and it
            // loads only when SplashActivity saw a network. With none of the flags set the
            // container is hidden. With a flag set but no network the container stays visible and
            // adView stays null.
            if (MainMenuActivity.imageEnabled || MainMenuActivity.audioEnabled || MainMenuActivity.videoEnabled) {
                if (SplashActivity.isNetworkAvailable) {
                    AdManager adManager = AdManager.instance;

                    AdView it = adManager.loadBanner(getBinding().tabContainer, this, new FileSendingActivity$ExitAdListener());

                    // A null return from loadBanner leaves adView as it was.
                    if (it != null) adView = it;

                }
                // message only feeds the log line below.
                message = "this";
            } else {
                getBinding().tabContainer.setVisibility(View.GONE);
                Log.e("TESTTAG", "iamge:" + MainMenuActivity.imageEnabled);
                Log.e("TESTTAG", "audio:" + MainMenuActivity.audioEnabled);
                Log.e("TESTTAG", "video:" + MainMenuActivity.videoEnabled);
                message = "that";
            }
            Log.e("TESTTAG", message);

            getBinding().bannerImage.setOnClickListener(new ActionClickListener(this, 1));


            // The first access to viewModel creates or fetches FileViewModel here.
            LiveData selectedFiles = ((FileViewModel) this.viewModel.getValue()).selectedFiles;
            // Runs on the main thread for each selectedFiles value, updating the header and
            // rebuilding pendingPaths.
            final class SelectedFilesObserver extends Lambda implements Function1 {
                SelectedFilesObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object selection) {
                    ArrayList list = (ArrayList) selection;
                    Log.e("TESTTAG", "SIZE1 " + list.size());
                    // An empty selection disables the header, shows the file_selected text and
                    // clears pendingPaths, leaving nothing to send.
                    if (list.size() == 0) {
                        TextView textView = FileSendingActivity.this.getBinding().headerText;
                        FileSendingActivity activity = FileSendingActivity.this;
                        String text = activity.getString(R.string.file_selected);
                        textView.setText(String.valueOf(text));
                        FileSendingActivity.this.getBinding().headerText.setEnabled(false);

                        FileUtils.pendingPaths.clear();


                    } else {
                        FileSendingActivity.this.getBinding().headerText.setEnabled(true);
                        // Plural header text: a list of 3 calls getQuantityString(item_count, 3,
                        // 3), which picks the plural form for 3 and formats 3 into it.
                        FileSendingActivity.this.getBinding().headerText.setText(FileSendingActivity.this.getResources().getQuantityString(R.plurals.item_count, list.size(), list.size()));
                        Log.e("TESTTAG", "SIZE2 " + FileUtils.pendingPaths.size());
                        // Cleared here and refilled by SelectedFilesTask on an IO thread, so
                        // between this line and the end of that task pendingPaths is empty or only
                        // partly filled.
                        FileUtils.pendingPaths.clear();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedFilesTask(list, null));


                    }
                    return Unit.INSTANCE;
                }
            }
            SelectedFilesObserver observer = new SelectedFilesObserver();

            // With this activity as owner, values arrive only while it is at least started, and
            // the observer is dropped on destroy. PurchaseListCollector wraps the Function1 so it
            // can be passed to observe.
            selectedFiles.observe(this, new PurchaseListCollector(observer, 0));


            getBinding().pagerContainer.setOnClickListener(new ActionClickListener2(this, 0));


            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "getLifecycle(...)");
            // Each PageItem pairs a tab title with a fragment class name; tabs follow the add
            // order: image, videos, song, files, app, contact.
            PageAdapter pagerAdapter = new PageAdapter(this, supportFragmentManager, lifecycle);

            String string = getString(R.string.image);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String name = ImageBrowserFragment.class.getName();
            PageAdapter.PageItem imageTab = new PageAdapter.PageItem(string, name);
            pagerAdapter.pages.add(imageTab);

            String string1 = getString(R.string.videos);
            Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
            String name1 = VideoBrowserFragment.class.getName();
            PageAdapter.PageItem videoTab = new PageAdapter.PageItem(string1, name1);
            pagerAdapter.pages.add(videoTab);

            String string2 = getString(R.string.song);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String name2 = SongsFragment.class.getName();
            PageAdapter.PageItem songTab = new PageAdapter.PageItem(string2, name2);
            pagerAdapter.pages.add(songTab);

            String string3 = getString(R.string.files);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String name3 = FileBrowserFragment.class.getName();
            PageAdapter.PageItem filesTab = new PageAdapter.PageItem(string3, name3);
            pagerAdapter.pages.add(filesTab);

            String string4 = getString(R.string.app);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            String name4 = AppFragment.class.getName();
            PageAdapter.PageItem appTab = new PageAdapter.PageItem(string4, name4);
            pagerAdapter.pages.add(appTab);

            String string5 = getString(R.string.contact);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            String name5 = ContactFragment.class.getName();
            PageAdapter.PageItem contactTab = new PageAdapter.PageItem(string5, name5);
            pagerAdapter.pages.add(contactTab);

            getBinding().pager.setUserInputEnabled(true);
            getBinding().pager.setAdapter(pagerAdapter);
            // With six pages the limit is 5, so every page is kept alive off screen instead of
            // being rebuilt on swipes. ViewPager2 rejects limits below 1 other than its default,
            // so the adapter must hold at least two pages here.
            getBinding().pager.setOffscreenPageLimit(pagerAdapter.getItemCount() - 1);
            ViewPager2 pagerView = getBinding().pager;
            FileSendingActivity$PageChangeListener pageChangeListener = new FileSendingActivity$PageChangeListener();
            // The registered callback currently ignores every event.
            pagerView.registerOnPageChangeCallback(pageChangeListener);

            // Attach the tabs to the pager
            TabLayout tabs = getBinding().tabs;
            ViewPager2 pager = getBinding().pager;
            TabTitleStrategy titleStrategy = new TabTitleStrategy(pagerAdapter);
            // attach() needs the pager's adapter, which is why setAdapter comes first; with no
            // adapter it throws IllegalStateException.
            TabLayoutMediator mediator = new TabLayoutMediator(tabs, pager, titleStrategy);
            // Attaches the tabs: fills them from the adapter and keeps tabs and pager in step.
            mediator.attach();
            // Moves the selected tab and its indicator to the pager's current page, 0 on a fresh
            // start, with no offset.
            tabs.setScrollPosition(pager.getCurrentItem(), 0.0f, true, true);
            return;
        }
        // getResourceName gives the full name in the form package:id/name, so the message says
        // which view the layout lacks.
        String error = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(error);
    }

    @Override
    public void onItemLongClick(FileItem item, int position) {


    }


    /**
     * The banner resumes before super.onResume. The premium flag is read from my_prefs on every
     * resume, so a value set elsewhere since the last resume hides the container here; this code
     * never shows the container again.
     */
    @Override
    public void onResume() {
        BaseAdView ad = adView;
        if (ad != null) {
            ad.resume();
        }
        boolean is_premium = getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("is_premium", false);
        if (is_premium) {
            getBinding().tabContainer.setVisibility(View.GONE);


        }

        super.onResume();
    }

    /**
     * Toggles the tapped item in pendingPaths. currentType picks the list and position picks the
     * path: a first tap adds the path and a second tap removes it, then the caption shows the new
     * count. Out-of-range positions and unknown types return without any change.
     */
    @Override
    public void onItemClick(FileItem item, int position) {
        if (Intrinsics.areEqual(currentType, "image")) {
            // Bounds are checked first: with 5 images, position 5 or -1 returns before get is
            // called.
            if (position >= FileUtils.imageFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.imageFiles.get(position).path);
            // Example: tapping position 2 adds its path; tapping it again finds the path present
            // and removes it.
            if (!FileUtils.pendingPaths.contains(FileUtils.imageFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.imageFiles.get(position).path);
            } else {
                FileUtils.pendingPaths.remove(FileUtils.imageFiles.get(position).path);
            }

        } else if (Intrinsics.areEqual(currentType, "video")) {
            if (position >= FileUtils.videoFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.videoFiles.get(position).path);
            if (!FileUtils.pendingPaths.contains(FileUtils.videoFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.videoFiles.get(position).path);
            } else {
                FileUtils.pendingPaths.remove(FileUtils.videoFiles.get(position).path);
            }

        } else if (Intrinsics.areEqual(currentType, "audio")) {
            if (position >= FileUtils.audioFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.audioFiles.get(position).path);
            if (!FileUtils.pendingPaths.contains(FileUtils.audioFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.audioFiles.get(position).path);
            } else {
                FileUtils.pendingPaths.remove(FileUtils.audioFiles.get(position).path);
            }

        } else if (Intrinsics.areEqual(currentType, "document")) {
            if (position >= FileUtils.documentFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.documentFiles.get(position).path);
            if (!FileUtils.pendingPaths.contains(FileUtils.documentFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.documentFiles.get(position).path);
                return;
            } else {
                FileUtils.pendingPaths.remove(FileUtils.documentFiles.get(position).path);
            }

        } else if (Intrinsics.areEqual(currentType, "pdf")) {
            if (position >= FileUtils.pdfFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.pdfFiles.get(position).path);
            if (!FileUtils.pendingPaths.contains(FileUtils.pdfFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.pdfFiles.get(position).path);
            } else {
                FileUtils.pendingPaths.remove(FileUtils.pdfFiles.get(position).path);
            }

        } else if (Intrinsics.areEqual(currentType, "zip")) {
            if (position >= FileUtils.archiveFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.archiveFiles.get(position).path);
            if (!FileUtils.pendingPaths.contains(FileUtils.archiveFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.archiveFiles.get(position).path);
            } else {
                FileUtils.pendingPaths.remove(FileUtils.archiveFiles.get(position).path);
            }

        } else if (Intrinsics.areEqual(currentType, "apk")) {
            if (position >= FileUtils.apkFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.apkFiles.get(position).path);
            if (!FileUtils.pendingPaths.contains(FileUtils.apkFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.apkFiles.get(position).path);
            } else {
                FileUtils.pendingPaths.remove(FileUtils.apkFiles.get(position).path);
            }

        } else {
            return;
        }


        // With 4 pending paths the caption reads (4) with a leading space; the char ')' is
        // appended as text.
        getBinding().captionText.setText(" (" + FileUtils.pendingPaths.size() + ')');
    }


    /**
     * Puts one scanned file in the first category whose extension set contains the dotted
     * extension, checked in order image, video, audio, document, pdf, zip, apk, and appends a new
     * FileItem to that FileUtils list. Unmatched extensions are logged and dropped.
     */
    public final void addScannedFile(String path, String extension, long size) {
        FileItem item;
        ArrayList<FileItem> filelist;
        // The extension lists hold ".jpg" forms, so the dot goes back on before matching.
        extension = "." + extension;

        // Only the image check lowercases: photo.JPG gives .JPG, which is lowered to .jpg and
        // matches if the set holds .jpg. clip.MP4 is compared as .MP4, so the other sets match
        // only the case they store.
        if (FileUtils.imageExtensions.contains(extension.toLowerCase())) {
            filelist = FileUtils.imageFiles;
            item = new FileItem(path, FileCategory.Image, false, size);

        } else if (FileUtils.videoExtensions.contains(extension)) {
            filelist = FileUtils.videoFiles;
            item = new FileItem(path, FileCategory.Video, false, size);

        } else if (FileUtils.audioExtensions.contains(extension)) {
            filelist = FileUtils.audioFiles;
            item = new FileItem(path, FileCategory.Audio, false, size);

        } else if (FileUtils.documentExtensions.contains(extension)) {
            filelist = FileUtils.documentFiles;
            item = new FileItem(path, FileCategory.Document, false, size);

        } else if (FileUtils.pdfExtensions.contains(extension)) {
            filelist = FileUtils.pdfFiles;
            item = new FileItem(path, FileCategory.Pdf, false, size);

        } else if (FileUtils.archiveExtensions.contains(extension)) {
            filelist = FileUtils.archiveFiles;
            item = new FileItem(path, FileCategory.Zip, false, size);

        } else if (FileUtils.apkExtensions.contains(extension)) {
            filelist = FileUtils.apkFiles;
            item = new FileItem(path, FileCategory.Apk, false, size);

        } else {
            Log.e(TAG, "getFiles: Others: " + extension);
            return;
        }
        filelist.add(item);
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming binding when
     * called before onCreate assigns it or after onCreate threw for a missing view. The throw null
     * line is never reached, because the call before it always throws.
     */
    public final TabbedScreenBinding getBinding() {
        TabbedScreenBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    /**
     * requestCode and resultCode are not checked: whenever the app holds all-files access on
     * return from any launched activity, a banner is loaded into the container, and adView is
     * replaced if one comes back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        if (Environment.isExternalStorageManager()) {
            Log.e(TAG, "onActivityResult: " + Environment.isExternalStorageManager());
            AdManager adManager = AdManager.instance;
            AdView it = adManager.loadBanner(getBinding().tabContainer, this, new FileSendingActivity$BackAdListener());
            if (it != null) adView = it;

            return;
        }
        Log.e(TAG, "onActivityResult else: " + Environment.isExternalStorageManager());
    }


    /**
     * Loads a banner after any permission result, granted or not; the two arrays are only
     * null-checked, and the check throws if either is null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        AdManager adManager = AdManager.instance;
        AdView it = adManager.loadBanner(getBinding().tabContainer, this, new FileSendingActivity$PermissionAdListener());

        if (it != null) adView = it;

    }

    /**
     * Destroys the banner and detaches it from its parent, then removes every pending post on
     * marqueeHandler, so neither the marquee runnable nor the reset runs after the activity is
     * gone.
     */
    @Override
    public void onDestroy() {
        AdView ad = adView;
        if (ad != null) {
            ad.destroy();
            ViewGroup parent = (ViewGroup) ad.getParent();
            if (parent != null) parent.removeView(adView);


        }
        // Passing null removes all callbacks and messages, which ends the self-rescheduling loop;
        // marqueeHandler is still null if onCreate stopped at a missing view.
        if (marqueeHandler != null) marqueeHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /**
     * Pauses the banner before super.onPause, the reverse of the order in onResume.
     */
    @Override
    public void onPause() {
        BaseAdView ad = adView;
        if (ad != null) {
            ad.pause();
        }
        super.onPause();
    }
}
