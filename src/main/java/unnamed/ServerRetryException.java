package unnamed;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ServerRetryException extends LoggableError {
    public ServerRetryException() {
        super(Sdk$SDKError.b.AD_LOAD_FAIL_RETRY_AFTER, "Ads: Server Retry Error active", null);
    }
}
