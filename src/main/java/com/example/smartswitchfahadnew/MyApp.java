/*
 * Application class that sets up storage, Firebase and remote config when the process starts, then
 * watches the whole process's lifecycle. onCreate initialises Paper and Firebase and configures
 * remote config. It then creates an AnalyticsTracker, attaches a token logger to the messaging
 * token task, and registers this object with ProcessLifecycleOwner. Each time the app comes to the
 * foreground, onStart fetches remote config for non-premium users and may open RemoveAdsActivity,
 * steered by static flags that other classes read and write. The lazy fields defer the remote
 * config instance, the token request and the MelsaRenViewModel until first use.
 */
package com.example.smartswitchfahadnew;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;

import com.google.android.gms.tasks.Task;

import kotlin.Lazy;

import io.paperdb.Paper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.callbacks.PremiumCheckTask;
import app.callbacks.TaskResultHandler;

import kotlin.LazyKt;

import app.files.AnalyticsTracker;

public final class MyApp extends Application implements LifecycleObserver {
   /**
    * This flag and isInterShowed both start true, so onStart opens RemoveAdsActivity only after
    * other code clears both.
    */
   public static boolean isPremiumActivityOpen = true;
   public static boolean isInterShowed = true;
   /**
    * RemoteConfigCallback clears this when a fetch reports failure; nothing in the shown code sets
    * it back to true.
    */
   public static boolean isRemoteConfigSuccess = true;
   /** Written by PremiumCheckTask from the remote config key of the same name. */
   public static boolean isPremiumResume;
   /** Read by the token logger; nothing sets it yet. */
   public static boolean isAppStarted;
   /** Cleared by MainMenuActivity.onResume. */
   public static boolean isShowingAd;
   public static boolean skipAppOpenAd;
   public static final boolean DEFAULT_FLAG = false;
   public final Lazy adHelperLazy;

   /** The app-wide MelsaRenViewModel (the phone-clone selection, also the contacts source), made on first use. */
   public final melsaren.viewmodel.MelsaRenViewModel getMelsaRenViewModel() {
      return (melsaren.viewmodel.MelsaRenViewModel) adHelperLazy.getValue();
   }
   /**
    * Field initialisers run before the constructor body, so this lazy exists before
    * remoteConfigLazy and adHelperLazy are assigned. None of them is evaluated until getValue.
    */
   public final Lazy messagingLazy = LazyKt.lazy(MessagingSupplier.INSTANCE);
   public final Lazy remoteConfigLazy;

   public MyApp() {
      RemoteConfigSupplier supplier = RemoteConfigSupplier.INSTANCE;
      this.remoteConfigLazy = LazyKt.lazy(supplier);
      adHelperLazy = LazyKt.lazy(AdHelperSupplier.INSTANCE);
   }

   public final FirebaseRemoteConfig getRemoteConfig() {
      return (FirebaseRemoteConfig)this.remoteConfigLazy.getValue();
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
   @SuppressLint("SuspiciousIndentation")
   public final void onPause() {
      StringBuilder message = new StringBuilder("App class onPause isInterShowed:");
      message.append(isInterShowed);
      message.append(' ');
      Log.e("TAG", message.toString());
      message = new StringBuilder("App class onPause isPremiumActivityOpen:");
      message.append(isPremiumActivityOpen);
      message.append(' ');
      Log.e("TAG", message.toString());
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   @SuppressLint("SuspiciousIndentation")
   public final void onStart() {
      // Users stored as premium under is_premium in my_prefs skip both the fetch and the
      // RemoveAdsActivity launch.
      if (!this.getSharedPreferences("my_prefs", 0).getBoolean("is_premium", false)) {
         RemoteConfigCallback callback = RemoteConfigCallback.INSTANCE;
         // The complete listener runs after this method returns, so the flag test below never sees
         // the outcome of this fetch, only what earlier callbacks left.
         this.getRemoteConfig().fetch().addOnCompleteListener(new PremiumCheckTask(this, callback));
         if (isRemoteConfigSuccess) {
            if (!isInterShowed && !isPremiumActivityOpen) {
               Intent intent = new Intent(this.getApplicationContext(), RemoveAdsActivity.class);
               // FLAG_ACTIVITY_NEW_TASK, needed when starting an activity from the application context
               intent.addFlags(268435456);
               intent.putExtra("from", "resume");
               this.startActivity(intent);
            }

            Log.e("TAG", "App class onStart:");
         }
      }

   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   @SuppressLint("SuspiciousIndentation")
   public final void onStop() {
      Log.e("TAG", "App class onStop: ");
   }

   @Override
   public void onCreate() {
      super.onCreate();
      Paper.init(this);
      // Firebase must be initialised before getRemoteConfig first resolves
      // FirebaseRemoteConfig.getInstance, which needs the default app.
      FirebaseApp.initializeApp(this);
      FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
      // A 3-second minimum lets nearly every onStart fetch reach the server instead of being
      // answered from the cache.
      builder.setMinimumFetchIntervalInSeconds(3L);
      FirebaseRemoteConfigSettings settings = builder.build();
      FirebaseRemoteConfig remoteConfig = this.getRemoteConfig();
      remoteConfig.setConfigSettingsAsync(settings);
      new AnalyticsTracker(this);
      ((Task)this.messagingLazy.getValue()).addOnCompleteListener(TaskResultHandler.TOKEN_LOGGER);
      // This is registered last, so lifecycle callbacks such as onStart run only after remote
      // config and messaging are set up.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }
}
