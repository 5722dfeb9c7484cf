/*
 * Contract that maps a non-null rectangle to a single float.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface RectScorer {
  float measure(@NonNull RectF bounds);
}
