/*
 * Groups the callback interfaces of a ListenerSet. Each callback receives the ListenerSet itself
 * as its first argument, so one listener can serve several sets.
 */
package unnamed;

public interface ListenerSet {

    public interface OnAttachListener {
        void onAttach(ListenerSet listenerSet);
    }

    public interface OnDestroyListener {
        void onDestroy(ListenerSet listenerSet);
    }

    public interface OnDetachListener {
        void onDetach(ListenerSet listenerSet);
    }

    /**
     * onMove and onSwipe return a boolean to their caller, while the other callbacks return
     * nothing.
     */
    public interface OnItemMoveListener {
        boolean onMove(ListenerSet listenerSet, int first, int second);
    }

    public interface OnItemPositionListener {
        void onPosition(ListenerSet listenerSet, int position);
    }

    public interface OnItemRangeChangedListener {
        void onRangeChanged(ListenerSet listenerSet, int first, int second, int third, int fourth);
    }

    public interface OnItemSwipeListener {
        boolean onSwipe(ListenerSet listenerSet, int first, int second);
    }
}
