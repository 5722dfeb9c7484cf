package com.video.timewarp.activity;

import android.content.Context;

import unnamed.AppFilesDir;

/** Run off the main thread at the splash: makes the app's file directories. */
public final class AppContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public AppContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppFilesDir.ensureDirectories();
    }
}
