/*
 * A Callback that takes a ModeChangeEvent. When the held object's M() check returns true, it
 * passes the event's active flag and false to that object's s method.
 */
package unnamed;

public final class FragmentDismissConsumer implements Callback {
    public final androidx.fragment.app.j fragment;

    public FragmentDismissConsumer(androidx.fragment.app.j fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ModeChangeEvent event = (ModeChangeEvent) obj;
        androidx.fragment.app.j activity = this.fragment;
        if (activity.M()) {
            activity.s(event.active, false);
        }
    }
}
