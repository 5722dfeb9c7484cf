package unnamed;

/** The last tapped view and time, for ignoring repeated taps within a second. */
public final class ClickGuard {
    public static long lastViewHash;
    public static long lastClickTime;

    /** False for a second tap on the same control within a second. */
    public static boolean canClick(String key) {
        long now = System.currentTimeMillis();
        long hash = key.hashCode();
        if (hash == lastViewHash && now - lastClickTime < 1000L) {
            return false;
        }
        lastViewHash = hash;
        lastClickTime = now;
        return true;
    }
}
