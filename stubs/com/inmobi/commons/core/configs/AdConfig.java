/* Stand-in for the InMobi SDK (not served): only the members the project calls, under the SDK's own names; no ads load here, so they do nothing. */
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class OmidConfig {
    }
}
