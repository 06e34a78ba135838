/*
 * Handles taps for two screens through one listener, with the mode deciding how the two stored
 * objects are read. In mode 0 they are the saved PDF screen and one list entry: an open long-press
 * dialog is closed, the entry is dropped and the adapter refreshed. In any other mode they are a
 * holder for the chosen language and the language screen: the Indonesian choice is recorded and
 * each language row is restyled.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.smartswitchfahadnew.activities.SavedPdfActivity;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickHandler implements android.view.View.OnClickListener {
    public final int mode;
    /**
     * In mode 0 this is the saved PDF activity. Otherwise it is a Ref.ObjectRef, whose element is
     * written in place so every reference to the same holder sees the new value.
     */
    public final Object first;
    /**
     * This is a list entry in mode 0 and the language screen otherwise.
     */
    public final Object second;

    public MultiActionClickHandler(Object first, Object second, int i) {
        this.mode = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SavedPdfActivity activity = (SavedPdfActivity) this.first;
                String item = (String) this.second;
                int i = SavedPdfActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog current = activity.dialogLong;
                // A dialog that was never created or is already closed is left alone; only an open
                // one is dismissed before the list changes.
                if (current != null && current.isShowing()) {
                    Dialog dialog = activity.dialogLong;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogLong");
                        throw null;
                    }
                    dialog.dismiss();
                }
                // The entry is removed from pdfList by value. notifyDataSetChanged carries no
                // position, so the adapter redraws every row.
                activity.pdfList.remove(item);
                activity.getAdapter().notifyDataSetChanged();
                break;
            }
            default: {
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                language_screen languageScreen = (language_screen) this.second;
                int i2 = language_screen.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "$selectedlanguage");
                Intrinsics.checkNotNullParameter(languageScreen, "this$0");
                // Writing into the holder rather than a local is what lets the choice outlive this
                // click; "in" is the value stored for this row.
                holder.element = "in";
                // Highlights the chosen row and marks every other row unselected; portegu is reset
                // twice, which is harmless.
                languageScreen.getBinding().indonesia.setBackgroundResource(R.drawable.rectangle_shape);
                languageScreen.getBinding().portegu.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().arbic.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().china.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().english.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().french.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().hindi.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().italian.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().portegu.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().polish.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().russian.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().spanish.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().turkish.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().urdu.setBackgroundResource(R.drawable.unsel_language);
                // The check icons follow the same pattern: engInd gets the checked icon and the
                // twelve other icons are set back to white.
                languageScreen.getBinding().engInd.setBackgroundResource(R.drawable.ic_icon_checked);
                languageScreen.getBinding().engEng.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engArb.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engChi.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engFre.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engIta.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engHin.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engSpa.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engPak.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engRus.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engPor.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engTur.setBackgroundResource(R.color.white);
                languageScreen.getBinding().engPol.setBackgroundResource(R.color.white);
                break;
            }
        }
    }
}
