package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.smartswitchfahadnew.activities.SavedPdfActivity;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class MultiActionClickHandler implements android.view.View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public MultiActionClickHandler(Object first, Object second, int i) {
        this.mode = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 deletes a saved PDF item; any other mode selects the "in" language entry.
        switch (mode) {
            case 0: {
                SavedPdfActivity activity = (SavedPdfActivity) this.first;
                String item = (String) this.second;
                int i = SavedPdfActivity.DEFAULT_CODE;
                f4.g_2.t(activity, "this$0");
                Dialog current = activity.dialogLong;
                // Closes the long-press dialog only when it exists and is showing.
                if (current != null && current.isShowing()) {
                    Dialog dialog = activity.dialogLong;
                    if (dialog == null) {
                        f4.g_2.B("dialogLong");
                        throw null;
                    }
                    dialog.dismiss();
                }
                // Removes by value, so only the first matching entry goes; the adapter is told
                // afterwards to redraw.
                activity.pdfList.remove(item);
                activity.getAdapter().a_5.b();
                break;
            }
            default: {
                rd.n_2 holder = (rd.n_2) this.first;
                language_screen languageScreen = (language_screen) this.second;
                int i2 = language_screen.DEFAULT_INDEX;
                f4.g_2.t(holder, "$selectedlanguage");
                f4.g_2.t(languageScreen, "this$0");
                // Sets the chosen language code before repainting.
                holder.t = "in";
                // Highlights the chosen row and marks every other row unselected; z is reset
                // twice, which is harmless.
                languageScreen.getBinding().v.setBackgroundResource(R.drawable.rectangle_shape);
                languageScreen.getBinding().z.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().b.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().e.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().s.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().t.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().u.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().w.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().z.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().y.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().A.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().C.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().D.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().E.setBackgroundResource(R.drawable.unsel_language);
                // Shows the check mark on the chosen entry and clears the others' backgrounds to
                // white.
                languageScreen.getBinding().k.setBackgroundResource(R.drawable.ic_icon_checked);
                languageScreen.getBinding().h.setBackgroundResource(R.color.white);
                languageScreen.getBinding().f.setBackgroundResource(R.color.white);
                languageScreen.getBinding().g.setBackgroundResource(R.color.white);
                languageScreen.getBinding().i.setBackgroundResource(R.color.white);
                languageScreen.getBinding().l.setBackgroundResource(R.color.white);
                languageScreen.getBinding().j.setBackgroundResource(R.color.white);
                languageScreen.getBinding().q.setBackgroundResource(R.color.white);
                languageScreen.getBinding().m.setBackgroundResource(R.color.white);
                languageScreen.getBinding().p.setBackgroundResource(R.color.white);
                languageScreen.getBinding().o.setBackgroundResource(R.color.white);
                languageScreen.getBinding().r.setBackgroundResource(R.color.white);
                languageScreen.getBinding().n.setBackgroundResource(R.color.white);
                break;
            }
        }
    }
}
