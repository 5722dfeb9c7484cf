package unnamed;

public final class IntCallbackRunnable implements Runnable {
    public final FunctionReferenceBase callback;
    public final int value;

    public IntCallbackRunnable(BuilderAction callback, int value) {
        this.callback = (FunctionReferenceBase) callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // Passes the value plus one, so 4 gives 5. Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        final Integer next = this.value + 1;
        ((BuilderAction) callback).invoke(next);
    }
}
