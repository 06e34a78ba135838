/*
 * Lists every file found under a fixed folder at the root of external storage, and offers open and
 * share helpers. onCreateView binds the views, sets filePath, and starts LoadFilesTask only if
 * that folder exists. The task clears and refills fileList off the main thread. Back on the main
 * thread it shows or hides the empty-state layout, reverses the list and attaches a new
 * HistoryAdapter over that list. onResume reloads the button and empty-state texts from resources.
 * Fields backed by views throw UninitializedPropertyAccessException if they are read before
 * onCreateView sets them.
 */
package app.contacts;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.adapter.FileListAdapter;
import app.adapter.HistoryAdapter;
import app.listeners.ActionClickListener3;
import app.listeners.ActivityClickListener2;
import app.listeners.MenuClickListener2;
import app.listeners.ResultCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class HistoryFragment extends Fragment {

    public static final int NO_POSITION = -1;

    /**
     * Used as the log tag when the history folder is missing.
     */
    public final String tag = HistoryFragment.class.getSimpleName();

    /**
     * Root folder to scan, ending in a slash. It is set in onCreateView and read through
     * getFilePath, which throws while it is still null.
     */
    public String filePath;

    public RecyclerView recyclerView;

    public LinearLayout layForDele;

    public HistoryAdapter savedFilesAdapter;

    public TextView nofile;

    public TextView tvSend;

    public TextView tvReceive;

    public TextView send;

    public FileListAdapter fileListAdapter;

    /**
     * Paths found by the scan. The list object itself, not a copy made here, is passed to
     * HistoryAdapter.
     */
    public ArrayList<String> fileList = new ArrayList<>();

    /**
     * Scans the history folder in the background and builds the list UI when done. AsyncTask
     * requires execute to be called on the main thread, and onPostExecute runs there.
     */
    public final class LoadFilesTask extends AsyncTask<Integer, Integer, Integer> {

        public LoadFilesTask() {
        }

        @Override
        public Integer doInBackground(Integer... p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Clearing first keeps a second run from appending the same paths again.
            HistoryFragment.this.fileList.clear();
            HistoryFragment.this.collectFiles(new File(HistoryFragment.this.getFilePath()));
            // The result is always 0; onPostExecute reads only fileList.
            return 0;
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // An empty list makes the empty-state layout VISIBLE; otherwise it is GONE.
            if (HistoryFragment.this.fileList.size() == 0) {
                LinearLayout linearLayout = HistoryFragment.this.layForDele;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layForDele");
                    throw null;
                }
            } else {
                LinearLayout linearLayout2 = HistoryFragment.this.layForDele;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layForDele");
                    throw null;
                }
            }
            ArrayList<String> paths = HistoryFragment.this.fileList;
            Intrinsics.checkNotNullParameter(paths, "<this>");
            // Reverses the order listFiles produced during the scan, so the last path collected is
            // shown first; for example [a, b, c] becomes [c, b, a].
            Collections.reverse(paths);
            HistoryFragment historyFragment = HistoryFragment.this;
            ArrayList<String> arrayList = historyFragment.fileList;
            Context context = historyFragment.getContext();
            HistoryFragment historyFragment2 = HistoryFragment.this;
            // A new adapter is built on every run and wired to ResultCallbacks with this fragment
            // and 4.
            historyFragment.savedFilesAdapter = new HistoryAdapter(arrayList, context, new ResultCallbacks(historyFragment2, 4));
            HistoryFragment historyFragment3 = HistoryFragment.this;
            RecyclerView recyclerView = historyFragment3.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(historyFragment3.getContext()));
            HistoryFragment historyFragment4 = HistoryFragment.this;
            RecyclerView recyclerView2 = historyFragment4.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            HistoryAdapter historyAdapter = historyFragment4.savedFilesAdapter;
            if (historyAdapter != null) {
                recyclerView2.setAdapter(historyAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("savedFilesAdapter");
                throw null;
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Reloads the send, receive and empty-state texts from the given fragment's resources, so they
     * follow the current configuration. requireContext throws if that fragment is not attached,
     * and each label throws if onCreateView has not bound it.
     */
    public final void updateLabels(Fragment fragment) {
        Resources resources = fragment.requireContext().getResources();
        getTvSend().setText(resources.getString(R.string.send));
        getTvReceive().setText(resources.getString(R.string.receive));
        TextView textView = this.nofile;
        if (textView != null) {
            textView.setText(resources.getString(R.string.no_file_found_so_click_on_send_button_to_send_data_first));
            TextView textView2 = this.send;
            if (textView2 != null) {
                textView2.setText(resources.getString(R.string.send));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("send");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nofile");
            throw null;
        }
    }

    @Override
    @SuppressLint({"MissingInflatedId"})
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.recyclerHistory);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.layForDele);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.layForDele = (LinearLayout) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.searchView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        EditText editText = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tvSendHistory);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.tvSend = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.tvReceiveHistory);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.tvReceive = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.sendBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.send = (TextView) findViewById6;
        View findViewById7 = inflate.findViewById(R.id.nofilefound);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.nofile = (TextView) findViewById7;
        TextView textView = this.send;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("send");
            throw null;
        }
        textView.setOnClickListener(new MenuClickListener2(this, 4));
        StringBuilder sb2 = new StringBuilder();
        // Builds the scan root from the external storage path plus a fixed folder name with a
        // trailing slash.
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        sb2.append(externalStorageDirectory.getPath() + "/SmartSwitchSplendid/");
        sb2.append("");
        String sb3 = sb2.toString();
        Intrinsics.checkNotNullParameter(sb3, "<set-?>");
        this.filePath = sb3;
        // When the folder is missing no task runs, so the list gets no adapter and the empty-state
        // layout keeps its inflated visibility.
        if (!new File(getFilePath()).exists()) {
            Log.e(this.tag, "onCreate Doesn't contain File: ");
        } else {
            // The task takes no inputs, so it is started with an empty argument array.
            new LoadFilesTask().execute(new Integer[0]);
        }
        // Each label gets its own listener; the send one gets a fresh BooleanRef that starts
        // false.
        getTvSend().setOnClickListener(new ActionClickListener3(this, new Ref.BooleanRef(), 2));
        getTvReceive().setOnClickListener(new ActivityClickListener2(this, 5));
        return inflate;
    }

    /**
     * Returns the scan root, throwing UninitializedPropertyAccessException before onCreateView has
     * assigned it.
     */
    public final String getFilePath() {
        String str = this.filePath;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filePath");
        throw null;
    }

    public final TextView getTvReceive() {
        TextView textView = this.tvReceive;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvReceive");
        throw null;
    }

    public final TextView getTvSend() {
        TextView textView = this.tvSend;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvSend");
        throw null;
    }

    // Adds every file below the directory, descending into subdirectories.
    public final void collectFiles(File directory) {
        // listFiles returns null when the path is not a directory or cannot be read, and then
        // nothing is added.
        File[] listFiles = directory.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    collectFiles(file);
                } else {
                    // Only non-directory entries are stored, each by its full path string.
                    this.fileList.add(file.getPath());
                }
            }
        }
    }

    /**
     * Opens the uri in a matching VIEW activity, granting it read access, and turns each launch
     * failure into a toast instead of a crash.
     */
    public final void openFile(Context context, Uri uri, String str) {
        try {
            Log.e("TESTTAG", "HERE     try");
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, the same grant that shareFile adds
            // by name.
            context.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(uri, str).addFlags(1));
        } catch (ActivityNotFoundException e) {
            Log.e("TESTTAG", "HERE");
            Toast.makeText(context, R.string.error_no_activity_to_view, Toast.LENGTH_LONG).show();
        } catch (SecurityException e) {
            Log.e("TESTTAG", "HERE1");
            Toast.makeText(context, R.string.error_content_not_found, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("TESTTAG", "HERE2");
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Offers the file to other apps with a SEND chooser, granting them read access to the uri;
     * used by the sent-history list.
     */
    public final void shareFile(Context context, Uri uri, String str) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND).setType(str).putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // getString needs the fragment to be attached. Only a missing chooser target is
            // caught; other exceptions reach the caller.
            context.startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_no_activity_to_view, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are refreshed on every resume, after onCreateView has bound them.
        updateLabels(this);
    }
}
