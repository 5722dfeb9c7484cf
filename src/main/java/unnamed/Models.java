/*
 * Hands code outside any component the application context that AppContext holds.
 */
package unnamed;

import android.content.Context;

public final class Models {
    private Models() {
    }

    public static Context context() {
        return AppContext.application;
    }
}
