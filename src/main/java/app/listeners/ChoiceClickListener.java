/*
 * Serves several screens from one click listener. The action code given at construction picks the
 * branch that runs, and target must be the screen that branch casts to, or the cast throws
 * ClassCastException. The branches choose low compression quality, close a screen, open the
 * receiver screen that matches the transfer method, or play the compressed video. Any unlisted
 * code puts the file browser fragment into its loading state and starts a CSV/ZIP loader in the
 * background.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.smartswitchfahadnew.activities.CompressorVideoActivity;
import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.NewOrOldPhoneActivity;
import com.example.smartswitchfahadnew.activities.PlayVideo;
import com.example.smartswitchfahadnew.activities.SelectVideoToolsActivity;
import com.example.smartswitchfahadnew.activities.compressor.CompressorSuccessActivity;

import app.contacts.FileBrowserFragment;
import app.contacts.CsvZipLoader;
import kotlin.jvm.internal.Intrinsics;
import app.files.PrefsStore;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Codes 0 to 4 have their own branches, and every other value
     * falls to the default branch.
     */
    public final int action;
    /**
     * The screen the click acts on. Its runtime type must match the class that the chosen branch
     * casts to.
     */
    public final Object target;

    public ChoiceClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Leaves low as the only checked option of the three quality buttons and makes the
            // compress button visible.
            case 0:
                CompressorVideoActivity activity = (CompressorVideoActivity) this.target;
                int compressorFlag = CompressorVideoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoQuality videoQuality = VideoQuality.LOW;
                // Quality is kept as a plain string, "low" here. Code 0 of
                // SwitchActionClickListener stores "high" in the same field.
                activity.quality = "low";
                activity.getBinding().lowQuality.setChecked(true);
                activity.getBinding().mediumQuality.setChecked(false);
                activity.getBinding().highQuality.setChecked(false);
                activity.getBinding().compressButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                Activity activity2 = (HotSpotOldOrSenderActivity) this.target;
                int senderFlag = HotSpotOldOrSenderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
            case 2:
                NewOrOldPhoneActivity activity3 = (NewOrOldPhoneActivity) this.target;
                int phoneFlag = NewOrOldPhoneActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Only the exact string "HotSpot" opens the hotspot screen. Any other value, null
                // included, falls back to the Wi-Fi screen, and both open in the "Receiver" role.
                if (Intrinsics.areEqual(activity3.transferMethod, "HotSpot")) {
                    activity3.openHotSpotScreen("Receiver");
                    return;
                } else {
                    activity3.openWifiScreen("Receiver");
                    return;
                }
            case 3:
                Activity activity4 = (SelectVideoToolsActivity) this.target;
                int toolsFlag = SelectVideoToolsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                activity4.finish();
                return;
            case 4:
                CompressorSuccessActivity activity5 = (CompressorSuccessActivity) this.target;
                int successFlag = CompressorSuccessActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // The compressed file's location, destPath, is passed to the player screen under
                // the extra key "path".
                activity5.startActivity(new Intent(activity5.getApplicationContext(), PlayVideo.class).putExtra("path", activity5.destPath));
                return;
            // This branch switches the fragment from its category overview to its loading state
            // and then starts the CSV/ZIP loader in the background.
            default:
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) this.target;
                int initialFlag = FileBrowserFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fileBrowserFragment, "this$0");
                // IS_STORAGE is cleared only when the prefs store exists. A null store skips that
                // write, but the rest of the branch still runs.
                PrefsStore prefsStore = fileBrowserFragment.adLoader;
                if (prefsStore != null) {
                    prefsStore.putBoolean("IS_STORAGE", false);
                }
                // Enabling the fragment's back callback means back presses reach it from this
                // point on.
                fileBrowserFragment.backPressedCallback.setEnabled(true);
                fileBrowserFragment.getBinding().actionPanel.setVisibility(View.VISIBLE);
                fileBrowserFragment.getBinding().loadingSpinner.setVisibility(View.VISIBLE);
                fileBrowserFragment.getBinding().scrollContainer.setVisibility(View.GONE);
                // The loader is launched in the fragment's scope on Dispatchers.IO, so it is tied
                // to that scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fileBrowserFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CsvZipLoader(fileBrowserFragment, null));
                return;
        }
    }
}
