package callbacks;

import android.view.View;

import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Marks Polish as the chosen language: its row and check get the selected drawables, and every
 * other row and check is reset.
 */
public final class PolishLanguageClick implements View.OnClickListener {
    /**
     * Holder shared with the language screen. Writing its element is how the chosen code reaches
     * the screen, and the element is typed Object.
     */
    public final Ref.ObjectRef selection;
    public final language_screen screen;

    public PolishLanguageClick(Ref.ObjectRef dialogHolder, language_screen languageScreen) {
        this.selection = dialogHolder;
        this.screen = languageScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef dialogHolder = this.selection;
        language_screen languageScreen = this.screen;
        // Fails fast if either captured reference is null, before any state changes.
        Intrinsics.checkNotNullParameter(dialogHolder, "$selectedlanguage");
        Intrinsics.checkNotNullParameter(languageScreen, "this$0");
        // The code is stored before any view changes, so it stays set even if a view update below
        // throws.
        dialogHolder.element = "pl";
        // Exactly one row keeps rectangle_shape and the other twelve are reset. A new language row
        // needs its own reset line here, or it would stay marked as selected.
        languageScreen.getBinding().polish.setBackgroundResource(R.drawable.rectangle_shape);
        languageScreen.getBinding().english.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().arbic.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().french.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().italian.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().russian.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().china.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().hindi.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().urdu.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().indonesia.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().spanish.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().turkish.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().portegu.setBackgroundResource(R.drawable.unsel_language);
        // The check mark is drawn as a background. Setting the white color resource as the
        // background on the other checks removes their marks.
        languageScreen.getBinding().engPol.setBackgroundResource(R.drawable.ic_icon_checked);
        languageScreen.getBinding().engEng.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engArb.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engFre.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engIta.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engRus.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engChi.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engHin.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engPak.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engInd.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engSpa.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engTur.setBackgroundResource(R.color.white);
        languageScreen.getBinding().engPor.setBackgroundResource(R.color.white);
    }
}
