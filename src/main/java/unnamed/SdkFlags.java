package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the ads SDK start-up (AppStartupTask) has run. */
public final class SdkFlags {
    public static final AtomicBoolean launched = new AtomicBoolean(false);
}
