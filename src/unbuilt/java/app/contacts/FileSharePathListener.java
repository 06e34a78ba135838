package app.contacts;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileSharePathListener implements listeners.FilePathListener {
    public final View view;
    public final HistoryFragment fragment;

    @Override
    public final void onFileReady(String path) {
        View view = this.view;
        HistoryFragment fragment = this.fragment;
        int index = HistoryFragment.NO_POSITION;
        checks.NullChecks.checkParameterNotNull(fragment, "this$0");
        Log.e("TESTTAG", "ppppa " + view);
        Log.e("TESTTAG", "ppppattt " + fragment.getBinding());
        Context context = fragment.getContext();
        // The fragment may be detached; then the file is simply not opened.
        if (context != null) {
            // The authority string must match the provider declared in the manifest, or the URI
            // cannot be built.
            fragment.openFile(context, FileProvider.b(context, "com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.provider", new File(path)), files.MimeTypes.fromFile(new File(path)).getType());
        }
    }

    public FileSharePathListener(View view, HistoryFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
