/*
 * Retry strategy contract: implementations map a be0 history to a RetryDecision, and the nested
 * class supplies the decision type and its presets. Static constants for a 6000 value are set up
 * when the interface is initialized.
 */
package unnamed;

public interface RetryPolicy {

    ce0.b TIMEOUT = new ce0.b(6000L);
    /**
     * Initialized with the interface, which runs initializeTimeout once.
     */
    boolean timeoutInitialized = initializeTimeout();

    static boolean initializeTimeout() {
        new ce0(6000L);
        return true;
    }

    /**
     * Implementations that do not override this report no delay.
     */
    default long getDelayMillis() {
        return 0;
    }

    /**
     * Immutable outcome: whether to retry, after how many milliseconds, or whether to finish
     * without failing.
     */
    public final class RetryDecision {

        /**
         * Static fields are set in text order, so these two exist before the static block runs.
         */
        public static final RetryDecision NO_RETRY = new RetryDecision(0, false, false);
        public static final RetryDecision RETRY_AFTER_DELAY = new RetryDecision(500, true, false);
        public static final RetryDecision COMPLETE_WITHOUT_FAILURE;

        static {
            new RetryDecision(100L, true, false);
            COMPLETE_WITHOUT_FAILURE = new RetryDecision(0, false, true);
        }

        public final long delayMillis;
        public final boolean shouldRetry;
        public final boolean completeWithoutFailure;

        public RetryDecision(long delay, boolean retry, boolean completeWithoutFailure) {
            this.shouldRetry = retry;
            this.delayMillis = delay;
            // A decision that finishes without failure must not also ask for a retry; the
            // constructor checks this through CoroutineUtils.checkArgumentWithMessage.
            if (completeWithoutFailure) {
                CoroutineUtils.checkArgumentWithMessage("shouldRetry must be false when completeWithoutFailure is set to true", !retry);
            }
            this.completeWithoutFailure = completeWithoutFailure;
        }
    }

    /**
     * Called with the retry history to decide the next step.
     */
    RetryDecision evaluate(be0 retryHistory);
}
