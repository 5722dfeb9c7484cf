/*
 * Draws one rating star and animates it between empty and filled. animateCheck stores the checked
 * flag and, for an animated check, starts three value animators at once: the filled star zooming
 * in, the empty star shrinking and fading, and an expanding radial glow; otherwise it cancels and
 * drops them. onDraw reads each animator that is still non-null, so clearing a field removes that
 * effect on the next frame; StarEndListener clears pulseAnimator when the glow ends.
 */
package com.video.timewarp.rate.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.AppearListener;
import unnamed.ShrinkListener;
import unnamed.StarCheckInvalidator;

public class StarCheckView extends View {

  // =========================================================================
  // 回调接口
  // =========================================================================
  public interface AnimationEndListener {

  }

  // =========================================================================
  // 变量
  // =========================================================================
  public boolean checked = false;
  /**
   * Set by setOnAnimationEnd; StarEndListener casts it to StarRatingAnimator.EndBinding, so only
   * that type may be stored here.
   */
  public AnimationEndListener animationEndListener;
  public ValueAnimator appearAnimator;
  public ValueAnimator pulseAnimator;
  public ValueAnimator shrinkAnimator;
  public final Bitmap normalStar;
  public final Bitmap filledStar;
  public final Paint bitmapPaint = new Paint();
  public final Paint glowPaint = new Paint();

  public StarCheckView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    // 初始化图片资源
    final Resources res = getContext().getResources();
    this.normalStar = BitmapFactory.decodeResource(res, R.drawable.ic_dialog_rate_star_normal);
    this.filledStar = BitmapFactory.decodeResource(res, R.drawable.ic_dialog_rate_star);

    this.glowPaint.setAntiAlias(true);
    this.glowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
  }

  // =========================================================================
  // 功能逻辑
  // =========================================================================
  public final void drawStar(Canvas canvas, Bitmap bitmap, int alpha) {
    if (bitmap != null && canvas != null) {
      // Needed because the appear animator overshoots past 1, so 255 * scale can exceed the valid
      // alpha range.
      if (alpha > 255) alpha = 255;

      // 在画星星时，算出它居中的位置
      int actualLeft = (getWidth() - bitmap.getWidth()) / 2;
      int actualTop = (getHeight() - bitmap.getHeight()) / 2;

      bitmapPaint.setAlpha(alpha);
      canvas.drawBitmap(bitmap, actualLeft, actualTop, bitmapPaint);
    }
  }

  public void setPosition(int pos) {
  }

  // 选中星星或取消
  public void setCheck(boolean check) {
    animateCheck(check, false);
  }

  // 注册动画结束回调
  public void setOnAnimationEnd(AnimationEndListener listener) {
    this.animationEndListener = listener;
  }

  /**
   * With anim false the state applies at once: running animators are cancelled, and the redraw
   * shows the filled star at full alpha if check is true.
   */
  public final void animateCheck(boolean check, boolean anim) {
    checked = check;
    if (check && anim) {
      // 弹性出现动画
      appearAnimator = ValueAnimator.ofFloat(0.4f, 1f);
      appearAnimator.addUpdateListener(new StarCheckInvalidator(StarCheckView.this));
      appearAnimator.setDuration(1200);
      appearAnimator.addListener(new AppearListener(StarCheckView.this));
      // A tension of 2 drives the value above 1 before it settles, so the star grows past its
      // final size and springs back.
      appearAnimator.setInterpolator(new OvershootInterpolator(2));
      appearAnimator.start();

      // 未选中星星收拢的动画
      shrinkAnimator = ValueAnimator.ofFloat(1f, 0.4f);
      shrinkAnimator.setDuration(400);
      shrinkAnimator.addListener(new ShrinkListener(StarCheckView.this));
      shrinkAnimator.setInterpolator(new OvershootInterpolator(2));
      shrinkAnimator.start();
      // 波纹扩张并变得透明的动画
      pulseAnimator = ValueAnimator.ofFloat(0.4f, 1.2f);
      pulseAnimator.setDuration(1200);
      pulseAnimator.addListener(new StarEndListener(StarCheckView.this));
      pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
      pulseAnimator.start();

    } else {
      // === 取消所有动画并重绘 ===
      if (appearAnimator != null) {
        appearAnimator.cancel();
        appearAnimator = null;
      }
      if (shrinkAnimator != null) {
        shrinkAnimator.cancel();
        shrinkAnimator = null;
      }
      // Cancelling a running ValueAnimator also calls its onAnimationEnd listeners, so
      // StarEndListener runs right here.
      if (pulseAnimator != null) {
        pulseAnimator.cancel();
        pulseAnimator = null;
      }
      postInvalidate();
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (getWidth() > 0 && getHeight() > 0) {

      float positionX = getWidth() / 2;
      float positionY = getHeight() / 2;

      // 播放波纹
      if (pulseAnimator != null) {
        // The pulse value runs from 0.4 to 1.2; the radius is that fraction of half the smaller
        // side, and the alpha is (1.2 - ratio) / 1.2, doubled and capped at 255. Ratio 0.4 gives
        // 0.667, 170, 340, capped to 255; ratio 0.9 gives 0.25, 63, 126; 1.2 gives 0, so the glow
        // fades as it grows.
        float ratio = (float) pulseAnimator.getAnimatedValue();
        float glowRadius = ratio * (getWidth() > getHeight() ? (getHeight() / 2) : (getWidth() / 2));
        float alpha = (1.2f - ratio) / 1.2f;
        int alphaInt = Math.min((int) (alpha * 255.0f) * 2, 255);
        this.glowPaint.setAlpha(alphaInt);

        RadialGradient gradient = new RadialGradient(positionX, positionY, glowRadius, new int[]{1728043553, 1728043553, -855647711}, null, Shader.TileMode.CLAMP);
        this.glowPaint.setShader(gradient);
        canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), glowRadius, this.glowPaint);
      }

      // Records whether canvas.save ran so restore stays balanced and the shrink scale does not
      // reach the filled star.
      boolean bScaled = false;

      // === 未选中星星收拢动画 ===
      int shrinkAlpha = 255; // 默认不透明度为 255
      if (shrinkAnimator != null) {
        // The shrink value runs from 1 down to 0.4, so the empty star reaches 40% size and alpha
        // 102.
        float shrinkScale = (float) shrinkAnimator.getAnimatedValue();
        shrinkAlpha = (int) (255 * shrinkScale); // 🌟 动画过程实时透明度
        canvas.save();
        canvas.scale(shrinkScale, shrinkScale, positionX, positionY);
        bScaled = true;
      }

      drawStar(canvas, normalStar, shrinkAlpha);

      if (bScaled) {
        canvas.restore();
      }

      // === 选中星星出现动画 ===
      int alpha = 255;
      if (appearAnimator != null) {
        // The appear value runs from 0.4 to 1 with overshoot, so the star fades and zooms in from
        // alpha 102 past full size; drawStar clamps the alpha.
        float scale = (float) appearAnimator.getAnimatedValue();
        alpha = (int) (255 * scale); // 🌟 比例公式：完成了淡入！
        canvas.scale(scale, scale, positionX, positionY);
      }

      // When unchecked, only the empty star and any remaining glow are drawn.
      if (checked) {
        drawStar(canvas, filledStar, alpha); // 🌟 把算好的透明度传进去！
      }
    }
  }
}
