package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class InvalidTemplateUrlException extends LoggableError {
    public InvalidTemplateUrlException(String msg) {
        super(Sdk.SDKError.Reason.INVALID_TEMPLATE_URL, msg, null);
        Preconditions2.checkNotNullParameter(msg, "msg");
    }
}
