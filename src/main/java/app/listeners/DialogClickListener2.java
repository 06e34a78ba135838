/*
 * Serves two dialogs, and the constructor used sets the kind. Kind 0 comes from the compressor
 * menu and plays the file at a path in PlayVideo. Kind 1 comes from the select-method screen and
 * closes its dialog, then opens a system settings screen named by a type label. The dialog and
 * owner fields are typed Object and cast back in onClick according to kind.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;
import com.example.smartswitchfahadnew.activities.PlayVideo;
import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Ref;

	public final class DialogClickListener2 implements View.OnClickListener {
		public final int kind;
		/**
		 * A Dialog for kind 0, or a Ref.ObjectRef holding one for kind 1.
		 */
		public final Object dialog;
		public final Object owner;
		/**
		 * The video path for kind 0; for kind 1, the type label that picks the settings screen.
		 */
		public final String path;

		@Override
		public final void onClick(View view) {
			switch (this.kind) {
				case 0: {
					final Dialog dialog = (Dialog) this.dialog;
					final CompressorMenuActivity compressorMenuActivity = (CompressorMenuActivity) this.owner;
					final String path = this.path;
					Intrinsics.checkNotNullParameter(dialog, "$dialog");
					Intrinsics.checkNotNullParameter(compressorMenuActivity, "this$0");
					Intrinsics.checkNotNullParameter(path, "$path");
					// PlayVideo receives the path as the "path" extra and is started before the
					// dialog closes. A click after the dialog is gone does nothing.
					if (dialog.isShowing()) {
						Intent intent = new Intent(compressorMenuActivity.getApplicationContext(), PlayVideo.class);
						intent.putExtra("path", path);
						compressorMenuActivity.startActivity(intent);
						dialog.dismiss();
					}
					return;
				}
				default: {
					final Ref.ObjectRef dialogHolder = (Ref.ObjectRef) this.dialog;
					final String type = this.path;
					final SelectMethodActivity selectMethodActivity = (SelectMethodActivity) this.owner;
					Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
					Intrinsics.checkNotNullParameter(type, "$type");
					Intrinsics.checkNotNullParameter(selectMethodActivity, "this$0");
					((Dialog) dialogHolder.element).dismiss();
					if (Intrinsics.areEqual(type, "Location")) {
						// A duration of -1 is Snackbar.LENGTH_SHORT. The location settings screen
						// opens right after the message.
						Snackbar.make(selectMethodActivity.getBinding().rootView, "Please enable location", -1).show();
						selectMethodActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
					} else if (Intrinsics.areEqual(type, "Settings")) {
						// If launching the write-settings screen throws, the exception is dropped
						// and the click ends with only the dialog dismissed.
						try {
							Intent intent2 = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
							intent2.setData(Uri.parse("package:" + selectMethodActivity.getApplicationContext().getPackageName()));
							selectMethodActivity.startActivity(intent2);
						} catch (Exception e) {
						}
					}
					return;
				}
			}
		}

		public DialogClickListener2(Dialog dialog, CompressorMenuActivity owner, String path) {
			this.kind = 0;
			this.dialog = dialog;
			this.owner = owner;
			this.path = path;
		}

		public DialogClickListener2(Ref.ObjectRef dialog, String type, SelectMethodActivity owner) {
			this.kind = 1;
			this.dialog = dialog;
			this.path = type;
			this.owner = owner;
		}
	}
