/*
 * Dispatches a click to one of six screen actions by mode, casting owner to the type each case
 * needs. Mode 0 selects the six-month plan on RemoveAdsActivity. Mode 1 asks for storage access in
 * the way the Android version allows, mode 2 dismisses a WifiScanActivity dialog and mode 3 opens
 * TrimVideoActivity. Mode 4 makes FileBrowserFragment show its loading list and start a background
 * PDF loader, and any other mode opens language_screen from MainFragment.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.contacts.FileBrowserFragment;
import app.contacts.MainFragment;
import app.files.PrefsStore;

import kotlin.jvm.internal.Intrinsics;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.example.smartswitchfahadnew.activities.trim.TrimVideoActivity;
import com.example.smartswitchfahadnew.activities.trim.VideoShowForTrimActivity;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import androidx.core.app.ActivityCompat;

public final class ZipClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    /**
     * owner must match the type that the mode's case casts it to, or the click fails with
     * ClassCastException.
     */
    public ZipClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.owner;
        switch (this.mode) {
            case 0:
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) obj;
                RemoveAdsActivity removeAdsActivity2 = RemoveAdsActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
                // Shrinks the six-month layout to 90% over 100 ms; a UiActionTask built with the
                // activity and 1 runs when that animation ends.
                removeAdsActivity.getBinding().sixMonthLayout.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).withEndAction(new UiActionTask(removeAdsActivity,1));


                // The continue button shrinks only horizontally (x 0.9, y 1.0), and a
                // ScreenActionTask runs at the end.
                removeAdsActivity.getBinding().continueButton.animate().scaleX(0.9f).scaleY(1.0f).setDuration(100L).withEndAction(new ScreenActionTask(removeAdsActivity,1));
                // selectedPlan now holds sixMonthPlan. The one-month layout and text are restyled
                // as unselected, so only the six-month plan looks chosen.
                removeAdsActivity.selectedPlan = removeAdsActivity.sixMonthPlan;
                removeAdsActivity.getBinding().sixMonthLayout.setBackgroundDrawable(removeAdsActivity.getResources().getDrawable(R.drawable.rectangle_shap));
                removeAdsActivity.getBinding().oneMonthLayout.setBackgroundDrawable(removeAdsActivity.getResources().getDrawable(R.drawable.plan_unselected));
                removeAdsActivity.getBinding().sixMonthText.setTextColor(Color.BLACK);
                removeAdsActivity.getBinding().oneMonthText.setTextColor(removeAdsActivity.defaultTextColor);
                // Both flags go to "my_prefs" through separate editors; apply writes to disk
                // asynchronously, and six_month true with one_month false records the choice.
                SharedPreferences.Editor edit2 = removeAdsActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                edit2.putBoolean("six_month", true);
                edit2.apply();
                SharedPreferences.Editor edit3 = removeAdsActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                edit3.putBoolean("one_month", false);
                edit3.apply();
                return;
            case 1:
                SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = (SelectMelsaRenFilesActivity) obj;
                SelectMelsaRenFilesActivity selectMelsaRenFilesActivity2 = SelectMelsaRenFilesActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(selectMelsaRenFilesActivity, "this$0");

                // API 30 and above grant all-files access from a system settings screen; older
                // versions use the runtime READ and WRITE external storage permissions.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {

                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        // The package URI opens this app's own settings page; the result returns
                        // to onActivityResult with request code 30.
                        intent.setData(Uri.parse("package:" + selectMelsaRenFilesActivity.getPackageName()));
                        selectMelsaRenFilesActivity.startActivityForResult(intent, 30);
                    } catch (Exception e3) {
                        // If no activity handles the per-app screen, the general all-files-access
                        // list opens instead, and no result is delivered.
                        selectMelsaRenFilesActivity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                    }
                } else {

                    // The toast shows only when the system says a rationale is due, typically
                    // after an earlier denial; the request below is made either way, with request
                    // code 12.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(selectMelsaRenFilesActivity, "android.permission.READ_EXTERNAL_STORAGE")) {

                        Toast.makeText(selectMelsaRenFilesActivity, "Storage permissions are needed to access and modify files", Toast.LENGTH_LONG).show();
                    }

                    ActivityCompat.requestPermissions(selectMelsaRenFilesActivity, new String[]{

                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    }, 12);

                }
                return;
            case 2:
                WifiScanActivity wifiScanActivity = (WifiScanActivity) obj;
                int i3 = WifiScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(wifiScanActivity, "this$0");
                // Closes the dialog that getCriticalDialog returns.
                wifiScanActivity.getCriticalDialog().dismiss();
                return;
            case 3:
                VideoShowForTrimActivity videoShowForTrimActivity = (VideoShowForTrimActivity) obj;
                int i4 = VideoShowForTrimActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoShowForTrimActivity, "this$0");
                // The video path travels in the "mPath" extra; the screen is started without
                // asking for a result.
                Intent putExtra = new Intent(videoShowForTrimActivity.getApplicationContext(), TrimVideoActivity.class).putExtra("mPath", videoShowForTrimActivity.videoPath);
                videoShowForTrimActivity.startActivity(putExtra);
                return;
            case 4:
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) obj;
                int c3 = FileBrowserFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fileBrowserFragment, "this$0");
                // The IS_STORAGE flag is set to false only when a PrefsStore is present; a null
                // store skips the write.
                PrefsStore prefsStore = fileBrowserFragment.adLoader;
                if (prefsStore != null) {
                    prefsStore.putBoolean("IS_STORAGE", false);
                }
                // The back callback is enabled as the list and spinner appear and the scroll
                // container is hidden.
                fileBrowserFragment.backPressedCallback.setEnabled(true);
                fileBrowserFragment.getBinding().itemsList.setVisibility(View.VISIBLE);
                fileBrowserFragment.getBinding().loadingSpinner.setVisibility(View.VISIBLE);
                fileBrowserFragment.getBinding().scrollContainer.setVisibility(View.GONE);
                // The PDF loader runs on the IO dispatcher inside the fragment's lifecycle scope,
                // so it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fileBrowserFragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FileBrowserFragment.PdfFilesLoader(fileBrowserFragment, null));
                return;
            default:
                // The default covers every mode above 4 and any negative mode.
                Fragment mainFragment = (MainFragment) obj;
                int i5 = MainFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context when clicked.
                Intent intent3 = new Intent(mainFragment.requireContext(), language_screen.class);
                mainFragment.startActivity(intent3);
                return;
        }
    }
}
