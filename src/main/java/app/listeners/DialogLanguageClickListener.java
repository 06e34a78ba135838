/*
 * Click listener whose integer type picks one of two actions. Type 0 shows an ad on the hotspot
 * screen and hands the dialog and activity to a HotspotStopListener. Every other value selects
 * "zh" on the language screen and restyles its rows. The owner and arg fields are cast per branch,
 * so they must match the type given to the constructor or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialogLanguageClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; any other value, negatives included, runs the language branch.
     */
    public final int type;
     /**
      * A HotSpotOldOrSenderActivity for type 0, otherwise a Ref.ObjectRef that holds the selected
      * language.
      */
     public final Object owner;
    /**
     * A Dialog for type 0, otherwise the language_screen.
     */
    public final Object arg;
    public DialogLanguageClickListener(Object owner,Object arg,int type) {
        this.type=type;
        this.owner=owner;
        this.arg=arg;
    }
    @Override
     public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                HotSpotOldOrSenderActivity activity = (HotSpotOldOrSenderActivity) owner;
                Dialog dialog = (Dialog) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The ad request carries an empty label. The dialog and activity go to a
                // HotspotStopListener that is passed to showAd.
                AdManager.INSTANCE.showAd(true, activity, new HotspotStopListener(dialog, activity), "");
            }
            // Writes through a Ref.ObjectRef, so the caller sharing that holder sees the new
            // language code once the click is handled.
            default ->  {   Ref.ObjectRef selectedLanguage = (Ref.ObjectRef) owner;
                    language_screen screen = (language_screen) arg;

                    Intrinsics.checkNotNullParameter(selectedLanguage, "$selectedlanguage");
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    // After storing "zh", e gets rectangle_shape and the listed rows get
                    // unsel_language. The other listed views turn white, and g alone gets
                    // ic_icon_checked.
                    selectedLanguage.element = "zh";
                    screen.getBinding().e.setBackgroundResource(R.drawable.rectangle_shape);
                    screen.getBinding().z.setBackgroundResource(R.drawable.unsel_language);
                    screen.getBinding().b.setBackgroundResource(R.drawable.unsel_language);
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
                    screen.getBinding().h.setBackgroundResource(R.color.white);
                    screen.getBinding().f.setBackgroundResource(R.color.white);
                    screen.getBinding().i.setBackgroundResource(R.color.white);
                    screen.getBinding().l.setBackgroundResource(R.color.white);
                    screen.getBinding().k.setBackgroundResource(R.color.white);
                    screen.getBinding().j.setBackgroundResource(R.color.white);
                    screen.getBinding().q.setBackgroundResource(R.color.white);
                    screen.getBinding().m.setBackgroundResource(R.color.white);
                    screen.getBinding().o.setBackgroundResource(R.color.white);
                    screen.getBinding().p.setBackgroundResource(R.color.white);
                    screen.getBinding().r.setBackgroundResource(R.color.white);
                    screen.getBinding().n.setBackgroundResource(R.color.white);
                    screen.getBinding().g.setBackgroundResource(R.drawable.ic_icon_checked);
                }
            }
        }
}
