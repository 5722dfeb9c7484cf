/*
 * Exposes paramsToken on a singleton, implemented in native library tk, which loads when the class
 * initializes; a load failure goes to LoadFailureHandler.
 */
package com.video.timewarp.retrofit;

import android.content.Context;

import com.video.timewarp.MyApp;

import unnamed.LoadFailureHandler;

public final class TokenUtils {

    public static final TokenUtils INSTANCE = new TokenUtils();

    static {
        try {
            System.loadLibrary("tk");
        } catch (Throwable e) {
            Context context = MyApp.getAppContext();
            new LoadFailureHandler().handle(context);
        }
    }

    public final native String paramsToken(String params);
}
