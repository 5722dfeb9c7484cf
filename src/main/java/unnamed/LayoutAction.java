package unnamed;

/** Work on a text view that needs its layout (DispatchRunnable12 kind 2 runs it again once laid out). */
public interface LayoutAction {
    void invoke();
}
