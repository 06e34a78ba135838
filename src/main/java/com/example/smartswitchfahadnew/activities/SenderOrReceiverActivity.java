package com.example.smartswitchfahadnew.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivitySenderOrReceiverBinding;

import app.listeners.ActivityClickListener2;
import app.listeners.ClickActionListener;
import app.listeners.MenuClickListener2;

/**
 * Phone clone: this phone either sends (old phone, goes on to choose the categories) or receives
 * (new phone, goes on to the transfer method screen).
 */
public final class SenderOrReceiverActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0;
    public ActivitySenderOrReceiverBinding binding;
    public String sendingType = "SmartSwitch";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySenderOrReceiverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no "sendingType" extra, the default "SmartSwitch" is kept, so the field is never
        // null.
        String type = getIntent().getStringExtra("sendingType");
        if (type != null) {
            sendingType = type;
        }
        // Each button gets its own listener built with this activity, after sendingType has
        // already been read from the intent.
        binding.btnSender.setOnClickListener(new ClickActionListener(this, 2));
        binding.btnReceiver.setOnClickListener(new MenuClickListener2(this, 3));
        binding.ivBack.setOnClickListener(new ActivityClickListener2(this, 3));
    }

    public final ActivitySenderOrReceiverBinding getBinding() {
        return binding;
    }
}
