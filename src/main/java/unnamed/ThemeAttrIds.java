/*
 * Holds one fixed, ordered list of attribute ids for reading a group of styled attributes.
 */
package unnamed;

/**
 * Attribute ids of a styleable array.
 */
public final class ThemeAttrIds {
    /**
     * obtainStyledAttributes expects these ids in ascending order, as they are here. The
     * TypedArray it returns uses the same positions, marked in the trailing comments.
     */
    public final static int[] attrIds = new int[]{
            16843071, //0
            16843072, //1
            2130968725, //2
            2130968726, //3
            2130968727, //4
            2130968729, //5
            2130968730, //6
            2130968731, //7
            2130968873, //8
            2130968874, //9
            2130968876, //10
            2130968877, //11
            2130968879, //12
    };
}
