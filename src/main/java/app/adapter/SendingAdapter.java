/*
 * Lists files queued for sending as path strings, showing each one's file name and an icon chosen
 * by its extension from the FileUtils sets. Images, video and unmatched types load a bitmap from
 * the path itself. Audio, documents, PDFs, archives, APKs and contacts load a fixed drawable,
 * which also serves as the placeholder. Taps pass the row's path to the FilePathListener. Binding
 * errors are caught and dropped, so a failed row keeps whatever its recycled holder last showed.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import listener.FilePathListener;
import app.files.FileUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Like HistoryAdapter, but for files being sent; it adds contacts, rounds the icons with RoundedCorners(16),
 * and marquees the name.
 */
public class SendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by reference in getItemCount, in binding and in the click handler, so the owner must
     * notify the adapter after changing it.
     */
    public ArrayList<String> paths = new ArrayList<>();
    public Context context;
    public FilePathListener listener;

    public SendingAdapter(ArrayList<String> paths, Context context, FilePathListener filePathListener) {
        this.paths = paths;
        this.context = context;
        this.listener = filePathListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sending_layout, parent, false);
        return new SendingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SendingHolder historyHolder = (SendingHolder) holder;
        if (!paths.isEmpty()) {
            try {
                String path = paths.get(position);
                Log.e("TAG", "onBindViewHolder:" + path);
                // The extension keeps its dot, e.g. "/x/song.mp3" gives ".mp3". A path with no dot
                // makes lastIndexOf return -1, so substring throws and the catch leaves the row
                // unchanged.
                String extension = path.substring(path.lastIndexOf("."));
                Log.e("TESTTAG", "extension: " + extension);

                if (FileUtils.imageExtensions.contains(extension)) {
                    // Images are the only branch with neither rounding nor a placeholder, so they
                    // show square and stay blank until decoded.
                    com.bumptech.glide.Glide.with(context).asBitmap().load(path)
                            .into(historyHolder.icon);
                } else if (FileUtils.audioExtensions.contains(extension)) {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.mp3)
                            .transform(new RoundedCorners(16))
                            .placeholder(R.drawable.mp3)
                            .into(historyHolder.icon);
                } else if (FileUtils.videoExtensions.contains(extension)) {
                    com.bumptech.glide.Glide.with(context).asBitmap().load(path)
                            .transform(new RoundedCorners(16))
                            .into(historyHolder.icon);
                } else if (FileUtils.documentExtensions.contains(extension)) {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.word)
                            .transform(new RoundedCorners(16))
                            .placeholder(R.drawable.word)
                            .into(historyHolder.icon);
                } else if (FileUtils.pdfExtensions.contains(extension)) {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.ic_pdf)
                            .transform(new RoundedCorners(16))
                            .placeholder(R.drawable.ic_pdf)
                            .into(historyHolder.icon);
                } else if (FileUtils.archiveExtensions.contains(extension)) {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.rar)
                            .transform(new RoundedCorners(16))
                            .placeholder(R.drawable.rar)
                            .into(historyHolder.icon);
                } else if (FileUtils.apkExtensions.contains(extension)) {
                    // Unlike HistoryAdapter, APKs always get the android drawable here instead of
                    // a decode of the file.
                    com.bumptech.glide.Glide.with(context).load(R.drawable.android)
                            .transform(new RoundedCorners(16))
                            .placeholder(R.drawable.android)
                            .into(historyHolder.icon);
                } else if (FileUtils.contactExtensions.contains(extension)) {
                    // Contacts are matched only in this adapter; HistoryAdapter has no contact
                    // branch, so a contact file there falls through to the default decode.
                    com.bumptech.glide.Glide.with(context).load(R.drawable.ic_contacts)
                            .transform(new RoundedCorners(16))
                            .placeholder(R.drawable.ic_contacts)
                            .into(historyHolder.icon);
                } else {
                    // Unmatched extensions try a bitmap decode of the path and show the app icon
                    // while it loads.
                    com.bumptech.glide.Glide.with(context).asBitmap().load(path)
                            .transform(new RoundedCorners(16))
                            .placeholder(R.drawable.icon_main)
                            .into(historyHolder.icon);
                }

                // With no slash, lastIndexOf gives -1 and +1 gives 0, so the whole path becomes
                // the name; e.g. "/sdcard/a.vcf" gives "a.vcf".
                String name = path.substring(path.lastIndexOf("/") + 1);
                historyHolder.nameView.setText(name);
                Log.e("TESTTAG", "name: " + name);
                // Selecting the TextView is what lets a marquee ellipsize scroll; without it a
                // long name stays still.
                historyHolder.nameView.setSelected(true);
            } catch (Exception exception) {
            }
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class SendingHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;

        public SendingHolder(@NonNull View itemView) {
            super(itemView);

            ImageView complete = itemView.findViewById(R.id.ivLoadComp);

            ImageView loadingProgress = itemView.findViewById(R.id.ivLoad);

            this.icon = itemView.findViewById(R.id.ivIcon);
            this.nameView = itemView.findViewById(R.id.tvFileName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 means the row is being removed, and the upper-bound check covers a list
                    // shortened after layout.
                    int position = getAdapterPosition();
                    if (position == -1) {
                        return;
                    }
                    if (position < paths.size()) {

                        listener.onFileClick(paths.get(position));

                    }
                }
            });
        }
    }
}
