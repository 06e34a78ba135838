/*
 * Marks French as the chosen language when its row on the language screen is clicked. The code
 * "fr" goes into the shared holder first. Then the French row and check are highlighted with
 * rectangle_shape and ic_icon_checked, while the other twelve rows revert to unsel_language and
 * the other twelve checks to white, so only French appears selected.
 */
package app.callbacks;

import android.view.View;

import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class FrenchLanguageClick implements View.OnClickListener {
    /**
     * A mutable Ref.ObjectRef box; writing its element makes the chosen code visible to any other
     * code that holds this same box.
     */
    public final Ref.ObjectRef selection;
    /**
     * The screen whose view binding provides the rows and checks that this handler restyles.
     */
    public final language_screen screen;

    /**
     * The holder comes first here, the reverse of the English handler's constructor order.
     */
    public FrenchLanguageClick(Ref.ObjectRef dialogHolder, language_screen languageScreen) {
        this.selection = dialogHolder;
        this.screen = languageScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef dialogHolder = this.selection;
        language_screen languageScreen = this.screen;
        int defaultIndex = language_screen.DEFAULT_INDEX;
        // A null holder or screen throws at these checks, before anything is written.
        Intrinsics.checkNotNullParameter(dialogHolder, "$selectedlanguage");
        Intrinsics.checkNotNullParameter(languageScreen, "this$0");
        // The code is set before the restyling, so it is already in place even if a later view
        // call throws.
        dialogHolder.element = "fr";
        // The French row takes the selected background, and each row after it takes the unselected
        // one.
        languageScreen.getBinding().frenchRow.setBackgroundResource(R.drawable.rectangle_shape);
        languageScreen.getBinding().portugueseRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow1.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow2.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().englishRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow3.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow4.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow5.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().portugueseRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow6.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().russianRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow7.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().turkishRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow8.setBackgroundResource(R.drawable.unsel_language);
        // The French check gets the tick; every other check is set to white, so a tick left by an
        // earlier choice disappears.
        languageScreen.getBinding().frenchCheck.setBackgroundResource(R.drawable.ic_icon_checked);
        languageScreen.getBinding().englishCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck1.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck2.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck5.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck4.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck3.setBackgroundResource(R.color.white);
        languageScreen.getBinding().portugueseCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck8.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck6.setBackgroundResource(R.color.white);
        languageScreen.getBinding().russianCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().turkishCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck7.setBackgroundResource(R.color.white);
    }
}
