/*
 * Wraps another media Timeline and answers each query by forwarding it unchanged to that delegate,
 * so a subclass overrides only what it must change. Window navigation and the window and period
 * counts are final, so subclasses keep the delegate's order and sizes; period lookups, period uids
 * and the filling of Window and Period objects stay open to override.
 */
package unnamed;

import androidx.media3.common.Timeline;

public abstract class DelegatingTimeline extends Timeline {
    /**
     * Gives every answer; the wrapper keeps no state of its own, so changes to the delegate show
     * through at once.
     */
    public final Timeline delegate;

    public DelegatingTimeline(Timeline node) {
        this.delegate = node;
    }

    @Override
    public final int getFirstWindowIndex(boolean flag) {
        return delegate.getFirstWindowIndex(flag);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return delegate.getIndexOfPeriod(uid);
    }

    @Override
    public final int getLastWindowIndex(boolean flag) {
        return delegate.getLastWindowIndex(flag);
    }

    @Override
    public final int getNextWindowIndex(int index, int mode, boolean flag) {
        return delegate.getNextWindowIndex(index, mode, flag);
    }

    @Override
    public Timeline.Period getPeriod(int index, Timeline.Period period, boolean flag) {
        return delegate.getPeriod(index, period, flag);
    }

    @Override
    public final int getPeriodCount() {
        return delegate.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(int index, int mode, boolean flag) {
        return delegate.getPreviousWindowIndex(index, mode, flag);
    }

    @Override
    public Object getUidOfPeriod(int index) {
        return delegate.getUidOfPeriod(index);
    }

    @Override
    public Timeline.Window getWindow(int index, Timeline.Window window, long position) {
        return delegate.getWindow(index, window, position);
    }

    @Override
    public final int getWindowCount() {
        return delegate.getWindowCount();
    }
}
