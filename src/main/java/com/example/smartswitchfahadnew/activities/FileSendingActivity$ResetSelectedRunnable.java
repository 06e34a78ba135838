/*
 * Runnable the marquee cycle posts 10 s after each start; it deselects the header text, so the
 * marquee stops until the next 14 s restart.
 */
package com.example.smartswitchfahadnew.activities;

public final class FileSendingActivity$ResetSelectedRunnable implements Runnable {
    public final FileSendingActivity activity;

    public FileSendingActivity$ResetSelectedRunnable(FileSendingActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public final void run() {
        activity.getBinding().headerText.setSelected(false);
    }
}
