/*
 * Serves as one click listener for three unrelated actions, and the type code chosen at
 * construction decides which one runs. Code 0 shows a delete confirmation dialog for a compressed
 * file and wires its buttons. Code 1 toggles a media item's selection, updates its check icon and
 * notifies the holder's listener. Any other code records Italian as the chosen language and
 * redraws every language row. The target and argument objects carry whatever that action needs.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.smartswitchfahadnew.activities.compressor.CompressorSuccessActivity;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.contacts.ImageAdapter;
import app.contacts.MediaItemViewHolder;
import app.listeners.DialogDismissListener;

import kotlin.jvm.internal.Intrinsics;

import model.FileItem2;

import java.io.File;

import kotlin.jvm.internal.Ref;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch onClick runs: 0 for file deletion, 1 for media selection, and any other
     * value for the Italian language choice.
     */
    public final int type;
    /**
     * Untyped so that one class can serve all branches. Each case casts target and argument to its
     * own types, so a pair that does not match the type code fails with ClassCastException on
     * click.
     */
    public final Object target;
    public final Object argument;

    /**
     * Arguments come in the order target, argument, then type code, which differs from the field
     * order.
     */
    public ViewClickHandler(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CompressorSuccessActivity activity = (CompressorSuccessActivity) target;
                File destFile = (File) argument;
                int defaultCode = CompressorSuccessActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(destFile, "$destFile");
                // Builds a new dialog on each click from the delete layout. ColorDrawable(0)
                // replaces the window's default background with a fully transparent one.
                Dialog deleteDialog = new Dialog(activity, R.style.RelativeDialog);
                deleteDialog.setContentView(R.layout.layout_delete_dialog);
                Window window = deleteDialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Touching outside does not close the dialog, but it stays cancelable, so the back
                // key still dismisses it.
                deleteDialog.setCanceledOnTouchOutside(false);
                deleteDialog.setCancelable(true);
                deleteDialog.show();
                // Both ids must be TextViews in layout_delete_dialog, or the casts that attach the
                // listeners will throw.
                View btnPositive = deleteDialog.findViewById(R.id.btnPositive);
                View btnNegative = deleteDialog.findViewById(R.id.btnNegative);
                ((TextView) btnPositive).setOnClickListener(new DeleteFileClickListener(deleteDialog, destFile, activity));
                ((TextView) btnNegative).setOnClickListener(new DialogDismissListener(deleteDialog, 2));
                return;
            }
            case 1: {
                FileItem2 image = (FileItem2) target;
                MediaItemViewHolder holder = (MediaItemViewHolder) argument;
                int viewType = MediaItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(image, "$image");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The flag is flipped first, so the icon, the view's selected state and the
                // listener call all see the new value.
                image.selected = !image.selected;
                holder.binding.titleView.setImageResource(image.selected ? R.drawable.ic_icon_checked : R.drawable.ic_icon_unchecked);
                view.setSelected(image.selected);
                // The holder's listener receives the same FileItem2 together with the ToggleSelect
                // mode.
                holder.clickListener.invoke(image, ImageAdapter.SelectMode.ToggleSelect);
                return;
            }
            default: {
                Ref.ObjectRef selectedlanguage = (Ref.ObjectRef) target;
                language_screen activity = (language_screen) argument;
                int defaultIndex = language_screen.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectedlanguage, "$selectedlanguage");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Ref.ObjectRef box is shared with the code that created it, so writing "it"
                // here changes the language choice that code later reads.
                selectedlanguage.element = "it";
                // Only the Italian row gets the selected shape, and every other row is set to the
                // unselected background.
                activity.getBinding().italian.setBackgroundResource(R.drawable.rectangle_shape);
                activity.getBinding().portegu.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().arbic.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().china.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().english.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().french.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().hindi.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().indonesia.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().portegu.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().polish.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().russian.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().spanish.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().turkish.setBackgroundResource(R.drawable.unsel_language);
                activity.getBinding().urdu.setBackgroundResource(R.drawable.unsel_language);
                // engIta gets the checked icon while each other indicator is reset to plain white,
                // so exactly one language appears checked.
                activity.getBinding().engIta.setBackgroundResource(R.drawable.ic_icon_checked);
                activity.getBinding().engEng.setBackgroundResource(R.color.white);
                activity.getBinding().engArb.setBackgroundResource(R.color.white);
                activity.getBinding().engChi.setBackgroundResource(R.color.white);
                activity.getBinding().engFre.setBackgroundResource(R.color.white);
                activity.getBinding().engInd.setBackgroundResource(R.color.white);
                activity.getBinding().engHin.setBackgroundResource(R.color.white);
                activity.getBinding().engSpa.setBackgroundResource(R.color.white);
                activity.getBinding().engPak.setBackgroundResource(R.color.white);
                activity.getBinding().engPor.setBackgroundResource(R.color.white);
                activity.getBinding().engRus.setBackgroundResource(R.color.white);
                activity.getBinding().engTur.setBackgroundResource(R.color.white);
                activity.getBinding().engPol.setBackgroundResource(R.color.white);
                return;
            }
        }
    }
}
