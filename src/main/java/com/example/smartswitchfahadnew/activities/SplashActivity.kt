/*
 * Shows the splash screen and applies the saved language. It then starts consent, ad preloading,
 * remote config and billing setup, and moves on to the next screen after a fixed delay. Navigation
 * comes from one Runnable posted on a main-thread Handler. An offline launch posts it directly
 * from onCreate. An online launch posts it through navigateWithoutAds or loadAdsAndNavigate, and
 * the shared adLoadStarted guard lets only the first of those calls post it. startButtonAction
 * picks the next activity from the stored onboarding, language and premium flags, then finishes
 * the splash and saves an incremented open count.
 */
package com.example.smartswitchfahadnew.activities

import app.ads.ConsentManager
import com.android.billingclient.api.BillingClient
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.example.smartswitchfahadnew.adsManager.AdEventListener
import com.example.smartswitchfahadnew.adsManager.AdManager
import com.example.smartswitchfahadnew.language_screen
import com.example.smartswitchfahadnew.onb_Activity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivitySplashBinding
import app.files.AnalyticsTracker
import app.files.FileUtils
import app.files.NetworkHelper
import app.files.PrefKeys
import app.files.PrefsStore
import app.files.StorageUtils
import app.files.SubscriptionPrefs
import state.AppState
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {


    lateinit var binding: ActivitySplashBinding
    var appOpenAd: AppOpenAd? = null

    /**
     * The first of navigateWithoutAds or loadAdsAndNavigate sets this flag. Because getAndSet is
     * atomic, a later call from the consent callback or from the direct check in onCreate returns
     * without scheduling navigation a second time.
     */
    val adLoadStarted = AtomicBoolean(false)

    companion object {
        @JvmField var isNetworkAvailable: Boolean = false
        // Starts at 1, and onCreate replaces it only with a nonzero stored count;
        // startButtonAction increments it and saves it.
        @JvmField var openCount = 1
        @JvmField var isRegionRestricted: Boolean = false
        @JvmField var maxRetryCount = 5
    }

    var navigationStarted = false
    var consentChecked = false
    var adShown = false
    var adLoadFailed = false
    lateinit var googleMobileAdsConsentManager: ConsentManager
    var firebaseAnalytics: FirebaseAnalytics? = null
    lateinit var prefUtil: PrefsStore
    /**
     * lazy accepts any () -> Handler, so the supplier object builds the Handler on first use;
     * because the Handler posts to the main looper, startButtonAction runs on the UI thread.
     */
    val mainHandler by lazy(MainHandlerSupplier)

    // Leaves the splash screen once the fallback delay has passed.
    val delayedNavigation = Runnable { startButtonAction() }

    fun scheduleFallbackNavigation() {
        Log.e("TESTTAG", "Before Handler")

        // The delay is 12000 ms, so the splash stays up for 12 seconds. The same Runnable instance
        // is posted each time, which lets onDestroy remove it.
        mainHandler.postDelayed(delayedNavigation, 12000)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker(this).logEvent(PrefKeys.splash_STARTED, "true")
        prefUtil = PrefsStore(applicationContext)
        binding = ActivitySplashBinding.inflate(layoutInflater)

        window?.apply {
            statusBarColor = ContextCompat.getColor(this@SplashActivity, R.color.white)
            navigationBarColor = ContextCompat.getColor(this@SplashActivity, R.color.white)
            decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }

        setContentView(binding.root)

        // This flag is written as true on every launch.
        getSharedPreferences("my_prefs", MODE_PRIVATE)
            .edit().putBoolean("isFirstTime", true).apply()

        // Falls back to "en" when no language has been chosen or the stored value is null.
        val languageCode =
            getSharedPreferences("my_prefs", MODE_PRIVATE)
                .getString("selectedLanguage", "en") ?: "en"
        Locale.setDefault(Locale(languageCode))

        // Applies the chosen locale to the base context's resources, in addition to the JVM
        // default set above.
        Configuration().apply {
            locale = Locale(languageCode)
            baseContext.resources.updateConfiguration(
                this, baseContext.resources.displayMetrics
            )
        }


        val sharedPref = getSharedPreferences("my_prefs", MODE_PRIVATE)

        // Preloads a native ad only when istuser is 1 and the user is not premium; an unset
        // istuser counts as 1.
        if (sharedPref.getInt("istuser", 1) == 1 &&
            !getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .getBoolean("is_premium", false)
        ) {


            AdManager.nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID"
            Log.e("TESTTAG", "PreloadNative Ad Load Caled")

            val adUnitId = AdManager.nativeAdUnitId

            val builder = AdLoader.Builder(this, adUnitId)

            builder.forNativeAd { }

            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            val options = NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setVideoOptions(videoOptions)
                .build()

            builder.withNativeAdOptions(options)

            builder.withAdListener(AdEventListener())

            val adLoader = builder.build()


            val adRequest = AdRequest.Builder()
                .build()


            adLoader.loadAd(adRequest)

        }

        // Forces light mode for the whole app, which matches the white system bars set above.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        googleMobileAdsConsentManager = ConsentManager.getInstance(this)

        getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("isFirstTimeUser", true)

        getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("isFirstTimeUser", true)

        // A stored 0 means no count has been saved, so openCount keeps its current value; a stored
        // 3 replaces it with 3.
        if (getSharedPreferences("my_prefs", MODE_PRIVATE).getInt("openCount", 0) != 0) {
            openCount = getSharedPreferences("my_prefs", MODE_PRIVATE).getInt("openCount", 0)
        }

        // True when the upper-cased country ISO code reported by the mobile network is in
        // StorageUtils.categoryCodes.
        isRegionRestricted =
            StorageUtils.categoryCodes.contains(
                (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
                    .uppercase(Locale.getDefault())
            )
        StorageUtils.shortCategoryCodes.contains(
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
                .uppercase(Locale.getDefault())
        )

        // Kept in the companion, so the value outlives this activity instance.
        isNetworkAvailable = (NetworkHelper.isNetworkConnected(this))

        Log.e("TESTTAG", "isNetworkAvailable: $isNetworkAvailable")

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A 3-second minimum fetch interval lets nearly every launch fetch fresh values. Nothing
        // waits for fetchAndActivate to complete, so navigation does not depend on it.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
        }

        // Reset to 0 each time this screen is created.
        AdManager.retryCount = 0
        Log.e("TESTTAG", "ONCREATE")
        if (NetworkHelper.isNetworkConnected(this)) {

            // The consent result decides the path. Without permission to request ads, only the
            // timer runs; with permission, ads also start loading.
            googleMobileAdsConsentManager.gatherConsent(this) {
                if (!googleMobileAdsConsentManager.canRequestAds()) {
                    navigateWithoutAds()
                } else {
                    loadAdsAndNavigate()
                }
            }
        } else {
            Log.e("TESTTAG", "Internet Not available")
            // When offline, no consent or ad work runs here; only the delayed navigation is
            // scheduled.
            scheduleFallbackNavigation()
        }

        // Runs right after gatherConsent is started. If earlier consent already allows ad
        // requests, the ad path starts without waiting for the callback, and adLoadStarted stops
        // the callback from repeating it.
        if (NetworkHelper.isNetworkConnected(this)) {
            if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                if (!googleMobileAdsConsentManager.canRequestAds()) {
                    Log.e("TESTTAG", "ifffff")
                    navigateWithoutAds()
                } else {
                    Log.e("TESTTAG", "elseeee")
                    loadAdsAndNavigate()
                }
            }
        }


        AppState.subscriptionPrefs = SubscriptionPrefs(this)
        AppState.prefsStore = PrefsStore(this)
        // Built once per process and kept in AppState; startConnection runs with the shared
        // listener on every creation of this screen.
        if (AppState.client == null) {
            AppState.client = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener { _, _ -> }.build()
        }
        AppState.client?.startConnection(AppState.connectionListener)


        binding.tvVersion.text = getAppVersion(applicationContext)

        FileUtils.setUnderline(binding.tvVersion)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)


    }

    /**
     * Returns "V :" followed by versionName, or "V :1.0" if the package lookup throws.
     */
    private fun getAppVersion(context: Context): String {
        var version = "V :1.0"
        try {
            version = "V :" + context.packageManager
                .getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // keeps the default version text
        }
        return version
    }

    /**
     * Both this method and loadAdsAndNavigate flip adLoadStarted, and whichever runs second
     * returns early. As a result, the consent paths post at most one timer.
     */
    fun navigateWithoutAds() {
        val alreadyStarted = adLoadStarted.getAndSet(true)
        Log.e("TESTTAG", "called once when consent")
        if (alreadyStarted) return
        Log.e("TESTTAG", "FIRST TIME3332")
        scheduleFallbackNavigation()
    }

    /**
     * Resets isShowed and requests an app-open ad for non-premium users. It also asks AdManager to
     * load its own app-open ad and starts the same 12-second timer; navigation waits for neither
     * load.
     */
    fun loadAdsAndNavigate() {
        if (adLoadStarted.getAndSet(true)) {
            Log.e("TESTTAG", "1 called other than consent")
            return
        }
        Log.e("TESTTAG", "called other than consent")
        Log.e("TESTTAG", "FIRST TIME222")
        Log.e("TESTAG", "load app open")
        getSharedPreferences("my_prefs", MODE_PRIVATE)
            .edit { putBoolean("isShowed", false) }
        if (!getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("is_premium", false)) {
            // Only the result is kept in appOpenAd: a successful load sets it, and a failure
            // clears it to null.
            AppOpenAd.load(
                this,
                "YOUR_APP_OPEN_AD_UNIT_ID",
                AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        appOpenAd = null
                    }
                })
        }

        AdManager.loadAppOpenAd(this)
        scheduleFallbackNavigation()
    }


    /**
     * Within this class, delayedNavigation is the only caller, even though the method logs a
     * startButtonSplashClick event.
     */
    fun startButtonAction() {

        val bundle = Bundle().apply { putString("click", "startButtonSplashClick") }
        firebaseAnalytics?.logEvent("startButtonSplashClick", bundle)

        // Checked in order. If onboardingtrue is not 1, onboarding opens. Otherwise, if
        // languagetrue is 1, premium users get the main menu and others get RemoveAdsActivity with
        // key "splash". Any other case opens the language screen; for example, onboardingtrue 1
        // with languagetrue 0 opens language_screen.
        val nextIntent = when {
            prefUtil.getInt("onboardingtrue", 0) != 1 -> Intent(
                this,
                onb_Activity::class.java
            )

            prefUtil.getInt("languagetrue", 0) == 1 -> {
                val isPremium = getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                    .getBoolean("is_premium", false)
                if (isPremium) Intent(this, MainMenuActivity::class.java)
                else Intent(this, RemoveAdsActivity::class.java).apply {
                    putExtra("key", "splash")
                }
            }

            else -> Intent(this, language_screen::class.java)
        }

        startActivity(nextIntent)
        // finish leads to onDestroy, which removes delayedNavigation; the Runnable is already
        // running, so removing it has no effect on this call.
        finish()

        // For example, a first launch with no stored count goes from 1 to 2, and 2 is saved for
        // the next launch.
        openCount++
        val editor = getSharedPreferences("my_prefs", MODE_PRIVATE).edit()
        editor.putInt("openCount", openCount)
        editor.apply()
    }

    override fun onDestroy() {
        // Removing the pending Runnable keeps a splash that was closed early from opening the next
        // screen later.
        mainHandler.removeCallbacks(delayedNavigation)
        AnalyticsTracker(this).logEvent(PrefKeys.splash_FINISHED, "true")
        super.onDestroy()
    }
}
