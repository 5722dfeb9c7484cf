/*
 * Callback with two outcomes: onComplete with no data, or onError with a message. It is also a
 * Reporter.
 */
package unnamed;

public interface ResultListener extends Reporter {
    void onComplete();

    void onError(String message);
}
