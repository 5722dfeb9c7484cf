/*
 * Draws a two-texture transition with OpenGL ES 2.0, on the thread that holds the current GL
 * context. Callers set size, offset and intensity, then call draw each frame with both texture ids
 * and the time run so far. The first enabled draw compiles the asset shader pair into the
 * GlProgram, which release hands back; reset sets state to 0.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import com.video.timewarp.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A timed filter drawn by a shader pair from the app's assets: it blends the texture drawn so far
 * (inputImageTexture) into the next (inputImageTexture2) as its progress goes from 0 to 1.
 */
public class ShaderFilter extends TimedFilter {
    public final String vertexFilename;
    public final String fragFilename;
    /**
     * Scales progress before it reaches the shader; as a float field it starts at 0, so the
     * uniform stays 0 until a caller sets it.
     */
    public float intensity;
    /**
     * Milliseconds added to elapsedMs: offset 500 with elapsedMs 1000 gives state 1500, and
     * progress is taken at 1500.
     */
    public int offset;
    /** The time (ms) the filter has run; a replacing filter goes on from it. */
    public long state;
    /**
     * While width or height is 0, draw leaves the current viewport as it is.
     */
    public int width;
    public int height;
    private final GlProgram program = new GlProgram() {
    };

    public ShaderFilter(String vertexFilename, String fragFilename) {
        super(0);
        this.vertexFilename = vertexFilename;
        this.fragFilename = fragFilename;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void reset() {
        state = 0L;
    }

    @Override
    public void release() {
        program.reset();
    }

    /** Draws the blend of the two textures after elapsedMs of the filter (offset ms later). */
    public void draw(int fromTexture, int toTexture, long elapsedMs) {
        // A disabled filter draws nothing and leaves state unchanged.
        if (!enabled) {
            return;
        }
        // A program id of 0 means nothing is built yet, so both shader assets are read and
        // compiled here.
        if (program.program == 0) {
            Context context = MyApp.AppScopes.getAppContext();
            program.prepare();
            program.createProgram(readAsset(context, vertexFilename), readAsset(context, fragFilename));
        }
        state = elapsedMs + offset;
        int id = program.program;
        GLES20.glUseProgram(id);
        if (width > 0 && height > 0) {
            GLES20.glViewport(0, 0, width, height);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fromTexture);
        // Each sampler gets the number of the unit its texture was bound to: 0 for the source, 1
        // for the target.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(id, "inputImageTexture"), 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(id, "inputImageTexture2"), 1);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(id, "progress"), progress(state) * intensity);
        GLES20.glEnableVertexAttribArray(program.positionHandle);
        GLES20.glVertexAttribPointer(program.positionHandle, 2, GLES20.GL_FLOAT, false, 0, program.vertexBuffer);
        GLES20.glEnableVertexAttribArray(program.textureCoordHandle);
        GLES20.glVertexAttribPointer(program.textureCoordHandle, 2, GLES20.GL_FLOAT, false, 0, program.textureCoordBuffer);
        // The four drawOrder indices form one quad as a triangle fan.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, 4, GLES20.GL_UNSIGNED_BYTE, program.drawOrder);
        GLES20.glDisableVertexAttribArray(program.positionHandle);
        GLES20.glDisableVertexAttribArray(program.textureCoordHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    /**
     * Reads the whole asset in 4 KB chunks and decodes it as UTF-8; an IOException becomes an
     * IllegalStateException with the IOException as its cause.
     */
    public static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("shader asset " + path + " missing", e);
        }
    }
}
