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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.PurchaseListCollector;

import adapters.TabPagerAdapter;

import ads.AdView;
import ads.AdViewBase;

import app.binding.TabbedScreenBinding;

import app.contacts.AppFragment;
import app.contacts.ContactFragment;
import app.contacts.FileBrowserFragment;
import app.contacts.ImageBrowserFragment;
import app.contacts.SongsFragment;
import app.contacts.VideoBrowserFragment;

import listeners.FileItemListener;

import models.FileItem;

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
 * Activity where the user picks files by category to send. The scan fills the shared FileUtils
 * lists, and taps toggle paths in FileUtils.pendingPaths.
 */
public final class FileSendingActivity extends AppCompatActivity implements FileItemListener {

    public TabbedScreenBinding binding;
    public static boolean isShowingAd;
    /**
     * Lazily resolved. The FileViewModel is only created on the first getValue(), which happens in
     * onCreate after the view store exists.
     */
    public final gd.c_2 viewModel;

    public AdView adView;

    public String currentType;
    public final String TAG;


    /**
     * Started from the constructor, so scanning begins before onCreate and runs alongside view
     * setup.
     */
    public yd.b1_2 scanJob;
    public String currentPath;

    /**
     * Coroutine body that lists the direct children of currentPath once. It does not recurse into
     * subdirectories.
     */
    @kd.e_2(c = "com.example.smartswitchfahadnew.activities.FileSendingActivity$function$1", f = "FileSendingActivity.kt", l = {}, m = "invokeSuspend")
    final class ScanFilesTask extends kd.h_2 implements qd.p_2 {
        @Override
        public final Object g(Object obj, Object obj2) {
            yd.y_2 scope = (yd.y_2) obj;
            id.d_2 completion = (id.d_2) obj2;
            ScanFilesTask task = new ScanFilesTask(completion);
            gd.i_2 unit = gd.i_2.a;
            task.i(unit);
            return unit;
        }

        @Override
        public final id.d_2<gd.i_2> a(Object obj, id.d_2<?> completion) {
            return (id.d_2<gd.i_2>) (id.d_2) new ScanFilesTask((id.d_2) completion);
        }

        @Override
        public final Object i(Object obj) {
            // The suspended marker is never returned, because this body has no suspension points.
            jd.a_2 suspended = jd.a_2.COROUTINE_SUSPENDED;
            j7.a_2.x(obj);
            try {
                File directory = new File(currentPath); // Scan the current path

                File[] files = directory.listFiles(); // Get all files in the directory

                // listFiles returns null when the path is not a readable directory. In that case
                // nothing is added.
                if (files != null) {
                    for (File file : files) {
                        // A directory's children are only probed. Nothing from them is added, and
                        // a failure listing them is swallowed.
                        if (file.isDirectory()) {

                            Objects.requireNonNull(FileSendingActivity.this);
                            try {
                                File[] children = file.listFiles();
                                f4.g_2.p(children);
                                if (children.length > 0) {
                                    File first = children[0];
                                }
                            } catch (Exception e1) { // Ignore unreadable directories
                            }
                        } else {
                            // If it's a file, add it

                            String path = file.getPath();
                            long length = file.length();
                            f4.g_2.p(path);
                            // The extension is the text after the last dot. For "/a/b.tar.gz" it
                            // gives "gz". With no dot the index is -1, so the whole path is used
                            // as the extension.
                            String extension = path.substring(xd.g_2.t(path, ".", 0, false, 6) + 1);
                            f4.g_2.s(extension, "this as java.lang.String).substring(startIndex)");

                            // Runs on the background dispatcher and appends to the shared lists
                            // without synchronization.
                            FileSendingActivity.this.addScannedFile(path, extension, length);
                        }
                    }
                }
            } catch (Exception e1) {
            }
            return gd.i_2.a;
        }

        public ScanFilesTask(id.d_2<? super ScanFilesTask> completion) {
            super(2, (id.d_2) completion);
        }
    }


    /**
     * Field setup order matters. currentPath must be assigned before the scan job is launched,
     * because the task reads it.
     */
    public FileSendingActivity() {

        FileSendingActivity$ViewModelFactoryProvider factoryProvider = new FileSendingActivity$ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy(rd.o_2.a(FileViewModel.class), new FileSendingActivity$ViewModelStoreProvider(this), factoryProvider);
        TAG = "FileSendingActivity";

        currentType = "image";
        // The scan always starts at the external storage root.
        String path = Environment.getExternalStorageDirectory().getPath();
        f4.g_2.s(path, "getPath(...)");
        currentPath = path;
        new ArrayList<>();
        new ArrayList<>();
        // Launched on the background dispatcher at construction time. This happens once per
        // activity instance, including on recreation.
        this.scanJob = v9.b_2.m(yd.z_2.a(yd.l0_2.b), null, null, new ScanFilesTask(null), 3, null);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, then set as the content view once every required view is
        // found.
        View rootView = layoutInflater.inflate(R.layout.activity_file_sending, null, false);
        // Holds the id of the view currently being looked up, so the error after the block names
        // the one that was missing.
        int missingId = R.id.adLayout;
        // Each required view is looked up in turn; the first missing one aborts with its id
        bindViews:
        {
            RelativeLayout adLayout = (RelativeLayout) j7.a_2.p(rootView, R.id.adLayout);
            if (adLayout == null) break bindViews;
            missingId = R.id.btnApks;
            Button btnApks = (Button) j7.a_2.p(rootView, R.id.btnApks);
            if (btnApks == null) break bindViews;
            missingId = R.id.btnAudios;
            Button btnAudios = (Button) j7.a_2.p(rootView, R.id.btnAudios);
            if (btnAudios == null) break bindViews;
            missingId = R.id.btnDocuments;
            Button btnDocuments = (Button) j7.a_2.p(rootView, R.id.btnDocuments);
            if (btnDocuments == null) break bindViews;
            missingId = R.id.btnImages;
            Button btnImages = (Button) j7.a_2.p(rootView, R.id.btnImages);
            if (btnImages == null) break bindViews;
            missingId = R.id.btnPdfs;
            Button btnPdfs = (Button) j7.a_2.p(rootView, R.id.btnPdfs);
            if (btnPdfs == null) break bindViews;
            missingId = R.id.btnSend;
            ConstraintLayout btnSend = (ConstraintLayout) j7.a_2.p(rootView, R.id.btnSend);
            if (btnSend == null) break bindViews;
            missingId = R.id.btnShare;
            TextView btnShare = (TextView) j7.a_2.p(rootView, R.id.btnShare);
            if (btnShare == null) break bindViews;
            missingId = R.id.btnVideos;
            Button btnVideos = (Button) j7.a_2.p(rootView, R.id.btnVideos);
            if (btnVideos == null) break bindViews;
            missingId = R.id.btnZip;
            Button btnZip = (Button) j7.a_2.p(rootView, R.id.btnZip);
            if (btnZip == null) break bindViews;
            missingId = R.id.imageView2;
            ImageView imageView2 = (ImageView) j7.a_2.p(rootView, R.id.imageView2);
            if (imageView2 == null) break bindViews;
            missingId = R.id.imageView4;
            ImageView imageView4 = (ImageView) j7.a_2.p(rootView, R.id.imageView4);
            if (imageView4 == null) break bindViews;
            missingId = R.id.ivBack3;
            ImageView ivBack3 = (ImageView) j7.a_2.p(rootView, R.id.ivBack3);
            if (ivBack3 == null) break bindViews;
            missingId = R.id.ivGrid;
            ImageView ivGrid = (ImageView) j7.a_2.p(rootView, R.id.ivGrid);
            if (ivGrid == null) break bindViews;
            missingId = R.id.ivList;
            ImageView ivList = (ImageView) j7.a_2.p(rootView, R.id.ivList);
            if (ivList == null) break bindViews;
            missingId = R.id.progress;
            ProgressBar progress = (ProgressBar) j7.a_2.p(rootView, R.id.progress);
            if (progress == null) break bindViews;
            missingId = R.id.rvScannedFiles;
            RecyclerView rvScannedFiles = (RecyclerView) j7.a_2.p(rootView, R.id.rvScannedFiles);
            if (rvScannedFiles == null) break bindViews;
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) j7.a_2.p(rootView, R.id.tabLayout);
            if (tabLayout == null) break bindViews;
            missingId = R.id.textView23;
            TextView textView23 = (TextView) j7.a_2.p(rootView, R.id.textView23);
            if (textView23 == null) break bindViews;
            missingId = R.id.textView25;
            TextView textView25 = (TextView) j7.a_2.p(rootView, R.id.textView25);
            if (textView25 == null) break bindViews;
            missingId = R.id.tvFileCounter;
            TextView tvFileCounter = (TextView) j7.a_2.p(rootView, R.id.tvFileCounter);
            if (tvFileCounter == null) break bindViews;
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) j7.a_2.p(rootView, R.id.viewPager);
            if (viewPager == null) break bindViews;

            ConstraintLayout root = (ConstraintLayout) rootView;
            // The binding must be assigned before any getBinding() call. Otherwise getBinding()
            // throws.
            this.binding = new TabbedScreenBinding(root, adLayout, btnApks, btnAudios, btnDocuments, btnImages, btnPdfs,
                    btnSend, btnShare, btnVideos, btnZip, imageView2, imageView4, ivBack3, ivGrid, ivList, progress,
                    rvScannedFiles, tabLayout, textView23, textView25, tvFileCounter, viewPager);
            setContentView(getBinding().root);

            AnalyticsTracker tracker = new AnalyticsTracker(this);
            PrefKeys prefKeys = PrefKeys.instance;
            tracker.logEvent(PrefKeys.fileSendingOpened, "true");


            Window window = getWindow();
            if (window != null) window.setStatusBarColor(e0.a_2.d_2.a(this, R.color.white));
            Window window1 = getWindow();
            if (window1 != null) window1.setNavigationBarColor(e0.a_2.d_2.a(this, R.color.white));
            Window window2 = getWindow();
            View decorView = window2 != null ? window2.getDecorView() : null;
            if (decorView != null) {
                // Light system bar icons are needed so they stay visible against the white bars
                // set above.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }


            getBinding().headerText.setSelected(true);

            Handler uiHandler = new Handler();

            // Mutable holder that lets the runnable reschedule itself. It is filled right after
            // construction, before the first post.
            rd.n_2 holder = new rd.n_2();

            // Restarts the header marquee: deselect after 10 s, run again every 14 s
            Runnable marqueeRunnable = new Runnable() {
                @Override
                public final void run() {

                    FileSendingActivity.this.getBinding().headerText.setSelected(true);


                    uiHandler.postDelayed(new FileSendingActivity$ResetSelectedRunnable(FileSendingActivity.this), 10000);
                    Handler handler = uiHandler;
                    Object t = holder.t;
                    f4.g_2.p(t);
                    // Each run schedules the next one in 14 s. The 10 s reset lands in between, so
                    // the marquee is off for about 4 s of each cycle. This never stops on its own,
                    // not even after onDestroy.
                    handler.postDelayed((Runnable) t, 14000);
                }
            };
            holder.t = marqueeRunnable;
            uiHandler.post(marqueeRunnable);


            g.f_2.y(1);

            String message;
            // The banner is only requested when at least one media type is enabled and the network
            // was available at splash. Otherwise the ad container is hidden.
            if (MainMenuActivity.imageEnabled || MainMenuActivity.audioEnabled || MainMenuActivity.videoEnabled) {
                if (SplashActivity.isNetworkAvailable) {
                    AdManager adManager = AdManager.instance;

                    AdView it = adManager.loadBanner(getBinding().tabContainer, this, new FileSendingActivity$ExitAdListener());

                    if (it != null) adView = it;

                }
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


            LiveData selectedFiles = ((FileViewModel) this.viewModel.getValue()).selectedFiles;
            final class SelectedFilesObserver extends rd.g_2 implements qd.l_2 {
                SelectedFilesObserver() {
                    super(1);
                }

                @Override
                public final Object h(Object obj) {
                    ArrayList list = (ArrayList) obj;
                    Log.e("TESTTAG", "SIZE1 " + list.size());
                    // An empty selection shows the default caption, disables the header and drops
                    // any pending paths.
                    if (list.size() == 0) {
                        TextView textView = FileSendingActivity.this.getBinding().headerText;
                        FileSendingActivity activity = FileSendingActivity.this;
                        String text = activity.getString(R.string.file_selected);
                        textView.setText(String.valueOf(text));
                        FileSendingActivity.this.getBinding().headerText.setEnabled(false);

                        FileUtils fileUtils = FileUtils.instance;
                        FileUtils.pendingPaths.clear();


                    } else {
                        FileSendingActivity.this.getBinding().headerText.setEnabled(true);
                        FileSendingActivity.this.getBinding().headerText.setText(FileSendingActivity.this.getResources().getQuantityString(R.plurals.item_count, list.size(), list.size()));
                        FileUtils fileUtils = FileUtils.instance;
                        Log.e("TESTTAG", "SIZE2 " + FileUtils.pendingPaths.size());
                        // Pending paths are cleared before the background task runs with the new
                        // list.
                        FileUtils.pendingPaths.clear();
                        v9.b_2.m(yd.z_2.a(yd.l0_2.b), null, null, new SelectedFilesTask(list, null), 3, null);


                    }
                    return gd.i_2.a;
                }
            }
            SelectedFilesObserver observer = new SelectedFilesObserver();

            selectedFiles.observe(this, new PurchaseListCollector(observer, 0));


            getBinding().pagerContainer.setOnClickListener(new ActionClickListener2(this, 0));


            FragmentManager supportFragmentManager = getSupportFragmentManager();
            f4.g_2.s(supportFragmentManager, "getSupportFragmentManager(...)");
            Lifecycle lifecycle = getLifecycle();
            f4.g_2.s(lifecycle, "getLifecycle(...)");
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, supportFragmentManager, lifecycle);

            String string = getString(R.string.image);
            f4.g_2.s(string, "getString(...)");
            String name = ImageBrowserFragment.class.getName();
            TabPagerAdapter.TabItem imageTab = new TabPagerAdapter.TabItem(string, name);
            pagerAdapter.tabs.add(imageTab);

            String string1 = getString(R.string.videos);
            f4.g_2.s(string1, "getString(...)");
            String name1 = VideoBrowserFragment.class.getName();
            TabPagerAdapter.TabItem videoTab = new TabPagerAdapter.TabItem(string1, name1);
            pagerAdapter.tabs.add(videoTab);

            String string2 = getString(R.string.song);
            f4.g_2.s(string2, "getString(...)");
            String name2 = SongsFragment.class.getName();
            TabPagerAdapter.TabItem songTab = new TabPagerAdapter.TabItem(string2, name2);
            pagerAdapter.tabs.add(songTab);

            String string3 = getString(R.string.files);
            f4.g_2.s(string3, "getString(...)");
            String name3 = FileBrowserFragment.class.getName();
            TabPagerAdapter.TabItem filesTab = new TabPagerAdapter.TabItem(string3, name3);
            pagerAdapter.tabs.add(filesTab);

            String string4 = getString(R.string.app);
            f4.g_2.s(string4, "getString(...)");
            String name4 = AppFragment.class.getName();
            TabPagerAdapter.TabItem appTab = new TabPagerAdapter.TabItem(string4, name4);
            pagerAdapter.tabs.add(appTab);

            String string5 = getString(R.string.contact);
            f4.g_2.s(string5, "getString(...)");
            String name5 = ContactFragment.class.getName();
            TabPagerAdapter.TabItem contactTab = new TabPagerAdapter.TabItem(string5, name5);
            pagerAdapter.tabs.add(contactTab);

            getBinding().pager.setUserInputEnabled(true);
            getBinding().pager.setAdapter(pagerAdapter);
            // Keeps all six tab pages alive, since the limit is the page count minus one.
            getBinding().pager.setOffscreenPageLimit(pagerAdapter.d() - 1);
            ViewPager2 pagerView = getBinding().pager;
            FileSendingActivity$PageChangeListener pageChangeListener = new FileSendingActivity$PageChangeListener();
            pagerView.v.a.add(pageChangeListener);

            // Attach the tabs to the pager
            TabLayout tabs = getBinding().tabs;
            ViewPager2 pager = getBinding().pager;
            TabTitleStrategy titleStrategy = new TabTitleStrategy(pagerAdapter);
            TabLayoutMediator mediator = new TabLayoutMediator(tabs, pager, titleStrategy);
            // Mirrors TabLayoutMediator.attach. The pager must already have its adapter, and
            // attaching twice throws.
            if (mediator.e) {
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            if ((mediator.d = pager.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            mediator.e = true;
            TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabs);
            pager.v.a.add(pageChangeCallback);
            TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(pager, true);
            if (!tabs.d0.contains(tabSelectedListener)) {
                tabs.d0.add(tabSelectedListener);
            }
            TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
            mediator.d.a_5.registerObserver(adapterObserver);
            // Populates tabs from the adapter, then syncs the strip to the current page without
            // animation.
            mediator.a();
            tabs.setScrollPosition(pager.getCurrentItem(), 0.0f, true, true);
            return;
        }
        // Reached only by breaking out of the lookup block. It reports the resource name of the
        // first missing view.
        String error = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(error);
    }

    /**
     * Listener callback that does nothing here. Only t reacts to item taps.
     */
    @Override
    public void c(FileItem item, int position) {


    }


    @Override
    public void onResume() {
        AdViewBase ad = adView;
        if (ad != null) {
            ad.resume();
        }
        // The premium flag hides the ad container on every resume. An ad that is already loaded is
        // still resumed first.
        boolean is_premium = getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("is_premium", false);
        if (is_premium) {
            getBinding().tabContainer.setVisibility(View.GONE);


        }

        super.onResume();
    }

    /**
     * Toggles the tapped item's path in pendingPaths for the list matching currentType.
     * Out-of-range positions and unknown types are ignored. A repeated tap deselects the item.
     */
    @Override
    public void t(FileItem item, int position) {
        if (f4.g_2.o(currentType, "image")) {
            FileUtils fileUtils = FileUtils.instance;
            if (position >= FileUtils.imageFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.imageFiles.get(position).path);
            if (!FileUtils.pendingPaths.contains(FileUtils.imageFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.imageFiles.get(position).path);
            } else {
                FileUtils.pendingPaths.remove(FileUtils.imageFiles.get(position).path);
            }

        } else if (f4.g_2.o(currentType, "video")) {
            FileUtils fileUtils = FileUtils.instance;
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

        } else if (f4.g_2.o(currentType, "audio")) {
            FileUtils fileUtils = FileUtils.instance;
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

        } else if (f4.g_2.o(currentType, "document")) {
            FileUtils fileUtils = FileUtils.instance;
            if (position >= FileUtils.documentFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.documentFiles.get(position).path);
            if (!FileUtils.pendingPaths.contains(FileUtils.documentFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.documentFiles.get(position).path);
                // For documents, adding returns early, so the counter text is not refreshed on
                // this path. Removal still updates it.
                return;
            } else {
                FileUtils.pendingPaths.remove(FileUtils.documentFiles.get(position).path);
            }

        } else if (f4.g_2.o(currentType, "pdf")) {
            FileUtils fileUtils = FileUtils.instance;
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

        } else if (f4.g_2.o(currentType, "zip")) {
            FileUtils fileUtils = FileUtils.instance;
            if (position >= FileUtils.zipFiles.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            Log.e(TAG, "onSelectFile: FilePath:" + FileUtils.zipFiles.get(position).path);
            if (!FileUtils.pendingPaths.contains(FileUtils.zipFiles.get(position).path)) {
                FileUtils.pendingPaths.add(FileUtils.zipFiles.get(position).path);
            } else {
                FileUtils.pendingPaths.remove(FileUtils.zipFiles.get(position).path);
            }

        } else if (f4.g_2.o(currentType, "apk")) {
            FileUtils fileUtils = FileUtils.instance;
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


        // For 3 pending paths the counter reads " (3)".
        getBinding().captionText.setText(" (" + FileUtils.pendingPaths.size() + ')');
    }


    /**
     * Routes a scanned file into the list for its extension's category. Unmatched extensions are
     * logged and dropped.
     */
    public final void addScannedFile(String str, String str2, long j) {
        FileItem item;
        ArrayList<FileItem> filelist;
        FileUtils fileUtils = FileUtils.instance;

        // Only the image check lowercases the extension. The other categories match the extension
        // as it was given.
        if (FileUtils.imageExtensions.contains(str2.toLowerCase())) {
            filelist = FileUtils.imageFiles;
            item = new FileItem(str, FileCategory.Image, false, j);

        } else if (FileUtils.videoExtensions.contains(str2)) {
            filelist = FileUtils.videoFiles;
            item = new FileItem(str, FileCategory.Video, false, j);

        } else if (FileUtils.audioExtensions.contains(str2)) {
            filelist = FileUtils.audioFiles;
            item = new FileItem(str, FileCategory.Audio, false, j);

        } else if (FileUtils.documentExtensions.contains(str2)) {
            filelist = FileUtils.documentFiles;
            item = new FileItem(str, FileCategory.Document, false, j);

        } else if (FileUtils.pdfExtensions.contains(str2)) {
            filelist = FileUtils.pdfFiles;
            item = new FileItem(str, FileCategory.Pdf, false, j);

        } else if (FileUtils.archiveExtensions.contains(str2)) {
            filelist = FileUtils.zipFiles;
            item = new FileItem(str, FileCategory.Zip, false, j);

        } else if (FileUtils.apkExtensions.contains(str2)) {
            filelist = FileUtils.apkFiles;
            item = new FileItem(str, FileCategory.Apk, false, j);

        } else {
            Log.e(TAG, "getFiles: Others: " + str2);
            return;
        }
        filelist.add(item);
    }

    /**
     * Throws if called before onCreate has assigned the binding.
     */
    public final TabbedScreenBinding getBinding() {
        TabbedScreenBinding current = binding;
        if (current == null) {
            f4.g_2.B("binding");
            throw null;
        }
        return current;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {


        super.onActivityResult(i, i2, intent);
        // A banner is loaded only once all-files access has been granted.
        if (Environment.isExternalStorageManager()) {
            Log.e(TAG, "onActivityResult: " + Environment.isExternalStorageManager());
            AdManager adManager = AdManager.instance;
            AdView it = adManager.loadBanner(getBinding().tabContainer, this, new FileSendingActivity$BackAdListener());
            if (it != null) adView = it;

            return;
        }
        Log.e(TAG, "onActivityResult else: " + Environment.isExternalStorageManager());
    }


    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        f4.g_2.t(strArr, "permissions");
        f4.g_2.t(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);

        AdManager adManager = AdManager.instance;
        // A banner is loaded whatever the grant results are.
        AdView it = adManager.loadBanner(getBinding().tabContainer, this, new FileSendingActivity$PermissionAdListener());

        if (it != null) adView = it;

    }

    @Override
    public void onDestroy() {
        // The ad is destroyed and detached before super.onDestroy so its view is not left attached
        // to the layout.
        AdView ad = adView;
        if (ad != null) {
            ad.destroy();
            ViewGroup viewGroup2 = (ViewGroup) ad.getParent();
            if (viewGroup2 != null) viewGroup2.removeView(adView);


        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        AdViewBase ad = adView;
        if (ad != null) {
            ad.pause();
        }
        super.onPause();
    }
}
