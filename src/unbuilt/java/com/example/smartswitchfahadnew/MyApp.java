package com.example.smartswitchfahadnew;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.h0_2;

import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;

import tasks.PendingResult;
import tasks.TaskRunner;

import core.LazyDelegate;

import io.paperdb.Paper;

import config.ApplySettingsCall;
import config.ConfigSettings;
import config.RemoteConfig;

import app.callbacks.PremiumCheckTask;
import app.callbacks.TaskResultHandler;

import startup.AppInitializer;
import startup.CoroutineLauncher;

import app.files.AnalyticsTracker;

/**
 * The lifecycle methods are called through MyApp_LifecycleAdapter. The static flags are read and
 * written from other classes.
 */
public final class MyApp extends Application implements LifecycleObserver {
   /**
    * All flags start true, so onStart opens the remove-ads screen only after both isInterShowed
    * and isPremiumActivityOpen become false.
    */
   public static boolean isPremiumActivityOpen = true;
   public static boolean isInterShowed = true;
   public static boolean isRemoteConfigSuccess = true;
   public final LazyDelegate adHelperLazy;
   public final LazyDelegate messagingLazy = CoroutineLauncher.lazy(MessagingSupplier.INSTANCE);
   public final LazyDelegate remoteConfigLazy;

   /**
    * Each lazy defers building its object until the first getValue.
    */
   public MyApp() {
      RemoteConfigSupplier supplier = RemoteConfigSupplier.INSTANCE;
      this.remoteConfigLazy = CoroutineLauncher.lazy(supplier);
      adHelperLazy = CoroutineLauncher.lazy(AdHelperSupplier.INSTANCE);
   }

   public final RemoteConfig getRemoteConfig() {
      return (RemoteConfig)this.remoteConfigLazy.getValue();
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
      // Users with is_premium set in my_prefs skip both the config fetch and the remove-ads
      // screen.
      if (!this.getSharedPreferences("my_prefs", 0).getBoolean("is_premium", false)) {
         RemoteConfigCallback callback = RemoteConfigCallback.INSTANCE;
         this.getRemoteConfig().fetch().addListener(new PremiumCheckTask(this, callback));
         // This reads the flag as it stands now. RemoteConfigCallback only clears it once the
         // fetch listener runs.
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
      AppInitializer.initialize(this);
      ConfigSettings.Builder builder = new ConfigSettings.Builder();
      builder.setInterval(3L);
      ConfigSettings settings = new ConfigSettings(builder, null);
      RemoteConfig remoteConfig = this.getRemoteConfig();
      // The settings are applied on the config's own executor rather than on this thread.
      TaskRunner.call(remoteConfig.executor, new ApplySettingsCall(remoteConfig, settings));
      new AnalyticsTracker(this);
      ((PendingResult)this.messagingLazy.getValue()).addListener(TaskResultHandler.TOKEN_LOGGER);
      h0_2.B.y.a(this);
   }
}
