package com.example.smartswitchfahadnew.activities;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's default factory, which the ViewModelLazy uses to create FileViewModel.
 */
public final class FileSendingActivity$ViewModelFactoryProvider extends rd.g_2 implements qd.a_2 {
    public final ComponentActivity activity;

    public FileSendingActivity$ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object b() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
