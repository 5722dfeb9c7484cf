/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes every changed value to
 * it. Equality and hashing go by the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.video.timewarp.activity;

import androidx.lifecycle.Observer;

import unnamed.ObservableSubscriber;
import unnamed.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer, ObservableSubscriber {

    public final kotlin.jvm.functions.Function1 callback;

    public ChangeObserver(kotlin.jvm.functions.Function1 observer) {
        Strings.get("", "");
        this.callback = observer;
    }

    @Override
    public final Object getCallable() {
        return callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both an Observer and an ObservableSubscriber can match. The check
        // then compares the callables they expose, not the wrapper instances.
        if (!(other instanceof Observer) || !(other instanceof ObservableSubscriber)) {
            return false;
        }
        Object existing = ((ObservableSubscriber) other).getCallable();
        return Intrinsics.areEqual(callback, existing);
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        callback.invoke(t);
    }
}
