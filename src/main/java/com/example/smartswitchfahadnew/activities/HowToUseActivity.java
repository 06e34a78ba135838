package com.example.smartswitchfahadnew.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import app.adapter.OnboardingAdapter;
import app.listeners.ActionClickListener;
import app.listeners.NavClickListener;
import onboarding.OnboardingSlide;

/**
 * How-to-use slides (OnboardingAdapter pages in a ViewPager2). Next moves one page on and, after the
 * last page, leaves like Skip: to the remove-ads screen once the file permissions are granted,
 * otherwise to the permission screen.
 */
public final class HowToUseActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0;
    public OnboardingAdapter adapter;
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
        viewPager = findViewById(R.id.viewPager);

        ArrayList<OnboardingSlide> slides = new ArrayList<>();
        // Pages appear in the order they are added.
        slides.add(new OnboardingSlide(getString(R.string.how_title_1), getString(R.string.how_desc_1), R.drawable.how_slide_1));
        slides.add(new OnboardingSlide(getString(R.string.how_title_2), getString(R.string.how_desc_2), R.drawable.how_slide_2));
        slides.add(new OnboardingSlide(getString(R.string.how_title_3), getString(R.string.how_desc_3), R.drawable.how_slide_3));
        adapter = new OnboardingAdapter(slides);
        viewPager.setAdapter(adapter);

        findViewById(R.id.btnNext).setOnClickListener(new NavClickListener(this, 1));
        findViewById(R.id.btnSkip).setOnClickListener(new ActionClickListener(this, 2));
    }

    public final ViewPager2 getViewPager() {
        return viewPager;
    }

    /**
     * True when every permission the permission screen asks for is already granted.
     */
    public final boolean hasPermissions() {
        // Uses the same list as the permission screen, so both screens agree on every Android
        // version.
        return PermissionActivity.hasPermissions(this);
    }

    /**
     * The remove-ads screen comes next only when the permission screen has nothing left to ask.
     */
    public final boolean shouldShowRemoveAds() {
        // Same as hasPermissions: with every permission granted, the remove-ads screen is next.
        return hasPermissions();
    }
}
