/*
 * Holds an ad slot together with its Context and a visibility flag, which starts as true.
 */
package unnamed;

import android.content.Context;

public final class AdViewHolder {
    public final com.my.target.t0 adSlot;
    public final Context context;
    public boolean visible;

    public AdViewHolder(com.my.target.t0 adSlot, Context context) {
        this.visible = true;
        this.adSlot = adSlot;
        this.context = context;
    }
}
