/*
 * Routes a click to one of six behaviours chosen by the action code given at construction, and
 * casts the stored target to the screen that code expects. Codes 0 to 4 each match one activity.
 * Any other code, negative ones included, falls to the default branch, which treats the target as
 * the main menu fragment. A wrong pairing of code and target throws ClassCastException at click
 * time rather than at construction, so callers must keep the pair consistent.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.PermissionActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.ShowDataToSendSmartSwitchActivity;
import com.example.smartswitchfahadnew.activities.trim.TrimHistoryActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.contacts.FileSharingSenderAction;
import app.contacts.MainMenuFragment;
import app.files.AnalyticsTracker;
import app.files.PrefKeys;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    /**
     * The screen the branch acts on; its runtime class must match the action code.
     */
    public final Object target;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action)
        {

            case 0:
                //MainMenuActivity;Remove Ads
                MainMenuActivity mainMenuActivity = (MainMenuActivity) target;
                // Opens the remove-ads screen on top of the main menu without finishing the menu.
                mainMenuActivity.startActivity(new Intent(mainMenuActivity, RemoveAdsActivity.class));
                break;

            case 1:
                //PermissionActivity;Exit dialog YES
                PermissionActivity permissionActivity = (PermissionActivity) target;
                // Closes the dialog first so no dialog window stays attached when the activities
                // finish; getExitDialog must not return null here.
                permissionActivity.getExitDialog().dismiss();
                // finishAffinity closes this activity and every activity below it in the current
                // task that shares its affinity.
                permissionActivity.finishAffinity();
                break;

            case 2:
                //RemoveAdsActivity;Term And Conditions
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) target;
                // Any launch failure is swallowed, such as no installed app being able to view the
                // link, and the click then does nothing.
                try {
                    Uri uri = Uri.parse("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos");
                    removeAdsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                }
                break;

            case 3:
                //ShowDataToSendSmartSwitchActivity;Compress
                ShowDataToSendSmartSwitchActivity showDataToSendSmartSwitchActivity = (ShowDataToSendSmartSwitchActivity) target;
                RequestBuilder<Drawable> requestBuilder;
                ImageView imageView = showDataToSendSmartSwitchActivity.getBinding().compressSelectedIcon;
                // Flips the shared flag before choosing the icon, so the icon shows the new value;
                // two clicks restore the original state.
                showDataToSendSmartSwitchActivity.isCompressSelected = !showDataToSendSmartSwitchActivity.isCompressSelected;
                // The marker beside the compress icon shows the flag: checked when selected, unchecked
                // when not.
                if (showDataToSendSmartSwitchActivity.isCompressSelected) {
                    requestBuilder = Glide.with(showDataToSendSmartSwitchActivity).load(R.drawable.ic_icon_checked);
                } else {
                    requestBuilder = Glide.with(showDataToSendSmartSwitchActivity).load(R.drawable.ic_icon_unchecked);
                }
                // Glide loads the chosen drawable into the icon view asynchronously.
                requestBuilder.into(imageView);
                break;

            case 4:
                //TrimHistoryActivity; Back
                TrimHistoryActivity trimHistoryActivity = (TrimHistoryActivity) target;
                // Closes only the trim history screen and returns to whatever lies below it.
                trimHistoryActivity.finish();
                break;

            default:
                //MainMenuFragment; Send files
                MainMenuFragment mainMenuFragment = (MainMenuFragment) target;
                // requireContext throws if the fragment is not attached, so this branch assumes an
                // attached fragment.
                Context context = mainMenuFragment.requireContext();
                AnalyticsTracker tracker = new AnalyticsTracker(context);
                // Logged before the host-activity check, so the event is recorded even when no ad
                // or send flow starts.
                tracker.logEvent(PrefKeys.SEND_DATA_CLICKED, "true");
                FragmentActivity activity = mainMenuFragment.getActivity();
                // Without a host activity neither the ad nor the send flow starts.
                if (activity != null) {
                    // The send-files action goes to the ad manager as its callback instead of
                    // running here, under the tag "sendData".
                    AdManager.Companion.showAd(true, activity, new FileSharingSenderAction(mainMenuFragment), "sendData");
                }
                break;

        }


    }
}
