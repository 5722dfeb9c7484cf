/* Stand-in for the InMobi SDK (not served): only the members the project calls, under the SDK's own names; no ads load here, so they do nothing. */
package com.inmobi.media;

public class v6 {
    public static void a(v6 t, String s) {
    }

    public static void b(v6 t) {
    }

    public static void c(v6 t) {
    }

    public static void c(v6 t, String s) {
    }
}
