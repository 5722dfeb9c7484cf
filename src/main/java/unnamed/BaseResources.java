/*
 * Draws a round close icon into a new square bitmap: a filled disc, a white ring, and two crossing
 * strokes placed on a 100-unit grid scaled to the bitmap size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class BaseResources {

    public static Bitmap createCrossIcon(int i) {
        Bitmap bitmap;
        // On allocation failure this returns null rather than throwing, so callers must handle
        // null.
        try {
            bitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError unused) {
            TraceEventCounter.log(null, "BaseResources: Cannot build icon - OOME");
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        // f converts grid units to pixels; for example, i = 48 gives f = 0.48 and a stroke of 1.44
        // px.
        float f = i / 100.0f;
        float f2 = 3.0f * f;
        new Paint().setColor(0);
        Paint.Style style = Paint.Style.STROKE;
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(-2013265920);
        canvas.drawOval(new RectF(0.0f, 0.0f, i, i), paint);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(f2);
        paint2.setColor(-1);
        // This is integer division, so for an odd size such as 49 the center is 24, not 24.5.
        float f3 = i / 2;
        // The radius is reduced by half the stroke so the ring stays inside the bitmap.
        canvas.drawCircle(f3, f3, f3 - (f2 / 2.0f), paint2);
        Paint paint3 = new Paint();
        paint3.setStrokeWidth(f2);
        paint3.setColor(-1);
        paint3.setStyle(style);
        paint3.setAntiAlias(true);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // One diagonal spans the full 33 to 66 range. The other is drawn in two pieces, 33,66 to
        // 50,50 and 55,45 to 66,33, leaving a gap where they cross.
        path.moveTo(f * 33.0f, f * 33.0f);
        path.lineTo(f * 66.0f, f * 66.0f);
        path.moveTo(f * 33.0f, f * 66.0f);
        path.lineTo(f * 50.0f, f * 50.0f);
        path.moveTo(f * 55.0f, f * 45.0f);
        path.lineTo(f * 66.0f, f * 33.0f);
        path.close();
        canvas.drawPath(path, paint3);
        return bitmap;
    }
}
