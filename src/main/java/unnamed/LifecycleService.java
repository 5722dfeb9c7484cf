/*
 * An Android Service that is also a LifecycleOwner: each platform callback is turned into a
 * lifecycle event and sent through a ServiceLifecycleDispatcher, whose registry getLifecycle
 * returns.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import kotlin.jvm.internal.Intrinsics;

public class LifecycleService extends Service implements LifecycleOwner {

    public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.dispatcher.registry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        ServiceLifecycleDispatcher dispatcher = this.dispatcher;
        // Binding counts as a start, and returning null means clients get no binder.
        dispatcher.dispatch(Lifecycle.LifecycleEvent.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        ServiceLifecycleDispatcher dispatcher = this.dispatcher;
        dispatcher.dispatch(Lifecycle.LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        ServiceLifecycleDispatcher dispatcher = this.dispatcher;
        // ON_STOP goes before ON_DESTROY so observers pass through the stopped step before
        // destruction, and both events precede super.onDestroy.
        dispatcher.dispatch(Lifecycle.LifecycleEvent.ON_STOP);
        dispatcher.dispatch(Lifecycle.LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int i) {
        ServiceLifecycleDispatcher dispatcher = this.dispatcher;
        // Sends the same ON_START event as onBind, so either way of starting the service reports
        // it.
        dispatcher.dispatch(Lifecycle.LifecycleEvent.ON_START);
        super.onStart(intent, i);
    }
}
