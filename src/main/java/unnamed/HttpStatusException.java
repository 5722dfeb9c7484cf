/*
 * An IOException for an HTTP status, whose message is the uri plus the status code and whose cause
 * is any response-body exception.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {

  public HttpStatusException(
      int responseCode, @Nullable IOException responseBodyException, String uri) {
    super(uri + ", status code: " + responseCode, responseBodyException);
  }
}
