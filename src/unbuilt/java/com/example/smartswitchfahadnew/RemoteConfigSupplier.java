package com.example.smartswitchfahadnew;

import config.RemoteConfig;

import functions.Action;

import lambdas.BaseLambda;

/**
 * Lazy factory for MyApp.remoteConfigLazy that returns the shared RemoteConfig instance.
 */
public final class RemoteConfigSupplier extends BaseLambda implements Action {
   public static final RemoteConfigSupplier INSTANCE = new RemoteConfigSupplier();

   public RemoteConfigSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      RemoteConfig remoteConfig = RemoteConfig.getInstance();
      return remoteConfig;
   }
}
