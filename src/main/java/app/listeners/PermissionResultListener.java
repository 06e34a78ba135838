/*
 * Two shared callbacks that do nothing, for places that need a FilePathListener or an
 * ActivityResultCallback but must not react. The two instances behave the same and differ only in
 * identity.
 */
package app.listeners;

import androidx.activity.result.ActivityResultCallback;

import listener.FilePathListener;

	public final class PermissionResultListener implements FilePathListener, ActivityResultCallback {
		public static final PermissionResultListener altInstance;
		public static final PermissionResultListener instance;
		static {
			PermissionResultListener permissionResultListener = new PermissionResultListener();
			instance = permissionResultListener;
			PermissionResultListener permissionResultListener2 = new PermissionResultListener();
			altInstance = permissionResultListener2;
		}
		@Override
		public void onFileClick(String s) {
			// The path is not used here.
		}

		@Override
		public void onActivityResult(Object obj) {
			// The result is not used here.
		}
	}
