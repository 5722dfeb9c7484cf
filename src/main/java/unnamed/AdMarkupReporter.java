/*
 * Sends an ad markup string to the injected API client along with the fixed debugging endpoint
 * constant. The reporter keeps no state other than that client.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * AdMarkupReporter is the single responsibility of sending the actual
 * markup string elsewhere.
 */
public final class AdMarkupReporter {
    public static final String RTA_DEBUG_ENDPOINT = "https://events.ads.vungle.com/rtadebugging";
    public static final Companion Companion = new Companion();
    private final AdsApiClient apiClient;

    public void reportAdMarkup(String markupString) {
        // A null markup fails this check, naming "adm", before the client is ever called.
        Intrinsics.checkNotNullParameter(markupString, "adm");
        this.apiClient.sendAdMarkup(markupString, RTA_DEBUG_ENDPOINT);
    }

    public AdMarkupReporter(AdsApiClient apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    public static final class Companion {
        private Companion() {}
    }

}
