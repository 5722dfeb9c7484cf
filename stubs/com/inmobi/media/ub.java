/* Stand-in for the InMobi SDK (not served): only the members the project calls, under the SDK's own names; no ads load here, so they do nothing. */
package com.inmobi.media;

public class ub {
    public static void a(Object action, ub t) {
    }

    public static void b(Object action, ub t) {
    }

    public static void b(ub t, Object holder, Object billingResult, java.util.List list) {
    }
}
