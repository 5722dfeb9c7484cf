/*
 * Draws decoded video frames onto a surface with OpenGL. It drops frames to convert the frame
 * rate, and it fixes aspect ratio and rotation through the texture matrix. configureOutputSurface
 * must run before renderFrame: it checks rotation, stores scale factors and rotation on the
 * shared, lazily created SurfaceTextureHolder, builds the FrameTiming, and returns the holder's
 * surface. For each frame, renderFrame updates the timing, keeps or drops the frame, waits for it
 * to reach the surface texture, and draws it. release frees the GL program, shaders, buffer,
 * texture and surface, and nulls the holder's fields.
 */
package unnamed;

import android.media.MediaFormat;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import java.nio.FloatBuffer;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FrameRenderer extends BaseFrameProcessor implements FrameConsumer {
    /**
     * Null until configureOutputSurface runs; renderFrame throws if it is still unset.
     */
    public FrameTiming timing;
    public final int rotation;
    public final MediaFormat outputFormat;
    public final FrameRenderer source;
    /**
     * The holder is created on the first getValue. Every later call returns that same holder, so
     * configureOutputSurface, renderFrame and release all share its state.
     */
    public final LazyValue renderer;

    public FrameRenderer(MediaFormat outputFormat, int rotation) {
        super(StringUtils.get("", ""));
        Intrinsics.checkNotNull(outputFormat, StringUtils.get("", ""));
        this.rotation = rotation;
        this.outputFormat = outputFormat;
        source = this;
        renderer = LazyKt.lazy(new NoArgFunction() {
            @Override
            public Object invoke() {
                return new SurfaceTextureHolder();
            }
        });
        // Reads two integer entries and writes them back under two other keys, so the format holds
        // the same pair twice. The pair is logged as the output size.
        int encodedFrameWidth = outputFormat.getInteger(StringUtils.get("", ""));
        int encodedFrameHeight = outputFormat.getInteger(StringUtils.get("", ""));
        outputFormat.setInteger(StringUtils.get("", ""), encodedFrameWidth);
        outputFormat.setInteger(StringUtils.get("", ""), encodedFrameHeight);
        logger.log("encoded output format: " + outputFormat);
        logger.log(StringBuilders.appendPair(encodedFrameWidth, encodedFrameHeight, "output size=", "", ", flipped=")
                .append(false).toString());
    }

    @Override
    public final FrameSource getSource() {
        return source;
    }

    @Override
    public final void onInputFormatChanged(MediaFormat sourceFormat) {
        String message = "decoded input format: " + sourceFormat;
        logger.log(message);
    }

    @Override
    public final ReadState renderFrame(ReadState.OkState state) {
        Intrinsics.checkNotNull(state, "state");
        // At end of stream the frame's callback gets false, and an end-of-stream state carrying 0
        // is returned without drawing.
        if (state instanceof ReadState.EosState) {
            ((FrameData) ((ReadState.EosState) state).value).callback.invoke(Boolean.FALSE);
            return new ReadState.EosState<>(Long.valueOf(0L));
        }
        FrameTiming frameTiming = this.timing;
        if (frameTiming == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringUtils.get("", ""));
            throw null;
        }
        long frameTimeUs = ((FrameData) state.value).timestamp;
        double outputSpf = frameTiming.outputSpf;
        DebugLogger timingLogger = frameTiming.logger;
        double previousSpf = frameTiming.currentSpf;
        double inputSpf = frameTiming.inputSpf;
        // Time accumulates across frames, and dropped frames keep their share. With inputSpf 1 and
        // outputSpf 2: frame 1 renders (current 1); frame 2 reaches 2, which is not greater than
        // 2, so it is dropped; frame 3 reaches 3 and renders, leaving 1; frame 4 is dropped again.
        // The result is every other frame.
        double currentSpf = previousSpf + inputSpf;
        frameTiming.currentSpf = currentSpf;
        // The first frame always renders, and outputSpf is not subtracted from its total.
        if (frameTiming.frameCount++ == 0) {
            timingLogger.debug("RENDERING (first frame) - currentSpf=" + currentSpf + " inputSpf=" + inputSpf + " outputSpf=" + outputSpf);
        } else {
            // Frames that do not push the accumulated time past one output frame are dropped
            if (!(currentSpf > outputSpf)) {
                timingLogger.debug("DROPPING - currentSpf=" + currentSpf + " inputSpf=" + inputSpf + " outputSpf=" + outputSpf);
                ((FrameData) state.value).callback.invoke(Boolean.FALSE);
                return new ReadState.ConsumeState(false);
            }
            // The subtraction of outputSpf is done inside this log expression, so the carried
            // remainder depends on this line staying as it is.
            timingLogger.debug("RENDERING - currentSpf=" + (frameTiming.currentSpf = currentSpf - outputSpf) + " inputSpf=" + inputSpf + " outputSpf=" + outputSpf);
        }
        ((FrameData) state.value).callback.invoke(Boolean.TRUE);
        SurfaceTextureHolder holder = (SurfaceTextureHolder) renderer.getValue();
        synchronized (holder.frameLock) {
            // Each wait lasts up to 10 seconds. If a wake-up arrives and the frame is still not
            // available, a RuntimeException is thrown; an interrupt is also rethrown wrapped.
            while (!holder.frameAvailable) {
                try {
                    holder.frameLock.wait(10000L);
                    if (!holder.frameAvailable) {
                        throw new RuntimeException(StringUtils.get("", ""));
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            // Clearing the flag makes the next renderFrame wait for a new frame.
            holder.frameAvailable = false;
        }
        holder.surfaceTexture.updateTexImage();
        holder.surfaceTexture.getTransformMatrix(holder.program.textureMatrix);
        // These steps rotate about the texture centre and then sample only the centred 1/scale
        // part of it. For example, scaleX 2 gives a shift of 0.25 and a scale of 0.5, which maps
        // 0..1 to 0.25..0.75: the middle half of the width.
        float invScaleX = 1.0F / holder.scaleX;
        float invScaleY = 1.0F / holder.scaleY;
        Matrix.translateM(holder.program.textureMatrix, 0, (1.0F - invScaleX) / 2.0F, (1.0F - invScaleY) / 2.0F, 0.0F);
        Matrix.scaleM(holder.program.textureMatrix, 0, invScaleX, invScaleY, 1.0F);
        Matrix.translateM(holder.program.textureMatrix, 0, 0.5F, 0.5F, 0.0F);
        Matrix.rotateM(holder.program.textureMatrix, 0, holder.rotation, 0.0F, 0.0F, 1.0F);
        Matrix.translateM(holder.program.textureMatrix, 0, -0.5F, -0.5F, 0.0F);
        GlProgram program = holder.program;
        GlDrawable drawable = holder.drawable;
        program.getClass();
        Intrinsics.checkNotNull(drawable, "drawable");
        float[] mvpMatrix = drawable.mvpMatrix;
        Intrinsics.checkNotNull(mvpMatrix, "modelViewProjectionMatrix");
        GlUtils.checkError("draw start");
        DrawAction drawAction = new DrawAction(program, drawable, mvpMatrix);
        // The program is bound only for the draw and unbound with 0 afterwards. GL errors are
        // checked before, after binding and at the end.
        GLES20.glUseProgram(program.handle);
        GlUtils.checkError("glUseProgram");
        drawAction.invoke();
        GLES20.glUseProgram(0);
        GlUtils.checkError("draw end");
        return new ReadState.OkState<>(((FrameData) state.value).timestamp);
    }

    @Override
    public final Surface configureOutputSurface(MediaFormat sourceFormat) {
        Intrinsics.checkNotNull(sourceFormat, "sourceFormat");
        String message = "encoded input format: " + sourceFormat;
        logger.log(message);
        Object t;
        // If reading this integer throws, the failure is captured, and rotation is then treated as
        // 0.
        try {
            t = sourceFormat.getInteger(StringUtils.get("", ""));
        } catch (Throwable th) {
            t = ResultKt.createFailure(th);
        }
        Throwable failure = ResultUnwrapper.exceptionOf(t);
        final int extractedRotation = ((Number) (failure != null ? Integer.valueOf(0) : t)).intValue();
        int expectedRotation = this.rotation;
        // The rotation read from the format must equal the one given to the constructor, or an
        // IllegalStateException is thrown.
        if (extractedRotation != expectedRotation) {
            throw new IllegalStateException(("Unexpected difference in rotation. DataSource=" + expectedRotation + ", MediaFormat="
                    + extractedRotation).toString());
        }
        sourceFormat.setInteger(StringUtils.get("", ""), 0);
        // Example: 450 becomes 90. A rotation of 90 or 270 sets isRotated, which switches which
        // output keys form the output aspect ratio.
        int rot = extractedRotation % 360;
        LazyValue lazy = this.renderer;
        ((SurfaceTextureHolder) lazy.getValue()).rotation = rot;
        boolean isRotated = rot % 180 != 0;
        float inputAspectRatio = (float) sourceFormat.getInteger(StringUtils.get("", ""))
                / sourceFormat.getInteger(StringUtils.get("", ""));
        MediaFormat targetFormat = this.outputFormat;
        float outputAspectRatio = (float) targetFormat.getInteger(isRotated ? StringUtils.get("", "") : StringUtils.get("", ""))
                / targetFormat.getInteger(isRotated ? StringUtils.get("", "") : StringUtils.get("", ""));
        float scaleX;
        float scaleY;
        // The wider ratio is stretched on its long axis. For input 16:9 (about 1.78) and output
        // 1:1, scaleX is about 1.78 and scaleY is 1, so renderFrame samples the centred 56% of the
        // width. Equal ratios leave both scales at 1.
        if (inputAspectRatio > outputAspectRatio) {
            scaleX = inputAspectRatio / outputAspectRatio;
            scaleY = 1.0f;
        } else if (inputAspectRatio < outputAspectRatio) {
            scaleX = 1.0f;
            scaleY = outputAspectRatio / inputAspectRatio;
        } else {
            scaleX = 1.0f;
            scaleY = 1.0f;
        }
        SurfaceTextureHolder holder = (SurfaceTextureHolder) lazy.getValue();
        holder.scaleX = scaleX;
        holder.scaleY = scaleY;
        int inputRate = sourceFormat.getInteger(StringUtils.get("", ""));
        int outputRate = targetFormat.getInteger(StringUtils.get("", ""));
        // renderFrame needs this timing object; creating it here is what makes this method a
        // precondition for rendering.
        this.timing = new FrameTiming(inputRate, outputRate);
        Surface surface = ((SurfaceTextureHolder) lazy.getValue()).surface;
        Intrinsics.checkNotNullExpressionValue(surface, StringUtils.get("", ""));
        return surface;
    }

    @Override
    public final void release() {
        SurfaceTextureHolder holder = (SurfaceTextureHolder) this.renderer.getValue();
        GlProgram program = holder.program;
        // The released flag stops the program and shaders from being deleted twice.
        if (!program.released) {
            GLES20.glDeleteProgram(program.handle);
            GlShader[] shaders = program.shaders;
            for (GlShader shader : shaders) {
                GLES20.glDeleteShader(shader.handle);
            }
            program.released = true;
        }
        // The vertex buffer is released only when it is a ReleasableBuffer; other buffer types are
        // left alone.
        FloatBuffer vertexBuffer = program.vertexBuffer;
        Intrinsics.checkNotNull(vertexBuffer, "<this>");
        if (vertexBuffer instanceof ReleasableBuffer) {
            ((ReleasableBuffer) vertexBuffer).release();
        }
        GlTexture texture = program.texture;
        if (texture != null) {
            GLES20.glDeleteTextures(1, new int[]{texture.id}, 0);
        }
        program.texture = null;
        // After this the holder's surface, texture, drawable and program are null, so neither
        // renderFrame nor release can run again. If the holder was never created, getValue creates
        // one here just to release it.
        holder.surface.release();
        holder.surface = null;
        holder.surfaceTexture = null;
        holder.drawable = null;
        holder.program = null;
    }
}
