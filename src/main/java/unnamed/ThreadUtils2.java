/*
 * Helpers for a main-thread warning and for clamping an integer to a range.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadUtils2
{
  public static final void warnIfMainThread()
  {
    // This only logs. On a thread without a looper, myLooper is null, so no warning is given.
    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
      Log.w("ThreadCheck", "checkThreadInBackground: not in Background thread");
    }
  }
  
  /**
   * For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
   */
  public static int clamp(int value, int min, int max)
  {
    if (value < min) {
      return min;
    }
    if (value > max) {
      return max;
    }
    return value;
  }
}
