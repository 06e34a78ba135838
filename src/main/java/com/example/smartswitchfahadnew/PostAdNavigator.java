/*
 * Ad-completion callback that picks the next screen from the premium flag. Premium users go to
 * MainMenuActivity and everyone else goes to RemoveAdsActivity. The language_screen it was built
 * with is finished in both cases.
 */
package com.example.smartswitchfahadnew;

import android.content.Context;
import android.content.Intent;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class PostAdNavigator implements AdManager.AdActionCallback {

    public final language_screen activity;

    public PostAdNavigator(language_screen activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent;

        // Reads the same my_prefs file and is_premium key that language_screen checks, and a
        // missing key counts as not premium.
        if (activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean("is_premium",false)) {
            intent = new Intent(activity, MainMenuActivity.class);
        } else {
            intent = new Intent(activity, RemoveAdsActivity.class);
            // The extra flags are added only on the RemoveAdsActivity path; the main-menu intent
            // is started with none.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
