/*
 * Marker interface nested in AsyncResults with no members, for pending asynchronous results.
 */
package unnamed;

public final class AsyncResults {
    public interface Pending<T> {
    }
}
