package unnamed;

import kotlin.enums.EnumEntries;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;
    
    private static final EnumEntries<Orientation> entries = EnumEntriesUtil.enumEntries(values());

    public static EnumEntries<Orientation> getEntries() {
        return entries;
    }
}
