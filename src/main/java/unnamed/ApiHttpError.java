/*
 * Unchecked exception whose message joins the HTTP status code and message of the raw response.
 */
package unnamed;

public final class ApiHttpError extends RuntimeException {
    public ApiHttpError(HttpResult<?> response) {
        super("HTTP " + response.raw.code + " " + response.raw.message);
    }
}
