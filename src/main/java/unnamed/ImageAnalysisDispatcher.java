/*
 * Holds everything one image analysis needs and, when a completer callback is attached, packs it
 * together with that callback into a runnable posted to the given executor. The callback only
 * arrives at attach time, which is why the work is built then and not in the constructor.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public final class ImageAnalysisDispatcher implements CaptureProcessor.CompleterCallback {

    public final ImageAnalyzer analyzer;
    public final Executor executor;
    public final ImageProxy imageProxy;
    public final Matrix transform;
    public final ImageProxy imageProxyCopy;
    public final Rect cropRect;
    public final ImageAnalysisResult.AnalysisResultListener resultListener;

    public ImageAnalysisDispatcher(ImageAnalyzer imageAnalyzer,
            Executor executor,
            ImageProxy imageProxy,
            Matrix viewFinderTransform,
            ImageProxy imageProxyCopy,
            Rect cropRect,
            ImageAnalysisResult.AnalysisResultListener listener) {
        this.analyzer = imageAnalyzer;
        this.executor = executor;
        this.imageProxy = imageProxy;
        this.transform = viewFinderTransform;
        this.imageProxyCopy = imageProxyCopy;
        this.cropRect = cropRect;
        this.resultListener = listener;
    }

    @Override
    public final Object attachCompleter(CaptureProcessor.Callback callback) {
        // The callback goes into the runnable so that the analysis running on the executor can
        // report back to it.
        final AnalyzeImageRunnable analyzeImageRunnable = new AnalyzeImageRunnable(
                this.analyzer,
                this.imageProxy,
                this.transform,
                this.imageProxyCopy,
                this.cropRect,
                this.resultListener,
                callback);
        this.executor.execute(analyzeImageRunnable);
        // Returns at once with a fixed label; the analysis itself runs later, on whatever thread
        // the executor uses.
        return "analyzeImage";
    }
}
