/*
 * Creates threads that all share one fixed name; their other settings come from the calling
 * thread, as with new Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, this.name);
    }
}
