/*
 * Abstract base that keeps one reference for each listener type plus a released flag, and drops
 * all listener references at once in clearListeners.
 */
package unnamed;

public abstract class ListenerHolder implements ListenerSet {
    public ListenerSet.OnDestroyListener dataListener;
    public ListenerSet.OnItemPositionListener completeListener;
    public ListenerSet.OnDetachListener errorListener;
    public OnAttachListener progressListener;
    public OnItemRangeChangedListener cancelListener;
    public OnItemSwipeListener readyListener;
    public OnItemMoveListener stateListener;
    /**
     * clearListeners does not change this flag.
     */
    public boolean released = false;

    /**
     * Nulls all seven listener fields, so their objects can be collected if nothing else refers to
     * them.
     */
    public final void clearListeners() {
        this.dataListener = null;
        this.completeListener = null;
        this.errorListener = null;
        this.progressListener = null;
        this.cancelListener = null;
        this.readyListener = null;
        this.stateListener = null;
    }
}
