/*
 * Prepares camera frames for face landmark detection and hands them to a background coroutine.
 * detectLivestreamFrame validates the frame, rotates it, optionally mirrors it into a new bitmap,
 * and passes that bitmap with the two model paths to runFace. runFace launches a FaceRunCoroutine
 * on a shared default-dispatcher scope and returns without waiting. The static faceListener
 * receives detection results. startTime is written by the coroutine when it starts and read back
 * for its cost log.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.video.timewarp.MyApp;
import kotlin.jvm.internal.Intrinsics;

public final class FaceLandmarksManager {

    /**
     * Created on first use; every runFace launch shares this single scope on Dispatchers.Default.
     */
    public static final kotlin.Lazy<kotlinx.coroutines.CoroutineScope> scope = kotlin.LazyKt.lazy(() -> kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()));

    /**
     * Assigned from outside this class; the coroutine delivers FaceInfo to it only when it is
     * non-null.
     */
    public static EffectGLSurfaceView faceListener;

    public static void detectLivestreamFrame(Bitmap bitmap, int rotation, boolean isFront) {
        try {
            // Validate bitmap before processing
            if (bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                Logger4.logError("FaceLandmarksManager", "detectLivestreamFrame: invalid bitmap");
                return;
            }

            // Apply rotation and flip to the bitmap if needed
            Matrix matrix = new Matrix();
            // Rotation is in degrees. The flip is applied after it, so it mirrors the already
            // rotated image horizontally.
            matrix.postRotate(rotation);
            
            // Front camera flip for mirror effect
            if (isFront) {
                matrix.postScale(-1.0f, 1.0f);
            }
            
            // Create transformed bitmap
            Bitmap processedBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true
            );
            
            Logger4.log(3, "FaceLandmarksManager", "processed bitmap: " + processedBitmap.getWidth() + "x" + processedBitmap.getHeight() + ", rotation=" + rotation + ", isFront=" + isFront);

            // Validate processed bitmap
            if (processedBitmap.isRecycled() || processedBitmap.getWidth() <= 0 || processedBitmap.getHeight() <= 0) {
                processedBitmap.recycle();
                return;
            }

            // Get model paths
            Context context = MyApp.AppScopes.getAppContext();
            String detModelPath = AdLoadFlags.detModelPath;
            String faceModelPath = AdLoadFlags.faceModelPath;

            // Run face detection
            runFace(context, processedBitmap, detModelPath, faceModelPath);
            
            // The coroutine recycles processedBitmap after detection
            
        } catch (Exception e) {
            Logger4.log(3, "FaceLandmarksManager", "Error processing image: " + e.getMessage());
        } catch (OutOfMemoryError oom) {
            // OutOfMemoryError is not an Exception, so it needs its own catch; the frame is
            // dropped either way.
            Logger4.logError("FaceLandmarksManager", "OutOfMemoryError in detectLivestreamFrame: " + oom.getMessage());
            System.gc(); // Suggest garbage collection
        }
    }

    public static long startTime;

    /**
     * Throws if either model path is null. Otherwise it returns as soon as the coroutine is
     * launched, before detection has run.
     */
    public static void runFace(Context context, Bitmap bitmap, String detectModelPath, String faceModelPath) {
        Intrinsics.checkNotNullParameter(detectModelPath, "detModelPath");
        Intrinsics.checkNotNullParameter(faceModelPath, "faceModelPath");
        CoroutineHelpersKt.launch(
                scope.getValue(),
                null,
                new FaceRunCoroutine(context, detectModelPath, faceModelPath, bitmap, null),
                3
        );
    }
}
