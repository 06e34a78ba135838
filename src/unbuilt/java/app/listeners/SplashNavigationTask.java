package app.listeners;

import android.view.View;

import com.example.smartswitchfahadnew.activities.SplashActivity;

public final class SplashNavigationTask extends android.support.v4.media.a_2 {

    public final SplashActivity activity;

    public SplashNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void j() {
        // Hides the splash binding view once this callback fires.
        activity.getBinding().b.setVisibility(View.GONE);
    }

    @Override
    public void f() {
        SplashActivity splashActivity = activity;
        int i = SplashActivity.openCount;
        // Success path always moves on, with no finishing check.
        splashActivity.startNextScreen();
    }

    @Override
    public void h(d6.a_2 error) {
        // Failures skip the finishing check only through this path; if the activity is already
        // finishing, no next screen is started so a dead splash doesn't launch anything.
        if (activity.isFinishing()) {
            return;
        }
        activity.startNextScreen();
    }

}
