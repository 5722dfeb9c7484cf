package unnamed;

/** Keeps the size it is given. */
public final class CodecStrategy implements SizeResolver {
    @Override
    public Size resolve(ExactSize inputSize) {
        return inputSize;
    }
}
