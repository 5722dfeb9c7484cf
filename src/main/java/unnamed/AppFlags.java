package unnamed;

/** One-time start-up steps already done in this process. */
public final class AppFlags {
    public static boolean basePathInitialized;
}
