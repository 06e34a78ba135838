/*
 * Implements AdManager.AdActionCallback for the smart-switch tile. Its onComplete opens
 * SenderOrReceiverActivity with sendingType "SmartSwitch" and no userType, leaving the role to be
 * chosen in that activity.
 */
package app.contacts;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.example.smartswitchfahadnew.activities.SenderOrReceiverActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class SmartSwitchAction implements AdManager.AdActionCallback {

    public final MainMenuFragment mainMenu;
    public SmartSwitchAction(MainMenuFragment mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void onComplete() {
        Fragment fragment = this.mainMenu;
        Context context = fragment.requireContext();
        // requireContext throws if the menu fragment is detached when this runs.
        fragment.startActivity((new Intent(context, SenderOrReceiverActivity.class)).putExtra("sendingType", "SmartSwitch"));
    }
}
