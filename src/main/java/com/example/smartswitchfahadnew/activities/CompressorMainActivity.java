package com.example.smartswitchfahadnew.activities;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityCompressorMainBinding;

import java.io.File;
import java.util.ArrayList;

import app.adapter.SelectFileAdapter;
import app.files.FileCategory;
import app.listeners.ClickActionListener;
import app.listeners.CompressorInitContinuationKt;
import app.models.FileItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import listeners.FileItemListener;

/**
 * Compressor start screen: lists the mp4 videos found under the storage root; pick one and
 * Compress opens the quality screen for it.
 */
public final class CompressorMainActivity extends AppCompatActivity implements FileItemListener {
    public static final int DEFAULT_CODE = 0;
    public static final int INITIAL_FLAG = 0;
    public ActivityCompressorMainBinding binding;
    public SelectFileAdapter adapter;
    public final ArrayList<FileItem> fileList = new ArrayList<>();
    public final String rootPath = Environment.getExternalStorageDirectory().getPath();
    public String currentText = "";
    public String videoPath = "";
    public String path = "";
    public boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompressorMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new SelectFileAdapter(fileList, getApplicationContext(), this);
        // Three columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.ivBack.setOnClickListener(view -> finish());
        binding.btnCompress.setOnClickListener(new ClickActionListener(this, 0));
        binding.loadingView.show();
        // The scan runs on the IO dispatcher and fills fileList off the main thread. The adapter
        // is only told to redraw after the job ends, and that call is made on the UI thread.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        CompressorInitContinuationKt.initCompressorFiles(this, continuation));
        // This also runs when the job fails or is cancelled (cause is then non-null), so the grid
        // still shows whatever was found.
        job.invokeOnCompletion(cause -> {
            runOnUiThread(() -> adapter.notifyDataSetChanged());
            return Unit.INSTANCE;
        });
    }

    public final ActivityCompressorMainBinding getBinding() {
        return binding;
    }

    /** Keeps mp4 files only. */
    public final void addFile(String filePath, String extension, long size) {
        // The check ignores case, so "MP4" and "mp4" are both kept. It is a plain suffix test, so
        // an extension such as "xmp4" also passes.
        if (extension.toLowerCase().endsWith("mp4")) {
            fileList.add(new FileItem(filePath, FileCategory.Video, false, size));
        }
    }

    public final void scanDirectory(File folder) {
        // listFiles returns null for a folder that cannot be read or is not a directory; such
        // folders are skipped without error.
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                scanDirectory(file);
            } else {
                // The extension is whatever follows the last dot in the whole path. For example,
                // "/a/b.clip.MP4" gives "MP4". "/x.y/file" gives "y/file", because the only dot is
                // in the folder name.
                addFile(file.getPath(), file.getPath().substring(file.getPath().lastIndexOf(".") + 1), file.length());
            }
        }
    }

    @Override
    public void onItemClick(FileItem item, int position) {
        // videoPath and path always hold the same value after a pick.
        videoPath = item.path;
        path = item.path;
        currentText = item.file.getName();
        binding.tvPath.setText(currentText);
    }

    @Override
    public void onItemLongClick(FileItem item, int position) {
        // A long press acts exactly like a tap.
        onItemClick(item, position);
    }
}
