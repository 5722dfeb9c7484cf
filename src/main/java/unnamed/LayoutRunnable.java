/*
 * Runnable that captures layout bounds, flags and an extras Bundle when it is built, and when run
 * passes them unchanged to the owner's layout listener.
 */
package unnamed;

import android.os.Bundle;

public final class LayoutRunnable implements Runnable {
    public final Bundle extras;
    public final int left;
    public final LayoutOwner owner;
    public final int top;
    public final int right;
    public final int bottom;
    public final int flags;

    public LayoutRunnable(LayoutOwner owner, int left, int top, int right, int bottom, int flags, Bundle extras) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.flags = flags;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // The listener is read from the owner at run time, so whichever listener is set at that
        // moment receives the call.
        ActivityLayoutListener dispatcher = this.owner.listener;
        dispatcher.onActivityLayout(this.left, this.top, this.right, this.bottom, this.flags, this.extras);
    }
}
