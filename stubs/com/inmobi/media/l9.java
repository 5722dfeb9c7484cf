/* Stand-in for the InMobi SDK (not served): only the members the project calls, under the SDK's own names; no ads load here, so they do nothing. */
package com.inmobi.media;

public class l9 extends android.view.View {
    public l9(android.content.Context context) {
        super(context);
    }

    public static void a(l9 t) {
    }
}
