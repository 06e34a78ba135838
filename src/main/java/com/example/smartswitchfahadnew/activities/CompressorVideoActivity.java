package com.example.smartswitchfahadnew.activities;

import android.view.Window;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.smartswitchfahadnew.activities.compressor.CompressVideoFeatureActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityCompressorVideoBinding;

import java.io.File;

import app.callbacks.ClickHandler;
import app.listeners.ChoiceClickListener;
import app.listeners.CompressorKeyListener;
import app.listeners.MainClickListener;
import app.listeners.MultiClickListener;
import app.listeners.SwitchActionClickListener;

/**
 * Quality choice for the video in the "mPath" extra (low, medium or high); Compress starts the
 * compression screen, which writes the result under SmartSwitch/Compressed.
 */
public final class CompressorVideoActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int stableValue = 0;
    public ActivityCompressorVideoBinding binding;
    public Dialog exitDialog;
    /**
     * Stays "" when the intent has no "mPath" extra.
     */
    public String mPath = "";
    /**
     * Empty means no quality chosen yet; startCompression refuses to start while it is empty.
     */
    public String quality = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompressorVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String extra = getIntent().getStringExtra("mPath");
        if (extra != null) {
            mPath = extra;
        }
        binding.tvVideoName.setText(new File(mPath).getName());
        // INVISIBLE, not GONE, keeps the button's space, so showing it later does not shift the
        // layout.
        binding.compressButton.setVisibility(View.INVISIBLE);
        binding.lowQuality.setOnClickListener(new ChoiceClickListener(this, 0));
        binding.mediumQuality.setOnClickListener(new MultiClickListener(this, 0));
        binding.highQuality.setOnClickListener(new SwitchActionClickListener(this, 0));
        binding.ivBack.setOnClickListener(new ClickHandler(this, 1));
        binding.compressButton.setOnClickListener(view -> startCompression());

        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.compressor_exit_dialog);
        exitDialog.setOnKeyListener(new CompressorKeyListener(this));
        exitDialog.findViewById(R.id.btnYes).setOnClickListener(new MainClickListener(this, 0));
        exitDialog.findViewById(R.id.btnNo).setOnClickListener(view -> exitDialog.dismiss());
    }

    public final ActivityCompressorVideoBinding getBinding() {
        return binding;
    }

    /**
     * Same dialog as getExitDialog.
     */
    public final Dialog getDialog() {
        return exitDialog;
    }

    public final Dialog getExitDialog() {
        return exitDialog;
    }

    private void startCompression() {
        if (quality.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please select a quality", Toast.LENGTH_SHORT).show();
            return;
        }
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/SmartSwitch/Compressed");
        // Also creates missing parent folders; an existing folder is left as it is.
        folder.mkdirs();
        // Named from the current time in milliseconds, as compressed_<millis>.mp4, in the folder
        // DisplayCompressVidActivity lists.
        String destPath = new File(folder, "compressed_" + System.currentTimeMillis() + ".mp4").getPath();
        startActivity(new Intent(getApplicationContext(), CompressVideoFeatureActivity.class)
                .putExtra("srcPath", mPath)
                .putExtra("destPath", destPath)
                .putExtra("quality", quality));
        // Finished so Back from the compression screen skips the quality choice.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first opens the exit dialog; the default Back runs only when the dialog is missing
        // or already showing.
        if (exitDialog != null && !exitDialog.isShowing()) {
            exitDialog.show();
        } else {
            super.onBackPressed();
        }
    }
}
