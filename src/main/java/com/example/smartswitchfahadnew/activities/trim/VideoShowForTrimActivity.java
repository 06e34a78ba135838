package com.example.smartswitchfahadnew.activities.trim;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityVideoShowForTrimBinding;

import java.io.File;
import java.util.ArrayList;

import app.adapter.SelectFileAdapter;
import app.files.FileCategory;
import app.listeners.ActionClickListener2;
import app.listeners.ZipClickListener;
import app.models.FileItem;
import listeners.FileItemListener;

/**
 * Pick the video to trim; Next opens the trim screen for it.
 */
public final class VideoShowForTrimActivity extends AppCompatActivity implements FileItemListener {
    public static final int DEFAULT_FLAG = 0;
    public ActivityVideoShowForTrimBinding binding;
    public final ArrayList<FileItem> videos = new ArrayList<>();
    public SelectFileAdapter adapter;
    public String videoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoShowForTrimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new ActionClickListener2(this, 4));
        binding.btnNext.setOnClickListener(new ZipClickListener(this, 3));
        // Next becomes visible only in onItemClick, so videoPath is set before Next can be
        // pressed.
        binding.btnNext.setVisibility(View.INVISIBLE);
        adapter = new SelectFileAdapter(videos, getApplicationContext(), this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        // The MediaStore query runs off the UI thread. The results are swapped into videos on the
        // UI thread, because the adapter holds that same list.
        new Thread(() -> {
            ArrayList<FileItem> found = new ArrayList<>();
            // The column indexes 0 and 1 read below follow this order: path, then size.
            String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE};
            try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                // query() may return null, and then the loop does not run. Rows come newest first
                // by DATE_ADDED.
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows whose file is missing or is not a plain file are left out.
                    if (path != null && new File(path).isFile()) {
                        found.add(new FileItem(path, FileCategory.Video, false, cursor.getLong(1)));
                    }
                }
            } catch (Exception ignored) {
            }
            runOnUiThread(() -> {
                videos.clear();
                videos.addAll(found);
                adapter.notifyDataSetChanged();
                if (videos.isEmpty()) {
                    binding.tvSelected.setText("No videos found");
                }
            });
        }, "TrimVideos").start();
    }

    public final ActivityVideoShowForTrimBinding getBinding() {
        return binding;
    }

    @Override
    public void onItemClick(FileItem item, int position) {
        videoPath = item.path;
        binding.tvSelected.setText(item.file.getName());
        binding.btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemLongClick(FileItem item, int position) {
        // A long press selects the video exactly as a tap does.
        onItemClick(item, position);
    }
}
