package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.contacts.BucketViewHolder;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import buckets.BucketItem;
import compat.PermissionUtils;
import lambdas.DialogHolder;
import nullchecks.Intrinsics;

/**
 * One click listener shared by several screens. kind picks the branch, and owner and target must
 * be of the types that branch casts to, or the cast throws.
 */
public final class MixedClickListener implements View.OnClickListener {
    public final int kind;

    public final Object owner;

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
                // Request code 11 is what the activity's permission result handler will receive.
                // Both contacts permissions are asked for together.
                PermissionUtils.requestPermissions(act, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 11);
                // The dialog closes at once and does not wait for the permission result.
                dialog.dismiss();
                return;
            }
            case 1: {
                BucketViewHolder holder = (BucketViewHolder) owner;
                BucketItem item = (BucketItem) target;
                int flag = BucketViewHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$imageBucket");
                // Forwards the tapped bucket to the holder's click consumer.
                holder.clickListener.accept(item);
                return;
            }
            default: {
                // Selects Arabic and resets every other language row
                DialogHolder holder = (DialogHolder) owner;
                // Language screen: stores the chosen code and then repaints every row so that only
                // one looks selected.
                language_screen screen = (language_screen) target;
                int index = language_screen.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "$selectedlanguage");
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Only the code is stored here. Applying the locale happens elsewhere.
                holder.value = "ar";
                // Row b gets the selected shape and the other rows get the unselected shape. Row z
                // is reset twice.
                screen.getBinding().b.setBackgroundResource(R.drawable.rectangle_shape);
                screen.getBinding().z.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().e.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().s.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().t.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().u.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().v.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().w.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().z.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().y.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().A.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().C.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().D.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().E.setBackgroundResource(R.drawable.unsel_language);

                // Check icon f marks the chosen row. The other check views are blanked with white.
                screen.getBinding().f.setBackgroundResource(R.drawable.ic_icon_checked);
                screen.getBinding().h.setBackgroundResource(R.color.white);
                screen.getBinding().g.setBackgroundResource(R.color.white);
                screen.getBinding().i.setBackgroundResource(R.color.white);
                screen.getBinding().l.setBackgroundResource(R.color.white);
                screen.getBinding().k.setBackgroundResource(R.color.white);
                screen.getBinding().j.setBackgroundResource(R.color.white);
                screen.getBinding().q.setBackgroundResource(R.color.white);
                screen.getBinding().m.setBackgroundResource(R.color.white);
                screen.getBinding().p.setBackgroundResource(R.color.white);
                screen.getBinding().o.setBackgroundResource(R.color.white);
                screen.getBinding().r.setBackgroundResource(R.color.white);
                screen.getBinding().n.setBackgroundResource(R.color.white);
                return;
            }
        }
    }
}
