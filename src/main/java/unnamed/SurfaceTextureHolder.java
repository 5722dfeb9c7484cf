/*
 * Creates a GL texture, wraps it in a SurfaceTexture and a Surface that producers can draw into,
 * and signals each new frame through frameLock. The frame listener sets frameAvailable and wakes
 * every waiting thread. The flag must be cleared before the next frame arrives, because the
 * listener throws when it is still set.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureHolder {
    public static final OutputFile LOGGER = new OutputFile(StringDecoder.decode("", ""));

    public TextureDrawer textureState;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public QuadRenderer renderer; //帧绘制器
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int rotation = 0;

    //SurfaceTexture 等待数据刷新到 GPU 的标志
    public final Object frameLock = new Object();
    public boolean frameAvailable;

    public SurfaceTextureHolder() {
        GlTexture texture = new GlTexture();
        textureState = new TextureDrawer();
        textureState.texture = texture;
        renderer  = new QuadRenderer();
        // The SurfaceTexture streams into the texture id created just above, so that texture must
        // exist first.
        surfaceTexture = new SurfaceTexture(texture.textureId);
        surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                LOGGER.d(StringDecoder.decode("", ""));
                // Mark the new frame; the previous one must have been consumed by now.
                synchronized (frameLock) {
                    if (frameAvailable) {
                        throw new RuntimeException(StringDecoder.decode("", ""));
                    }
                    frameAvailable = true;
                    // This will wake up any thread waiting on frameLock.
                    frameLock.notifyAll();
                }
            }
        });
        // The Surface is built last, after the listener is registered, so no frame drawn through
        // it can arrive before the listener exists.
        surface = new Surface(surfaceTexture);
    }
}
