/*
 * Wraps a single static call so it can be posted or scheduled as a Runnable.
 */
package unnamed;

public final class LibraryFlushRunnable implements Runnable {
    @Override
    public final void run() {
        com.inmobi.media.s.e();
    }
}
