/*
 * Dispatches clicks for several screens. The action code picks the branch, and target must be the
 * screen that branch casts to. Code 0 selects high compression quality, code 1 asks for location
 * to be enabled, code 2 opens the history screen in the sender role, and any other code shares the
 * compressed video through a chooser.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.example.smartswitchfahadnew.activities.CompressorVideoActivity;
import com.example.smartswitchfahadnew.activities.HistoryActivity;
import com.example.smartswitchfahadnew.activities.NewOrOldPhoneActivity;
import com.example.smartswitchfahadnew.activities.SelectVideoToolsActivity;
import com.example.smartswitchfahadnew.activities.compressor.CompressorSuccessActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

import java.io.File;

public final class SwitchActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Unlike the other dispatchers, this constructor accepts only an AppCompatActivity, so a
     * fragment cannot be a target.
     */
    public SwitchActionClickListener(AppCompatActivity activity, int i) {
        this.action = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CompressorVideoActivity activity = (CompressorVideoActivity) this.target;
                int compressorFlag = CompressorVideoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoQuality videoQuality = VideoQuality.HIGH;
                // Stores "high" and leaves only the high option checked. It then shows the
                // compress button, just as the low-quality branch of ChoiceClickListener does.
                activity.quality = "high";
                activity.getBinding().mediumQuality.setChecked(false);
                activity.getBinding().lowQuality.setChecked(false);
                activity.getBinding().highQuality.setChecked(true);
                activity.getBinding().compressButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                NewOrOldPhoneActivity activity2 = (NewOrOldPhoneActivity) this.target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // A duration of 0 is Snackbar.LENGTH_LONG. The snackbar is shown on this screen
                // just before the location settings screen opens over it.
                Snackbar.make(activity2.getBinding().rootLayout, "Please enable location in settings", 0).show();
                activity2.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 2:
                Activity activity1 = (SelectVideoToolsActivity) this.target;
                int toolsFlag = SelectVideoToolsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // The history screen is started with three string extras: sendingType, methodType
                // and userType.
                Intent intent = new Intent(activity1.getApplicationContext(), HistoryActivity.class);
                intent.putExtra("sendingType", "SmartSwitch");
                intent.putExtra("methodType", "WifiString");
                intent.putExtra("userType", "Sender");
                activity1.startActivity(intent);
                return;
            default:
                CompressorSuccessActivity activity3 = (CompressorSuccessActivity) this.target;
                int successFlag = CompressorSuccessActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // The file is exposed through a FileProvider whose authority is the package name
                // plus ".provider". getUriForFile throws IllegalArgumentException if no provider
                // with that authority covers the file's path.
                Uri contentUri = FileProvider.getUriForFile(activity3, activity3.getPackageName() + ".provider", new File(activity3.destPath));
                Intrinsics.checkNotNull(contentUri);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.setType("video/*");
                activity3.startActivity(Intent.createChooser(shareIntent, "Share Image"));
                return;
        }
    }
}
