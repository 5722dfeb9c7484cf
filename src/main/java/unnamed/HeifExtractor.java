/*
 * Detects HEIF images by peeking at the first box header, and forwards init, read and seek to a
 * single-sample reader set up for image/heif.
 */
package unnamed;

public final class HeifExtractor implements SampleExtractor {
    public final ParsableByteArray buffer = new ParsableByteArray(4);

    public final SingleSampleReader delegate;

    public HeifExtractor() {
        delegate = new SingleSampleReader(-1, -1, "image/heif");
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        BufferedExtractorInput peekInput = (BufferedExtractorInput) input;
        // Skips the 4-byte box size so the next peek reads the box type. Only the peek position
        // moves.
        peekInput.advancePeekPosition(4, false);
        buffer.reset(4);
        peekInput.peekFully(buffer.data, 0, 4, false);
        // "ftyp" box type
        if (buffer.readInt() != 1718909296) {
            return false;
        }
        // Resetting the buffer rewinds it so readInt reads the next 4 peeked bytes, which follow
        // the box type.
        buffer.reset(4);
        peekInput.peekFully(buffer.data, 0, 4, false);
        // "heic" brand
        return buffer.readInt() == 1751476579;
    }

    @Override
    public void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override
    public int read(ExtractorInput input, SeekPositionHolder seekPosition) {
        return delegate.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    /**
     * The reader holds nothing of its own that needs freeing.
     */
    @Override
    public void release() {
        // Do nothing
    }
}
