package unnamed;

/** A sticker to render: its type, its image (a Bitmap) and a small thumbnail of it. */
public final class RenderRequest {
    public RenderType renderType;
    public Object image;
    public Object thumbnail;
}
