/*
 * Runs one of three UI setup jobs chosen by mode. Mode 0 builds the sending progress dialog for
 * HotSpotOldOrSenderActivity: it creates the dialog and stores its views in the activity's fields.
 * It then fills a list with the pending paths, resets the counters and shows the dialog.
 * ProgressUpdateRunnable and SendCompleteRunnable later read those same fields. Mode 1 reveals
 * WifiScanActivity's search panel and starts its ripple, and any other mode clears the selected
 * state of ten MainMenuFragment items.
 */
package app.listeners;

import android.view.Window;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SendingAdapter;
import app.contacts.MainMenuFragment;
import app.files.FileUtils;

import kotlin.jvm.internal.Intrinsics;
import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.Objects;

public final class ScreenInitRunnable implements Runnable {
    public final int mode;
    public final Object owner;

    /**
     * owner must be a HotSpotOldOrSenderActivity for mode 0, a WifiScanActivity for mode 1 and a
     * MainMenuFragment otherwise; a mismatch fails with ClassCastException when run is called.
     */
    public ScreenInitRunnable(Object owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final HotSpotOldOrSenderActivity hotspotOldActivity = (HotSpotOldOrSenderActivity) this.owner;
                int i = HotSpotOldOrSenderActivity.DEFAULT_FLAG;
                // Throws NullPointerException at once if owner is null, before the Dialog
                // constructor uses it.
                Objects.requireNonNull(hotspotOldActivity);
                // A new Dialog is assigned on every run, replacing any earlier one held in
                // progressDialog; every getProgressDialog call below reads this new instance.
                hotspotOldActivity.progressDialog = new Dialog(hotspotOldActivity, android.R.style.Theme_Translucent_NoTitleBar);
                // The title feature has to be removed before setContentView, since Android rejects
                // window feature requests once content has been added.
                hotspotOldActivity.getProgressDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With cancel disabled here and for outside touches below, the dialog stays until
                // code dismisses it; key presses go to a BackKeyListener built with the activity.
                hotspotOldActivity.getProgressDialog().setCancelable(false);
                hotspotOldActivity.getProgressDialog().setOnKeyListener(new BackKeyListener(hotspotOldActivity));

                hotspotOldActivity.getProgressDialog().setContentView(R.layout.dialog_progress);
                hotspotOldActivity.getProgressDialog().setCanceledOnTouchOutside(false);
                // Views are looked up in the dialog's content, not the activity layout, so
                // setContentView must already have run; a missing id returns null and the check
                // throws.
                final View findViewById = hotspotOldActivity.getProgressDialog().findViewById(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                // These fields are shared: ProgressUpdateRunnable writes into tvDialogFilesNumber,
                // tvDialogFilesPercent, tvNumberOfFiles2 and circularProgress, and
                // SendCompleteRunnable relabels btnCancelOrCompleted and fills circularProgress.
                hotspotOldActivity.tvDialogTitle = (TextView) findViewById;
                final View findViewById2 = hotspotOldActivity.getProgressDialog().findViewById(R.id.tvNumberOfFiles12);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                hotspotOldActivity.tvDialogFilesNumber = (TextView) findViewById2;
                final View findViewById3 = hotspotOldActivity.getProgressDialog().findViewById(R.id.tvPercentCompleted);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                hotspotOldActivity.tvDialogFilesPercent = (TextView) findViewById3;
                final View findViewById4 = hotspotOldActivity.getProgressDialog().findViewById(R.id.tvNumberOfFiles21);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                hotspotOldActivity.tvNumberOfFiles2 = (TextView) findViewById4;
                final View findViewById5 = hotspotOldActivity.getProgressDialog().findViewById(R.id.rvShowSendingFiles);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                hotspotOldActivity.rvShowSendingFiles = (RecyclerView) findViewById5;
                final View findViewById6 = hotspotOldActivity.getProgressDialog().findViewById(R.id.btnCancelOrCompleted);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                hotspotOldActivity.btnCancelOrCompleted = (Button) findViewById6;
                final View findViewById7 = hotspotOldActivity.getProgressDialog().findViewById(R.id.circular_progress1);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                hotspotOldActivity.circularProgress = (ProgressBar) findViewById7;
                // The receiving label in this layout is hidden, matching the "Sending Data" title
                // set below.
                final View findViewById8 = hotspotOldActivity.getProgressDialog().findViewById(R.id.tvReceiving);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                ((TextView) findViewById8).setVisibility(View.GONE);
                // With no pending paths the list gets neither layout manager nor adapter and shows
                // nothing. Otherwise the adapter shows FileUtils.pendingPaths, with
                // ActionCallbacks.FIRST as its click listener.
                if (!FileUtils.pendingPaths.isEmpty()) {
                    hotspotOldActivity.savedFilesAdapter = new SendingAdapter(FileUtils.pendingPaths, hotspotOldActivity, ActionCallbacks.FIRST);
                    View rv = hotspotOldActivity.rvShowSendingFiles;
                    // The field was just set from a view checked as non-null, so this branch and
                    // the one below are not taken on a normal run.
                    if (rv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvShowSendingFiles");
                        throw null;
                    }
                    ((RecyclerView) rv).setLayoutManager(new LinearLayoutManager(hotspotOldActivity.getApplicationContext()));
                    View views = hotspotOldActivity.rvShowSendingFiles;
                    if (views == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvShowSendingFiles");
                        throw null;
                    }
                    SendingAdapter sendingAdapter = hotspotOldActivity.savedFilesAdapter;
                    if (sendingAdapter != null) {
                        ((RecyclerView) views).setAdapter(sendingAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("savedFilesAdapter");
                        throw null;
                    }
                }

                // HomeClickListener in mode 1 handles this button; SendCompleteRunnable later
                // relabels it "Completed".
                hotspotOldActivity.btnCancelOrCompleted.setOnClickListener(new HomeClickListener(hotspotOldActivity, 1));

                // Resets the dialog to a start state before ProgressUpdateRunnable fills in real
                // values: title "Sending Data", file number "0", "0 %" and an empty progress bar.
                TextView textView = hotspotOldActivity.tvDialogTitle;
                if (textView != null) {
                    textView.setText("Sending Data");
                    TextView textView2 = hotspotOldActivity.tvDialogFilesNumber;
                    if (textView2 != null) {
                        textView2.setText("0");
                        TextView textView3 = hotspotOldActivity.tvDialogFilesPercent;
                        if (textView3 != null) {
                            textView3.setText("0 %");
                            ProgressBar progressBar = hotspotOldActivity.circularProgress;
                            if (progressBar != null) {
                                progressBar.setProgress(0);
                                // Showing a dialog whose activity is finishing or destroyed can
                                // fail with a window error. In that case the dialog is built but
                                // left hidden.
                                if (!hotspotOldActivity.isFinishing() && !hotspotOldActivity.isDestroyed()) {
                                    hotspotOldActivity.getProgressDialog().show();
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("circularProgress");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvDialogFilesPercent");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvDialogFilesNumber");
                    throw null;
                }
                // Control never reaches case 1 from here, because this call always throws.
                Intrinsics.throwUninitializedPropertyAccessException("tvDialogTitle");
                throw null;
            case 1:
                WifiScanActivity wifiScanActivity = (WifiScanActivity) this.owner;
                Intrinsics.checkNotNullParameter(wifiScanActivity, "this$0");
                // Sets the flag and shows the panel on every run, even if the panel is already
                // visible.
                wifiScanActivity.isOverlayShown = true;
                wifiScanActivity.getBinding().searchPanel.setVisibility(View.VISIBLE);
                wifiScanActivity.getBinding().rippleEffect.startRippleAnimation();
                return;
            default:
                // The default covers every mode other than 0 and 1; it deselects all ten menu
                // items, leaving none highlighted.
                MainMenuFragment mainMenuFragment = (MainMenuFragment) this.owner;
                int i3 = MainMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainMenuFragment, "this$0");
                mainMenuFragment.getBinding().contactsItem.setSelected(false);
                mainMenuFragment.getBinding().messagesItem.setSelected(false);
                mainMenuFragment.getBinding().callLogsItem.setSelected(false);
                mainMenuFragment.getBinding().photosItem.setSelected(false);
                mainMenuFragment.getBinding().videosItem.setSelected(false);
                mainMenuFragment.getBinding().musicItem.setSelected(false);
                mainMenuFragment.getBinding().documentsItem.setSelected(false);
                mainMenuFragment.getBinding().appsItem.setSelected(false);
                mainMenuFragment.getBinding().calendarItem.setSelected(false);
                mainMenuFragment.getBinding().filesItem.setSelected(false);
                return;
        }
    }
}
