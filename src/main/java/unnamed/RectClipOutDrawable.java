/*
 * Draws the inherited shape with an optional rectangle cut out of it. The rectangle starts empty,
 * so drawing matches the parent until setRectBounds gives it an area.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RectClipOutDrawable extends DelegatingDrawable  {

    @NonNull
    public final RectF clipRect;

    public RectClipOutDrawable() {
        this(null);
    }

    public RectClipOutDrawable(@Nullable ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel != null ? shapeAppearanceModel : new ShapeAppearanceModel());

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        this.clipRect = new RectF();
    }

    @Override
    public final void drawShape(@NonNull Canvas canvas) {
        // An empty rectangle skips the save, clip and restore, leaving the parent's drawing
        // unchanged.
        if (clipRect.isEmpty()) {
            super.drawShape(canvas);
        } else {
            canvas.save();
            canvas.clipOutRect(clipRect);
            super.drawShape(canvas);
            // Restoring removes the clip so later drawing on the same canvas is not cut.
            canvas.restore();
        }
    }

    public final void setRectBounds(float left, float top, float right, float bottom) {
        // A redraw is requested only when some bound changes.
        if(left != clipRect.left || top != clipRect.top || right != clipRect.right || bottom != clipRect.bottom) {
            clipRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
