/*
 * Bridges an AndroidX Lifecycle to Glide lifecycle listeners. The constructor registers this
 * object as an observer. Start, stop and destroy events are forwarded to every listener in the
 * set, and a listener added later is told the current state at once.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LifecycleListenerSet2 implements com.bumptech.glide.manager.Lifecycle, LifecycleObserver {
    @NonNull
    public final HashSet listeners = new HashSet();
    @NonNull
    public final Lifecycle lifecycle;

    public LifecycleListenerSet2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Registration happens in the constructor, so events begin as soon as the object exists.
        lifecycle.addObserver(this);
    }

    @Override // unnamed.ListenerManager
    public final void addListener(@NonNull LifecycleListener listener) {
        this.listeners.add(listener);
        Lifecycle lifecycle = this.lifecycle;
        // States below STARTED, such as CREATED, are reported as onStop.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // Iterates over a snapshot so a listener may add or remove listeners during the callback
        // without disturbing the loop.
        List list = CollectionsKt.toMutableList(this.listeners);
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object listener = list.get(i);
            i++;
            ((LifecycleListener) listener).onDestroy();
        }
        // After destroy the observer is detached, so no further events reach the listeners.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        List list = CollectionsKt.toMutableList(this.listeners);
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object listener = list.get(i);
            i++;
            ((LifecycleListener) listener).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        List list = CollectionsKt.toMutableList(this.listeners);
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object listener = list.get(i);
            i++;
            ((LifecycleListener) listener).onStop();
        }
    }

    @Override // unnamed.ListenerManager
    public final void removeListener(@NonNull LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }
}
