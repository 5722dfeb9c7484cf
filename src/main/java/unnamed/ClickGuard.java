package unnamed;

/** The last tapped view and time, for ignoring repeated taps within a second. */
public final class ClickGuard {
    public static long lastViewHash;
    public static long lastClickTime;
}
