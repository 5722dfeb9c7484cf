/*
 * Holds an integer scale-and-offset helper. The listener callback ignores its arguments.
 */
package unnamed;

public final class ScaleMapper implements androidx.media3.common.util.ListenerSet.IterationFinishedEvent {
    /**
     * Multiplies first, then divides with integer truncation: scaleOffset(7, 3, 2, 1) is 21 / 2 +
     * 1 = 11. A divisor of 0 throws ArithmeticException, and a large value * multiplier wraps
     * around int.
     */
    public static int scaleOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    @Override
    public void invoke(Object o, androidx.media3.common.FlagSet message) {
        Object component = o;
    }
}
