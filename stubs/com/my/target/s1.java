/* Stand-in for myTarget's internal interstitial engine s1 (not served; the project calls it by its obfuscated name):
   called members only; no myTarget ad loads here, so there is nothing to show or release. */
package com.my.target;

import android.content.Context;

public class s1 {
    public void a(Context context) {
    }

    public void destroy() {
    }
}
