/*
 * An IOException that wraps a cause and also carries a status code and a path.
 */
package unnamed;

import java.io.IOException;

public class ResponseException extends IOException {
    public final int statusCode;
    public final String path;

    public ResponseException(int statusCode, IOException cause, String path) {
        super(cause);
        this.statusCode = statusCode;
        this.path = path;
    }
}
