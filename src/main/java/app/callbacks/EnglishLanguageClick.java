/*
 * Marks English as the chosen language when its row on the language screen is clicked. The English
 * row gets the rectangle_shape background and its check gets the ic_icon_checked drawable. The
 * other twelve rows get unsel_language and the other twelve checks plain white, which clears
 * anything a sibling language handler highlighted earlier. The code "en" then goes into the shared
 * holder.
 */
package app.callbacks;

import android.view.View;

import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class EnglishLanguageClick implements View.OnClickListener {
    /**
     * The screen whose binding supplies every row and check view touched below.
     */
    public final language_screen screen;
    /**
     * A Kotlin Ref.ObjectRef, a mutable box, so a value written into element is seen by anything
     * else that holds the same reference.
     */
    public final Ref.ObjectRef selection;

    /**
     * Stores both references as given; nothing is read until a click.
     */
    public EnglishLanguageClick(language_screen languageScreen, Ref.ObjectRef dialogHolder) {
        this.screen = languageScreen;
        this.selection = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        language_screen languageScreen = this.screen;
        Ref.ObjectRef dialogHolder = this.selection;
        int defaultIndex = language_screen.DEFAULT_INDEX;
        // If either reference is null, the click throws here, before any view changes.
        Intrinsics.checkNotNullParameter(languageScreen, "this$0");
        Intrinsics.checkNotNullParameter(dialogHolder, "$selectedlanguage");
        // Highlights the English row; the lines that follow give every other row the unselected
        // background, so only one row looks selected after the click.
        languageScreen.getBinding().englishRow.setBackgroundResource(R.drawable.rectangle_shape);
        languageScreen.getBinding().portugueseRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow1.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow2.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().frenchRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow3.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow4.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow5.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().portugueseRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow6.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().russianRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow7.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().turkishRow.setBackgroundResource(R.drawable.unsel_language);
        languageScreen.getBinding().otherLanguageRow8.setBackgroundResource(R.drawable.unsel_language);
        // Only English gets the checked icon; the other twelve checks get a white background,
        // which hides any earlier tick.
        languageScreen.getBinding().englishCheck.setBackgroundResource(R.drawable.ic_icon_checked);
        languageScreen.getBinding().otherLanguageCheck1.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck2.setBackgroundResource(R.color.white);
        languageScreen.getBinding().frenchCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck5.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck4.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck3.setBackgroundResource(R.color.white);
        languageScreen.getBinding().portugueseCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck8.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck6.setBackgroundResource(R.color.white);
        languageScreen.getBinding().russianCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().turkishCheck.setBackgroundResource(R.color.white);
        languageScreen.getBinding().otherLanguageCheck7.setBackgroundResource(R.color.white);
        // The code is stored only after the visuals are updated; the caller reads
        // dialogHolder.element once the choice is confirmed.
        dialogHolder.element = "en";
    }
}
