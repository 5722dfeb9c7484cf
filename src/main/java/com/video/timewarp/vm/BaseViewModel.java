/*
 * Base class for the view models. The constructor reads the application context from MyApp and
 * derives the screen density and app version code from it. events gives subclasses a LiveData to
 * post events to.
 */
package com.video.timewarp.vm;

import android.annotation.SuppressLint;
import android.content.Context;

import com.video.timewarp.MyApp;

import unnamed.AppSystemUtils;
import unnamed.DisplayUtils;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Lint flags a Context field in a ViewModel; this field holds the context from
 * MyApp.Companion.getAppContext().
 */
@SuppressLint({"StaticFieldLeak"})
public abstract class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
    public final Context context;
    public final int screenDensity;
    /** The app's versionCode, for the configs' startVersion/endVersion windows. */
    public final int appVersion;

    public final MutableLiveData<Object> events;

    public BaseViewModel() {
        Context context = MyApp.Companion.getAppContext();
        this.context = context;
        this.screenDensity = DisplayUtils.getDensityDpi(context);
        this.appVersion = AppSystemUtils.getVersionCode(context);
        this.events = new MutableLiveData<>();
    }
}
