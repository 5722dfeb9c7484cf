/*
 * Ties an ad container view to a Lifecycle and runs one of two callbacks on stop and destroy
 * events. The constructor registers the object as an observer, so callbacks can fire as soon as
 * construction finishes. ON_DESTROY unregisters the observer before running onRemove, while
 * detach() unregisters without running either callback.
 */
package dev.common.admanager.base;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleAdContainer implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final ViewGroup container;
    public final Function0<Unit> onStop;
    public final Function0<Unit> onRemove;

    public LifecycleAdContainer(Lifecycle lifecycle,
                                ViewGroup container,
                                Function0<Unit> onStop,
                                Function0<Unit> onRemove) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(onStop, "onStop");
        this.lifecycle = lifecycle;
        this.container = container;
        this.onStop = onStop;
        this.onRemove = onRemove;
        // Registration happens here, so there is no separate attach step before events arrive.
        lifecycle.addObserver(this);
    }

    // ON_STOP runs onStop; ON_DESTROY detaches from the lifecycle and runs onRemove.
    @Override
    public final void onStateChanged(LifecycleOwner source,
                        Lifecycle.Event event) {
        Function0<Unit> call;
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregistering before invoking onRemove means the callback runs after this observer
            // is already detached.
            lifecycle.removeObserver(this);
            call = onRemove;
        } else {
            // Every other event, such as ON_START or ON_PAUSE, returns without invoking anything.
            if (event != Lifecycle.Event.ON_STOP) {
                return;
            }
            call = onStop;
        }
        call.invoke();
    }

    /**
     * Stops further callbacks without running onStop or onRemove.
     */
    public final void detach() {
        lifecycle.removeObserver(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LifecycleAdContainer)) {
            return false;
        }
        LifecycleAdContainer other = (LifecycleAdContainer) o;
        if (!Intrinsics.areEqual(lifecycle, other.lifecycle)) {
            return false;
        }
        if (!Intrinsics.areEqual(container, other.container)) {
            return false;
        }
        if (!Intrinsics.areEqual(onStop, other.onStop)) {
            return false;
        }
        if (!Intrinsics.areEqual(onRemove, other.onRemove)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in the same order equals compares them; with hashes 1, 2, 3, 4
        // this gives 31, then 1023, then 31806, and finally 31810.
        int result = lifecycle.hashCode() * 31;
        result = (container.hashCode() + result) * 31;
        result = (onStop.hashCode() + result) * 31;
        return onRemove.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The onRemove field is labelled "remove" in this output.
        return "LifecycleAdContainer(lifecycle=" + lifecycle + ", container=" + container + ", onStop=" + onStop + ", remove=" + onRemove + ")";
    }
}
