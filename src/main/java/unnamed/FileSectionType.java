/*
 * Maps the numeric section codes 0 to 4 to the section kinds of a binary file layout.
 */
package unnamed;

public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    private final long mValue;

    FileSectionType(long value) {
        this.mValue = value;
    }

    /**
     * Scans every constant in order, so an unknown code such as 5 goes through all five and then
     * throws IllegalArgumentException.
     */
    public static FileSectionType fromValue(long value) {
        for (FileSectionType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unsupported FileSection Type " + value);
    }

    public long getValue() {
        return mValue;
    }
}
