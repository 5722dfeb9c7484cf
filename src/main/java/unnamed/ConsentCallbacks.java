package unnamed;

/** Told when the consent step of the splash is over (whatever its outcome). */
public final class ConsentCallbacks {
    public interface Listener {
        void onComplete();
    }

    public static boolean completed;
    public static final Listener listener = () -> {
        completed = true;
        Logger.d("ConsentManager", "consent step complete");
    };
}
