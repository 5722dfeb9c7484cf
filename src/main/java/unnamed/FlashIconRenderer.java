/*
 * Sets up a GLES 2.0 pass that draws a full-screen quad from a clip texture. The pass can brighten
 * the frame toward white as a flash, or fade a centred countdown icon in and out over it. The
 * constructor fills direct vertex, UV and index buffers, compiles the program, looks up its
 * attribute and uniform locations, and uploads three icon textures plus a 1×1 white texture. It
 * issues GL calls, so it must run on a thread with a current GL context. The volatile fields hold
 * the per-frame control values.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLES20;

import androidx.annotation.NonNull;

import com.video.timewarp.MyApp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class FlashIconRenderer {

    public final FloatBuffer vertexBuffer;        // 坐标
    public final FloatBuffer textureBuffer;       // uv坐标
    public final ByteBuffer  drawOrderBuffer;     // 绘制顺序

    public final int program;                     // 着色器程序
    /**
     * Locations from glGetAttribLocation and glGetUniformLocation. Each is -1 when the name is not
     * an active variable in the linked program.
     */
    public final int positionHandle;
    public final int texCoordHandle;
    public final int clipTextureHandle;
    public final int iconTextureHandle;
    public final int flashTextureHandle;
    public final int canvasSizeHandle;            // 画布宽高
    public final int aspectRatioHandle;           //  AI图标宽高比
    public final int showIconHandle;              // AI特效开关
    public final int animProgressHandle;          // AI显示动画进度
    public final int flashProgressHandle;         // 闪光动画

    /**
     * Slots 0, 1 and 2 hold icon_ai_down_3, icon_ai_down_2 and icon_ai_down_1, in that order.
     */
    public final int[] iconTextures = new int[3]; // AI 图标列表
    public int   blankTexture;
    /**
     * Width over height of the first icon, or 1 if it failed to decode. The icon's on-screen width
     * is derived from it.
     */
    public float iconAspectRatio    = 1.0f;

    /**
     * These fields are volatile, so a write from another thread is seen by the next reader. A
     * change spread over several fields is still not applied atomically.
     */
    public volatile boolean enabled           = false;
    public volatile int     iconMode          = 0;
    public volatile float   animationProgress = 0f;
    public volatile float   flashProgress     = 0f;

    /**
     * Four bytes per float times two components gives 8 bytes, the stride of one 2D vertex in
     * these arrays.
     */
    public static final int FLOAT_SIZE_BYTES = Float.SIZE / 8 * 2;

    /**
     * Clip-space corners listed around the perimeter. Index-aligned with TEXTURE_COORDS.
     */
    public static final float[] VERTEX_COORDS = {
            -1f,  1f,   // left top
            -1f, -1f,   // left bottom
            1f, -1f,   // right bottom
            1f,  1f,   // right top
    };

    public static final byte[] DRAW_ORDER = { 0, 1, 2, 3 };

    /**
     * v = 1 at the top corners and 0 at the bottom, paired one-to-one with the vertex corners.
     */
    public static final float[] TEXTURE_COORDS = {
            0f, 1f,     // left top
            0f, 0f,     // left bottom
            1f, 0f,     // right bottom
            1f, 1f,     // right top
    };


    public FlashIconRenderer(final @NonNull RectF cameraTextureRect,final @NonNull  Context context) {

        // GL reads vertex data from native memory, so the buffer is direct and in native byte
        // order at 4 bytes per float. position(0) rewinds after put so reads start at the first
        // vertex.
        final FloatBuffer floatBuffer = ByteBuffer
                .allocateDirect(VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        floatBuffer.put(VERTEX_COORDS).position(0);
        vertexBuffer = floatBuffer;

        final FloatBuffer textureBufferTmp = ByteBuffer
                .allocateDirect(TEXTURE_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBufferTmp.put(TEXTURE_COORDS).position(0);
        textureBuffer = textureBufferTmp;

        // One byte per index, which fits the four indices 0 to 3.
        final ByteBuffer drawOrderByteBuffer = ByteBuffer
                .allocateDirect(DRAW_ORDER.length)
                .order(ByteOrder.nativeOrder());
        drawOrderByteBuffer.put(DRAW_ORDER).position(0);
        drawOrderBuffer = drawOrderByteBuffer;

        // 顶点着色器
        String vertexShaderCode = "attribute vec4 vPosition;\n"
                + "attribute vec2 inputTextureCoordinate;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "    textureCoordinate = inputTextureCoordinate;\n"
                + "    gl_Position = vPosition;\n"
                + "}";

        // 片段着色器
        String fragmentShaderCode = "precision highp float;\n"
                + "varying vec2 textureCoordinate;\n"
                + "uniform sampler2D s_clip_texture;\n"
                + "uniform sampler2D s_icon_texture;\n"
                + "uniform sampler2D s_flash_texture;\n"
                + "uniform vec2 canvasSize;\n"
                + "uniform float iconAspectRatio;\n"
                + "uniform int uShowIconOrText;\n"
                + "uniform float uAnimProgress;\n"
                + "uniform float uFlashProgress;\n"
                + "float easeInOutQuad(float t) {\n"
                + "    return t < 0.5 ? 2.0 * t * t : 1.0 - pow(-2.0 * t + 2.0, 2.0) / 2.0;\n"
                + "}\n"
                + "void main() {\n"
                + "    vec4 previewColor = texture2D(s_clip_texture, textureCoordinate);\n"
                + "    vec4 resultColor  = previewColor;\n"
                + "    if (uShowIconOrText == 0 || uAnimProgress >= 1.0) {\n"
                + "        if (uFlashProgress > 0.0) {\n"
                + "            float flashIntensity;\n"
                + "            if (uFlashProgress < 0.2) {\n"
                + "                flashIntensity = smoothstep(0.0, 0.2, uFlashProgress);\n"
                + "            } else if (uFlashProgress < 0.6) {\n"
                + "                flashIntensity = 1.0;\n"
                + "            } else {\n"
                + "                flashIntensity = smoothstep(1.0, 0.6, uFlashProgress);\n"
                + "            }\n"
                + "            float lightBoost = 1.0 + flashIntensity * 1.5;\n"
                + "            resultColor.rgb = resultColor.rgb * lightBoost;\n"
                + "            resultColor.rgb = mix(resultColor.rgb, vec3(1.0), flashIntensity * 0.9);\n"
                + "            resultColor.rgb = min(resultColor.rgb, vec3(1.0));\n"
                + "        }\n"
                + "        gl_FragColor = resultColor;\n"
                + "        return;\n"
                + "    }\n"
                + "    if (uShowIconOrText == 1) {\n"
                + "        float scale      = 0.12;\n"
                + "        float iconHeight = canvasSize.y * scale;\n"
                + "        float iconWidth  = iconHeight * iconAspectRatio;\n"
                + "        vec2 iconCenter  = vec2(0.5, 0.5);\n"
                + "        vec2 iconSize    = vec2(iconWidth / canvasSize.x, iconHeight / canvasSize.y);\n"
                + "        vec2 iconMin     = iconCenter - iconSize * 0.5;\n"
                + "        vec2 iconMax     = iconCenter + iconSize * 0.5;\n"
                + "        if (textureCoordinate.x >= iconMin.x && textureCoordinate.x <= iconMax.x &&\n"
                + "            textureCoordinate.y >= iconMin.y && textureCoordinate.y <= iconMax.y) {\n"
                + "            vec2 iconUV = (textureCoordinate - iconMin) / iconSize;\n"
                + "            if (iconUV.x >= 0.0 && iconUV.x <= 1.0 && iconUV.y >= 0.0 && iconUV.y <= 1.0) {\n"
                + "                vec4 iconColor = texture2D(s_icon_texture, iconUV);\n"
                + "                if (iconColor.a >= 0.2) {\n"
                + "                    iconColor.rgb = iconColor.rgb * iconColor.a + vec3(1.0) * (1.0 - iconColor.a);\n"
                + "                    float alpha;\n"
                + "                    if (uAnimProgress < 0.5) {\n"
                + "                        alpha = smoothstep(0.0, 0.5, uAnimProgress);\n"
                + "                    } else {\n"
                + "                        alpha = smoothstep(1.0, 0.5, uAnimProgress);\n"
                + "                    }\n"
                + "                    iconColor.a *= alpha;\n"
                + "                    resultColor = mix(resultColor, iconColor, iconColor.a);\n"
                + "                }\n"
                + "            }\n"
                + "        }\n"
                + "    }\n"
                + "    gl_FragColor = resultColor;\n"
                + "}";

        // The vertex shader passes position and UV straight through. The fragment shader takes the
        // flash path when uShowIconOrText is 0 or uAnimProgress has reached 1. The flash intensity
        // ramps over progress 0 to 0.2 and holds at 1 until 0.6. At full intensity a colour is
        // multiplied by 2.5, mixed 90% toward white, then clamped. For example, a grey of 0.2
        // becomes 0.5, then 0.5 × 0.1 + 0.9 = 0.95.
        program = GlShaderFactory.createProgram(vertexShaderCode, fragmentShaderCode);

        /*** 顶点着色器 ***/
        positionHandle   = GLES20.glGetAttribLocation(program, "vPosition");
        // A returned -1 means the attribute is not active in the linked program.
        texCoordHandle   = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");

        /*** 片段着色器 ***/
        clipTextureHandle  = GLES20.glGetUniformLocation(program, "s_clip_texture");
        iconTextureHandle  = GLES20.glGetUniformLocation(program, "s_icon_texture");
        // The shader never samples s_flash_texture, so the driver may drop it and return -1 here.
        flashTextureHandle = GLES20.glGetUniformLocation(program, "s_flash_texture");
        // In icon mode, with uShowIconOrText = 1, the icon height is 12% of canvasSize.y and its
        // width is that height times iconAspectRatio, centred on the frame. For example, on a
        // 1080×1920 canvas with ratio 1 the icon is 230.4 px square, or about 0.213 by 0.12 in UV.
        canvasSizeHandle   = GLES20.glGetUniformLocation(program, "canvasSize");
        aspectRatioHandle  = GLES20.glGetUniformLocation(program, "iconAspectRatio");
        showIconHandle     = GLES20.glGetUniformLocation(program, "uShowIconOrText");
        // Over the first half of uAnimProgress the icon's alpha rises from 0. Texels with alpha
        // below 0.2 are skipped. The others are blended toward white by their own transparency
        // before being mixed over the frame.
        animProgressHandle = GLES20.glGetUniformLocation(program, "uAnimProgress");
        flashProgressHandle= GLES20.glGetUniformLocation(program, "uFlashProgress");

        MyApp.Companion appCompanion = MyApp.Companion;
        // Resources come from the application context, not from the context passed to this
        // constructor.
        Resources res = MyApp.AppScopes.getAppContext().getResources();

        // decodeResource returns null when the resource cannot be decoded, and the aspect-ratio
        // and recycle steps below handle that null case.
        Bitmap icon3 = BitmapFactory.decodeResource(res, R.drawable.icon_ai_down_3);
        Bitmap icon2 = BitmapFactory.decodeResource(res, R.drawable.icon_ai_down_2);
        Bitmap icon1 = BitmapFactory.decodeResource(res, R.drawable.icon_ai_down_1);

        // 默认图标 ----- 倒计时
        iconTextures[0] = GlBufferFactory.createTexture(icon3);
        iconTextures[1] = GlBufferFactory.createTexture(icon2);
        iconTextures[2] = GlBufferFactory.createTexture(icon1);

        // All three icons are drawn with this one ratio, which is taken from the first icon only.
        iconAspectRatio = icon3 != null ? (float) icon3.getWidth() / icon3.getHeight() : 1f;
        // The bitmaps are recycled as soon as createTexture returns, so createTexture must be done
        // reading their pixels by then.
        if (icon3 != null) icon3.recycle();
        if (icon2 != null) icon2.recycle();
        if (icon1 != null) icon1.recycle();

        // 默认白色纹理
        Bitmap temp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // A 1×1 white texture that can be bound wherever a texture is needed but no image applies.
        temp.eraseColor(Color.WHITE); // 白色贴纸
        blankTexture = GlBufferFactory.createTexture(temp);
        temp.recycle();
    }
}
