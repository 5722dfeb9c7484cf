package unnamed;

/** String joins that R8 merged into this class (InvalidPlacementException's message). */
public final class SongListenerRegistry {
    private SongListenerRegistry() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
