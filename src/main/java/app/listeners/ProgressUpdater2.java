/*
 * Runnable that writes one step of send progress to the WiFi scan screen: the sending counter text
 * and the progress bar value.
 */
package app.listeners;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

	public final class ProgressUpdater2 implements Runnable {
		public final WifiScanActivity activity;
		public final int index;
		/**
		 * A holder read when run() executes, so the bar shows the value current at that moment,
		 * not the value when this object was built.
		 */
		public final kotlin.jvm.internal.Ref.DoubleRef progress;
		@Override
		public final void run() {
			WifiScanActivity activity = this.activity;
			// index is zero-based, so index 0 shows "1 Sending".
			activity.getBinding().sendingCountText.setText((this.index + 1) + " Sending");
			// The percentage is cut to int; the bar's own range sets its limits.
			activity.getBinding().progressBar.setProgress((int) this.progress.element);
		}

		public ProgressUpdater2(WifiScanActivity activity, int index, kotlin.jvm.internal.Ref.DoubleRef progress) {
			this.activity = activity;
			this.index = index;
			this.progress = progress;
		}

	}
