package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.smartswitchfahadnew.activities.FileSendingActivity;
import com.example.smartswitchfahadnew.activities.HistoryActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import history.HistoryRecord;
import io.paperdb.Paper;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The History tab and HistoryActivity (received files, sent history, empty state). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Must equal the app's package name plus ".provider", the authority its FileProvider URIs
     * carry.
     */
    private static final String AUTHORITY =
            "com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.provider";
    /** One external storage dir for the whole run: FileProvider keeps the roots it resolved first. */
    private static File storage;
    private File received;

    @Before
    public void clean() throws Exception {
        if (storage == null) storage = Files.createTempDirectory("sdcard").toFile();
        // Set before every test, because shadow state is reset between tests.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // The folder the received-files list reads.
        received = new File(Environment.getExternalStorageDirectory(), "SmartSwitchSplendid");
        // Clears files left by earlier tests, so item counts start from zero.
        delete(received);
        Paper.init(RuntimeEnvironment.getApplication());
        // Empties the sent-history book before each test.
        Paper.book("data_history_send").destroy();
    }

    /**
     * Children go first, because File.delete() fails on a directory that is not empty.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    private static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        // Only the file's existence matters; its three bytes are arbitrary.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
    }

    /** Runs the main looper until the fragment's background listing has posted its result, then lays the list out. */
    private static RecyclerView listOf(View root) throws Exception {
        RecyclerView list = root.findViewById(R.id.recyclerHistory);
        // Gives up after 100 rounds of 20 ms, about 2 s. The list may then still have no adapter,
        // and the assertions that follow fail.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measured layout the RecyclerView creates no children, so getChildAt would
        // return null. The size is 1080 by 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String nameAt(RecyclerView list, int position) {
        // A child index equals an adapter position only while every row fits on screen and none
        // has been scrolled off.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvFileName)).getText().toString();
    }

    @Test
    public void historyTabListsReceivedFilesAndOpensOneThroughTheFileProvider() throws Exception {
        write(new File(received, "photo.jpg"));
        // Sits in a subfolder, so the count of 2 shows that the tab walks nested folders.
        write(new File(received, "docs/report.pdf"));
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // In the main menu this button opens the History tab.
        menu.findViewById(R.id.ivVideoTool).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();

        RecyclerView list = listOf(root);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.layForDele).getVisibility());
        // The order of the two rows is not asserted, so the PDF's row is located by name.
        int pdf = nameAt(list, 0).equals("report.pdf") ? 0 : 1;
        assertEquals("report.pdf", nameAt(list, pdf));

        // Drains any earlier start, so the next call returns the one caused by the click.
        shadowOf(menu).getNextStartedActivity();
        list.getChildAt(pdf).performClick();
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals(AUTHORITY, view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("SmartSwitchSplendid/docs/report.pdf"));
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sentTabListsPaperRecordsNewestFirstAndSharesOne() throws Exception {
        File older = new File(received, "old.mp3");
        File newer = new File(received, "new.txt");
        write(older);
        write(newer);
        // Keys are millisecond timestamps. Newest first gives app.apk (…9000), new.txt (…5000),
        // old.mp3 (…0000), then notes (1690…).
        Paper.book("data_history_send").write("1700000000000", new HistoryRecord(older.getPath()));
        Paper.book("data_history_send").write("1700000005000", new HistoryRecord(newer.getPath()));
        // The path does not exist on disk, yet the record is still listed.
        Paper.book("data_history_send").write("1700000009000", new HistoryRecord("/x/app.apk"));
        Paper.book("data_history_send").write("1690000000000", new HistoryRecord("/x/notes")); // no extension

        // Opened from the method screen's History button.
        SelectMethodActivity method = Robolectric.buildActivity(SelectMethodActivity.class).setup().get();
        method.findViewById(R.id.historyButton).performClick();
        Intent open = shadowOf(method).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), open.getComponent().getClassName());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, open).setup().get();
        View root = history.getSupportFragmentManager().findFragmentById(R.id.historyContainer).requireView();
        // Lets the default tab finish loading before switching tabs.
        listOf(root);

        root.findViewById(R.id.tvSendHistory).performClick();
        RecyclerView list = listOf(root);
        // All four records are listed, including the two whose paths are missing.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.layForDele).getVisibility());
        assertEquals("app.apk", nameAt(list, 0));
        assertEquals("new.txt", nameAt(list, 1));
        assertEquals("old.mp3", nameAt(list, 2));
        assertEquals("notes", nameAt(list, 3));

        // An app's package is not re-shared: a toast instead.
        list.getChildAt(0).performClick();
        assertEquals("Already Installed", ShadowToast.getTextOfLatestToast());
        // Row 2 is old.mp3, a real file, so it is shared through a chooser.
        list.getChildAt(2).performClick();
        Intent chooser = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AUTHORITY, ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void emptyHistoryShowsTheEmptyStateWhoseSendOpensFilePicking() throws Exception {
        // clean() left no received files and an empty book, so both tabs are empty.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        View root = history.getSupportFragmentManager().findFragmentById(R.id.historyContainer).requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layForDele).getVisibility());
        root.findViewById(R.id.tvSendHistory).performClick();
        assertEquals(0, listOf(root).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.layForDele).getVisibility());

        root.findViewById(R.id.sendBtn).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(FileSendingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FileSharing", next.getStringExtra("sendingType"));
    }
}
