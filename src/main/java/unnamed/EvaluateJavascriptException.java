package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class EvaluateJavascriptException extends LoggableError {
    public EvaluateJavascriptException(String msg) {
        super(Sdk.SDKError.Reason.EVALUATE_JAVASCRIPT_FAILED, msg, (Throwable) null);
        Preconditions2.checkNotNullParam(msg, "msg");
    }
}
