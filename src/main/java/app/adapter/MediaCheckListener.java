/*
 * Toggles a media item's selection when its check icon is tapped, reports the new state to the
 * adapter's check callback, and redraws the icon on the holder. The item, adapter and holder are
 * captured when the row is bound.
 */
package app.adapter;

import android.view.View;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCheckListener implements View.OnClickListener {
    public final FileItem2 fileModel;
    public final ShareFileAdapter adapter;
    public final ShareFileAdapter.MediaViewHolder holder;

    public MediaCheckListener(FileItem2 fileItem2, ShareFileAdapter shareFileAdapter, ShareFileAdapter.MediaViewHolder mediaViewHolder) {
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
        // The flag flips before the callback, so the callback sees the same value on the item and
        // in its argument; false becomes true, and the checked icon is shown.
        fileModel.selected = !fileModel.selected;
        adapter.checkListener.invoke(fileModel, Boolean.valueOf(fileModel.selected));
        holder.checkIcon.setImageResource(fileModel.selected ? R.drawable.ic_icon_checked : R.drawable.ic_icon_unchecked);
    }
}
