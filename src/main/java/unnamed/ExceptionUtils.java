/*
 * Holds a shared OutputFile constant and a check that reports whether a throwable, or any
 * throwable in its cause chain, is an InterruptedException.
 */
package unnamed;

public abstract class ExceptionUtils {
    public static final OutputFile LOG = new OutputFile(Strings.decode("", ""));

    public static final class InterruptCheck {
        public static boolean isInterruption(Throwable error) {
            if (error instanceof InterruptedException) {
                return true;
            } else if (error.equals(error.getCause())) {
                return false;
            } else {
                Throwable cause = error.getCause();
                return cause != null ? isInterruption(cause) : false;
            }
        }
    }
}
