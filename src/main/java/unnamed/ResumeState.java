package unnamed;

/** Set while a resume of the app is still to be handled after a stay in the background. */
public final class ResumeState {
    public static boolean resumePending;

    private ResumeState() {
    }
}
