/*
 * Static int arrays of attribute resource ids. Most entries are named R.attr references, but
 * ATTRS_HEADER and ATTRS_ITEM hold literal ids in consecutive runs of 11 and 23. An entry's
 * position is its index, so reordering an array changes every index that code using it reads.
 */
package unnamed;

public final class ResourceIds {
   public static final int[] ATTRS_CHILD = new int[]{timewarpscanner.facescan.timewarp.timewarpscan.R.attr.acv_color, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.acv_borderWidth};
   public static final int[] ATTRS_FLAGS = new int[]{timewarpscanner.facescan.timewarp.timewarpscan.R.attr.gbv_cornerRadius, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.gbv_strokeWidth};
   /**
    * Literal ids don't follow changes when R is regenerated, so any change to these attributes'
    * ids must be made here by hand.
    */
   public static final int[] ATTRS_HEADER = new int[]{2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936};
   public static final int[] ATTRS_ICON = new int[]{timewarpscanner.facescan.timewarp.timewarpscan.R.attr.rcv_bottomLeftRadius, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.rcv_bottomRightRadius, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.rcv_radius, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.rcv_topLeftRadius, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.rcv_topRightRadius};
   public static final int[] ATTRS_ITEM = new int[]{2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925};
   /**
    * Six entries; msb_unusedInt at index 1 still takes a slot, so removing it would shift the four
    * indices after it.
    */
   public static final int[] ATTRS_TEXT = new int[]{timewarpscanner.facescan.timewarp.timewarpscan.R.attr.msb_bottomRatio, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.msb_unusedInt, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.msb_barSpacing, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.msb_barShape, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.msb_cornerRadius, timewarpscanner.facescan.timewarp.timewarpscan.R.attr.msb_unplayedColor};
}
