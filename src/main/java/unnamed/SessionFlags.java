package unnamed;

/** Flags kept for the running process only. */
public final class SessionFlags {
    /** Set once the user has confirmed the camera's dialog. */
    public static boolean confirmed;

    private SessionFlags() {
    }
}
