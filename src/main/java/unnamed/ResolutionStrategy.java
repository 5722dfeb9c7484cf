package unnamed;

/** Resolves every input to one exact output size. */
public final class ResolutionStrategy implements SizeResolver {
    public final int width;
    public final int height;

    public ResolutionStrategy(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Size resolve(ExactSize inputSize) {
        return new ExactSize(width, height);
    }
}
