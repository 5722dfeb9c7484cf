/*
 * Base for MediaPipe detector helpers. Subclasses supply the model path, detector set-up and
 * tear-down, and the detection calls, while this class holds the settings fixed at construction
 * plus the detector object and image options set later. Camera frames in YUV_420_888 become ARGB
 * bitmaps: they are copied into an NV21 byte array, then run through RenderScript's YUV-to-RGB
 * intrinsic. initRenderScript must run before convertYuvToRgb, and cleanupRenderScript after the
 * last conversion.
 */
package com.video.timewarp.utils.mediapipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.vision.core.ImageProcessingOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.nio.ByteBuffer;

/**
 * Common part of the MediaPipe detector helpers: delegate, running mode, listener, the detector
 * object and its image options, and the YUV to RGB conversion of camera frames (RenderScript).
 */
@SuppressWarnings("deprecation")
public abstract class BaseDetectorHelper<T> {
    private final int currentDelegate;
    private final RunningMode runningMode;
    private final Context context;
    private final DetectorListener<Object> detectorListener;
    /**
     * Typed as Object, so each subclass can store its own MediaPipe task here and must cast it
     * when reading it back.
     */
    private Object detector;
    private ImageProcessingOptions imageProcessingOptions;
    private int imageRotation;
    private RenderScript renderScript;
    private ScriptIntrinsicYuvToRGB yuvToRgb;

    public BaseDetectorHelper(int currentDelegate, RunningMode runningMode, Context context, DetectorListener<Object> detectorListener) {
        this.currentDelegate = currentDelegate;
        this.runningMode = runningMode;
        this.context = context;
        this.detectorListener = detectorListener;
    }

    public abstract int getDetectorMode();

    public abstract String getTag();

    public abstract String getModelAssetPath();

    public abstract void setupDetector();

    public abstract void clearDetector();

    public abstract void processResult(T result, MPImage input);

    public abstract void detectAsync(MPImage mpImage, long frameTime);

    public abstract ResultBundle<Object> detectImageInternal(MPImage mpImage, long startTimeMs, int height, int width);

    public final int getCurrentDelegate() {
        return currentDelegate;
    }

    public final RunningMode getRunningMode() {
        return runningMode;
    }

    public final Context getContext() {
        return context;
    }

    public final DetectorListener<Object> getDetectorListener() {
        return detectorListener;
    }

    public final Object getDetector() {
        return detector;
    }

    public final void setDetector(Object detector) {
        this.detector = detector;
    }

    public final ImageProcessingOptions getImageProcessingOptions() {
        return imageProcessingOptions;
    }

    public final void setImageProcessingOptions(ImageProcessingOptions options) {
        this.imageProcessingOptions = options;
    }

    public final int getImageRotation() {
        return imageRotation;
    }

    public final void initRenderScript() {
        renderScript = RenderScript.create(context);
        // U8_4 is four bytes per pixel, which matches the RGBA_8888 output allocation made for
        // each frame.
        yuvToRgb = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
    }

    public final void cleanupRenderScript() {
        // Each object is destroyed once and then set to null, so a repeated cleanup does nothing
        // and a later convertYuvToRgb returns null.
        if (yuvToRgb != null) {
            yuvToRgb.destroy();
            yuvToRgb = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }

    /** Converts a YUV_420_888 camera frame to an ARGB bitmap; null when RenderScript is gone. */
    public final Bitmap convertYuvToRgb(Image image) {
        if (renderScript == null || yuvToRgb == null) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = toNv21(image, width, height);
        // The input is a one-dimensional byte allocation holding the whole NV21 array, which the
        // intrinsic reads as NV21; the output is width by height RGBA.
        Type yuvType = new Type.Builder(renderScript, Element.U8(renderScript)).setX(nv21.length).create();
        Allocation in = Allocation.createTyped(renderScript, yuvType, Allocation.USAGE_SCRIPT);
        Type rgbType = new Type.Builder(renderScript, Element.RGBA_8888(renderScript)).setX(width).setY(height).create();
        Allocation out = Allocation.createTyped(renderScript, rgbType, Allocation.USAGE_SCRIPT);
        in.copyFrom(nv21);
        yuvToRgb.setInput(in);
        yuvToRgb.forEach(out);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.copyTo(bitmap);
        // Both allocations are created and destroyed on each frame; only the script and the
        // RenderScript context outlive the call.
        in.destroy();
        out.destroy();
        return bitmap;
    }

    // Y plane, then V and U interleaved, as NV21 wants.
    private static byte[] toNv21(Image image, int width, int height) {
        // NV21 uses 12 bits per pixel, so a 640 by 480 frame needs 640*480*12/8 = 460800 bytes:
        // 307200 for Y and 153600 for the interleaved chroma.
        byte[] nv21 = new byte[width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        Image.Plane[] planes = image.getPlanes();
        int pos = 0;
        ByteBuffer y = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // The row stride can be larger than the width because of padding, so each row is
                // read from row*stride and only width bytes of it are copied.
                nv21[pos++] = y.get(row * yRowStride + col);
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        // Chroma is subsampled by two in each direction, giving 320 by 240 samples for a 640 by
        // 480 frame; each sample is written as a V byte then a U byte.
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // The U plane's row and pixel strides are used for both chroma planes; with pixel
                // stride 2, the samples sit at even offsets.
                int index = row * uvRowStride + col * uvPixelStride;
                nv21[pos++] = v.get(index);
                nv21[pos++] = u.get(index);
            }
        }
        return nv21;
    }
}
