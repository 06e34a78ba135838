/*
 * Forwards a tap on a file row's title to the adapter's FileSelectionListener, passing the row's
 * layout position and the bound item's path. It holds the adapter, holder and item captured at
 * bind time, and a new instance is made on each bind, so the path matches the item last bound to
 * that holder.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listener.FileSelectionListener;
import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ShareFileAdapter adapter;
    public final ShareFileAdapter.FileViewHolder holder;
    public final FileItem2 fileModel;

    public ItemClickListener(ShareFileAdapter shareFileAdapter, ShareFileAdapter.FileViewHolder fileViewHolder, FileItem2 fileItem2) {
        this.adapter = shareFileAdapter;
        this.holder = fileViewHolder;
        this.fileModel = fileItem2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareFileAdapter shareFileAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        FileItem2 fileItem2 = this.fileModel;
        Intrinsics.checkNotNullParameter(shareFileAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        Intrinsics.checkNotNullParameter(fileItem2, "$fileModel");
        FileSelectionListener fileSelectionListener = shareFileAdapter.clickListener;
        String str = fileItem2.path;
        // Layout position is the index the user sees on screen, which can lag behind the adapter
        // position while updates are pending.
        int i = viewHolder.getLayoutPosition();
        // The position may be -1 while it is unset; the listener must allow for that.
        fileSelectionListener.onFileSelected(i, str);
    }
}
