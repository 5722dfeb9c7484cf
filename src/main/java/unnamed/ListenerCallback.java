package unnamed;

/** Hands an event to one listener. */
public interface ListenerCallback {
    void invoke(Object listener);
}
