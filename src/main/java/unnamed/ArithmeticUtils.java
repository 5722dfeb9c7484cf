/*
 * Two small helpers: one linearly rescales a float, and the other appends an int and a char to a
 * builder and returns the builder's full text.
 */
package unnamed;

public final class ArithmeticUtils {
    public static float scaleAndOffset(float value, float offset, float scale, float base) {
        return ((value - offset) * scale) + base;
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
