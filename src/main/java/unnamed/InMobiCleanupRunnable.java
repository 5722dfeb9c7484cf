/*
 * Runnable whose only work is a call to the static method s.d().
 */
package unnamed;

public final class InMobiCleanupRunnable implements Runnable {
    @Override
    public final void run() {
        com.inmobi.media.s.d();
    }
}
