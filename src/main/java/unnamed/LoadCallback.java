/*
 * Receives one of two outcomes: a Response on success or a LoggableError.
 */
package unnamed;

public interface LoadCallback {
	void onSuccess(Response response);

	void onFailure(LoggableError error);
}
