/*
 * Contract for any object that accepts a ShapeAppearanceModel to apply.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ShapeAppearanceReceiver {
    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
