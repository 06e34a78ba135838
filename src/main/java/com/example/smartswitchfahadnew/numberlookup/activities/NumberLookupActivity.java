package com.example.smartswitchfahadnew.numberlookup.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityNumberLookupBinding;

import app.listeners.ActionClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.PremiumLookupListener;

/**
 * Number lookup: a country code picker bound to the number field; a valid number opens the
 * details screen.
 */
public final class NumberLookupActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0;
    public ActivityNumberLookupBinding binding;
    /** Last validity the picker reported (drives the check icon). */
    public boolean numberValid;
    /** Validity of the number when Look up is pressed. */
    public boolean isValidNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNumberLookupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden until the picker reports a valid number; INVISIBLE keeps its space so the row
        // does not shift.
        binding.ivValid.setVisibility(View.INVISIBLE);
        // Ties etNumber to the picker, so validity is checked against the selected country code.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etNumber);
        binding.countryCodePicker.setPhoneNumberValidityChangeListener(new PremiumLookupListener(this));
        binding.ivBack.setOnClickListener(new NavigationClickListener(this, 7));
        final ActionClickListener lookup = new ActionClickListener(this, 6);
        binding.btnLookup.setOnClickListener(view -> {
            // Checked afresh on each press and stored before lookup runs, so its handler reads
            // this press's result.
            isValidNumber = binding.countryCodePicker.isValidFullNumber();
            lookup.onClick(view);
        });
    }

    public final ActivityNumberLookupBinding getBinding() {
        return binding;
    }
}
