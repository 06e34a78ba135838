/*
 * DialogFragment that shows a caller-supplied Dialog and forwards cancellation to an optional
 * listener; dialog and cancelListener are set directly on the public fields.
 */
package app.parcel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog fallbackDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog shown = this.dialog;
        // Without a supplied dialog the fragment stops showing itself as a dialog and returns a
        // blank AlertDialog, created once and reused on later calls.
        if (shown == null) {
            this.setShowsDialog(false);
            if (this.fallbackDialog == null) {
                Activity activity = this.getActivity();
                // Throws NullPointerException when the fragment is not attached to an activity.
                Objects.requireNonNull(activity, "null reference");
                this.fallbackDialog = (new AlertDialog.Builder(activity)).create();
            }

            shown = this.fallbackDialog;
        }

        return shown;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener cl = this.cancelListener;
        if (cl != null) {
            cl.onCancel(dialogInterface);
        }

    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
