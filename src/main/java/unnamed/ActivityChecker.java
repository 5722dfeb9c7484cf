package unnamed;

/** The page's host must be attached before the page goes on (IntegrityGuard's check). */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    public static void check(Object host) {
        IntegrityGuard.verify(host);
    }
}
