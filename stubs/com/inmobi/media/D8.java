/* Stand-in for the InMobi SDK (not served): only the members the project calls, under the SDK's own names; no ads load here, so they do nothing. */
package com.inmobi.media;

public class D8 {
    public static void a(D8 t, J8 info, android.view.ViewGroup parent) {
    }

    public static void b(java.lang.ref.WeakReference ref) {
    }
}
