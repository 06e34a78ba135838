package com.example.smartswitchfahadnew.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityCompressorMenuBinding;

import java.io.File;
import java.util.ArrayList;

import app.adapter.CheckableFileAdapter;
import app.adapter.SelectFileAdapter;
import app.files.FileCategory;
import app.listeners.CompressedFilesCoroutine;
import app.listeners.CompressorCompletionTask;
import app.listeners.CompressorMenuKeyListener;
import app.listeners.CompressorVideoLaunchJob;
import app.listeners.MenuClickHandler;
import app.listeners.MenuClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.StartupTask;
import app.models.FileItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import model.FileItem2;

/**
 * Video compressor menu: the "Videos" tab lists the phone's videos (tap one, then Compress opens
 * the quality screen); the "Compressed" tab lists the compressed videos (tap plays, a long press
 * offers play, share and delete).
 */
public final class CompressorMenuActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public ActivityCompressorMenuBinding binding;
    public SelectFileAdapter adapter;
    public CheckableFileAdapter fileAdapter;
    public Dialog progressDialog;
    public final String compressedDir = Environment.getExternalStorageDirectory().getPath() + "/SmartSwitch/Compressed";
    /** All videos on the phone (the "Videos" tab). */
    public final ArrayList<FileItem> allItems = new ArrayList<>();
    /** Compressed videos (the "Compressed" tab). */
    public final ArrayList<FileItem> allFiles = new ArrayList<>();
    /** What the list shows; displayList is the same list. */
    public final ArrayList<FileItem> displayFiles = new ArrayList<>();
    /**
     * displayList is an alias of displayFiles, not a copy, so changes made through either name
     * show in both.
     */
    public final ArrayList<FileItem> displayList = displayFiles;
    public final ArrayList<FileItem2> files = new ArrayList<>();
    public boolean isLoading;
    public String compressionStatus = "";
    public String selectedType = "all";
    public String selectedPath = "";
    public String path = "";
    public int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompressorMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fileAdapter = new CheckableFileAdapter(files, getApplicationContext(), "", null);
        progressDialog = new Dialog(this);
        // The progress dialog holds only a bare spinner.
        progressDialog.setContentView(new android.widget.ProgressBar(this));
        progressDialog.setOnKeyListener(new CompressorMenuKeyListener(this));
        binding.ivBack.setOnClickListener(new NavigationClickListener(this, 0));
        binding.btnPermission.setOnClickListener(new MenuClickListener(this, 0));
        binding.tvCompressTab.setOnClickListener(view -> {
            // Going back to the Videos tab resets compressionStatus.
            selectedType = "all";
            compressionStatus = "";
            new MenuClickHandler(this, 0).onClick(view);
        });
        binding.tvCompressedTab.setOnClickListener(view -> {
            selectedType = "compressed";
            // Compress is hidden on the Compressed tab, because a tap there plays the video
            // instead of selecting it.
            binding.actionView.setVisibility(View.INVISIBLE);
            new CompressorCompletionTask(this).invoke();
        });
        // Compress stays hidden until a video is picked; handleItemAction shows it.
        binding.actionView.setVisibility(View.INVISIBLE);
        // This scope is created per click on the main dispatcher and is not tied to the activity's
        // lifecycle.
        binding.actionView.setOnClickListener(view -> BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompressorVideoLaunchJob(this, null)));
        loadVideos();
    }

    public final ActivityCompressorMenuBinding getBinding() {
        return binding;
    }

    public final Dialog getDialog() {
        return progressDialog;
    }

    public final Dialog getProgressDialog() {
        return progressDialog;
    }

    public final CheckableFileAdapter getFileAdapter() {
        return fileAdapter;
    }

    private boolean hasStoragePermission() {
        // On API 30 and up, all-files access is checked first. Below that, or when that call
        // throws, only READ_EXTERNAL_STORAGE counts.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                return Environment.isExternalStorageManager();
            } catch (RuntimeException e) {
                // No primary external storage to ask about: fall back to the read permission.
            }
        }
        return ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /** Lists the phone's videos off the main thread, then shows the "Videos" tab. */
    private void loadVideos() {
        boolean granted = hasStoragePermission();
        binding.btnPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
        // Without permission, no query runs; the empty view and the permission button are shown
        // instead.
        if (!granted) {
            binding.loadingView.setVisibility(View.INVISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        isLoading = true;
        binding.loadingView.setVisibility(View.VISIBLE);
        // show() can throw once the window is gone. The error is ignored so loading still goes
        // ahead.
        try {
            progressDialog.show();
        } catch (Exception ignored) {
        }
        // The MediaStore query and the file checks run off the main thread; the results are only
        // applied on the UI thread.
        new Thread(() -> {
            ArrayList<FileItem> videos = new ArrayList<>();
            String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE};
            try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String videoPath = cursor.getString(0);
                    // DATA can be null. Rows whose file is missing or empty are skipped.
                    if (videoPath != null && isValidVideo(videoPath)) {
                        videos.add(new FileItem(videoPath, FileCategory.Video, false, cursor.getLong(1)));
                    }
                }
            } catch (Exception ignored) {
            }
            runOnUiThread(() -> {
                isLoading = false;
                // allItems is replaced as a whole, so the reloads after a permission result do not
                // add duplicates.
                allItems.clear();
                allItems.addAll(videos);
                binding.loadingView.setVisibility(View.INVISIBLE);
                new StartupTask(this, 0).run();
                new MenuClickHandler(this, 0).onClick(binding.tvCompressTab);
            });
        }, "CompressorVideos").start();
    }

    /** Shows displayFiles in the grid, or the empty text. */
    public final void refreshList() {
        boolean empty = displayFiles.isEmpty();
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Each refresh builds a new adapter over displayFiles itself, with a new three-column
        // layout manager.
        adapter = new SelectFileAdapter(displayFiles, getApplicationContext(),
                new CompressedFilesCoroutine.AdapterUpdateCoroutine.CompressedItemListener(this));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        binding.recyclerView.setAdapter(adapter);
    }

    /** A tap: on the "Videos" tab it picks the video to compress, on "Compressed" it plays it. */
    public final void handleItemAction(String itemPath, int position) {
        // "all" is the Videos tab, where a tap only selects. Any other value plays the video.
        if ("all".equals(selectedType)) {
            selectedPath = itemPath;
            path = itemPath;
            selectedPosition = position;
            binding.actionView.setVisibility(View.VISIBLE);
        } else {
            startActivity(new Intent(getApplicationContext(), PlayVideo.class).putExtra("path", itemPath));
        }
    }

    /** Delete confirmed in the options dialog. */
    public final void onConfirmed(String itemPath, int position) {
        File file = new File(itemPath);
        if (file.exists()) {
            // The result of delete is not checked; the entries below are removed from the lists
            // either way.
            file.delete();
        }
        // The entry at position is removed only if it still holds this path. A stale position
        // therefore cannot remove a different item.
        if (position >= 0 && position < displayFiles.size() && itemPath.equals(displayFiles.get(position).path)) {
            displayFiles.remove(position);
        }
        // The loop walks backwards, so a removal does not shift entries it has yet to visit. Every
        // entry with this path is removed.
        for (int i = allFiles.size() - 1; i >= 0; i--) {
            if (itemPath.equals(allFiles.get(i).path)) {
                allFiles.remove(i);
            }
        }
        refreshList();
    }

    public final boolean isValidVideo(String videoPath) {
        File file = new File(videoPath);
        // Directories and zero-byte files are rejected.
        return file.isFile() && file.length() > 0;
    }

    /** Adds the mp4 files under folder to the compressed list. */
    public final void scanDirectory(File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                scanDirectory(file);
            } else if (file.getName().toLowerCase().endsWith("mp4") && isValidVideo(file.getPath())) {
                allFiles.add(new FileItem(file.getPath(), FileCategory.Video, false, file.length()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 50 triggers a reload here.
        if (requestCode == 50) {
            loadVideos();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result, granted or denied, triggers a reload; loadVideos checks the
        // permission again.
        loadVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the Compressed tab rebuilds it, so a newly compressed video appears.
        if ("compressed".equals(selectedType)) {
            new CompressorCompletionTask(this).invoke();
        }
    }
}
