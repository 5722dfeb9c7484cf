/*
 * Adapts one stored target to three callback interfaces, and each method casts target to the type
 * its own call needs, so an instance only works for the interface whose target it was built with.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import com.google.firebase.inject.Provider;
import java.util.List;

final public class CallbackAdapter implements DeferredComponentListener.ComponentCallback, MessageQueueOwner.ListenerCallback, SuccessContinuation {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onNativeComponentAvailable(Provider provider) {
        CrashlyticsNativeHolder holder = (CrashlyticsNativeHolder) target;
        // Log level 3 is Log.DEBUG, so the notice is written only when debug logging is enabled
        // for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.nativeComponentRef.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public void invoke(Object listener) {
        List cues = (List) target;
        ((PlayerCommands.PlayerListener) listener).onCues(cues);
    }


    @Override
    public Task then(Object o) {
        RemoteConfigManager2 remoteConfigStore = (RemoteConfigManager2) target;
        // The prior task's Void result is discarded, and the continuation simply chains a config
        // fetch.
        Void ig = (Void) o;
        return remoteConfigStore.fetchConfig();
    }
}
