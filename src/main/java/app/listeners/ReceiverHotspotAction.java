/*
 * Ad-completion callback that opens the receiver hotspot screen, passing along the sending, method
 * and user types.
 */
package app.listeners;

import android.content.Intent;

import com.example.smartswitchfahadnew.activities.HotSpotNewOrReceiverActivity;
import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class ReceiverHotspotAction implements AdManager.AdActionCallback {
    public final SelectMethodActivity activity;

    public final String methodType;
    public final String userType;

    @Override
    // AdManager.AdActionCallback
    public void onComplete() {
        // sendingType is read from the activity when the callback fires, while methodType and
        // userType are the values captured at construction.
        activity.startActivity(new Intent(activity.getApplicationContext(), HotSpotNewOrReceiverActivity.class).putExtra("sendingType", activity.sendingType).putExtra("methodType", methodType).putExtra("userType", userType));
    }

    /**
     * Takes methodType before userType.
     */
    public ReceiverHotspotAction(SelectMethodActivity selectMethodActivity, String str, String str2) {
        activity = selectMethodActivity;
        methodType = str;
        userType = str2;
    }
}
