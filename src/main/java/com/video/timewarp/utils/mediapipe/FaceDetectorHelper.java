/*
 * Wraps a MediaPipe face detector behind the shared base detector helper and hands its output to a
 * listener as result bundles. The detector is built from a confidence threshold, a CPU or GPU
 * delegate and a running mode. The constructor stores the threshold and calls setupDetector, which
 * creates the FaceDetector and stores it through setDetector; in live-stream mode the detector
 * then calls processResult back asynchronously. Camera frames enter through detectLivestreamFrame,
 * which throttles them, converts YUV to RGB, rotates and mirrors the bitmap itself, and passes it
 * to detectAsync with rotation zero. Still images go through detectImageInternal synchronously,
 * and clearDetector closes the detector so that later live frames are ignored.
 */
package com.video.timewarp.utils.mediapipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.ImageProcessingOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.facedetector.FaceDetector;
import com.google.mediapipe.tasks.vision.facedetector.FaceDetectorResult;

import java.util.List;

import java.util.Collections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class FaceDetectorHelper extends BaseDetectorHelper<FaceDetectorResult> {

    /**
     * Minimum detection confidence. It is read only in setupDetector, so a value set through
     * setThreshold takes effect only when the detector is built again.
     */
    private float threshold;
    private final long minProcessInterval; // Khoảng cách tối thiểu giữa các lần xử lý (ms)
    /**
     * Uptime of the last accepted live frame. Because it starts at zero, the first frame is
     * accepted once uptime exceeds the interval.
     */
    private long lastProcessTime = 0;
    public static final int DELEGATE_CPU = 0;
    public static final int DELEGATE_GPU = 1;
    public static final float THRESHOLD_DEFAULT = 0.5F;
    /**
     * Codes passed as the second argument of onError. Setup reports 0 for an IllegalStateException
     * and 1 for any other RuntimeException, while live-stream and frame errors report 0.
     */
    public static final int OTHER_ERROR = 0;
    public static final int GPU_ERROR = 1;
    /**
     * Passed as the first argument of every listener callback here, so a listener shared by
     * several detectors can tell which one reported.
     */
    public static final int DETECTOR_MODE = 1;
    public static final String TAG = "FaceDetectorHelper";
    
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
    }

    @Override
    public int getDetectorMode() {
        return DETECTOR_MODE;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getModelAssetPath() {
        return "face_detection_short_range.tflite";
    }

    public final float getThreshold() {
        return this.threshold;
    }
   
    public final void setThreshold(float f) {
        this.threshold = f;
    }

    // Constructor with default arguments: each set bit in mask selects the default value
    public FaceDetectorHelper(
            float f,
            int i,
            RunningMode runningMode,
            Context context,
            DetectorListener<Object> zzVar,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bits 1, 2, 4 and 0x10 replace the threshold, delegate, running mode and listener with
        // defaults; bit 8 is not tested, so the context is always taken as given. Example: mask 5
        // gives threshold 0.5 and RunningMode.IMAGE but keeps the passed delegate and listener.
        this((mask & 1) != 0 ? THRESHOLD_DEFAULT : f,
                (mask & 2) != 0 ? DELEGATE_CPU : i,
                (mask & 4) != 0 ? RunningMode.IMAGE : runningMode,
                context,
                (mask & 0x10) != 0 ? null : zzVar);
    }

    public FaceDetectorHelper(
            float f,
            int i,
            RunningMode runningMode,
            Context context,
            DetectorListener<Object> zzVar
    ) {
        // The base class must hold the delegate, mode, context and listener before setupDetector
        // runs, because setupDetector reads them back through getters.
        super(i, runningMode, context, zzVar);
        Intrinsics.checkNotNullParameter(runningMode, "runningMode");
        Intrinsics.checkNotNullParameter(context, "context");
        this.threshold = f;
        // The detector is built here, before minProcessInterval is assigned below; setupDetector
        // does not read the interval.
        setupDetector();
        initRenderScript();
        // Đảm bảo xử lý vào khoảng 15fps (mỗi frame cách nhau khoảng 66ms)
        minProcessInterval = 66;
    }

    /**
     * Options are built in this order: delegate and model path, then threshold and running mode,
     * then the live-stream listeners, and finally the detector itself. A delegate value other than
     * 0 or 1 leaves the delegate unset.
     */
    @Override
    public void setupDetector() {
        Log.e("FaceDetectorHelper", "setupDetector: path = " + getModelAssetPath());

        BaseOptions.Builder baseOptionsBuilder = BaseOptions.builder();
        int currentDelegate = getCurrentDelegate();
        if (currentDelegate == DELEGATE_CPU) {
            baseOptionsBuilder.setDelegate(Delegate.CPU);
        } else if (currentDelegate == DELEGATE_GPU) {
            baseOptionsBuilder.setDelegate(Delegate.GPU);
        }

        baseOptionsBuilder.setModelAssetPath(getModelAssetPath());

        RunningMode runningMode = getRunningMode();
        // The missing-listener check sits outside the try block, so its IllegalStateException
        // reaches the caller instead of becoming an onError call.
        switch (runningMode) {
            case LIVE_STREAM:
                if (getDetectorListener() == null) {
                    throw new IllegalStateException("faceDetectorListener must be set when runningMode is LIVE_STREAM.");
                }
                break;
            default:
                break;
        }

        try {
            FaceDetector.FaceDetectorOptions.Builder mainOptions = FaceDetector.FaceDetectorOptions.builder()
                    .setBaseOptions(baseOptionsBuilder.build())
                    .setMinDetectionConfidence(this.threshold)
                    .setRunningMode(getRunningMode());

            // Thiết lập ImageProcessingOptions với góc xoay hiện tại của ảnh
            setImageProcessingOptions(ImageProcessingOptions.builder()
                    .setRotationDegrees(getImageRotation())
                    .build());

            switch (getRunningMode()) {
                case LIVE_STREAM:
                    // In live-stream mode, results arrive asynchronously through processResult and
                    // runtime errors through returnLivestreamError.
                    mainOptions
                        .setResultListener(this::processResult)
                        .setErrorListener(e -> returnLivestreamError(e));
                    break;
                default:
                    break;
            }

            FaceDetector.FaceDetectorOptions options = mainOptions.build();
            setDetector(FaceDetector.createFromOptions(this.getContext(), options));
        } catch (IllegalStateException e) {
            // IllegalStateException is caught before RuntimeException because it is a subclass of
            // it. In both branches no new detector is stored.
            DetectorListener<Object> detectorListener = getDetectorListener();
            if (detectorListener != null) {
                detectorListener.onError(getDetectorMode(), 0, "Face detector failed to initialize. See error logs for details");
            }
            Log.e("FaceDetectorHelper", "TFLite failed to load model with error: " + e.getMessage());
        } catch (RuntimeException e) {
            DetectorListener<Object> detectorListener2 = getDetectorListener();
            if (detectorListener2 != null) {
                detectorListener2.onError(getDetectorMode(), 1, "Face detector failed to initialize. See error logs for details");
            }
            Log.e("FaceDetectorHelper", "Face detector failed to load model with error: " + e.getMessage());
        }
    }

    /**
     * A null message from the detector is replaced with fixed text, so the listener always
     * receives a string.
     */
    private final void returnLivestreamError(RuntimeException error) {
        DetectorListener<Object> detectorListener = getDetectorListener();
        if (detectorListener != null) {
            int detectorMode = getDetectorMode();
            String message = error.getMessage();
            detectorListener.onError(detectorMode, 0, message == null ? "An unknown error has occurred" : message);
        }
    }
    
    @Override
    public void clearDetector() {
        // The detector is held as Object, so it is cast only when it really is a FaceDetector. It
        // is set to null in every case, which makes later live frames return early.
        Object detector = getDetector();
        FaceDetector faceDetector = detector instanceof FaceDetector ? (FaceDetector) detector : null;
        if (faceDetector != null) {
            faceDetector.close();
        }
        setDetector(null);
        cleanupRenderScript();
    }

    @Override
    public void processResult(FaceDetectorResult result, MPImage input) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(input, "input");
        // Latency: the frame timestamp is the uptime recorded in detectLivestreamFrame. For
        // example, a frame sent at 5000 and answered at 5040 reports 40 ms.
        long uptimeMillis = SystemClock.uptimeMillis() - result.timestampMs();
        DetectorListener<Object> detectorListener = getDetectorListener();
        if (detectorListener != null) {
            int detectorMode = getDetectorMode();
            // The single result is wrapped in a one-element list, together with the input image's
            // height and width and the current rotation setting.
            List list = Collections.singletonList(result);
            int height = input.getHeight();
            int width = input.getWidth();
            int imageRotation = getImageRotation();
            detectorListener.onResults(detectorMode, new ResultBundle(list, uptimeMillis, height, width, imageRotation));
        }
    }

    public final void detectLivestreamFrame(Image image, int rotationDegrees, boolean isFrontCamera) {
        long uptimeMillis;
        Intrinsics.checkNotNullParameter(image, "image");
        
        // Kiểm tra nếu đã cleanup thì không xử lý
        if (getDetector() == null) {
            Log.e("FaceDetectorHelper", "Detector is null, cannot perform detection");
            return;
        }
        
        // This check comes after the null-detector test, so a cleared helper in another mode
        // returns quietly instead of throwing.
        if (getRunningMode() != RunningMode.LIVE_STREAM) {
            throw new IllegalArgumentException("Attempting to call detectLivestreamFrame while not using RunningMode.LIVE_STREAM");
        }

        // Giới hạn tốc độ xử lý frame
        uptimeMillis = SystemClock.uptimeMillis();
        // Frames closer than 66 ms to the last accepted one are dropped. With the last frame at
        // 1000, a frame at 1050 is skipped and one at 1070 is processed, which caps processing at
        // about 15 frames per second.
        if (uptimeMillis - lastProcessTime < minProcessInterval) {
            // Bỏ qua frame này nếu xử lý quá nhanh
            return;
        }
        // The time is recorded before conversion, so a frame that later fails still counts toward
        // the interval.
        lastProcessTime = uptimeMillis;

        try {
            // Convert YUV image to RGB bitmap
            Bitmap bitmap = convertYuvToRgb(image);
            
            // Check if bitmap creation was successful
            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                Log.e("FaceDetectorHelper", "Failed to create bitmap from image data");
                return;
            }

            // Dùng Matrix để xoay bitmap (lật ngang thêm với camera trước)
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // Front-camera frames are mirrored horizontally and then rotated by rotationDegrees,
            // while back-camera frames are rotated by the negative angle. At 90 degrees, a 640x480
            // bitmap becomes 480x640.
            if (isFrontCamera) {
                matrix.postScale(-1f, 1f);
                matrix.postRotate(rotationDegrees);
            } else {
                matrix.postRotate(-rotationDegrees);
            }
            
            // Tạo rotated bitmap using the matrix
            Bitmap rotatedBitmap = Bitmap.createBitmap(
                bitmap, 
                0, 0, 
                bitmap.getWidth(), 
                bitmap.getHeight(), 
                matrix, 
                true
            );
            
            Log.d("FaceDetectorHelper", "Rotated bitmap size: " + rotatedBitmap.getWidth() + "x" + rotatedBitmap.getHeight() + ", isFrontCamera: " + isFrontCamera);
            
            // Recycle original bitmap để giải phóng bộ nhớ
            bitmap.recycle();
            
            // Create MPImage from rotated bitmap
            MPImage mpImage = new BitmapImageBuilder(rotatedBitmap).build();
            
            // Update rotation in image processing options
            // Vì chúng ta đã rotate bitmap manually, không cần rotate lại ở đây
            setImageProcessingOptions(ImageProcessingOptions.builder()
                    .setRotationDegrees(0)  // Set rotation to 0 as we already rotated the bitmap
                    .build());
            
            // The options just stored are read by detectAsync through getImageProcessingOptions,
            // so they apply to this frame.
            Log.d("FaceDetectorHelper", "Image processing options set with rotation: 0");
            
            // Process the MPImage with MediaPipe
            detectAsync(mpImage, uptimeMillis);
            
            // Recycle bitmaps sau khi xử lý xong
            rotatedBitmap.recycle();
        } catch (Exception e) {
            // Conversion, rotation and detection errors are logged and reported to the listener
            // with code 0 instead of propagating to the caller.
            Log.e("FaceDetectorHelper", "Error processing image: " + e.getMessage());
            DetectorListener<Object> detectorListener = getDetectorListener();
            if (detectorListener != null) {
                detectorListener.onError(getDetectorMode(), 0, "Error processing image: " + e.getMessage());
            }
        }
    }

    @Override
    public void detectAsync(
            MPImage mpImage,
            long frameTime
    ) {
        Intrinsics.checkNotNullParameter(mpImage, "mpImage");
        // Returns silently if no FaceDetector is stored. Frame times arriving from
        // detectLivestreamFrame are uptime values at least 66 ms apart, which keeps them
        // increasing as MediaPipe live-stream mode requires.
        if (getDetector() != null) {
            Object detector = getDetector();
            FaceDetector faceDetector = detector instanceof FaceDetector ? (FaceDetector) detector : null;
            if (faceDetector != null) {
                faceDetector.detectAsync(mpImage, getImageProcessingOptions(), frameTime);
            }
        }
    }

    /**
     * Runs detection synchronously and measures elapsed time from startTimeMs, passing height and
     * width through from the caller. Returns null when no FaceDetector is stored or detect gives
     * no result.
     */
    @Override
    public ResultBundle<Object> detectImageInternal(
            MPImage mpImage,
            long startTimeMs,
            int height,
            int width
    ) {
        Intrinsics.checkNotNullParameter(mpImage, "mpImage");
        Object detector = getDetector();
        FaceDetector faceDetector = detector instanceof FaceDetector ? (FaceDetector) detector : null;
        if (faceDetector != null) {
            FaceDetectorResult detect = faceDetector.detect(mpImage);
            if (detect != null) {
                long uptimeMillis = SystemClock.uptimeMillis() - startTimeMs;
                List list = Collections.singletonList(detect);
                int imageRotation = getImageRotation();
                return new ResultBundle(list, uptimeMillis, height, width, imageRotation);
            }
        }
        return null;
    }

}
