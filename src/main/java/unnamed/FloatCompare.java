/*
 * Abstract resolver of style values, plus a float comparison that treats differences within 1e-6
 * as equal.
 */
package unnamed;

import android.content.Context;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class FloatCompare {
	public FloatCompare() {
	}
	
	public abstract StyleValue resolve(StyleValue propElemType, StylingProperty stylingProperty, ElementResolver elementResolver, Context context);

	/**
	 * For example, compare(1.0f, 1.0000005f) returns 0 because the gap is under 1e-6.
	 */
	public static int compare(float left, float right) {
		float diff = left - right;
		if (diff > 1e-6f) {
			return 1;
		} else if (diff < -1e-6f) {
			return -1;
		} else {
			return 0;
		}
	}

	public FloatCompare(int ignored) {
	}
}
