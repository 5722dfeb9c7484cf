/* Stand-in for the InMobi SDK (not served): only the members the project calls, under the SDK's own names; no ads load here, so they do nothing. */
package com.inmobi.media;

public class s {
    public static void b(z5 t, Ib arg) {
    }

    public static void d() {
    }

    public static void d(z5 t, Ib arg) {
    }

    public static void e() {
    }
}
