package unnamed;

/** Maps a 0..max progress into a span of the overall bar: offset + progress * span / max. */
public final class ProgressMath {
    private ProgressMath() {
    }

    public static int map(int progress, int span, int max, int offset) {
        return offset + progress * span / max;
    }
}
