/*
 * Lists transfer-history files given as path strings, showing each one's file name and an icon
 * chosen by its extension. Image, video, APK and unmatched files get a bitmap that Glide decodes
 * from the path itself. Audio, document, PDF and archive files get a fixed drawable. The extension
 * sets come from FileUtils and are checked with a plain contains, so a match depends on the case
 * and leading dot those sets use. A tap on a row passes that row's path to the FilePathListener.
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

import com.bumptech.glide.request.RequestOptions;
import listener.FilePathListener;
import app.support.LogUtil;
import app.files.FileUtils;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; getItemCount and the click handler both read this list, so outside
     * changes show only after the owner notifies the adapter.
     */
    public ArrayList<String> paths = new ArrayList<>();
    public Context context;
    public FilePathListener listener;

    public HistoryAdapter(ArrayList<String> paths, Context context, FilePathListener filePathListener) {
        this.paths = paths;
        this.context = context;
        this.listener = filePathListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_layout, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryHolder historyHolder = (HistoryHolder) holder;
        // An empty list skips the whole bind, leaving whatever the recycled holder showed.
        if (!paths.isEmpty()) {
            try {
                String path = paths.get(position);
                // The extension includes the dot, e.g. "/a/b.jpg" gives ".jpg"; a path with no dot
                // gives an empty extension. A row that fails to bind is shown blank.
                String extension = path.lastIndexOf(".") >= 0 ? path.substring(path.lastIndexOf(".")) : "";

                if (FileUtils.imageExtensions.contains(extension)) {
                    // asBitmap forces a bitmap decode of the file, and centerCropTransform fills
                    // the icon by cropping the longer side.
                    com.bumptech.glide.Glide.with(context).asBitmap().load(path)
                            .apply(RequestOptions.centerCropTransform())
                            .into(historyHolder.icon);
                } else if (FileUtils.audioExtensions.contains(extension)) {
                    // Fixed drawables need no file access; error repeats the drawable so a failed
                    // load still shows the type icon.
                    com.bumptech.glide.Glide.with(context).load(R.drawable.mp3).apply(RequestOptions.centerCropTransform())
                            .error(R.drawable.mp3)
                            .into(historyHolder.icon);
                } else if (FileUtils.videoExtensions.contains(extension)) {
                    // Video files take the same bitmap path as images, so Glide takes a frame from
                    // the video for the thumbnail.
                    com.bumptech.glide.Glide.with(context).asBitmap().load(path).apply(RequestOptions.centerCropTransform())
                            .into(historyHolder.icon);
                } else if (FileUtils.documentExtensions.contains(extension)) {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.word).apply(RequestOptions.centerCropTransform())
                            .error(R.drawable.word)
                            .into(historyHolder.icon);
                } else if (FileUtils.pdfExtensions.contains(extension)) {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.ic_pdf).apply(RequestOptions.centerCropTransform())
                            .error(R.drawable.ic_pdf)
                            .into(historyHolder.icon);
                } else if (FileUtils.archiveExtensions.contains(extension)) {
                    com.bumptech.glide.Glide.with(context).load(R.drawable.rar).apply(RequestOptions.centerCropTransform())
                            .error(R.drawable.rar)
                            .into(historyHolder.icon);
                } else if (FileUtils.apkExtensions.contains(extension)) {
                    // For APKs only the error drawable is set, so the android icon appears when
                    // Glide cannot decode the file as a bitmap.
                    com.bumptech.glide.Glide.with(context).asBitmap().load(path).apply(RequestOptions.centerCropTransform())
                            .error(R.drawable.android)
                            .into(historyHolder.icon);
                } else {
                    // Unmatched extensions, including a path with no dot, try a bitmap decode and
                    // fall back to the app icon.
                    com.bumptech.glide.Glide.with(context).asBitmap().load(path).apply(RequestOptions.centerCropTransform())
                            .error(R.drawable.icon_main)
                            .into(historyHolder.icon);
                }

                // lastIndexOf returns -1 when there is no slash, so +1 gives 0 and the whole path
                // becomes the name; e.g. "/sdcard/a.jpg" gives "a.jpg".
                String name = path.substring(path.lastIndexOf("/") + 1);
                historyHolder.nameView.setText(name);
                Log.e("TAG", "onBindViewHolder: " + path);
                Log.e("TESTTAG", "NAME " + name);
            } catch (Exception exception) {
                historyHolder.nameView.setText("");
                // Clearing the request first stops a load still running for this recycled holder
                // from landing after the icon is blanked.
                com.bumptech.glide.Glide.with(context).clear(historyHolder.icon);
                historyHolder.icon.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * The click listener is set once per holder and looks up the path at tap time with
     * getAdapterPosition, so it follows the row the holder currently shows.
     */
    public class HistoryHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.ivIcon);
            this.nameView = itemView.findViewById(R.id.tvFileName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No bounds check: a tap while the item is being removed gives position -1 and
                    // throws.
                    listener.onFileClick(paths.get(getAdapterPosition()));
                    LogUtil.logError(new StringBuilder("PAPAPTH"), paths.get(getAdapterPosition()), "TESTTAG");
                }
            });
        }
    }
}
