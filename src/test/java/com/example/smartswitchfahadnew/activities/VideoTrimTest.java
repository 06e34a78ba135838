package com.example.smartswitchfahadnew.activities;

import static com.example.smartswitchfahadnew.activities.VideoCompressorTest.click;
import static com.example.smartswitchfahadnew.activities.VideoCompressorTest.laidOut;
import static com.example.smartswitchfahadnew.activities.VideoCompressorTest.text;
import static com.example.smartswitchfahadnew.activities.VideoCompressorTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.example.smartswitchfahadnew.activities.compressor.VideoToolsActivity;
import com.example.smartswitchfahadnew.activities.trim.TrimHistoryActivity;
import com.example.smartswitchfahadnew.activities.trim.TrimVideoActivity;
import com.example.smartswitchfahadnew.activities.trim.VideoShowForTrimActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Packet;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** Video trim: pick a video, choose start and end on the range bar, write the trimmed part, list it. */
@RunWith(RobolectricTestRunner.class)
public class VideoTrimTest {
    private File video;

    @Before
    public void phoneWithATwelveSecondVideo() throws Exception {
        // 12 s of H.264 at 13 frames/s: jcodec puts a key frame every 25 frames (0, 1.92 s, 3.85 s, ...),
        // then the same frames beside 12 s of 8 kHz PCM sound.
        video = VideoCompressorTest.makeVideo("holiday.mp4", 12 * 13, 13);
        VideoCompressorTest.setUpStore(video);
        // Robolectric's retriever returns only seeded metadata, so the 12000 ms duration is set
        // for this path.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
    }

    /** The video track of an mp4 as jcodec reads it back. */
    private static DemuxerTrack videoTrack(File file) throws Exception {
        return MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(file)).getVideoTracks().get(0);
    }

    /** Drags a thumb of the range bar from one end (0 or 1) to a fraction of its length, as a finger would. */
    private static void drag(RangeSeekBar<?> bar, double from, double to) throws Exception {
        // A fixed 1000 x 120 size gives the library's private normalizedToScreen real pixel
        // positions. y = 60 is the middle of that height.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 120);
        Method screen = RangeSeekBar.class.getDeclaredMethod("normalizedToScreen", double.class);
        screen.setAccessible(true);
        float x0 = (Float) screen.invoke(bar, from);
        float x1 = (Float) screen.invoke(bar, to);
        long t = SystemClock.uptimeMillis();
        // Down on the thumb, two moves, then up. Fewer events may not move the thumb.
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 60, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, 60, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, 60, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1, 60, 0));
    }

    private static File[] trimmed() {
        File[] files = TrimHistoryActivity.trimmedFolder().listFiles();
        // listFiles returns null while the folder does not exist yet.
        return files == null ? new File[0] : files;
    }

    @Test
    public void pickVideoChooseTwoToEightSecondsTrimAndFindItInHistory() throws Exception {
        VideoToolsActivity tools = Robolectric.buildActivity(VideoToolsActivity.class).setup().get();
        SelectVideoToolsActivity select = Robolectric.buildActivity(SelectVideoToolsActivity.class, click(tools, R.id.moreVideoTools)).setup().get();
        VideoSplitterActivity splitter = Robolectric.buildActivity(VideoSplitterActivity.class, click(select, R.id.btnSplitter)).setup().get();
        VideoShowForTrimActivity pick = Robolectric.buildActivity(VideoShowForTrimActivity.class, click(splitter, R.id.btnTrim)).setup().get();
        waitFor(() -> pick.adapter.getItemCount() == 1);
        laidOut(pick, R.id.recyclerView).getChildAt(0).performClick();
        assertEquals("holiday.mp4", text(pick, R.id.tvSelected));

        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class, click(pick, R.id.btnNext)).setup().get();
        assertEquals("00:12", text(trim, R.id.durationText));
        RangeSeekBar<?> bar = trim.binding.rangeSeekBar;
        // 2/12 and 8/12 of the bar are 2 s and 8 s of the 12 s video.
        drag(bar, 0, 2 / 12.0);
        drag(bar, 1, 8 / 12.0);
        assertEquals("00:02", text(trim, R.id.startTimeText));
        assertEquals("00:08", text(trim, R.id.endTimeText));
        trim.findViewById(R.id.btnTrim).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        File[] written = trimmed();
        assertEquals(1, written.length);
        assertEquals("Saved to " + written[0].getPath(), ShadowToast.getTextOfLatestToast());
        // Only 2-8 s is kept, from the key frame at 1.92 s: 80 of the 156 frames, starting at 0 with that key frame.
        DemuxerTrack out = videoTrack(written[0]);
        // 80 frames at 13 frames/s is 6.15 s.
        assertEquals(6.15, out.getMeta().getTotalDuration(), 0.05);
        assertEquals(80, out.getMeta().getTotalFrames());
        Packet first = out.nextFrame();
        assertTrue(first.isKeyFrame());
        assertEquals(0, first.getPts());
        // The source is left whole at 12 s.
        assertEquals(12.0, videoTrack(video).getMeta().getTotalDuration(), 0.01);
        DemuxerTrack sound = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(written[0])).getAudioTracks().get(0);
        assertEquals("the sound from the same key frame (1.92 s) to 8 s", 6.08, sound.getMeta().getTotalDuration(), 0.01);

        TrimHistoryActivity history = Robolectric.buildActivity(TrimHistoryActivity.class, click(splitter, R.id.btnTrimHistory)).setup().get();
        laidOut(history, R.id.recyclerView).getChildAt(0).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is opened through a content URI with a read grant, not a file path.
        assertTrue(open.getData().toString(), open.getData().toString().startsWith("content://"));
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void emptyRangeAndNonVideoWriteNothing() throws Exception {
        // Before any trim the history shows its empty view.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(TrimHistoryActivity.class).setup().get().findViewById(R.id.emptyView).getVisibility());

        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class, new Intent().putExtra("mPath", video.getPath())).setup().get();
        // Dragging the end thumb to 0 leaves start and end equal, an empty range.
        drag(trim.binding.rangeSeekBar, 1, 0);
        trim.findViewById(R.id.btnTrim).performClick();
        assertEquals("Choose a longer part", ShadowToast.getTextOfLatestToast());

        File notVideo = new File(Environment.getExternalStorageDirectory(), "DCIM/readme.mp4");
        try (FileOutputStream out = new FileOutputStream(notVideo)) {
            out.write("just text".getBytes());
        }
        TrimVideoActivity bad = Robolectric.buildActivity(TrimVideoActivity.class, new Intent().putExtra("mPath", notVideo.getPath())).setup().get();
        // No duration is seeded for this file, so it reads as 00:00.
        assertEquals("00:00", text(bad, R.id.durationText));
        bad.findViewById(R.id.btnTrim).performClick();
        // The failure arrives from background work, so wait for its toast.
        waitFor(() -> "Could not trim this video".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Could not trim this video", ShadowToast.getTextOfLatestToast());
        assertEquals(0, trimmed().length);
        assertNull(shadowOf(bad).getNextStartedActivity());
    }
}
