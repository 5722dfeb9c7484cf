/*
 * Builds background-replaced images by scaling a background file to cover the original bitmap and
 * drawing the original on top through a cut-out mask. getReplacedBackground wraps this with a
 * shared LruCache and a fallback loader, both keyed by package and bitmap identity. The other
 * static helpers resolve a package's bg.png path and check whether it exists. The instance method
 * runs a looping vertical float animation and keeps the animator, so each new start cancels the
 * old one.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewModel extends BaseViewModel {
    public ObjectAnimator translationAnimator;

    /**
     * True only when the bg.png at the path from getBackgroundPath exists.
     */
    public static boolean hasCachedBackground(StylePackage magicBgBean) {
        Intrinsics.checkNotNull(magicBgBean, "magicBgBean");
        return AudioFileUtils.exists(getBackgroundPath(magicBgBean));
    }

    public static Bitmap replaceBackground(Bitmap orgBitmap, Bitmap cutBitmap, String bgPath) {
        Intrinsics.checkNotNull(orgBitmap, "orgBitmap");
        Intrinsics.checkNotNull(cutBitmap, "cutBitmap");
        Intrinsics.checkNotNull(bgPath, "bgPath");
        try {
            // The result canvas has the original's size; if this allocation fails, the whole call
            // returns null.
            Bitmap createBitmapSafe2 = ImageUtils.createBitmapSafe(orgBitmap.getWidth(), orgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (createBitmapSafe2 == null) {
                return null;
            }
            Canvas canvas = new Canvas(createBitmapSafe2);
            // With an empty path or a file that won't decode, no background is drawn and that
            // layer stays transparent.
            if (!TextUtils.isEmpty(bgPath)) {
                Bitmap decodeFile = BitmapFactory.decodeFile(bgPath);
                if (decodeFile != null) {
                    Paint paint = new Paint(1);
                    paint.setFilterBitmap(true);
                    Matrix matrix = new Matrix();
                    matrix.reset();
                    // Scale the background to cover the original bitmap, then center it
                    float width = (float) orgBitmap.getWidth() / decodeFile.getWidth();
                    float height = (float) orgBitmap.getHeight() / decodeFile.getHeight();
                    // Takes the larger ratio so the background covers both sides: a 1000x500
                    // original over a 500x500 background gives ratios 2 and 1, so scale 2 yields
                    // 1000x1000 shifted by (0, -250), cropping top and bottom equally.
                    if (width >= height) {
                        height = width;
                    }
                    float width2 = decodeFile.getWidth() * height;
                    float height2 = decodeFile.getHeight() * height;
                    float width3 = (orgBitmap.getWidth() - width2) / 2.0f;
                    float height3 = (orgBitmap.getHeight() - height2) / 2.0f;
                    matrix.postScale(height, height);
                    matrix.postTranslate(width3, height3);
                    canvas.drawBitmap(decodeFile, matrix, paint);
                    if (!decodeFile.isRecycled()) {
                        decodeFile.recycle();
                    }
                }
            }
            // If this second allocation fails, the result holds only the background.
            Bitmap createBitmapSafe3 = ImageUtils.createBitmapSafe(orgBitmap.getWidth(), orgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (createBitmapSafe3 != null) {
                Canvas canvas2 = new Canvas(createBitmapSafe3);
                Paint paint2 = new Paint(1);
                Matrix matrix2 = new Matrix();
                matrix2.reset();
                // The mask is stretched to the original's size, not fitted to its aspect, so its
                // pixels line up with the original.
                matrix2.postScale((float) orgBitmap.getWidth() / cutBitmap.getWidth(), (float) orgBitmap.getHeight() / cutBitmap.getHeight());
                canvas2.drawBitmap(cutBitmap, matrix2, paint2);
                // Keep only the original pixels inside the cut-out mask
                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                Matrix matrix3 = new Matrix();
                matrix3.reset();
                // Both ratios are 1, so this is the identity scale.
                matrix3.postScale((float) orgBitmap.getWidth() / orgBitmap.getWidth(), (float) orgBitmap.getHeight() / orgBitmap.getHeight());
                canvas2.drawBitmap(orgBitmap, matrix3, paint2);
                Paint paint3 = new Paint(1);
                paint3.setFilterBitmap(true);
                // The masked foreground is then drawn over the background on the result canvas.
                canvas.drawBitmap(createBitmapSafe3, 0.0f, 0.0f, paint3);
                if (!createBitmapSafe3.isRecycled()) {
                    createBitmapSafe3.recycle();
                }
            }
            return createBitmapSafe2;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Tries the shared memory cache first, then AppState.loadBitmap for the same key, and only
     * then composes a new image; a bitmap that is recycled or has no size counts as a miss.
     */
    public static Bitmap getReplacedBackground(Bitmap orgBitmap, Bitmap cutBitmap, String bgPath, String packageID) {
        Intrinsics.checkNotNull(orgBitmap, "orgBitmap");
        Intrinsics.checkNotNull(cutBitmap, "cutBitmap");
        Intrinsics.checkNotNull(bgPath, "bgPath");
        Intrinsics.checkNotNull(packageID, "packageID");
        String buildCacheKey = buildCacheKey(orgBitmap, cutBitmap, packageID);
        LruCache lruCache = AppState.bitmapCache;
        Bitmap bitmap = (Bitmap) lruCache.get(buildCacheKey);
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            if (bitmap != null) {
                // Evicts the unusable entry so the same key is not served again.
                lruCache.remove(buildCacheKey);
            }
            bitmap = AppState.loadBitmap(buildCacheKey);
            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                bitmap = null;
            }
        }
        if (bitmap != null) {
            Logger4.log(3, "ImageViewModel", "使用缓存的替换背景图");
            return bitmap;
        }
        Bitmap replaceBackground = replaceBackground(orgBitmap, cutBitmap, bgPath);
        Logger4.log(3, "ImageViewModel", "创建新背景图");
        if (replaceBackground != null) {
            // Only freshly composed bitmaps go into the memory cache; a null result is not stored,
            // so a failed composition is retried on the next call, and a bitmap from loadBitmap is
            // never added.
            lruCache.put(buildCacheKey(orgBitmap, cutBitmap, packageID), replaceBackground);
        }
        return replaceBackground;
    }

    public static String getBackgroundPath(StylePackage magicBgBean) {
        Intrinsics.checkNotNull(magicBgBean, "magicBgBean");
        PromotionsUtilsCompanion companion = PromotionsUtils.companion;
        return StringHelper.concat(PromotionsUtils.getMagicBgPath(magicBgBean.packageId), "/bg.png");
    }

    /**
     * Delegates to hasCachedBackground, so it reports whether bg.png exists.
     */
    public static boolean isModelDownloaded(StylePackage magicBgBean) {
        return hasCachedBackground(magicBgBean);
    }

    /**
     * Returns the same bg.png path as getBackgroundPath.
     */
    public static String modelBinPath(StylePackage magicBgBean) {
        return getBackgroundPath(magicBgBean);
    }

    public static Bitmap compose(Bitmap orgBitmap, Bitmap cutBitmap, String bgPath, String packageID) {
        return getReplacedBackground(orgBitmap, cutBitmap, bgPath, packageID);
    }

    /**
     * The key leaves out bgPath, so calls with the same bitmaps and package share an entry
     * whatever background path they pass; for example pkg_1000_500_250_125 followed by the two
     * hash codes.
     */
    public static String buildCacheKey(Bitmap orgBitmap, Bitmap cutBitmap, String packageID) {
        return packageID + "_" + orgBitmap.getWidth() + "_" + orgBitmap.getHeight() + "_" + cutBitmap.getWidth() + "_" + cutBitmap.getHeight() + "_" + orgBitmap.hashCode() + "_" + cutBitmap.hashCode();
    }

    /**
     * Cancels any earlier animator, then moves the view down 10 dp and back in 500 ms cycles that
     * repeat until cancelled; the field keeps the animator so the next call can stop it.
     */
    public final void startFloatAnimation(View view) {
        Intrinsics.checkNotNull(view, "view");
        ObjectAnimator objectAnimator = this.translationAnimator;
        if (objectAnimator != null) {
            AnimatorUtils.cancel(objectAnimator);
        }
        this.translationAnimator = null;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY", 0.0f, AppSystemUtils.dpToPx(this.context, 10.0f), 0.0f);
        this.translationAnimator = ofFloat;
        if (ofFloat != null) {
            ofFloat.setRepeatCount(-1);
        }
        ObjectAnimator objectAnimator2 = this.translationAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.setDuration(500L);
        }
        ObjectAnimator objectAnimator3 = this.translationAnimator;
        if (objectAnimator3 != null) {
            objectAnimator3.start();
        }
    }
}
