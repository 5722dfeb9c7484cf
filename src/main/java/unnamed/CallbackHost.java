package unnamed;

/** Holder of the result-listener type that StringConcatHelper implements. */
public final class CallbackHost {
    private CallbackHost() {
    }

    public interface ResultListener {
        void onResult(Object result);
    }
}
