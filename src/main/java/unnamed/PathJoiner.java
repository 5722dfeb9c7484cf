package unnamed;

/** Joins two parts of a path or address as they are. */
public final class PathJoiner {
    private PathJoiner() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
