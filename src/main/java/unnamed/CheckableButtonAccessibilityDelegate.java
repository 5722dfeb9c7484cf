/*
 * Accessibility delegate for a CheckableImageButton that reports its checkable and checked state
 * to accessibility services. The original delegate fills the node info first, and then the
 * button's e and d fields override it. Populated events also take their checked flag from d.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableButtonAccessibilityDelegate extends AccessibilityDelegateBase {
    public final CheckableImageButton button;

    public CheckableButtonAccessibilityDelegate(CheckableImageButton button) {
        super();
        this.button = button;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View v, @NonNull NodeInfoWrapper info) {
        AccessibilityNodeInfo node = info.nodeInfo;
        // Defaults go first so the two setters below win over anything the original delegate set.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(v, node);
        CheckableImageButton button = this.button;
        node.setCheckable(button.e);
        node.setChecked(button.d);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, @NonNull AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        event.setChecked(this.button.d);
    }
}
