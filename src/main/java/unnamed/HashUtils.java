/*
 * Adds a seed to a string's hash and multiplies the sum. Int overflow wraps silently.
 */
package unnamed;

public final class HashUtils {

    public static int hashCombine(int seed, int multiplier, String text) {
        return (text.hashCode() + seed) * multiplier;
    }
}
