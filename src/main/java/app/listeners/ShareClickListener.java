/*
 * Shares one video file from a compressor-menu dialog. On click it wraps the file path in a
 * content URI, opens the system chooser with a send intent, and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

	public final class ShareClickListener implements View.OnClickListener {
		public final CompressorMenuActivity activity;
		public final Dialog dialog;
		public final String path;
		@Override
		public final void onClick(View view) {
			final Dialog dialog = this.dialog;
			final CompressorMenuActivity compressorMenuActivity = this.activity;
			final String path = this.path;
			Intrinsics.checkNotNullParameter(dialog, "$dialog");
			Intrinsics.checkNotNullParameter(compressorMenuActivity, "this$0");
			Intrinsics.checkNotNullParameter(path, "$path");
			// Once the dialog has closed, later clicks do nothing.
			if (dialog.isShowing()) {
				// The provider authority is the package name plus ".provider". getUriForFile
				// throws IllegalArgumentException for a path outside the provider's configured
				// roots, and the dialog then stays open.
				Uri uri = FileProvider.getUriForFile(compressorMenuActivity, compressorMenuActivity.getPackageName() + ".provider", new File(path));
				Intrinsics.checkNotNull(uri);
				Intent intent = new Intent();
				intent.setAction("android.intent.action.SEND");
				intent.putExtra("android.intent.extra.STREAM", uri);
				intent.setType("video/*");
				// The chooser is started before the dialog is dismissed.
				compressorMenuActivity.startActivity(Intent.createChooser(intent, "Share Image"));
				dialog.dismiss();
			}
		}

		public ShareClickListener(Dialog dialog, CompressorMenuActivity compressorMenuActivity, String path) {
			this.dialog = dialog;
			this.activity = compressorMenuActivity;
			this.path = path;
		}

	}
