/*
 * Shows the original and compressed sizes of the two files named in the intent extras, then wires
 * up share, delete and play buttons. Only the delete handler receives a File, the destination one;
 * the other two handlers get this activity and a number.
 */
package com.example.smartswitchfahadnew.activities.compressor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import databinding.CompressorSuccessBinding;

import app.listeners.ChoiceClickListener;
import app.listeners.SwitchActionClickListener;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.File;

import app.utils.StorageUtil;

import app.ui.ViewClickHandler;

public final class CompressorSuccessActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public static final int DEFAULT_FLAG = defaultCode;
    public CompressorSuccessBinding binding;
    public String srcPath = "";
    public String destPath = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CompressorSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppCompatDelegate.setDefaultNightMode(1);

        Bundle b = getIntent().getExtras();
        // With extras but no key, the earlier empty value is kept; both paths follow this rule.
        srcPath = String.valueOf(b != null ? b.getString("srcPath", srcPath) : null);

        b = getIntent().getExtras();
        destPath = String.valueOf(b != null ? b.getString("destPath", destPath) : null);

        // finish only asks for the activity to close, so the rest of onCreate still runs after it.
        if (srcPath.equals("") || destPath.equals("")) {
            finish();
        }
        File destFile = new File(destPath);
        File srcFile = new File(srcPath);
        // File.length returns 0 for a path that does not exist, so a missing file is shown as
        // whatever formatSize gives for zero.
        binding.compressedSizeText.setText(StorageUtil.formatSize(destFile.length()));
        binding.originalSizeText.setText(StorageUtil.formatSize(srcFile.length()));

        binding.shareButton.setOnClickListener(new SwitchActionClickListener(this, 3));
        // The delete handler is bound to the compressed output, not the source video.
        binding.deleteButton.setOnClickListener(new ViewClickHandler(this, destFile, 0));
        binding.playButton.setOnClickListener(new ChoiceClickListener(this, 4));
    }

    public final CompressorSuccessBinding getBinding() {
        return binding;
    }

}
