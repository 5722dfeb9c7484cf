package unnamed;

/** Callback of the rate dialog (and AppHelper's no-op start/stop): told when the dialog goes away. */
public interface AnimationCallback {
    void onStart();

    void onStop();

    default void onDismissed() {
        onStop();
    }
}
