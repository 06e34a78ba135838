/*
 * Handles clicks for seven targets, chosen by an integer kind and cast to the class each kind
 * expects. Kinds 0 and 5 ask for broad storage access, through the all-files settings screen on
 * API 30 and later or a runtime permission request below that. Kind 1 stops a receive in progress
 * and returns to the main menu, and kind 2 cancels a held dialog. Kinds 3 and 4 and the default
 * kind open or close screens. Only the two constructor fields are stored.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;
import com.example.smartswitchfahadnew.activities.FileReceivingActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.VideoSplitterActivity;
import com.example.smartswitchfahadnew.activities.trim.TrimHistoryActivity;
import com.example.smartswitchfahadnew.activities.trim.TrimVideoActivity;

import app.contacts.FileBrowserFragment;
import app.contacts.MainFragment;

import java.io.IOException;
import java.net.Socket;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

	public final class MenuClickListener implements View.OnClickListener {
		public final int kind;
		public final Object target;

		public MenuClickListener(Object target, int kind) {
			this.kind = kind;
			this.target = target;
		}

		@Override
		public final void onClick(View view) {
			switch (kind) {
				case 0: {
					final CompressorMenuActivity compressorMenuActivity = (CompressorMenuActivity) target;
					Intrinsics.checkNotNullParameter(compressorMenuActivity, "this$0");
					// On API 30 and later, the app-specific page with the package URI is tried
					// first, and if starting it throws, the general all-files page opens instead.
					// Both are started for a result under request code 50.
					if (Build.VERSION.SDK_INT >= 30) {
						try {
							Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
							intent.setData(Uri.parse("package:" + compressorMenuActivity.getPackageName()));
							compressorMenuActivity.startActivityForResult(intent, 50);
						} catch (Exception e) {
							compressorMenuActivity.startActivityForResult(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"), 50);
						}
					} else {
						// Below API 30, the toast appears only when the system reports that a
						// rationale should be shown, which is after an earlier denial. The read
						// and write request is made in every case, with request code 11.
						if (ActivityCompat.shouldShowRequestPermissionRationale(compressorMenuActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
							Toast.makeText(compressorMenuActivity, "Storage permissions are needed to access and modify files", Toast.LENGTH_LONG).show();
						}
						ActivityCompat.requestPermissions(compressorMenuActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
					}
					return;
				}
				case 1: {
					final FileReceivingActivity fileReceivingActivity = (FileReceivingActivity) target;
					Intrinsics.checkNotNullParameter(fileReceivingActivity, "this$0");
					// The steps run in this order: cancel the job, close the socket, dismiss the
					// dialog, then open the main menu with "user" set to "fromEnd" and finish this
					// activity.
					fileReceivingActivity.getJob().cancel(null);
					Socket socket = fileReceivingActivity.socket;
					// A socket that was never assigned is null and is skipped.
					if (socket != null) {
						try {
							socket.close();
						} catch (IOException e) {
							// An IOException from close() leaves onClick unchanged through
							// rethrow, and the dialog, navigation and finish steps do not run.
							throw rethrow(e);
						}
					}
					fileReceivingActivity.getDialog().dismiss();
					Intent intent = new Intent(fileReceivingActivity, MainMenuActivity.class);
					intent.putExtra("user", "fromEnd");
					fileReceivingActivity.startActivity(intent);
					fileReceivingActivity.finish();
					return;
				}
				case 2: {
					// The dialog is held in the element field of a holder, so the click cancels whatever
					// dialog is there at that moment.
					final kotlin.jvm.internal.Ref.ObjectRef dialogHolder = (kotlin.jvm.internal.Ref.ObjectRef) target;
					Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
					((Dialog) dialogHolder.element).cancel();
					return;
				}
				case 3: {
					final VideoSplitterActivity videoSplitterActivity = (VideoSplitterActivity) target;
					Intrinsics.checkNotNullParameter(videoSplitterActivity, "this$0");
					videoSplitterActivity.startActivity(new Intent(videoSplitterActivity.getApplicationContext(), TrimHistoryActivity.class));
					return;
				}
				case 4: {
					final TrimVideoActivity trimVideoActivity = (TrimVideoActivity) target;
					Intrinsics.checkNotNullParameter(trimVideoActivity, "this$0");
					trimVideoActivity.finish();
					return;
				}
				case 5: {
					final FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) target;
					Intrinsics.checkNotNullParameter(fileBrowserFragment, "this$0");
					// The same access flow as kind 0, except that the settings screens are started
					// without a result and the permission request goes through the host activity.
					if (Build.VERSION.SDK_INT >= 30) {
						try {
							Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
							intent.setData(Uri.parse("package:" + fileBrowserFragment.requireContext().getPackageName()));
							fileBrowserFragment.startActivity(intent);
						} catch (Exception e) {
							fileBrowserFragment.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
						}
					} else {
						FragmentActivity requireActivity = fileBrowserFragment.requireActivity();
						if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
							Toast.makeText(fileBrowserFragment.requireContext(), "Storage permissions are needed to access and modify files", Toast.LENGTH_LONG).show();
						}
						ActivityCompat.requestPermissions(fileBrowserFragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
					}
					return;
				}
				default: {
					final MainFragment mainFragment = (MainFragment) target;
					Intrinsics.checkNotNullParameter(mainFragment, "this$0");
					Intent intent2 = new Intent(mainFragment.requireContext(), RemoveAdsActivity.class);
					intent2.putExtra("key", "mainmenu");
					mainFragment.startActivity(intent2);
				}
			}
		}

		// Passes a checked exception on unchanged, without wrapping it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The cast to T is unchecked and erased, so the original exception object is thrown.
			// The RuntimeException return type only lets callers write throw rethrow(e).
			throw (T) thrown;
		}
	}
