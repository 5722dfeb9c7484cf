/*
 * Abstracts time readings and handler creation, so callers can use SYSTEM_CLOCK, a shared
 * DefaultClock, or another implementation.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public interface Clock {

  Clock SYSTEM_CLOCK = new DefaultClock();

  long elapsedRealtime();

  long uptimeMillis();

  long nanoTime();

  long currentTimeMillis();

  MessageHandlerWrapper createHandler(Looper looper, @Nullable Handler.Callback callback);

}
