package com.example.smartswitchfahadnew.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityShowDataToSendSmartSwitchBinding;

import app.files.FileUtils;
import app.listeners.ActivityClickListener;

/**
 * Phone clone, sender side: shows how many items are about to be sent, with the compress option,
 * then goes on to the transfer method screen as the sender.
 */
public final class ShowDataToSendSmartSwitchActivity extends AppCompatActivity {
    public ActivityShowDataToSendSmartSwitchBinding binding;
    public boolean isCompressSelected;
    public String sendingType = "SmartSwitch";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowDataToSendSmartSwitchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the caller sends no extra, the default is kept. The value is passed on unchanged to
        // SelectMethodActivity.
        String type = getIntent().getStringExtra("sendingType");
        if (type != null) {
            sendingType = type;
        }
        // The count is read once, when the screen is created. Changes to FileUtils.pendingPaths
        // after that are not shown here.
        binding.tvSummary.setText(FileUtils.pendingPaths.size() + " items selected to send");
        binding.compressIcon.setOnClickListener(new ActivityClickListener(this, 3));
        binding.compressSelectedIcon.setOnClickListener(new ActivityClickListener(this, 3));
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        // The method screen gets the same sendingType this screen received, plus userType
        // "Sender".
        binding.btnSend.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), SelectMethodActivity.class)
                .putExtra("sendingType", sendingType)
                .putExtra("userType", "Sender")));
    }

    public final ActivityShowDataToSendSmartSwitchBinding getBinding() {
        return binding;
    }
}
