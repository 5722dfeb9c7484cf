package unnamed;

/** Picks the output video size for the source's size. */
public interface SizeResolver {
    Size resolve(ExactSize inputSize);
}
