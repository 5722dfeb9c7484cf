/*
 * Passes a RequestConfig to BaseRequest and also keeps its own reference to it in request.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RequestHolder extends BaseRequest {
    public final RequestConfig request;

    public RequestHolder(@NonNull RequestConfig requestConfig) {
        super(requestConfig);
        this.request = requestConfig;
    }
}
