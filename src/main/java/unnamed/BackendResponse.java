/*
 * Result of a backend call: a status and a wait in milliseconds before the next request.
 */
package unnamed;

public abstract class BackendResponse {
  public abstract long getNextRequestWaitMillis();

  public abstract ResponseStatus getStatus();

  public enum ResponseStatus {
    OK,

    TRANSIENT_ERROR,

    FATAL_ERROR,

    INVALID_PAYLOAD;
  }
}
