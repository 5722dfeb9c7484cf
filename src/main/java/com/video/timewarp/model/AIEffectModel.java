/*
 * Adds only a fixed TAG string to what BaseViewModel provides.
 */
package com.video.timewarp.model;

import com.video.timewarp.vm.BaseViewModel;

public final class AIEffectModel extends BaseViewModel {
    public final String TAG = "AIEffectModel";
}
