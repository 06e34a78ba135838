/*
 * One click listener class is reused by six screens, and the type given at construction chooses
 * the action. It can start PDF creation, send the user to location settings, close the remove-ads
 * screen, choose the receiver role, start file sharing as sender, or open remove-ads from the main
 * menu. The target field holds that branch's activity or fragment and is cast on each click. A
 * mismatched target and type throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.smartswitchfahadnew.activities.CreatePdfActivity;
import com.example.smartswitchfahadnew.activities.CreatePdfActivity.LogPdfStartCoroutine;
import com.example.smartswitchfahadnew.activities.FileSendingActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.NewOrOldPhoneActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.example.smartswitchfahadnew.activities.SenderOrReceiverActivity;
import com.google.android.material.snackbar.Snackbar;

import app.contacts.HistoryFragment;
import app.contacts.MainMenuFragment;
import app.files.AnalyticsTracker;
import app.files.PrefKeys;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 4 pick their case; any other value runs the main-menu branch and expects a
     * MainMenuFragment target.
     */
    public final int type;
    public final Object target;

    public MenuClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {
            case 0 -> {
                CreatePdfActivity activity = (CreatePdfActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty selection only shows a toast. Otherwise LogPdfStartCoroutine is
                // launched on the IO dispatcher, in a new CoroutineScope not tied to the activity.
                if (activity.getSelectedItems().size() == 0) {
                    Toast.makeText(activity.getApplicationContext(), "Please Select atleaste one image ", Toast.LENGTH_SHORT).show();
                } else {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogPdfStartCoroutine(activity, null));
                }
            }
            case 1 -> {
                NewOrOldPhoneActivity activity = (NewOrOldPhoneActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The snackbar anchors on binding view a, and the location settings screen opens
                // right after. Nothing here checks whether location is already on.
                Snackbar.make(activity.getBinding().a, "Please enable location", Snackbar.LENGTH_LONG).show();
                activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            }
            case 2 -> {
                RemoveAdsActivity activity = (RemoveAdsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Dismisses the static MainMenuActivity.sharedDialog if one is showing, then
                // performs a normal back press on this activity.
                Dialog dialog = MainMenuActivity.sharedDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog = MainMenuActivity.sharedDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                activity.onBackPressed();
            }
            case 3 -> {
                SenderOrReceiverActivity activity = (SenderOrReceiverActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker tracker = new AnalyticsTracker((Context) activity);
                String key = PrefKeys.RECEIVER_SELECTED;
                // Logs RECEIVER_SELECTED as "true", then starts SelectMethodActivity with the
                // activity's sendingType and userType "Receiver".
                tracker.logEvent(key, "true");
                Context applicationContext = activity.getApplicationContext();
                String sendingType = activity.sendingType;
                Intent intent = new Intent(applicationContext, SelectMethodActivity.class).putExtra("sendingType", sendingType);
                activity.startActivity(intent.putExtra("userType", "Receiver"));
            }
            case 4 -> {  HistoryFragment fragment = (HistoryFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // Starts FileSendingActivity as "Sender" with sendingType fixed to "FileSharing".
                // requireContext throws if the fragment is not attached.
                fragment.startActivity(((new Intent(context, FileSendingActivity.class)).putExtra("sendingType", "FileSharing")).putExtra("userType", "Sender"));}
            default -> {
                MainMenuFragment fragment = (MainMenuFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AnalyticsTracker tracker = new AnalyticsTracker(context);
                String key = PrefKeys.REMOVE_ADS_OPENED;
                // Logs REMOVE_ADS_OPENED, then opens RemoveAdsActivity with "mainmenu" as its
                // "key" extra.
                tracker.logEvent(key, "true");
                Context removeAdsContext = fragment.requireContext();
                Intent intent = new Intent(removeAdsContext, RemoveAdsActivity.class);
                intent.putExtra("key", "mainmenu");
                fragment.startActivity(intent);
            }
        }
    }
}
