/*
 * Builds a hub screen that colours the status and navigation bars and inflates the video-tools
 * layout. For non-premium users it loads a native ad into a placeholder, and for premium users it
 * turns the placeholder's shimmer off. It then attaches click handlers to the tool tiles, and all
 * but the compressor tile open another activity with a fresh explicit intent.
 */
package com.example.smartswitchfahadnew.activities.compressor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.binding.FragmentVideoCompressBinding;

import app.files.ContactExporter;

import app.listeners.ActivityClickListener2;

import com.example.smartswitchfahadnew.activities.CreatePdfActivity;
import com.example.smartswitchfahadnew.activities.DisplayCompressVidActivity;
import com.example.smartswitchfahadnew.activities.SavedPdfActivity;
import com.example.smartswitchfahadnew.activities.SelectVideoToolsActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.example.smartswitchfahadnew.numberlookup.activities.NumberLookupActivity;

import androidx.core.content.ContextCompat;

public final class VideoToolsActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public FragmentVideoCompressBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated with no parent and without attaching. Its root becomes the
        // content view only after the window styling below.
        binding = FragmentVideoCompressBinding.inflate(getLayoutInflater(), null, false);

        // Each getWindow result is null-checked before use, and a missing window simply skips that
        // styling step.
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.backgroundColorNew));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setNavigationBarColor(ContextCompat.getColor(this, R.color.backgroundColorNew));
        }

        Window window4 = getWindow();
        View decorView = window4 != null ? window4.getDecorView() : null;
        if (decorView != null) {
            // These flags are applied only when a decor view exists.
            decorView.setSystemUiVisibility(0x2010);
        }
        setContentView(binding.getRoot());

        // The premium flag is read from the "my_prefs" file and defaults to false, so ads load
        // when the key has never been written.
        boolean isPremium = getSharedPreferences(
                "my_prefs",
                Context.MODE_PRIVATE).getBoolean("is_premium", false);
        // Premium users get no ad request; the shimmer is stopped and the placeholder takes the
        // screen background colour.
        if (isPremium) {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.hideShimmer();
            binding.shimmerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.backgroundColorNew));
        } else {
            AdManager.AdLoader adLoader = AdManager.instance;
            RelativeLayout nativeAd = binding.nativeAdLayout;
            // Both callbacks stop the shimmer. A loaded ad gets the rounded gray frame, while a
            // failed load falls back to the plain background colour so the empty slot blends in.
            adLoader.loadNativeAd(nativeAd, this, new AdManager.AdCallback() {
                @Override
                public void onAdLoaded() {
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.hideShimmer();
                    binding.shimmerLayout.setBackgroundResource(R.drawable.rounded_with_gray_light);
                }

                @Override
                public void onAdFailed() {
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.hideShimmer();
                    binding.shimmerLayout.setBackgroundResource(R.color.backgroundColorNew);
                }
            }, AdManager.AdSize.MEDIUM);
        }

        // The compressor tile is found by id and cast to ConstraintLayout, so the layout must
        // declare that view with that type or the cast throws. Its listener is attached through a
        // throttling helper rather than directly.
        ContactExporter.setThrottledClickListener((ConstraintLayout) findViewById(R.id.videoCompresser), new ActivityClickListener2(this, 4));
        // The other tools of the app open from here too.
        findViewById(R.id.moreVideoTools).setOnClickListener(view -> startActivity(new Intent(this, SelectVideoToolsActivity.class)));
        // Each tap builds a new intent with no extras, so the started screens receive no input
        // from this one.
        findViewById(R.id.pdfMaker).setOnClickListener(view -> startActivity(new Intent(this, CreatePdfActivity.class)));
        findViewById(R.id.savedPdfs).setOnClickListener(view -> startActivity(new Intent(this, SavedPdfActivity.class)));
        findViewById(R.id.numberLookup).setOnClickListener(view -> startActivity(new Intent(this, NumberLookupActivity.class)));
        findViewById(R.id.compressedVideos).setOnClickListener(view -> startActivity(new Intent(this, DisplayCompressVidActivity.class)));
    }

}
