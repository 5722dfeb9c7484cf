/*
 * Runs a group of per-view property animations as one unit. start2 applies the shared start delay
 * and interpolator to each entry, attaches one shared listener and starts each view's animator.
 * The shared listener reports the first start. Once as many ends as entries have arrived, it
 * reports the overall end and clears running so start2 can run again. cancel stops each entry and
 * also clears running.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimatorSet {
  public Interpolator interpolator;
  public AnimatorSetListener listener;
  public boolean running;
  /**
   * -1 means no shared delay, since only values of 0 or more are applied to the entries.
   */
  public long startDelay = -1;
  public final InstanceFactory animatorListener = new InstanceFactory() {
    public boolean started = false;
    public int endedCount = 0;

    @Override
    public final void onAnimationStart() {
      // Only the first start among the entries is forwarded, so the set listener sees one start
      // per run.
      if (!this.started) {
        this.started = true;
        AnimatorSetListener callback = ViewAnimatorSet.this.listener;
        if (callback != null) {
          callback.onAnimationStart();
        }
      }
    }

    @Override
    public final void onAnimationEnd() {
      int count = ++this.endedCount;
      ViewAnimatorSet set = ViewAnimatorSet.this;
      // With three entries, the third end fires onAnimationEnd and resets both counters for the
      // next run.
      if (count == set.animators.size()) {
        AnimatorSetListener callback = set.listener;
        if (callback != null) {
          callback.onAnimationEnd();
        }
        this.endedCount = 0;
        this.started = false;
        set.running = false;
      }
    }
  };
  public final ArrayList<ViewPropertyValue> animators = new ArrayList();

  public final void cancel() {
    if (!this.running) {
      return;
    }
    ArrayList<ViewPropertyValue> animatorList = this.animators;
    int size = animatorList.size();
    int i = 0;
    while (i < size) {
      Object item = animatorList.get(i);
      i++;
      ((ViewPropertyValue) item).cancel();
    }
    this.running = false;
  }

  public final void start2() {
    if (this.running) {
      return;
    }
    ArrayList<ViewPropertyValue> animatorList = this.animators;
    int size = animatorList.size();
    int i = 0;
    while (i < size) {
      Object item = animatorList.get(i);
      i++;
      ViewPropertyValue am = (ViewPropertyValue) item;
      long delay = this.startDelay;
      if (delay >= 0) {
        am.setStartDelay(delay);
      }
      Interpolator interp = this.interpolator;
      if (interp != null) {
        // Views are held by a reference that may be cleared, and a cleared view gets no
        // interpolator and no start.
        View view = am.viewRef.get();
        if (view != null) {
          view.animate().setInterpolator(interp);
        }
      }
      // The merging listener is attached even without a set listener, so a natural end clears
      // running.
      am.setListener(this.animatorListener);
      View view = am.viewRef.get();
      if (view != null) {
        view.animate().start();
      }
    }
    this.running = true;
  }
}
