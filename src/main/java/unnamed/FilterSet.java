/*
 * Collects render tasks into a FrameClock that is created lazily on first access, keeping the sum
 * of their durations alongside the list of tasks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSet {
    public final boolean enabled;
    public final kotlin.Lazy stateHolder;

    public FilterSet(boolean z) {
        this.enabled = z;
        this.stateHolder = kotlin.LazyKt.lazy(new FilterStateInitializer(this));
    }

    public final void addFilter(RenderTask renderTask) {
        Intrinsics.checkNotNullParameter(renderTask, "baseFilter");
        FrameClock stateHolder = getStateHolder();
        // The total grows by each added task's duration, so adding the same task twice counts its
        // duration twice.
        stateHolder.duration = renderTask.duration() + stateHolder.duration;
        renderTask.duration();
        stateHolder.filters.add(renderTask);
    }

    public final FrameClock getStateHolder() {
        return (FrameClock) this.stateHolder.getValue();
    }

    /**
     * Returns the same lazily created holder, forcing its creation if no filter was added yet.
     */
    public final FrameClock getState() {
        return getStateHolder();
    }
}
