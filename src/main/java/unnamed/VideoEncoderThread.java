package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Drains the video encoder (fed through its input surface) into the muxer, the twin of
 * AudioEncodeThread. The video track is added on the encoder's format; with fastStart (the scans
 * and AI styles) the muxer starts at once with video only, else it waits up to 2 s for the audio
 * track. On the stop signal it drains to end of stream, stops the codec, waits for the audio
 * thread, stops the muxer and reports the end (2). A codec that dies runs onCodecDeath.
 */
public final class VideoEncoderThread extends Thread {
    private static final String TAG = "VideoCodecThread";

    public final MediaCodec videoCodec;
    public final MediaCodec.BufferInfo bufferInfo;
    public final MediaMuxer mediaMuxer;
    public final MuxerChangeListener listener;
    public final Object muxerLock;
    public final int frameRate;
    public final boolean fastStart;
    public final Function0<Unit> onCodecDeath;
    public final AtomicBoolean stopSignal = new AtomicBoolean(false);
    public boolean muxerStarted;
    public long basePresentationTimeUs = -1L;
    public long lastPresentationTimeUs = -1L;

    public VideoEncoderThread(MediaCodec videoCodec, MediaCodec.BufferInfo bufferInfo, MediaMuxer mediaMuxer,
                              MuxerChangeListener listener, Object muxerLock, int frameRate, boolean fastStart,
                              Function0<Unit> onCodecDeath) {
        super(TAG);
        this.videoCodec = videoCodec;
        this.bufferInfo = bufferInfo;
        this.mediaMuxer = mediaMuxer;
        this.listener = listener;
        this.muxerLock = muxerLock;
        this.frameRate = frameRate;
        this.fastStart = fastStart;
        this.onCodecDeath = onCodecDeath;
        BackPressState.videoTrackIndex.set(-1);
    }

    @Override
    public void run() {
        try {
            while (!stopSignal.get()) {
                drainOnce(10_000L);
            }
            try {
                videoCodec.signalEndOfInputStream();
            } catch (Exception e) {
                Log.w(TAG, "signalEndOfInputStream failed", e);
            }
            long deadline = System.currentTimeMillis() + 500L;
            while (System.currentTimeMillis() < deadline) {
                if (drainOnce(10_000L)) {
                    break;
                }
            }
            try {
                videoCodec.stop();
            } catch (Exception e) {
                Log.w(TAG, "videoCodec.stop failed", e);
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "video codec died", e);
            if (onCodecDeath != null) {
                onCodecDeath.invoke();
            }
        } finally {
            finish();
        }
    }

    /** Takes one output of the encoder; returns whether it was the end of stream. */
    public final boolean drainOnce(long timeoutUs) {
        int index = videoCodec.dequeueOutputBuffer(bufferInfo, timeoutUs);
        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            addTrack(videoCodec.getOutputFormat());
            return false;
        }
        if (index < 0) {
            return false;
        }
        try {
            boolean config = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
            if (bufferInfo.size > 0 && !config) {
                if (BackPressState.videoTrackIndex.get() == -1) {
                    addTrack(videoCodec.getOutputFormat());
                }
                writeSample(videoCodec.getOutputBuffer(index));
            }
        } finally {
            videoCodec.releaseOutputBuffer(index, false);
        }
        return (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    public final void addTrack(MediaFormat format) {
        synchronized (muxerLock) {
            if (BackPressState.videoTrackIndex.get() != -1 || BackPressState.muxerStarted.get()) {
                return;
            }
            BackPressState.videoTrackIndex.set(mediaMuxer.addTrack(format));
        }
        if (!fastStart) {
            long deadline = System.currentTimeMillis() + 2000L;
            while (BackPressState.trackIndex.get() == -1 && !BackPressState.finished.get()
                    && System.currentTimeMillis() < deadline && !stopSignal.get()) {
                try {
                    Thread.sleep(20L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        synchronized (muxerLock) {
            if (BackPressState.muxerStarted.get()) {
                muxerStarted = true;
                return;
            }
            mediaMuxer.start();
            muxerStarted = true;
            BackPressState.setMuxerStarted(true);
        }
        listener.onMuxerChange(1);
    }

    public final void writeSample(ByteBuffer data) {
        if (data == null || !muxerStarted) {
            return;
        }
        long pts = bufferInfo.presentationTimeUs;
        if (basePresentationTimeUs < 0) {
            basePresentationTimeUs = pts;
        }
        pts -= basePresentationTimeUs;
        if (pts <= lastPresentationTimeUs) {
            pts = lastPresentationTimeUs + 1000L;
        }
        long stopTime = BackPressState.stopTimeUs.get();
        if (stopTime > 0 && pts > stopTime) {
            stopSignal.set(true);
            return;
        }
        bufferInfo.presentationTimeUs = pts;
        lastPresentationTimeUs = pts;
        data.position(bufferInfo.offset);
        data.limit(bufferInfo.offset + bufferInfo.size);
        synchronized (muxerLock) {
            int track = BackPressState.videoTrackIndex.get();
            if (track != -1) {
                mediaMuxer.writeSampleData(track, data, bufferInfo);
            }
        }
    }

    /** After the audio thread ended (up to 1 s), the muxer stops; the end is reported. */
    public final void finish() {
        long deadline = System.currentTimeMillis() + 1000L;
        while (!BackPressState.finished.get() && BackPressState.trackIndex.get() != -1
                && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        synchronized (muxerLock) {
            try {
                if (BackPressState.muxerStarted.get()) {
                    mediaMuxer.stop();
                }
            } catch (Exception e) {
                Log.w(TAG, "mediaMuxer.stop failed", e);
            }
            try {
                mediaMuxer.release();
            } catch (Exception e) {
                Log.w(TAG, "mediaMuxer.release failed", e);
            }
            BackPressState.setMuxerStarted(false);
        }
        listener.onMuxerChange(2);
    }
}
