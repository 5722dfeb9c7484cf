package com.video.timewarp.vm;

import android.annotation.SuppressLint;
import android.content.Context;

import com.video.timewarp.MyApp;

import unnamed.DisplayUtils;
import unnamed.LifecycleViewModel;
import unnamed.LiveValue;
import unnamed.UiEvent;
import unnamed.ViewModelCallbacks;

@SuppressLint({"StaticFieldLeak"})
public abstract class BaseViewModel extends LifecycleViewModel implements ViewModelCallbacks {
    public final Context context;
    public final int screenDensity;

    public final LiveValue<UiEvent> events;

    public BaseViewModel() {
        Context context = MyApp.getContext();
        this.context = context;
        this.screenDensity = DisplayUtils.getDensityDpi(context);
        this.events = new LiveValue<>();
    }
}
