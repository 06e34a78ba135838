/*
 * Handles two clicks chosen by the action code. Code 0 confirms leaving the app from an exit
 * dialog on the main menu. Any other code applies the language held in a shared reference.
 * Applying saves the code in preferences, switches the process default locale and the screen's
 * resource configuration, and logs the choice. It then hands navigation to the ad manager with a
 * callback picked by a first-time flag. Target and extra swap roles between the two branches and
 * are cast only on click.
 */
package app.listeners;

import android.content.Context;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.example.smartswitchfahadnew.language_screen;
import com.example.smartswitchfahadnew.MainMenuNavigator;
import com.example.smartswitchfahadnew.PostAdNavigator;

import kotlin.jvm.internal.Ref;
import app.files.AnalyticsTracker;
import app.files.PrefKeys;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public LanguageClickListener(Object target, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action)

        {
            case 0:
                //MainMenuActivity; Exit app
                Dialog dialog = (Dialog) target;
                MainMenuActivity mainMenuActivity = (MainMenuActivity) extra;
                // Exits only if the dialog is still showing; the throw after System.exit marks
                // that control never continues past it.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    mainMenuActivity.finishAffinity();
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                // Reached only when the dialog was not showing, because the other path ends the
                // process; it saves isAppDestroyed as true in private preferences.
                SharedPreferences.Editor editor = mainMenuActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isAppDestroyed", true);
                editor.apply();

                break;

            default:
                //language_screen; apply selected language
                language_screen languageScreen = (language_screen) target;
                Ref.ObjectRef<String> selectedlanguage = (Ref.ObjectRef<String>) extra;
                // The choice is saved first so it persists; element must be set, because new
                // Locale throws NullPointerException for a null code.
                languageScreen.getPrefUtil().putString("selectedLanguage", selectedlanguage.element);
                Locale locale = new Locale(selectedlanguage.element);
                Locale.setDefault(locale);
                // A fresh Configuration carries only the new locale, and updateConfiguration
                // applies it to the base context's resources so later lookups use that language.
                Configuration configuration = new Configuration();
                configuration.locale = locale;
                languageScreen.getBaseContext().getResources()
                        .updateConfiguration(configuration, languageScreen.getBaseContext().getResources().getDisplayMetrics());
                AnalyticsTracker tracker = new AnalyticsTracker(languageScreen);
                tracker.logEvent(PrefKeys.SELECTED_LANGUAGE, String.valueOf(selectedlanguage.element));
                AdManager.Companion adManager;
                AdManager.AdActionCallback callback;
                // If isFirstTime is true, PostAdNavigator is used; if it is false or missing,
                // MainMenuNavigator is used. Either one runs as the ad callback rather than
                // directly.
                if (languageScreen.getPrefUtil().getBoolean("isFirstTime", false)) {
                    adManager = AdManager.Companion;
                    callback = new PostAdNavigator(languageScreen);
                } else {
                    adManager = AdManager.Companion;
                    callback = new MainMenuNavigator(languageScreen);
                }
                adManager.showAd(true, languageScreen, callback, "language");

                break;

        }


    }
}
