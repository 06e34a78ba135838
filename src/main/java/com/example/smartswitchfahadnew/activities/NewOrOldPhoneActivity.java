package com.example.smartswitchfahadnew.activities;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityNewOrOldPhoneBinding;

import app.listeners.ChoiceClickListener;
import app.listeners.MenuClickListener2;
import app.listeners.MultiClickListener;

/**
 * Phone clone: old phone (sender) or new phone (receiver), then the connection screen of the
 * chosen method (hotspot when sendingType/transferMethod is "HotSpot", Wi-Fi Direct otherwise).
 * Both methods need location to be on.
 */
public final class NewOrOldPhoneActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityNewOrOldPhoneBinding binding;
    public String sendingType = "SmartSwitch";
    public String transferMethod = "WifiString";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewOrOldPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sendingType = extras.getString("sendingType", sendingType);
            // transferMethod comes from the methodType extra.
            transferMethod = extras.getString("methodType", transferMethod);
        }
        binding.btnOldPhone.setOnClickListener(new MultiClickListener(this, 2));
        binding.btnNewPhone.setOnClickListener(new ChoiceClickListener(this, 2));
        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    public final ActivityNewOrOldPhoneBinding getBinding() {
        return binding;
    }

    public final void proceedWithHotspot(String userType) {
        openScreen(HotSpotOldOrSenderActivity.class, "HotSpot", userType);
    }

    public final void proceedWithoutHotspot(String userType) {
        // Opens the same screen as openWifiScreen.
        openScreen(WifiScanActivity.class, "WifiString", userType);
    }

    public final void openHotSpotScreen(String userType) {
        openScreen(HotSpotNewOrReceiverActivity.class, "HotSpot", userType);
    }

    public final void openWifiScreen(String userType) {
        openScreen(WifiScanActivity.class, "WifiString", userType);
    }

    private void openScreen(Class<?> screen, String methodType, String userType) {
        // Checked before every connection screen, as both methods need location on.
        if (!isLocationEnabled()) {
            // Asks for location first: a snackbar and the location settings.
            new MenuClickListener2(this, 1).onClick(binding.getRoot());
            return;
        }
        // sendingType is always sent as "SmartSwitch", whatever the field holds.
        startActivity(new Intent(getApplicationContext(), screen)
                .putExtra("sendingType", "SmartSwitch")
                .putExtra("methodType", methodType)
                .putExtra("userType", userType));
    }

    private boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off; either GPS or network location is enough.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
