package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.contacts.AppFragment;
import app.contacts.ContactFragment;
import app.contacts.FileBrowserFragment;
import app.contacts.ImageBrowserFragment;
import app.contacts.SongsFragment;
import app.contacts.VideoBrowserFragment;
import app.files.FileUtils;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Picking what to send in FileSendingActivity's tabs; the counter, pendingPaths and Send. */
@RunWith(RobolectricTestRunner.class)
public class FileSendingActivityTest {

    /** MediaStore as the app's queries read it: one SQLite table per collection (images, video, audio, file). */
    public static class FakeMediaStore extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, new for each provider instance.
            db = SQLiteDatabase.create(null);
            for (String table : new String[] {"images", "video", "audio", "file"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, title TEXT, _display_name TEXT,"
                        + " _size INTEGER, _data TEXT, mime_type TEXT, date_modified INTEGER, date_added INTEGER,"
                        + " bucket_id INTEGER, bucket_display_name TEXT, duration INTEGER)");
            }
            return true;
        }

        private static String table(Uri uri) {
            // Segment 1 names the collection. For example, external/images/media gives "images",
            // and Files.getContentUri("external") (external/file) gives "file".
            return uri.getPathSegments().get(1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            try {
                return db.query(table(uri), projection, selection, args, null, null, order);
            } catch (android.database.sqlite.SQLiteException thumbnailsAreNotKept) {
                return null;
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the collection URI with the new row id appended; a failed insert appends -1.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private FileSendingActivity activity;

    @Before
    public void setUp() {
        // pendingPaths is static and outlives each test, so it is emptied before every one.
        FileUtils.pendingPaths.clear();
        // All-files access on an external volume, as the tabs require on API 30+.
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Fails early if the all-files-access setup above did not take effect.
        assertTrue(Environment.isExternalStorageManager());
        // Routes every MediaStore URI (authority "media") to FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // Two albums: Camera (bucket 1, with a.jpg and b.jpg) and Screenshots (bucket 2, with
        // s.png).
        image("/sdcard/DCIM/Camera/a.jpg", 1, "Camera", 3);
        image("/sdcard/DCIM/Camera/b.jpg", 1, "Camera", 2);
        image("/sdcard/Pictures/Screenshots/s.png", 2, "Screenshots", 1);
    }

    private static void image(String path, long bucket, String album, long modified) {
        ContentValues row = new ContentValues();
        row.put("title", path.substring(path.lastIndexOf('/') + 1));
        row.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        row.put("_size", 1000);
        row.put("_data", path);
        row.put("mime_type", "image/jpeg");
        row.put("date_modified", modified);
        row.put("bucket_id", bucket);
        row.put("bucket_display_name", album);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    private static void premium(boolean paid) {
        // commit() writes synchronously, so the app reads the new value at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", 0).edit().putBoolean("is_premium", paid).commit();
    }

    /** Runs the main looper (and lets the app's IO coroutines finish) until the condition holds. */
    private void await(BooleanSupplier condition) throws Exception {
        // At most 150 rounds of 20 ms real sleep plus 50 ms of looper time, about 3 s real and 7.5
        // s on the looper.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lays a view out at phone size (a list shown late is otherwise left unmeasured here). */
    private static <V extends View> V layOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private ImageBrowserFragment open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileSendingActivity.class)
                .putExtra("sendingType", "FileSharing").putExtra("userType", "Sender");
        activity = Robolectric.buildActivity(FileSendingActivity.class, intent).setup().get();
        // A one-element array, because the lambda cannot assign a local variable.
        ImageBrowserFragment[] photos = new ImageBrowserFragment[1];
        await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The fragment must also have a view, since callers use requireView().
                if (fragment instanceof ImageBrowserFragment && fragment.getView() != null) photos[0] = (ImageBrowserFragment) fragment;
            }
            return photos[0] != null;
        });
        return photos[0];
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    private void openAlbum(ImageBrowserFragment photos, int position) throws Exception {
        RecyclerView albums = list(photos, R.id.recyclerView11);
        // Both albums from setUp must be laid out as children before one can be tapped.
        await(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() == 2 && layOut(albums).getChildCount() == 2);
        albums.getChildAt(position).performClick();
        RecyclerView images = list(photos, R.id.recyclerView);
        await(() -> images.getVisibility() == View.VISIBLE && layOut(images).getChildCount() > 0);
    }

    @Test
    public void photosByAlbumSelectUpdatesCounterAndSendOpensTheMethodScreen() throws Exception {
        premium(false);
        ImageBrowserFragment photos = open();

        // Nothing selected: Send stays on this screen.
        activity.findViewById(R.id.btnSend).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        openAlbum(photos, 0);
        RecyclerView images = list(photos, R.id.recyclerView);
        // Camera holds a.jpg and b.jpg.
        assertEquals(2, images.getAdapter().getItemCount());
        assertEquals("Camera", ((TextView) photos.requireView().findViewById(R.id.titleText)).getText().toString());

        layOut(images).getChildAt(0).performClick();
        await(() -> FileUtils.pendingPaths.size() == 1);
        // Row 0 is a.jpg, the image with the larger date_modified (3 against 2).
        assertEquals("/sdcard/DCIM/Camera/a.jpg", FileUtils.pendingPaths.get(0));
        TextView counter = activity.findViewById(R.id.btnShare);
        assertEquals(activity.getResources().getQuantityString(R.plurals.item_count, 1, 1), counter.getText().toString());

        activity.findViewById(R.id.btnSend).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectMethodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FileSharing", next.getStringExtra("sendingType"));

        // Tapping it again deselects it: the counter goes back and nothing is pending.
        layOut(images).getChildAt(0).performClick();
        await(() -> FileUtils.pendingPaths.isEmpty());
        // With nothing selected the counter shows this plain string, not the plural.
        assertEquals(activity.getString(R.string.file_selected), counter.getText().toString());
    }

    @Test
    public void selectAllIsOnlyForPremium() throws Exception {
        premium(false);
        ImageBrowserFragment photos = open();
        assertEquals(View.GONE, photos.requireView().findViewById(R.id.selection).getVisibility());
        // The app's taps are debounced by elapsed time, which on a phone is long past 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        photos.requireView().findViewById(R.id.premium).performClick();
        // Without premium, the premium control opens the remove-ads screen.
        assertEquals(RemoveAdsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        premium(true);
        // Builds a new activity, which replaces the activity field.
        photos = open();
        assertEquals(View.VISIBLE, photos.requireView().findViewById(R.id.selection).getVisibility());
        openAlbum(photos, 0);
        // Moves past the tap debounce again before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        photos.requireView().findViewById(R.id.selection).performClick();
        // Select all in Camera adds both of its images.
        await(() -> FileUtils.pendingPaths.size() == 2);
        assertTrue(FileUtils.pendingPaths.contains("/sdcard/DCIM/Camera/b.jpg"));
    }
    private static void row(Uri collection, String path, String mime) {
        ContentValues row = new ContentValues();
        row.put("title", path.substring(path.lastIndexOf('/') + 1));
        row.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        row.put("_size", 2048);
        row.put("_data", path);
        row.put("mime_type", mime);
        row.put("date_added", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, row);
    }

    private <T extends Fragment> T tab(int index, Class<T> type) throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(index).view.performClick();
        // Advances past the tap debounce and lets the tab change settle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Only the shown tab is resumed; neighbouring tabs can exist without being
                // resumed.
                if (type.isInstance(fragment) && fragment.isResumed()) found[0] = fragment;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Ticks the row whose title is the given name and waits until its path is pending. */
    private void pick(RecyclerView list, String name, String path) throws Exception {
        // Waits until every row is laid out, so the search by name sees all rows.
        await(() -> list.getAdapter() != null && layOut(list).getChildCount() == list.getAdapter().getItemCount() && list.getChildCount() > 0);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // If no title matches, row stays null and the click below throws.
            if (title.getText().toString().equals(name)) row = list.getChildAt(i);
        }
        // Ticks the row through its check box, not by tapping the whole row.
        row.findViewById(R.id.imgCheck).performClick();
        await(() -> FileUtils.pendingPaths.contains(path));
    }

    @Test
    public void songsAppsAndDocumentsByCategoryAddToTheSelection() throws Exception {
        premium(false);
        row(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "/sdcard/Music/one.mp3", "audio/mpeg");
        row(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "/sdcard/Music/two.mp3", "audio/mpeg");
        row(MediaStore.Files.getContentUri("external"), "/sdcard/Documents/guide.pdf", "application/pdf");
        row(MediaStore.Files.getContentUri("external"), "/sdcard/Documents/notes.txt", "text/plain");
        // 400 MB free of 4 GB on the data partition: the documents tab shows 90 % used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 100_000, 100_000);
        // A real file, so the package's sourceDir points at something that exists (4096 bytes).
        File apk = File.createTempFile("notes", ".apk");
        Files.write(apk.toPath(), new byte[4096]);
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.sourceDir = apk.getPath();
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        // The Apps tab lists this package under its label "Notes".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);
        open();

        // Tab indexes: 0 photos, 1 videos, 2 songs, 3 documents, 4 apps, 5 contacts.
        SongsFragment songs = tab(2, SongsFragment.class);
        RecyclerView songList = songs.requireView().findViewById(R.id.recycleView);
        pick(songList, "two.mp3", "/sdcard/Music/two.mp3");
        // Both songs are listed; only two.mp3 is picked.
        assertEquals(2, songList.getAdapter().getItemCount());

        AppFragment apps = tab(4, AppFragment.class);
        pick(apps.requireView().findViewById(R.id.recycleView), "Notes", apk.getPath());

        FileBrowserFragment documents = tab(3, FileBrowserFragment.class);
        documents.requireView().findViewById(R.id.layout_pdf).performClick();
        assertEquals(90, documents.getBinding().progressIndicator.getProgress());
        RecyclerView pdfs = documents.getBinding().itemsList;
        pick(pdfs, "guide.pdf", "/sdcard/Documents/guide.pdf");
        // Only guide.pdf is in the PDF category; notes.txt is left out.
        assertEquals(1, pdfs.getAdapter().getItemCount());

        // One song, one app and one PDF.
        assertEquals(3, FileUtils.pendingPaths.size());
        assertEquals(activity.getResources().getQuantityString(R.plurals.item_count, 3, 3),
                ((TextView) activity.findViewById(R.id.btnShare)).getText().toString());
    }

    @Test
    public void videosByAlbumAddToTheSelection() throws Exception {
        premium(false);
        ContentValues clip = new ContentValues();
        clip.put("title", "trip.mp4");
        clip.put("_display_name", "trip.mp4");
        clip.put("_size", 5000);
        clip.put("duration", 3000);
        clip.put("_data", "/sdcard/Movies/trip.mp4");
        clip.put("mime_type", "video/mp4");
        clip.put("bucket_id", 7);
        clip.put("bucket_display_name", "Movies");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
        open();

        VideoBrowserFragment videos = tab(1, VideoBrowserFragment.class);
        RecyclerView videoAlbums = list(videos, R.id.recyclerViewBucket);
        await(() -> videoAlbums.getAdapter() != null && layOut(videoAlbums).getChildCount() == 1);
        videoAlbums.getChildAt(0).performClick();
        RecyclerView clips = list(videos, R.id.recyclerView);
        await(() -> clips.getVisibility() == View.VISIBLE && layOut(clips).getChildCount() == 1);
        clips.getChildAt(0).performClick();
        await(() -> FileUtils.pendingPaths.contains("/sdcard/Movies/trip.mp4"));
        // On failure the message shows what is pending.
        assertEquals(FileUtils.pendingPaths.toString(), 1, FileUtils.pendingPaths.size());
    }

    /** The contacts provider as the app's query reads it: contact_id, display_name, data1 (the number). */
    public static class TwoContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Rows are positional. The app's projection must be exactly these three columns in
            // this order, or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {1, "Ann", "555 1234"});
            cursor.addRow(new Object[] {2, "Bob", "555-9876"});
            cursor.addRow(new Object[] {3, "Ann", "555-1234"}); // Ann's number again, written with a dash
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private ContactFragment contactsTab(boolean paid) throws Exception {
        premium(paid);
        Robolectric.setupContentProvider(TwoContacts.class, "com.android.contacts");
        Robolectric.setupContentProvider(com.gun0912.tedpermission.provider.TedPermissionProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".tedpermissionprovider"); // as the manifest starts it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS",
                "android.permission.WRITE_CONTACTS");
        FileSendingActivity.isShowingAd = false; // static load gate, fresh in a new app process
        open();

        ContactFragment contacts = tab(5, ContactFragment.class);
        RecyclerView list = contacts.requireView().findViewById(R.id.recycleView);
        // Three rows become two, because Ann's "555 1234" and "555-1234" both reduce to 5551234.
        await(() -> list.getAdapter() != null && layOut(list).getChildCount() == 2);
        return contacts;
    }

    @Test
    public void contactsAreListedSelectedAndSentAsOneVCard() throws Exception {
        ContactFragment contacts = contactsTab(false);
        RecyclerView list = contacts.requireView().findViewById(R.id.recycleView);
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Spaces and dashes are stripped from the shown number.
        assertEquals("5559876", ((TextView) list.getChildAt(1).findViewById(R.id.number)).getText().toString());
        // The count reflects the two contacts left after duplicates are merged.
        assertEquals(activity.getString(R.string.contact) + " (2)",
                ((TextView) contacts.requireView().findViewById(R.id.contactCount)).getText().toString());

        list.getChildAt(0).performClick();
        layOut(list).getChildAt(1).performClick();
        await(() -> FileUtils.pendingPaths.size() == 2);
        assertEquals(activity.getResources().getQuantityString(R.plurals.item_count, 2, 2),
                ((TextView) activity.findViewById(R.id.btnShare)).getText().toString());

        activity.findViewById(R.id.btnSend).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectMethodActivity.class.getName(), next.getComponent().getClassName());

        // The send step turns the pending contacts into one vCard file (no receiver socket: it stops there).
        while (sockets.SocketProvider.socketPool.acquire() != null) { }
        WifiScanActivity sender = Robolectric.buildActivity(WifiScanActivity.class, new Intent(next)
                .setClass(activity, WifiScanActivity.class).putExtra("methodType", "WifiDirect")).setup().get();
        // A static entry point that takes the activity it works on.
        WifiScanActivity.startTransferIfFilesSelected(sender);
        await(() -> sender.sendingJob.isCompleted());
        // The two pending contacts are replaced by a single path.
        assertEquals(FileUtils.pendingPaths.toString(), 1, FileUtils.pendingPaths.size());
        File vcf = new File(FileUtils.pendingPaths.get(0));
        assertEquals("S_Lumen_contacts.vcf", vcf.getName());
    }

    @Test
    public void selectAllThenClearSendsNoContact() throws Exception {
        ContactFragment contacts = contactsTab(true);
        View selection = contacts.requireView().findViewById(R.id.selection);
        // The first tap selects all; the second, after the debounce, clears the selection.
        selection.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the tap debounce
        selection.performClick();
        // Drains any start caused by the taps above.
        shadowOf(activity).getNextStartedActivity();

        contacts.requireView().findViewById(R.id.textSelectAll).performClick();
        assertEquals(SelectMethodActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Exactly one screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(FileUtils.pendingPaths.toString(), FileUtils.pendingPaths.isEmpty());
    }
}
