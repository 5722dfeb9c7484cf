/*
 * Groups four empty nested types, Change, Entry, Footer and Section, none with members.
 */
package unnamed;

public final class ChangeList {
    public static class Change {
    }

    public static class Entry {
    }

    public static class Footer {
    }

    public static class Section {
    }
}
