/*
 * Dialog button handler that opens the system app-details settings page for the select-method
 * activity's own package, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import kotlin.jvm.internal.Intrinsics;

	public final class SettingsDialogListener implements DialogInterface.OnClickListener {
		public final SelectMethodActivity activity;
		@Override
		public final void onClick(DialogInterface dialogInterface, int which) {
			final SelectMethodActivity selectMethodActivity = activity;
			Intrinsics.checkNotNullParameter(selectMethodActivity, "this$0");
			Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
			// fromParts builds a package-scheme URI with no fragment. The app-details page is
			// where the user can change this app's permissions.
			intent.setData(Uri.fromParts("package", selectMethodActivity.getPackageName(), null));
			selectMethodActivity.startActivity(intent);
		}

		public SettingsDialogListener(SelectMethodActivity selectMethodActivity) {
			this.activity = selectMethodActivity;
		}
	}
