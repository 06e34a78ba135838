// Stand-in for LightCompressor: VideoCompressor, a small replacement that hands the work to jcodec (decode, scale by quality, re-encode as H.264 MP4, sound tracks copied unchanged); not the real library.
package com.abedelazizshe.lightcompressorlibrary;

import android.os.Handler;
import android.os.Looper;

import org.jcodec.api.FrameGrab;
import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.common.AudioCodecMeta;
import org.jcodec.common.Codec;
import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.VideoEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.jcodec.containers.mp4.demuxer.PCMMP4DemuxerTrack;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.scale.ColorUtil;
import org.jcodec.scale.Transform;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Runs one compression at a time on a background thread and reports start, progress, success,
 * failure or cancellation on the main thread. Frames are decoded, scaled down by the chosen quality
 * and re-encoded; the sound tracks are copied beside them unchanged.
 */
public final class VideoCompressor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean cancelled;

    private VideoCompressor() {
    }

    /**
     * isMinBitRateEnabled is never read, so every source is re-encoded; LightCompressor can leave
     * a low-bitrate source alone when it is set.
     */
    public static void start(final String srcPath, final String destPath, final CompressionListener listener,
                             final VideoQuality quality, boolean isMinBitRateEnabled, final boolean keepOriginalResolution) {
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                compress(srcPath, destPath, listener, keepOriginalResolution ? 1.0 : scaleOf(quality));
            }
        }, "VideoCompressor").start();
    }

    public static void cancel() {
        cancelled = true;
    }

    static double scaleOf(VideoQuality quality) {
        switch (quality == null ? VideoQuality.MEDIUM : quality) {
            case VERY_HIGH:
                return 0.9;
            case HIGH:
                return 0.75;
            case LOW:
                return 0.4;
            case VERY_LOW:
                return 0.3;
            default:
                return 0.55;
        }
    }

    private static void compress(String srcPath, String destPath, final CompressionListener listener, double scale) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        SeekableByteChannel in = null;
        SeekableByteChannel out = null;
        File dest = new File(destPath);
        try {
            in = NIOUtils.readableChannel(new File(srcPath));
            FrameGrab grab = FrameGrab.createFrameGrab(in);
            DemuxerTrackMeta meta = grab.getVideoTrack().getMeta();
            int totalFrames = Math.max(1, meta.getTotalFrames());
            int fps = meta.getTotalDuration() > 0 ? Math.max(1, (int) Math.round(meta.getTotalFrames() / meta.getTotalDuration())) : 25;
            out = NIOUtils.writableChannel(dest);
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(out);
            H264Encoder encoder = H264Encoder.createH264Encoder();
            MuxerTrack video = null;
            Transform toRgb = null;
            Transform toYuv = ColorUtil.getTransform(ColorSpace.RGB, ColorSpace.YUV420J);
            Picture rgb = null;
            Picture frame;
            int count = 0;
            int lastPercent = -1;
            while ((frame = grab.getNativeFrame()) != null) {
                if (cancelled) {
                    break;
                }
                if (rgb == null) {
                    toRgb = ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB);
                    rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
                }
                toRgb.transform(frame, rgb);
                Picture small = scaled(rgb, frame.getCroppedWidth(), frame.getCroppedHeight(), scale);
                Picture yuv = Picture.create(small.getWidth(), small.getHeight(), ColorSpace.YUV420J);
                toYuv.transform(small, yuv);
                VideoEncoder.EncodedFrame encoded = encoder.encodeFrame(yuv, ByteBuffer.allocate(encoder.estimateBufferSize(yuv)));
                if (video == null) {
                    video = muxer.addVideoTrack(Codec.H264, VideoCodecMeta.createSimpleVideoCodecMeta(yuv.getSize(), ColorSpace.YUV420J));
                }
                video.addFrame(Packet.createPacket(encoded.getData(), count, fps, 1, count,
                        encoded.isKeyFrame() ? Packet.FrameType.KEY : Packet.FrameType.INTER, null));
                count++;
                final int percent = Math.min(100, count * 100 / totalFrames);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(percent);
                        }
                    });
                }
            }
            if (cancelled) {
                NIOUtils.closeQuietly(out);
                out = null;
                dest.delete();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCancelled();
                    }
                });
                return;
            }
            if (count == 0) {
                throw new IllegalStateException("The video has no frames");
            }
            // Each sound track of the source goes into the output as it is, with the same times.
            for (DemuxerTrack sound : MP4Demuxer.createMP4Demuxer(in).getAudioTracks()) {
                AudioCodecMeta soundMeta = sound.getMeta().getAudioCodecMeta();
                MuxerTrack outSound = sound instanceof PCMMP4DemuxerTrack ? muxer.addPCMAudioTrack(soundMeta.getFormat())
                        : muxer.addAudioTrack(sound.getMeta().getCodec(), soundMeta);
                for (Packet p; (p = sound.nextFrame()) != null; ) {
                    outSound.addFrame(p);
                }
            }
            muxer.finish();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        } catch (final Throwable e) {
            NIOUtils.closeQuietly(out);
            out = null;
            dest.delete();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
                }
            });
        } finally {
            NIOUtils.closeQuietly(in);
            NIOUtils.closeQuietly(out);
        }
    }

    /** Nearest-neighbour scaling of an RGB picture to an even size (the encoder needs one). */
    private static Picture scaled(Picture src, int srcWidth, int srcHeight, double scale) {
        int width = Math.max(2, ((int) (srcWidth * scale)) & ~1);
        int height = Math.max(2, ((int) (srcHeight * scale)) & ~1);
        Picture dst = Picture.create(width, height, ColorSpace.RGB);
        byte[] from = src.getPlaneData(0);
        byte[] to = dst.getPlaneData(0);
        int fromStride = src.getPlaneWidth(0) * 3;
        int toStride = dst.getPlaneWidth(0) * 3;
        for (int y = 0; y < height; y++) {
            int sy = (int) ((long) y * srcHeight / height);
            for (int x = 0; x < width; x++) {
                int sx = (int) ((long) x * srcWidth / width);
                int s = sy * fromStride + sx * 3;
                int d = y * toStride + x * 3;
                to[d] = from[s];
                to[d + 1] = from[s + 1];
                to[d + 2] = from[s + 2];
            }
        }
        return dst;
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
