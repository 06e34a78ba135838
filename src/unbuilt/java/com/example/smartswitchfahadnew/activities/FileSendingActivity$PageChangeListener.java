package com.example.smartswitchfahadnew.activities;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Registered on the pager, but both callbacks ignore page events.
 */
public final class FileSendingActivity$PageChangeListener extends ViewPager2.OnPageChangeCallback {

    @Override
    public void a(int i) {
    }

    @Override
    public void c(int i) {
    }
}
