package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.example.smartswitchfahadnew.MyApp;
import com.example.smartswitchfahadnew.language_screen;
import com.example.smartswitchfahadnew.onb_Activity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash routes, after its own timer, by the stored prefs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Nothing may start within the first 11 s and a route must have started by 13 s, so the
     * splash's own delay has to fall between the two. Each call builds a fresh splash.
     */
    private Intent routeAfterTimer() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull("no route before the timer", shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    /**
     * Uses commit rather than apply so the values are on disk before the test builds the splash.
     */
    private static void prefs(int onboarding, int language, boolean premium) {
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                .putInt("onboardingtrue", onboarding).putInt("languagetrue", language)
                .putBoolean("is_premium", premium).commit();
    }

    @Test
    public void firstRunGoesToOnboardingWithTheVersionShown() {
        // The test runs under the manifest's application class, not a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The label is exact, including the space before the colon.
        assertEquals("V :1.0", ((TextView) splash.get().findViewById(R.id.tvVersion)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(onb_Activity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onboardedUserWithoutLanguageGoesToLanguageScreen() {
        prefs(1, 0, false);
        assertEquals(language_screen.class.getName(), routeAfterTimer().getComponent().getClassName());
    }

    @Test
    public void returningUserGoesToRemoveAdsUnlessPremium() {
        prefs(1, 1, false);
        Intent next = routeAfterTimer();
        assertEquals(RemoveAdsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("key"));
        // Only the premium flag changes here, so it alone moves the route from RemoveAdsActivity
        // to MainMenuActivity.
        prefs(1, 1, true);
        assertEquals(MainMenuActivity.class.getName(), routeAfterTimer().getComponent().getClassName());
    }
}
