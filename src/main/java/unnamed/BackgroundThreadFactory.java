/*
 * Thread factory that passes each runnable to O4.a and returns the thread it gives back.
 */
package unnamed;

import com.inmobi.media.O4;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return O4.a(runnable);
    }
}
