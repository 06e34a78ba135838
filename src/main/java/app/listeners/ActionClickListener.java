/*
 * Turns one click into one of seven screen actions, picked by the action index fixed at
 * construction. The index decides which screen type the owner is cast to, so a listener built with
 * a mismatched owner throws ClassCastException on click. Indexes 0 to 5 each map to one screen:
 * asking for storage access, going back, leaving the usage guide, closing the video splitter,
 * starting a document scan, and sharing a store link. Any other index opens number lookup details.
 * Each branch returns right after its action, so exactly one behaviour runs per click.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.contacts.FileBrowserFragment;
import app.contacts.FileBrowserFragment.DocumentScanTask;
import app.contacts.MainFragment;
import app.files.PrefsStore;
import app.files.NetworkHelper;

import com.example.smartswitchfahadnew.activities.FileReceivingActivity;
import com.example.smartswitchfahadnew.activities.FileSendingActivity;
import com.example.smartswitchfahadnew.activities.HowToUseActivity;
import com.example.smartswitchfahadnew.activities.PermissionActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.VideoSplitterActivity;
import com.example.smartswitchfahadnew.numberlookup.activities.LookUpDetailsActivity;
import com.example.smartswitchfahadnew.numberlookup.activities.NumberLookupActivity;

/**
 * Click listener shared by several screens; the action index selects which owner and behaviour apply.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed per listener. 0 is file receiving, 1 file sending, 2 the guide, 3 the splitter, 4 the
     * file browser and 5 the main fragment. Every other value, including negatives, reaches the
     * number lookup branch.
     */
    public final int action;
    /**
     * Held as Object and cast only inside onClick, to the screen type that the action index
     * expects.
     */
    public final Object owner;

    public ActionClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Used only by the share branch, which clears it to 0 when the built link text has length
        // zero.
        int nonEmpty = 1;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    HowToUseActivity howToUseActivity = (HowToUseActivity) this.owner;
                    int howToUseFlag = HowToUseActivity.INITIAL_FLAG;
                    Intrinsics.checkNotNullParameter(howToUseActivity, "this$0");
                    // Services are switched on before the next screen is started, so they are
                    // already active when it opens.
                    NetworkHelper.getInstance().setServicesEnabled(howToUseActivity.getApplicationContext(), true);
                    // Opens the remove-ads screen when the activity reports it should be shown,
                    // and otherwise the permission screen.
                    howToUseActivity.startActivity(howToUseActivity.shouldShowRemoveAds() ? new Intent(howToUseActivity.getApplicationContext(), (Class<?>) RemoveAdsActivity.class) : new Intent(howToUseActivity.getApplicationContext(), (Class<?>) PermissionActivity.class));
                    // finishAffinity also closes the activities below this one that share its
                    // affinity, so Back from the new screen does not lead back into the guide.
                    howToUseActivity.finishAffinity();
                    return;
                }
                if (action != 3) {
                    if (action == 4) {
                        FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) this.owner;
                        int browserFlag = FileBrowserFragment.INITIAL_FLAG;
                        Intrinsics.checkNotNullParameter(fileBrowserFragment, "this$0");
                        PrefsStore prefsStore = fileBrowserFragment.adLoader;
                        // With no store, the flag is simply not written and the rest of the branch
                        // still runs.
                        if (prefsStore != null) {
                            prefsStore.putBoolean("IS_STORAGE", false);
                        }
                        // The back callback is turned on and the spinner and action panel are
                        // shown while the scroll container is hidden, all before the scan starts.
                        fileBrowserFragment.backPressedCallback.setEnabled(true);
                        fileBrowserFragment.getBinding().actionPanel.setVisibility(View.VISIBLE);
                        fileBrowserFragment.getBinding().loadingSpinner.setVisibility(View.VISIBLE);
                        fileBrowserFragment.getBinding().scrollContainer.setVisibility(View.GONE);
                        // The document scan runs as a coroutine scoped to the fragment's lifecycle
                        // on the IO dispatcher. It is therefore cancelled when the fragment
                        // goes away.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fileBrowserFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DocumentScanTask(fileBrowserFragment, null));
                        return;
                    }
                    if (action != 5) {
                        NumberLookupActivity numberLookupActivity = (NumberLookupActivity) this.owner;
                        int lookupFlag = NumberLookupActivity.INITIAL_FLAG;
                        Intrinsics.checkNotNullParameter(numberLookupActivity, "this$0");
                        // isValidNumber belongs to the lookup activity. When it is true, the
                        // details screen gets the full number with its leading plus and the
                        // selected country name as extras. When it is false, only a toast is
                        // shown.
                        if (numberLookupActivity.isValidNumber) {
                            numberLookupActivity.startActivity(new Intent(numberLookupActivity.getApplicationContext(), (Class<?>) LookUpDetailsActivity.class).putExtra("number", numberLookupActivity.getBinding().countryCodePicker.getFullNumberWithPlus()).putExtra("countryName", numberLookupActivity.getBinding().countryCodePicker.getSelectedCountryName()));
                            return;
                        } else {
                            Toast.makeText(numberLookupActivity.getApplicationContext(), "Enter valid phone number", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    MainFragment mainFragment = (MainFragment) this.owner;
                    int mainFlag = MainFragment.INITIAL_FLAG;
                    Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                    Activity activity = mainFragment.getActivity();
                    // The share text is a store details link ending in the host activity's package
                    // name.
                    String str = "https://play.google.com/store/apps/details?id=" + (activity != null ? activity.getPackageName() : null);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    intent.setType("text/plain");
                    // A chooser with a null title makes the system list the apps that can take
                    // plain text, rather than sending straight to one default.
                    mainFragment.startActivity(Intent.createChooser(intent, null));
                    // This check runs after the chooser has started, so it only decides whether a
                    // toast is shown as well.
                    if (str.length() <= 0) {
                        nonEmpty = 0;
                    }
                    if (nonEmpty == 0) {
                        Toast.makeText(mainFragment.getActivity(), "Empty message cannot be sent", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                VideoSplitterActivity videoSplitterActivity = (VideoSplitterActivity) this.owner;
                int splitterFlag = VideoSplitterActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(videoSplitterActivity, "this$0");
                videoSplitterActivity.finish();
                return;
            }
            FileSendingActivity fileSendingActivity = (FileSendingActivity) this.owner;
            boolean sendingState = FileSendingActivity.isShowingAd;
            Intrinsics.checkNotNullParameter(fileSendingActivity, "this$0");
            // Going through onBackPressed takes the same path as the system Back key, including
            // any override in the activity.
            fileSendingActivity.onBackPressed();
            return;
        }
        FileReceivingActivity fileReceivingActivity = (FileReceivingActivity) this.owner;
        int receivingFlag = FileReceivingActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(fileReceivingActivity, "this$0");
        // From API 30 on, broad file access is granted on a settings page rather than through a
        // runtime request, so the user is sent to that page for this package.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                Intent intent2 = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent2.setData(Uri.parse("package:" + fileReceivingActivity.getPackageName()));
                fileReceivingActivity.startActivity(intent2);
                return;
            } catch (Exception e) {
                fileReceivingActivity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                return;
            }
        }
        // Below API 30 the runtime permissions are requested directly. The rationale toast appears
        // only when the system reports that the user declined before.
        if (ActivityCompat.shouldShowRequestPermissionRationale(fileReceivingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(fileReceivingActivity, "Storage permissions are needed to access and modify files", Toast.LENGTH_LONG).show();
        }
        // Request code 11 is what the activity's permission result callback receives for this
        // request.
        ActivityCompat.requestPermissions(fileReceivingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
    }
}
