package unnamed;

/** The axis along which ScrollClipFilter splits and scrolls the picture. */
public enum ScrollAxis {
    HORIZONTAL,
    VERTICAL
}
