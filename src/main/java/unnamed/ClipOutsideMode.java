package unnamed;

/** What a clip program draws outside its range: the clip texture, or nothing (transparent). */
public enum ClipOutsideMode {
    SHOW_CLIP_TEXTURE,
    TRANSPARENT
}
