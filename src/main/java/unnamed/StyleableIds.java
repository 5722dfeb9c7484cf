/*
 * Holds two fixed arrays of attribute resource IDs, with two and seven entries.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] shortAttrIds = {2130969191, 2130969607};
    public static final int[] styleAttrIds = {16842931, 2130969202, 2130969203, 2130969204, 2130969253, 2130969263, 2130969264};
}
