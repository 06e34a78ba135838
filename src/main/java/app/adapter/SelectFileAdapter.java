/*
 * Shows FileItem rows with the item's path as text and a rounded Glide thumbnail loaded from that
 * path. FileHolder sends a tap to onItemClick and a long press to onItemLongClick of the
 * FileItemListener, each with the item and its adapter position. Binding skips rows whose item or
 * file is null. Any exception thrown while binding is swallowed, so the recycled row stays as it
 * was.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import listeners.FileItemListener;
import app.models.FileItem;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SelectFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; the holders read it at tap time, so it must match what the RecyclerView
     * was last told.
     */
    public ArrayList<FileItem> files = new ArrayList<>();
    public Context context;
    public FileItemListener listener;
    public AdapterView.OnItemLongClickListener longClickListener;

    public SelectFileAdapter(ArrayList<FileItem> files, Context context, FileItemListener fileItemListener) {
        this.files = files;
        this.context = context;
        this.listener = fileItemListener;
        this.longClickListener = this.longClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_file_comp, parent, false);
        return new FileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileHolder fileHolder = (FileHolder) holder;
        try {
            // Out-of-range positions are skipped instead of throwing, which covers a list
            // shortened without notifying the adapter.
            if (position < files.size() && position >= 0) {
                FileItem fileItem = files.get(position);
                // file must be set even though only path is shown; an item with a path but no file
                // keeps the recycled row's content.
                if (fileItem == null || fileItem.file == null) return;
                if (fileItem.path != null) {
                    fileHolder.fileName.setText(fileItem.path);

                    // RoundedCorners(16) is a radius in pixels, not dp, so the rounding looks
                    // different across screen densities; icon_main shows while the image loads.
                    com.bumptech.glide.Glide.with(context).load(fileItem.path)
                            .transform(new RoundedCorners(16))
                            .placeholder(R.drawable.icon_main)
                            .into(fileHolder.icon);
                }
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * A tap goes to onItemClick and a long press (this holder is itemView's long-click listener)
     * to onItemLongClick.
     */
    public class FileHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        public ImageView icon;
        public TextView fileName;

        public FileHolder(@NonNull View itemView) {

            super(itemView);
            this.icon = itemView.findViewById(R.id.ivIcon);
            this.fileName = itemView.findViewById(R.id.tvFileName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = getAdapterPosition();
                    // getAdapterPosition() gives -1 while the item is being removed, and the list may have changed
                    // since layout, so both bounds are checked before indexing.
                    if (adapterPosition >= 0 && adapterPosition < files.size()) {
                            listener.onItemClick(files.get(adapterPosition), adapterPosition);
                    }
                }
            });
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            // Only -1 is checked here, while the tap handler also checks the upper bound.
            // Returning true consumes the long press, so no click follows it.
            int position = getAdapterPosition();
            if (position!= -1) {
                listener.onItemLongClick(files.get(position), position);
                return true;
            }
            return false;
        }
    }
}
