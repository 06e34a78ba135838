package com.example.smartswitchfahadnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.content.SharedPreferences;
import android.widget.TextView;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding and language, through their own clicks. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunScreensTest {
    private static SharedPreferences prefs() {
        // The same file name and mode the app reads its settings from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }

    private static String next(Activity activity) {
        // Runs posted work first, so a startActivity posted from a click is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void nextThroughThreePagesOpensLanguageAndMarksOnboardingDone() {
        onb_Activity onboarding = Robolectric.buildActivity(onb_Activity.class).setup().get();
        onboarding.findViewById(R.id.buttonNext).performClick();
        onboarding.findViewById(R.id.buttonNext).performClick();
        // After two Next taps onboarding is still showing and nothing is started.
        assertEquals(null, next(onboarding));
        onboarding.findViewById(R.id.buttonNext).performClick();
        assertEquals(language_screen.class.getName(), next(onboarding));
        // The flag is stored as the int 1; the default of 0 means not done.
        assertEquals(1, prefs().getInt("onboardingtrue", 0));
    }

    @Test
    public void savingAChosenLanguageOnFirstRunStoresItAppliesItAndGoesToRemoveAds() {
        prefs().edit().putBoolean("isFirstTime", true).commit(); // as the splash writes it
        language_screen screen = Robolectric.buildActivity(language_screen.class).setup().get();
        screen.findViewById(R.id.french).performClick();
        screen.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent removeAds = shadowOf(screen).getNextStartedActivity();
        assertEquals(RemoveAdsActivity.class.getName(), removeAds.getComponent().getClassName());
        assertEquals("fr", prefs().getString("selectedLanguage", null));
        // Saving also changes the process default locale, not only the stored preference.
        assertEquals("fr", Locale.getDefault().getLanguage());
        Activity shown = Robolectric.buildActivity(RemoveAdsActivity.class, removeAds).setup().get();
        // The next screen's strings resolve in French, which shows the locale was applied before
        // it was created.
        assertEquals("Continuer", ((TextView) shown.findViewById(R.id.continueButton)).getText().toString());
    }

    @Test
    public void languageChosenLaterFromSettingsGoesBackToMainMenu() {
        prefs().edit().putBoolean("isFirstTime", false).commit(); // as the main menu writes it
        language_screen screen = Robolectric.buildActivity(language_screen.class).setup().get();
        screen.findViewById(R.id.spanish).performClick();
        screen.findViewById(R.id.btnSave).performClick();
        // With isFirstTime false, saving returns to the main menu instead of the remove-ads
        // screen.
        assertEquals(MainMenuActivity.class.getName(), next(screen));
        assertEquals("es", prefs().getString("selectedLanguage", null));
        Activity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // A main menu created afterwards shows its strings in Spanish.
        assertEquals("Inicio", ((TextView) menu.findViewById(R.id.homeTv)).getText().toString());
    }
}
