package unnamed;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class InvalidTemplateUrlException extends LoggableError {
    public InvalidTemplateUrlException(String msg) {
        super(Sdk$SDKError.b.INVALID_TEMPLATE_URL, msg, null);
        Preconditions2.checkNotNullParameter(msg, "msg");
    }
}
