/* Stand-in for myTarget's internal ad request r0 (not served; the project calls it by its obfuscated name):
   its result listener b (field d) and d(config, context), which starts the request. No myTarget ad loads here:
   the request never reaches a server and its listener is never called. */
package com.my.target;

import android.content.Context;

import unnamed.AdLoadError;
import unnamed.AdResponse;

public class r0 {
    public interface b {
        void a(AdResponse ad, AdLoadError reason);
    }

    public b d;

    public void d(f0 config, Context context) {
    }
}
