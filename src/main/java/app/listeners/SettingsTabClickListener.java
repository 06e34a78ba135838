package app.listeners;

import android.view.View;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.contacts.MainFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged click lambda: kind 2 is the main menu's Settings tab, which shows the settings screen
 * (MainFragment) with the settings tab styled as selected.
 */
public final class SettingsTabClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SettingsTabClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind is not read: every instance casts its target to MainMenuActivity.
        MainMenuActivity activity = (MainMenuActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Like the history tab, the settings screen is shown without the banner.
        activity.getBinding().adLayout.setVisibility(View.GONE);
        activity.getBinding().tvVideoTool.setTextColor(activity.getResources().getColor(R.color.drawer_color));
        activity.getBinding().tvHistory.setTextColor(activity.getResources().getColor(R.color.appGray));
        activity.getBinding().homeTv.setTextColor(activity.getResources().getColor(R.color.appGray));
        activity.getBinding().ivHistory.setImageResource(R.drawable.v3_history);
        // Only the home icon has an unchecked drawable; history and settings keep their normal
        // icons and differ by text colour alone.
        activity.getBinding().ivHomeButton.setImageResource(R.drawable.v3_home_unchecked);
        activity.getBinding().ivMenuButton.setImageResource(R.drawable.icon_setting);
        MainFragment mainFragment = activity.mainFragment;
        // Tapping the tab before mainFragment is assigned throws
        // UninitializedPropertyAccessException, as the Kotlin property access would; the throw
        // below only ends the branch for Java.
        if (mainFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
            throw null;
        }
        activity.loadFragment(mainFragment);
    }
}
