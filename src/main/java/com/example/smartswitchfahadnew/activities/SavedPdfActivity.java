package com.example.smartswitchfahadnew.activities;

import android.view.Window;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivitySavedPdfBinding;

import java.io.File;
import java.util.ArrayList;

import app.adapter.PdfAdapter;
import app.listeners.ActionClickListener3;
import app.listeners.DialogClickListener;
import app.listeners.MultiActionClickHandler;
import app.listeners.SavedPdfKeyListener;
import app.listeners.ScanSavedFilesCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import listener.PdfClickListener;

/**
 * The PDFs made by the PDF maker (Documents/SmartSwitch PDF); a tap offers open, share and delete.
 */
public final class SavedPdfActivity extends AppCompatActivity implements PdfClickListener {
    public static final int DEFAULT_CODE = 0;
    public ActivitySavedPdfBinding binding;
    public PdfAdapter adapter;
    public Dialog dialogLong;
    public Dialog progressDialog;
    /** Paths of the saved PDFs; pdfList is the same list. */
    public final ArrayList<String> files = new ArrayList<>();
    /**
     * pdfList is the same ArrayList as files, not a copy. A change through either name shows in
     * both, and the adapter is given this same list.
     */
    public final ArrayList<String> pdfList = files;

    /** Where the PDF maker writes and this screen reads. */
    public static File pdfFolder() {
        // The folder is Documents/SmartSwitch PDF under the external storage root. Its contents
        // are listed only one level deep (see the scan below).
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS + "/SmartSwitch PDF");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavedPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> finish());
        adapter = new PdfAdapter(files, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);
        progressDialog = new Dialog(this);
        progressDialog.setContentView(new android.widget.ProgressBar(this));
        progressDialog.setCancelable(false);
        // show() can throw if the window is not ready (for example while the activity is
        // finishing). The scan below is still started either way.
        try {
            progressDialog.show();
        } catch (Exception ignored) {
        }
        // The folder is listed on a named background thread so the storage access stays off the
        // main thread.
        new Thread(() -> {
            ArrayList<String> found = new ArrayList<>();
            // listFiles() returns null when the folder is missing or unreadable. In that case the
            // list stays empty.
            File[] children = pdfFolder().listFiles();
            if (children != null) {
                for (File file : children) {
                    // Only plain files directly in the folder are kept, and the ".pdf" suffix is
                    // matched in any case. Subfolders are not entered.
                    if (file.isFile() && file.getName().toLowerCase().endsWith(".pdf")) {
                        found.add(file.getPath());
                    }
                }
            }
            // files is changed only on the UI thread, which is where the adapter reads it.
            runOnUiThread(() -> {
                files.clear();
                files.addAll(found);
                // Launched only after files holds the scan result.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanSavedFilesCoroutine(this, null));
            });
        }, "SavedPdfScan").start();
    }

    public final PdfAdapter getAdapter() {
        return adapter;
    }

    public final Dialog getProgressDialog() {
        return progressDialog;
    }

    @Override
    public void onPdfClick(int position, String path) {
        dialogLong = new Dialog(this);
        dialogLong.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLong.setContentView(R.layout.pdf_options_dialog);
        dialogLong.setOnKeyListener(new SavedPdfKeyListener(this));
        dialogLong.findViewById(R.id.tvOpen).setOnClickListener(new ActionClickListener3(this, path, 1));
        // The authority must equal the provider declared as package name + ".provider".
        // FileProvider throws IllegalArgumentException for a file outside its configured roots.
        String shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path)).toString();
        dialogLong.findViewById(R.id.ivShare).setOnClickListener(new DialogClickListener(this, shareUri, 0));
        View delete = dialogLong.findViewById(R.id.ivDelete);
        delete.setOnClickListener(view -> {
            // The file is removed first, and the path is handed to the handler afterwards.
            new File(path).delete();
            new MultiActionClickHandler(this, path, 0).onClick(view);
        });
        dialogLong.show();
    }
}
