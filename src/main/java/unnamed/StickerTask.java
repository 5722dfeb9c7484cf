package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.opengl.GLES20;

/** Draws a sticker's image (request.image) over the whole frame with the given shader pair. */
public final class StickerTask extends TimedTask {
    public RenderRequest request;
    public final Transform transform = new Transform();
    public final MidStickerTask midStickerTask = new MidStickerTask();
    public TaskCallback callback;
    public final ShaderFilter shader;
    public int texture;

    public StickerTask(String vertexFilename, String fragFilename, int index) {
        super(index);
        this.shader = new ShaderFilter(vertexFilename, fragFilename);
    }

    /** The image's GL texture, uploaded on first use (on the GL thread); 0 if there is no image. */
    public int getTexture() {
        if (texture == 0 && request != null && request.image instanceof Bitmap) {
            Bitmap image = (Bitmap) request.image;
            if (image.isRecycled()) {
                return 0;
            }
            // GL's texture rows run bottom-up: upload the image flipped.
            Matrix flip = new Matrix();
            flip.preScale(1.0f, -1.0f);
            Bitmap flipped = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), flip, true);
            int id = GlBufferFactory.createTexture(flipped);
            if (flipped != image) {
                flipped.recycle();
            }
            texture = id;
        }
        return texture;
    }

    /** Draws the image into the current framebuffer (width x height). */
    public void draw(int width, int height) {
        if (!enabled) {
            return;
        }
        int id = getTexture();
        if (id == 0) {
            return;
        }
        shader.setSize(width, height);
        shader.draw(id, id, 0L);
    }

    @Override
    public void release() {
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            texture = 0;
        }
        shader.release();
    }

    /** Where the sticker sits: its bounds, matrix and scale, and whether its image is a bitmap. */
    public static final class Transform {
        public boolean isBitmap;
        public final RectF bounds = new RectF();
        public final Matrix matrix = new Matrix();
        public float scaleX = 1.0f;
        public float scaleY = 1.0f;
    }
}
