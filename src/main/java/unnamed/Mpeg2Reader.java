/*
 * Reads an MPEG-2 video elementary stream from transport stream payloads. It writes every byte to
 * the track output as it arrives, scans for start codes, and uses them to build the track format
 * and the metadata for each frame. Until the format is known, bytes from a sequence header start
 * code (179) on are collected in NalBuffer. At the next start code that is not a first extension
 * (181), the header is parsed for size, aspect ratio and frame rate. Picture (0) and sequence
 * (179) start codes close the previous frame's sample and open the next one. createTracks must run
 * before consume or flush.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2Reader implements ElementaryStreamReader {

    /**
     * Indexed by the header's 4-bit frame rate code minus one; codes outside 1 to 8 leave the
     * frame duration at 0.
     */
    public static final double[] FRAME_RATES =
            new double[]{
                    23.976023976023978d,
                    24.0d,
                    25.0d,
                    29.97002997002997d,
                    30.0d,
                    50.0d,
                    59.94005994005994d,
                    60.0d
            };
    /**
     * When null, userData and scratch are null too, and user data is skipped.
     */
    @Nullable
    public final UserDataReader auxReader;

    /**
     * Collects the sequence header and its first extension, which become the codec-specific data.
     */
    public final NalBuffer sequenceHeader;
    @Nullable
    public final NalUnitBuffer userData;
    @Nullable
    public final ParsableByteArray scratch;
    /**
     * Partial start-code matches are carried across consume calls, so a start code split between
     * two payloads is still found.
     */
    public final boolean[] prefixFlags;

    public String trackId;
    public TrackOutput output;
    /**
     * False until the first frame boundary after creation or a seek; that boundary then always
     * opens a frame.
     */
    public boolean seenSequence;
    /**
     * Stays 0 until a header with a known frame rate code is parsed; each new frame's timestamp is
     * the previous one plus this value.
     */
    public long frameDurationUs;
    /**
     * Timestamp for the next frame that starts. It is set by setSeekTime and cleared once used.
     */
    public long seekTimeUs;

    public boolean formatParsed;

    /**
     * True from a picture start code until the next boundary, which closes that picture's sample.
     */
    public boolean pendingPicture;
    public boolean keyframe;
    /**
     * Counts the bytes written since the last seek; the difference from lastFrameStartBytes gives
     * a sample's size.
     */
    public long totalBytes;
    public long lastFrameStartBytes;
    public long currentPtsUs;

    public Mpeg2Reader(@Nullable UserDataReader auxReader) {
        this.auxReader = auxReader;
        prefixFlags = new boolean[4];
        sequenceHeader = new NalBuffer();
        sequenceHeader.data = new byte[128];
        if (auxReader != null) {
            userData = new NalUnitBuffer(178);
            scratch = new ParsableByteArray();
        } else {
            userData = null;
            scratch = null;
        }
        // Both timestamps start unset, so no sample is reported until setSeekTime gives a time.
        seekTimeUs = -9223372036854775807L;
        currentPtsUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        Assertions.checkInitialized(output);
        int offset = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;
        // All input reaches the output before scanning, so sample ends are given later as offsets
        // back from the end of the written data.
        totalBytes += data.bytesLeft();
        output.sampleData(data.bytesLeft(), data);

        while (true) {
            // Returns limit when no complete start code remains. If part of the code arrived in
            // the previous call, the position lies before offset.
            int startCodeOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, prefixFlags);
            NalBuffer sequenceHeader = this.sequenceHeader;
            NalUnitBuffer userData = this.userData;
            if (startCodeOffset == limit) {
                if (!formatParsed) {
                    // Append all of the remaining data to the sequence header buffer.
                    sequenceHeader.append(dataArray, offset, limit);
                }
                if (userData != null) {
                    userData.appendData(dataArray, offset, limit);
                }
                return; // We've reached the end of the data.
            }

            // We've seen another start code so we need to process the remaining data.
            int startCodeValue = data.data[startCodeOffset + 3] & 0xFF;
            // Negative when the start code began in earlier data; those prefix bytes were already
            // appended and are trimmed below.
            int lengthToStartCode = startCodeOffset - offset;

            if (!formatParsed) {
                // Append dataArray before startCodeOffset to sequenceHeader starting from the earliest
                // possible position of the start code.
                if (lengthToStartCode > 0) {
                    sequenceHeader.append(dataArray, offset, startCodeOffset);
                }

                // For example, a start code found two bytes before offset gives 2 here, which
                // removes the two zero bytes already appended to the header.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (sequenceHeader.inSequence) {
                    int headerLength = sequenceHeader.length -= bytesAlreadyPassed;
                    // The header ends at this start code unless it is the first extension (181) after it.
                    if (sequenceHeader.headerLength != 0 || startCodeValue != 181) {
                        sequenceHeader.inSequence = false;
                        byte[] csd =
                                Arrays.copyOf(sequenceHeader.data, sequenceHeader.length);
                        // Width and height take 12 bits each from bytes 4 to 6: bytes 0x2D 0x02
                        // 0x40 give width 0x2D0 = 720 and height 0x240 = 576.
                        int firstByte = csd[4] & 0xFF;
                        int secondByte = csd[5] & 0xFF;
                        int thirdByte = csd[6] & 0xFF;
                        int width = (firstByte << 4) | (secondByte & 0xf0) >> 4;
                        int height = ((secondByte & 0xf) << 8) | thirdByte;

                        float pixelWidthHeightRatio = 1.0f;
                        // Codes 2 and 3 derive the pixel ratio from 4:3 and 16:9 shapes, and code
                        // 4 uses the factor 121/100. For example, 720x576 with code 3 gives
                        // 576*16/(720*9) ≈ 1.42; other codes keep square pixels.
                        int aspectRatioInfo = (csd[7] & 0xf0) >> 4;

                        switch (aspectRatioInfo) {
                            case 2:
                                pixelWidthHeightRatio = height * 4f / (width * 3);
                                break;
                            case 3:
                                pixelWidthHeightRatio = height * 16f / (width * 9);
                                break;
                            case 4:
                                pixelWidthHeightRatio = height * 121f / (width * 100);
                                break;
                        }

                        Format.Builder builder = new Format.Builder();
                        builder.id = trackId;
                        builder.sampleMimeType = MimeTypeUtil.normalize("video/mpeg2");
                        builder.width = width;
                        builder.height = height;
                        builder.pixelWidthHeightRatio = pixelWidthHeightRatio;
                        // The whole collected header, including any extension, becomes the
                        // initialization data.
                        builder.initializationData = Collections.singletonList(csd);
                        Format format = new Format(builder);

                        // For example, code 3 selects 25.0 fps, which gives a frame duration of
                        // 40000 µs.
                        int frameRateCode = (csd[7] & 0xf) - 1;
                        long frameDuration = 0;
                        if (frameRateCode >= 0 && frameRateCode < FRAME_RATES.length) {
                            double frameRate = FRAME_RATES[frameRateCode];
                            // The extension's rate bits are read at headerLength + 9. headerLength
                            // is the length of the main header, recorded when the extension start
                            // code arrived.
                            int extensionStart = sequenceHeader.headerLength + 9;
                            int frameRateExtensionN =
                                    (csd[extensionStart] & 0x60) >> 5; // frame_rate_extension_n.
                            int frameRateExtensionD = csd[extensionStart] & 0x1f; // frame_rate_extension_d.
                            // The rate is scaled by (n+1)/(d+1); for example, n 1 and d 0 turn 25
                            // fps into 50 fps.
                            if (frameRateExtensionN != frameRateExtensionD) {
                                frameRate = (frameRateExtensionN + 1.0) / (frameRateExtensionD + 1) * frameRate;
                            }
                            // The result is truncated to whole microseconds: 29.97 fps gives
                            // 33366.
                            frameDuration = (long) (1E06 / frameRate);
                        }

                        Pair<Format, Long> result = Pair.create(format, frameDuration);
                        output.format(result.first);
                        frameDurationUs = result.second;
                        formatParsed = true;
                    } else {
                        // For the first extension, remember where the main header ends and keep
                        // collecting; the prefix is appended again because the trim removed it.
                        sequenceHeader.headerLength = headerLength;
                        sequenceHeader.append(NalBuffer.START_CODE, 0, 3);
                    }
                } else {
                    if (startCodeValue == 179) {
                        sequenceHeader.inSequence = true;
                    }
                    // The prefix is always appended, but append ignores it unless a sequence
                    // header has started.
                    sequenceHeader.append(NalBuffer.START_CODE, 0, 3);
                }
            }

            if (userData != null) {
                int bytesAlreadyPassed;
                if (lengthToStartCode > 0) {
                    userData.appendData(dataArray, offset, startCodeOffset);
                    bytesAlreadyPassed = 0;
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                // When discardBytes returns true, the collected unit is unescaped in place and
                // passed to the aux reader with the current frame's timestamp.
                if (userData.discardBytes(bytesAlreadyPassed)) {
                    int unescapedLength =
                            NalUnitUtil.unescapeStream(userData.buffer, userData.length);
                    int arrayUtilActualValue = ArrayUtil.value;
                    byte[] userDataArray = userData.buffer;
                    scratch.reset(userDataArray, unescapedLength);
                    auxReader.consume(currentPtsUs, scratch);
                }
                // A user data start code (178) begins collecting a new unit.
                if (startCodeValue == 178
                        && data.data[startCodeOffset + 2] == 0x01) {
                    userData.setActive(startCodeValue);
                }
            }
            // Picture and sequence header start codes are the frame boundaries.
            if (startCodeValue == 0
                    || startCodeValue == 179) {
                // Bytes from this start code to the end of the input are already written, so they
                // are left out of the finished sample and passed as its offset. For example,
                // totalBytes 5000, a frame start at 1000 and 300 bytes past give a size of 3700 at
                // offset 300.
                int bytesWrittenPastStartCode = limit - startCodeOffset;
                if (pendingPicture && formatParsed) {
                    // No sample is reported while the frame's timestamp is unset.
                    if (currentPtsUs != -9223372036854775807L) {
                        int flags = keyframe ? 1 : 0;
                        int size = (int) (totalBytes - lastFrameStartBytes) - bytesWrittenPastStartCode;
                        output.sampleMetadata(currentPtsUs, flags, size, bytesWrittenPastStartCode, null);
                    }
                }
                // A picture that directly follows a sequence header stays in the frame that header
                // opened, so the header and the picture form one sample.
                if (!seenSequence || pendingPicture) {
                    lastFrameStartBytes = totalBytes - bytesWrittenPastStartCode;
                    long pesPts = seekTimeUs;
                    // Without a pending seek time the timestamp advances by one frame: 1,000,000
                    // µs plus 40,000 gives 1,040,000. An unset timestamp stays unset.
                    if (pesPts == -9223372036854775807L) {
                        pesPts =
                                (currentPtsUs != -9223372036854775807L)
                                        ? currentPtsUs + frameDurationUs
                                        : -9223372036854775807L;
                    }
                    currentPtsUs = pesPts;
                    keyframe = false;
                    seekTimeUs = -9223372036854775807L;
                    seenSequence = true;
                }
                pendingPicture = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                // A group-of-pictures start code (184) marks the current frame as a keyframe.
                keyframe = true;
            }
            // Scanning resumes right after the 00 00 01 prefix.
            offset = startCodeOffset + 3;
        }
    }

    @Override
    public final void flush(boolean parseAllRead) {
        Assertions.checkInitialized(output);
        // Only when all data was read is the last picture closed, as a sample that covers
        // everything written since its start.
        if (parseAllRead) {
            // End the sample corresponding to the last picture.
            int flags = keyframe ? 1 : 0;
            int size = (int) (totalBytes - lastFrameStartBytes);
            output.sampleMetadata(currentPtsUs, flags, size, 0, null);
        }
    }

    @Override
    public final void createTracks(ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
        // Both the format id and the track id come from the generator; track type 2 is the video
        // type.
        idGenerator.generateNewId();
        idGenerator.ensureTrackId();
        trackId = idGenerator.formatId;
        idGenerator.ensureTrackId();
        this.output = output.track(idGenerator.trackId, 2);
        if (auxReader != null) {
            // The aux reader gets its own track from the same generator.
            auxReader.createTracks(output, idGenerator);
        }
    }

    @Override
    public final void setSeekTime(int flags, long pts) {
        // The flags are ignored; the time is kept for the next frame that starts.
        seekTimeUs = pts;
    }

    @Override
    public final void seek() {
        // Clears start-code matching, header collection and frame timing. formatParsed is kept, so
        // a format that was already parsed is not rebuilt.
        NalUnitUtil.clearPrefixFlags(prefixFlags);
        NalBuffer sequenceHeader = this.sequenceHeader;
        sequenceHeader.inSequence = false;
        sequenceHeader.length = 0;
        sequenceHeader.headerLength = 0;
        NalUnitBuffer userData = this.userData;
        if (userData != null) {
            userData.reset();
        }
        totalBytes = 0;
        seenSequence = false;
        seekTimeUs = -9223372036854775807L;
        currentPtsUs = -9223372036854775807L;
    }

    /**
     * Growable byte buffer that records data only while inSequence is set; headerLength marks
     * where the main header ends once an extension follows.
     */
    public static final class NalBuffer {
        public static final byte[] START_CODE = {0, 0, 1};

        public boolean inSequence;
        public byte[] data;
        public int length;

        public int headerLength;

        public final void append(byte[] data, int offset, int limit) {
            if (!inSequence) {
                return;
            }
            int readLength = limit - offset;
            byte[] data2 = this.data;
            int currentLength = data2.length;
            int requiredLength = length + readLength;
            if (currentLength < requiredLength) {
                // The buffer grows to twice the needed size: 128 bytes holding 120, plus 20 more,
                // grows to 280.
                this.data = Arrays.copyOf(data2, requiredLength * 2);
            }
            System.arraycopy(data, offset, this.data, length, readLength);
            length += readLength;
        }
    }
}
