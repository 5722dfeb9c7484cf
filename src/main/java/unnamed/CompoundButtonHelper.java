/*
 * Keeps button-tint settings for one CompoundButton and applies them to its button drawable. It
 * also reads the button drawable, tint list and tint mode from styled XML attributes.
 * loadFromAttributes pushes tint through CompoundButtonTint on the view, not into this helper's
 * fields. applyButtonTint uses only the public tint fields and their has-flags, so callers set
 * those before calling it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CompoundButtonHelper {
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTint = false;
    public boolean hasTintMode = false;
    public boolean applyPending;

    @NonNull
    public final CompoundButton view;

    public CompoundButtonHelper(@NonNull CompoundButton compoundButton) {
        this.view = compoundButton;
    }

    public final void applyButtonTint() {
        CompoundButton compoundButton = this.view;
        Drawable buttonDrawable = CompoundDrawableLoader.getButtonDrawable(compoundButton);
        // Nothing happens when the button has no drawable or when neither hasTint nor hasTintMode
        // is set, so an unset tint never clears an existing one.
        if (buttonDrawable != null && (this.hasTint || this.hasTintMode)) {
            // mutate() gives the drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            Drawable mutate = buttonDrawable.mutate();
            if (this.hasTint) {
                DrawableTint.setTintList(mutate, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableTint.setTintMode(mutate, this.tintMode);
            }
            // A stateful drawable gets the button's current states (checked, pressed and so on),
            // so the tint colour for that state shows at once instead of after the next state
            // change.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(mutate);
        }
    }

    public final void loadFromAttributes(@Nullable AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = this.view;
        Context context = compoundButton.getContext();
        int[] attrs = StyleableAttrs.COMPOUND_BUTTON;
        StyledAttributes0 styled = StyledAttributes0.obtain(context, attributeSet, attrs, i);
        TypedArray typedArray = styled.typedArray;
        // The same attribute set and typed array go to ViewCompatHelper.saveAttributes before any
        // value is read from them.
        ViewCompatHelper.saveAttributes(compoundButton, compoundButton.getContext(), attrs, attributeSet, styled.typedArray, i);
        try {
            buttonDrawable: {
                // Index 1 wins when it names a resource that loads; a zero id, or a
                // NotFoundException while loading it, falls through to index 0.
                if (typedArray.hasValue(1)) {
                    int resourceId = typedArray.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            compoundButton.setButtonDrawable(AppCompatResources0.getDrawable(compoundButton.getContext(), resourceId));
                            // Leaving the labelled block skips the index-0 lookup once index 1 has
                            // set a drawable.
                            break buttonDrawable;
                        } catch (Resources.NotFoundException ignored) {
                            // fall back to the attribute at index 0
                        }
                    }
                }
                // Index 0 is also reached when index 1 is absent; a zero id here leaves the
                // button's drawable unchanged.
                if (typedArray.hasValue(0)) {
                    int resourceId2 = typedArray.getResourceId(0, 0);
                    if (resourceId2 != 0) {
                        compoundButton.setButtonDrawable(AppCompatResources0.getDrawable(compoundButton.getContext(), resourceId2));
                    }
                }
            }
            // Tint list and tint mode are applied independently, each only when its own attribute
            // is present.
            if (typedArray.hasValue(2)) {
                CompoundButtonTint.setTintList(compoundButton, styled.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                CompoundButtonTint.setTintMode(compoundButton, TintModeParser.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even if a drawable lookup throws;
            // styled must not be used after this.
            styled.recycle();
        }
    }
}
