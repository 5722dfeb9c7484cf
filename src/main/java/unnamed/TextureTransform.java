package unnamed;

/** Texture-coordinate mapping flags for the GL drawers: CameraTextureFilter builds its flipped buffer with this. */
public final class TextureTransform {
    /** Mirrors the coordinates left to right (the buffer named flippedTextureBuffer). */
    public static final boolean flipped = true;
}
