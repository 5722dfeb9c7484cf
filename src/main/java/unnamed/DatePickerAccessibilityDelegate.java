/*
 * Adds a hint text to the accessibility node of the view this delegate serves, choosing between
 * two picker strings by whether the calendar's k view is visible.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class DatePickerAccessibilityDelegate extends AccessibilityDelegate {

    public final com.google.android.material.datepicker.c calendar;

    public DatePickerAccessibilityDelegate(com.google.android.material.datepicker.c c) {
        super();
        this.calendar = c;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(@NonNull View view, @NonNull NodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.nodeInfo;
        // The wrapped delegate fills the node first, so the hint is added on top of its default
        // data.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        com.google.android.material.datepicker.c cVar = this.calendar;
        // 0 is View.VISIBLE. When k is visible the year-selection string is used; for INVISIBLE or
        // GONE the day-selection string is used.
        accessibilityNodeInfo.setHintText(cVar.k.getVisibility() == 0
                ? cVar.getString(R.string.mtrl_picker_toggle_to_year_selection)
                : cVar.getString(R.string.mtrl_picker_toggle_to_day_selection));
    }
}
