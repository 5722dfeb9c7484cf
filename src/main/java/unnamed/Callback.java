/*
 * Single-method listener used to signal that some work has completed.
 */
package unnamed;

public interface Callback {

    void onCompleted();
}
