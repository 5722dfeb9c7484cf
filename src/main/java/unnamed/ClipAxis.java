package unnamed;

/** The axis a clip program compares with its range: rows (HORIZONTAL) or columns (VERTICAL). */
public enum ClipAxis {
    HORIZONTAL,
    VERTICAL
}
