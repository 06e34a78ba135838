/*
 * Handles a click in one of two ways chosen by mode. Mode 0 removes a file item from a video list
 * activity and refreshes its adapter. Any other mode shows an interstitial ad from a receiving
 * activity and passes the dialog to a callback for afterwards. owner and extra are cast to the
 * types the chosen branch expects, so mode, owner and extra must be constructed to match, or the
 * click fails with ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.smartswitchfahadnew.activities.DisplayCompressVidActivity;
import com.example.smartswitchfahadnew.activities.FileReceivingMelsaRenActivity;

import app.models.FileItem;
import kotlin.jvm.internal.Intrinsics;
import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int mode;
    public final Object extra;
    public final Object owner;

    /**
     * extra holds a FileItem for mode 0 and a Dialog for every other mode.
     */
    public DialogClickListener3(AppCompatActivity activity, Object dialog, int i) {
        this.extra = dialog;
        this.mode = i;
        this.owner = activity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DisplayCompressVidActivity displayCompressVidActivity = (DisplayCompressVidActivity) this.owner;
                FileItem fileItem = (FileItem) this.extra;
                int i = DisplayCompressVidActivity.DEFAULT_FLAG;
                // Throws before anything changes if the owner was constructed as null.
                Intrinsics.checkNotNullParameter(displayCompressVidActivity, "this$0");
                // Removing the item from the list does not update the screen by itself;
                // notifyDataSetChanged makes the adapter rebind every row.
                displayCompressVidActivity.items.remove(fileItem);
                displayCompressVidActivity.getAdapter().notifyDataSetChanged();
                return;
            default:
                FileReceivingMelsaRenActivity fileReceivingMelsaRenActivity = (FileReceivingMelsaRenActivity) this.owner;
                Dialog dialog = (Dialog) this.extra;
                int i2 = FileReceivingMelsaRenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fileReceivingMelsaRenActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // DismissAndFinishCallback2 receives both the dialog and the activity. The final
                // argument is a fixed label string passed along to showInterstitialAd.
                AdManager.INSTANCE.showInterstitialAd(true, fileReceivingMelsaRenActivity, new DismissAndFinishCallback2(dialog, fileReceivingMelsaRenActivity), "fileReceving_sendMore");
                return;
        }
    }
}
