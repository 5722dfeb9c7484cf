/*
 * Parses an HEVC decoder configuration record into the NAL units and picture details a decoder
 * needs. parse reads the parameter-set arrays twice. The first pass adds up each unit's length
 * plus four bytes for a start code. The second pass copies every unit, each behind a start code,
 * into one buffer of that size, and takes size, cropping, pixel aspect ratio and a codecs string
 * from SPS units of type 33. The constructor only stores these values.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final float pixelAspectRatio;
    public final int height;
    public final int cropTop;
    public final int width;
    public final int cropBottom;
    public final int cropLeft;
    public final int cropRight;

    @Nullable
    public final String codecs;
    public final int nalUnitLengthSize;
    public final List<byte[]> nalUnits;

    public HevcConfig(List nalUnits, int nalUnitLengthSize, int width, int height, int cropLeft, int cropTop, int cropRight, float pixelAspectRatio, int cropBottom, @Nullable String codecs) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.pixelAspectRatio = pixelAspectRatio;
        this.cropBottom = cropBottom;
        this.codecs = codecs;
    }

    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // The first 21 bytes are fixed header fields that this parser does not use.
            data.skipBytes(21);
            // The low two bits hold the NAL length size minus one; a byte of 0xFF gives 3, which
            // is stored as 4 in the constructor call.
            int nalUnitLengthSize = data.readUnsignedByte() & 3;
            int numArrays = data.readUnsignedByte();
            // Remembers where the arrays start so that the second pass can read them again.
            int pos = data.position;
            int totalSize = 0;
            // First pass: measure the size of all NAL units including their start codes.
            for (int i = 0; i < numArrays; i++) {
                // The first pass needs only lengths, so the array's type byte is skipped.
                data.skipBytes(1);
                int numNalus = data.readUnsignedShort();
                for (int j = 0; j < numNalus; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Each unit adds four bytes for its start code: units of 24 and 30 bytes give
                    // 28 + 34 = 62.
                    totalSize += nalUnitLength + 4;
                    data.skipBytes(nalUnitLength);
                }
            }
            data.setPosition(pos);
            byte[] buffer = new byte[totalSize];
            // These defaults (-1 and a ratio of 1.0) stay in the result when no SPS is found.
            int width = -1;
            int height = -1;
            int cropLeft = -1;
            int cropTop = -1;
            int cropRight = -1;
            int cropBottom = -1;
            float pixelWidthHeightRatio = 1.0f;
            int bufferPosition = 0;
            String pasp = null;
            for (int i2 = 0; i2 < numArrays; i2++) {
                // The low six bits give the NAL unit type; in HEVC, type 33 is the sequence
                // parameter set.
                int nalType = data.readUnsignedByte() & 0x3f;
                int numNalus2 = data.readUnsignedShort();
                for (int j2 = 0; j2 < numNalus2; j2++) {
                    int nalUnitLength2 = data.readUnsignedShort();
                    System.arraycopy(NalParser.NAL_START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    // Copies the payload without moving the read position; skipBytes below
                    // advances past it.
                    System.arraycopy(data.data, data.position, buffer, bufferPosition, nalUnitLength2);
                    // Only the first unit of a type-33 array is parsed; a later type-33 array
                    // overwrites these values.
                    if (nalType == 33 && j2 == 0) {
                        // The SPS is parsed from the copy in buffer, from the payload start to its
                        // end, not from the input array.
                        NalParser.SpsData sps = NalParser.parseSps(bufferPosition, bufferPosition + nalUnitLength2, buffer);
                        int generalProfileSpace = sps.generalProfileSpace;
                        boolean generalTierFlag = sps.generalTierFlag;
                        int generalProfileIdc = sps.generalProfileIdc;
                        int generalProfileCompatibilityFlags = sps.generalProfileCompatibilityFlags;
                        int[] constraintBytes = sps.constraintBytes;
                        int generalLevelIdc = sps.generalLevelIdc;
                        // The SPS result holds each dimension less 8, so a stored 1912 gives 1920.
                        width = sps.widthMinus8 + 8;
                        height = sps.heightMinus8 + 8;
                        cropLeft = sps.cropLeft;
                        cropTop = sps.cropTop;
                        cropRight = sps.cropRight;
                        pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
                        cropBottom = sps.cropBottom;
                        pasp = CodecStrings.buildHevcCodecString(generalProfileSpace, generalTierFlag, generalProfileIdc, generalProfileCompatibilityFlags, constraintBytes, generalLevelIdc);
                    }
                    bufferPosition += nalUnitLength2;
                    data.skipBytes(nalUnitLength2);
                }
            }
            // All units share one buffer, so the list has either that single entry or none when
            // the record has no units.
            return new HevcConfig(totalSize == 0 ? Collections.<byte[]>emptyList() : Collections.singletonList(buffer), nalUnitLengthSize + 1, width, height, cropLeft, cropTop, cropRight, pixelWidthHeightRatio, cropBottom, pasp);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A truncated record runs past the end of an array, and that error is rethrown as a
            // parser error.
            throw ParserException.create(e, "Error parsing HEVC config");
        }
    }
}
