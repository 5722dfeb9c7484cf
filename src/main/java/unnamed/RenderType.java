package unnamed;

/** What a render request draws. */
public enum RenderType {
    STICKER_Edit
}
