package unnamed;

import android.content.Context;

/** Told by a banner manager when its banner has loaded and can be shown. */
public abstract class AdCallback {
    public void onAdStateChanged(Context context) {
    }
}
