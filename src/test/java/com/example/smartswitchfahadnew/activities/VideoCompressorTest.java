package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.smartswitchfahadnew.activities.compressor.CompressVideoFeatureActivity;
import com.example.smartswitchfahadnew.activities.compressor.CompressorSuccessActivity;
import com.example.smartswitchfahadnew.activities.compressor.VideoToolsActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.AudioFormat;
import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Video compressor: pick a video, choose a quality, compress with progress, then the success screen and the list. */
@RunWith(RobolectricTestRunner.class)
public class VideoCompressorTest {
    /** The phone's videos as MediaStore lists them (path and size); it lists no other media. */
    public static class VideoStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance. setUpStore clears and refills
         * it for each test.
         */
        static final List<File> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection. Any non-video URI gets an empty cursor with
            // those columns, so image or audio queries find nothing.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.getPath().contains("/video/")) return cursor;
            for (File video : videos) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "_data": row[i] = video.getPath(); break;
                        case "_size": row[i] = video.length(); break;
                        case "_display_name": case "title": row[i] = video.getName(); break;
                        // Every other requested column holds the same 1000L, so callers reading it
                        // as a number never get zero.
                        default: row[i] = 1000L;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A real H.264 MP4 written with jcodec, then the same frames beside as long a track of 8 kHz PCM sound. */
    public static File makeVideo(String name, int frames, int fps) throws IOException {
        // Written under DCIM of the test's external storage, where the app's MediaStore queries
        // report it.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        // The encoder writes video only, so it goes to a temp file first and is remuxed below with
        // a sound track.
        File silent = File.createTempFile("silent", ".mp4");
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(silent, fps);
        for (int f = 0; f < frames; f++) {
            // Values run -128..126, and the f term makes each frame differ from the one before.
            Picture picture = Picture.create(96, 64, ColorSpace.RGB);
            byte[] data = picture.getPlaneData(0);
            for (int i = 0; i < data.length; i++) data[i] = (byte) ((i * 7 + f * 13) % 255 - 128);
            encoder.encodeNativeFrame(picture);
        }
        encoder.finish();
        try (SeekableByteChannel in = NIOUtils.readableChannel(silent); SeekableByteChannel out = NIOUtils.writableChannel(file)) {
            DemuxerTrack pictures = MP4Demuxer.createMP4Demuxer(in).getVideoTracks().get(0);
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(out);
            MuxerTrack video = muxer.addVideoTrack(pictures.getMeta().getCodec(), pictures.getMeta().getVideoCodecMeta());
            for (Packet p; (p = pictures.nextFrame()) != null; ) video.addFrame(p);
            MuxerTrack sound = muxer.addPCMAudioTrack(new AudioFormat(8000, 16, 1, true, false));
            // For example, 12 frames at 10 fps give 9600 samples, the 1.2 s asserted in the
            // medium-quality test.
            long samples = frames * 8000L / fps;
            // Chunks hold at most 8000 samples (1 s), so 9600 samples become 8000 then 1600. Each
            // 16-bit mono sample takes 2 bytes.
            for (int s = 0; s * 8000L < samples; s++) {
                byte[] tone = new byte[(int) Math.min(8000, samples - s * 8000L) * 2];
                for (int i = 0; i < tone.length; i++) tone[i] = (byte) (i * 31);
                // Pts and duration are in samples at timescale 8000, so a short last chunk counts
                // only its own samples and the track lasts exactly samples / 8000 s.
                sound.addFrame(Packet.createPacket(ByteBuffer.wrap(tone), s * 8000L, 8000, tone.length / 2, s, Packet.FrameType.KEY, null));
            }
            muxer.finish();
        }
        silent.delete();
        return file;
    }

    public static void setUpStore(File... videos) throws ReflectiveOperationException {
        // Each test has its own storage dir; FileProvider caches the first one's roots for the whole JVM.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Without this grant the app cannot list the videos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        VideoStore.videos.clear();
        VideoStore.videos.addAll(List.of(videos));
        // "media" is MediaStore's authority, so the app's MediaStore queries reach VideoStore.
        Robolectric.setupContentProvider(VideoStore.class, "media");
    }

    /**
     * Up to 150 rounds of 100 ms of looper time plus 50 ms real sleep, about 7.5 s, so background
     * threads can progress. It returns even if the condition never holds, so callers assert
     * afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Runs whatever the last round of work posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the click starts no activity.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out, so getChildAt(0)
     * needs this first.
     */
    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private File video;

    @Before
    public void phoneWithOneVideo() throws Exception {
        // 12 frames at 10 fps make a 1.2 s clip.
        video = makeVideo("clip.mp4", 12, 10);
        setUpStore(video);
    }

    private CompressorMenuActivity openMenu() throws InterruptedException {
        VideoToolsActivity tools = Robolectric.buildActivity(VideoToolsActivity.class).setup().get();
        Intent menuIntent = click(tools, R.id.videoCompresser);
        CompressorMenuActivity menu = Robolectric.buildActivity(CompressorMenuActivity.class, menuIntent).setup().get();
        // Loading is asynchronous. Wait until it finishes and at least one video is listed.
        waitFor(() -> !menu.isLoading && menu.adapter != null && menu.adapter.getItemCount() > 0);
        return menu;
    }

    @Test
    public void pickVideoCompressAtMediumThenPlayShareDeleteAndListIt() throws Exception {
        CompressorMenuActivity menu = openMenu();
        laidOut(menu, R.id.recyclerView).getChildAt(0).performClick();
        Intent quality = click(menu, R.id.actionView);
        assertEquals(video.getPath(), quality.getStringExtra("mPath"));

        CompressorVideoActivity choose = Robolectric.buildActivity(CompressorVideoActivity.class, quality).setup().get();
        assertEquals("clip.mp4", text(choose, R.id.tvVideoName));
        choose.findViewById(R.id.mediumQuality).performClick();
        Intent compress = click(choose, R.id.compressButton);
        assertEquals("medium", compress.getStringExtra("quality"));

        CompressVideoFeatureActivity progress = Robolectric.buildActivity(CompressVideoFeatureActivity.class, compress).setup().get();
        // The progress screen finishes itself once compression succeeds.
        waitFor(() -> progress.isFinishing());
        assertEquals("100 % Completed", text(progress, R.id.subtitleText));
        Intent done = shadowOf(progress).getNextStartedActivity();
        File out = new File(done.getStringExtra("destPath"));
        // Medium quality must produce a non-empty file that is smaller than the source.
        assertTrue(out.length() > 0 && out.length() < video.length());
        DemuxerTrack sound = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(out)).getAudioTracks().get(0);
        assertEquals("the clip's 1.2 s of sound", 1.2, sound.getMeta().getTotalDuration(), 0.001);

        CompressorSuccessActivity success = Robolectric.buildActivity(CompressorSuccessActivity.class, done).setup().get();
        // Both sizes are KB with one decimal, formatted in the default locale the same way the
        // screen formats them.
        assertEquals(text(success, R.id.originalSizeText), String.format("%.1f KB", video.length() / 1024.0));
        assertEquals(text(success, R.id.compressedSizeText), String.format("%.1f KB", out.length() / 1024.0));
        Intent share = click(success, R.id.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent play = click(success, R.id.playButton);
        assertEquals(PlayVideo.class.getName(), play.getComponent().getClassName());

        menu.findViewById(R.id.tvCompressedTab).performClick();
        // The compressed tab lists exactly the new output and nothing else.
        waitFor(() -> menu.adapter.getItemCount() == 1 && menu.adapter.files.get(0).path.equals(out.getPath()));
        assertEquals(out.getPath(), menu.adapter.files.get(0).path);

        success.findViewById(R.id.deleteButton).performClick();
        // Deletion happens only after the confirm dialog's positive button, and it also closes the
        // success screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertFalse(out.exists());
        assertTrue(success.isFinishing());
    }

    @Test
    public void compressedListSharesAndDeletesFromItsLongPressDialog() throws Exception {
        // A file already in the compressed folder must show in both the compressed-videos screen
        // and the menu's tab.
        File old = new File(Environment.getExternalStorageDirectory(), "SmartSwitch/Compressed/old.mp4");
        old.getParentFile().mkdirs();
        java.nio.file.Files.copy(video.toPath(), old.toPath());
        VideoToolsActivity tools = Robolectric.buildActivity(VideoToolsActivity.class).setup().get();
        DisplayCompressVidActivity list = Robolectric.buildActivity(DisplayCompressVidActivity.class,
                click(tools, R.id.compressedVideos)).setup().get();
        laidOut(list, R.id.recyclerView).getChildAt(0).performClick();
        assertEquals(old.getPath(), shadowOf(list).getNextStartedActivity().getStringExtra("path"));
        CompressorMenuActivity menu = openMenu();
        menu.findViewById(R.id.tvCompressedTab).performClick();
        waitFor(() -> menu.adapter.getItemCount() == 1 && menu.adapter.files.get(0).path.equals(old.getPath()));
        // Each long press opens a fresh dialog, so the list is laid out again before the second
        // one.
        laidOut(menu, R.id.recyclerView).getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(menu).getNextStartedActivity().getAction());
        laidOut(menu, R.id.recyclerView).getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDelete).performClick();
        assertFalse(old.exists());
        assertEquals(0, menu.adapter.getItemCount());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void qualityNeededNonVideoFailsWithoutOutputAndCancelStops() throws Exception {
        CompressorVideoActivity choose = Robolectric.buildActivity(CompressorVideoActivity.class,
                new Intent().putExtra("mPath", video.getPath())).setup().get();
        // Without a chosen quality nothing starts and a toast asks for one.
        assertNull(click(choose, R.id.compressButton));
        assertEquals("Please select a quality", ShadowToast.getTextOfLatestToast());

        File notVideo = new File(Environment.getExternalStorageDirectory(), "DCIM/notes.mp4");
        try (FileOutputStream out = new FileOutputStream(notVideo)) {
            out.write("not a video at all".getBytes());
        }
        File dest = new File(Environment.getExternalStorageDirectory(), "SmartSwitch/Compressed/bad.mp4");
        dest.getParentFile().mkdirs();
        // A file with an .mp4 name that is not a video: processing must end without a success
        // screen and without leaving a destination file.
        CompressVideoFeatureActivity failing = Robolectric.buildActivity(CompressVideoFeatureActivity.class, new Intent()
                .putExtra("srcPath", notVideo.getPath()).putExtra("destPath", dest.getPath()).putExtra("quality", "low")).setup().get();
        waitFor(() -> !failing.isProcessing);
        assertFalse(failing.isProcessing);
        assertNull(shadowOf(failing).getNextStartedActivity());
        assertFalse(dest.exists());

        // 120 frames at 10 fps make 12 s, long enough that compression is still running when
        // cancel is clicked.
        File longVideo = makeVideo("long.mp4", 120, 10);
        File dest2 = new File(dest.getParentFile(), "cancelled.mp4");
        CompressVideoFeatureActivity running = Robolectric.buildActivity(CompressVideoFeatureActivity.class, new Intent()
                .putExtra("srcPath", longVideo.getPath()).putExtra("destPath", dest2.getPath()).putExtra("quality", "high")).setup().get();
        click(running, R.id.submitButton);
        assertTrue(running.isFinishing());
        // Waits until the "VideoCompressor" worker thread is gone, so the missing file below is
        // checked only after it can no longer be written.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("VideoCompressor")));
        assertNull(shadowOf(running).getNextStartedActivity());
        assertFalse(dest2.exists());
    }
}
