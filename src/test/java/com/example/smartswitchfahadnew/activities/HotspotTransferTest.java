/*
 * Drives the hotspot transfer end to end under Robolectric and checks how the receiving side
 * handles broken streams. The first test runs the sender screen, fakes the platform's hotspot
 * start, scans the QR bitmap back with ZXing and hands the result to the receiver screen. It then
 * inspects the Wi-Fi network request the receiver registers and fakes the join so
 * FileReceivingActivity takes over. The stream tests open a loopback ServerSocket, release the
 * accepted end into SocketProvider.socketPool, write to or close the other end, and then build
 * FileReceivingActivity, which reads from that pool. Shared state is static: the path lists and
 * the send history book are reset before each test, and received files land in one folder on
 * external storage.
 */
package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkRequest;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.files.FileUtils;
import app.listeners.LocalHotspotCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import io.paperdb.Paper;
import java.io.DataOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import sockets.SocketProvider;

/** Hotspot transfer; the receiver reads the sender's QR code and joins over loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HotspotTransferTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Folder the receiving screen saves into; the tests read received files from it and look next
     * to it for anything written outside.
     */
    private final File received = new File(Environment.getExternalStorageDirectory(), "SmartSwitchSplendid");

    @Before
    public void setUp() {
        // Paper needs initialising before a book is used; the history is emptied so the one-record
        // check counts only this test's send, and the static path lists don't carry over from
        // earlier tests.
        Paper.init(app);
        Paper.book("data_history_send").destroy();
        FileUtils.pendingPaths.clear();
        FileUtils.tempPaths.clear();
    }

    private HotSpotNewOrReceiverActivity receiverScreen() {
        // setup() takes the screen through create, start and resume, so its views and listeners
        // exist before handleResult is called.
        return Robolectric.buildActivity(HotSpotNewOrReceiverActivity.class, new Intent(app, HotSpotNewOrReceiverActivity.class)
                .putExtra("sendingType", "SmartSwitch").putExtra("methodType", "HotSpot").putExtra("userType", "Receiver")).setup().get();
    }

    /**
     * Reads the pixels back from the dialog's ImageView and decodes them with ZXing; real pixel
     * data here depends on the class's NATIVE graphics mode.
     */
    private static Result scan(ImageView qr) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
    }

    private static Map<ConnectivityManager.NetworkCallback, Object> requests() {
        // The shadow keeps registered network callbacks in a static map, read by reflection: one
        // entry per request the receiver made.
        return ReflectionHelpers.getStaticField(ShadowConnectivityManager.class, "networkCallbacks");
    }

    @Test
    public void receiverScansTheQrCodeJoinsTheHotspotAndGetsTheFiles() throws Exception {
        byte[] photo = new byte[150_000];
        // Fixed seed 2 gives the same 150,000 bytes every run; they are compared byte for byte
        // after the transfer.
        new Random(2).nextBytes(photo);
        File picked = new File(app.getCacheDir(), "photo.jpg");
        Files.write(picked.toPath(), photo);
        // Added before the sender screen is built, because sendFiles reads FileUtils.pendingPaths
        // once the receiver connects.
        FileUtils.pendingPaths.add(picked.getAbsolutePath());

        HotSpotOldOrSenderActivity sender = Robolectric.buildActivity(HotSpotOldOrSenderActivity.class,
                new Intent(app, HotSpotOldOrSenderActivity.class).putExtra("sendingType", "SmartSwitch")
                        .putExtra("methodType", "HotSpot").putExtra("userType", "Sender")).setup().get();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The reservation is built from this configuration, so this name and passphrase are what
        // the QR code carries and the receiver's request must show.
        SoftApConfiguration softAp = new SoftApConfiguration.Builder().setSsid("AndroidShare_1234")
                .setPassphrase("secretpw1", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        // The platform reports the local-only hotspot as started.
        new LocalHotspotCallback(sender).onStarted(wifi.new LocalOnlyHotspotReservation(softAp));
        // Runs the work posted to the main looper, so the QR dialog is up before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sender.connectionDialog.isShowing());
        Result code = scan(sender.connectionDialog.findViewById(R.id.ivQrCode));
        assertEquals(BarcodeFormat.QR_CODE, code.getBarcodeFormat());

        HotSpotNewOrReceiverActivity receiver = receiverScreen();
        // Fed the decoded Result as if the camera had read it; exactly one network request must
        // follow.
        receiver.handleResult(code);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requests().size());
        // The map value holds the request in a field named "request", read by reflection.
        NetworkRequest request = ReflectionHelpers.getField(requests().values().iterator().next(), "request");
        WifiNetworkSpecifier specifier = (WifiNetworkSpecifier) request.getNetworkSpecifier();
        assertEquals("AndroidShare_1234", specifier.ssidPatternMatcher.getPath());
        // WifiConfiguration keeps an ASCII passphrase wrapped in double quotes, so "secretpw1" is
        // expected quoted.
        assertEquals("\"secretpw1\"", specifier.wifiConfiguration.preSharedKey);

        // Joined: the sender owns the hotspot, so it is the gateway (here 127.0.0.1, as the platform's int).
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        // Set before onAvailable, so the gateway is already in place when the receiver looks up
        // the sender's address after joining.
        shadowOf(wifi).setDhcpInfo(dhcp);
        for (ConnectivityManager.NetworkCallback callback : requests().keySet()) {
            // Every registered callback is told a network (shadow id 7) is available, standing for
            // the join completing.
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }
        // A one-element array lets the lambda store the intent, as Java lambdas capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        WifiDirectTransferTest.waitFor(() -> (next[0] = shadowOf(receiver).getNextStartedActivity()) != null);
        assertEquals(FileReceivingActivity.class.getName(), next[0].getComponent().getClassName());
        FileReceivingActivity receiving = Robolectric.buildActivity(FileReceivingActivity.class, next[0]).setup().get();
        // Waits until both sides are done: the receiver's done view shows and the sender's button
        // reads "Completed".
        WifiDirectTransferTest.waitFor(() -> receiving.getBinding().doneView.getVisibility() == View.VISIBLE
                && sender.btnCancelOrCompleted.getText().toString().equals("Completed"));

        // The file arrives under its name alone in the receive folder, with every byte intact.
        assertArrayEquals(photo, Files.readAllBytes(new File(received, "photo.jpg").toPath()));
        assertEquals("1 Received", receiving.getBinding().countText.getText().toString());
        assertEquals(1, Paper.book("data_history_send").getAllKeys().size());
        Dialog done = ShadowDialog.getLatestDialog();
        // Tapping Done in the latest dialog must take the sender back to the main menu.
        done.findViewById(R.id.tvDone).performClick();
        assertEquals(MainMenuActivity.class.getName(), shadowOf(sender).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSenderThatHangsUpBeforeTheCountIsShownAsAFailedReceive() throws Exception {
        // Port 0 picks a free port, and a backlog of 1 lets the client's connect finish before
        // accept is called.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Socket sendingPhone = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            // The accepted end goes into the static pool, from which FileReceivingActivity takes
            // its socket.
            SocketProvider.socketPool.release(server.accept());
            // Closed before a single byte is written, so the receiver meets end of stream while
            // still expecting the stream header.
            sendingPhone.close();
            FileReceivingActivity receiving = Robolectric.buildActivity(FileReceivingActivity.class,
                    new Intent(app, FileReceivingActivity.class).putExtra("sendingType", "SmartSwitch")).setup().get();
            // Waits for the receive job to end, then checks the snackbar text and that the done
            // view never appeared.
            WifiDirectTransferTest.waitFor(() -> !receiving.getJob().isActive());
            TextView shown = receiving.findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals("Receiving failed: the other phone disconnected", shown.getText().toString());
            assertEquals(View.GONE, receiving.getBinding().doneView.getVisibility());
        }
    }

    @Test
    public void aHotspotThatFailsToStartIsReported() {
        HotSpotOldOrSenderActivity sender = Robolectric.buildActivity(HotSpotOldOrSenderActivity.class,
                new Intent(app, HotSpotOldOrSenderActivity.class).putExtra("userType", "Sender")).setup().get();
        // Stands for the platform refusing to start the hotspot.
        new LocalHotspotCallback(sender).onFailed(WifiManager.LocalOnlyHotspotCallback.ERROR_INCOMPATIBLE_MODE);
        assertEquals("Could not start the hotspot", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeThatIsNotTheSendersJsonJoinsNothing() {
        HotSpotNewOrReceiverActivity receiver = receiverScreen();
        // A QR code holding a URL instead of the sender's JSON: no network request may follow and
        // the screen stays open.
        receiver.handleResult(new Result("https://example.com", null, null, BarcodeFormat.QR_CODE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, requests().size());
        assertFalse(receiver.isFinishing());
    }

    /** The stream: file count, then per file its path (writeUTF), its length (a long) and its bytes. */
    @Test
    public void receivedFilesKeepOnlyTheirNameAndASenderThatHangsUpLeavesNoPartFile() throws Exception {
        byte[] first = "first file".getBytes();
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Socket sendingPhone = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            SocketProvider.socketPool.release(server.accept());
            // Header and count go out the same way sendFiles writes them, so the receiver opens
            // this stream as it would a real sender's.
            ObjectOutputStream out = new ObjectOutputStream(sendingPhone.getOutputStream());
            // Three files are announced but only the first arrives whole.
            new DataOutputStream(out).writeInt(3);
            out.writeUTF("/storage/emulated/0/DCIM/first.txt");
            out.writeLong(first.length);
            out.write(first);
            // A path ending in ".." has no usable file name; its six bytes must not be saved
            // anywhere, checked below as no "escape" beside the receive folder.
            out.writeUTF("/storage/emulated/0/DCIM/..");
            out.writeLong(6);
            out.write("escape".getBytes());
            out.writeUTF("/storage/emulated/0/DCIM/third.txt");
            // Declares 100 bytes but only 3 follow before the socket closes.
            out.writeLong(100);
            out.write("thi".getBytes());
            out.flush();
            sendingPhone.close(); // gone in the middle of the third file's bytes

            FileReceivingActivity receiving = Robolectric.buildActivity(FileReceivingActivity.class,
                    new Intent(app, FileReceivingActivity.class).putExtra("sendingType", "SmartSwitch")).setup().get();
            WifiDirectTransferTest.waitFor(() -> receiving.getBinding().doneView.getVisibility() == View.VISIBLE);
            assertArrayEquals(first, Files.readAllBytes(new File(received, "first.txt").toPath()));
            // The cut-off file leaves neither itself nor a ".part" file behind, and the count
            // shows only the first file.
            assertFalse(new File(received, "third.txt").exists());
            assertFalse(new File(received, "third.txt.part").exists());
            assertFalse(new File(received.getParentFile(), "escape").exists());
            assertEquals("1 Received", receiving.getBinding().countText.getText().toString());
        }
    }
}
