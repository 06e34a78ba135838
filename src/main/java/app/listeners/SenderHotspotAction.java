package app.listeners;

import android.content.Intent;

import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

/**
 * Opens the sender hotspot screen once the ad flow is done, passing on the sending, method and
 * user types.
 */
public final class SenderHotspotAction implements AdManager.AdActionCallback {
    public final SelectMethodActivity activity;

    public final String methodType;
    public final String userType;

    @Override
    // AdManager.AdActionCallback
    public void onComplete() {
        // The extra keys must match what HotSpotOldOrSenderActivity reads; the sending type is
        // read from the activity when the callback runs.
        activity.startActivity(new Intent(activity.getApplicationContext(), HotSpotOldOrSenderActivity.class).putExtra("sendingType", activity.sendingType).putExtra("methodType", methodType).putExtra("userType", userType));
    }

    public SenderHotspotAction(SelectMethodActivity selectMethodActivity, String str, String str2) {
        activity = selectMethodActivity;
        methodType = str;
        userType = str2;
    }
}
