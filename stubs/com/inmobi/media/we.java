/* Stand-in for the InMobi SDK (not served): only the members the project calls, under the SDK's own names; no ads load here, so they do nothing. */
package com.inmobi.media;

public class we {
    public static void a(we t, Yd arg) {
    }

    public static void a(we t, com.inmobi.ads.AdMetaInfo info) {
    }

    public static void a(S0 s, we t, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
}
