/*
 * Shared click handler for six screens, with the type fixed at construction selecting the action.
 * It can pick medium video compression, close the hotspot screen and its progress dialog, continue
 * as sender with or without hotspot, close either of two video screens, switch the file browser to
 * storage loading, or ask for file access. The target field is cast to the expected activity or
 * fragment on every click, so type and target must be paired correctly.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.example.smartswitchfahadnew.activities.CompressorVideoActivity;
import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.NewOrOldPhoneActivity;
import com.example.smartswitchfahadnew.activities.PlayVideo;
import com.example.smartswitchfahadnew.activities.SelectVideoToolsActivity;

import app.contacts.FileBrowserFragment;
import app.contacts.VideoBrowserFragment;
import app.files.PrefsStore;
import kotlin.jvm.internal.Intrinsics;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import app.contacts.StorageRootLoader;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick their case; anything else goes to the permission branch and needs a
     * VideoBrowserFragment target.
     */
    public final int type;
    public final Object target;
    public MultiClickListener(Object target,int type) {
        this.type=type;
        this.target=target;
    }
    @Override
    public final void onClick(android.view.View it) {
        switch (type){
            case 0 -> {  CompressorVideoActivity activity = (CompressorVideoActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoQuality quality = VideoQuality.MEDIUM;
                // Records "medium" as the chosen quality, checks j and clears k and i, so only j
                // of those three stays checked. View c is then shown.
                activity.quality = "medium";
                activity.getBinding().j.setChecked(true);
                activity.getBinding().k.setChecked(false);
                activity.getBinding().i.setChecked(false);
                activity.getBinding().c.setVisibility(View.VISIBLE);
            }
            case 1 ->{  HotSpotOldOrSenderActivity activity = (HotSpotOldOrSenderActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish only asks the activity to close, so the code after it still runs and
                // dismisses spotsDialog if it is showing. An unset spotsDialog throws
                // UninitializedPropertyAccessException.
                activity.finish();
                Dialog dialog = activity.spotsDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spotsDialog");
                    dialog = null;
                }

                if (dialog.isShowing()) {
                    dialog = activity.spotsDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spotsDialog");
                        dialog = null;
                    }

                    dialog.dismiss();
                }}
            case 2 -> {  NewOrOldPhoneActivity activity = (NewOrOldPhoneActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the exact string "HotSpot" takes the hotspot path. Any other sendingType,
                // null included, proceeds without it; both paths continue as "Sender".
                if (Intrinsics.areEqual(activity.sendingType, "HotSpot")) {
                    activity.proceedWithHotspot("Sender");
                } else {
                    activity.proceedWithoutHotspot("Sender");
                }}
            case 3 -> {  PlayVideo activity = (PlayVideo) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();}
            case 4 -> {  SelectVideoToolsActivity activity = (SelectVideoToolsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();}
            case 5 ->     {
                FileBrowserFragment fragment = (FileBrowserFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The IS_STORAGE flag is written only when the fragment's PrefsStore is present;
                // the UI changes below happen either way.
                PrefsStore prefsStore = fragment.adLoader;
                if (prefsStore != null) {
                    prefsStore.putBoolean("IS_STORAGE", true);
                }

                // Enables the back callback, shows the list, panel and spinner, and hides the
                // scroll container, so the loading state is visible before the loader starts.
                fragment.backPressedCallback.setEnabled(true);
                fragment.getBinding().itemsList.setVisibility(android.view.View.VISIBLE);
                fragment.getBinding().actionPanel.setVisibility(android.view.View.VISIBLE);
                fragment.getBinding().loadingSpinner.setVisibility(android.view.View.VISIBLE);
                fragment.getBinding().scrollContainer.setVisibility(android.view.View.GONE);
                // Starts StorageRootLoader in the fragment's scope, on the IO
                // dispatcher.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StorageRootLoader(fragment, null));
            }
            default ->     {
                VideoBrowserFragment fragment = (VideoBrowserFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Android 11+ needs the all-files access screen instead of runtime permissions
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
                        // Request code 50 identifies the return from the per-app all-files screen
                        // in the fragment's onActivityResult.
                        fragment.startActivityForResult(intent, 50);
                    } catch (Exception e) {
                        // If the package-specific screen cannot be opened, any exception falls
                        // back to the general all-files settings list. That screen is started
                        // without a request code, so no result comes back.
                        Intent fallbackIntent = new Intent();
                        fallbackIntent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        fragment.startActivity(fallbackIntent);
                    }
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    // The toast appears only when Android reports that a rationale should be
                    // shown, such as after an earlier denial. The request below is made in both
                    // cases.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(fragment.requireContext(), (CharSequence)"Storage permissions are needed to access and modify files", Toast.LENGTH_LONG).show();
                    }

                    // Asks for read and write storage with request code 11. The request is made on
                    // the hosting activity, so that activity's permission callback receives the
                    // result.
                    ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
                }
            }
        }}
}
