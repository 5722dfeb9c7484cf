/*
 * Outcome callback: onSuccess carries no data, and onError carries a LoggableError.
 */
package unnamed;

public interface ResultCallback2 {
    void onError(LoggableError loggableError);

    void onSuccess();
}
