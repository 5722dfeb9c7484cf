/*
 * Wraps one request configuration, fixed at construction, for subclasses to read.
 */
package unnamed;

public class BaseRequest {
    public final RequestConfig config;

    public BaseRequest(RequestConfig config) {
        this.config = config;
    }
}
