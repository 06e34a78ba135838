package com.example.smartswitchfahadnew.numberlookup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The country picker bound to the number field decides whether the lookup goes on. */
@RunWith(RobolectricTestRunner.class)
public class NumberLookupTest {
    /**
     * The country is set before the number, and the main looper is idled so any work posted by the
     * picker or the field runs before callers read ivValid.
     */
    private static NumberLookupActivity enter(String country, String number) {
        NumberLookupActivity activity = Robolectric.buildActivity(NumberLookupActivity.class).setup().get();
        activity.getBinding().countryCodePicker.setCountryForNameCode(country);
        ((TextView) activity.findViewById(R.id.etNumber)).setText(number);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns and gives null when the click started
     * nothing. The tests rely on that null to detect a refused lookup.
     */
    private static Intent lookUp(NumberLookupActivity activity) {
        activity.findViewById(R.id.btnLookup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aValidNumberForTheChosenCountryOpensTheDetailsWithNumberAndCountry() {
        NumberLookupActivity activity = enter("GB", "7400 123456");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivValid).getVisibility());
        Intent details = lookUp(activity);
        assertEquals(LookUpDetailsActivity.class.getName(), details.getComponent().getClassName());

        LookUpDetailsActivity shown = Robolectric.buildActivity(LookUpDetailsActivity.class, details).setup().get();
        // GB code 44 plus "7400 123456" with its space dropped gives "+447400123456".
        assertEquals("Number: +447400123456", shown.getBinding().tvNumber.getText().toString());
        assertEquals("Country: United Kingdom", shown.getBinding().tvCountry.getText().toString());
    }

    @Test
    public void aNumberNotValidForTheChosenCountryGoesNowhere() {
        NumberLookupActivity tooShort = enter("GB", "12345");
        assertEquals(View.INVISIBLE, tooShort.findViewById(R.id.ivValid).getVisibility());
        assertNull(lookUp(tooShort));
        assertEquals("Enter valid phone number", ShadowToast.getTextOfLatestToast());

        // The British mobile number above is no number in the United States.
        NumberLookupActivity otherCountry = enter("US", "7400 123456");
        assertEquals(View.INVISIBLE, otherCountry.findViewById(R.id.ivValid).getVisibility());
        assertNull(lookUp(otherCountry));
        // Choosing the right country afterwards makes the same number valid.
        otherCountry.getBinding().countryCodePicker.setCountryForNameCode("GB");
        // Only the picker changed, not the text, and idling lets that change reach ivValid.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, otherCountry.findViewById(R.id.ivValid).getVisibility());
        assertEquals("+447400123456", lookUp(otherCountry).getStringExtra("number"));
    }
}
