package app.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import app.files.DebouncedClickListener
import app.files.FileUtils
import com.example.smartswitchfahadnew.activities.SelectMethodActivity
import model.ContactItem

/**
 * Click helpers for the send tabs.
 */
object ClickUtils {
    /** Sets a click listener that ignores taps within [interval] ms of the last accepted one. */
    fun View.setDebouncedClickListener(interval: Long = 1000L, onClick: () -> Unit) {
        // Each call makes its own listener, so the interval applies per view.
        setOnClickListener(DebouncedClickListener(interval, onClick))
    }

    /**
     * Sends the given contacts: their keys become the pending paths and the method chooser opens
     * as a file-sharing sender.
     */
    fun sendToNextScreen(activity: Activity, items: List<ContactItem>) {
        // Cleared first so earlier selections are not sent along; an empty list leaves nothing
        // pending.
        FileUtils.pendingPaths.clear()
        for (item in items) {
            // Contacts are queued by their key.
            FileUtils.pendingPaths.add(item.key)
        }
        activity.startActivity(
            Intent(activity, SelectMethodActivity::class.java)
                .putExtra("sendingType", "FileSharing")
                .putExtra("userType", "Sender")
        )
    }
}
