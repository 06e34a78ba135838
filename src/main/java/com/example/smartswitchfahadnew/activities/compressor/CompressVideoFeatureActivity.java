/*
 * Reads a source path, destination path and quality name from the launching intent's extras and
 * maps the name onto a VideoQuality. It then starts compression at once through VideoCompressor,
 * passing a CompressionListener built with this activity. The public fields keep the values that
 * were read, and the activity itself is handed to both the listener and the submit-button handler.
 */
package com.example.smartswitchfahadnew.activities.compressor;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ItemDetailBinding;

import app.listeners.MainClickListener;

import androidx.appcompat.app.AppCompatDelegate;

import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

import app.ui.CompressionListener;

public final class CompressVideoFeatureActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public ItemDetailBinding binding;

    public boolean isProcessing;
    public String srcPath = "";
    public String destPath = "";
    public VideoQuality quality = VideoQuality.MEDIUM;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppCompatDelegate.setDefaultNightMode(1);

        Bundle b = getIntent().getExtras();
        // If there are no extras the ternary yields null. If there are extras but no "srcPath"
        // key, the field's earlier empty value is returned instead.
        srcPath = String.valueOf(b != null ? b.getString("srcPath", srcPath) : null);

        b = getIntent().getExtras();
        // Follows the same fallback rule as srcPath, using the "destPath" key.
        destPath = String.valueOf(b != null ? b.getString("destPath", destPath) : null);

        b = getIntent().getExtras();
        if (b != null) {
            b.getString("quality", "medium");
        }

        b = getIntent().getExtras();
        // When the "quality" key is absent, the name falls back to "medium".
        String qualityString = String.valueOf(b != null ? b.getString("quality", "medium") : null);

        // The string's hash picks a branch, and equals then confirms the exact text, because
        // different strings can share a hash. A hash that matches no branch, or a failed equals
        // check, ends as MEDIUM. For example, "low" hashes to 107348, passes equals and becomes
        // LOW, while "Low" hashes differently and ends as MEDIUM.
        int qualityHash = qualityString.hashCode();
        VideoQuality videoQuality;
        if (qualityHash == -1244775669) {
            if (qualityString.equals("very_high")) {
                videoQuality = VideoQuality.VERY_HIGH;
            } else {
                videoQuality = VideoQuality.MEDIUM;
            }

        } else if (qualityHash == -1078030475) {
            if (qualityString.equals("medium")) {
                videoQuality = VideoQuality.MEDIUM;
            } else {
                videoQuality = VideoQuality.MEDIUM;
            }

        } else if (qualityHash == -1979812661) {
            if (qualityString.equals("very_low")) {
                videoQuality = VideoQuality.VERY_LOW;
            } else {
                videoQuality = VideoQuality.MEDIUM;
            }

        } else if (qualityHash == 107348) {
            if (qualityString.equals("low")) {
                videoQuality = VideoQuality.LOW;
            } else {
                videoQuality = VideoQuality.MEDIUM;
            }

        } else if (qualityHash == 3202466) {
            if (qualityString.equals("high")) {
                videoQuality = VideoQuality.HIGH;
            } else {
                videoQuality = VideoQuality.MEDIUM;
            }

        } else {
            videoQuality = VideoQuality.MEDIUM;
        }

        quality = videoQuality;

        try {
            if (isProcessing) {
                Toast.makeText(getApplicationContext(), "Another video is already in process please wait", Toast.LENGTH_SHORT).show();
            } else {
                // The flag is set before start is called, so any later check in this activity sees
                // the job as running.
                isProcessing = true;
                try {
                    // An exception from start is swallowed here, so a failed start shows no
                    // message and isProcessing stays true.
                    VideoCompressor.start(srcPath, destPath, new CompressionListener(this), quality, false, false);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Another video is already in process please wait", Toast.LENGTH_SHORT).show();
        }


        binding.submitButton.setOnClickListener(new MainClickListener(this, 6));
    }

    /**
     * Returns the same binding that onCreate inflated; it is null until onCreate runs.
     */
    public final ItemDetailBinding getBinding() {
        return binding;
    }

}
