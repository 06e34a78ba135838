/*
 * Handles taps on a media thumbnail the same way the check icon does: it logs the tap, flips the
 * item's selection, passes the new state to the adapter's check callback and updates the check
 * icon. The three references are captured when the row is bound.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCheckLogListener implements View.OnClickListener {
    public final FileItem2 fileModel;
    public final ShareFileAdapter adapter;
    public final ShareFileAdapter.MediaViewHolder holder;

    public MediaCheckLogListener(FileItem2 fileItem2, ShareFileAdapter shareFileAdapter, ShareFileAdapter.MediaViewHolder mediaViewHolder) {
        this.fileModel = fileItem2;
        this.adapter = shareFileAdapter;
        this.holder = mediaViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FileItem2 fileModel = this.fileModel;
        ShareFileAdapter adapter = this.adapter;
        ShareFileAdapter.MediaViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(fileModel, "$fileModel");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Log.e("TESTTAG","CLicked");
        fileModel.selected = !fileModel.selected;
        adapter.checkListener.invoke(fileModel, Boolean.valueOf(fileModel.selected));
        // Only this icon is redrawn, and no adapter notify call is made, so other rows stay as
        // they are.
        holder.checkIcon.setImageResource(fileModel.selected ? R.drawable.ic_icon_checked : R.drawable.ic_icon_unchecked);
    }
}
