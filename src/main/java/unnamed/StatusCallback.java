/*
 * Declares a token getter and a setter for a status listener.
 */
package unnamed;

public interface StatusCallback {
    String getToken();
    void setListener(StatusListener listener);
}
