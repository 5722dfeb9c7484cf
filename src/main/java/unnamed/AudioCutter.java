/*
 * Decodes a span of the first audio track in a media file into a raw PCM file derived from the
 * requested output path, and reports progress, success or failure through the listener.
 * decodeAudioToPcm opens a MediaExtractor and reads the track's sample rate, channel count, PCM
 * encoding, duration and MIME type into an AudioTrackInfo. It then runs a MediaCodec decoder from
 * a sync point at or before the start time until the requested span is covered. Each decoded chunk
 * goes through a sample-width conversion, and through a downmix to two channels unless it is
 * already stereo, before it is written. After the stream is closed, non-AAC tracks whose rate is
 * not 44100 Hz are passed to a rate conversion on the written file, while formatTime turns
 * microsecond timestamps into clock strings for the debug logs.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AudioCutter {
    public final String tag = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioCutter.class.getClasses().getClass()).getSimpleName();

    /**
     * Takes microseconds, drops the sub-second part, and prints hours only when there is at least
     * one full hour. For example, 3,725,000,000 us is 3725 s, 62 minutes and 1 hour, which gives
     * "01:02:05", while 125,000,000 us gives "02:05".
     */
    public static String formatTime(long duration) {
        long totalSeconds = duration / 1000L / 1000L;
        int secondsPerMinute = 60;
        long minutes = totalSeconds / secondsPerMinute;
        long hours = minutes / secondsPerMinute;
        return hours > 0L ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes % secondsPerMinute, totalSeconds % secondsPerMinute}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes % secondsPerMinute, totalSeconds % secondsPerMinute}, 2));
    }

    /**
     * Each early exit releases the extractor and calls onFailure before it returns. The
     * DecodeResult flag is true only on the path that calls onSuccess, and trackInfo stays null in
     * the result until the track format has been read.
     */
    public final DecodeResult decodeAudioToPcm(String audioPath, String
            decodeFilePath, long startMicroseconds, long endMicroseconds, AudioConversionListener listener) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        String message = "decode2Pcm: \u51c6\u5907\u8bfb\u53d6\u97f3\u8f68 = ".concat(audioPath);
        Log.i(tag, message);

        // The outcome of setDataSource is held as a Kotlin Result-style value, either Unit on
        // success or a failure object that wraps the throwable. This lets the error be printed and
        // its message passed on to the listener.
        Object setSourceResult;
        try {
            mediaExtractor.setDataSource(audioPath);
            setSourceResult = Unit.INSTANCE;
        } catch (Throwable sourceError) {
            setSourceResult = ResultKt.createFailure(sourceError);
        }

        Throwable error = ResultUnwrapper.exceptionOf(setSourceResult);
        if (error != null) {
            error.printStackTrace();
        }

        // On failure the listener gets the exception message, or the fixed text when the exception
        // or its message is null.
        if (setSourceResult instanceof kotlin.Result.Failure) {
            AppLogger.warn(tag, "\u8bbe\u7f6e\u89e3\u7801\u97f3\u9891\u6587\u4ef6\u8bfb\u53d6\u97f3\u8f68\u9519\u8bef  = " + audioPath + " ");
            Throwable failure = ResultUnwrapper.exceptionOf(setSourceResult);
            String failureMessage = "\u8bbe\u7f6e\u89e3\u7801\u97f3\u9891\u6587\u4ef6\u8bfb\u53d6\u97f3\u8f68\u9519\u8bef";
            if (failure != null) {
                String errorMessage = failure.getMessage();
                if (errorMessage != null) {
                    failureMessage = errorMessage;
                }
            }
            mediaExtractor.release();
            listener.onFailure(audioPath, failureMessage);
            return new DecodeResult(false, null);
        }

        // find the first audio track
        int trackCount = mediaExtractor.getTrackCount();
        int trackIndex = 0;
        Pair audioTrack;
        while (true) {
            if (trackIndex >= trackCount) {
                audioTrack = null;
                break;
            }

            MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
            String trackMime = trackFormat.getString(MediaFormat.KEY_MIME);
            // A track without a MIME key is treated as empty, so it cannot match the "audio/"
            // prefix and is skipped.
            if (trackMime == null) {
                trackMime = "";
            }

            if (trackMime.startsWith("audio/")) {
                audioTrack = new Pair<>(trackIndex, trackFormat);
                break;
            }
            trackIndex++;
        }
        String mime = "";

        if (audioTrack == null) {
            mediaExtractor.release();
            listener.onFailure(audioPath, "\u83b7\u53d6\u97f3\u9891/\u89c6\u9891\u8f68\u9053\u6570\u636e\u5931\u8d25");
            return new DecodeResult(false, null);
        }

        // The Pair holds the boxed track index and that track's MediaFormat. Only this track is
        // selected, so readSampleData returns samples from it alone.
        int selectedIndex = ((Number) audioTrack.first).intValue();
        MediaFormat format = (MediaFormat) audioTrack.second;
        mediaExtractor.selectTrack(selectedIndex);
        int sampleRate;
        // Missing keys fall back to 44100 Hz, two channels and 16-bit PCM.
        if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
            sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        } else {
            sampleRate = 44100;
        }
        int channels;
        if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        } else {
            channels = 2;
        }
        // A missing duration becomes 0, which is rejected a few lines below.
        long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0L;
        if (format.containsKey(MediaFormat.KEY_MIME)) {
            String formatMime = format.getString(MediaFormat.KEY_MIME);
            if (formatMime != null) {
                mime = formatMime;
            }
        }

        if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
            format.getInteger(MediaFormat.KEY_BIT_RATE);
        }
        // This MIME string is what createDecoderByType receives later, so "audio/ffmpeg" is
        // replaced with "audio/mpeg" before it is used.
        if (mime.equals("audio/ffmpeg")) {
            AppLogger.debug(tag, "buildMediaFormatInfo: audio/ffmpeg \u4fee\u6539\u4e3a audio/mpeg");
            mime = "audio/mpeg";
        }

        int bitEncoding;
        if (format.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
            bitEncoding = format.getInteger(MediaFormat.KEY_PCM_ENCODING);
        } else {
            bitEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }

        Log.i("DecodeEngine", new StringBuilder("\u65f6\u95f4\u6d41\u8f6c\u6362 getPositionFromWave:\u65f6\u95f4\u8f6c\u5b57\u8282\u6d41  sampleRate =")
                .append(sampleRate).append(" channels = ").append(channels).append(" bitEncoding = ").append(bitEncoding).toString());
        // trackInfo also drives the per-chunk conversion: its pcmEncoding selects the width
        // conversion and its channelCount decides the downmix.
        AudioTrackInfo trackInfo = new AudioTrackInfo(sampleRate, channels, bitEncoding, durationUs, mime);
        AppLogger.debug(tag, "\u6b4c\u66f2\u4fe1\u606fTrack info:" + trackInfo);
        if (durationUs <= 0L) {
            String durationError = "\u97f3\u9891\u6587\u4ef6duration\u4e3a" + durationUs;
            AppLogger.warn(tag, durationError);
            mediaExtractor.release();
            listener.onFailure(audioPath, durationError);
            return new DecodeResult(false, trackInfo);
        }

        // Negative starts are clamped to 0 for seeking, but the past-the-end check below uses the
        // raw value.
        long startUs = Math.max(startMicroseconds, 0L);
        if (startMicroseconds >= durationUs) {
            String startError = "\u6587\u4ef6\u7684\u5f00\u59cb" + startMicroseconds / 1000.0f / 1000.0f
                    + "\u65f6\u95f4\u5927\u4e8e\u6587\u4ef6\u603b\u65f6\u957f" + durationUs / 1000.0f / 1000.0f;
            Log.e(tag, "\u51c6\u5907\u89e3\u7801\u9519\u8bef = decode2Pcm: " + startError);
            mediaExtractor.release();
            listener.onFailure(audioPath, startError);
            return new DecodeResult(false, trackInfo);
        }

        // A negative end stands for the whole track, so the span becomes durationUs minus startUs.
        if (endMicroseconds < 0L) {
            endMicroseconds = durationUs;
        }

        // The PCM path is decodeFilePath cut at the index that StringUtils2.lastIndexOf returns,
        // with ".pcm" appended.
        String tempFilePath = decodeFilePath.substring(0, StringUtils2.lastIndexOf(6, decodeFilePath, "."));
        tempFilePath = tempFilePath.concat(".pcm");

        // stays null when the output stream could not be opened
        Object decodeResult = null;
        // The codec and the stream are declared outside the try so the finally block can release
        // them when decoding does not finish.
        MediaCodec mediaCodec = null;
        OutputStream bufferedOutputStream = null;
        try {
            mediaCodec = MediaCodec.createDecoderByType(mime);
            // The decoder is configured with the extracted track format as it is and with no
            // output surface, so decoded audio comes back in output ByteBuffers.
            mediaCodec.configure(format, null, null, 0);
            mediaCodec.start();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            try {
                File pcmFile = new File(tempFilePath);
                if (pcmFile.exists()) {
                    pcmFile.delete();
                }

                pcmFile.createNewFile();
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(pcmFile));
            } catch (Exception streamError) {
                LogErrorAction streamErrorLog = new LogErrorAction("GetBufferedOutputStreamFromFile\u5f02\u5e38", streamError);
                if (AppLogger.debugEnabled) {
                    streamErrorLog.invoke();
                }
                bufferedOutputStream = null;
            }

            if (bufferedOutputStream != null) {
                long lastLoopTimeOfDebugLog = System.currentTimeMillis();
                // Example: startUs 2,000,000 and endMicroseconds 5,000,000 give a decodeDuration
                // of 3,000,000, which is three seconds of audio.
                long decodeDuration = endMicroseconds - startUs;
                // Seeking to the previous sync sample, the first samples read may lie before
                // startUs.
                mediaExtractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                // decodeTotalTime tracks input progress relative to startUs, and alreadyDecodeTime
                // keeps that progress at a rewind or at end of input. totalPresentationTimeUs sums
                // the output durations, lastOutputTimeUs is the previous output timestamp, and
                // lastPresentationTimeUs feeds the progress report.
                long decodeTotalTime = 0L;
                long lastPresentationTimeUs = 0L;
                long alreadyDecodeTime = 0L;
                long totalPresentationTimeUs = 0L;
                long lastOutputTimeUs = 0L;
                boolean inputDone = false;
                boolean outputDone = false;

                while (!outputDone) {
                    long currentTime = System.currentTimeMillis();
                    // About once a second, progress is computed as the last output timestamp as a
                    // percentage of the span and posted to the main thread. For example, 1,500,000
                    // out of 3,000,000 gives 50, and a value of zero is not posted.
                    if (currentTime - lastLoopTimeOfDebugLog > 1000L) {
                        int progress = (int) (lastPresentationTimeUs * 100 / decodeDuration);
                        if (progress > 0) {
                            ((Handler) AppContext.mainHandler.getValue())
                                    .post(new DecodeProgressRunnable(listener, audioPath, progress));
                        }
                        lastLoopTimeOfDebugLog = currentTime;
                    }

                    int inputIndex;
                    ByteBuffer byteBuffer;
                    // Input is offered only while inputDone is false, with a wait of up to 100 us
                    // for a free buffer; if no buffer is free, this pass only polls output.
                    if (!inputDone && (inputIndex = mediaCodec.dequeueInputBuffer(100L)) >= 0
                            && (byteBuffer = mediaCodec.getInputBuffer(inputIndex)) != null) {
                        int readSize = mediaExtractor.readSampleData(byteBuffer, 0);
                        long samplePresentationTimeUs;
                        // Once some input has been queued, a sample earlier than startUs is logged
                        // with startUs plus progress instead of its own time. This value is used
                        // only in the log below.
                        if (decodeTotalTime > 0L && mediaExtractor.getSampleTime() < startUs) {
                            long sampleTime = mediaExtractor.getSampleTime();
                            String logMsg = "getDecodeData:\u5bb9\u9519\u53d1\u751fA decodeTotalTime = " + decodeTotalTime
                                    + " mediaExtractor.sampleTime = " + sampleTime + " startMicroseconds = " + startUs;
                            DebugLog debugLog = new DebugLog(tag, logMsg);
                            if (AppLogger.debugEnabled) {
                                debugLog.invoke();
                            }

                            samplePresentationTimeUs = startUs + decodeTotalTime;
                        } else {
                            samplePresentationTimeUs = mediaExtractor.getSampleTime();
                        }

                        if (readSize < 0) {
                            // source exhausted: rewind to the start and keep feeding the decoder
                            mediaCodec.flush();
                            mediaExtractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                            alreadyDecodeTime = decodeTotalTime;
                        } else {
                            // Example: with alreadyDecodeTime at 0, startUs at 2,000,000 and a
                            // sample at 5,010,000, decodeTotalTime is 3,010,000, which reaches a
                            // span of 3,000,000.
                            decodeTotalTime = alreadyDecodeTime + mediaExtractor.getSampleTime() - startUs;
                            // The sample that reaches the requested span is queued with
                            // BUFFER_FLAG_END_OF_STREAM. Input then stops, and the extractor is
                            // not advanced again.
                            if (decodeTotalTime >= decodeDuration) {
                                mediaCodec.queueInputBuffer(inputIndex, 0, readSize, mediaExtractor.getSampleTime() - startUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                alreadyDecodeTime = decodeTotalTime;
                                inputDone = true;
                            } else {
                                // Queued timestamps are the sample time minus startUs, so output
                                // timestamps count from the start of the span. Samples from before
                                // startUs, reached through the sync seek, get negative timestamps.
                                mediaCodec.queueInputBuffer(inputIndex, 0, readSize, mediaExtractor.getSampleTime() - startUs, 0);
                            }
                        }

                        String formatTimeCurrent = formatTime(samplePresentationTimeUs);
                        String formatDecodeTotal = formatTime(decodeTotalTime);
                        String formatAlreadyDecoded = formatTime(alreadyDecodeTime);
                        AppLogger.debug(tag, "\u8f93\u51fa\u89e3\u7801\u97f3\u9891\u6570\u636e presentationTimeUs = " + formatTimeCurrent
                                + " decodeTotalTime = " + formatDecodeTotal + "  alreadyDecodeTime= " + formatAlreadyDecoded);
                        if (!inputDone) {
                            mediaExtractor.advance();
                        }
                    }

                    // Output is polled on every pass with a 100 us wait. A negative index, meaning
                    // no buffer yet or a format or buffer change, simply starts the next pass.
                    int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 100L);
                    if (outputIndex < 0) {
                        continue;
                    }

                    int size = bufferInfo.size;
                    // The decoded bytes are copied out and the codec buffer is released at once,
                    // so the codec can reuse the buffer while the copy is converted and written.
                    byte[] chunk = new byte[size];
                    ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputIndex);
                    if (outputBuffer != null) {
                        outputBuffer.get(chunk);
                        ((Buffer) outputBuffer).clear();
                        mediaCodec.releaseOutputBuffer(outputIndex, false);
                    }

                    long presentationTimeUs = bufferInfo.presentationTimeUs;
                    boolean endOfStream = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 || outputDone;
                    if (size != 0) {
                        // From here on, each sample is handled as two bytes, little-endian and
                        // signed, and both the downmix and the byte-to-time fallback below rely on
                        // this.
                        byte[] processWidthSample = AudioUtils.convertSampleWidth(trackInfo.pcmEncoding, chunk);
                        int channelCount = trackInfo.channelCount;
                        if (channelCount != 2) {
                            // average all source channels into both channels of a stereo frame
                            int frameCount = processWidthSample.length / (channelCount * 2);
                            byte[] stereo = new byte[frameCount * 4];
                            for (int frame = 0; frame < frameCount; frame++) {
                                for (int channel = 0; channel < 2; channel++) {
                                    int sourceOffset = frame * channelCount * 2;
                                    int targetOffset = channel * 2 + frame * 4;
                                    int sum = 0;
                                    for (int source = 0; source < channelCount; source++) {
                                        int sampleIndex = source * 2 + sourceOffset;
                                        // The low byte is masked to 0..255 while the high byte
                                        // keeps its sign, which rebuilds a signed 16-bit value
                                        // before it is added.
                                        sum += processWidthSample[sampleIndex] & 0xff | processWidthSample[sampleIndex + 1] << 8;
                                    }
                                    // A mean of signed 16-bit values stays within that range, so
                                    // storing only its low 16 bits loses nothing.
                                    int average = sum / channelCount;
                                    stereo[targetOffset] = (byte) (average & 0xff);
                                    stereo[targetOffset + 1] = (byte) (average >> 8);
                                }
                            }
                            processWidthSample = stereo;
                        }

                        // delta is the time this chunk adds to the total. The first chunk is
                        // measured from 0, because lastOutputTimeUs starts at 0.
                        long delta = presentationTimeUs - lastOutputTimeUs;
                        if (delta < 0L) {
                            // timestamps went backwards: derive the duration from the byte count (44100 Hz, stereo, 16 bit)
                            int bitSize = processWidthSample.length;
                            Log.i("AudioEditUtil",
                                    "\u65f6\u95f4\u6d41\u8f6c\u6362 bytesToTime:\u5b57\u8282\u6d41\u8f6c\u65f6\u95f4  sampleRate =44100 channels = 2 bitNum = 16");
                            // 176,400 is 44,100 frames times 2 channels times 2 bytes per second.
                            // For example, a chunk of 4,096 bytes counts as 23,219 us.
                            delta = bitSize * 1000000L / 176400;
                        }

                        long totalTime = totalPresentationTimeUs + delta;
                        String timeMsg = "\u8f93\u51fa\u7f16\u7801\u97f3\u9891\u6570\u636e presentationTimeUs = " + presentationTimeUs / 1000.0F / 1000.0F
                                + " totalPresentationTimeUs = " + totalTime / 1000.0F / 1000.0F
                                + " endMicroseconds = " + endMicroseconds / 1000.0F / 1000.0F;
                        DebugLog logAction = new DebugLog(tag, timeMsg);
                        if (AppLogger.debugEnabled) {
                            logAction.invoke();
                        }

                        // A failed write is logged and ends decoding as a failure.
                        try {
                            bufferedOutputStream.write(processWidthSample);
                        } catch (Exception writeError) {
                            AppLogger.warn(tag, "\u8f93\u51fa\u89e3\u538b\u97f3\u9891\u6570\u636e\u5f02\u5e38" + writeError);
                            throw writeError;
                        }

                        // The running total and the last timestamp change only after a successful
                        // write.
                        totalPresentationTimeUs = totalTime;
                        lastOutputTimeUs = presentationTimeUs;
                    }

                    // The loop also ends once the summed output time passes the span, even before
                    // the codec reports end of stream. This check runs after the chunk is written,
                    // so the file can hold slightly more than the span.
                    if (totalPresentationTimeUs > decodeDuration) {
                        break;
                    }
                    outputDone = endOfStream;
                    lastPresentationTimeUs = presentationTimeUs;
                }

                // Closing flushes the buffered bytes. A close failure is rethrown, and the outer
                // catch turns it into a failed decode.
                Object closeResult;
                try {
                    bufferedOutputStream.close();
                    closeResult = Unit.INSTANCE;
                } catch (Throwable closeException) {
                    closeResult = ResultKt.createFailure(closeException);
                }

                Throwable closeError = ResultUnwrapper.exceptionOf(closeResult);
                if (closeError != null) {
                    closeError.printStackTrace();
                    AppLogger.warn(tag, "\u5173\u95edbufferedOutputStream\u5f02\u5e38" + closeError);
                    throw closeError;
                }

                // The rate conversion works on the finished file, so it runs only after the stream
                // has been closed. AAC tracks skip it whatever their rate.
                if (!MediaFormat.MIMETYPE_AUDIO_AAC.equals(trackInfo.mime)) {
                    if (sampleRate != 44100) {
                        AppLogger.debug(tag, "getDecodeData: \u91cd\u65b0\u8bbe\u7f6e\u91c7\u6837\u7387 \u8017\u65f6\u589e\u52a0\uff1a \u5f53\u524d.sampleRate = "
                                + sampleRate + " \u76ee\u6807.sampleRate = 44100 ");
                        AudioUtils.convertFile(sampleRate, tempFilePath);
                    }
                }

                // On this path the codec and the extractor are released here, and the finally
                // block skips its own release because decodeResult is Unit.
                mediaCodec.stop();
                mediaCodec.release();
                mediaExtractor.release();
                AppLogger.debug(tag, "\u8f93\u51fa\u89e3\u538b\u97f3\u9891\u6570\u636e presentationTimeUs end");
                decodeResult = Unit.INSTANCE;
            }
        } catch (Throwable decodeException) {
            decodeResult = ResultKt.createFailure(decodeException);
        } finally {
            // This runs when an exception was caught or the stream never opened. It releases
            // whatever was created and ignores a second close failure.
            if (decodeResult != Unit.INSTANCE) {
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
                mediaExtractor.release();
            }
        }

        // A null decodeResult means the stream never opened, so the method goes straight to the
        // generic failure.
        if (decodeResult != null) {
            Throwable decodeError = ResultUnwrapper.exceptionOf(decodeResult);
            if (decodeError == null) {
                listener.onSuccess(audioPath);
                return new DecodeResult(true, trackInfo);
            }

            decodeError.printStackTrace();
            AppLogger.warn(tag, "\u89e3\u7801\u5668configure\u51fa\u9519" + tempFilePath);
        }

        listener.onFailure(audioPath, "\u6b63\u5f0f\u89e3\u7801\u5931\u8d25");
        return new DecodeResult(false, trackInfo);
    }

}
