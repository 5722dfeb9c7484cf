/*
 * Three constant int arrays of attribute resource ids, each listed in ascending numeric order.
 */
package unnamed;

public final class StyleableAttrIds {

    public static final int[] themeAttrIds = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969192};
    public static final int[] shapeAttrIds = new int[]{2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089};
    public static final int[] stateAttrIds = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969081, 2130969090, 2130969091, 2130969092, 2130969799};

}
