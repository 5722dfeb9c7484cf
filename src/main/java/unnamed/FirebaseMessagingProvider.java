package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Reads a static field of FirebaseMessaging and provides no instance.
 */
public final class FirebaseMessagingProvider implements Provider {
    public FirebaseMessagingProvider() {
    }

    @Override
    public final Object get() {
        com.google.firebase.messaging.a_2 ignored = FirebaseMessaging.m;
        return null;
    }
}
