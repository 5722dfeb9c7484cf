/*
 * A ResponseException for I/O failures, carrying a status code, the IOException cause and a path.
 */
package unnamed;

import java.io.IOException;

public final class ResponseIOException extends ResponseException {
    public ResponseIOException(int statusCode, IOException cause, String path) {
        super(statusCode, cause, path);
    }
}
