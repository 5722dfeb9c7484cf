/*
 * Draws a bitmap unscaled at the canvas origin, with no Paint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RecordingCanvas;

public final class RecordingCanvasHelper {
    public static void drawBitmap(RecordingCanvas canvas, Bitmap bitmap) {
       canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
    }
}
