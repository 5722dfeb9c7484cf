/*
 * Helpers for Opus data: build an ID header plus two 8-byte timing values, classify integer codes,
 * and compute a packet's duration from its TOC byte.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class OpusPacketUtil {
    public static ArrayList buildPacketFrames(byte[] packetData) {
        // This reads a 16-bit little-endian sample count from bytes 10–11, so packetData must have
        // at least 12 bytes. At 48 kHz, for example, 312 samples give 312e9 / 48000 = 6,500,000
        // ns.
        long preSkipSamples = ((packetData[11] & 0xff) << 8) | (packetData[10] & 0xff);
        long preSkipNanos = (preSkipSamples * 1000000000) / 48000;
        ArrayList frames = new ArrayList(3);
        frames.add(packetData);
        frames.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        frames.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());
        return frames;
    }

    public static boolean isReservedCode(int code) {
        return code == 10011;
    }

    public static boolean isErrorCode(int code) {
        return code >= 10000 && !isReservedCode(code);
    }

    public static boolean isStandardCode(int code) {
        // Taken together with the checks below, this is true only for codes 5 through 9999.
        return (code == 5 || code >= 6) && !isErrorCode(code) && !isReservedCode(code);
    }

    public static long getFrameDuration(byte opusHeader, byte frameCountByte) {
        int packetLength = 1;
        int b = opusHeader & 0xff;
        // The low two TOC bits give the frame count: 0 means one frame, 1 or 2 mean two frames,
        // and 3 means the count is read from the low six bits of the second byte.
        switch (b & 3) {
            case 0:
                break;
            case 1:
            case 2:
                packetLength = 2;
                break;
            default:
                packetLength = frameCountByte & 63;
                break;
        }
        int config = b >> 3;
        int sizeIndex = config & 3;
        // The result is in microseconds. Configs 16–31 give 2.5 to 20 ms, 12–15 give 10 or 20 ms,
        // and 0–11 give 10, 20, 40 or 60 ms. For example, TOC 0xFC is config 31 with one frame,
        // giving 20000.
        return (long) packetLength * (config >= 16 ? 2500 << sizeIndex : config >= 12 ? 10000 << (config & 1) : sizeIndex == 3 ? 60000 : 10000 << sizeIndex);
    }
}
