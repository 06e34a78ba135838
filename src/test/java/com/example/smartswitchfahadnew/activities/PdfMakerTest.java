package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pick JPG images, write a PDF, then list, open, share and delete it. Native graphics so real JPEGs decode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfMakerTest {

    /** Runs the main looper until the app's background work (IO coroutines, scan threads) reports back. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 20 ms sleep for worker threads plus 20 ms of looper time, about
        // 10 seconds, then the assertion below fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("background work did not finish", done.getAsBoolean());
    }

    private static File jpeg(String relativePath, int color) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static CreatePdfActivity openCreatePdf() throws InterruptedException {
        CreatePdfActivity activity = Robolectric.buildActivity(CreatePdfActivity.class).setup().get();
        // The image list is only complete once scanning ends.
        await(() -> !activity.getScanning());
        return activity;
    }

    private static List<String> listed(CreatePdfActivity activity) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < activity.getImageItems().size(); i++) {
            paths.add(activity.getImageItems().get(i).path);
        }
        return paths;
    }

    private static void tapRow(RecyclerView list, int position) {
        // A RecyclerView has no view holders until measured and laid out. Rows outside the
        // 1080x1920 area would have none, and the lookup would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static File[] pdfs() {
        // listFiles gives null when the folder is missing, as before the first PDF is made, and
        // that counts as none.
        File[] files = SavedPdfActivity.pdfFolder().listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void selectedImagesBecomeAPdfThatTheSavedListOpensSharesAndDeletes() throws Exception {
        File red = jpeg("DCIM/red.jpg", 0xffff0000);
        File blue = jpeg("Pictures/blue.jpg", 0xff0000ff);
        CreatePdfActivity create = openCreatePdf();
        RecyclerView grid = create.findViewById(R.id.recyclerView);
        // Rows are found by path, so the test does not depend on the order the scan lists files.
        tapRow(grid, listed(create).indexOf(red.getPath()));
        tapRow(grid, listed(create).indexOf(blue.getPath()));
        create.findViewById(R.id.btnCreatePdf).performClick();
        await(() -> "Completed pdf".equals(ShadowToast.getTextOfLatestToast()));

        File[] made = pdfs();
        assertEquals(1, made.length);
        // ISO-8859-1 maps every byte to exactly one char, so binary PDF and JPEG bytes survive as
        // strings and can be searched byte for byte.
        String pdf = new String(Files.readAllBytes(made[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // The trailing space keeps "/Type /Pages" out of the count. The split gives one more piece
        // than matches, so two pieces' worth means two pages for the two images.
        assertEquals("one page per selected image", 2, pdf.split("/Type /Page ").length - 1);
        // The red file's exact JPEG bytes must appear in the PDF, so the image is embedded without
        // being re-encoded.
        assertTrue("the images are embedded", pdf.contains(new String(Files.readAllBytes(red.toPath()), StandardCharsets.ISO_8859_1)));

        SavedPdfActivity saved = Robolectric.buildActivity(SavedPdfActivity.class).setup().get();
        await(() -> !saved.getProgressDialog().isShowing());
        RecyclerView list = saved.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, 0);
        assertEquals(made[0].getPath(), ((TextView) list.getChildAt(0).findViewById(R.id.textView2)).getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.tvOpen).performClick();
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(DisplayPdfActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(made[0].getPath(), open.getStringExtra("mPath"));

        // Each action starts from a freshly opened options dialog.
        tapRow(list, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivShare).performClick();
        // The share goes through a chooser, so the SEND intent sits inside EXTRA_INTENT.
        Intent share = shadowOf(saved).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        // The stream must be a content URI, not a file path.
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).toString().startsWith("content://"));

        tapRow(list, 0);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.ivDelete).performClick();
        assertFalse(made[0].exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(options.isShowing());
    }

    @Test
    public void onlyJpgFilesAreListedAndATapTogglesTheSelection() throws Exception {
        File top = jpeg("top.jpg", 0xff00ff00);
        File upper = jpeg("Camera/deep/UPPER.JPG", 0xff00ff00);
        // None of these are JPEG data or .jpg names. "photo.jpg.txt" shows only the final
        // extension counts, and "UPPER.JPG" above shows case does not.
        for (String other : new String[] {"shot.png", "notes.txt", "photo.jpg.txt", "Camera/clip.mp4"}) {
            File file = new File(Environment.getExternalStorageDirectory(), other);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[] {1, 2, 3});
        }
        CreatePdfActivity create = openCreatePdf();
        List<String> listed = listed(create);
        assertEquals(2, listed.size());
        assertTrue(listed.contains(top.getPath()) && listed.contains(upper.getPath()));

        RecyclerView grid = create.findViewById(R.id.recyclerView);
        tapRow(grid, 0);
        tapRow(grid, 0);
        assertEquals("a second tap deselects", 0, create.getSelectedItems().size());
        create.findViewById(R.id.btnCreatePdf).performClick();
        // A plain idle is enough because refusing an empty selection is checked straight after,
        // with no waiting on worker threads.
        shadowOf(Looper.getMainLooper()).idle();
        // Must match the app's toast text exactly, spelling and trailing space included.
        assertEquals("Please Select atleaste one image ", ShadowToast.getTextOfLatestToast());
        assertEquals("no PDF without a selection", 0, pdfs().length);
    }
}
