/*
 * Toggles a file row's selection from its check icon in the same order as the media version: it
 * flips the flag, reports it through the adapter's check callback, then sets the checked or
 * unchecked drawable on this holder.
 */
package app.adapter;

import android.view.View;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;

public final class NonMediaCheckListener implements View.OnClickListener {
    public final FileItem2 fileModel;
    public final ShareFileAdapter adapter;
    public final ShareFileAdapter.FileViewHolder holder;

    public NonMediaCheckListener(FileItem2 fileItem2, ShareFileAdapter shareFileAdapter, ShareFileAdapter.FileViewHolder fileViewHolder) {
        this.fileModel = fileItem2;
        this.adapter = shareFileAdapter;
        this.holder = fileViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FileItem2 fileModel = this.fileModel;
        ShareFileAdapter adapter = this.adapter;
        ShareFileAdapter.FileViewHolder holder = this.holder;
        // Each Intrinsics check throws on a null capture before any state changes.
        Intrinsics.checkNotNullParameter(fileModel, "$fileModel");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        fileModel.selected = !fileModel.selected;
        adapter.checkListener.invoke(fileModel, Boolean.valueOf(fileModel.selected));
        // The icon follows the new flag, so a selected value of true shows the checked drawable.
        holder.checkIcon.setImageResource(fileModel.selected ? R.drawable.ic_icon_checked : R.drawable.ic_icon_unchecked);
    }
}
