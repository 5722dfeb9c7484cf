/*
 * A LoggableError tagged with the EVALUATE_JAVASCRIPT_FAILED reason, carrying the given message
 * and no cause.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluateJavascriptException extends LoggableError {
    public EvaluateJavascriptException(String msg) {
        super(Sdk.SDKError.Reason.EVALUATE_JAVASCRIPT_FAILED, msg, (Throwable) null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
