/*
 * Shows a list of FileItem2 entries, each with its name, an image Glide loads from its path, and a
 * checked or unchecked mark taken from its selected flag. Each bind gives the row a fresh
 * ItemClickListener2. That listener flips the flag, updates the selection held by the activity
 * behind the listener, and asks for the row to be redrawn. onBindViewHolder then reads the flag
 * again to pick the mark.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import callback.CompressorListener;
import model.FileItem2;

public final class CheckableFileAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<FileItem2> files = new ArrayList<>();
    public CompressorListener listener;

    /**
     * The list is kept by reference, so ItemClickListener2 and this adapter read and change the
     * same FileItem2 objects.
     */
    public CheckableFileAdapter(ArrayList<FileItem2> allFiles, Context context, String type, CompressorListener listener) {
        this.files = allFiles;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CheckableHolder holder = (CheckableHolder) viewHolder;
        FileItem2 fileItem = this.files.get(position);
        FileItem2 current = fileItem;
        holder.fileName.setText(current.name);
        com.bumptech.glide.Glide.with(this.context).load(current.path).placeholder(R.drawable.icon_main).into(holder.icon);
        // The position is fixed when the row is bound, and the listener keeps it until the row is
        // bound again.
        holder.itemView.setOnClickListener(new ItemClickListener2(this, position));
        if (this.files.get(position).selected) {
            holder.selectedIcon.setImageResource(R.drawable.ic_icon_checked);
        } else {
            holder.selectedIcon.setImageResource(R.drawable.ic_icon_unchecked);
        }
    }

    /**
     * Holds the three views, looked up once in the constructor so that binding does not search the
     * layout again.
     */
    public final class CheckableHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView fileName;
        public ImageView selectedIcon;

        public CheckableHolder(View view) {
            super(view);
            View iconView = view.findViewById(R.id.ivIcon);
            this.icon = (ImageView) iconView;
            View selectedView = view.findViewById(R.id.ivSelected);
            this.selectedIcon = (ImageView) selectedView;
            View nameView = view.findViewById(R.id.tvFileName);
            this.fileName = (TextView) nameView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_file_box, parent, false);
        return new CheckableHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }
}
