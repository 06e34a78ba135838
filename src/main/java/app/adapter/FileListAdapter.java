/*
 * Lists history records as file rows, each with a type icon loaded through Glide and a name taken
 * from the record's path. Binding picks the icon by testing the path's extension against the
 * FileUtils extension sets in a fixed order. Taps send the record's path to a FilePathListener
 * unless the path looks like an APK. The records list is held by reference, and every Glide
 * request is tied to the Context given to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import history.HistoryRecord;
import app.files.FileUtils;
import listener.FilePathListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class FileListAdapter extends RecyclerView.Adapter {
    public ArrayList<HistoryRecord> files = new ArrayList<>();
    public Context context;
    public FilePathListener listener;

    public class LocalFileViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;

        public LocalFileViewHolder(View view) {
            super(view);
            final ImageView loadCompleteIcon = (ImageView) view.findViewById(R.id.ivLoadComp);
            final ImageView loadingIcon = (ImageView) view.findViewById(R.id.ivLoad);
            this.icon = (ImageView) view.findViewById(R.id.ivIcon);
            this.nameView = (TextView) view.findViewById(R.id.tvFileName);
            // The listener is set once per holder on the whole row, and the record is read at tap
            // time from the current adapter position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view2) {
                    // Any path that contains .apk gets a toast and no callback, not only a path
                    // ending with it; /d/app.apk.bak is caught here too.
                    if (FileListAdapter.this.files.get(LocalFileViewHolder.this.getAdapterPosition()).path.contains(".apk")) {
                        Toast.makeText(view.getContext(), "Already Installed", Toast.LENGTH_LONG).show();
                        return;
                    }
                    FileListAdapter.this.listener.onFileClick(FileListAdapter.this.files.get(LocalFileViewHolder.this.getAdapterPosition()).path);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LocalFileViewHolder localFileViewHolder = (LocalFileViewHolder) viewHolder;
        // An empty list skips binding altogether; a non-empty list relies on the position being in
        // range.
        if (!this.files.isEmpty()) {
            String path = this.files.get(position).path;
            RequestBuilder<?> request;
            // Extension includes the dot, e.g. "/sdcard/a.mp3" gives ".mp3"; a path with no dot
            // gives an empty extension.
            String extension = path.lastIndexOf(".") >= 0 ? path.substring(path.lastIndexOf(".")) : "";
            // The first set that holds the extension wins, so an extension found in two sets gets
            // the earlier branch's icon.
            if (FileUtils.imageExtensions.contains(extension)) {
                // Images load the file itself with no rounding, while every other branch rounds
                // the corners by 16 pixels.
                request = Glide.with(this.context).asBitmap().load(path);
            } else if (FileUtils.audioExtensions.contains(extension)) {
                // The same drawable is used as the loaded image and as the error image.
                request = Glide.with(this.context).load(R.drawable.mp3).transform(new RoundedCorners(16)).error(R.drawable.mp3);
            } else if (FileUtils.videoExtensions.contains(extension)) {
                // Videos load from the path as a bitmap, so Glide shows a still frame and does not
                // play the file.
                request = Glide.with(this.context).asBitmap().load(path).transform(new RoundedCorners(16));
            } else if (FileUtils.documentExtensions.contains(extension)) {
                request = Glide.with(this.context).load(R.drawable.word).transform(new RoundedCorners(16)).error(R.drawable.word);
            } else if (FileUtils.pdfExtensions.contains(extension)) {
                request = Glide.with(this.context).load(R.drawable.ic_pdf).transform(new RoundedCorners(16)).error(R.drawable.ic_pdf);
            } else if (FileUtils.archiveExtensions.contains(extension)) {
                request = Glide.with(this.context).load(R.drawable.rar).transform(new RoundedCorners(16)).error(R.drawable.rar);
            } else if (FileUtils.apkExtensions.contains(extension)) {
                request = Glide.with(this.context).load(R.drawable.android).transform(new RoundedCorners(16)).error(R.drawable.android);
            } else {
                // Unknown types still try loading the path, with the app icon as the error image.
                request = Glide.with(this.context).asBitmap().load(path).transform(new RoundedCorners(16)).error(R.drawable.icon_main);
            }
            // Loading into the view cancels any earlier request for the same view, so a recycled
            // row does not end up with the previous file's image.
            request.into(localFileViewHolder.icon);

            // The name is the text after the last slash: /sdcard/DCIM/a.jpg shows a.jpg, and a
            // path with no slash gives lastIndexOf -1, so the whole path is shown.
            localFileViewHolder.nameView.setText(path.substring(path.lastIndexOf("/") + 1));
            Log.e("TAG", "onBindViewHolder: " + path);
            // Selecting the TextView lets a marquee ellipsize setting scroll long names.
            localFileViewHolder.nameView.setSelected(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LocalFileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.database_layout, viewGroup, false));
    }

    public FileListAdapter(ArrayList<HistoryRecord> arrayList, Context context, FilePathListener filePathListener) {
        this.files = arrayList;
        this.context = context;
        this.listener = filePathListener;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }
}
