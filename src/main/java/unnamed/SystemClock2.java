/*
 * Data-transport Clock reporting wall-clock milliseconds since the Unix epoch.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

public final class SystemClock2 implements Clock {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
