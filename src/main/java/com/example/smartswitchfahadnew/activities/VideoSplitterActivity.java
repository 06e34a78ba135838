package com.example.smartswitchfahadnew.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityVideoSplitterBinding;

import app.listeners.ActionClickListener;
import app.listeners.MenuClickListener;
import app.listeners.NavigationClickListener;

/**
 * Video trim/split menu: trim a video, or see the trimmed ones.
 */
public final class VideoSplitterActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0;
    public ActivityVideoSplitterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoSplitterBinding.inflate(getLayoutInflater());
        // The layout must come from the binding before its views get listeners.
        setContentView(binding.getRoot());
        // Each control gets its own listener built with this activity.
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 3));
        binding.btnTrim.setOnClickListener(new NavigationClickListener(this, 3));
        binding.btnTrimHistory.setOnClickListener(new MenuClickListener(this, 3));
    }

    public final ActivityVideoSplitterBinding getBinding() {
        return binding;
    }
}
