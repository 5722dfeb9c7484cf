/*
 * Builds and updates the layered background of a MaterialButton from the fields held here.
 * rebuildBackground stacks a surface-stroke shape under the tinted shape in a LayerDrawable,
 * insets it, and wraps it in a RippleDrawable with a shape mask. The getters reach back into that
 * structure by layer position. The update methods therefore act only after a rebuild has set
 * rippleDrawable, and before that they skip their work. Padding changes shift the view padding by
 * the inset difference, and they rebuild the background unless paddingSet is true.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class MaterialButtonHelper {
    public final MaterialButton button;

    @NonNull
    public ShapeAppearanceModel shapeAppearance;

    /**
     * Insets are passed to InsetDrawable, which takes pixels; insetTop and insetBottom also offset
     * the view padding in updatePadding.
     */
    public int insetTop;
    public int insetBottom;
    public int insetRight;
    public int insetLeft;
    public int cornerRadius;
    public int elevation;
    public int strokeWidth;

    @Nullable
    public PorterDuff.Mode backgroundTintMode;
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public ColorStateList rippleColor;
    @Nullable
    public ColorStateList strokeColor;

    public boolean checkable;

    public boolean pending = false;

    /**
     * When true, the lower shape's stroke uses the theme's colorSurface. Otherwise its stroke
     * color is 0, which is transparent.
     */
    public boolean useSurfaceColor = false;
    public boolean paddingSet = false;

    /**
     * Mask layer for the ripple, tinted -1 (opaque white) so the ripple is limited to the shape
     * outline.
     */
    @Nullable
    public DelegatingDrawable rippleMask;
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns the ripple's third layer when it has more than two and its second layer when it has
     * exactly two. It returns null when there is no ripple or it has fewer than two layers. With
     * the two-layer ripple that rebuildBackground creates (content, then mask), the second layer
     * is the mask.
     */
    @Nullable
    public final ShapeAppearanceReceiver getStrokeDrawable() {
        boolean hasLayers = this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1;
        if (hasLayers)
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (ShapeAppearanceReceiver)this.rippleDrawable.getDrawable(2) : (ShapeAppearanceReceiver)this.rippleDrawable.getDrawable(1);
        else
            return null;
    }

    /**
     * Unwraps ripple layer 0 through the InsetDrawable and LayerDrawable built in
     * rebuildBackground. Passing true picks index 0, the lower surface-stroke shape; false picks
     * index 1, the tinted shape. The casts depend on exactly that nesting.
     */
    @Nullable
    public final DelegatingDrawable getShapeDrawable(boolean surface) {
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0)
            return (DelegatingDrawable)((LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
        else
            return null;
    }

    /**
     * Stores the model for later rebuilds and pushes it into each layer that exists; before any
     * rebuild, only the field changes.
     */
    public final void updateShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (this.getShapeDrawable(false) != null)
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);

        if (this.getShapeDrawable(true) != null)
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);

        if (this.getStrokeDrawable() != null)
            this.getStrokeDrawable().setShapeAppearanceModel(shapeAppearance);
    }

    /**
     * Shifts the top and bottom padding by the change in inset. For example, with an old insetTop
     * of 4, a new top of 10 and a top padding of 20, the new top padding is 26. Start and end
     * padding are kept.
     */
    public final void updatePadding(int top, int bottom) {
        WeakHashMap<View, ViewPropertyValue> viewPropertyValues = ViewCompatHelper.viewPropertyValues;
        View button = this.button;
        int pStart = button.getPaddingStart();
        int pTop = button.getPaddingTop();
        int pEnd = button.getPaddingEnd();
        int pBottom = button.getPaddingBottom();

        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;

        this.insetBottom = bottom;
        this.insetTop = top;

        // rebuildBackground reads insetTop and insetBottom, which is why both are assigned before
        // this call.
        if (!this.paddingSet)
            this.rebuildBackground();

        button.setPaddingRelative(pStart, pTop + top - oldInsetTop, pEnd, pBottom + bottom - oldInsetBottom);
    }

    /**
     * Each call creates new drawables and installs a new ripple as the button background, so
     * layers from earlier calls are no longer reachable through rippleDrawable.
     */
    public final void rebuildBackground() {
        DelegatingDrawable shapeDrawable = new DelegatingDrawable(this.shapeAppearance);
        MaterialButton button = this.button;
        shapeDrawable.attachContext(button.getContext());
        // Background tint applies only to the upper shape. When backgroundTintMode is null, the
        // tint mode is left as the drawable sets it.
        DrawableTint.setTintList(shapeDrawable, this.backgroundTint);
        PorterDuff.Mode backgroundTintMode = this.backgroundTintMode;
        if (backgroundTintMode != null)
            DrawableTint.setTintMode(shapeDrawable, backgroundTintMode);

        // stroke width and color are written straight into the drawable state
        float width = this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        shapeDrawable.drawableState.strokeWidth = width;
        shapeDrawable.invalidateSelf();
        DelegatingDrawable.DrawableState shapeState = shapeDrawable.drawableState;
        // Stroke colors are compared by reference, and onStateChange runs only on a change so the
        // new list is resolved against the drawable's current state.
        if (shapeState.strokeColor != strokeColor) {
            shapeState.strokeColor = strokeColor;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }

        DelegatingDrawable unselectedShapeDrawable = new DelegatingDrawable(this.shapeAppearance);
        // The lower shape's fill is tinted 0 (transparent), so only its stroke can show.
        unselectedShapeDrawable.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int color = this.useSurfaceColor ? ThemeColors.getColor(R.attr.colorSurface, button) : 0;

        unselectedShapeDrawable.drawableState.strokeWidth = surfaceWidth;
        unselectedShapeDrawable.invalidateSelf();
        ColorStateList surfaceColor = ColorStateList.valueOf(color);
        DelegatingDrawable.DrawableState surfaceState = unselectedShapeDrawable.drawableState;
        if (surfaceState.strokeColor != surfaceColor) {
            surfaceState.strokeColor = surfaceColor;
            unselectedShapeDrawable.onStateChange(unselectedShapeDrawable.getState());
        }

        this.rippleMask = new DelegatingDrawable(this.shapeAppearance);
        DelegatingDrawable rippleMask = this.rippleMask;
        DrawableTint.setTint(rippleMask, -1);
        ColorStateList rippleColorStateList = RippleColorHelper.sanitizeRippleColor(this.rippleColor);
        // Layer order puts the surface shape at index 0 and the tinted shape at index 1, which are
        // the indices getShapeDrawable reads.
        Drawable[] layers = new Drawable[]{unselectedShapeDrawable, shapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        DelegatingDrawable rippleMaskRef = this.rippleMask;
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColorStateList, insetDrawable, rippleMaskRef);
        this.rippleDrawable = rippleDrawable;
        button.setInternalBackground(rippleDrawable);

        // Elevation is set only on the tinted shape, after the ripple is stored, because the
        // getter finds that shape through rippleDrawable.
        DelegatingDrawable drawable = this.getShapeDrawable(false);
        if (drawable != null) {
            drawable.setElevation(this.elevation);
        }

    }

    /**
     * Reapplies the stroke width and stroke colors to the existing layers without rebuilding. The
     * surface layer is updated only when the tinted layer is also found, and nothing happens
     * before a rebuild.
     */
    public final void updateColors() {
        int noColor = 0;
        DelegatingDrawable shapeDrawable = this.getShapeDrawable(false);
        DelegatingDrawable unselectedDrawable = this.getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            shapeDrawable.drawableState.strokeWidth = width;
            shapeDrawable.invalidateSelf();
            DelegatingDrawable.DrawableState shapeState = shapeDrawable.drawableState;
            if (shapeState.strokeColor != strokeColor) {
                shapeState.strokeColor = strokeColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }

            if (unselectedDrawable != null) {
                float surfaceWidth = this.strokeWidth;

                int color = this.useSurfaceColor ? ThemeColors.getColor(R.attr.colorSurface, this.button) : noColor;

                unselectedDrawable.drawableState.strokeWidth = surfaceWidth;
                unselectedDrawable.invalidateSelf();
                ColorStateList surfaceColor = ColorStateList.valueOf(color);
                DelegatingDrawable.DrawableState surfaceState = unselectedDrawable.drawableState;
                if (surfaceState.strokeColor != surfaceColor) {
                    surfaceState.strokeColor = surfaceColor;
                    unselectedDrawable.onStateChange(unselectedDrawable.getState());
                }
            }
        }
    }
}
