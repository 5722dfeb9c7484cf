/*
 * Abstract base that gives subclasses a public android.graphics.Matrix field.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixHolder {
    public Matrix matrix;
}
