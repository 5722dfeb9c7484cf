/*
 * Runnable that carries out one of two deferred calls, chosen by kind. Kind 0 calls
 * RemovalListeners.a with target as the listener and payload as the notification. Any other kind
 * passes a KeyValue's key and value to an AttrHolder's callback.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

public final class DispatchTask4
        implements Runnable {
    public final int kind;
    public final Object target;

    public final Object payload;

    public DispatchTask4(int i, Object obj, Object obj2) {
        kind = i;
        target = obj;
        payload = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RemovalListeners.a((RemovalListener) target, (RemovalNotification) payload);
                return;
            default:
                AttrHolder attrHolder = (AttrHolder) target;
                KeyValue keyValue = (KeyValue) payload;
                // getClass() throws NullPointerException before the callback when target is null.
                attrHolder.getClass();
                attrHolder.callback(keyValue.key, keyValue.value);
                return;
        }
    }
}
