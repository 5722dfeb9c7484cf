/*
 * Plays two roles, and the owner object must match the role used. As a factory, get() builds a
 * provider from a ScanModule's application context. As a future callback, onFailure cancels the
 * owning TaskHandle and the registry entries listed before it, then removes the handle from the
 * active tasks; onSuccess does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements ViewModelFactory, FutureCallback {
    public final Object owner;

    public ResultCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public Object get() {
        ScanModule scanModule = (ScanModule) this.owner;
        Context context = (Context) scanModule.context;
        Intrinsics.checkNotNullParameter(context, "appContext");
        return Providers.create(new ValueProvider<>(ContextFactories.DEFAULT), new ContextLazy(context));
    }

    @Override
    public void onFailure(Throwable th) {
        TaskHandle taskHandle = (TaskHandle) this.owner;
        taskHandle.cancel();
        TaskRegistry taskRegistry = taskHandle.registry;
        // The loop stops at the failed handle, so only entries listed before it are cancelled. If
        // the handle is not in the list, every entry is cancelled.
        ArrayList list = taskRegistry.snapshot();
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            TaskEntry entry = (TaskEntry) item;
            if (entry == taskHandle) {
                break;
            }
            entry.cancel();
        }
        // The handle is removed from activeTasks while the registry lock is held.
        synchronized (taskRegistry.lock) {
            taskRegistry.activeTasks.remove(taskHandle);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
}
