package unnamed;

import androidx.fragment.app.FragmentManager;

/** String outlines: fragment tags built from hidden names, and joins. */
public final class DialogFactory {
    /** The tag named by (tagName, tagKey); the manager must not be null. */
    public static String tagFor(String name, String key, FragmentManager manager, String tagName, String tagKey) {
        java.util.Objects.requireNonNull(manager, Strings.decode(name, key));
        return Strings.decode(tagName, tagKey);
    }

    public static String buildTag(String name, String key, FragmentManager manager, String tagName, String tagKey) {
        return tagFor(name, key, manager, tagName, tagKey);
    }

    public static String makeTag(String name, String key, FragmentManager manager, String tagName, String tagKey) {
        return tagFor(name, key, manager, tagName, tagKey);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinUrl(String a, String b, String c) {
        return a + b + c;
    }
}
