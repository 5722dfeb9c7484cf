/*
 * Holds one RateLimiter, created with TaskScheduler.DEFAULT when the holder is constructed; the
 * final field is never replaced.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class RateLimitedTaskHolder {
    public final RateLimiter rateLimiter;

    public RateLimitedTaskHolder() {
        Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
        RateLimiter rateLimiter = new RateLimiter(TaskScheduler.DEFAULT);
        this.rateLimiter = rateLimiter;
    }
}
