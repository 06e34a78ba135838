package com.example.smartswitchfahadnew.adsManager;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.NativeAdLoadCallback;
import app.listeners.SplashAdLoadCallback;

import com.example.smartswitchfahadnew.activities.SplashActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's one ad manager: banners, native ads, interstitials and the app-open ad. Premium users
 * (my_prefs/is_premium) get no ads. Whenever no ad can be shown the caller's callback runs at once,
 * so the screen goes on.
 *
 * Callers reach the single manager under several names: {@link #INSTANCE}, {@link #instance},
 * {@link #Companion}, {@link #loader} and {@link #adLoader}, typed as AdManager, AdManager.AdLoader
 * or AdManager.Companion; the nested classes are only those names.
 */
public class AdManager {
    /**
     * All five names hold the same Companion object, and all ad state is static, so every name
     * sees the same ads.
     */
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    public static final Companion instance = Companion;
    public static final Companion loader = Companion;
    public static final Companion adLoader = Companion;

    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    static final String APP_OPEN_AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    private static final String TAG = "AdManagerAds";

    public static String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    /** App-open load attempts on this launch; SplashActivity resets it, SplashActivity.maxRetryCount caps it. */
    public static int retryCount;
    public static AdView adView;
    /** The native ad on show, if one loaded. */
    public static NativeAd nativeAd;
    /** A native ad preloaded by the splash screen, if one arrived. */
    public static NativeAd cachedNativeAd;
    /**
     * At most one interstitial is ready at a time. showAd clears it before showing it, so the same
     * ad is never shown twice.
     */
    static InterstitialAd interstitialAd;
    static AppOpenAd appOpenAd;

    AdManager() {
    }

    public enum AdSize {
        SMALL,
        MEDIUM
    }

    public interface AdCallback {
        void onAdLoaded();

        void onAdFailed();
    }

    /** Runs what the screen does once the ad (or its absence) is over. */
    public interface AdActionCallback {
        void onComplete();
    }

    public static class AdLoader extends AdManager {
        AdLoader() {
        }
    }

    public static final class Companion extends AdLoader {
        private Companion() {
        }
    }

    /**
     * This is read on every call, so a change of premium status applies to the next ad request
     * without a restart.
     */
    static boolean isPremium(Context context) {
        return context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean("is_premium", false);
    }

    // ---- interstitials ----

    /**
     * Shows the interstitial if one is ready, then runs the callback once it closes; otherwise
     * (premium, not enabled, none loaded) runs the callback at once and loads one for next time.
     */
    public void showAd(boolean enabled, final Activity activity, final AdActionCallback callback, String tag) {
        Log.d(TAG, "showAd " + tag);
        InterstitialAd ad = interstitialAd;
        // The callback runs before the next load starts, so the screen never waits on the network.
        if (!enabled || isPremium(activity) || ad == null) {
            callback.onComplete();
            // Premium users skip the preload as well.
            if (!isPremium(activity)) {
                loadInterstitial(activity, null);
            }
            return;
        }
        // The field is cleared before the ad is shown, so a second call made while it is on screen
        // finds none and goes on at once.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onComplete();
                loadInterstitial(activity, null);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onComplete();
            }
        });
        ad.show(activity);
    }

    public void showInterstitial(boolean enabled, Activity activity, AdActionCallback callback, String tag) {
        showAd(enabled, activity, callback, tag);
    }

    public void showInterstitialAd(boolean enabled, Activity activity, AdActionCallback callback, String tag) {
        showAd(enabled, activity, callback, tag);
    }

    /** Loads an interstitial and shows it; when the load fails the callback runs at once. */
    public void loadAd(final boolean enabled, final Activity activity, final AdActionCallback callback, final String tag) {
        // When an ad is already ready, or no ad may be shown, this does the same as showAd.
        if (!enabled || isPremium(activity) || interstitialAd != null) {
            showAd(enabled, activity, callback, tag);
            return;
        }
        // then runs on both load outcomes. showAd then either shows the new ad or finds none and
        // runs the callback.
        loadInterstitial(activity, new Runnable() {
            @Override
            public void run() {
                showAd(enabled, activity, callback, tag);
            }
        });
    }

    /** then runs after the load, whether it succeeded or failed. */
    static void loadInterstitial(Context context, final Runnable then) {
        // Each call starts its own load, and a success replaces whatever interstitial was stored.
        InterstitialAd.load(context, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                if (then != null) {
                    then.run();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "interstitial failed: " + loadAdError.getMessage());
                interstitialAd = null;
                if (then != null) {
                    then.run();
                }
            }
        });
    }

    // ---- native ads ----

    /** Loads a native ad into the container; on failure the container is hidden and onAdFailed runs. */
    public void loadNativeAd(final RelativeLayout container, final Activity activity, final AdCallback callback, AdSize size) {
        if (isPremium(activity)) {
            container.setVisibility(View.GONE);
            callback.onAdFailed();
            return;
        }
        final TemplateView templateView = new TemplateView(activity, size);
        new com.google.android.gms.ads.AdLoader.Builder(activity, nativeAdUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // The old native ad is destroyed only after the new one is stored, and not
                        // when the same ad arrives again.
                        NativeAd previous = nativeAd;
                        nativeAd = ad;
                        if (previous != null && previous != ad) {
                            previous.destroy();
                        }
                        new NativeAdLoadCallback(activity, templateView, container, templateView).onNativeAdLoaded(ad);
                        container.setVisibility(View.VISIBLE);
                        callback.onAdLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e(TAG, "native failed: " + adError.getMessage());
                        container.setVisibility(View.GONE);
                        callback.onAdFailed();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Shows the native ad already loaded (or preloaded); loads one if there is none. */
    public void showNativeAd(RelativeLayout container, Activity activity, AdCallback callback, AdSize size) {
        // A live ad takes priority over the splash preload. The preload is used once and then
        // cleared.
        NativeAd ad = nativeAd != null ? nativeAd : cachedNativeAd;
        if (ad == null || isPremium(activity)) {
            loadNativeAd(container, activity, callback, size);
            return;
        }
        // The shown ad becomes nativeAd, so refreshAd or the next load can destroy it later.
        nativeAd = ad;
        cachedNativeAd = null;
        TemplateView templateView = new TemplateView(activity, size);
        new NativeAdLoadCallback(activity, templateView, container, templateView).onNativeAdLoaded(ad);
        container.setVisibility(View.VISIBLE);
        callback.onAdLoaded();
    }

    public void loadAd(RelativeLayout container, Activity activity, AdCallback callback, AdSize size) {
        loadNativeAd(container, activity, callback, size);
    }

    /** Drops the ad on show and loads a new one. */
    public void refreshAd(RelativeLayout container, Activity activity, AdCallback callback, AdSize size) {
        // nativeAd is cleared before destroy(), so it never holds a destroyed ad.
        NativeAd old = nativeAd;
        nativeAd = null;
        if (old != null) {
            old.destroy();
        }
        loadNativeAd(container, activity, callback, size);
    }

    // ---- banners ----

    /** An adaptive banner in the container, or null (container hidden) for premium users. */
    public AdView loadBanner(ViewGroup container, Activity activity, AdCallback callback) {
        if (isPremium(activity)) {
            container.setVisibility(View.GONE);
            return null;
        }
        // Earlier banners are removed, so repeated calls do not stack them.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        AdView banner = new AdView(activity);
        banner.setAdUnitId(BANNER_AD_UNIT_ID);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Before layout the container's width is 0, so the screen width is used instead. Example:
        // 1080 px at density 2.75 gives a 392 dp banner.
        float width = container.getWidth() == 0 ? metrics.widthPixels : container.getWidth();
        banner.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)));
        container.addView(banner);
        banner.setAdListener(new BannerAdListener(container, callback));
        banner.loadAd(new AdRequest.Builder().build());
        // Only the latest banner is kept in adView.
        adView = banner;
        return banner;
    }

    public static AdView loadBannerAd(RelativeLayout container, Activity activity, AdCallback callback) {
        return INSTANCE.loadBanner(container, activity, callback);
    }

    // ---- app-open ad ----

    /**
     * Loads the app-open ad, retrying up to SplashActivity.maxRetryCount times; on the splash screen
     * the result goes on to SplashAdLoadCallback, which shows the ad or marks the load as failed.
     */
    public static void loadAppOpenAd(final Activity activity) {
        // Premium users get no load at all, and no SplashAdLoadCallback runs for them.
        if (isPremium(activity)) {
            return;
        }
        AppOpenAd.load(activity, APP_OPEN_AD_UNIT_ID, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // On other screens the ad is only stored in appOpenAd.
                        if (activity instanceof SplashActivity) {
                            new SplashAdLoadCallback((SplashActivity) activity).onAdLoaded(ad);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        appOpenAd = null;
                        // The count is never reset here, so the cap holds across calls until
                        // SplashActivity resets it. Retrying also stops once the activity is
                        // finishing.
                        retryCount++;
                        if (retryCount < SplashActivity.maxRetryCount && !activity.isFinishing()) {
                            loadAppOpenAd(activity);
                        } else if (activity instanceof SplashActivity) {
                            new SplashAdLoadCallback((SplashActivity) activity).onAdFailedToLoad(loadAdError);
                        }
                    }
                });
    }
}
