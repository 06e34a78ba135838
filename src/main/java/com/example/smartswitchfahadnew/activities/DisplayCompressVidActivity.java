package com.example.smartswitchfahadnew.activities;

import android.view.Window;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityDisplayCompressVidBinding;

import java.io.File;
import java.util.ArrayList;

import app.adapter.SelectFileAdapter;
import app.files.FileCategory;
import app.listeners.ClickHandler;
import app.listeners.DialogClickListener3;
import app.listeners.PassThroughKeyListener;
import app.models.FileItem;
import listeners.FileItemListener;

/**
 * The compressed videos: a tap plays one, a long press offers to remove it from the list.
 */
public final class DisplayCompressVidActivity extends AppCompatActivity implements FileItemListener {
    public static final int DEFAULT_FLAG = 0;
    public ActivityDisplayCompressVidBinding binding;
    public final ArrayList<FileItem> items = new ArrayList<>();
    public SelectFileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisplayCompressVidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> finish());
        // The folder CompressorVideoActivity writes to; listFiles returns null when it is missing
        // or unreadable, which leaves the list empty.
        File[] children = new File(Environment.getExternalStorageDirectory().getPath() + "/SmartSwitch/Compressed").listFiles();
        if (children != null) {
            for (File file : children) {
                // Compared in lower case, so ".MP4" counts; with no dot in the test, any file name
                // ending in "mp4" matches.
                if (file.isFile() && file.getName().toLowerCase().endsWith("mp4")) {
                    items.add(new FileItem(file.getPath(), FileCategory.Video, false, file.length()));
                }
            }
        }
        // Decided once here, from the initial scan.
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter = new SelectFileAdapter(items, getApplicationContext(), this);
        // Three columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        binding.recyclerView.setAdapter(adapter);
    }

    public final SelectFileAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onItemClick(FileItem item, int position) {
        // Playback reuses ClickHandler kind 0; the recycler view is passed as the clicked view.
        new ClickHandler(this, item, 0).onClick(binding.recyclerView);
    }

    @Override
    public void onItemLongClick(FileItem item, int position) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.show_dialog);
        dialog.setOnKeyListener(PassThroughKeyListener.INSTANCE);
        dialog.findViewById(R.id.ivPlay).setOnClickListener(view -> {
            dialog.dismiss();
            onItemClick(item, position);
        });
        // Only play and delete are offered here.
        dialog.findViewById(R.id.ivShare).setVisibility(View.GONE);
        dialog.findViewById(R.id.ivDelete).setOnClickListener(view -> {
            // The dialog is dismissed before either action so it does not stay over the player or
            // the changed list.
            dialog.dismiss();
            new DialogClickListener3(this, item, 0).onClick(view);
        });
        dialog.show();
    }
}
