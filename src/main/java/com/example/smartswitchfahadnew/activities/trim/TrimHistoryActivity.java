package com.example.smartswitchfahadnew.activities.trim;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityTrimHistoryBinding;

import java.io.File;
import java.util.ArrayList;

import app.adapter.HistoryAdapter;
import app.listeners.ActivityClickListener;
import app.listeners.ResultCallbacks;

/**
 * The trimmed videos (Downloads/SmartSwitchLumen/Trimmed Videos); a tap opens one.
 */
public final class TrimHistoryActivity extends AppCompatActivity {
    public ActivityTrimHistoryBinding binding;
    public final ArrayList<String> paths = new ArrayList<>();

    public static final class Companion {
        public static final int INITIAL_FLAG = 0;
    }

    /**
     * This returns a new File on each call. TrimVideoActivity writes into the same folder through
     * this method, so the two screens always agree on the path.
     */
    public static File trimmedFolder() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/SmartSwitchLumen/Trimmed Videos");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrimHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new ActivityClickListener(this, 4));
        // listFiles() returns null when the folder does not exist yet (nothing trimmed so far) or
        // cannot be read; both cases leave the list empty.
        File[] children = trimmedFolder().listFiles();
        if (children != null) {
            for (File file : children) {
                // Subfolders are skipped. Files keep the order listFiles() gives, which is not
                // sorted.
                if (file.isFile()) {
                    paths.add(file.getPath());
                }
            }
        }
        // The list is filled only here in onCreate, so files trimmed later appear only when the
        // screen is opened again.
        binding.emptyView.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(new HistoryAdapter(paths, getApplicationContext(), new ResultCallbacks(this, 3)));
    }

    public final ActivityTrimHistoryBinding getBinding() {
        return binding;
    }
}
