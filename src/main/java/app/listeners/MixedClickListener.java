/*
 * Click listener shared by three screens. The constructor stores an owner, a target and a kind,
 * and onClick casts both objects to the types that kind expects. Kind 0 asks for contact
 * permissions and closes a dialog, kind 1 hands a bucket item to its view holder's click function,
 * and every other kind marks Arabic as the selected language. The Arabic choice goes into a shared
 * reference cell, so the code that built the listener sees it after the click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.contacts.BucketViewHolder;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.model.BucketItem;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class MixedClickListener implements View.OnClickListener {
    /**
     * Chooses the branch. 0 and 1 are explicit, and all other values select Arabic.
     */
    public final int kind;

    public final Object owner;

    /**
     * owner and target change roles by kind. In the default branch, owner is the reference cell
     * and target is the screen.
     */
    public final Object target;

    public MixedClickListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SelectMelsaRenFilesActivity act = (SelectMelsaRenFilesActivity) owner;
                Dialog dialog = (Dialog) target;
                SelectMelsaRenFilesActivity instance = SelectMelsaRenFilesActivity.instance;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Request code 11 identifies this request in the activity's permission result
                // callback. Reading and writing contacts are asked for together.
                ActivityCompat.requestPermissions(act, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 11);
                // The dialog closes as soon as the request is sent, without waiting for the user's
                // answer.
                dialog.dismiss();
                return;
            }
            case 1: {
                BucketViewHolder holder = (BucketViewHolder) owner;
                BucketItem item = (BucketItem) target;
                int flag = BucketViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$imageBucket");
                // The holder's stored function receives the bound bucket, so whatever function the
                // holder was given decides what a tap on this bucket does.
                holder.clickListener.invoke(item);
                return;
            }
            default: {
                // Selects Arabic and resets every other language row
                Ref.ObjectRef holder = (Ref.ObjectRef) owner;
                language_screen screen = (language_screen) target;
                int index = language_screen.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "$selectedlanguage");
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The code "ar" is stored in the shared cell. The view changes below only display
                // the choice.
                holder.element = "ar";
                // Row arbic gets the selected shape and the other rows get the unselected shape. Row portegu
                // is reset twice.
                screen.getBinding().arbic.setBackgroundResource(R.drawable.rectangle_shape);
                screen.getBinding().portegu.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().china.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().english.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().french.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().hindi.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().indonesia.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().italian.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().portegu.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().polish.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().russian.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().spanish.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().turkish.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().urdu.setBackgroundResource(R.drawable.unsel_language);

                // Check icon engArb marks the chosen row. The other check views are blanked with white.
                screen.getBinding().engArb.setBackgroundResource(R.drawable.ic_icon_checked);
                // Each check view other than engArb gets a white background, which hides any
                // earlier check.
                screen.getBinding().engEng.setBackgroundResource(R.color.white);
                screen.getBinding().engChi.setBackgroundResource(R.color.white);
                screen.getBinding().engFre.setBackgroundResource(R.color.white);
                screen.getBinding().engIta.setBackgroundResource(R.color.white);
                screen.getBinding().engInd.setBackgroundResource(R.color.white);
                screen.getBinding().engHin.setBackgroundResource(R.color.white);
                screen.getBinding().engSpa.setBackgroundResource(R.color.white);
                screen.getBinding().engPak.setBackgroundResource(R.color.white);
                screen.getBinding().engRus.setBackgroundResource(R.color.white);
                screen.getBinding().engPor.setBackgroundResource(R.color.white);
                screen.getBinding().engTur.setBackgroundResource(R.color.white);
                screen.getBinding().engPol.setBackgroundResource(R.color.white);
                return;
            }
        }
    }
}
