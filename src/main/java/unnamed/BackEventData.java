/*
 * Holds the touch position, progress and swipe edge of a platform back-gesture event. The four
 * values are read through BackEventAccessor once at construction and are final afterwards.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * All four values are read into locals before any field is assigned, so the object is complete
     * when the constructor returns.
     */
    public BackEventData(BackEvent event) {
        float x = BackEventAccessor.touchX(event);
        float y = BackEventAccessor.touchY(event);
        float prog = BackEventAccessor.progress(event);
        int edge = BackEventAccessor.swipeEdge(event);
        this.touchX = x;
        this.touchY = y;
        this.progress = prog;
        this.swipeEdge = edge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        // The output has the form BackEventCompat{touchX=…, touchY=…, progress=…, swipeEdge=N},
        // with the closing brace appended after the int.
        return StringBuilderUtils.appendIntAndChar(sb, this.swipeEdge, '}');
    }
}
