/* Stand-in for the InMobi SDK (not served): only the members the project calls, under the SDK's own names; no ads load here, so they do nothing. */
package com.inmobi.media;

public class m6 {
    public static void a(m6 t, F0 arg) {
    }

    public static void b(m6 t) {
    }

    public static void d(m6 t) {
    }
}
