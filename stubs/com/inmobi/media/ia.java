/* Stand-in for the InMobi SDK (not served): only the members the project calls, under the SDK's own names; no ads load here, so they do nothing. */
package com.inmobi.media;

public class ia {
    public static void a(com.inmobi.commons.core.configs.AdConfig.OmidConfig config, int index, N9 request, int offset) {
    }
}
