/*
 * Forwards a back press to its CameraHolder when one is set. An instance built with no holder that
 * is enabled takes the press and does nothing.
 */
package com.video.timewarp.activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
  @Override
  public final void handleOnBackPressed() {
    if (holder != null) {
      holder.onBackPressed();
    }
  }

  /** The camera's back handling, when this callback is the camera's. */
  public unnamed.CameraHolder holder;

  public BackPressCallback(unnamed.CameraHolder holder) {
    super(true);
    this.holder = holder;
  }

  public BackPressCallback(boolean enabled) {
    super(enabled);
  }
}
