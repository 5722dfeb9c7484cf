/*
 * Error for ad playback with no WebView, reported with the WEBVIEW_ERROR reason and a fixed
 * message.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class WebViewMissingError extends LoggableError {
    public WebViewMissingError() {
        super(
                Sdk.SDKError.Reason.WEBVIEW_ERROR,
                "No WebView when playing ads.",
                null);
    }
}
