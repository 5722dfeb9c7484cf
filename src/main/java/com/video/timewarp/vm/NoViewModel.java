package com.video.timewarp.vm;

/** The view model of a screen that keeps no state of its own. */
public final class NoViewModel extends BaseViewModel {
}
