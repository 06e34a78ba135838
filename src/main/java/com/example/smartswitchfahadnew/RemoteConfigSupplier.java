/*
 * Supplies the FirebaseRemoteConfig singleton for MyApp.remoteConfigLazy. It runs once, on the
 * first getRemoteConfig call, which onCreate makes after Firebase is initialised.
 */
package com.example.smartswitchfahadnew;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSupplier extends Lambda implements Function0 {
   public static final RemoteConfigSupplier INSTANCE = new RemoteConfigSupplier();

   public RemoteConfigSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
      return remoteConfig;
   }
}
