/*
 * Shows a selectable list of share candidates, either as media thumbnails or as file rows with
 * icon, name and size, chosen once for the whole adapter by the media flag. Binding attaches fresh
 * click listeners that hold the current item. Selection toggles update that item, call the check
 * callback and redraw the check icon, while title taps go to the FileSelectionListener. The items
 * list is held by reference, and each item's selected flag is the shared selection state, which
 * selectAll also sets in bulk.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import listener.FileSelectionListener;
import model.FileItem2;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with an item and its new selected value whenever the selection changes through a tap
     * or selectAll.
     */
    public final Function2<FileItem2, Boolean, Unit> checkListener;
    public final FileSelectionListener clickListener;
    /**
     * True makes every row a MediaViewHolder and false makes every row a FileViewHolder; the view
     * type is not consulted.
     */
    public final boolean media;
    public final ArrayList<FileItem2> items;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkIcon;
        public final ShapeableImageView thumbnail;

        public MediaViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.image_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.thumbnail = (ShapeableImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.imgCheck);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.checkIcon = (ImageView) findViewById2;
        }
    }

    public final class FileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkIcon;
        public final ShapeableImageView iconView;
        public final TextView sizeView;
        public final TextView titleView;

        public FileViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.size);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.sizeView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.imgItem);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.iconView = (ShapeableImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.imgCheck);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.checkIcon = (ImageView) findViewById4;
        }
    }

    /**
     * Only the list is null-checked; the two callbacks are stored as given.
     */
    public ShareFileAdapter(boolean media, ArrayList<FileItem2> arrayList, FileSelectionListener fileSelectionListener, Function2<? super FileItem2, ? super Boolean, Unit> checkListener) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.media = media;
        this.items = arrayList;
        this.clickListener = fileSelectionListener;
        this.checkListener = (Function2<FileItem2, Boolean, Unit>) checkListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The branch follows the holder class, which onCreateViewHolder chose from the media flag.
        if (holder instanceof FileViewHolder) {
            FileViewHolder fileViewHolder = (FileViewHolder) holder;
            FileItem2 item = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            FileItem2 fileModel = item;
            // New listeners are made on every bind and replace the old ones, so a recycled holder
            // always acts on the item now at this position.
            fileViewHolder.checkIcon.setOnClickListener(new NonMediaCheckListener(fileModel, this, fileViewHolder));
            fileViewHolder.titleView.setOnClickListener(new ItemClickListener(this, fileViewHolder, fileModel));
            // The selected state lets a marquee ellipsize setting scroll long titles.
            fileViewHolder.titleView.setSelected(true);
            fileViewHolder.titleView.setText(fileModel.name);
            // An item with app info shows its installed app icon from the package manager instead
            // of a type icon.
            if (fileModel.appInfo != null) {
                try {
                    Drawable applicationIcon = fileViewHolder.itemView.getContext().getPackageManager().getApplicationIcon(fileModel.appInfo.packageName);
                    Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
                    com.bumptech.glide.Glide.with(fileViewHolder.iconView).asBitmap().load(applicationIcon).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(fileViewHolder.iconView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fileViewHolder.sizeView.setVisibility(View.VISIBLE);
            } else if (StringsKt.endsWith(fileModel.name, ".mp3", false) || StringsKt.endsWith(fileModel.name, ".flac", false) || StringsKt.endsWith(fileModel.name, ".m4a", false) || StringsKt.endsWith(fileModel.name, ".mp3", false) || StringsKt.endsWith(fileModel.name, ".wav", false) || StringsKt.endsWith(fileModel.name, ".ogg", false) || StringsKt.endsWith(fileModel.name, ".amr", false) || StringsKt.endsWith(fileModel.name, ".opus", false) || StringsKt.endsWith(fileModel.name, ".mp4", false) || StringsKt.endsWith(fileModel.name, ".3gp", false)) {
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(R.drawable.v2_ic_icon_audio_smartswitch).into(fileViewHolder.iconView);
                // Only this branch and the app branch set the size view visible; the others leave
                // its visibility as it was.
                fileViewHolder.sizeView.setVisibility(View.VISIBLE);
            } else if (StringsKt.endsWith(fileModel.name, ".ppt", false)) {
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(R.drawable.ic_ppt).into(fileViewHolder.iconView);
            } else if (StringsKt.endsWith(fileModel.name, ".txt", false)) {
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(R.drawable.ic_text).into(fileViewHolder.iconView);
            } else if (StringsKt.endsWith(fileModel.name, ".xls", false) || StringsKt.endsWith(fileModel.name, ".xlns", false) || StringsKt.endsWith(fileModel.name, ".xlsx", false)) {
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(R.drawable.ic_excel).into(fileViewHolder.iconView);
            } else if (StringsKt.endsWith(fileModel.name, ".doc", false) || StringsKt.endsWith(fileModel.name, ".docx", false)) {
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(R.drawable.ic_word).into(fileViewHolder.iconView);
            } else if (StringsKt.endsWith(fileModel.name, ".pdf", false)) {
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(R.drawable.ic_pdf).into(fileViewHolder.iconView);
            } else if (StringsKt.endsWith(fileModel.name, ".zip", false) || StringsKt.endsWith(fileModel.name, ".rar", false)) {
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(R.drawable.ic_zip).into(fileViewHolder.iconView);
            } else if (StringsKt.endsWith(fileModel.name, ".jpg", false) || StringsKt.endsWith(fileModel.name, ".jpeg", false) || StringsKt.endsWith(fileModel.name, ".png", false)) {
                // Images load the file from its path, while the other name branches use a fixed
                // drawable.
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(fileModel.path).into(fileViewHolder.iconView);
            } else if (StringsKt.endsWith(fileModel.name, ".apk", false)) {
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(R.drawable.ic_icon_apk).into(fileViewHolder.iconView);
            } else {
                // Anything unmatched, including a name with no extension, gets the folder icon.
                com.bumptech.glide.Glide.with(fileViewHolder.iconView).load(R.drawable.ic_filemanager_folder).into(fileViewHolder.iconView);
            }
            // The check icon is redrawn from the item's flag on every bind, so a recycled row does
            // not keep another item's state.
            fileViewHolder.checkIcon.setImageResource(fileModel.selected ? R.drawable.ic_icon_checked : R.drawable.ic_icon_unchecked);
            fileViewHolder.sizeView.setText(fileModel.size);
        } else if (holder instanceof MediaViewHolder) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            FileItem2 item = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            FileItem2 fileModel = item;
            // Both the check icon and the thumbnail toggle selection; the thumbnail's listener
            // also logs the tap.
            mediaViewHolder.checkIcon.setOnClickListener(new MediaCheckListener(fileModel, this, mediaViewHolder));
            mediaViewHolder.thumbnail.setOnClickListener(new MediaCheckLogListener(fileModel, this, mediaViewHolder));
            // Media rows always load the file itself from its path, with no type check.
            com.bumptech.glide.Glide.with(mediaViewHolder.thumbnail).load(fileModel.path).into(mediaViewHolder.thumbnail);
            mediaViewHolder.checkIcon.setImageResource(fileModel.selected ? R.drawable.ic_icon_checked : R.drawable.ic_icon_unchecked);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type argument is ignored, and the layout comes only from the media flag.
        if (this.media) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_media, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new MediaViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_non_media, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new FileViewHolder(inflate2);
    }

    /**
     * Sets every item to the given state and calls the check callback only for items whose flag
     * actually changes; with three items of which one is selected, selectAll(true) makes two
     * callbacks.
     */
    public final void selectAll(boolean z) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            if (this.items.get(i).selected != z) {
                this.items.get(i).selected = z;
                Function2<FileItem2, Boolean, Unit> listener = this.checkListener;
                FileItem2 fileItem2 = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(fileItem2, "get(...)");
                listener.invoke(fileItem2, Boolean.valueOf(z));
            }
        }
        // A single full refresh after the loop redraws all check icons, because the loop changes
        // flags without touching any views.
        notifyDataSetChanged();
    }
}
