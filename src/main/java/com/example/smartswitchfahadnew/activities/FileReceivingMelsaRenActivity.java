package com.example.smartswitchfahadnew.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityFileReceivingMelsaRenBinding;

import app.adapter.HistoryAdapter;
import app.listeners.ActivityClickListener2;
import app.listeners.ReceiveFilesCoroutine;
import app.listeners.ScreenActionTask;
import app.listeners.TransferDetailsUpdater;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Phone clone, receiver side: the progress dialog of the files coming from the old phone.
 * Cancel (or Done) goes back to the main menu.
 */
public final class FileReceivingMelsaRenActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public ActivityFileReceivingMelsaRenBinding binding;
    public Dialog progressDialog;
    public TextView tvTitle;
    public TextView tvText;
    public TextView tvFilesNumberTitle;
    public TextView tvDialogTitle;
    public TextView tvDetails;
    public TextView tvNumberOfFiles12;
    public TextView tvDialogFilesPercent;
    public TextView tvNumberOfFiles21;
    public Button btnCancelOrCompleted;
    public ProgressBar circularProgress;
    public RecyclerView rvShowSendingFiles;
    public HistoryAdapter savedFilesAdapter;
    public Job job;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFileReceivingMelsaRenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionButton.setOnClickListener(new ActivityClickListener2(this, 0));
        // Runs in place on the UI thread, before the receive job is launched.
        new ScreenActionTask(this, 0).run();
        // The scope is not tied to the activity's lifecycle, so the job keeps running until
        // onDestroy cancels it.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiveFilesCoroutine(this, null));
    }

    public final ActivityFileReceivingMelsaRenBinding getBinding() {
        return binding;
    }

    public final Dialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Same dialog as getProgressDialog.
     */
    public final Dialog getDialog() {
        return progressDialog;
    }

    public final Button getBtnCancelOrCompleted() {
        return btnCancelOrCompleted;
    }

    public final Button getActionButton() {
        // Falls back to the layout's button until the dialog's button has been set.
        return btnCancelOrCompleted != null ? btnCancelOrCompleted : binding.actionButton;
    }

    public final Job getJob() {
        return job;
    }

    /** Shows "total files, received files, percent" in the dialog; safe from any thread. */
    public final void updateTransferDetails(String totalFiles, String filesTransferred, String percent) {
        // Runs at once when called on the UI thread; otherwise it is posted there.
        runOnUiThread(new TransferDetailsUpdater(this, totalFiles, filesTransferred, percent));
    }

    @Override
    protected void onDestroy() {
        if (job != null) {
            // null gives the default CancellationException; cancellation is cooperative, so
            // blocking I/O in the job ends only when the job next checks for it.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // A dialog still showing when the activity is destroyed leaks its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
