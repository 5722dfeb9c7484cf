/* Stand-in for myTarget's internal click controller x (not served; the project calls it by its obfuscated name):
   d(): whether it handles clicks itself; b(activity): handles one. No myTarget ad loads here. */
package com.my.target;

import android.app.Activity;

public class x {
    public boolean d() {
        return false;
    }

    public void b(Activity activity) {
    }
}
