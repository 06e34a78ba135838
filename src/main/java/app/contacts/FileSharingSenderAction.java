/*
 * Implements AdManager.AdActionCallback for the send-files choice. Its onComplete opens
 * FileSendingActivity from the menu fragment, passing sendingType "FileSharing" and userType
 * "Sender" so the activity knows it is the sending side.
 */
package app.contacts;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.example.smartswitchfahadnew.activities.FileSendingActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class FileSharingSenderAction implements AdManager.AdActionCallback{

    public final MainMenuFragment mainMenu;
    public FileSharingSenderAction(MainMenuFragment mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void onComplete() {
        Fragment fragment = this.mainMenu;
        Context context = fragment.requireContext();
        // requireContext throws if the fragment is detached, so the launch needs the menu fragment
        // to still be attached.
        fragment.startActivity((new Intent(context, FileSendingActivity.class)).putExtra("sendingType", "FileSharing").putExtra("userType", "Sender"));
    }
}
