/*
 * Holds a com.my.target.t0 instance and an Android Context, with a mutable enabled flag that
 * starts out true.
 */
package unnamed;

import android.content.Context;

public final class AdRequestConfig {

    public boolean enabled = true;
    public final com.my.target.t0 adCore;
    public final Context context;

    public AdRequestConfig(com.my.target.t0 adCore, Context context) {
        this.adCore = adCore;
        this.context = context;
    }
}
