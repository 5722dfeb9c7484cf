/*
 * Holds the fields of a FLAC STREAMINFO block, either parsed bit by bit from a byte array or
 * passed in already parsed. From them it derives the frame-header codes for sample rate and bit
 * depth, the duration in microseconds, and a FormatInfo for an audio/flac track. Both constructors
 * compute the two codes through the static lookups, which return -1 for values without a code. The
 * parsing constructor leaves the seek table and DRM data null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class FlacStreamInfo {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final int channels;
    public final int bitsPerSample;
    public final int bitDepthCode;
    public final long numSamples;
    @Nullable
    public final SeekTable seekTable;
    @Nullable
    public final DrmData drmInitData;


    /**
     * Reads the fields in stream order: 16-bit min and max block size, 24-bit min and max frame
     * size, 20-bit sample rate, 3-bit channels, 5-bit bits per sample and 36-bit total samples,
     * 144 bits in all.
     */
    public FlacStreamInfo(byte[] data, int offsetBytes) {
        BitReader scratch = new BitReader(data, data.length);
        // BitReader positions count bits, so the byte offset is multiplied by 8; an offset of 4
        // starts reading at bit 32.
        scratch.setPosition(offsetBytes * 8);
        this.minBlockSize = scratch.readBits(16);
        this.maxBlockSize = scratch.readBits(16);
        this.minFrameSize = scratch.readBits(24);
        this.maxFrameSize = scratch.readBits(24);
        this.sampleRate = scratch.readBits(20);
        this.sampleRateCode = sampleRateCodeOf(this.sampleRate);
        // Channel count and sample depth are stored minus one, so a raw 1 gives 2 channels and a
        // raw 15 gives 16 bits.
        this.channels = scratch.readBits(3) + 1;
        this.bitsPerSample = scratch.readBits(5) + 1;
        this.bitDepthCode = blockSizeCode(this.bitsPerSample);
        // 36 bits do not fit in an int, so the sample count is read as a long.
        this.numSamples = scratch.readBitsToLong(36);
        this.seekTable = null;
        this.drmInitData = null;
    }

    /**
     * Takes values that are already parsed, but still derives both codes here, so an unlisted rate
     * or depth gives -1.
     */
    public FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples, @Nullable SeekTable seekTable, @Nullable DrmData drmInitData) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = sampleRateCodeOf(this.sampleRate);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitDepthCode = blockSizeCode(this.bitsPerSample);
        this.numSamples = totalSamples;
        this.seekTable = seekTable;
        this.drmInitData = drmInitData;
    }


    /**
     * Called with bitsPerSample. It maps 8 to 1, 12 to 2, 16 to 4, 20 to 5 and 24 to 6, and any
     * other value, for example 32, to -1.
     */
    public static int blockSizeCode(int blockSize) {
        if (blockSize == 8) {
            return 1;
        }
        if (blockSize == 12) {
            return 2;
        }
            if (blockSize == 16) {
                return 4;
            }
            if (blockSize == 20) {
                return 5;
            }
            if (blockSize == 24) {
                return 6;
            }
        return -1;
    }


    /**
     * Each listed rate has its own code; for example, 44100 gives 9 and 48000 gives 10. An
     * unlisted rate such as 11025 gives -1.
     */
    public static int sampleRateCodeOf(int sampleRate) {
        switch (sampleRate) {
            case 88200:
                return 1;
            case 176400:
                return 2;
            case 192000:
                return 3;
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 96000:
                return 11;
            default:
                return -1;
        }
    }


    /**
     * The duration is numSamples * 1000000 / sampleRate, so 441000 samples at 44100 Hz gives
     * 10000000. With zero samples it returns the constant -9223372036854775807 instead of
     * dividing.
     */
    public final long getDurationUs() {
        return this.numSamples == 0L ? -9223372036854775807L : (this.numSamples * 1000000L) / ((long)this.sampleRate);
    }

    /**
     * Changes the caller's array in place. In FLAC, byte 4 is the first metadata block header, and
     * 0x80 sets its last-block flag with block type 0. The array then becomes the single
     * initialization-data entry.
     */
    public final FormatInfo toFormat(byte[] streamMarkerAndInfoBlock, @Nullable DrmData drm) {
        streamMarkerAndInfoBlock[4] = -128;
        // A frame size of 0 or less gives a maxInputSize of -1.
        int maxInputSize = this.maxFrameSize > 0 ? this.maxFrameSize : -1;
        // Stored DRM data, when present, is merged with the argument; otherwise the argument is
        // used as it is, which may be null.
        DrmData drmInitData = this.drmInitData != null ? this.drmInitData.merge(drm) : drm;
        FormatInfo.Builder formatBuilder = new FormatInfo.Builder();
        formatBuilder.sampleMimeType = MimeTypeUtil.normalize("audio/flac");
        formatBuilder.maxInputSize = maxInputSize;
        formatBuilder.channelCount = this.channels;
        formatBuilder.sampleRate = this.sampleRate;
        formatBuilder.pcmEncoding = ArrayUtil.getPcmEncoding(this.bitsPerSample);
        formatBuilder.initializationData = Collections.singletonList(streamMarkerAndInfoBlock);
        formatBuilder.drmInitData = drmInitData;
        return new FormatInfo(formatBuilder);
    }

    public static final class SeekTable {
        public final long[] offsets;
        public final long[] sampleNumbers;

        public SeekTable(long[] sampleNumbers, long[] offsets) {
            this.sampleNumbers = sampleNumbers;
            this.offsets = offsets;
        }
    }
}
