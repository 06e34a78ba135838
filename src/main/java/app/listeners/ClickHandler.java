/*
 * Handles one click by picking a branch from kind and casting target and extra to that branch's
 * types. Kind 0 opens PlayVideo for a file path, and 1 toggles a contact's selection and reports
 * it through onItemClick. Kind 2 passes a video bucket to BucketFragment.clickListener, and any
 * other value stores "es" in a shared Ref and restyles the language_screen binding. The kind given
 * to the constructor must match the target and extra types, or onClick throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Ref;

import app.contacts.BucketFragment;
import app.contacts.ContactsViewModel;
import app.models.FileItem;
import app.video.VideoBucket;
import com.example.smartswitchfahadnew.activities.DisplayCompressVidActivity;
import com.example.smartswitchfahadnew.activities.PlayVideo;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 have their own branches; every other value runs the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: DisplayCompressVidActivity, ContactsViewModel.ItemViewHolder,
     * BucketFragment, or a Ref.ObjectRef for the default branch.
     */
    public final Object target;
    /**
     * Paired with target by kind: FileItem, ContactsViewModel, VideoBucket, or language_screen.
     */
    public final Object extra;

    public ClickHandler(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final DisplayCompressVidActivity activity = (DisplayCompressVidActivity) this.target;
                final FileItem fileItem = (FileItem) this.extra;

                // The file's path travels to PlayVideo under the "path" extra key; the application
                // context is used for the intent, but the activity starts it.
                activity.startActivity(new Intent(activity.getApplicationContext(), PlayVideo.class).putExtra("path", fileItem.path));
            }
            return;

            case 1: {
                final ContactsViewModel.ItemViewHolder holder = (ContactsViewModel.ItemViewHolder) this.target;
                final ContactsViewModel contactsModel = (ContactsViewModel) this.extra;

                // Setting the text views selected lets a TextView with marquee ellipsizing scroll
                // its text.
                holder.numberText.setSelected(true);
                holder.titleText.setSelected(true);

                // The model flag is flipped first, so the icon, the callback and the drawable
                // below all see the new state; for example, false becomes true, the icon is marked
                // selected and gets ic_icon_checked.
                contactsModel.contacts.get(holder.getAdapterPosition()).selected = !contactsModel.contacts.get(holder.getAdapterPosition()).selected;
                holder.selectionIcon.setSelected(contactsModel.contacts.get(holder.getAdapterPosition()).selected);
                // holder.getAdapterPosition() is read again on each call rather than kept, so every step uses the
                // holder's position at click time.
                contactsModel.onItemClick.invoke(contactsModel.contacts.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                // The checked icon is shown only while the contact is selected.
                holder.selectionIcon.setImageResource(!contactsModel.contacts.get(holder.getAdapterPosition()).selected ? R.drawable.ic_icon_unchecked : R.drawable.ic_icon_checked);
            }
            return;

            case 2: {
                final BucketFragment fragment = (BucketFragment) this.target;
                final VideoBucket videoBucket = (VideoBucket) this.extra;

                // The click is only forwarded; what happens with the bucket is decided by the
                // fragment's listener.
                fragment.clickListener.invoke(videoBucket);
            }
            return;

            default: {
                // The Ref is shared with the code that created this handler, so writing element is
                // how the chosen code reaches it.
                final Ref.ObjectRef selectedLanguage = (Ref.ObjectRef) this.target;
                final language_screen screen = (language_screen) this.extra;

                selectedLanguage.element = "es";
                // Each of the views listed after C gets unsel_language, so only C keeps
                // rectangle_shape after this click.
                screen.getBinding().C.setBackgroundResource(R.drawable.rectangle_shape);
                screen.getBinding().z.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().b.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().e.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().s.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().t.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().u.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().v.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().w.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().z.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().y.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().A.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().D.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().E.setBackgroundResource(R.drawable.unsel_language);
                // Views in this second group are reset to the white colour resource, and q is the
                // only view this branch sets to ic_icon_checked.
                screen.getBinding().h.setBackgroundResource(R.color.white);
                screen.getBinding().f.setBackgroundResource(R.color.white);
                screen.getBinding().g.setBackgroundResource(R.color.white);
                screen.getBinding().i.setBackgroundResource(R.color.white);
                screen.getBinding().l.setBackgroundResource(R.color.white);
                screen.getBinding().k.setBackgroundResource(R.color.white);
                screen.getBinding().j.setBackgroundResource(R.color.white);
                screen.getBinding().m.setBackgroundResource(R.color.white);
                screen.getBinding().p.setBackgroundResource(R.color.white);
                screen.getBinding().r.setBackgroundResource(R.color.white);
                screen.getBinding().o.setBackgroundResource(R.color.white);
                screen.getBinding().n.setBackgroundResource(R.color.white);
                screen.getBinding().q.setBackgroundResource(R.drawable.ic_icon_checked);
            }
            return;
        }
    }
}
