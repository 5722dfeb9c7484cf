package unnamed;

import java.util.concurrent.TimeUnit;

public final class RateLimitedTaskHolder {
    public final RateLimiter rateLimiter;

    public RateLimitedTaskHolder() {
        Preconditions.checkParameterNotNull(TimeUnit.MINUTES, "timeUnit");
        RateLimiter rateLimiter = new RateLimiter(TaskScheduler.DEFAULT);
        this.rateLimiter = rateLimiter;
    }
}
