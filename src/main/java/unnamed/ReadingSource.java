package unnamed;

/** Stand-in for Firebase Performance's reference timer of a CPU reading (the SDK is not served). */
public final class ReadingSource {
}
