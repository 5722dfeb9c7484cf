package unnamed;

public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    private static final EnumEntryList entries = EnumEntriesHelper.enumEntries(values());

    public static EnumEntryList<ClassDiscriminatorMode> getEntries() {
        return entries;
    }
}
