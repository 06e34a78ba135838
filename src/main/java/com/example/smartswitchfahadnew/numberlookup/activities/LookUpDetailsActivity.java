package com.example.smartswitchfahadnew.numberlookup.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityLookUpDetailsBinding;

import app.listeners.MenuClickHandler;

/**
 * Shows the looked-up number and its country (extras "number" and "countryName").
 */
public final class LookUpDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityLookUpDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView, which uses its root as the whole screen.
        binding = ActivityLookUpDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Either extra may be absent; getStringExtra then returns null, which is shown as an empty
        // value instead of the text "null".
        String number = getIntent().getStringExtra("number");
        String countryName = getIntent().getStringExtra("countryName");
        binding.tvNumber.setText("Number: " + (number != null ? number : ""));
        binding.tvCountry.setText("Country: " + (countryName != null ? countryName : ""));
        binding.ivBack.setOnClickListener(new MenuClickHandler(this, 4));
    }

    public final ActivityLookUpDetailsBinding getBinding() {
        return binding;
    }
}
