/*
 * Switches the language screen's selection to Turkish. A click writes "tr" into the shared holder
 * and highlights the Turkish row with rectangle_shape while resetting each of the other twelve
 * rows to unsel_language. It then whitens the other twelve checks and ends by placing the
 * ic_icon_checked drawable on the Turkish check.
 */
package app.callbacks;

import android.view.View;

import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class TurkishLanguageClick implements View.OnClickListener {
    /**
     * A Ref.ObjectRef box shared by reference; after a click its element holds "tr" for whoever
     * reads the selection.
     */
    public final Ref.ObjectRef selection;
    /**
     * The language screen that owns the binding with every row and check view used below.
     */
    public final language_screen screen;

    /**
     * The constructor arguments arrive holder first and screen second, and are kept unchanged.
     */
    public TurkishLanguageClick(Ref.ObjectRef dialogHolder, language_screen languageScreen) {
        this.selection = dialogHolder;
        this.screen = languageScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef dialogHolder = this.selection;
        language_screen languageScreen = this.screen;
        int defaultIndex = language_screen.DEFAULT_INDEX;
        // The null checks run before anything is written, so a null argument leaves the previous
        // selection and visuals intact.
        Intrinsics.checkNotNullParameter(dialogHolder, "$selectedlanguage");
        Intrinsics.checkNotNullParameter(languageScreen, "this$0");
        // The selection is recorded ahead of the view updates.
        dialogHolder.element = "tr";
        // The Turkish row is selected; every other row then gets the unselected background, so any
        // earlier highlight is cleared.
        languageScreen.getBinding().turkishRow.setBackgroundResource(R.drawable.rectangle_shape);
        languageScreen.getBinding().portugueseRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow1.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow2.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().englishRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().frenchRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow3.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow4.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow5.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().portugueseRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow6.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().russianRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow7.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow8.setBackgroundResource(R.drawable.unsel_language);
        // Twelve checks go white, including any that showed a tick from an earlier selection, and
        // the Turkish tick is set last.
        languageScreen.getBinding().englishCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck1.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck2.setBackgroundResource(R.color.white);
        languageScreen.getBinding().frenchCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck5.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck4.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck3.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck8.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck6.setBackgroundResource(R.color.white);
        languageScreen.getBinding().russianCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck7.setBackgroundResource(R.color.white);
        languageScreen.getBinding().portugueseCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().turkishCheck.setBackgroundResource(R.drawable.ic_icon_checked);
    }
}
