/*
 * Runs one of three small UI jobs, chosen by an int type, against a target object: building and
 * showing the receive-progress dialog, springing the remove-ads primary button back to full size,
 * or deselecting the video browser's header texts. The constructor takes the target as a plain
 * Object, so only the callers keep type and target paired. run casts the target according to the
 * type and throws ClassCastException on a mismatch. Every branch touches views, so the task has to
 * run on the UI thread.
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

import app.adapter.HistoryAdapter;
import app.contacts.VideoBrowserFragment;
import app.files.FileUtils;

import com.example.smartswitchfahadnew.activities.FileReceivingMelsaRenActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenActionTask implements Runnable {
    public final int type;

    /**
     * Held as Object and cast in run to whatever class the type calls for.
     */
    public final Object target;

    /**
     * The target comes first, then the type.
     */
    public ScreenActionTask(Object obj, int i) {
        type = i;
        target = obj;
    }

    @Override
    public final void run() {
        // Type 0 expects a FileReceivingMelsaRenActivity, 1 a RemoveAdsActivity, and any other
        // value a VideoBrowserFragment.
        switch (type) {
            case 0:
                // The Intrinsics calls in this branch are Kotlin null checks;
                // checkNotNullParameter throws at once if the target is null.
                FileReceivingMelsaRenActivity fileReceivingMelsaRenActivity = (FileReceivingMelsaRenActivity) target;
                int i = FileReceivingMelsaRenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fileReceivingMelsaRenActivity, "this$0");
                // Each run builds a new Dialog and replaces the activity's progressDialog, so
                // later calls through getProgressDialog reach this one; the theme gives a
                // translucent window with no title bar.
                fileReceivingMelsaRenActivity.progressDialog = new Dialog(fileReceivingMelsaRenActivity, android.R.style.Theme_Translucent_NoTitleBar);
                // FEATURE_NO_TITLE has to be requested before
                // setContentView or the window throws.
                fileReceivingMelsaRenActivity.getProgressDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back and outside touches are both blocked: setCancelable(false) here,
                // setCanceledOnTouchOutside(false) after the content view, and NoOpKeyListener
                // installed as the key listener.
                fileReceivingMelsaRenActivity.getProgressDialog().setCancelable(false);
                fileReceivingMelsaRenActivity.getProgressDialog().setOnKeyListener(NoOpKeyListener.INSTANCE);
                // Every lookup below depends on this layout, and each checkNotNullExpressionValue
                // throws straight away if the layout lacks the id.
                fileReceivingMelsaRenActivity.getProgressDialog().setContentView(com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.layout.dialog_progress_new);
                fileReceivingMelsaRenActivity.getProgressDialog().setCanceledOnTouchOutside(false);
                // tvFilesNumberTitle, tvTitle and tvText are bound first and given their fixed
                // captions before the remaining dialog views are looked up.
                View findViewById = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.id.tvFilesNumberTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                fileReceivingMelsaRenActivity.tvFilesNumberTitle = (TextView) findViewById;
                View findViewById2 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                fileReceivingMelsaRenActivity.tvTitle = (TextView) findViewById2;
                View findViewById3 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.id.tvText);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                fileReceivingMelsaRenActivity.tvText = (TextView) findViewById3;
                // These uninitialized-property checks cannot fail here, since each field was just
                // assigned a checked non-null view.
                TextView textView = fileReceivingMelsaRenActivity.tvTitle;
                if (textView != null) {
                    // tvTitle and the later tvDialogTitle are both found by R.id.tvTitle and are
                    // the same TextView, so the "New Phone" set further down replaces this
                    // "Receiving Data".
                    textView.setText("Receiving Data");
                    TextView textView2 = fileReceivingMelsaRenActivity.tvText;
                    if (textView2 != null) {
                        textView2.setText("Receiving Data");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvText");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
                TextView textView3 = fileReceivingMelsaRenActivity.tvFilesNumberTitle;
                if (textView3 != null) {
                    textView3.setText("Files Received");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvFilesNumberTitle");
                    throw null;
                }
                // R here is the same app resource class written out in full above, not android.R.
                View findViewById4 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                fileReceivingMelsaRenActivity.tvDialogTitle = (TextView) findViewById4;
                View findViewById5 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(R.id.tvDetails);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                fileReceivingMelsaRenActivity.tvDetails = (TextView) findViewById5;
                View findViewById6 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(R.id.tvNumberOfFiles12);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                fileReceivingMelsaRenActivity.tvNumberOfFiles12 = (TextView) findViewById6;
                View findViewById7 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(R.id.tvPercentCompleted);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                fileReceivingMelsaRenActivity.tvDialogFilesPercent = (TextView) findViewById7;
                View findViewById8 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(R.id.tvNumberOfFiles21);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                fileReceivingMelsaRenActivity.tvNumberOfFiles21 = (TextView) findViewById8;
                View findViewById9 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(R.id.btnCancelOrCompleted);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                fileReceivingMelsaRenActivity.btnCancelOrCompleted = (Button) findViewById9;
                View findViewById10 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(R.id.circular_progress1);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
                fileReceivingMelsaRenActivity.circularProgress = (ProgressBar) findViewById10;
                View findViewById11 = fileReceivingMelsaRenActivity.getProgressDialog().findViewById(R.id.rvShowSendingFiles);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
                // The list of received files uses a LinearLayoutManager, which lays items out
                // vertically by default.
                RecyclerView recyclerView = (RecyclerView) findViewById11;
                fileReceivingMelsaRenActivity.rvShowSendingFiles = recyclerView;
                recyclerView.setLayoutManager(new LinearLayoutManager(fileReceivingMelsaRenActivity.getApplicationContext()));
                // The adapter wraps the shared FileUtils.tempPaths, so changes to that list
                // only show once the adapter is notified.
                fileReceivingMelsaRenActivity.savedFilesAdapter = new HistoryAdapter(FileUtils.tempPaths, fileReceivingMelsaRenActivity.getApplicationContext(), PermissionResultListener.altInstance);
                RecyclerView recyclerView2 = fileReceivingMelsaRenActivity.rvShowSendingFiles;
                if (recyclerView2 != null) {
                    recyclerView2.setLayoutManager(new LinearLayoutManager(fileReceivingMelsaRenActivity.getApplicationContext()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvShowSendingFiles");
                    throw null;
                }
                RecyclerView recyclerView3 = fileReceivingMelsaRenActivity.rvShowSendingFiles;
                if (recyclerView3 != null) {
                    HistoryAdapter historyAdapter = fileReceivingMelsaRenActivity.savedFilesAdapter;
                    if (historyAdapter != null) {
                        recyclerView3.setAdapter(historyAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("savedFilesAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvShowSendingFiles");
                    throw null;
                }
                // Cancel or complete is handled by ActivityClickListener2 kind 0 on this activity.
                fileReceivingMelsaRenActivity.getBtnCancelOrCompleted().setOnClickListener(new ActivityClickListener2(fileReceivingMelsaRenActivity, 0));
                TextView textView4 = fileReceivingMelsaRenActivity.tvDialogTitle;
                if (textView4 != null) {
                    textView4.setText("New Phone");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDialogTitle");
                    throw null;
                }
                TextView textView5 = fileReceivingMelsaRenActivity.tvDialogFilesPercent;
                if (textView5 != null) {
                    // The percent label, the details line and the circular bar are all reset to
                    // zero before the dialog appears, so it opens showing a fresh transfer.
                    textView5.setText("0 %");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDialogFilesPercent");
                    throw null;
                }
                // The details line goes through the activity's updateTransferDetails instead of
                // being set on tvDetails directly.
                fileReceivingMelsaRenActivity.updateTransferDetails("0", "0", "0%");
                ProgressBar progressBar = fileReceivingMelsaRenActivity.circularProgress;
                if (progressBar != null) {
                    // setProgress(0) puts the circular bar back at empty.
                    progressBar.setProgress(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("circularProgress");
                    throw null;
                }
                // show() comes last so every view is bound and reset before the dialog becomes
                // visible.
                fileReceivingMelsaRenActivity.getProgressDialog().show();
                break;
            case 1:
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) target;
                RemoveAdsActivity removeAdsActivity2 = RemoveAdsActivity.instance;
                Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
                // Returns both axes to scale 1.0 over 100 ms from whatever scale the button has
                // now; a ViewPropertyAnimator starts by itself on the next frame, with no start()
                // call.
                removeAdsActivity.getBinding().primaryButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
                break;
            default:
                VideoBrowserFragment videoBrowserFragment = (VideoBrowserFragment) target;
                int i2 = VideoBrowserFragment.NO_SELECTION;
                // Fails fast on a null fragment before its binding is touched.
                Intrinsics.checkNotNullParameter(videoBrowserFragment, "this$0");
                // Deselects both header texts, which stops their marquee.
                videoBrowserFragment.getBinding().titleText.setSelected(false);
                videoBrowserFragment.getBinding().textSelectAll.setSelected(false);
                break;
        }
    }
}
