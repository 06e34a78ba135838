/*
 * Selects Portuguese on the language screen. The click stores "pt" in the shared holder and sets
 * the Portuguese row to rectangle_shape and each of the other twelve rows to unsel_language. It
 * then whitens the other twelve checks and, as its last step, puts the ic_icon_checked drawable on
 * the Portuguese check.
 */
package app.callbacks;

import android.view.View;

import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PortugueseLanguageClick implements View.OnClickListener {
    /**
     * A shared mutable box whose element carries the chosen language code to any code that holds
     * the same box.
     */
    public final Ref.ObjectRef selection;
    /**
     * The language screen whose binding gives access to the thirteen rows and thirteen checks.
     */
    public final language_screen screen;

    /**
     * Keeps the holder and screen as passed; all the work happens in onClick.
     */
    public PortugueseLanguageClick(Ref.ObjectRef dialogHolder, language_screen languageScreen) {
        this.selection = dialogHolder;
        this.screen = languageScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef dialogHolder = this.selection;
        language_screen languageScreen = this.screen;
        int defaultIndex = language_screen.DEFAULT_INDEX;
        // A null holder or screen stops the click here with an exception, leaving the views and
        // the holder untouched.
        Intrinsics.checkNotNullParameter(dialogHolder, "$selectedlanguage");
        Intrinsics.checkNotNullParameter(languageScreen, "this$0");
        // Overwrites whatever code an earlier click stored, so the last language tapped is the one
        // kept.
        dialogHolder.element = "pt";
        // Only this row keeps the selected shape; the twelve calls after it give the unselected
        // background to every remaining row, including one a sibling handler may have highlighted.
        languageScreen.getBinding().portugueseRow.setBackgroundResource(R.drawable.rectangle_shape);
        languageScreen.getBinding().otherLanguageRow1.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow2.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().englishRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().frenchRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow3.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow4.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow5.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow6.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().russianRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow7.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().turkishRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow8.setBackgroundResource(R.drawable.unsel_language);
        // The checks are whitened before the Portuguese tick is applied; portugueseCheck is not
        // among them, so this order does not change the result.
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
        languageScreen.getBinding().turkishCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck7.setBackgroundResource(R.color.white);
        languageScreen.getBinding().portugueseCheck.setBackgroundResource(R.drawable.ic_icon_checked);
    }
}
