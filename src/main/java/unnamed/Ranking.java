/*
 * Holds only a nested interface that maps any item to an int key.
 */
package unnamed;

public final class Ranking {
    public interface KeyFunction {
        int getKey(Object item);
    }
}
