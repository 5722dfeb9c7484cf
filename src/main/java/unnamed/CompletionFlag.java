package unnamed;

/** A shared flag: true while the resumed activity is a full-screen ad (ActivityLifecycleTracker). */
public final class CompletionFlag {
    public boolean value;
}
