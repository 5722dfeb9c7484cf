/*
 * Recognises an AVIF image stream and leaves all decoding to an ImageDelegate set up for the
 * "image/avif" type. sniff peeks at the first twelve bytes: it skips the four-byte box size,
 * checks the box type, then checks the brand word that follows. init, read and seek pass straight
 * through to the delegate, and release does nothing.
 */
package unnamed;

public final class AvifExtractor implements Extractor {

  public final ImageDelegate imageDelegate;
  /**
   * Four-byte buffer that sniff reuses for each value it peeks; it is reset before every peek so
   * readInt starts again at byte zero.
   */
  public final BitReader scratch;

  public AvifExtractor() {
    scratch = new BitReader(4);
    imageDelegate = new ImageDelegate(-1, -1, "image/avif");
  }

  @Override
  public final void init(ExtractorOutput output) {
    imageDelegate.init(output);
  }

  @Override
  public final boolean sniff(ExtractorInput input) {
    ((StreamInput) input).advancePeekPosition(4, false);

    //read the header
    BitReader header = scratch;
    // Only the box type is read here, because the box size before it has already been skipped by
    // the advance above.
    header.reset(4);
    ((StreamInput) input).peekFully(header.data, 0, 4, false);
    int boxType = header.readInt();
    // "ftyp" box
    if (boxType == 1718909296) {
      // The next peek continues after the box type, so these four bytes are the major brand.
      header.reset(4);
      ((StreamInput) input).peekFully(header.data, 0, 4, false);
      int brand = header.readInt();

      // "avif" brand
      return brand == 1635150182;
    }
    // Any other box type at offset four rejects the stream without reading the brand.
    return false;
  }

  @Override
  public final int read(ExtractorInput input, PositionHolder seekPosition) {
    return imageDelegate.read(input, seekPosition);
  }

  @Override
  public final void seek(long position, long timeUs) {
    imageDelegate.seek(position, timeUs);

  }

  @Override
  public final void release() {

  }
}
