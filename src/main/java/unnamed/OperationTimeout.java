/*
 * Chooses how long an operation may wait. It returns four seconds (4000 milliseconds) when
 * ThreadUtils.isMainThread reports true, and Long.MAX_VALUE, in effect no limit, on any other
 * thread.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class OperationTimeout {
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    private static final long OPERATION_TIMEOUT = TimeUnit.SECONDS.toMillis(4);

    public final long getTimeout() {
        if (ThreadUtils.isMainThread()) {
            return OPERATION_TIMEOUT;
        } else {
            return Long.MAX_VALUE;
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
