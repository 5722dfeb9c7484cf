package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The music lists registered for song events (SongEventListener, some also SongChangeListener: see
 * ListenerRegistry2.getListeners); one registry, made on first use.
 */
public final class EventBus2 {
    public static final Lazy<EventBus2> bus = LazyKt.lazy(new ObjectFactory());
    public final ArrayList<Object> listeners = new ArrayList<>();
    /** The registry as the lists name it before they use it (the lazy holder itself). */
    public static final Object lock = bus;
    /** The registry's holder under the other names the lists use. */
    public static final Holder Companion = new Holder();

    public static final Object holder = bus;

    public static final class Holder {
        public static EventBus2 getInstance() {
            return EventBus2.getInstance();
        }

        public static EventBus2 registry() {
            return EventBus2.getInstance();
        }
    }

    public static final class EventBusHolder {
        public static EventBus2 getInstance() {
            return EventBus2.getInstance();
        }

        public static EventBus2 get() {
            return EventBus2.getInstance();
        }
    }

    public static EventBus2 getInstance() {
        return bus.getValue();
    }

    /** The listeners as they are now, so one may leave while the others hear an event. */
    public static Iterator<Object> listenerIterator() {
        EventBus2 instance = getInstance();
        synchronized (instance.listeners) {
            return new ArrayList<>(instance.listeners).iterator();
        }
    }

    public final void register(Object listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }
}
