/*
 * Holds one shared Handler bound to the main looper, created when the class is first initialised.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
