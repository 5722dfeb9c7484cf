/*
 * LoggableError tagged with the WEBVIEW_ERROR reason, whose message is "WebViewError: " joined
 * with the given text.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.vungle.ads.internal.protos.Sdk;

public final class WebViewException extends LoggableError {
    public WebViewException() {
        this(null, 1, null);
    }

    public WebViewException(String str) {
        super(Sdk.SDKError.Reason.WEBVIEW_ERROR, ExtractorsProvider.concat("WebViewError: ", str), null);
    }

    /**
     * Bit 0 of the mask marks the text as omitted. The no-argument constructor passes mask 1 and
     * so gets a null text.
     */
    public WebViewException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }
}
