/*
 * Confirms an action from a compressor-menu dialog: on click it dismisses the dialog and hands the
 * stored path and list position to the activity's onConfirmed.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;

	public final class ConfirmClickListener implements View.OnClickListener {
		public final CompressorMenuActivity activity;
		public final Dialog dialog;
		public final String path;
		public final int position;
		@Override
		public final void onClick(View view) {
			final Dialog dialog = this.dialog;
			final String path = this.path;
			final CompressorMenuActivity compressorMenuActivity = this.activity;
			final int position = this.position;
			Intrinsics.checkNotNullParameter(dialog, "$dialog");
			Intrinsics.checkNotNullParameter(path, "$path");
			Intrinsics.checkNotNullParameter(compressorMenuActivity, "this$0");
			// Once the dialog is dismissed, later clicks do nothing, so onConfirmed runs at most
			// once per showing of the dialog.
			if (dialog.isShowing()) {
				dialog.dismiss();
				compressorMenuActivity.onConfirmed(path, position);
			}
		}

		public ConfirmClickListener(Dialog dialog, String path, CompressorMenuActivity compressorMenuActivity, int position) {
			this.dialog = dialog;
			this.path = path;
			this.activity = compressorMenuActivity;
			this.position = position;
		}

	}
