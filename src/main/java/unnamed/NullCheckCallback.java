/*
 * Callback and argument checks that only throw or pass on values; they keep no state.
 */
package unnamed;

public final class NullCheckCallback implements MessageQueueOwner.ListenerCallback {

    /**
     * The cast throws a ClassCastException for a non-Component argument, and getClass throws a
     * NullPointerException for null; no other effect.
     */
    @Override
    public void invoke(Object obj) {
        ((Component) obj).getClass();
    }

    /**
     * Passes each of the five values in turn to ArrayUtil.checkNonNegative.
     */
    public static void checkIntArgs(int width, int height, int start, int end, int delayMs) {
        ArrayUtil.checkNonNegative(width);
        ArrayUtil.checkNonNegative(height);
        ArrayUtil.checkNonNegative(start);
        ArrayUtil.checkNonNegative(end);
        ArrayUtil.checkNonNegative(delayMs);
    }
}
