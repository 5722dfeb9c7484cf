/*
 * Draws only a sparkle bitmap, placed next to the upper-right corner of where a centred star
 * bitmap would sit; the star bitmap is read only for its size. onDraw clamps the point inside the
 * view, then moves it onto the diagonal from the centre.
 */
package com.video.timewarp.rate.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public class StarShiningView extends View {

  public final Bitmap normalStar;
  public final Bitmap shiningStar;
  public final Paint paint = new Paint();

  public StarShiningView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.normalStar = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_dialog_rate_star_normal);
    this.shiningStar = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_dialog_rate_shining);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (getWidth() > 0 && getHeight() > 0) {
      float x = (getWidth() / 2.0f) + (this.normalStar.getWidth() / 2.0f);
      float y = (getHeight() / 2.0f) - (this.normalStar.getHeight() / 2.0f);
      // Keeps the sparkle inside the right edge, and keeps its top (y minus its height) at or
      // below the top of the view.
      if (this.shiningStar.getWidth() + x > getWidth()) {
        x = getWidth() - this.shiningStar.getWidth();
      }
      if (y - this.shiningStar.getHeight() < 0.0f) {
        y = this.shiningStar.getHeight();
      }
      // 把闪光放到从中心出发的对角线上
      float offsetX = x - (getWidth() / 2.0f);
      float offsetY = (getHeight() / 2.0f) - y;
      // Shrinks the larger offset to match the smaller, putting the point on the 45-degree line. A
      // 200x200 view with an 80x60 star gives x 140 and y 70, offsets 40 and 30, so x becomes 130.
      if (offsetX > offsetY) {
        x = (getHeight() / 2.0f) + (getWidth() / 2.0f) - y;
      } else {
        y = (getHeight() / 2.0f) - (x - (getWidth() / 2.0f));
      }
      // y marks the sparkle's bottom edge, so the bitmap's top is drawn at y minus its height.
      canvas.drawBitmap(this.shiningStar, x, y - this.shiningStar.getHeight(), this.paint);
    }
  }

  public void setRtl(boolean rtl) {
  }
}
