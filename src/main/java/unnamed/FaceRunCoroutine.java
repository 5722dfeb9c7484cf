/*
 * Coroutine body that runs face landmark detection on one bitmap. invokeSuspend reads a
 * configuration string from the app's assets through the native decoder, then initialises the
 * models with it and the two model paths. When the returned handle is accepted, it detects faces,
 * forwards the FaceInfo to FaceLandmarksManager.faceListener, logs the time since startTime and
 * releases the handle. create copies the captured context, paths and bitmap into a fresh instance,
 * and invoke runs that instance with Unit.
 */
package unnamed;

import a.bd.jniutils.FaceInfo;
import a.bd.jniutils.FaceLandmarksUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.SystemClock;

import dev.hardstone.decode.Decoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.video.timewarp.utils.face.FaceLandmarksManager$runFace$1", f = "FaceLandmarksManager.kt", l = {}, m = "invokeSuspend")
public final class FaceRunCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Context context;
    public final String detectModelPath;
    public final String faceModelPath;

    public FaceRunCoroutine(Context context, String detectModelPath, String faceModelPath, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.detectModelPath = detectModelPath;
        this.faceModelPath = faceModelPath;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String str = this.faceModelPath;
        Bitmap bitmap = this.bitmap;
        // A new instance per start keeps each run's continuation separate while they share the
        // same captured bitmap.
        return (Continuation<Unit>) (Continuation) new FaceRunCoroutine(this.context, this.detectModelPath, str, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ItemProvider but create ignores it.
        return ((FaceRunCoroutine) (Object) create((ItemProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap = this.bitmap;
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it runs straight through.
        ResultKt.throwOnFailure(obj);
        Object appConfig = FaceLandmarksManager.scope;
        // Timing starts here, so the logged cost covers reading the config, model init and
        // detection.
        FaceLandmarksManager.startTime = SystemClock.uptimeMillis();
        Context context = this.context;
        AssetManager assets = context.getAssets();
        String allJsonNative;
        try {
            // When the native library is not loaded or the call throws, the string stays null.
            if (Decoder.libraryLoaded) {
                allJsonNative = Decoder.getAllJsonNative(assets, "res/cer");
            } else {
                allJsonNative = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            allJsonNative = null;
        }
        Logger4.log(3, "FaceLandmarksManager", "runFace: " + allJsonNative + " ");

        FaceLandmarksUtils faceLandmarksUtils = FaceLandmarksUtils.INSTANCE;
        // A null config string makes this check throw NullPointerException before any model is
        // initialised, and the exception leaves invokeSuspend.
        Intrinsics.checkNotNull(allJsonNative);
        long handle = FaceLandmarksUtils.initModels(faceLandmarksUtils, context, allJsonNative, this.detectModelPath, this.faceModelPath);
        Logger4.log(3, "FaceLandmarksManager", MessageFormatter2.format("init: ", " ", handle));
        Object appConfig2 = FaceLandmarksManager.scope;
        // Detection only runs when init returned none of these values
        if (handle != 0 && handle != -100 && handle != -101 && handle != -102 && handle != -103) {
            // Detection errors are logged rather than rethrown. The finally recycles the bitmap
            // whether detect succeeded or threw, so the bitmap must not be used after this block.
            try {
                FaceInfo faceInfo = faceLandmarksUtils.detect(handle, bitmap);
                EffectGLSurfaceView faceListener = FaceLandmarksManager.faceListener;
                if (faceListener != null) {
                    faceListener.onFaceResults(faceInfo);
                }
                Logger4.log(3, "FaceLandmarksManager", "faceInfo: " + faceInfo);
                Logger4.log(3, "FaceLandmarksManager", "runFace cost: " + (SystemClock.uptimeMillis() - FaceLandmarksManager.startTime) + " ms");
                faceLandmarksUtils.release(handle);
            } catch (Exception e) {
                Logger4.logError("FaceLandmarksManager", "runFace error: " + e.getMessage());
            } finally {
                bitmap.recycle();
            }
            return Unit.INSTANCE;
        }
        // Reached for a rejected handle: no detection runs and the listener is not called.
        return Unit.INSTANCE;
    }
}
