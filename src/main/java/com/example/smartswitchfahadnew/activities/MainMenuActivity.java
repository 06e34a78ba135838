/*
 * Hosts the app's home screen: a bottom tab bar, one fragment container, a top banner ad and the
 * Play in-app update and review flows. onCreate sets the saved locale, builds the view binding,
 * registers for EventBus events and the "UPDATE_DOWNLOADED" broadcast, starts update checks, loads
 * the banner for non-premium users and shows the main menu fragment. onResume and onBackPressed
 * reuse that state: the binding, the three fragment instances, the PrefsStore and the update
 * managers assigned in onCreate. The static flags let other screens read and set home-screen state
 * without holding this activity.
 */
package com.example.smartswitchfahadnew.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.example.smartswitchfahadnew.MyApp;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.example.smartswitchfahadnew.adsManager.BannerAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.ads.AdModel;
import app.ads.ConsentManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import binding.MainMenuBinding;

import app.support.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.contacts.HistoryFragment;
import app.contacts.MainFragment;
import app.contacts.MainMenuFragment;
import app.contacts.VideoCompressFragment;

import kotlin.jvm.functions.Function1;

import handlers.UpdateCheckFailureListener;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.listeners.ActivityClickListener;
import app.listeners.AdLoadingViewUpdater;
import app.listeners.AppUpdateCallback;
import app.listeners.BannerAdLogger;
import app.listeners.DialogDismissListener;
import app.listeners.InstallStateListener;
import app.listeners.LanguageClickListener;
import app.listeners.LiveDataForwarder;
import app.listeners.MenuClickHandler;
import app.listeners.NavClickListener;
import listeners.PermissionRequestTask;
import app.listeners.PrivacyDialogClickListener;
import app.listeners.ResultObserver;
import app.listeners.StateObserver;
import app.listeners.UpdateCheckCallback;

import org.greenrobot.eventbus.ThreadMode;

import results.ResultCallbacks;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import app.callbacks.ClickHandler;
import app.callbacks.TaskResultHandler;
import app.callbacks.UpdateFlowCallback;
import update.UpdateInfoSuccessListener;
import app.callbacks.UpdateManager;

import app.files.AnalyticsTracker;
import app.files.PrefKeys;
import app.files.PrefsStore;

import androidx.viewbinding.ViewBindings;

import java.util.Locale;
import java.util.Objects;

public final class MainMenuActivity extends AppCompatActivity implements View.OnClickListener {
    public static boolean isTransferDone;
    public static boolean isFromNotification;
    public static boolean isRestartPending;
    public static Dialog sharedDialog;
    public static final boolean DEFAULT_FLAG = false;
    public static final boolean FLAG_ENABLED = true;
    public static boolean flag;
    public static boolean isActive;
    public static boolean reviewRequested;
    // media found by the home screen's pre-scan (MediaLibrary), read by the file picker
    public static boolean hasImages;
    public static boolean hasVideos;
    public static boolean hasAudio;
    public static boolean contactsLoaded;
    public static boolean imageEnabled;
    public static boolean audioEnabled;
    public static boolean videoEnabled;

    /**
     * Assigned once in onCreate after every required child view is found; read through
     * getBinding(), which throws if onCreate has not yet assigned it.
     */
    public MainMenuBinding binding;
    /**
     * Same AdView object as AdManager.adView once the banner is built; onDestroy destroys it and
     * removes it from its parent so the static reference does not keep a view attached to a dead
     * window.
     */
    public AdView bannerAdView;
    public Dialog dialog;
    /**
     * Created in onCreate. unregisterUpdateListener only unregisters it when both this field and
     * taskRunner are non-null.
     */
    public InstallStateUpdatedListener installStateUpdatedListener;
    // the notification-permission prompt shown by PermissionRequestTask
    public Dialog notificationPremDialog;

    public MainMenuFragment mainMenuFragment;
    public MainFragment mainFragment;

    public HistoryFragment historyFragment;

    /**
     * Wraps the app's preferences; created first in onCreate because the locale must be read from
     * it before super.onCreate.
     */
    public PrefsStore prefUtil;

    /**
     * Drives the flexible update flow and the restart snackbar. It is created in onCreate and
     * recreated inside checkForUpdates if still null; the receiver and onDestroy throw if it was
     * never set.
     */
    public UpdateManager updateHelper;

    /**
     * Play AppUpdateManager kept for the install-state listener and the onResume update query.
     * checkForUpdates builds its own manager instead of using this one.
     */
    public AppUpdateManager taskRunner;

    public final String tag = "MainMenuActivity";

    /**
     * Runs when the "UPDATE_DOWNLOADED" broadcast arrives and shows the restart snackbar over the
     * root view. Any other action, or a null intent, is ignored because the null-safe getAction()
     * then fails the equality test.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "UPDATE_DOWNLOADED")) {
                MainMenuActivity mainMenuActivity = MainMenuActivity.this;
                UpdateManager updateManager = mainMenuActivity.updateHelper;
                if (updateManager != null) {
                    ConstraintLayout root = mainMenuActivity.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    updateManager.showRestartSnackbar(root);
                } else {
                    // Mirrors a lateinit check: reaching here means onCreate never assigned
                    // updateHelper.
                    Intrinsics.throwUninitializedPropertyAccessException("updateHelper");
                    throw null;
                }
            }
        }
    };

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the launcher is
     * registered at construction. Its result goes to ResultCallbacks.EMPTY_CALLBACK and the
     * returned launcher is not stored.
     */
    public MainMenuActivity() {
        Intrinsics.checkNotNullExpressionValue(
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), ResultCallbacks.EMPTY_CALLBACK),
                "registerForActivityResult(...)");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Preferences must exist before anything else here, since getPrefs() throws while prefUtil
        // is null.
        this.prefUtil = new PrefsStore(this);
        PrefsStore prefsStore = this.getPrefs();
        // These three values are rewritten on every creation of this activity, so each launch of
        // the home screen resets them to the same values.
        prefsStore.putBoolean("isFirstTime", false);
        this.getPrefs().putInt("permssion", 0);
        this.getPrefs().putInt("istuser", 0);
        PrefsStore preferences = this.getPrefs();
        // Falls back to "en" both when the key is absent and when the stored value is null.
        String locale = preferences.getString("selectedLanguage", "en");
        String newLocale = locale == null ? "en" : locale;
        Locale newLocaleObj = new Locale(newLocale);
        Locale.setDefault(newLocaleObj);
        Configuration configuration = new Configuration();
        configuration.locale = newLocaleObj;
        // Runs before super.onCreate and before inflation, so the layout and the fragments added
        // later resolve strings in the chosen locale rather than the device locale.
        this.getBaseContext().getResources().updateConfiguration(
                configuration,
                this.getBaseContext().getResources().getDisplayMetrics());
        // The window exists only after super.onCreate, so the bar colours and decor flags below
        // must come after this call.
        super.onCreate(savedInstanceState);

        Window statusBarWindow = this.getWindow();
        if (statusBarWindow != null) {
            int statusBarColorValue = ContextCompat.getColor(this, R.color.main_menu);
            statusBarWindow.setStatusBarColor(statusBarColorValue);
        }

        Window navigationBarWindow = this.getWindow();
        if (navigationBarWindow != null) {
            int navigationBarColorValue = ContextCompat.getColor(this, R.color.white);
            navigationBarWindow.setNavigationBarColor(navigationBarColorValue);
        }
        Window decorViewWindow = this.getWindow();
        View decorView = decorViewWindow != null ? decorViewWindow.getDecorView() : null;
        if (decorView != null) {
            // light status bar and light navigation bar
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // Inflated with no parent; setContentView attaches it later once the binding is complete.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_main_menu, null, false);
        // missingId always holds the ID of the view being looked up next, so when a lookup returns
        // null the exception below names that exact view. Example: if homeTv is absent, missingId
        // was just set to R.id.homeTv and the message ends with its resource name.
        int missingId = R.id.adLayout;
        RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adLayout);
        if (adLayout != null) {
            missingId = R.id.dummyviewbalancing;
            View dummyviewbalancing = ViewBindings.findChildViewById(rootView, R.id.dummyviewbalancing);
            if (dummyviewbalancing != null) {
                missingId = R.id.fragmentContainer;
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    missingId = R.id.homeTv;
                    TextView homeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.homeTv);
                    if (homeTv != null) {
                        missingId = R.id.icon_premium;
                        ImageView iconPremium = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_premium);
                        if (iconPremium != null) {
                            missingId = R.id.ivHistory;
                            ImageView ivHistory = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHistory);
                            if (ivHistory != null) {
                                missingId = R.id.ivHomeButton;
                                ImageView ivHomeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHomeButton);
                                if (ivHomeButton != null) {
                                    missingId = R.id.ivMenuButton;
                                    ImageView ivMenuButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMenuButton);
                                    if (ivMenuButton != null) {
                                        missingId = R.id.ivVideoTool;
                                        ImageView ivVideoTool = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVideoTool);
                                        if (ivVideoTool != null) {
                                            missingId = R.id.linearlayouthistory;
                                            LinearLayout linearlayouthistory = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearlayouthistory);
                                            if (linearlayouthistory != null) {
                                                missingId = R.id.settings;
                                                LinearLayout settings = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.settings);
                                                if (settings != null) {
                                                    missingId = R.id.tabLayoutBottom;
                                                    LinearLayout tabLayoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayoutBottom);
                                                    if (tabLayoutBottom != null) {
                                                        missingId = R.id.tvHistory;
                                                        TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHistory);
                                                        if (tvHistory != null) {
                                                            missingId = R.id.tvVideoTool;
                                                            TextView tvVideoTool = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVideoTool);
                                                            if (tvVideoTool != null) {
                                                                missingId = R.id.viewPager;
                                                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                                                if (viewPager != null) {
                                                                    // Only reached when all fifteen child views were
                                                                    // found, so every field of the binding is non-null.
                                                                    this.binding = new MainMenuBinding((ConstraintLayout) rootView, adLayout,
                                                                            dummyviewbalancing, fragmentContainer, homeTv, iconPremium,
                                                                            ivHistory, ivHomeButton, ivMenuButton, ivVideoTool,
                                                                            linearlayouthistory, settings, tabLayoutBottom, tvHistory,
                                                                            tvVideoTool, viewPager);
                                                                    setContentView(this.getBinding().root);
                                                                    // Registers onMessageEvent; onDestroy unregisters
                                                                    // it, and both calls must stay paired or EventBus
                                                                    // keeps a reference to a destroyed activity.
                                                                    EventBus.getDefault().register(this);
                                                                    // The prompt is scheduled only when the "isShowing"
                                                                    // flag in my_prefs is false, the device runs API 33
                                                                    // or newer (where POST_NOTIFICATIONS is a runtime
                                                                    // permission) and the permission is not yet granted.
                                                                    boolean isShowing = this.getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("isShowing", false);
                                                                    if (!isShowing && Build.VERSION.SDK_INT >= 33) {
                                                                        String permission = "android.permission.POST_NOTIFICATIONS";
                                                                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                                                                            // The no-argument Handler binds to this thread's
                                                                            // looper, the main thread here, and runs the task
                                                                            // one second later, after the first layout.
                                                                            new Handler().postDelayed(new PermissionRequestTask(this, 0), 1000L);
                                                                        }
                                                                    }
                                                                    (new AnalyticsTracker(this)).logEvent(PrefKeys.MAIN_MENU_OPENED, "true");
                                                                    this.updateHelper = new UpdateManager(this, 0);
                                                                    this.checkForUpdates();
                                                                    // Registered after updateHelper is set, because the
                                                                    // receiver dereferences updateHelper as soon as a
                                                                    // broadcast arrives.
                                                                    IntentFilter intentFilter = new IntentFilter("UPDATE_DOWNLOADED");

                                                                    if (Build.VERSION.SDK_INT >= 33) {
                                                                        // API 33 and newer require an explicit export flag
                                                                        // for receivers registered at runtime;
                                                                        // RECEIVER_NOT_EXPORTED accepts broadcasts from this
                                                                        // app only. onDestroy unregisters the receiver in
                                                                        // both branches.
                                                                        this.registerReceiver(this.updateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                                                                    } else {
                                                                        this.registerReceiver(this.updateReceiver, intentFilter);
                                                                    }

                                                                    this.checkForUpdates();
                                                                    // Forces the light theme for the whole app process,
                                                                    // not just this activity.
                                                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                                                                    sharedDialog = new Dialog(this);
                                                                    // Copies the stored launch counter into
                                                                    // SplashActivity's static field, defaulting to 0 on
                                                                    // first run.
                                                                    SplashActivity.openCount = this.getSharedPreferences("my_prefs", MODE_PRIVATE).getInt("openCount", 0);
                                                                    ConsentManager.companion.getInstance(this);
                                                                    this.getIntent().getBooleanExtra("isFromPremium", false);

                                                                    this.mainMenuFragment = new MainMenuFragment();
                                                                    new VideoCompressFragment();
                                                                    // Single instances kept for the activity's lifetime;
                                                                    // onBackPressed compares the visible fragment
                                                                    // against mainMenuFragment by identity.
                                                                    this.historyFragment = new HistoryFragment();
                                                                    this.mainFragment = new MainFragment();
                                                                    String user = this.getIntent().getStringExtra("user");
                                                                    // The banner is built only when SplashActivity
                                                                    // reported a network, the container exists, the
                                                                    // region is not restricted and the user is not
                                                                    // premium. Otherwise the container keeps its
                                                                    // layout-defined visibility.
                                                                    if (SplashActivity.isNetworkAvailable) {
                                                                        RelativeLayout bannerAdContainer = this.getBinding().adLayout;
                                                                        BannerAdLogger bannerAdLogger = new BannerAdLogger();

                                                                        if (bannerAdContainer != null && !SplashActivity.isRegionRestricted) {
                                                                            boolean isPremium = this.getSharedPreferences("my_prefs", 0).getBoolean("is_premium", false);
                                                                            if (!isPremium) {
                                                                                // Clears any AdView left in the container before a
                                                                                // new one is added, since AdManager.adView is static
                                                                                // and is replaced here.
                                                                                bannerAdContainer.removeAllViews();
                                                                                bannerAdContainer.setVisibility(View.VISIBLE);

                                                                                (AdManager.adView = new AdView(this)).setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                                                                BaseAdView baseAdView = AdManager.adView;
                                                                                Intrinsics.checkNotNull(baseAdView);

                                                                                Display adDisplay = this.getWindowManager().getDefaultDisplay();
                                                                                DisplayMetrics adMetrics = new DisplayMetrics();
                                                                                adDisplay.getMetrics(adMetrics);
                                                                                float adDensity = adMetrics.density;
                                                                                // In onCreate the container has not been measured
                                                                                // yet, so getWidth() is normally 0 and the screen
                                                                                // width is used. Example: widthPixels 1080 at
                                                                                // density 2.625 gives 1080 / 2.625 = 411.4,
                                                                                // truncated to 411 dp for the adaptive size.
                                                                                float containerAdWidth = bannerAdContainer.getWidth();
                                                                                boolean noContainerWidth = containerAdWidth == 0.0F;
                                                                                float adWidth = noContainerWidth ? adMetrics.widthPixels : containerAdWidth;
                                                                                int adWidthDp = (int) (adWidth / adDensity);
                                                                                baseAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp));

                                                                                // request a collapsible banner anchored at the top
                                                                                Bundle extras = new Bundle();
                                                                                extras.putString("collapsible", "top");
                                                                                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                                                // The AdMob adapter reads the "collapsible" extra
                                                                                // from this bundle; "top" anchors the expanded
                                                                                // banner at the top edge.
                                                                                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                                                                                AdRequest adRequest = adRequestBuilder.build();

                                                                                bannerAdContainer.addView(AdManager.adView);
                                                                                BaseAdView baseAdView3 = AdManager.adView;
                                                                                Intrinsics.checkNotNull(baseAdView3);
                                                                                baseAdView3.loadAd(adRequest);

                                                                                BaseAdView baseAdView4 = AdManager.adView;
                                                                                Intrinsics.checkNotNull(baseAdView4);
                                                                                // The listener is attached after loadAd;
                                                                                // BannerAdListener receives the container and the
                                                                                // logger it reports to.
                                                                                baseAdView4.setAdListener(new BannerAdListener(bannerAdContainer, bannerAdLogger));

                                                                                bannerAdView = AdManager.adView;
                                                                            }
                                                                        }
                                                                    }

                                                                    // ask for an in-app review when coming back from the end screen
                                                                    if (Intrinsics.areEqual(user, "fromEnd")) {
                                                                        Context context = this.getApplicationContext();
                                                                        // Falls back to the activity itself if the
                                                                        // application context is null.
                                                                        Context nonNullContext = context == null ? this : context;
                                                                        ReviewManager reviewManager = ReviewManagerFactory.create(nonNullContext);
                                                                        // Without the Play Store app the review task fails; its result only goes to the
                                                                        // completion listener below.
                                                                        Task reviewTask = reviewManager.requestReviewFlow();
                                                                        Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
                                                                        reviewTask.addOnCompleteListener(LogUtil.INSTANCE);
                                                                    }
                                                                    // Kept in taskRunner so onResume can query update
                                                                    // info again and unregisterUpdateListener can detach
                                                                    // the install listener.
                                                                    AppUpdateManager tempTaskRunner = AppUpdateManagerFactory.create(this);
                                                                    this.taskRunner = tempTaskRunner;
                                                                    Intrinsics.checkNotNull(tempTaskRunner);
                                                                    Task appUpdateTask = tempTaskRunner.getAppUpdateInfo();
                                                                    Intrinsics.checkNotNullExpressionValue(appUpdateTask, "getAppUpdateInfo(...)");

                                                                    // The install-state listener is created here;
                                                                    // onActivityResult, onUpdateFailed,
                                                                    // showUpdateDownloadedSnackbar and onDestroy all
                                                                    // detach it through unregisterUpdateListener.
                                                                    this.installStateUpdatedListener = new InstallStateListener(this);
                                                                    UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(this);
                                                                    // The success result of the update-info task goes to
                                                                    // UpdateCheckCallback through ResultObserver; a
                                                                    // failure has no listener on this path.
                                                                    ResultObserver resultObserver = new ResultObserver(updateCheckCallback, 0);
                                                                    appUpdateTask.addOnSuccessListener(resultObserver);

                                                                    // The main menu is the first fragment shown;
                                                                    // onBackPressed relies on this instance to decide
                                                                    // between the exit dialog and returning home.
                                                                    this.showFragment(this.getMainMenuFragment());
                                                                    this.getBinding().iconPremium.setOnClickListener(new ActivityClickListener(this, 0));

                                                                    this.getBinding().ivHomeButton.setOnClickListener(new app.listeners.HomeClickListener(this, 2));
                                                                    this.getBinding().ivVideoTool.setOnClickListener(new MenuClickHandler(this, 1));
                                                                    this.getBinding().linearlayouthistory.setOnClickListener(new app.listeners.SettingsTabClickListener(this, 2));

                                                                    // Requests the push token;
                                                                    // TaskResultHandler.STATUS_LOGGER receives the
                                                                    // completion, whether it succeeds or fails.
                                                                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(TaskResultHandler.STATUS_LOGGER);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup above returned null; getResourceName turns the integer ID
        // into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 222 is handled. Any result other than RESULT_OK, including a cancelled
        // update, detaches the install listener so no further install states are delivered.
        if (requestCode == 222) {
            if (resultCode != RESULT_OK) {
                String tag = this.tag;
                Log.e(tag, "Update flow failed! Result code: " + resultCode);
                this.unregisterUpdateListener();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reads the fragment currently in the container. Identity with the stored mainMenuFragment
        // decides whether back opens the exit dialog or returns to the home tab.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Fragment mainMenuFragment = this.getMainMenuFragment();
        boolean isMainMenuShown = Intrinsics.areEqual(fragment, mainMenuFragment);
        if (isMainMenuShown) {
            // Exit confirmation: not cancelable and not dismissed by outside touches, so only its
            // buttons close it. super.onBackPressed is never called, so back never finishes the
            // activity directly.
            Dialog exitDialog = new Dialog(this);
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.setCancelable(false);
            exitDialog.setContentView(R.layout.exit_dialog_layout);
            Window window = exitDialog.getWindow();
            Objects.requireNonNull(window);

            window.setBackgroundDrawableResource(android.R.color.white);
            Window window2 = exitDialog.getWindow();
            if (window2 != null) {
                // Full-screen layout on a white background, so the native ad and buttons fill the
                // window.
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.setContentView(R.layout.exit_dialog_layout);

            TextView btnNo = (TextView) exitDialog.findViewById(R.id.btnNo);
            TextView btnExit = (TextView) exitDialog.findViewById(R.id.btnExit);
            ShimmerFrameLayout nativeAdLayout = (ShimmerFrameLayout) exitDialog.findViewById(R.id.shimmer);
            RelativeLayout nativeAdContainer = (RelativeLayout) exitDialog.findViewById(R.id.nativeAd);

            SharedPreferences sharedPreferences = this.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
            boolean isPremium = sharedPreferences.getBoolean("is_premium", false);


            // Premium users see the buttons at once with the shimmer placeholder removed. For
            // everyone else, AdLoadingViewUpdater receives the buttons and the shimmer to update
            // around the native ad load.
            if (isPremium) {
                nativeAdLayout.stopShimmer();
                nativeAdLayout.hideShimmer();
                nativeAdLayout.setVisibility(View.GONE);
                btnNo.setVisibility(View.VISIBLE);
                btnExit.setVisibility(View.VISIBLE);

            } else {

                AdManager.AdLoader adLoader = AdManager.adLoader;
                Intrinsics.checkNotNull(nativeAdContainer);
                // Loads a medium native ad into the dialog's nativeAd container; checkNotNull
                // throws if the exit layout lacks that view.
                adLoader.loadNativeAd(nativeAdContainer, this, new AdLoadingViewUpdater(btnNo, btnExit, nativeAdLayout),
                        AdManager.AdSize.MEDIUM);

            }


            btnNo.setOnClickListener(new PrivacyDialogClickListener(exitDialog, 0));
            btnExit.setOnClickListener(new LanguageClickListener(exitDialog, this, 0));


            btnNo.setOnClickListener(new ClickHandler(exitDialog, 3));

            // Any exception from show(), such as a window that is no longer valid, is swallowed
            // and back does nothing further.
            try {
                exitDialog.show();
                return;
            } catch (Exception ignored) {

                return;
            }
        }
        // Not on the main menu: every tab icon and label goes back to its unselected look except
        // the home label, which takes the drawer colour. The banner container is made visible
        // again before the main menu returns.
        this.getBinding().ivHistory.setImageResource(R.drawable.v3_history);
        this.getBinding().ivHomeButton.setImageResource(R.drawable.v3_home_button);
        this.getBinding().adLayout.setVisibility(View.VISIBLE);

        this.getBinding().ivMenuButton.setImageResource(R.drawable.icon_setting);
        this.getBinding().tvVideoTool.setTextColor(this.getApplicationContext().getResources().getColorStateList(R.color.appGray));
        this.getBinding().tvHistory.setTextColor(this.getApplicationContext().getResources().getColorStateList(R.color.appGray));
        this.getBinding().homeTv.setTextColor(this.getApplicationContext().getResources().getColorStateList(R.color.drawer_color));
        this.showFragment(this.getMainMenuFragment());
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before its parent is cleared; the null parent check covers a
        // view already detached.
        AdView adView = this.bannerAdView;
        if (adView != null) {
            adView.destroy();
            ViewGroup adViewGroup = (ViewGroup) adView.getParent();
            if (adViewGroup != null) {
                adViewGroup.removeView(this.bannerAdView);
            }
        }

        // Matches the registration in onCreate; unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        this.unregisterReceiver(this.updateReceiver);

        UpdateManager updateManager = this.updateHelper;
        if (updateManager != null) {
            // Detaches the UpdateManager's own install listener, separate from the one handled by
            // unregisterUpdateListener on the next line.
            updateManager.appUpdateManager.unregisterListener(updateManager.listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("updateHelper");
            throw null;
        }

        this.unregisterUpdateListener();
        EventBus.getDefault().unregister(this);

        super.onDestroy();
        (new AnalyticsTracker(this)).logEvent(PrefKeys.MAIN_MENU_CLOSED, "true");
    }

    /**
     * Delivered on the main thread, so the view can be changed directly. appOpenOnScreen true
     * hides the banner container (GONE) while an app-open ad is on screen; false shows it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AdModel event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String tag1 = "TESTTAG";
        String adLog = "CALLED ADMODEL " + event.appOpenOnScreen;
        Log.e(tag1, adLog);
        MainMenuBinding mainMenuBinding = this.getBinding();
        RelativeLayout relativeLayout = mainMenuBinding.adLayout;
        boolean hideAds = event.appOpenOnScreen;
        int visibility = View.VISIBLE;
        if (hideAds) {
            visibility = View.GONE;
        }
        relativeLayout.setVisibility(visibility);
    }

    @Override
    public void onResume() {
        // Shows the restart snackbar on every resume while updateHelper is set, so a download that
        // finished in the background is offered again.
        UpdateManager updateManager = this.updateHelper;
        if (updateManager != null) {
            if (updateManager != null) {
                ConstraintLayout root = this.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                updateManager.showRestartSnackbar(root);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("updateHelper");
                throw null;
            }
        }
        if (this.bannerAdView != null) {
            AdView adView = this.bannerAdView;
            Intrinsics.checkNotNull(adView);
            adView.resume();
        }
        PrefsStore preferences = this.getPrefs();
        // Resets the "adloaded" counter each time the home screen resumes; the log that follows
        // reads the value back from my_prefs.
        preferences.putInt("adloaded", 0);
        String tag1 = "TESTTAG";
        String adLog = "in main activity adloded  " + this.getSharedPreferences("my_prefs", MODE_PRIVATE).getInt("adloaded", 0);
        Log.e(tag1, adLog);
        // Hides the banner for premium users even if onCreate or onBackPressed made it visible.
        boolean isPremium = this.getSharedPreferences("my_prefs", 0).getBoolean("is_premium", false);
        if (isPremium) {
            this.getBinding().adLayout.setVisibility(View.GONE);
        }

        // The tab labels are reloaded from resources on every resume, so a language chosen on
        // another screen shows up without recreating the activity. The third label uses
        // R.string.setting.
        Resources resources = this.getResources();
        String historyText = resources.getString(R.string.history);
        this.getBinding().tvHistory.setText(historyText);
        String homeText = resources.getString(R.string.home);
        this.getBinding().homeTv.setText(homeText);
        CharSequence settingsText = resources.getString(R.string.setting);
        this.getBinding().tvVideoTool.setText(settingsText);
        // The same locale logic as in onCreate, so later resource lookups use the selected
        // language.
        String selectedLanguage = this.getPrefs().getString("selectedLanguage", "en");
        String newLocale = selectedLanguage == null ? "en" : selectedLanguage;
        Locale newLocaleObj = new Locale(newLocale);
        Locale.setDefault(newLocaleObj);
        Configuration configuration = new Configuration();
        configuration.locale = newLocaleObj;
        this.getBaseContext().getResources().updateConfiguration(
                configuration,
                this.getBaseContext().getResources().getDisplayMetrics());
        // The container holds one fragment. Whichever of the three types it is gets its labels
        // refreshed, and the casts yield null for the others.
        Fragment mainMenuFragment = this.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        MainMenuFragment mainMenuFragmentInstance = mainMenuFragment instanceof MainMenuFragment ? (MainMenuFragment) mainMenuFragment : null;
        Fragment mainFragment = this.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        MainFragment mainFragmentInstance = mainFragment instanceof MainFragment ? (MainFragment) mainFragment : null;
        Fragment historyFragment = this.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        HistoryFragment historyFragmentInstance = historyFragment instanceof HistoryFragment ? (HistoryFragment) historyFragment : null;
        if (mainMenuFragmentInstance != null) {
            mainMenuFragmentInstance.setLocalizedTexts(mainMenuFragmentInstance);
        }
        if (mainFragmentInstance != null) {
            mainFragmentInstance.setLocalizedTexts(mainFragmentInstance);
        }
        if (historyFragmentInstance != null) {
            historyFragmentInstance.updateLabels(historyFragmentInstance);
        }
        AppUpdateManager taskRunner = this.taskRunner;
        // checkNotNull throws if taskRunner is null; onCreate always assigns it before the first
        // resume.
        Task task = taskRunner != null ? taskRunner.getAppUpdateInfo() : null;
        Intrinsics.checkNotNull(task);
        AppUpdateCallback appUpdateCallback = new AppUpdateCallback(this);
        LiveDataForwarder liveDataForwarder = new LiveDataForwarder(appUpdateCallback);
        task.addOnSuccessListener(liveDataForwarder);
        super.onResume();
        // Cleared after super.onResume so the app-level ad logic treats this screen as returned to
        // with no ad showing.
        MyApp.isShowingAd = false;
        MyApp.skipAppOpenAd = false;
    }

    /**
     * Replaces whatever fragment is in the container with the given one. commit() applies
     * asynchronously, and, as Android defines it, throws if called after the activity state was
     * saved.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentContainer, fragment);
        fragmentTransaction.commit();
    }

    public final void loadFragment(Fragment fragment) {
        this.showFragment(fragment);
    }

    /**
     * Behaves like a Kotlin lateinit getter: it returns the binding or throws
     * UninitializedPropertyAccessException naming the field when onCreate has not set it.
     */
    public final MainMenuBinding getBinding() {
        MainMenuBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final MainMenuFragment getMainMenuFragment() {
        MainMenuFragment mainMenuFragment = this.mainMenuFragment;
        if (mainMenuFragment != null) {
            return mainMenuFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainMenuFragment");
        throw null;
    }

    public final PrefsStore getPrefs() {
        PrefsStore prefs = this.prefUtil;
        if (prefs != null) {
            return prefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }

    /**
     * Handles only the privacy123 view and ignores clicks from any other ID. checkNotNull throws
     * on a null view.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNull(v);
        int id = v.getId();
        int privacy123 = R.id.privacy123;
        if (id == privacy123) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.privacy_dialog);
            ImageView policyDone = (ImageView) dialog.findViewById(R.id.policy_done);
            policyDone.setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
            Window window = dialog.getWindow();
            Window backgroundWindow = dialog.getWindow();
            Intrinsics.checkNotNull(backgroundWindow);
            // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own shape
            // shows.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            backgroundWindow.setBackgroundDrawable(colorDrawable);
            Intrinsics.checkNotNull(window);
            // The width and height are set after show(), and the dialog window keeps them from
            // then on.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Asks Play for update info with a newly created AppUpdateManager. On success, StateObserver
     * invokes UpdateCheck; a failure goes to UpdateCheckFailureListener with this activity.
     */
    public final void checkForUpdates() {

        // Local Function1 implementation; super(1) declares its arity of one argument, the
        // AppUpdateInfo.
        final class UpdateCheck extends Lambda implements Function1 {
            @Override
            public Object invoke(Object updateInfo) {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) updateInfo;
                int updateAvailability = appUpdateInfo.updateAvailability();
                int UPDATE_TYPE_FLEXIBLE = 0;
                // Proceeds only when the availability code is 2 and the update type held in
                // UPDATE_TYPE_FLEXIBLE (0) is allowed. Any other result only logs.
                if (updateAvailability == 2 && appUpdateInfo.isUpdateTypeAllowed(UPDATE_TYPE_FLEXIBLE)) {
                    MainMenuActivity mainMenuActivity = MainMenuActivity.this;
                    // updateHelper is recreated here if still null, so the flow can run even when
                    // this callback arrives before the assignment in onCreate.
                    if (mainMenuActivity.updateHelper == null) {
                        mainMenuActivity.updateHelper = new UpdateManager(mainMenuActivity, 0);
                    }
                    UpdateManager updateManager = MainMenuActivity.this.updateHelper;

                    if (updateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updateHelper");
                        throw null;
                    }
                    // Requests update info again from UpdateManager's own AppUpdateManager.
                    // UpdateFlowCallback then receives that result through
                    // UpdateInfoSuccessListener and drives the flow.
                    Task flowTask = updateManager.appUpdateManager.getAppUpdateInfo();
                    UpdateFlowCallback updateFlowCallback = new UpdateFlowCallback(updateManager);
                    flowTask.addOnSuccessListener(new UpdateInfoSuccessListener(updateFlowCallback));
                } else {
                    Log.e(MainMenuActivity.this.tag, "checkForUpdates: No update available");
                }

                // Returns Unit.INSTANCE because the Kotlin Function1 contract expects a value.
                return Unit.INSTANCE;
            }

            UpdateCheck() {
                super(1);

            }
        }

        UpdateCheck updateCheck = new UpdateCheck();
        AppUpdateManager taskRunner = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(taskRunner, "create(...)");
        Task appUpdateInfoTask = taskRunner.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new StateObserver(updateCheck, 0))
                .addOnFailureListener(new UpdateCheckFailureListener(this));
    }

    /**
     * Detaches the install-state listener from taskRunner only when both are set, so calling it
     * before onCreate finished or more than once does nothing. Several paths call it: a failed
     * flow result, onUpdateFailed, the downloaded snackbar and onDestroy.
     */
    public final void unregisterUpdateListener() {
        AppUpdateManager updateManager = this.taskRunner;
        InstallStateUpdatedListener installStateListener = this.installStateUpdatedListener;
        if (updateManager != null && installStateListener != null) {
            Intrinsics.checkNotNull(updateManager);
            InstallStateUpdatedListener listener = this.installStateUpdatedListener;
            Intrinsics.checkNotNull(listener);
            updateManager.unregisterListener(listener);
        }
    }

    /** The update flow could not be started: the install listener is no longer needed. */
    public final void onUpdateFailed() {
        Log.e(this.tag, "onUpdateFailed: update flow could not be started");
        this.unregisterUpdateListener();
    }

    public final void showUpdateDownloadedSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar on screen until its action is used or it is
        // dismissed in code. The "Restart" action is handled by NavClickListener.
        Snackbar snackBar = Snackbar.make(this.getBinding().root, "Updated download", Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction("Restart", new NavClickListener(this, 2));
        Resources resources = this.getResources();
        int color = resources.getColor(R.color.purple_200);
        // The snackbar view's first child is its SnackbarContentLayout, and the action button is
        // reached through it to colour it purple_200.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) ((ViewGroup) snackBar.getView()).getChildAt(0);
        TextView textView = contentLayout.getActionView();
        textView.setTextColor(color);
        snackBar.show();
        // The download is finished once this snackbar shows, so install-state updates are no
        // longer needed.
        this.unregisterUpdateListener();
    }
}
