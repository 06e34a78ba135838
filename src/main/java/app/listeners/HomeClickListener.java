package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.contacts.FileSharingReceiverAction;
import app.contacts.MainMenuFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged click lambdas: kind 1 is the Cancel/Completed button of the hotspot sender's progress
 * dialog, kind 2 the main menu's Home tab, any other kind the home screen's Receive card.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Picks the action in onClick; target must be the type that kind casts to, or the cast throws
     * ClassCastException.
     */
    public final int kind;

    public HomeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // Closes the progress dialog and goes back to the existing main menu.
                HotSpotOldOrSenderActivity activity = (HotSpotOldOrSenderActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getProgressDialog().dismiss();
                // With CLEAR_TOP, a main menu already in the task is brought forward and the
                // screens above it are finished, instead of a second main menu being stacked.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainMenuActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Finished too, so Back from the main menu cannot reopen the ended transfer.
                activity.finish();
                return;
            }
            case 2: {
                // Home tab: selected styling for home, the others unselected, then the home screen.
                MainMenuActivity activity = (MainMenuActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().ivHistory.setImageResource(R.drawable.v3_history);
                activity.getBinding().ivHomeButton.setImageResource(R.drawable.v3_home_button);
                activity.getBinding().ivMenuButton.setImageResource(R.drawable.icon_setting);
                activity.getBinding().tvVideoTool.setTextColor(activity.getResources().getColor(R.color.appGray));
                activity.getBinding().tvHistory.setTextColor(activity.getResources().getColor(R.color.appGray));
                activity.getBinding().homeTv.setTextColor(activity.getResources().getColor(R.color.drawer_color));
                // The banner comes back with the home screen, except for premium users.
                if (!activity.getSharedPreferences("my_prefs", 0).getBoolean("is_premium", false)) {
                    activity.getBinding().adLayout.setVisibility(View.VISIBLE);
                }
                activity.loadFragment(activity.getMainMenuFragment());
                return;
            }
            default: {
                // Receive card: the ad gate, then the method choice as the receiver.
                MainMenuFragment fragment = (MainMenuFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity to show the ad in, so the tap is ignored.
                if (activity != null) {
                    AdManager.Companion.showAd(true, activity, new FileSharingReceiverAction(fragment), "receiveData");
                }
                return;
            }
        }
    }
}
