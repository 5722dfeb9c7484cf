/*
 * Runnable that destroys the holder's WebView when one is present, passing any Throwable from
 * destroy to WebViewHolder.reportError instead of letting it escape.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewDestroyTask implements Runnable {
    public final WebViewHolder owner;

    public WebViewDestroyTask(WebViewHolder webViewHolder) {
        this.owner = webViewHolder;
    }

    @Override
    public final void run() {
        WebView webView = this.owner.webView;
        if (webView == null) {
            return;
        }
        try {
            webView.destroy();
        } catch (Throwable th) {
            WebViewHolder.reportError(th);
        }
    }
}
