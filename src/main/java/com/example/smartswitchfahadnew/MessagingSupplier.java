package com.example.smartswitchfahadnew;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for MyApp.messagingLazy. onCreate treats its result as a Task and adds the
 * token logger.
 */
public final class MessagingSupplier extends Lambda implements Function0 {
   public static final MessagingSupplier INSTANCE = new MessagingSupplier();

   public MessagingSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return FirebaseMessaging.getInstance().getToken();
   }
}
