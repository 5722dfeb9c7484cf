/*
 * Lists three overflow policies and exposes them as a Kotlin EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    private static final EnumEntries entries;

    public static EnumEntries<BufferOverflow> getEntries() {
        return entries;
    }

    static {
        // The entries list is built once, from values(), when the class loads.
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
