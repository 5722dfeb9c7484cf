/* Stand-in for myTarget's internal ad view class t0 (not served; the project calls it by its obfuscated name):
   the type the project holds and a(ad, kind, listener, context), which makes one for an ad. No myTarget ad loads here. */
package com.my.target;

import android.content.Context;

public class t0 {
    public static t0 a(Object ad, int kind, Object listener, Context context) {
        return new t0();
    }
}
