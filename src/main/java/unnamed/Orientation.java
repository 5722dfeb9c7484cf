/*
 * Two-value orientation enum that also exposes its constants as a Kotlin EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;
    
    /**
     * Built once from values() when the class initializes and shared by every getEntries call.
     */
    private static final EnumEntries<Orientation> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Orientation> getEntries() {
        return entries;
    }
}
