/*
 * Builds a RegistrationResult when called, after first obtaining the shared InstanceIdCache. The
 * cache is reached only through a weak reference. It is reused while something else still holds
 * it, and rebuilt from shared preferences once it has been garbage-collected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RegistrationTask implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final TopicStore dataStore;
    public final Clock settings;

    public RegistrationTask(Context context,
                            ScheduledThreadPoolExecutor executor,
                            FirebaseMessaging messaging,
                            TopicStore dataStore,
                            Clock settings) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.dataStore = dataStore;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        TopicStore topicStore = this.dataStore;
        Clock clock = this.settings;
        InstanceIdCache instanceIdCache;
        // Locking on the class makes the check and the creation one step, so concurrent calls
        // cannot build two caches.
        synchronized (InstanceIdCache.class) {
            Reference reference = InstanceIdCache.instanceRef;
            instanceIdCache = reference != null ? (InstanceIdCache) reference.get() : null;
            if (instanceIdCache == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                instanceIdCache = new InstanceIdCache(sharedPreferences, scheduledThreadPoolExecutor);
                // The store is set before the weak reference is published, so callers that find
                // the cache through instanceRef get it with its store already in place.
                synchronized (instanceIdCache) {
                    instanceIdCache.store = TokenStoreFactory.create(sharedPreferences, scheduledThreadPoolExecutor);
                }
                InstanceIdCache.instanceRef = new WeakReference<>(instanceIdCache);
            }
        }
        return new RegistrationResult(firebaseMessaging, topicStore, instanceIdCache, clock, context, scheduledThreadPoolExecutor);
    }
}
