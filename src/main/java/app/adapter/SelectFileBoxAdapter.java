/*
 * Shows FileItem rows as boxes with the path as text, a rounded Glide thumbnail, and a checked or
 * unchecked mark from the item's selected flag. In "compressed" mode the mark is hidden, though it
 * is still loaded. Taps give the item and its position to the FileItemListener; the adapter does
 * not change selected itself and redraws only when notified. A null item or file, an out-of-range
 * position or an exception while binding each leave the row as it was recycled.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import listeners.FileItemListener;
import app.models.FileItem;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SelectFileBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<FileItem> files = new ArrayList<>();
    public Context context;
    /**
     * Compared with equals on every bind, so it must not be null; "compressed" hides the selection
     * mark and any other value shows it.
     */
    public String type;
    public FileItemListener listener;

    public SelectFileBoxAdapter(ArrayList<FileItem> files, Context context, String type, FileItemListener fileItemListener) {
        this.files = files;
        this.context = context;
        this.type = type;
        this.listener = fileItemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_file_box, parent, false);
        return new BoxHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BoxHolder boxHolder = (BoxHolder) holder;
        if (type.equals("compressed")) {
            boxHolder.selectedIcon.setVisibility(View.INVISIBLE);
        } else {
            boxHolder.selectedIcon.setVisibility(View.VISIBLE);
        }
        try {
            if (position < files.size() && position >= 0) {
                FileItem fileItem = files.get(position);

                if (fileItem == null || fileItem.file == null) return;

                if (fileItem.path != null) {
                    boxHolder.fileName.setText(fileItem.path);

                    // The mark goes through Glide with the same drawable as placeholder, so it
                    // appears at once and replaces any load still pending on the recycled holder.
                    if (fileItem.selected) {
                        com.bumptech.glide.Glide.with(context).load(R.drawable.ic_icon_checked)
                                .placeholder(R.drawable.ic_icon_checked)
                                .into(((BoxHolder) holder).selectedIcon);
                    } else {
                        com.bumptech.glide.Glide.with(context).load(R.drawable.ic_icon_unchecked)
                                .placeholder(R.drawable.ic_icon_unchecked)
                                .into(((BoxHolder) holder).selectedIcon);
                    }
                    if (fileItem.path != null) {
                        // 16 is a radius in pixels; icon_main shows until the file's image is
                        // decoded.
                        com.bumptech.glide.Glide.with(context).load(fileItem.path)
                                .transform(new RoundedCorners(16))
                                .placeholder(R.drawable.icon_main)
                                .into(boxHolder.icon);

                    }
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
     * Views are found once per holder, and the click handler reads files at tap time, so it
     * follows the row the holder currently shows.
     */
    public class BoxHolder extends RecyclerView.ViewHolder {
        public ImageView icon, selectedIcon;
        public TextView fileName;

        public BoxHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.ivIcon);
            this.selectedIcon = itemView.findViewById(R.id.ivSelected);
            this.fileName = itemView.findViewById(R.id.tvFileName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = getAdapterPosition();
                    // Both bounds are checked because getAdapterPosition gives -1 for a row being
                    // removed.
                    if (adapterPosition >= 0 && adapterPosition < files.size()) {
                        listener.onItemClick(files.get(adapterPosition), adapterPosition);
                    }
                }
            });
        }
    }
}
