package app.listeners;

import androidx.activity.result.b_2;

import app.callbacks.FilePathListener;

	/**
	 * Does nothing on either call; the two shared instances serve callers that need a listener but
	 * not its result.
	 */
	public final class PermissionResultListener implements FilePathListener, b_2 {
		public static final PermissionResultListener altInstance;
		public static final PermissionResultListener instance;
		static {
			PermissionResultListener permissionResultListener = new PermissionResultListener();
			instance = permissionResultListener;
			PermissionResultListener permissionResultListener2 = new PermissionResultListener();
			altInstance = permissionResultListener2;
		}
		@Override
		public void onPathReceived(String s) {
			// The path is not used here.
		}

		@Override
		public void i(Object obj) {
			// The result is not used here.
		}
	}
