/*
 * Implements AdManager.AdActionCallback for the receive-files choice of the main menu. Its
 * onComplete first logs a RECEIVE_FILES analytics event with value "true", then opens
 * SelectMethodActivity with intent extras that mark a file-sharing session on the receiving side.
 */
package app.contacts;

import android.content.Context;
import android.content.Intent;

import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

import app.files.AnalyticsTracker;
import app.files.PrefKeys;
import kotlin.jvm.internal.Intrinsics;

public final class FileSharingReceiverAction implements AdManager.AdActionCallback{
    public final MainMenuFragment mainMenu;
    public FileSharingReceiverAction(MainMenuFragment mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void onComplete() {
        // requireContext throws IllegalStateException when the fragment is detached, so this
        // callback only works while the menu fragment is still attached.
        Context context = this.mainMenu.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        AnalyticsTracker tracker = new AnalyticsTracker(context);
        tracker.logEvent(PrefKeys.RECEIVE_FILES, "true");
        MainMenuFragment fragment = this.mainMenu;
        Context fragmentContext = fragment.requireContext();
        // Together these two extras set this launch apart from the sender path, which opens
        // FileSendingActivity with userType "Sender".
        fragment.startActivity((new Intent(fragmentContext, SelectMethodActivity.class)).putExtra("sendingType", "FileSharing").putExtra("userType", "Receiver"));

    }
}
