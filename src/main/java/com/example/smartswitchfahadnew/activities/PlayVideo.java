package com.example.smartswitchfahadnew.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityPlayVideoBinding;

import java.io.File;

import app.listeners.MultiClickListener;
import app.listeners.VideoPreparedListener;

/**
 * Plays the video in the "path" extra with the standard media controls.
 */
public final class PlayVideo extends AppCompatActivity {
    public ActivityPlayVideoBinding binding;
    public MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new MultiClickListener(this, 3));
        String path = getIntent().getStringExtra("path");
        mediaController = new MediaController(this);
        binding.videoView.setMediaController(mediaController);
        // The prepared listener is set before the video URI, so it is in place when preparation
        // finishes.
        binding.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        // Without a "path" extra no video source is set, and the view stays empty.
        if (path != null) {
            binding.videoView.setVideoURI(Uri.fromFile(new File(path)));
        }
    }

    public final ActivityPlayVideoBinding getBinding() {
        return binding;
    }
}
