/*
 * Mutable holder for one WebView provider boundary interface reference, which starts out null.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderHolder {
    public WebViewProviderBoundaryInterface provider;
}
