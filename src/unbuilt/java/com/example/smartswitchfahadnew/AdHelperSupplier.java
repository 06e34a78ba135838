package com.example.smartswitchfahadnew;

import melsaren.viewmodel.MelsaRenViewModel;

import functions.Action;

import lambdas.BaseLambda;

/**
 * Lazy factory for MyApp.adHelperLazy. Every invoke builds a new MelsaRenViewModel.
 */
public final class AdHelperSupplier extends BaseLambda implements Action {
   public static final AdHelperSupplier INSTANCE = new AdHelperSupplier();

   public AdHelperSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new MelsaRenViewModel();
   }
}
