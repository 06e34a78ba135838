/*
 * Walks the phone clone flow from the main menu through category selection to the send screens,
 * and checks the view model's size formatting and document scan. Before each test storage() writes
 * a fake external storage, a 1536-byte PDF and a 99-byte MP3 in Documents plus a 4096-byte APK
 * backing an installed package. openSender clicks through the menu and role screens to the file
 * picker. Helpers click a view and return the activity it started, read texts and sample the
 * compress marker's colour, while waitFor alternates looper time with real sleeps so worker
 * threads and debounced updates can finish. The last test adds fake contacts and media providers,
 * sends over a loopback socket pair through the shared socket pool and reads the result back as
 * the receiver.
 */
package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import app.listeners.WifiScanSuccessListener;
import app.files.FileUtils;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;
import melsaren.viewmodel.MelsaRenViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import sockets.SocketProvider;

/** Phone clone: sender or receiver, the categories chosen into FileUtils.pendingPaths, then on to the send path. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCloneTest {
    private File doc;
    private File apk;

    private static File write(File file, int bytes) throws IOException {
        // Creates missing parent folders and fills the file with the given number of zero bytes;
        // the file is returned so callers can keep its path.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** Runs the main looper (timers, debouncer) while the app's worker threads finish. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 200 ms looper time plus 50 ms real sleep, about 5 s real and 20 s
        // looper time; it gives up without failing, so callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // A last idle runs whatever the finished workers posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity, int id) {
        // Clicks, runs the posted work and returns the next started activity, or null when the
        // click started none.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int marker(Activity activity) {
        Drawable drawable = ((ImageView) activity.findViewById(R.id.compressSelectedIcon)).getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return 0; // Glide hands the loaded shape over as a bitmap
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Samples the marker's centre pixel; 0 means no bitmap has been loaded into it yet.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Before
    public void storage() throws IOException {
        // The manifest's provider, created at app start on a phone, hands the view model its context.
        Robolectric.setupContentProvider(TedPermissionProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".tedpermissionprovider");
        // Read access lets the picker's scans list the files written below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        File root = Environment.getExternalStorageDirectory();
        // 1536 bytes is 1536 / 1024 = 1.5 KiB, the figure the selection label and the view model
        // test expect.
        doc = write(new File(root, "Documents/report.pdf"), 1536);
        // Lies in Documents yet the expected count stays "Documents (1)", so only the PDF is
        // scanned as a document.
        write(new File(root, "Documents/notes.mp3"), 99);
        apk = write(new File(root, "apks/game.apk"), 4096);
        // An installed package whose sourceDir is the APK above, so picking apps puts that path
        // into pendingPaths.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
    }

    private SelectMelsaRenFilesActivity openSender() throws InterruptedException {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent clone = next(menu, R.id.melsaRen);
        SenderOrReceiverActivity role = Robolectric.buildActivity(SenderOrReceiverActivity.class, clone).setup().get();
        // The receiver button is tried first and must lead to the method screen as "Receiver";
        // then the sender button opens the file picker.
        Intent receiver = next(role, R.id.btnReceiver);
        assertEquals(SelectMethodActivity.class.getName(), receiver.getComponent().getClassName());
        assertEquals("Receiver", receiver.getStringExtra("userType"));
        Intent sender = next(role, R.id.btnSender);
        SelectMelsaRenFilesActivity select = Robolectric.buildActivity(SelectMelsaRenFilesActivity.class, sender).setup().get();
        // Waits until the document scan has shown its count and more than one app is listed, so
        // later clicks act on loaded categories.
        waitFor(() -> text(select, R.id.cbDocuments).equals("Documents (1)") && select.viewModel.apps.size() > 1);
        return select;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void senderPicksDocumentsAndGoesOnToSendAsSender() throws InterruptedException {
        SelectMelsaRenFilesActivity select = openSender();
        assertEquals("Documents (1)", text(select, R.id.cbDocuments));
        select.findViewById(R.id.cbDocuments).performClick();
        waitFor(() -> FileUtils.pendingPaths.contains(doc.getPath()));
        // Compared as sets: the document is the one and only pending path.
        assertEquals(new HashSet<>(Arrays.asList(doc.getPath())), new HashSet<>(FileUtils.pendingPaths));
        assertTrue(text(select, R.id.tvSelected), text(select, R.id.tvSelected).startsWith("Selected: 1.5 KiB"));

        Intent show = next(select, R.id.btnNext);
        ShowDataToSendSmartSwitchActivity summary = Robolectric.buildActivity(ShowDataToSendSmartSwitchActivity.class, show).setup().get();
        assertEquals("1 items selected to send", text(summary, R.id.tvSummary));
        // Compress: the marker shows checked after one tap, unchecked again after the second.
        for (int color : new int[] {0xFF1E88E5, Color.WHITE}) {
            summary.findViewById(R.id.compressIcon).performClick();
            waitFor(() -> marker(summary) == color);
            assertEquals(color, marker(summary));
        }
        // Send leads on to the method screen carrying the sender role and the sending type.
        Intent method = next(summary, R.id.btnSend);
        assertEquals(SelectMethodActivity.class.getName(), method.getComponent().getClassName());
        assertEquals("Sender", method.getStringExtra("userType"));
        assertEquals("SmartSwitch", method.getStringExtra("sendingType"));
    }

    @Test
    public void quickTogglesOfTwoCategoriesKeepBothAndUncheckingRemoves() throws InterruptedException {
        SelectMelsaRenFilesActivity select = openSender();
        // With nothing picked, Next starts no activity and shows a toast instead.
        assertNull("nothing selected: Next stays", next(select, R.id.btnNext));
        assertEquals("Please select something to send", ShadowToast.getTextOfLatestToast());

        // Two taps back to back; both categories must end up pending.
        select.findViewById(R.id.cbDocuments).performClick();
        select.findViewById(R.id.cbApps).performClick();
        // More than two entries means the app paths, more than one as openSender waited for,
        // landed beside the document.
        waitFor(() -> FileUtils.pendingPaths.size() > 2);
        assertTrue(FileUtils.pendingPaths.toString(), FileUtils.pendingPaths.contains(doc.getPath()));
        assertTrue(FileUtils.pendingPaths.contains(apk.getPath()));

        // A second tap unchecks documents and removes only its path; the app entries stay.
        select.findViewById(R.id.cbDocuments).performClick();
        waitFor(() -> !FileUtils.pendingPaths.contains(doc.getPath()));
        assertFalse(FileUtils.pendingPaths.contains(doc.getPath()));
        assertTrue(FileUtils.pendingPaths.contains(apk.getPath()));
    }

    @Test
    public void viewModelSizesAndCounts() {
        MelsaRenViewModel model = new MelsaRenViewModel();
        // By the bytes: 900 stays in bytes; 1536 / 1024 = 1.5 gives "1.5 KiB"; 1500 / 1000 = 1.5
        // gives "1.5 kB"; 2 << 20 = 2,097,152 gives "2.0 MiB".
        assertEquals("900 B", MelsaRenViewModel.formatFileSize(model, 900, false, 2));
        assertEquals("1.5 KiB", MelsaRenViewModel.formatFileSize(model, 1536, true, 2));
        assertEquals("1.5 kB", MelsaRenViewModel.formatFileSize(model, 1500, true, 0));
        assertEquals("2.0 MiB", MelsaRenViewModel.formatFileSize(model, 2L << 20, false, 0));

        // Only report.pdf counts: one document of 1536 bytes, the MP3 beside it left out.
        model.scanDocuments(Environment.getExternalStorageDirectory());
        assertEquals(1, model.documents.size());
        assertEquals(1536, model.documentsSize);
    }

    /** The phone's contacts and media providers: two contacts, two photos on external storage. */
    public static class PhoneData extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes the caller's projection and addRow needs one value per column:
            // three for contacts (id, name, number), four for images (id, name, path, size); any
            // other URI gets an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("com.android.contacts".equals(uri.getAuthority())) {
                // The numbers contain a space; the exported VCF must hold them as digits only,
                // e.g. "555 1234" becomes "5551234".
                cursor.addRow(new Object[]{1, "Ann", "555 1234"});
                cursor.addRow(new Object[]{2, "Anne-Marie Roux", "555 9876"});
            } else if (uri.getPath().contains("images")) {
                File root = Environment.getExternalStorageDirectory();
                cursor.addRow(new Object[]{1, "one.jpg", new File(root, "DCIM/one.jpg").getPath(), 300});
                cursor.addRow(new Object[]{2, "two.jpg", new File(root, "DCIM/two.jpg").getPath(), 500});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactsAndPhotosTurnedOnReachTheReceiverAndTurnedOffCategoriesStayBehind() throws Exception {
        // One provider class serves both authorities; query tells the requests apart.
        Robolectric.setupContentProvider(PhoneData.class, "com.android.contacts");
        Robolectric.setupContentProvider(PhoneData.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        File root = Environment.getExternalStorageDirectory();
        // Sizes match the cursor rows, 300 and 500 zero bytes, so the photos can actually be read
        // and sent.
        write(new File(root, "DCIM/one.jpg"), 300);
        write(new File(root, "DCIM/two.jpg"), 500);
        // This class's setup doesn't clear tempPaths, so it is cleared here so that nothing left
        // from an earlier test reaches this send.
        FileUtils.tempPaths.clear();
        SelectMelsaRenFilesActivity select = openSender();
        waitFor(() -> text(select, R.id.cbContacts).equals("Contacts (2)") && text(select, R.id.cbImages).equals("Photos (2)"));
        assertEquals("Contacts (2)", text(select, R.id.cbContacts));
        assertEquals("Photos (2)", text(select, R.id.cbImages));
        select.findViewById(R.id.cbContacts).performClick();
        select.findViewById(R.id.cbImages).performClick();
        // Four entries: two contacts and two photo paths.
        waitFor(() -> FileUtils.pendingPaths.size() == 4);

        ShowDataToSendSmartSwitchActivity summary = Robolectric.buildActivity(ShowDataToSendSmartSwitchActivity.class, next(select, R.id.btnNext)).setup().get();
        Intent method = next(summary, R.id.btnSend);
        // Location and nearby-Wi-Fi permissions plus enabled location providers let the Wi-Fi
        // Direct button go on to scanning.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES");
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        SelectMethodActivity methods = Robolectric.buildActivity(SelectMethodActivity.class, method).setup().get();
        Robolectric.buildActivity(TedPermissionActivity.class, next(methods, R.id.wifiDirectButton)).setup(); // granted already
        shadowOf(Looper.getMainLooper()).idle();
        // After the permission screen the method screen must start WifiScanActivity in the sender
        // role.
        Intent wifi = shadowOf(methods).getNextStartedActivity();
        assertEquals(WifiScanActivity.class.getName(), wifi.getComponent().getClassName());
        WifiScanActivity sender = Robolectric.buildActivity(WifiScanActivity.class, wifi).setup().get();
        assertEquals("Sender", sender.userType);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The client end goes into the pool for the sender while the accepted end is held
            // back, so the sender takes the right socket; that end is released for the receiver
            // only after the send completed.
            SocketProvider.socketPool.release(new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort()));
            Socket theirs = server.accept();
            // Stands for a successful connection, which starts the send job.
            new WifiScanSuccessListener(sender).onSuccess();
            waitFor(() -> sender.sendingJob.isCompleted());
            // Two photos plus the contacts as one VCF make 3 files.
            assertEquals("3 Sent", sender.getBinding().sendingCountText.getText().toString());
            // The sender has already finished; its bytes wait in the loopback socket's buffers
            // until the receiver reads them.
            SocketProvider.socketPool.release(theirs);
            FileReceivingActivity receiver = Robolectric.buildActivity(FileReceivingActivity.class, new Intent(RuntimeEnvironment.getApplication(), FileReceivingActivity.class)
                    .putExtra("sendingType", "SmartSwitch").putExtra("userType", "Receiver")).setup().get();
            waitFor(() -> !receiver.getJob().isActive());
            assertEquals("3 Received", text(receiver, R.id.countText));
        }
        File dir = new File(root, "SmartSwitchSplendid");
        // The photos arrive under their names with their zero-filled contents.
        assertArrayEquals(new byte[300], Files.readAllBytes(new File(dir, "one.jpg").toPath()));
        assertArrayEquals(new byte[500], Files.readAllBytes(new File(dir, "two.jpg").toPath()));
        String vcf = new String(Files.readAllBytes(new File(dir, "S_Lumen_contacts.vcf").toPath()));
        // One VCF holds both contacts, each with an FN and a TEL line ending in CRLF, numbers as
        // digits only.
        assertTrue(vcf, vcf.contains("FN:Ann\r\nTEL;TYPE=CELL:5551234\r\n") && vcf.contains("FN:Anne-Marie Roux\r\nTEL;TYPE=CELL:5559876\r\n"));
        // Categories left unchecked send nothing.
        assertFalse("documents were off", new File(dir, "report.pdf").exists());
        assertFalse("apps were off", new File(dir, "game.apk").exists());
    }
}
