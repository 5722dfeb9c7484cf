/*
 * A callback that receives a failure's message as text.
 */
package unnamed;

public interface FailureCallback {
    void onFailure(String message);
}
