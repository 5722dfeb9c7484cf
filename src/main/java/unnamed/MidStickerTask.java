package unnamed;

/** The sticker's middle stage: the request it draws and its sticker filter. */
public final class MidStickerTask {
    public RenderRequest request;
    public final StickerFilter stickerFilter = new StickerFilter();
}
