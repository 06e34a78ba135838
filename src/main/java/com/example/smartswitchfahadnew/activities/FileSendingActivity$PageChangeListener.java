/*
 * Page callback registered on the tab pager in onCreate; scroll-state and page-selection events
 * are received and ignored.
 */
package com.example.smartswitchfahadnew.activities;

import androidx.viewpager2.widget.ViewPager2;

public final class FileSendingActivity$PageChangeListener extends ViewPager2.OnPageChangeCallback {

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }
}
