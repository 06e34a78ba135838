/*
 * Receives a Boolean fetch outcome and returns Unit. Success is only logged, while failure clears
 * MyApp.isRemoteConfigSuccess, which stops onStart from opening RemoveAdsActivity.
 */
package com.example.smartswitchfahadnew;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigCallback extends Lambda implements Function1 {
   public static final RemoteConfigCallback INSTANCE = new RemoteConfigCallback();

   public RemoteConfigCallback() {
      super(1);
   }

   @Override
   public final Object invoke(Object result) {
      // Unboxing throws NullPointerException if the result passed in is null.
      boolean success = (Boolean)result;
      if (success) {
         StringBuilder message = new StringBuilder("AppClass isSuccess: ");
         message.append(success);
         Log.e("RemoteConfig", message.toString());
      } else {
         MyApp.isRemoteConfigSuccess = false;
      }

      return Unit.INSTANCE;
   }
}
