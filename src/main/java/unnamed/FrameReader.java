/*
 * Checks whether the bytes at the reader's position start a FLAC frame header that matches the
 * given stream info. It returns true only when every field agrees and the header CRC-8 matches.
 * parseHeader reads the fixed 32 bits, then the coded frame or sample number, then the optional
 * block-size and sample-rate bytes through frameSizeFor and inline reads, and last the CRC byte.
 * The first-sample number is left in ParseResult. The reader's position moves past whatever was
 * read, whether or not the header is accepted.
 */
package unnamed;

public final class FrameReader {

    /**
     * Out-parameter for the frame's first-sample number; it is written before the block-size and
     * sample-rate checks, so it may be set even when parseHeader returns false.
     */
    public static final class ParseResult {

        public long value;
    }

    public static boolean parseHeader(ByteArrayReader reader, FlacStreamInfo flacStreamInfo, int syncCode, ParseResult parseResult) {
        int startPosition = reader.position;
        long readUnsignedInt = reader.readUnsignedInt();
        // The top 16 bits hold the sync code with the blocking-strategy bit in bit 0, so syncCode
        // must include that bit to match.
        long syncBits = readUnsignedInt >>> 16;
        if (syncBits != ((long) syncCode)) {
            return false;
        }
        // True when bit 0 of the sync bits is 1, meaning variable block size: 0xFFF9 gives true,
        // 0xFFF8 gives false.
        boolean variableBlockSize = ((1 & syncBits) > 1 ? 1 : ((1 & syncBits) == 1 ? 0 : -1)) == 0;
        int blockSizeKey = (int) ((readUnsignedInt >> 12) & 15);
        int sampleRateKey = (int) ((readUnsignedInt >> 8) & 15);
        int channelKey = (int) ((readUnsignedInt >> 4) & 15);
        int bitDepthKey = (int) ((readUnsignedInt >> 1) & 7);
        // True when bit 0 of the word is set, which makes the check below reject the header.
        boolean reservedBit = ((1 & readUnsignedInt) > 1 ? 1 : ((1 & readUnsignedInt) == 1 ? 0 : -1)) == 0;
        // Channel keys 0 to 7 must equal channels minus 1, keys 8 to 10 require exactly 2
        // channels, and keys 11 to 15 always fail. Bit-depth key 0 means the depth comes from
        // stream info.
        if (!(channelKey <= 7 ? channelKey == flacStreamInfo.channels - 1 : channelKey <= 10 && flacStreamInfo.channels == 2) || (bitDepthKey != 0 && bitDepthKey != flacStreamInfo.bitDepthCode) || reservedBit) {
            return false;
        }
        try {
            long readUtf8Long = reader.readUtf8Long();
            // With a fixed block size the coded value is a frame number, so it is scaled to a
            // sample number: frame 3 with maxBlockSize 4096 gives 12288.
            if (!variableBlockSize) {
                readUtf8Long *= (long) flacStreamInfo.maxBlockSize;
            }
            parseResult.value = readUtf8Long;
            int blockSize = frameSizeFor(blockSizeKey, reader);
            if (blockSize != -1 && blockSize <= flacStreamInfo.maxBlockSize) {
                int sampleRate = flacStreamInfo.sampleRate;
                // Sample-rate key 0 defers to stream info, and keys 1 to 11 must equal
                // sampleRateCode. Key 12 reads a byte in kHz (44 gives 44000), key 13 reads a
                // 16-bit value in Hz, key 14 reads one in tens of Hz, and key 15 is rejected.
                if (!(sampleRateKey != 0 && (sampleRateKey <= 11 ? sampleRateKey != flacStreamInfo.sampleRateCode : sampleRateKey == 12 ? reader.readUnsignedByte() * 1000 != sampleRate : !(sampleRateKey <= 14 ? reader.readUnsignedShort() * (sampleRateKey == 14 ? 10 : 1) == sampleRate : false)))) {
                    int readUnsignedByte = reader.readUnsignedByte();
                    int endPosition = reader.position;
                    byte[] data = reader.data;
                    int crc = 0;
                    // CRC-8 over the header bytes, without the trailing CRC byte
                    for (int index = startPosition; index < endPosition - 1; index++) {
                        // Each step indexes the lookup table with the running CRC XOR the next
                        // byte, starting from 0.
                        crc = ArrayUtil.crc8Table[crc ^ (data[index] & 255)];
                    }
                    int crcInitial = ArrayUtil.crc8Initial;
                    return readUnsignedByte == crc;
                }
                return false;
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Maps the 4-bit block-size key to a sample count, reading the extra byte or 16-bit value that
     * keys 6 and 7 carry. For example, key 3 gives 1152, key 12 gives 4096, and key 6 with byte
     * 255 gives 256. Key 0 returns -1, which parseHeader rejects.
     */
    public static int frameSizeFor(int blockSizeKey, ByteArrayReader reader) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeKey - 2);
            case 6:
                return reader.readUnsignedByte() + 1;
            case 7:
                return reader.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeKey - 8);
            default:
                return -1;
        }
    }
}
