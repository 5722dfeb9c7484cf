/*
 * Static helpers that read a color state list or drawable from styled attributes by trying the
 * attribute's resource id first and otherwise reading the TypedArray, or the StyledAttributes
 * wrapper, directly; a last helper tests for a large font scale.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TypedArrayResources {
    @Nullable
    public static ColorStateList getStyledColorStateList(@NonNull Context context, @NonNull StyledAttributes styledAttributes, int attr) {
        int resourceId;
        ColorStateList colorStateList;
        TypedArray typedArray = styledAttributes.typedArray;
        // Same three-step test as the TypedArray variant, read through the wrapper's typedArray;
        // if any step fails, the wrapper's own getColorStateList is used instead.
        if (typedArray.hasValue(attr) && (resourceId = typedArray.getResourceId(attr, 0)) != 0 && (colorStateList = ContextColors.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return styledAttributes.getColorStateList(attr);
    }

    @Nullable
    public static ColorStateList getTypedColorStateList(@NonNull Context context, @NonNull TypedArray typedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        // An attribute given as an inline color literal has resource id 0, so it skips
        // ContextColors and is read directly; TypedArray.getColorStateList returns null when the
        // attribute is absent.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = ContextColors.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(index);
    }

    @Nullable
    public static Drawable getTypedDrawable(@NonNull Context context, @NonNull TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // A null drawable from ResourceLoader falls through to the TypedArray's own read
                // rather than being returned.
                Drawable drawable = ResourceLoader.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    public static boolean isLargeFont(@NonNull Context context) {
        // The threshold is inclusive: a font scale of 1.3 counts as large, and 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
