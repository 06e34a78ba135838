/*
 * Dispatches navigation-style clicks by action code across activities, a dialog and fragments. The
 * actions are going back, cancelling a receiving job, closing a dialog, opening screens, asking
 * for storage access and opening the privacy policy page. Codes 0 to 6 each have their own branch,
 * and every other code acts as back on the number lookup screen. The target is cast only on click,
 * so its class must match the code or a ClassCastException is thrown.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;
import com.example.smartswitchfahadnew.activities.FileReceivingActivity;
import com.example.smartswitchfahadnew.activities.VideoSplitterActivity;
import com.example.smartswitchfahadnew.activities.trim.VideoShowForTrimActivity;
import com.example.smartswitchfahadnew.numberlookup.activities.NumberLookupActivity;

import app.contacts.ImageBrowserFragment;
import app.contacts.MainFragment;
import app.contacts.VideoCompressFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action)
        {

            case 0:
                //CompressorMenuActivity;Back
                CompressorMenuActivity compressorMenuActivity = (CompressorMenuActivity) target;
                // Goes through the activity's own back handling instead of finish, so any override
                // in that activity still runs.
                compressorMenuActivity.onBackPressed();

                break;

            case 1:
                //FileReceivingActivity;X
                FileReceivingActivity fileReceivingActivity = (FileReceivingActivity) target;
                // Passing null cancels the job with a default cancellation exception.
                fileReceivingActivity.getReceivingJob().cancel(null);
                break;

            case 2:
                //RemoveAdsActivity; dismiss dialog
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;

            case 3:
                //VideoSplitterActivity;Start
                VideoSplitterActivity videoSplitterActivity = (VideoSplitterActivity) target;
                videoSplitterActivity.startActivity(new Intent(videoSplitterActivity.getApplicationContext(), VideoShowForTrimActivity.class));
                break;

            case 4:
                //ImageBrowserFragment; Permission
                ImageBrowserFragment imageBrowserFragment = (ImageBrowserFragment) target;
                // On API 30 and above the branch opens the all-files-access settings screen; older
                // versions request the runtime storage permissions instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        // The package URI points the settings screen at this app, and request code
                        // 50 lets the fragment recognise the return in onActivityResult.
                        intent.setData(Uri.parse("package:" + imageBrowserFragment.requireContext().getPackageName()));
                        imageBrowserFragment.startActivityForResult(intent, 50);
                    } catch (Exception e) {
                        // If the app-specific screen cannot be opened, this falls back to the
                        // general all-files-access list, which gives no result callback.
                        imageBrowserFragment.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                    }
                } else {
                    FragmentActivity fragmentActivity = imageBrowserFragment.requireActivity();
                    // When the system says a rationale is due, a long toast explains the request,
                    // and the request is made anyway; code 11 identifies the reply in the
                    // activity's permission callback.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(imageBrowserFragment.requireContext(),
                                "Storage permissions are needed to access and modify files", 1).show();
                    }
                    ActivityCompat.requestPermissions(imageBrowserFragment.requireActivity(),
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
                }

                break;

            case 5:
                //MainFragment; Privacy Policy
                MainFragment mainFragment = (MainFragment) target;
                Activity activity = mainFragment.getActivity();
                // A detached fragment has no activity, and then the click does nothing; the same
                // happens if no app can open the link.
                if (activity != null) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://sites.example/view/app-policy/home")));
                    } catch (Exception e) {
                    }
                }

                break;

            case 6:
                //VideoCompressFragment; open compressor menu
                VideoCompressFragment videoCompressFragment = (VideoCompressFragment) target;
                // requireContext throws if the fragment is detached.
                videoCompressFragment.startActivity(new Intent(videoCompressFragment.requireContext(), CompressorMenuActivity.class));
                break;

            default:
                //NumberLookupActivity; Back
                NumberLookupActivity numberLookupActivity = (NumberLookupActivity) target;
                // Uses the activity's own back handling, as the compressor branch does.
                numberLookupActivity.onBackPressed();
                break;
        }




    }
}
