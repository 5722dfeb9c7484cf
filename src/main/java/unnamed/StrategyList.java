/*
 * Runs a chain of size resolvers in which each one is fed the previous result; with no resolvers,
 * the input size itself comes back.
 */
package unnamed;

import java.util.ArrayList;

/** Resolves the output size through each of its resolvers in turn. */
public final class StrategyList implements SizeResolver {
    public final ArrayList<SizeResolver> strategies = new ArrayList<>();

    @Override
    public Size resolve(ExactSize inputSize) {
        Size size = inputSize;
        for (SizeResolver resolver : strategies) {
            ExactSize exact;
            if (size instanceof ExactSize) {
                exact = (ExactSize) size;
            } else if (inputSize.width >= inputSize.height) {
                exact = new ExactSize(size.major, size.minor);
            } else {
                exact = new ExactSize(size.minor, size.major);
            }
            size = resolver.resolve(exact);
        }
        return size;
    }
}
