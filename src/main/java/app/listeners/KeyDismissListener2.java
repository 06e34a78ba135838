/*
 * Shared, stateless key listener that dismisses a dialog when the back key is pressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

	public final class KeyDismissListener2 implements DialogInterface.OnKeyListener {
		public static final KeyDismissListener2 instance;
		static {
			KeyDismissListener2 keyDismissListener2 = new KeyDismissListener2();
			instance = keyDismissListener2;
		}
		@Override // android.content.DialogInterface.OnKeyListener
		public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
			// 4 is the back key.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				dialogInterface.dismiss();
			}
			// Returning false leaves the key unconsumed, so the dialog's own key handling still
			// runs.
			return false;
		}
	}
