package com.example.smartswitchfahadnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.core.app.NotificationCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dismiss broadcast cancels the notification named by its extra, and only that one. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDismissReceiverTest {

    @Test
    public void dismissCancelsOnlyTheNamedNotification() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification needs an existing channel in order to be posted.
        manager.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new NotificationCompat.Builder(app, "c")
                .setSmallIcon(android.R.drawable.stat_notify_sync).setContentTitle("t").build();
        // Two ids carry the same notification, so the receiver can only tell them apart by id.
        manager.notify(7, notification);
        manager.notify(8, notification);

        // Sent as the app would: an explicit broadcast to the receiver declared in the manifest.
        app.sendBroadcast(new Intent(app, NotificationDismissReceiver.class).putExtra("notification_id", 7));
        // Broadcasts are delivered on the main looper; idling runs onReceive.
        shadowOf(Looper.getMainLooper()).idle();
        // Only id 8 remains.
        assertEquals(1, shadowOf(manager).size());
        assertEquals(null, shadowOf(manager).getNotification(7));

        // Without the extra nothing is cancelled.
        app.sendBroadcast(new Intent(app, NotificationDismissReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1: id 8 is untouched.
        assertEquals(1, shadowOf(manager).size());
    }
}
