/*
 * apply returns its input unchanged; buildTimestampedKey yields prefix, then the decimal
 * timestamp, then suffix, so "a", "b" and 42 give "a42b".
 */
package unnamed;

public final class IdentityKeyBuilder implements ValueMapper2 {
    @Override
    public Object apply(Object input) {
        return input;
    }

    public static StringBuilder buildTimestampedKey(String prefix, String suffix, long timestamp) {
        return new StringBuilder(prefix).append(timestamp).append(suffix);
    }
}
