package unnamed;

/** Registers a page's event listener with the app's event bus (EventBusUtils), kept per owner. */
public final class EventBus {
    private EventBus() {
    }

    public static void register(ActivityListener listener, Object owner) {
        EventBusUtils.register(owner, event -> {
            listener.onEvent(event);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void unregister(Object owner) {
        EventBusUtils.unregister(owner);
    }
}
