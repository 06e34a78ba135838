package com.example.smartswitchfahadnew.activities.compressor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import databinding.CompressorSuccessBinding;

import app.listeners.ChoiceClickListener;
import app.listeners.SwitchActionClickListener;

import theme.NightModeManager;

import java.io.File;

import util.FileSizeFormatter;

import compression.FileActionClickListener;

public final class CompressorSuccessActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public CompressorSuccessBinding binding;
    public String srcPath = "";
    public String destPath = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CompressorSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NightModeManager.setNightMode(1);

        Bundle b = getIntent().getExtras();
        srcPath = String.valueOf(b != null ? b.getString("srcPath", srcPath) : null);

        b = getIntent().getExtras();
        destPath = String.valueOf(b != null ? b.getString("destPath", destPath) : null);

        if (srcPath.equals("") || destPath.equals("")) {
            finish();
        }
        File destFile = new File(destPath);
        File srcFile = new File(srcPath);
        binding.compressedSizeText.setText(FileSizeFormatter.format(destFile.length()));
        binding.originalSizeText.setText(FileSizeFormatter.format(srcFile.length()));

        binding.shareButton.setOnClickListener(new ChoiceClickListener(this, 4));
        binding.deleteButton.setOnClickListener(new FileActionClickListener(this, destFile, 0));
        binding.playButton.setOnClickListener(new SwitchActionClickListener(this, 3));
    }

    public final CompressorSuccessBinding getBinding() {
        return binding;
    }

}
