/*
 * Implements AdManager.AdActionCallback for the video tools tile. Its onComplete starts
 * VideoToolsActivity from the menu fragment with no extras.
 */
package app.contacts;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.example.smartswitchfahadnew.activities.compressor.VideoToolsActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class VideoToolsAction implements AdManager.AdActionCallback {
    public final MainMenuFragment mainMenu;

    public VideoToolsAction(MainMenuFragment mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void onComplete() {
        Fragment fragment = this.mainMenu;
        Context context = fragment.requireContext();
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        fragment.startActivity((new Intent(context, VideoToolsActivity.class)));
    }
}
