/*
 * A named counter that subclasses finish by supplying computeElapsed. It has a repeat flag and a
 * listener slot, and it prints as its name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedCounter {
    public CounterListener listener;
    public final String name;
    public final boolean repeat;
    public long startTime;

    public NamedCounter(String name, boolean repeat) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.repeat = repeat;
        // A startTime of -1 marks a counter that has not yet been started.
        this.startTime = -1L;
    }

    public abstract long computeElapsed();

    @Override
    public final String toString() {
        return this.name;
    }
}
