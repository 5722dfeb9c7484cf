/*
 * Coordinates a row of StarCheckView objects for a rating control. selectStar applies a selection
 * instantly and marks the animator busy. animateStep walks the stars one at a time through Handler
 * messages 160 ms apart; when the walk passes its range, it binds an EndBinding to the last star
 * so that star's pulse end can start the rotation in StarEndListener.
 */
package com.video.timewarp.rate.view;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;


public final class StarRatingAnimator {

  // =========================================================================
  // 变量
  // =========================================================================
  // 异步消息处理
  public final Handler handler = new Handler() {
    @Override
    public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          final int start = msg.arg1;
          final int end = msg.arg2;
          animateStep(start, end, ((Boolean) msg.obj).booleanValue());
          return;
        default:
          return;
      }
    }
  };

  // 星星数组
  public final ArrayList stars;
  public ObjectAnimator rotationAnimator = null;
  public int selectedIndex = -1;
  public boolean animating = false;

  public StarRatingAnimator(ArrayList starArray) {
    stars = starArray;
  }

  public final void bindEndListener(boolean animShine) {
    if (stars != null && stars.size() > 0) {
      final StarCheckView star = (StarCheckView) kotlin.collections.CollectionsKt.lastOrNull(stars);
      if (star != null) {
        star.setOnAnimationEnd(new StarRatingAnimator.EndBinding(this, animShine, star));
      }
    }
  }

  // 点选星星
  public final void selectStar(int index) {
    if (selectedIndex != index) {
      selectedIndex = index;
      // Drops any pending step message so a running animateStep chain stops before the new
      // selection applies.
      handler.removeMessages(1);
      animating = true;
      if (rotationAnimator != null) {
        // end() jumps the rotation to its final value and fires AnimatorResetListener, which sets
        // this field back to null.
        rotationAnimator.end();
      }
      for (int i = 0; i < stars.size(); i++) {
        ((StarCheckView) stars.get(i)).animateCheck(i <= index, false);
      }
    }
  }

  // 点击星星后逐颗执动
  public final void animateStep(int start, int end, boolean anim) {
    // The end case of the chain: animateStep(0, 2, true) animates stars 0, 1 and 2 at 0, 160 and
    // 320 ms, then the call with start 3 lands here and binds the end listener.
    if (end < start || stars == null || stars.size() <= start || start < 0) {
      bindEndListener(anim);
      return;
    }
    StarCheckView star = (StarCheckView) stars.get(start);
    if (star == null) {
      bindEndListener(anim);
    } else {
      star.setPosition(start);
      star.animateCheck(true, true);
      Message msg = new Message();
      msg.what = 1;
      msg.arg1 = start + 1;
      msg.arg2 = end;
      msg.obj = Boolean.valueOf(anim);
      handler.sendMessageDelayed(msg, 160);
    }
  }

  // =========================================================================
  // 动画结束
  // =========================================================================
  static final class EndBinding implements StarCheckView.AnimationEndListener {

    // 外部类
    final StarRatingAnimator owner;
    final boolean animate;
    final StarCheckView star;

    EndBinding(final StarRatingAnimator anm, final boolean anim, final StarCheckView s) {
      owner = anm;
      animate = anim;
      star = s;
    }
  }


}
