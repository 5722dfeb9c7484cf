package unnamed;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class WebViewMissingError extends LoggableError {
    public WebViewMissingError() {
        super(
                Sdk$SDKError.b.WEBVIEW_ERROR,
                "No WebView when playing ads.",
                null);
    }
}
