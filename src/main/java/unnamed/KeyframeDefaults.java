/*
 * Shared constants: boxed floats, an empty Integer array, PointF scratch objects, a ColorFilter
 * and a default KeyframeValue. As interface fields they are static and final, so each is one
 * instance seen by every user.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface KeyframeDefaults {
    public static final Float FLOAT_EIGHT = 8.0f;
    public static final Float FLOAT_ELEVEN = 11.0f;
    public static final Float FLOAT_FIVE = 5.0f;
    public static final Float FLOAT_FOUR = 4.0f;
    public static final Float FLOAT_FOURTEEN = 14.0f;
    public static final Float FLOAT_NINE = 9.0f;
    public static final Float FLOAT_ONE = 1.0f;
    public static final Float FLOAT_SEVEN = 7.0f;
    public static final Float FLOAT_SIX = 6.0f;
    public static final Float FLOAT_TEN = 10.0f;
    public static final Float FLOAT_THIRTEEN = 13.0f;
    public static final Float FLOAT_THREE = 3.0f;
    public static final Float FLOAT_TWELVE = 12.0f;
    public static final Float FLOAT_TWELVE_POINT_ONE = 12.1f;
    public static final Float FLOAT_TWO = 2.0f;
    public static final Float FLOAT_ZERO = 0.0f;
    // Both aliases share the FLOAT_ZERO instance
    public static final Float FLOAT_ZERO_ALIAS = FLOAT_ZERO;
    public static final Float FLOAT_ZERO_SECOND_ALIAS = FLOAT_ZERO_ALIAS;
    /**
     * Zero length, so it has no contents that could be changed.
     */
    public static final Integer[] EMPTY_INTEGER_ARRAY = new Integer[0];
    /**
     * final fixes only the reference for these PointFs; x and y stay mutable, so values written by
     * one caller are visible to every other user, including other threads.
     */
    public static final PointF TEMP_POINT_A = new PointF();
    public static final PointF TEMP_POINT_B = new PointF();
    public static final PointF TEMP_POINT_C = new PointF();
    public static final PointF TEMP_POINT_D = new PointF();
    public static final PointF TEMP_POINT_F = new PointF();
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    public static final KeyframeValue DEFAULT_KEYFRAME_VALUE = new KeyframeValue();
}
