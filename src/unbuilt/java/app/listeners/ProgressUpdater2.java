package app.listeners;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

	public final class ProgressUpdater2 implements Runnable {
		public final WifiScanActivity activity;
		public final int index;
		public final rd.l_2 progress;
		@Override
		public final void run() {
			WifiScanActivity activity = this.activity;
			// index is zero-based, so the first item is shown as "1 Sending".
			activity.getBinding().sendingCountText.setText((this.index + 1) + " Sending");
			// The long value in progress.t is cut to int; the bar's own range sets its limits.
			activity.getBinding().progressBar.setProgress((int) this.progress.t);
		}

		public ProgressUpdater2(WifiScanActivity activity, int index, rd.l_2 progress) {
			this.activity = activity;
			this.index = index;
			this.progress = progress;
		}

	}
