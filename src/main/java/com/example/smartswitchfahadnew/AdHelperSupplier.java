package com.example.smartswitchfahadnew;

import melsaren.viewmodel.MelsaRenViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for MyApp.adHelperLazy. Every invoke builds a new MelsaRenViewModel.
 */
public final class AdHelperSupplier extends Lambda implements Function0 {
   public static final AdHelperSupplier INSTANCE = new AdHelperSupplier();

   public AdHelperSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new MelsaRenViewModel();
   }
}
