package unnamed;

/** Tells a completion callback that its owner's work is done (DispatchRunnable12 kind 0). */
public final class CallbackDispatcher {
    private CallbackDispatcher() {
    }

    public static void dispatch(CallbackDispatcher dispatcher, Callback callback) {
        callback.onCompleted();
    }
}
