/*
 * Encodes a raw PCM file into AAC frames and writes them to another file, each frame prefixed with
 * a 7-byte ADTS header from AudioSourceInfo.addAdtsHeader. The encoder comes from
 * AacEncoderSession.createEncoder() and is driven synchronously through its input and output
 * buffer arrays. One loop feeds file chunks in and drains encoded frames out until the encoder
 * reports end of stream. The sample rate used for timestamps is read from the AacEncoderSession
 * built on the input path. I/O failures are only printed, and the finally block always releases
 * the encoder and closes whichever streams were opened.
 */
package unnamed;

import android.media.MediaCodec;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public class AudioEncodeUtil {

    /**
     * The output path must be non-null, or the call fails at once; a missing input file only logs
     * an error and returns before any output file is created.
     */
    public static void convertPcmToAac(String inPcmFilePath, String outAccFilePath) {
        Intrinsics.checkNotNull(outAccFilePath, "outAccFilePath");
        if (!FileUtils.fileExists(inPcmFilePath)) {
            Log.e("AudioEncodeUtil", "convertPcm2Acc: 文件不存在 inPcmFilePath = ".concat(inPcmFilePath));
            return;
        }

        // Only its sampleRate field is used below, to turn byte counts into presentation
        // timestamps.
        AudioSourceInfo audioSourceInfo = new AacEncoderSession(inPcmFilePath);

        final String AAC_AUDIO_ENCODER = "AACAudioEncoder";

        FileInputStream rawAudioInputStream = null;
        FileOutputStream outputStream = null;
        MediaCodec encoder = null;
        try {
            rawAudioInputStream = new FileInputStream(inPcmFilePath);
            outputStream = new FileOutputStream(outAccFilePath);
            encoder = AacEncoderSession.createEncoder();
            encoder.start();
            // Indices returned by dequeueInputBuffer and dequeueOutputBuffer index into these
            // arrays, so the output array must be refreshed whenever the codec reports that it
            // changed.
            ByteBuffer[] inputBuffers = encoder.getInputBuffers();
            ByteBuffer[] outputBuffers = encoder.getOutputBuffers();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            byte[] readRawAudioBytes = new byte[4096];
            long presentationTimeUs = 0;
            // Starts at -1 so that a first frame stamped 0 still passes the strictly-increasing
            // check below.
            long lastPresentationTimeUs = -1;
            int rawAudioSize = 0;
            int readRawAudioCount = 0;
            int preProgress = 0;
            boolean sawReadRawAudioEnd = false;
            boolean inputEnd = false;
            boolean outputEnd = false;
            while (!outputEnd) {
                // On the first pass both counters are 0; the float division 0/0 gives NaN, which
                // casts to 0, so nothing is logged.
                int currentProgress = (int) ((rawAudioSize * 100.0f) / readRawAudioCount);
                if (currentProgress != preProgress) {
                    preProgress = currentProgress;
                    Logger2.logInfo(AAC_AUDIO_ENCODER, "合成进度 encodeToFile 进度:   rawAudioSize =" + rawAudioSize + " readRawAudioCount = " + readRawAudioCount + " currentProgress = " + currentProgress);
                }
                if (!inputEnd) {
                    // A 100 µs timeout keeps the loop from blocking, so output keeps being drained
                    // while no input buffer is free.
                    long timeoutUs = 100;
                    int inputBufIndex = encoder.dequeueInputBuffer(timeoutUs);
                    if (inputBufIndex < 0) {
                        Logger2.logInfo(AAC_AUDIO_ENCODER, "验证异步执行编码 encodeToFile: 等待下次获取  = inputBufIndex");
                    } else {
                        ByteBuffer inputBuffer = inputBuffers[inputBufIndex];
                        inputBuffer.clear();
                        // After clear(), remaining() equals the codec buffer's capacity; the read
                        // array is resized to it so put() below can never overflow the buffer.
                        int remaining = inputBuffer.remaining();
                        int bufferCapacity = readRawAudioBytes.length;
                        if (bufferCapacity != remaining) {
                            readRawAudioBytes = new byte[remaining];
                        }
                        if (!sawReadRawAudioEnd) {
                            // read() returns -1 at end of file; after that the flag stops any
                            // further reads.
                            readRawAudioCount = rawAudioInputStream.read(readRawAudioBytes);
                            if (readRawAudioCount == -1) {
                                sawReadRawAudioEnd = true;
                            }
                        }
                        if (sawReadRawAudioEnd) {
                            // An empty buffer carrying the end-of-stream flag makes the encoder
                            // flush its remaining frames; inputEnd stops any further input
                            // dequeues.
                            encoder.queueInputBuffer(inputBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputEnd = true;
                        } else {
                            inputBuffer.put(readRawAudioBytes, 0, readRawAudioCount);
                            rawAudioSize += readRawAudioCount;
                            // The timestamp queued here was computed from the bytes before this
                            // chunk, so the first chunk is stamped 0.
                            encoder.queueInputBuffer(inputBufIndex, 0, readRawAudioCount, presentationTimeUs, 0);
                            // one sample takes two bytes
                            presentationTimeUs = (long) (rawAudioSize / 2.0 * 1000000 / audioSourceInfo.sampleRate);
                        }
                    }
                }

                long timeoutUs = 100;
                int outputBufIndex = encoder.dequeueOutputBuffer(bufferInfo, timeoutUs);
                if (outputBufIndex >= 0) {
                    // Codec-config data is released without being written, and continue skips the
                    // end-of-stream check for this buffer.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        encoder.releaseOutputBuffer(outputBufIndex, false);
                        continue;
                    }
                    if (bufferInfo.size != 0) {
                        ByteBuffer outBuffer = outputBuffers[outputBufIndex];
                        outBuffer.position(bufferInfo.offset);
                        outBuffer.limit(bufferInfo.offset + bufferInfo.size);
                        // Frames whose timestamp does not rise above the last written one are
                        // dropped, so a duplicate timestamp is never written twice.
                        if (lastPresentationTimeUs < bufferInfo.presentationTimeUs) {
                            int size = bufferInfo.size;
                            // the first 7 bytes hold the ADTS header
                            int outBufferSize = size + 7;
                            outBuffer.position(bufferInfo.offset);
                            outBuffer.limit(bufferInfo.offset + size);
                            byte[] outData = new byte[outBufferSize];
                            // Gets the full frame length including the header; for a 371-byte
                            // payload that is 378.
                            AudioSourceInfo.addAdtsHeader(outBufferSize, outData);
                            // Copies the payload in behind the header, starting at index 7.
                            outBuffer.get(outData, 7, size);
                            outputStream.write(outData, 0, outData.length);
                            lastPresentationTimeUs = bufferInfo.presentationTimeUs;
                        }
                    }
                    // Every dequeued buffer must go back to the codec, or it eventually runs out
                    // of output buffers and stalls.
                    encoder.releaseOutputBuffer(outputBufIndex, false);
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputEnd = true;
                    }
                } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // Re-reads the array, since indices from later dequeues refer to the new
                    // buffers.
                    outputBuffers = encoder.getOutputBuffers();
                    Logger2.logDebug(AAC_AUDIO_ENCODER, "验证异步执行编码 encodeToFile: 无效输出一次  INFO_OUTPUT_BUFFERS_CHANGED");
                } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The new format is fetched and discarded; the ADTS header does not depend on
                    // it.
                    encoder.getOutputFormat();
                    Logger2.logDebug(AAC_AUDIO_ENCODER, "验证异步执行编码 encodeToFile: 无效输出一次  INFO_OUTPUT_FORMAT_CHANGED");
                } else {
                    Logger2.logInfo(AAC_AUDIO_ENCODER, "验证异步执行编码 encodeToFile: 无效输出一次  ELSE");
                }
            }
            Logger2.logInfo("合成进度", "encodeToFile 进度:   100");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The null checks cover failures that happen before the encoder or the streams were
            // created.
            if (encoder != null) {
                encoder.release();
            }
            try {
                if (rawAudioInputStream != null) {
                    rawAudioInputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
