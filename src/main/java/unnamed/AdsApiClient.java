package unnamed;

import android.util.Log;

/** Vungle's API client, as far as the project calls it (the SDK is not served): no host is called here, the markup is only logged. */
public final class AdsApiClient {
    public void sendAdMarkup(String markup, String endpoint) {
        Log.d("AdsApiClient", "ad markup not sent (" + markup.length() + " chars)");
    }
}
