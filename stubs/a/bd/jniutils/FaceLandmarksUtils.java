/* Stand-in for the native face-landmark library behind a.bd.jniutils.FaceLandmarksUtils (not
 * available here). initModels checks what the native code is handed (the config JSON from
 * dev.hardstone.decode.Decoder and the two downloaded model files) and answers the caller's
 * failure codes: -100 no config, -101 no detection model, -102 no landmark model. It has no
 * detector: detect() reports no face.
 */
package a.bd.jniutils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

public final class FaceLandmarksUtils {
    public static final FaceLandmarksUtils INSTANCE = new FaceLandmarksUtils();
    private static final AtomicLong handles = new AtomicLong();

    private FaceLandmarksUtils() {
    }

    public static long initModels(FaceLandmarksUtils utils, Context context, String allJson, String detModelPath, String faceModelPath) {
        if (allJson == null || allJson.isEmpty()) {
            return -100;
        }
        if (detModelPath == null || !new File(detModelPath).isFile()) {
            return -101;
        }
        if (faceModelPath == null || !new File(faceModelPath).isFile()) {
            return -102;
        }
        return handles.incrementAndGet();
    }

    public FaceInfo detect(long handle, Bitmap bitmap) {
        return new FaceInfo();
    }

    public void release(long handle) {
    }
}
