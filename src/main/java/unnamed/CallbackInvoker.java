/*
 * Listener callback that keeps one value: the list from the first constructor or the object from
 * the second, whose event argument is not stored. invoke only casts the listener to Component.
 */
package unnamed;

import java.util.List;

public final class CallbackInvoker implements MessageQueueOwner.ListenerCallback {
    public final Object value;

    public CallbackInvoker(Component.Event event, List obj2) {
        value = obj2;
    }

    public CallbackInvoker(com.my.target.v v) {
        value = v;
    }

    @Override
    public void invoke(Object listener) {
        ((Component)listener).getClass();
    }
}
