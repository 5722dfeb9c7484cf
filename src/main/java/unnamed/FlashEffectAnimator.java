/*
 * Self-rescheduling runnable that drives a flash of about 300 ms. It advances the drawer's flash
 * progress each frame, then spends three frames resetting the drawer, then requests a frame
 * capture and posts an end runnable 200 ms later. Reposts are paced toward 60 frames per second
 * using the shared frame clock.
 */
package unnamed;

import android.os.Handler;

import com.video.timewarp.MyApp;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlashEffectAnimator implements Runnable {
  public final long startTime;
  public final AiStyleAnimator host;
  public final FrameClock frameTimer;
  /**
   * Counts reset frames after progress reaches 1: values 0, 1 and 2 each render one reset frame,
   * and 3 ends the effect.
   */
  public int frameCount;

  public FlashEffectAnimator(long l, AiStyleAnimator aiStyleAnimController, FrameClock frameClock) {
    this.startTime = l;
    this.host = aiStyleAnimController;
    this.frameTimer = frameClock;
  }

  public final void run() {
    long now = System.nanoTime();
    // Elapsed nanoseconds are cut to whole milliseconds first, so 150,000,000 ns gives 150 / 300 =
    // 0.5.
    float progress = (float) ((now - this.startTime) / (long) 1000000) / (float) 300;
    float clampedProgress = progress <= 1.0F ? progress : 1.0F;
    FlashIconRenderer drawer = this.host.view.getMAIStyleDrawer$app_release();
    if (drawer != null) {
      drawer.flashProgress = clampedProgress;
    }

    this.host.view.requestRender();
    long frameTime = System.nanoTime();
    long delta = frameTime - this.frameTimer.lastFrameNanos;
    long delay;
    // 16666667 ns is one frame at 60 fps: if 10 ms have passed, the next run waits (16666667 -
    // 10000000) / 1000000 = 6 ms, and a late frame gets no delay.
    if (delta < (long) 16666667) {
      delay = (16666667L - delta) / 1000000L;
    } else {
      delay = 0L;
    }

    if (clampedProgress < 1.0F) {
      AppConfig appScope = MyApp.appScope;
      MainHandler.MAIN_HANDLER.postDelayed(this, delay);
    } else if (this.frameCount < 3) {
      // Only the first reset frame disables the drawer and zeroes its mode and animation progress;
      // all three frames zero the flash progress.
      if (this.frameCount == 0) {
        FlashIconRenderer renderer = this.host.view.getMAIStyleDrawer$app_release();
        if (renderer != null) {
          renderer.enabled = false;
        }

        renderer = this.host.view.getMAIStyleDrawer$app_release();
        if (renderer != null) {
          renderer.iconMode = 0;
        }

        renderer = this.host.view.getMAIStyleDrawer$app_release();
        if (renderer != null) {
          renderer.animationProgress = 0.0F;
        }
      }

      FlashIconRenderer drawer2 = this.host.view.getMAIStyleDrawer$app_release();
      if (drawer2 != null) {
        drawer2.flashProgress = 0.0F;
      }

      this.host.view.requestRender();
      this.frameCount++;
      AppConfig appScope = MyApp.appScope;
      MainHandler.MAIN_HANDLER.postDelayed(this, delay);
    } else {
      AtomicBoolean shouldCapture = this.host.view.getShouldCaptureFrame$app_release();
      shouldCapture.set(true);
      this.host.view.requestRender();
      Logger.log(3, "AIStyleAnimator", "startFlashEffect->End 时间=" + System.currentTimeMillis());

      AppConfig appScope = MyApp.appScope;
      Handler handler = MainHandler.MAIN_HANDLER;
      handler.postDelayed(new FlashEndRunnable(this.host, 0), 200L);

      handler.removeCallbacks(this);
    }

    // Stores the time read at the start of this run, so the next delta also covers this run's own
    // work.
    this.frameTimer.lastFrameNanos = now;
  }
}
