/*
 * Base for shader programs that draw a textured quad. prepare fills direct buffers with the corner
 * positions, texture corners and draw order 0,1,2,3. createProgram compiles and links two shaders,
 * then looks up the vPosition and inputTextureCoordinate attributes; reset deletes the program.
 * Several public fields hold one value under different names and are written together. The
 * short-named and alternate methods all forward to prepare, createProgram or createFloatBuffer.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Base of the full-screen quad shader programs: the quad's buffers, program linking and the
 * "vPosition" / "inputTextureCoordinate" attributes. The subclasses were decompiled apart and
 * name the same members differently, so each name below is kept as an alias of one value.
 */
public abstract class GlProgram {
    /** Quad corners, paired by index with the texture corners (0,1), (0,0), (1,0), (1,1). */
    public static final float[] QUAD = {-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f};
    public static final float[] TEXTURE = {0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f};

    /**
     * vertexBuffer, vertexPositions and d all refer to the same quad-position buffer once prepare
     * has run.
     */
    public FloatBuffer vertexBuffer;
    public FloatBuffer vertexPositions;
    public FloatBuffer textureCoordBuffer;
    /**
     * indexBuffer, drawOrderBuffer, drawOrder and e share one four-byte draw-order buffer.
     */
    public ByteBuffer indexBuffer;
    public ByteBuffer drawOrderBuffer;
    public ByteBuffer drawOrder;
    public FloatBuffer d;
    public ByteBuffer e;

    /**
     * program, programId, programHandle and a hold the same linked program id, and reset zeroes
     * all four together.
     */
    public int program;
    public int programId;
    public int programHandle;
    public int a;

    /**
     * All four hold the vPosition attribute location, which is -1 when the linked program has no
     * such attribute.
     */
    public int positionHandle;
    public int positionLocation;
    public int positionAttrib;
    public int b;

    /**
     * All five hold the inputTextureCoordinate location, which is likewise -1 when the attribute
     * is absent.
     */
    public int textureCoordHandle;
    public int texCoordLocation;
    public int textureLocation;
    public int texCoordAttrib;
    public int c;

    /** Fills the quad's vertex, texture and draw-order buffers. */
    public final void prepare() {
        vertexBuffer = createFloatBuffer(QUAD);
        vertexPositions = vertexBuffer;
        d = vertexBuffer;
        textureCoordBuffer = createFloatBuffer(TEXTURE);
        // Direct, native-order memory lets GL read the indices; position(0) rewinds after the put
        // so reads start at the first index.
        ByteBuffer order = ByteBuffer.allocateDirect(4).order(ByteOrder.nativeOrder());
        order.put(new byte[]{0, 1, 2, 3}).position(0);
        indexBuffer = order;
        drawOrderBuffer = order;
        drawOrder = order;
        e = order;
    }

    public final void setUpBuffers() {
        prepare();
    }

    public final void initBuffers() {
        prepare();
    }

    public final void initialize() {
        prepare();
    }

    public final void a() {
        prepare();
    }

    /** Compiles and links the two shaders and looks up the quad's attributes. */
    public final void createProgram(String vertexShader, String fragmentShader) {
        // The vertex shader is compiled first. If the fragment shader then fails, the catch
        // deletes the vertex shader before rethrowing so it is not left behind.
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment;
        try {
            fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        } catch (RuntimeException ex) {
            GLES20.glDeleteShader(vertex);
            throw ex;
        }
        int id = GLES20.glCreateProgram();
        GLES20.glAttachShader(id, vertex);
        GLES20.glAttachShader(id, fragment);
        GLES20.glLinkProgram(id);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        int[] status = new int[1];
        GLES20.glGetProgramiv(id, GLES20.GL_LINK_STATUS, status, 0);
        // On link failure the log is read before the program is deleted, and no field is changed,
        // so the fields keep any earlier program.
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(id);
            GLES20.glDeleteProgram(id);
            throw new RuntimeException("Could not link program: " + log);
        }
        program = programId = programHandle = a = id;
        positionHandle = positionLocation = positionAttrib = b = GLES20.glGetAttribLocation(id, "vPosition");
        textureCoordHandle = texCoordLocation = textureLocation = texCoordAttrib = c =
                GLES20.glGetAttribLocation(id, "inputTextureCoordinate");
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A zero status means compilation failed; the shader is deleted, and its info log goes
        // into the exception message with the numeric shader type.
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Could not compile shader " + type + ": " + log);
        }
        return shader;
    }

    public final void loadProgram(String vertexShader, String fragmentShader) {
        createProgram(vertexShader, fragmentShader);
    }

    public final void compile(String vertexShader, String fragmentShader) {
        createProgram(vertexShader, fragmentShader);
    }

    public final void compileProgram(String vertexShader, String fragmentShader) {
        createProgram(vertexShader, fragmentShader);
    }

    public final void c(String vertexShader, String fragmentShader) {
        createProgram(vertexShader, fragmentShader);
    }

    /** Deletes the program. */
    public void reset() {
        // The GL call is skipped when there is no program; the attribute location fields are left
        // as they were.
        if (program != 0) {
            GLES20.glDeleteProgram(program);
        }
        program = programId = programHandle = a = 0;
    }

    public static FloatBuffer createFloatBuffer(float[] values) {
        // Four bytes per float, direct and in native order for GL; position(0) makes the buffer
        // readable from its start, and an empty array gives an empty buffer.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public static FloatBuffer toFloatBuffer(float[] values) {
        return createFloatBuffer(values);
    }

    public static FloatBuffer toBuffer(float[] values) {
        return createFloatBuffer(values);
    }

    public static FloatBuffer b(float[] values) {
        return createFloatBuffer(values);
    }

    /** Texture corners of a part of the camera texture, in the quad's corner order. */
    public static final class Geometry {
        public static float[] vertices(RectF rect) {
            // Lists the corners as (left,bottom), (left,top), (right,top), (right,bottom);
            // RectF(0,0,1,1) gives 0,1, 0,0, 1,0, 1,1, the same as TEXTURE, so the full rect
            // reproduces the default mapping.
            return new float[]{rect.left, rect.bottom, rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom};
        }

        /** The same corners, mirrored left to right when flipped. */
        public static float[] textureCoords(RectF rect, boolean flipped) {
            if (!flipped) {
                return vertices(rect);
            }
            // Swaps left and right in each pair, so RectF(0,0,1,1) gives 1,1, 1,0, 0,0, 0,1.
            return new float[]{rect.right, rect.bottom, rect.right, rect.top, rect.left, rect.top, rect.left, rect.bottom};
        }
    }

    /**
     * The same two corner lists under other names, both forwarding to Geometry.
     */
    public static final class BufferFactory {
        public static float[] textureCoords(RectF rect) {
            return Geometry.vertices(rect);
        }

        public static float[] mappedTextureCoords(RectF rect, boolean flipped) {
            return Geometry.textureCoords(rect, flipped);
        }
    }

    public static final class Quads {
        public static float[] positions(RectF rect) {
            return Geometry.vertices(rect);
        }

        public static float[] texCoords(RectF rect, boolean flipped) {
            return Geometry.textureCoords(rect, flipped);
        }
    }
}
