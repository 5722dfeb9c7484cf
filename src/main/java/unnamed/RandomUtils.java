package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Helpers for seeding a generator, copying a matrix and picking a random int from a range. */
public final class RandomUtils implements Utility {

    /** Creates a generator seeded from the lower and upper halves of {@code seed}. */
    public static final XorWowGenerator createGenerator(long seed) {
        int lower = (int) seed;
        int upper = (int) (seed >> 32);
        int inverted = ~lower;
        XorWowGenerator generator = new XorWowGenerator();
        generator.x = lower;
        generator.y = upper;
        generator.z = 0;
        generator.w = 0;
        generator.v = inverted;
        generator.addend = lower << 10 ^ upper >>> 4;
        if ((upper | lower | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // Discard the first outputs to mix the initial state.
        for (int i = 0; i < 64; i++) {
            generator.nextInt();
        }
        return generator;
    }

    public static final float[] copyMatrix(float[] matrix) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        return matrix.clone();
    }

    /** Returns a random int between the range's first and last value, both included. */
    public static final int nextIntInRange(RandomSource random, IntSpan range) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        int first = range.first;
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int last = range.last;
        if (last < Integer.MAX_VALUE) {
            return random.nextInt(first, last + 1);
        }
        if (first > Integer.MIN_VALUE) {
            return random.nextInt(first - 1, last) + 1;
        }
        return random.nextInt();
    }
}
