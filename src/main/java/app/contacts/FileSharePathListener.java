/*
 * Opens a file clicked on the history screen: the path becomes a content URI through the app's
 * FileProvider authority, DocumentFile supplies its MIME type, and both go to
 * HistoryFragment.openFile.
 */
package app.contacts;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileSharePathListener implements listener.FilePathListener {
    public final View view;
    public final HistoryFragment fragment;

    @Override
    public final void onFileClick(String path) {
        View view = this.view;
        HistoryFragment fragment = this.fragment;
        int index = HistoryFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.e("TESTTAG", "ppppa " + view);
        Log.e("TESTTAG", "ppppattt " + fragment.getView());
        Context context = fragment.getContext();
        // A fragment that is not attached returns a null context, so the click opens nothing.
        if (context != null) {
            // FileProvider.getUriForFile throws IllegalArgumentException when the path lies
            // outside the roots configured for that authority.
            fragment.openFile(context, FileProvider.getUriForFile(context, "com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.provider", new File(path)), DocumentFile.fromFile(new File(path)).getType());
        }
    }

    public FileSharePathListener(View view, HistoryFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
