package unnamed;

/** String joins the compiler made. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String of(String... parts) {
        return String.join("", parts);
    }

    /** Appends text, then value, to builder and returns the whole text. */
    public static String appendAndBuild(int value, String text, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }
}
