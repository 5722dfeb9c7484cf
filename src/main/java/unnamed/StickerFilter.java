package unnamed;

/** The sticker's filter: the request it draws and its rotation stage (on or off). */
public final class StickerFilter {
    public RenderRequest request;
    public final RenderTarget rotationFilter = new RenderTarget(0);
}
