package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** App-wide state shared by the ad, pro and magic-background screens. */
public final class AdState {
    /** Cut-out bitmaps of the magic background, by path; emptied when memory runs low. */
    public static final LruCache<String, Bitmap> replaceBgBitmapCache = new LruCache<>(4);
    /** When set, no purchase analytics are sent (IapFbUtils.sendProEvent). */
    public static boolean suppressEvents;
}
