package unnamed;

/**
 * Marker interface parameterized by a Throwable type.
 */
public interface ThrowableMarker<T extends Throwable> {
}
