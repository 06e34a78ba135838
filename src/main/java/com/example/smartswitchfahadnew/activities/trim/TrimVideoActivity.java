package com.example.smartswitchfahadnew.activities.trim;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Locale;

import app.binding.VideoPlayerBinding;
import app.contacts.CallbackAdapter;
import app.listeners.MenuClickListener;

/**
 * Trims the video in the "mPath" extra to the range chosen on the seek bar (whole seconds) and
 * writes the part to Downloads/SmartSwitchLumen/Trimmed Videos, without re-encoding.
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
        durationSeconds = readDurationSeconds();
        binding.durationText.setText(formatTime(durationSeconds));
        binding.startTimeText.setText(formatTime(0));
        binding.endTimeText.setText(formatTime(durationSeconds));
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
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** mm:ss (h:mm:ss from one hour). */
    public final String formatTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    private void trim() {
        final int start = ((Number) binding.rangeSeekBar.getSelectedMinValue()).intValue();
        final int end = ((Number) binding.rangeSeekBar.getSelectedMaxValue()).intValue();
        if (end <= start) {
            Toast.makeText(getApplicationContext(), "Choose a longer part", Toast.LENGTH_SHORT).show();
            return;
        }
        File folder = TrimHistoryActivity.trimmedFolder();
        folder.mkdirs();
        final File out = new File(folder, "trimmed_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> {
            boolean done = copyRange(mPath, out.getPath(), start * 1_000_000L, end * 1_000_000L);
            if (!done) {
                out.delete();
            }
            runOnUiThread(() -> Toast.makeText(getApplicationContext(),
                    done ? "Saved to " + out.getPath() : "Could not trim this video", Toast.LENGTH_SHORT).show());
        }, "TrimVideo").start();
    }

    /** Copies the samples between startUs and endUs of every track into a new mp4. */
    private static boolean copyRange(String src, String dst, long startUs, long endUs) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            int bufferSize = 1 << 20;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                outTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0 || extractor.getSampleTime() > endUs) {
                    break;
                }
                info.presentationTimeUs = Math.max(0, extractor.getSampleTime() - startUs);
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
