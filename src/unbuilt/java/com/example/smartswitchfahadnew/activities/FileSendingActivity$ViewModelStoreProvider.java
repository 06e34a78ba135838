package com.example.smartswitchfahadnew.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the activity's ViewModelStore, so FileViewModel is scoped to this activity and survives
 * configuration changes.
 */
public final class FileSendingActivity$ViewModelStoreProvider extends rd.g_2 implements qd.a_2 {
    public final ComponentActivity activity;

    public FileSendingActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object b() {
        // Read on demand. The store is only valid once the activity is attached, so it must not be
        // called during construction.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        f4.g_2.s(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
