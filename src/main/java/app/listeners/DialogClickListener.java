/*
 * Handles three clicks chosen by the action code, using two objects whose roles change per code:
 * the target and an extra value. Code 0 shares a saved PDF from its path. Code 1 takes the user
 * from a dialog to the system Wi-Fi settings. Any other code marks Persian as the chosen language
 * on the language screen. The casts run only at click time, so a mismatched target or extra throws
 * ClassCastException then. The language branch writes into a shared mutable reference, which the
 * language-apply branch of LanguageClickListener reads.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.smartswitchfahadnew.activities.SavedPdfActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import kotlin.jvm.internal.Ref;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch; every value other than 0 and 1 selects the Persian branch.
     */
    public final int action;
    public final Object target;
    /**
     * A second object whose type depends on the action: a path String for 0, the Wi-Fi activity
     * for 1, or the language screen otherwise.
     */
    public final Object extra;

    public DialogClickListener(Object target, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        switch (action)
        {

            case 0:
                //SavedPdfActivity;Share
                SavedPdfActivity savedPdfActivity = (SavedPdfActivity) target;
                String path = (String) extra;
                Dialog dialogLong = savedPdfActivity.dialogLong;
                // The long-press dialog may be absent or already hidden, so it is closed only when
                // it exists and is showing.
                if (dialogLong != null && dialogLong.isShowing()) {
                    savedPdfActivity.dialogLong.dismiss();
                }
                Toast.makeText(savedPdfActivity.getApplicationContext(), "Share", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("android.intent.action.SEND");
                // The stored path string is parsed and passed on unchanged as the stream extra.
                Uri uri = Uri.parse(path);
                // The MIME type limits the chooser to apps that accept PDF content.
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Wrapping the intent in a chooser makes the app picker appear every time, even if
                // the user has a default app for this action.
                savedPdfActivity.startActivity(Intent.createChooser(intent, "Share selected file using"));
                break;

            case 1:
                //WifiScanActivity;OpenWifi
                Dialog dialog = (Dialog) target;
                WifiScanActivity wifiScanActivity = (WifiScanActivity) extra;
                // Closed before leaving, so the dialog is not still open when the user comes back
                // from settings.
                dialog.dismiss();
                // Opens the system Wi-Fi settings; nothing here waits for the user or checks the
                // result.
                wifiScanActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;

            default:
                //language_screen; Persian
                Ref.ObjectRef<String> selectedlanguage = (Ref.ObjectRef<String>) target;
                language_screen languageScreen = (language_screen) extra;
                // Stores only the language code in the shared reference; nothing is saved or
                // applied until the apply click runs.
                selectedlanguage.element = "fa";
                // Highlights the Persian row and resets each other row to the unselected
                // background, so only one row looks selected.
                languageScreen.getBinding().persianLayout.setBackgroundResource(R.drawable.rectangle_shape);
                languageScreen.getBinding().languageLayout2.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout3.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout4.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout5.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout6.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout7.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout8.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout9.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout2.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout10.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout11.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout12.setBackgroundResource(R.drawable.unsel_language);
                languageScreen.getBinding().languageLayout13.setBackgroundResource(R.drawable.unsel_language);
                // Shows the check mark on Persian alone; the other check views get a white
                // background, which covers any earlier check.
                languageScreen.getBinding().persianCheck.setBackgroundResource(R.drawable.ic_icon_checked);
                languageScreen.getBinding().languageCheck2.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck3.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck4.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck5.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck6.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck7.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck8.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck9.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck10.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck11.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck12.setBackgroundResource(R.color.white);
                languageScreen.getBinding().languageCheck13.setBackgroundResource(R.color.white);
                break;
        }


    }
}
