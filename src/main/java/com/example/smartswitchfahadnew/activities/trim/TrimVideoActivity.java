package com.example.smartswitchfahadnew.activities.trim;

import android.annotation.SuppressLint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.io.File;
import java.util.Locale;

import org.jcodec.common.AudioCodecMeta;
import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.SeekableDemuxerTrack;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Packet;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.jcodec.containers.mp4.demuxer.PCMMP4DemuxerTrack;
import org.jcodec.containers.mp4.muxer.MP4Muxer;

import app.binding.VideoPlayerBinding;
import app.contacts.CallbackAdapter;
import app.listeners.MenuClickListener;

/**
 * Trims the video in the "mPath" extra to the range chosen on the seek bar (whole seconds) and
 * writes the part (video and sound) to Downloads/SmartSwitchLumen/Trimmed Videos, without re-encoding.
 */
public final class TrimVideoActivity extends AppCompatActivity {
    public VideoPlayerBinding binding;
    public String mPath = "";
    public int durationSeconds;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String extra = getIntent().getStringExtra("mPath");
        if (extra != null) {
            mPath = extra;
        }
        findViewById(R.id.ivBack).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.btnTrim).setOnClickListener(view -> trim());
        binding.nameText.setText(new File(mPath).getName());
        // The duration is in whole seconds, rounded down, and is 0 when it cannot be read.
        durationSeconds = readDurationSeconds();
        binding.durationText.setText(formatTime(durationSeconds));
        binding.startTimeText.setText(formatTime(0));
        binding.endTimeText.setText(formatTime(durationSeconds));
        // The maximum is at least 1, so a video that is unreadable or shorter than a second still
        // gets a range of 0..1 instead of an empty one.
        binding.rangeSeekBar.setRangeValues(0, Math.max(1, durationSeconds));
        binding.rangeSeekBar.setNotifyWhileDragging(true);
        binding.rangeSeekBar.setOnRangeSeekBarChangeListener(new CallbackAdapter(this));
        binding.videoView.setVideoURI(Uri.fromFile(new File(mPath)));
    }

    private int readDurationSeconds() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // METADATA_KEY_DURATION is in milliseconds, so "125400" gives 125 seconds. A missing
            // value, a failure to open the file or a failed parse all give 0.
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            // release() sits in its own try, so an error there cannot replace the value already
            // being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** mm:ss (h:mm:ss from one hour). */
    public final String formatTime(int seconds) {
        // For example, 3725 gives "1:02:05" and 125 gives "02:05". Locale.US keeps the digits
        // ASCII.
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    private void trim() {
        // The seek bar returns boxed values. Going through Number reads them whatever numeric type
        // they are.
        final int start = ((Number) binding.rangeSeekBar.getSelectedMinValue()).intValue();
        final int end = ((Number) binding.rangeSeekBar.getSelectedMaxValue()).intValue();
        // An empty or reversed range is refused before any folder or file is created.
        if (end <= start) {
            Toast.makeText(getApplicationContext(), "Choose a longer part", Toast.LENGTH_SHORT).show();
            return;
        }
        File folder = TrimHistoryActivity.trimmedFolder();
        // If the folder cannot be created, opening the output in copyRange fails, and the user is
        // told the trim failed.
        folder.mkdirs();
        // The millisecond timestamp in the name keeps successive trims from overwriting each
        // other.
        final File out = new File(folder, "trimmed_" + System.currentTimeMillis() + ".mp4");
        // The copy runs off the UI thread, and only the toast goes back to it. The file from a
        // failed copy is deleted, so the history never lists it.
        new Thread(() -> {
            boolean done = copyRange(mPath, out.getPath(), start, end);
            if (!done) {
                out.delete();
            }
            runOnUiThread(() -> Toast.makeText(getApplicationContext(),
                    done ? "Saved to " + out.getPath() : "Could not trim this video", Toast.LENGTH_SHORT).show());
        }, "TrimVideo").start();
    }

    /**
     * Copies the video track's packets from the key frame at or before start up to end into a new mp4
     * (jcodec, no re-encoding), their times shifted to begin at 0, and the sound tracks' samples from
     * that key frame's time up to end, shifted the same way.
     */
    private static boolean copyRange(String src, String dst, double start, double end) {
        // Both channels are closed on every path. Any exception, including a file with no video
        // track (get(0) on an empty list), gives false.
        try (SeekableByteChannel in = NIOUtils.readableChannel(new File(src));
             SeekableByteChannel out = NIOUtils.writableChannel(new File(dst))) {
            SeekableDemuxerTrack track = (SeekableDemuxerTrack) MP4Demuxer.createMP4Demuxer(in).getVideoTracks().get(0);
            DemuxerTrackMeta meta = track.getMeta();
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(out);
            MuxerTrack outTrack = muxer.addVideoTrack(meta.getCodec(), meta.getVideoCodecMeta());
            // seek lands on the frame at start, which may not be a key frame. Copying has to begin
            // at a key frame so that the output decodes.
            track.seek(start);
            long key = track.getCurFrame();
            if (meta.getSeekFrames() != null) {
                // This keeps the last key frame at or before the current frame, so it relies on
                // the seek frames being in ascending order. Example: key frames 0, 30, 60 and
                // current frame 45 give 30.
                for (int k : meta.getSeekFrames()) if (k <= track.getCurFrame()) key = k;
            }
            track.gotoFrame(key);
            // shift stays -1 until the first packet, whose pts becomes the new zero. The output
            // therefore starts at 0 even when the key frame lies before start.
            long shift = -1;
            // from is moved to the time of the first copied frame, so the sound starts with the
            // picture rather than at start.
            double from = start;
            // A packet whose time is exactly end is kept; the first one past end stops the copy.
            for (Packet p; (p = track.nextFrame()) != null && p.getPtsD() <= end; ) {
                if (shift < 0) {
                    shift = p.getPts();
                    from = p.getPtsD();
                }
                p.setPts(p.getPts() - shift);
                outTrack.addFrame(p);
            }
            // The sound tracks' samples from the first copied frame's time up to end, copied the same way.
            for (DemuxerTrack sound : MP4Demuxer.createMP4Demuxer(in).getAudioTracks()) {
                AudioCodecMeta soundMeta = sound.getMeta().getAudioCodecMeta();
                // PCM sound is added from its raw format. Other codecs keep their codec and codec
                // meta.
                MuxerTrack outSound = sound instanceof PCMMP4DemuxerTrack ? muxer.addPCMAudioTrack(soundMeta.getFormat())
                        : muxer.addAudioTrack(sound.getMeta().getCodec(), soundMeta);
                ((SeekableDemuxerTrack) sound).seek(from);
                long soundShift = -1;
                // Sound stops strictly before end, while video also keeps a frame at end.
                for (Packet p; (p = sound.nextFrame()) != null && p.getPtsD() < end; ) {
                    // Each sound track is shifted by its own first sample's pts, so it also starts
                    // at 0.
                    if (soundShift < 0) soundShift = p.getPts();
                    p.setPts(p.getPts() - soundShift);
                    outSound.addFrame(p);
                }
            }
            // finish() writes the mp4 index. Without it the output cannot be played.
            muxer.finish();
            // This is false when no video packet fell in the range, even though a file was
            // written. The caller then deletes that file.
            return shift >= 0;
        } catch (Exception e) {
            return false;
        }
    }
}
