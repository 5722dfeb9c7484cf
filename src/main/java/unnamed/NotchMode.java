package unnamed;

/** How a screen lays itself out around a display cutout. */
public enum NotchMode {
    FULL_SCREEN
}
