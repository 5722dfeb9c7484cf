/*
 * Off-screen GL renderer that copies an input 2D texture into a framebuffer-backed output texture
 * of a set size. The constructor builds the shader program, caches attribute and uniform
 * locations, creates the framebuffer and its texture, and fills one vertex buffer with positions
 * followed by texture coordinates. draw reuses all of these, resize replaces only the framebuffer
 * and texture, and release deletes everything. Every call, construction included, needs a current
 * GL context on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;

/**
 * 将输入纹理绘制到离屏帧缓冲的渲染工具
 * 必须在有GL上下文（GLThread/EGL线程）中使用！
 */
public final class TextureRenderer {
    // 1. 核心属性
    public int mProgram;          // OpenGL着色器程序
    public int mFramebuffer;      // 帧缓冲对象（FBO，用于输出渲染结果）
    public int mTexture;          // 输出纹理（FBO关联，外部可读取）
    /**
     * Holds both kinds of data: 32 bytes of positions followed by 32 bytes of texture coordinates.
     */
    public int mVertexBuffer;     // 顶点坐标Buffer（全屏矩形）
    public int mWidth;            // 纹理宽度
    public int mHeight;           // 纹理高度

    // 顶点/纹理坐标属性索引（缓存，避免每次渲染重复获取）
    public final int mPositionHandle;
    public final int mTexCoordHandle;
    public final int mTextureHandle;

    // 2. 构造方法：初始化OpenGL程序、FBO、纹理、全屏矩形Buffer
    public TextureRenderer(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;

        // 步骤1：准备全屏矩形顶点坐标（左上→左下→右上→右下，TRIANGLE_STRIP绘制）
        float[] vertexData = {
                -1f,  1f,  // 左上（顶点坐标）
                -1f, -1f,  // 左下
                 1f,  1f,  // 右上
                 1f, -1f   // 右下
        };
        // 步骤2：准备纹理坐标（依次对应上面的各顶点）
        float[] texCoordData = {
                0f, 1f,
                0f, 0f,
                1f, 1f,
                1f, 0f
        };
        // Each array holds 8 floats, so each buffer's limit is 8 and its byte size is 8 * 4 = 32.
        // The offset 32 hard-coded in draw depends on this.
        Buffer vertexBuffer = GlBufferFactory.createFloatBuffer(vertexData);
        Buffer texCoordBuffer = GlBufferFactory.createFloatBuffer(texCoordData);

        // 步骤3：创建OpenGL着色器程序
        // 顶点着色器：传递顶点和纹理坐标
        String vertexShader = "attribute vec4 position;\n" +
                "attribute vec2 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate;\n" +
                "}";
        // 片段着色器：直接输出纹理颜色
        String fragmentShader = "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                "}";
        mProgram = GlShaderFactory.createProgram(vertexShader, fragmentShader);
        // 缓存属性/统一变量索引
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "position");
        mTexCoordHandle = GLES20.glGetAttribLocation(mProgram, "inputTextureCoordinate");
        mTextureHandle = GLES20.glGetUniformLocation(mProgram, "inputImageTexture");

        // 步骤4：创建帧缓冲和关联纹理
        int[] fboTextResult = GlBufferFactory.createFramebufferTexture(mWidth, mHeight);
        mFramebuffer = fboTextResult[0];
        mTexture = fboTextResult[1];

        // 步骤5：创建顶点Buffer并上传坐标
        int[] vbos = new int[1];
        GLES20.glGenBuffers(1, vbos, 0);
        mVertexBuffer = vbos[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexBuffer);
        // Allocates 64 bytes with no data. The two sub-data calls then fill bytes 0 to 31 with
        // positions and bytes 32 to 63 with texture coordinates.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,
                vertexBuffer.limit() * 4 + texCoordBuffer.limit() * 4,
                null, GLES20.GL_STATIC_DRAW);
        // 写入顶点和纹理坐标（前32字节存顶点，后32字节存纹理）
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, vertexBuffer.limit() * 4, vertexBuffer);
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, vertexBuffer.limit() * 4, texCoordBuffer.limit() * 4, texCoordBuffer);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0); // 解绑，避免误操作
    }

    // 3. 核心渲染：将输入纹理绘制到帧缓冲（在GL线程调用）
    public final void draw(int oesTextureId) {
        // 步骤1：启用着色器程序、绑定FBO（输出渲染结果）
        GLES20.glUseProgram(mProgram);
        // The framebuffer is bound before glClear and glViewport, so both act on the output
        // texture and not on the default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFramebuffer);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT); // 清空颜色缓冲（避免残影）
        GLES20.glViewport(0, 0, mWidth, mHeight); // 适配纹理尺寸

        // 步骤2：绑定顶点Buffer、输入纹理
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexBuffer);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Bound as GL_TEXTURE_2D to match the sampler2D uniform in the fragment shader.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, oesTextureId); // 绑定输入纹理
        GLES20.glUniform1i(mTextureHandle, 0); // 着色器纹理单元0，与激活纹理对应

        // 步骤3：配置顶点/纹理坐标属性，绘制全屏矩形
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        // Stride 8 is two 4-byte floats per vertex. Because an array buffer is bound, the last
        // argument is a byte offset into it, here 0 for the positions.
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 8, 0); // 顶点：2个float/坐标
        GLES20.glEnableVertexAttribArray(mTexCoordHandle);
        // Offset 32 skips the four positions of 8 bytes each to reach the texture coordinates.
        GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 8, 32); // 纹理：2个float/坐标
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4); // 绘制4个顶点（全屏矩形）

        // 步骤4：解绑资源，清理状态（避免影响后续渲染）
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTexCoordHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0); // 解绑FBO，恢复默认显示缓冲
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);     // 解绑顶点Buffer
    }

    // 4. 尺寸变化：重建FBO和纹理
    public final void resize(int newWidth, int newHeight) {
        if (newWidth == mWidth && newHeight == mHeight) return; // 尺寸未变，无需重建
        mWidth = newWidth;
        mHeight = newHeight;

        // 删除原有FBO和纹理（避免资源泄漏）
        if (mTexture != 0) GLES20.glDeleteTextures(1, new int[]{mTexture}, 0);
        if (mFramebuffer != 0) GLES20.glDeleteFramebuffers(1, new int[]{mFramebuffer}, 0);

        // 重新创建FBO和纹理
        int[] fboTextResult = GlBufferFactory.createFramebufferTexture(newWidth, newHeight);
        mFramebuffer = fboTextResult[0];
        mTexture = fboTextResult[1];
    }

    // 5. 释放资源
    public final void release() {
        // Each id is set to zero after deletion, so a second release deletes nothing. The cached
        // attribute and uniform locations are left as they were.
        if (mProgram != 0) { GLES20.glDeleteProgram(mProgram); mProgram = 0; }
        if (mVertexBuffer != 0) { GLES20.glDeleteBuffers(1, new int[]{mVertexBuffer}, 0); mVertexBuffer = 0; }
        if (mTexture != 0) { GLES20.glDeleteTextures(1, new int[]{mTexture}, 0); mTexture = 0; }
        if (mFramebuffer != 0) { GLES20.glDeleteFramebuffers(1, new int[]{mFramebuffer}, 0); mFramebuffer = 0; }
    }
}
