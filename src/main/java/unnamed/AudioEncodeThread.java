/*
 * Pulls encoded output from an audio MediaCodec on its own thread and writes it into a MediaMuxer
 * shared with a video encoder. The audio track is added on the first real sample, not on the
 * format-change event. After that the thread waits up to 2000 ms for the video side to publish its
 * track index in BackPressState, and starts the muxer itself unless the video side already did.
 * Every muxer call runs under muxerLock, and samples get rebased, strictly increasing timestamps
 * and are cut off past BackPressState.stopTimeUs. Once stopRequested is set, run leaves its loop
 * and drainAndStop queues end-of-stream, drains for up to 500 ms, stops the codec and raises
 * BackPressState.finished.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioEncodeThread extends Thread {

    private static final String TAG = "AudioCodecThread";

    public final MediaCodec audioCodec;
    public final MediaCodec.BufferInfo bufferInfo;
    public final MediaMuxer mediaMuxer;
    public final MuxerChangeListener listener;
    /**
     * Set by this thread on a video-track timeout, a muxer start or write failure, or a sample
     * past the stop time, and by callers through getStopSignal; run's loop and the video-track
     * wait both check it.
     */
    public final AtomicBoolean stopRequested;
    public final Object muxerLock;
    /**
     * True once this thread's addTrack succeeded; it keeps addTrackAndStart from running again,
     * even if the muxer never starts afterwards.
     */
    public boolean audioTrackAdded;
    /**
     * Once true, no track is added and no sample is written for the rest of this thread's life;
     * set when the output format can't be read, addTrack fails, or the muxer started before audio
     * could join.
     */
    public boolean audioDropped;
    /**
     * This thread's own view of the muxer, separate from BackPressState.muxerStarted which either
     * thread may set; every write requires this one to be true.
     */
    public boolean muxerStarted;
    /**
     * Raw codec timestamp of the first written sample; 0 means not yet captured.
     */
    public long basePresentationTimeUs;
    /**
     * Last rebased timestamp written, used to keep timestamps strictly increasing; starts at 0.
     */
    public long lastPresentationTimeUs;
    /**
     * Cached from INFO_OUTPUT_FORMAT_CHANGED and used by addTrackAndStart in place of a fresh
     * getOutputFormat call.
     */
    public MediaFormat outputFormat;

    public AudioEncodeThread(MediaCodec audioCodec,
                             MediaCodec.BufferInfo bufferInfo,
                             MediaMuxer mediaMuxer,
                             MuxerChangeListener listener,
                             Object muxerLock) {
        this.audioCodec = audioCodec;
        this.bufferInfo = bufferInfo;
        this.mediaMuxer = mediaMuxer;
        this.listener = listener;
        this.muxerLock = muxerLock;
        this.stopRequested = new AtomicBoolean(false);
        // Resets the shared audio track index to -1, the value writeSample treats as no track, so
        // an index left over from an earlier recording is not written to.
        BackPressState.trackIndex.set(-1);
    }

    @Override
    public final void run() {
        super.run();
        // Cleared at start, so a stop set before run began is discarded and the loop runs until a
        // new stop arrives.
        stopRequested.set(false);
        try {
            audioCodec.start();
        }  catch (Exception e) {
            // A codec that fails to start still raises the shared finished flag, the same flag
            // drainAndStop sets at a normal end.
            Log.e(TAG, "audioCodec.start 失败，退出", e);
            BackPressState.finished.set(true);
            return;
        }

        try {
            while (!stopRequested.get()) {
                try {
                    // Timeout 0 makes this a non-blocking poll; INFO_TRY_AGAIN_LATER and other
                    // negative codes fall through, so the loop spins until output or a stop
                    // arrives.
                    int outIndex = audioCodec.dequeueOutputBuffer(bufferInfo, 0);
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // Only cached here; the track is added when the first sample carrying data
                        // reaches processOutput.
                        outputFormat = audioCodec.getOutputFormat();
                        Log.d(TAG, "INFO_OUTPUT_FORMAT_CHANGED 缓存 outputFormat: "
                                + outputFormat + "（暂不 addTrack，等首帧）");
                    } else if (outIndex >= 0) {
                        processOutput(outIndex);
                    }
                } catch (Exception e) {
                    // A failure on one buffer is logged and the loop keeps going; only
                    // stopRequested ends it.
                    Log.e(TAG, "音频编码异常: " + e.getMessage(), e);
                }
            }
        } finally {
            // 先 drain 编码器剩余帧，再 stop
            drainAndStop();
        }
    }

    public final void processOutput(int outIndex) {
        // Codec-config and empty buffers are never written; the muxer gets codec setup from the
        // format passed to addTrack.
        boolean isCodecConfig = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
        boolean needWriteSample = bufferInfo.size > 0 && !isCodecConfig;
        try {
            // The first data-bearing sample triggers track setup, and the following check lets
            // that same sample be written if the muxer is now running.
            if (needWriteSample && !audioTrackAdded && !audioDropped) {
                addTrackAndStart();
            }
            if (needWriteSample && audioTrackAdded && muxerStarted && !audioDropped) {
                writeSample(outIndex);
            }
        } finally {
            try {
                // In finally so every dequeued index goes back to the codec, whether it was
                // written, skipped, or setup threw.
                audioCodec.releaseOutputBuffer(outIndex, false);
            } catch (Exception e) {
                Log.w(TAG, "releaseOutputBuffer 异常", e);
            }
        }
    }

    public final void addTrackAndStart() {
        // Falls back to asking the codec when no format-change event came before the first sample.
        MediaFormat format = outputFormat;
        if (format == null) {
            try {
                format = audioCodec.getOutputFormat();
            } catch (Exception e) {
                Log.e(TAG, "获取 audio outputFormat 失败，放弃 audio 轨", e);
                audioDropped = true;
                return;
            }
        }
        synchronized (muxerLock) {
            // MediaMuxer takes addTrack only before start, so a muxer already started by the video
            // side alone means audio cannot join and is dropped.
            if (BackPressState.muxerStarted.get()) {
                Log.w(TAG, "Muxer 已 start（video 走了 video-only 降级路径），audio 放弃 addTrack");
                audioDropped = true;
                return;
            }
            try {
                int idx = mediaMuxer.addTrack(format);
                BackPressState.trackIndex.set(idx);
                audioTrackAdded = true;
                Log.d(TAG, "audio addTrack 成功 idx=" + idx + "（首个真实 AAC 帧触发）");
            } catch (Exception e) {
                Log.e(TAG, "audio addTrack 失败，放弃 audio 轨", e);
                audioDropped = true;
                return;
            }
        }
        // The wait runs outside muxerLock so the video thread can take the lock to add its own
        // track; it polls every 20 ms for at most 2000 ms or until a stop.
        long deadline = System.currentTimeMillis() + 2000L;
        while (BackPressState.videoTrackIndex.get() == -1
                && System.currentTimeMillis() < deadline
                && !stopRequested.get()) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting; the checks below then decide the
                // outcome.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // On this path the track stays added but muxerStarted stays false, so no later sample is
        // written.
        if (stopRequested.get()) {
            Log.w(TAG, "等 video track 期间收到 stop 信号，放弃启动 muxer");
            return;
        }
        if (BackPressState.videoTrackIndex.get() == -1) {
            Log.e(TAG, "等 video track 超时（2000ms），audio 放弃启动 muxer");
            // Giving up here ends the whole audio thread through stopRequested, without this side
            // starting the muxer.
            stopRequested.set(true);
            return;
        }
        synchronized (muxerLock) {
            // Rechecks under the lock because the video thread may have started the muxer during
            // the unlocked wait.
            if (muxerStarted) {
                return;
            }
            if (BackPressState.muxerStarted.get()) {
                muxerStarted = true;
                Log.d(TAG, "Muxer 已被 video 线程启动，audio 标记 isMuxerStarted");
                return;
            }
            try {
                mediaMuxer.start();
                muxerStarted = true;
                BackPressState.setMuxerStarted(true);
                // The listener gets 1 only when this thread is the one that started the muxer.
                listener.onMuxerChange(1);
                Log.d(TAG, "MediaMuxer started by AudioCodecThread");
            } catch (Exception e) {
                Log.e(TAG, "MediaMuxer.start 失败", e);
                stopRequested.set(true);
            }
        }
    }

    public final void writeSample(int outIndex) {
        ByteBuffer encodedData;
        try {
            encodedData = audioCodec.getOutputBuffer(outIndex);
        } catch (Exception e) {
            Log.w(TAG, "getOutputBuffer 异常", e);
            return;
        }
        if (encodedData == null) {
            return;
        }
        // Narrows the buffer to this sample's bytes.
        encodedData.position(bufferInfo.offset);
        encodedData.limit(bufferInfo.offset + bufferInfo.size);
        long currentPts = bufferInfo.presentationTimeUs;
        // Example: a first sample at 5,000,000 us becomes the base and rebases to 0, which is not
        // above the starting last value 0, so it is written at 1000; a next sample at 5,023,219 us
        // gives 23,219 and is kept.
        if (basePresentationTimeUs == 0) {
            basePresentationTimeUs = currentPts;
        }
        currentPts -= basePresentationTimeUs;
        // 相对 PTS 为负或 <= last 时强制递增 1000us
        if (currentPts < 0 || currentPts <= lastPresentationTimeUs) {
            currentPts = lastPresentationTimeUs + 1000;
        }
        // Overwrites the shared bufferInfo so writeSampleData receives the rebased time.
        bufferInfo.presentationTimeUs = currentPts;
        lastPresentationTimeUs = currentPts;
        // 音频写入前判断 stopTimeUs，超过停止时间结束音频线程
        long stopTime = BackPressState.stopTimeUs.get();
        // Compared in the rebased timeline; 0 or less means no limit. Example: a limit of
        // 3,000,000 and a sample at 3,021,333 end the thread without writing that sample.
        if (stopTime > 0 && bufferInfo.presentationTimeUs > stopTime) {
            Log.d(TAG, "音频帧超过停止时间，结束录制");
            stopRequested.set(true);
            return;
        }
        try {
            // 音频写入在 muxerLock 内完成
            synchronized (muxerLock) {
                // 在 muxerLock 内重新读取 trackIndex
                int atIndex = BackPressState.trackIndex.get();
                // Skipped when this thread never saw the muxer start, such as a stop during the
                // video-track wait.
                if (atIndex != -1 && muxerStarted) {
                    mediaMuxer.writeSampleData(atIndex, encodedData, bufferInfo);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "音频写入异常", e);
            // A failed write ends the thread, unlike errors in run's loop, which are only logged.
            stopRequested.set(true);
        }
    }

    public final void drainAndStop() {
        // audioCodec.stop 前主动 drain 编码器，排空剩余编码帧写入 muxer
        try {
            // 1. 发送 EOS
            try {
                // Waits up to 10 ms for a free input buffer; if none frees up, no end-of-stream is
                // queued and the drain below runs until its 500 ms limit.
                int eosIndex = audioCodec.dequeueInputBuffer(10000);
                if (eosIndex >= 0) {
                    audioCodec.queueInputBuffer(eosIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
            } catch (Exception e) {
                Log.w(TAG, "发送 audio EOS 失败", e);
            }
            // 2. drain 到 EOS（最多 500ms）
            boolean eosReceived = false;
            long drainDeadline = System.currentTimeMillis() + 500;
            // A separate BufferInfo leaves the field bufferInfo untouched during the drain.
            MediaCodec.BufferInfo dummyInfo = new MediaCodec.BufferInfo();
            while (!eosReceived && System.currentTimeMillis() < drainDeadline) {
                int outIndex;
                try {
                    // Each dequeue blocks up to 10 ms, so an idle codec allows roughly 50 passes
                    // before the deadline.
                    outIndex = audioCodec.dequeueOutputBuffer(dummyInfo, 10000);
                } catch (Exception e) {
                    Log.w(TAG, "drain dequeue 失败，退出 drain", e);
                    break;
                }
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    outputFormat = audioCodec.getOutputFormat();
                    continue;
                }
                if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    continue;
                }
                // Other negative status codes are skipped without a release.
                if (outIndex < 0) {
                    continue;
                }
                // 写入有效帧到 muxer
                boolean isCodecConfig = (dummyInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                // Same write conditions and timestamp rebasing as processOutput and writeSample,
                // so drained samples continue the same increasing timeline; the stop-time cutoff
                // is not applied here.
                if (dummyInfo.size > 0 && !isCodecConfig && audioTrackAdded && muxerStarted && !audioDropped) {
                    try {
                        ByteBuffer encodedData = audioCodec.getOutputBuffer(outIndex);
                        if (encodedData != null) {
                            long currentPts = dummyInfo.presentationTimeUs;
                            if (basePresentationTimeUs == 0) {
                                basePresentationTimeUs = currentPts;
                            }
                            currentPts -= basePresentationTimeUs;
                            if (currentPts < 0 || currentPts <= lastPresentationTimeUs) {
                                currentPts = lastPresentationTimeUs + 1000;
                            }
                            dummyInfo.presentationTimeUs = currentPts;
                            lastPresentationTimeUs = currentPts;
                            encodedData.position(dummyInfo.offset);
                            encodedData.limit(dummyInfo.offset + dummyInfo.size);
                            synchronized (muxerLock) {
                                int atIndex = BackPressState.trackIndex.get();
                                if (atIndex != -1 && muxerStarted) {
                                    mediaMuxer.writeSampleData(atIndex, encodedData, dummyInfo);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "drain 写入异常", e);
                    }
                }
                try {
                    // Released whether written or not, including the buffer that carries
                    // end-of-stream.
                    audioCodec.releaseOutputBuffer(outIndex, false);
                } catch (Exception e) {
                    Log.w(TAG, "drain releaseOutputBuffer 异常", e);
                }
                if ((dummyInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    eosReceived = true;
                    Log.d(TAG, "drain 完成（看到 EOS）");
                }
            }
            if (!eosReceived) {
                Log.w(TAG, "drain 超时（500ms 未见 EOS）");
            }
            // 3. audioCodec.stop
            try {
                // Runs after the drain whether end-of-stream was seen or not; the finished flag is
                // then set outside the outer try, so it is raised even if this block throws.
                audioCodec.stop();
            } catch (Exception e) {
                Log.w(TAG, "audioCodec.stop 失败", e);
            }
        } catch (Exception e) {
            Log.e(TAG, "handleStopWithDrain 异常", e);
        }
        // 4. 标记 audio 编码线程结束
        BackPressState.finished.set(true);
    }

    /** The recorder setup's name for stopRequested. */
    public final AtomicBoolean getStopSignal() {
        // The same object run polls, so setting it true ends the loop and leads to drainAndStop.
        return stopRequested;
    }
}
