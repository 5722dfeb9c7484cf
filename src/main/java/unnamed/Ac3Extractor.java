/*
 * Detects and reads an AC-3 style stream. sniff peeks past any leading tags and then looks for
 * sync values spaced exactly one computed frame apart. init registers the tracks of the shared
 * Ac3StreamReader and reports the stream as unseekable. Each read call fills the scratch BitReader
 * with up to 2786 bytes and hands them to that reader. The started flag makes the first read after
 * construction or after seek reset the reader's timestamp to zero.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class Ac3Extractor implements MediaExtractor {

    /**
     * Parser that receives every chunk read; it owns track creation and timing.
     */
    public final Ac3StreamReader pesReader;

    /**
     * Scratch buffer reused by every read; its bytes and limit are replaced on each call.
     */
    public final BitReader scratch;

    /**
     * False until the first read after construction or seek.
     */
    public boolean started;

    public Ac3Extractor() {
        BitReader bitReader = new BitReader(2786);
        this.pesReader = new Ac3StreamReader();
        this.scratch = bitReader;
    }

    @Override // unnamed.MediaExtractor
    public final int read(MediaInput input, SeekPosition seekPosition) throws InterruptedIOException, UnsupportedEncodingException, ParserException, DataSourceException {
        BitReader bitReader = this.scratch;
        // A short read is fine, because the limit set below marks how many bytes are valid.
        int read = input.read(bitReader.data, 0, 2786);
        if (read == -1) {
            return -1;
        }
        bitReader.setPosition(0);
        // Limiting to the actual count keeps the reader from seeing stale bytes left by the
        // previous chunk.
        bitReader.setLimit(read);
        boolean wasStarted = this.started;
        Ac3StreamReader reader = this.pesReader;
        if (!wasStarted) {
            // Timing restarts at zero here; seek ignores its timeUs argument, so output after a
            // seek is also timed from zero.
            reader.timeUs = 0L;
            this.started = true;
        }
        reader.consume(bitReader);
        // 0 asks the caller to keep reading; -1 above signals end of input.
        return 0;
    }

    @Override // unnamed.MediaExtractor
    public final boolean sniff(MediaInput input) {
        BitReader bitReader = new BitReader(10);
        int startPosition = 0;
        // Skip any ID3 tags ahead of the audio data.
        while (true) {
            byte[] buffer = bitReader.data;
            DefaultMediaInput defaultInput = (DefaultMediaInput) input;
            // Peeking does not consume input, so reading later starts again from the beginning of
            // the input.
            defaultInput.peekFully(buffer, 0, 10, false);
            bitReader.setPosition(0);
            if (bitReader.readUnsignedInt24() != 4801587) {
                // Rewinds the peek to the input start and then moves it to the first byte after
                // all skipped tags.
                defaultInput.peekPosition = 0;
                defaultInput.advancePeekPosition(startPosition, false);
                int headerPosition = startPosition;
                int validFrames = 0;
                // Require four consecutive sync frames found within the first 8192 bytes.
                while (true) {
                    byte[] frameBuffer = bitReader.data;
                    defaultInput.peekFully(frameBuffer, 0, 6, false);
                    bitReader.setPosition(0);
                    if (bitReader.readUnsignedShort() != 2935) {
                        defaultInput.peekPosition = 0;
                        // No sync here, so the next byte offset is tried and the count restarts.
                        // The 8192 limit is measured from the end of the tags and is checked only
                        // on a miss.
                        headerPosition++;
                        if (headerPosition - startPosition < 8192) {
                            defaultInput.advancePeekPosition(headerPosition, false);
                            validFrames = 0;
                            continue;
                        }
                    } else {
                        validFrames++;
                        if (validFrames >= 4) {
                            return true;
                        }
                        byte[] header = bitReader.data;
                        int frameSize;
                        if (header.length < 6) {
                            frameSize = -1;
                        } else if (((header[5] & 248) >> 3) > 10) {
                            frameSize = ((((header[2] & 7) << 8) | (header[3] & 255)) + 1) * 2;
                        } else {
                            byte sizeBits = header[4];
                            // Otherwise the size comes from the top two and the low six bits of
                            // byte 4.
                            frameSize = Ac3FrameUtil.frameSize((sizeBits & 192) >> 6, sizeBits & 63);
                        }
                        if (frameSize != -1) {
                            // Six bytes of this frame are already peeked, so only the rest is
                            // skipped to land on the next expected sync.
                            defaultInput.advancePeekPosition(frameSize - 6, false);
                            continue;
                        }
                    }
                    // Reached when the scan goes past 8192 bytes or the size is -1.
                    return false;
                }
            } else {
                // Moves to the 4-byte size field at offset 6.
                bitReader.skipBytes(3);
                int tagLength = bitReader.readSynchSafeInt();
                // A tag spans its 10-byte header plus tagLength. A length of 100 moves the start
                // to 110, while the peek advances only 100 because 10 bytes are already peeked.
                startPosition += tagLength + 10;
                defaultInput.advancePeekPosition(tagLength, false);
            }
        }
    }

    @Override // unnamed.MediaExtractor
    public final void init(MediaOutput output) {
        PayloadReader.TrackIdGenerator idGenerator = new PayloadReader.TrackIdGenerator(0, 1);
        Ac3StreamReader reader = this.pesReader;
        reader.createTracks(output, idGenerator);
        output.endTracks();
        output.seekMap(new SeekMapping.Unseekable(-9223372036854775807L));
    }

    @Override // unnamed.MediaExtractor
    public final void release() {
    }

    @Override // unnamed.MediaExtractor
    public final void seek(long position, long timeUs) {
        // Clearing the flag makes the next read reset timeUs.
        this.started = false;
        this.pesReader.seek();
    }
}
