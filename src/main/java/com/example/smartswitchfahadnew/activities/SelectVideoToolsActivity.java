package com.example.smartswitchfahadnew.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivitySelectVideoToolsBinding;

import app.listeners.ChoiceClickListener;
import app.listeners.SwitchActionClickListener;

/**
 * Video tools chooser: compressor, trim/split, history.
 */
public final class SelectVideoToolsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivitySelectVideoToolsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view below is reached through the binding, so it must be inflated and set as
        // content before any listener is attached.
        binding = ActivitySelectVideoToolsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new ChoiceClickListener(this, 3));
        // Nothing here calls finish(), so this chooser stays on the back stack under the
        // compressor and splitter screens.
        binding.btnCompressor.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), CompressorMenuActivity.class)));
        binding.btnSplitter.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), VideoSplitterActivity.class)));
        binding.btnHistory.setOnClickListener(new SwitchActionClickListener(this, 2));
    }

    public final ActivitySelectVideoToolsBinding getBinding() {
        return binding;
    }
}
