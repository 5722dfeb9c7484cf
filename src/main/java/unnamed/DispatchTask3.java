/*
 * Runs one of two actions chosen by kind, with target and value cast to the types that kind needs.
 * Kind 0 passes a captured bitmap to the capture session's background executor unless the session
 * was released. Any other kind calls U3.a with a map and a context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.inmobi.media.U3;

import java.util.Map;

public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DispatchTask3(int i, Object obj, Object value) {
        this.kind = i;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CaptureRequest2 captureRequest = (CaptureRequest2) this.target;
                Bitmap imageBitmap = (Bitmap) this.value;
                ImageCaptureSession imageCaptureSession = captureRequest.session;
                imageCaptureSession.getClass();
                // The released flag is read on the main thread, so a session released before this
                // runnable ran gets no bitmap task.
                ThreadUtil.checkMainThread();
                if (!imageCaptureSession.released) {
                    Executor2 executor = imageCaptureSession.executor;
                    executor.backgroundExecutor().execute(new BitmapTask(executor, imageBitmap));
                    return;
                }
                return;
            default:
                U3.a((Map) this.target, (Context) this.value);
                return;
        }
    }
}
