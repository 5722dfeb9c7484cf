package com.video.timewarp.activity;

import unnamed.DataObserver;
import unnamed.FunctionHolder;
import unnamed.MediaItemsCallback;
import unnamed.ValueCallback;
import unnamed.ValueChecks;

public final class FunctionObserver implements DataObserver, FunctionHolder {
    public final ValueCallback function;

    public FunctionObserver(MediaItemsCallback function) {
        this.function = function;
    }

    @Override
    public final ValueCallback getFunction() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof DataObserver) && (obj instanceof FunctionHolder)) {
            return ValueChecks.areEqual(function, ((FunctionHolder) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
