/*
 * Runs a Wi-Fi Direct file transfer end to end under Robolectric, with the sending and receiving
 * activities in one process and their sockets on loopback. setUp resets the permissions, the
 * location providers, the "data_history_send" Paper book and the static FileUtils path lists
 * before each test. Each test queues files with pick and builds WifiScanActivity in a role with
 * scan. It then connects either with faked P2P connection info and a broadcast, or by putting a
 * ready socket into SocketProvider.socketPool and calling WifiScanSuccessListener.onSuccess.
 * Because the transfer runs off the main thread, waitFor polls between main-looper idles before
 * the bytes, counts, history and navigation are checked.
 */
package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.files.FileUtils;
import app.listeners.WifiPeerListener;
import app.listeners.WifiScanSuccessListener;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import io.paperdb.Paper;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import sockets.SocketProvider;

/** Wi-Fi Direct transfer, both phones in this process over loopback. */
@RunWith(RobolectricTestRunner.class)
public class WifiDirectTransferTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Registers the TedPermission content provider under its package-scoped authority so that
        // library's permission flow can run inside Robolectric.
        Robolectric.setupContentProvider(TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both location providers are switched on so any location-enabled check made by the
        // activities sees location as on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Paper.init(app);
        // The history book and FileUtils lists persist across tests in one JVM, so they are
        // emptied here; the tests assert exact key counts and list contents.
        Paper.book("data_history_send").destroy();
        FileUtils.pendingPaths.clear();
        FileUtils.tempPaths.clear();
    }

    /**
     * Polls at most 400 times with 25 ms sleeps, about 10 seconds, idling the main looper each
     * pass so UI updates posted from worker threads run. It does not fail on timeout, so the
     * caller's next assertions fail instead. The final idle flushes tasks posted after the
     * condition turned true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes the file into the cache dir and appends its absolute path to pendingPaths, the send
     * queue. The File is returned so a caller can delete it after queueing.
     */
    private File pick(String name, byte[] content) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content);
        FileUtils.pendingPaths.add(file.getAbsolutePath());
        return file;
    }

    /**
     * Builds the activity through its full lifecycle, with only the userType extra differing
     * between the two roles.
     */
    private WifiScanActivity scan(String userType) {
        return Robolectric.buildActivity(WifiScanActivity.class, new Intent(app, WifiScanActivity.class)
                .putExtra("sendingType", "SmartSwitch").putExtra("methodType", "WifiString")
                .putExtra("userType", userType)).setup().get();
    }

    /**
     * Both roles get loopback as the group owner address, so the non-owner's connection reaches
     * the owner in this same process.
     */
    private static WifiP2pInfo info(boolean owner) {
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.isGroupOwner = owner;
        info.groupOwnerAddress = InetAddress.getLoopbackAddress();
        return info;
    }

    @Test
    public void pickedFilesArriveOnTheReceiverAndDoneGoesBackToTheMenu() throws Exception {
        // 300,000 bytes from a fixed seed of 1, so the content is the same on every run and spans
        // many reads.
        byte[] blob = new byte[300_000];
        new Random(1).nextBytes(blob);
        pick("hello.txt", "hello world".getBytes());
        pick("blob.bin", blob);
        pick("notes.pdf", "%PDF-1.4".getBytes());
        // gone.txt stays in the queue but no longer exists; the later counts of 3 show that the
        // transfer skips it.
        pick("gone.txt", "deleted after it was picked".getBytes()).delete();
        WifiScanActivity receiverScan = scan("Receiver");
        WifiScanActivity sender = scan("Sender");
        assertEquals(" Sender", sender.getBinding().statusText.getText().toString());

        // The platform reports a peer; the sender taps it to connect.
        WifiP2pDevice peer = new WifiP2pDevice();
        peer.deviceName = "Receiver phone";
        peer.deviceAddress = "02:00:00:00:00:01";
        ArrayList<WifiP2pDevice> devices = new ArrayList<>();
        devices.add(peer);
        // (WifiDirectReceiver asks requestPeers for them, which Robolectric's WifiP2pManager does not serve.)
        new WifiPeerListener(sender).onPeersAvailable(new WifiP2pDeviceList(devices));
        // Idles so the adapter update that the listener posts to the main thread runs before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sender.getBinding().resultsList;
        // A RecyclerView here has no window to size it, so it is measured and laid out at
        // 1080x1920 by hand. Without this, findViewHolderForAdapterPosition(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDeviceName).performClick();
        // Tapping the peer first routes through TedPermissionActivity; running it delivers the
        // permission result, after which the connect config holds the peer address.
        Intent ask = shadowOf(sender).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
        Robolectric.buildActivity(TedPermissionActivity.class, ask).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:00:00:00:00:01", sender.wifiP2pConfig.deviceAddress);

        // The group forms: the receiver is its owner; each phone learns that from its own channel.
        WifiP2pManager manager = (WifiP2pManager) app.getSystemService(Context.WIFI_P2P_SERVICE);
        // Connection info is keyed by channel, so each activity learns its own role, owner or not,
        // from the same manager.
        shadowOf(manager).setConnectionInfo(receiverScan.channel, info(true));
        shadowOf(manager).setConnectionInfo(sender.channel, info(false));
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 13, 0, true, NetworkInfo.State.CONNECTED);
        // The broadcast reaches both registered activities, which then request connection info
        // from their own channels.
        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, connected));

        // A one-element array lets the lambda keep the intent it found, because
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(receiverScan).getNextStartedActivity()) != null);
        assertEquals(FileReceivingActivity.class.getName(), next[0].getComponent().getClassName());
        FileReceivingActivity receiver = Robolectric.buildActivity(FileReceivingActivity.class, next[0]).setup().get();
        // Both sides must finish: the receiver shows doneView and the sender's count text ends in
        // "Sent".
        waitFor(() -> receiver.getBinding().doneView.getVisibility() == View.VISIBLE
                && sender.getBinding().sendingCountText.getText().toString().endsWith("Sent"));

        File dir = new File(Environment.getExternalStorageDirectory(), "SmartSwitchSplendid");
        assertArrayEquals("hello world".getBytes(), Files.readAllBytes(new File(dir, "hello.txt").toPath()));
        assertArrayEquals(blob, Files.readAllBytes(new File(dir, "blob.bin").toPath()));
        assertArrayEquals("%PDF-1.4".getBytes(), Files.readAllBytes(new File(dir, "notes.pdf").toPath()));
        assertEquals("3 Received", receiver.getBinding().countText.getText().toString());
        assertEquals("3 Sent", sender.getBinding().sendingCountText.getText().toString());
        // One history entry for each file actually sent; gone.txt adds none.
        assertEquals(3, Paper.book("data_history_send").getAllKeys().size());

        receiver.findViewById(R.id.btnDone).performClick();
        assertEquals(MainMenuActivity.class.getName(), shadowOf(receiver).getNextStartedActivity().getComponent().getClassName());
        // priceText is the sender's way back to the menu once sending ends.
        sender.getBinding().priceText.performClick();
        assertEquals(MainMenuActivity.class.getName(), shadowOf(sender).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReceiverThatHangsUpIsNotReportedAsASuccessfulSend() throws Exception {
        // Two 2,000,000-byte files, so the sender still has data left to write after the peer has
        // already closed.
        byte[] big = new byte[2_000_000];
        pick("a.bin", big);
        pick("b.bin", big);
        WifiScanActivity sender = scan("Sender");
        // Port 0 picks a free port; the backlog of 1 is enough for the single connection made
        // here.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Socket mine = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            server.accept().close(); // the receiving phone closes at once
            // Putting the client socket in the pool gives the sender a ready connection, so
            // onSuccess starts sending without a real Wi-Fi Direct link.
            SocketProvider.socketPool.release(mine);
            new WifiScanSuccessListener(sender).onSuccess();
            waitFor(() -> sender.sendingJob.isCompleted());
        }
        assertNotEquals("2 Sent", sender.getBinding().sendingCountText.getText().toString());
        // After the failure the exit control is still shown, and no file is written to history.
        assertEquals(View.VISIBLE, sender.getBinding().priceText.getVisibility());
        assertEquals(0, Paper.book("data_history_send").getAllKeys().size());
    }

    @Test
    public void cancellingASendMidwayGoesHomeAndTheReceiverKeepsOnlyWholeFiles() throws Exception {
        pick("first.txt", "first".getBytes());
        // 40,000,000 bytes is more than loopback buffers hold while nothing reads, so the sender
        // blocks partway through this file.
        pick("huge.bin", new byte[40_000_000]);
        WifiScanActivity sender = scan("Sender");
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Socket mine = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            Socket theirs = server.accept(); // the receiving phone does not read yet: the big file stalls
            SocketProvider.socketPool.release(mine);
            new WifiScanSuccessListener(sender).onSuccess();
            // The first history entry shows first.txt was sent; the sleep and idle let huge.bin
            // start before the job is checked as active.
            waitFor(() -> Paper.book("data_history_send").getAllKeys().size() == 1);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("still sending", sender.sendingJob.isActive());

            // Back press opens a confirm dialog; its Yes button cancels the job and leaves for the
            // main menu.
            sender.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
            waitFor(() -> sender.sendingJob.isCompleted());
            assertTrue(sender.isFinishing());
            assertEquals(MainMenuActivity.class.getName(), shadowOf(sender).getNextStartedActivity().getComponent().getClassName());
            assertNotEquals("2 Sent", sender.getBinding().sendingCountText.getText().toString());
            assertEquals(1, Paper.book("data_history_send").getAllKeys().size());

            // The receiving phone now reads what got through before the cancel.
            SocketProvider.socketPool.release(theirs);
            // The receiver is built directly, with no scan step, and takes the pooled socket
            // released just above.
            FileReceivingActivity receiver = Robolectric.buildActivity(FileReceivingActivity.class, new Intent(app, FileReceivingActivity.class)
                    .putExtra("sendingType", "SmartSwitch").putExtra("userType", "Receiver")).setup().get();
            waitFor(() -> !receiver.getJob().isActive());
            File dir = new File(Environment.getExternalStorageDirectory(), "SmartSwitchSplendid");
            assertArrayEquals("first".getBytes(), Files.readAllBytes(new File(dir, "first.txt").toPath()));
            // The cut-off huge.bin must not be left on disk; only fully received files remain.
            assertFalse("no half-written file", new File(dir, "huge.bin").exists());
            assertEquals("1 Received", receiver.getBinding().countText.getText().toString());
            // tempPaths ends holding only the name of the one complete file.
            assertEquals(java.util.Collections.singletonList("first.txt"), FileUtils.tempPaths);
        }
    }
}
