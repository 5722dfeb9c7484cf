package com.video.timewarp.activity;

import unnamed.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
  @Override
  public final void handleOnBackPressed() {
  }

  public BackPressCallback(boolean enabled) {
    super(enabled);
  }
}
