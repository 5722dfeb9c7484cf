package unnamed;

/** What NotchRequester found: whether the screen has a cutout at the top and its height in pixels. */
public final class NotchInfo {
    public final boolean hasNotch;
    public final int height;

    public NotchInfo(boolean hasNotch, int height) {
        this.hasNotch = hasNotch;
        this.height = height;
    }
}
