/*
 * Tints and configures the end icon button of a Material text field. A state-dependent tint is
 * resolved against the union of the layout's and the icon's drawable states and then applied as
 * one flat colour, so the icon follows the field's current state and not only its own. One method
 * applies tint and mode whenever a drawable exists, one only refreshes a stateful tint, and a
 * third sets focus, click and accessibility flags from the listeners present.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class EndIconTintHelper {

    public static void applyIconTint(@NonNull TextInputLayout textInputLayout,
            @NonNull CheckableImageButton iconView,
            ColorStateList iconColor,
            PorterDuff.Mode mode) {
        Drawable iconDrawable = iconView.getDrawable();

        if (iconDrawable != null) {
            // mutate gives the drawable its own state, so tinting this icon does not change other
            // drawables loaded from the same resource.
            iconDrawable = iconDrawable.mutate();
            if (iconColor != null && iconColor.isStateful()) {
                // Layout states come first, then icon states: with 3 and 2 entries the combined
                // array has 5, with the icon states at indexes 3 and 4.
                int[] texInputState = textInputLayout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int i = texInputState.length;
                int[] combinedStates = Arrays.copyOf(texInputState, texInputState.length + iconState.length);
                System.arraycopy(iconState, 0, combinedStates, i, iconState.length);
                // Falls back to the list's default colour when no state set in the list matches
                // the combined states.
                int color = iconColor.getColorForState(combinedStates, iconColor.getDefaultColor());
                DrawableTints.setTintList(iconDrawable, ColorStateList.valueOf(color));
            } else {
                DrawableTints.setTintList(iconDrawable, iconColor);
            }

            if (mode != null) {
                DrawableTints.setTintMode(iconDrawable, mode);
            }
        }

        // mutate may return a new instance, and only then is it set back on the view; a null
        // drawable leaves both sides null, so nothing is set.
        if (iconView.getDrawable() != iconDrawable) {
            iconView.setImageDrawable(iconDrawable);
        }
    }

    public static void applyStatefulIconTint(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton iconView, ColorStateList iconColor) {
        Drawable iconDrawable = iconView.getDrawable();
        // Does nothing without a drawable, or with a colour list that is null or not stateful;
        // applyIconTint handles those cases.
        if (iconView.getDrawable() == null || iconColor == null || !iconColor.isStateful()) {
            return;
        }

        int[] texInputState = textInputLayout.getDrawableState();
        int[] iconState = iconView.getDrawableState();
        int i = texInputState.length;
        int[] combinedStates = Arrays.copyOf(texInputState, texInputState.length + iconState.length);
        System.arraycopy(iconState, 0, combinedStates, i, iconState.length);

        int color = iconColor.getColorForState(combinedStates, iconColor.getDefaultColor());
        iconDrawable = iconDrawable.mutate();
        DrawableTints.setTintList(iconDrawable, ColorStateList.valueOf(color));
        iconView.setImageDrawable(iconDrawable);
    }

    public static void applyIconAccessibility(@NonNull CheckableImageButton iconView,
            @Nullable View.OnLongClickListener longClickListener) {
        boolean hasClickListener;
        boolean hasLongClickListener;
        final WeakHashMap<View, ViewPropertyValue> propertyValues = ViewCompatHelper.propertyValues;
        hasClickListener = iconView.hasOnClickListeners();
        hasLongClickListener = longClickListener != null;
        // The icon takes focus if either listener exists, but is clickable and pressable only with
        // a click listener; the long-click listener is only checked for null.
        boolean focusable = hasClickListener || hasLongClickListener;

        iconView.setFocusable(focusable);
        iconView.setClickable(hasClickListener);
        iconView.setPressable(hasClickListener);
        iconView.setLongClickable(hasLongClickListener);

        iconView.setImportantForAccessibility(focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES :
                View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
