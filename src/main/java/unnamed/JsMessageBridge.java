/*
 * Single entry point that page JavaScript can call through a WebView, passing a channel, method
 * and payload, any of which may be null.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

public interface JsMessageBridge {

    @JavascriptInterface
    void sendMessage(@Nullable String channel, @Nullable String method, @Nullable String payload);
}
