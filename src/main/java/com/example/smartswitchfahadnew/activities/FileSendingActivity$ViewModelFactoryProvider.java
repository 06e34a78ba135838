/*
 * Zero-argument function that ViewModelLazy calls to get the activity's default ViewModel factory,
 * which then builds FileViewModel the first time viewModel is read.
 */
package com.example.smartswitchfahadnew.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileSendingActivity$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FileSendingActivity$ViewModelFactoryProvider(ComponentActivity componentActivity) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
