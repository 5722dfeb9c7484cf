package unnamed;

/** Actions whose end hides a VisibilityListener (ActionRunnable's kind 2). */
public final class Actions {
    private Actions() {
    }

    /** Builds one such action. */
    public static final class ActionBuilder {
    }
}
