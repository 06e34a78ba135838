package com.example.smartswitchfahadnew;

import com.google.firebase.messaging.FirebaseMessaging;

import functions.Action;

import lambdas.BaseLambda;

/**
 * Lazy factory for MyApp.messagingLazy. onCreate treats its result as a PendingResult and adds the
 * token logger.
 */
public final class MessagingSupplier extends BaseLambda implements Action {
   public static final MessagingSupplier INSTANCE = new MessagingSupplier();

   public MessagingSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return FirebaseMessaging.getInstance().f();
   }
}
