/*
 * Animator type evaluator that blends two android.graphics.Matrix values. It reads both matrices
 * into float arrays and computes the first six entries from the start value, the end value and the
 * fraction. It copies the last three entries from the start matrix and writes the result into one
 * reused Matrix.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    /**
     * All four buffers are allocated once and reused, so every evaluate returns the same Matrix
     * instance, which the next call overwrites. Callers that keep a frame must copy it, and
     * concurrent calls would overwrite each other's values.
     */
    public float[] endValues = new float[9];
    public Matrix result = new Matrix();
    public float[] output = new float[9];
    public float[] startValues = new float[9];

    @Override
    public final Object evaluate(float fraction, Object object, Object object2) {
        Matrix matrix = (Matrix) object;
        Matrix matrix2 = (Matrix) object2;
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        this.output[0] = ArithmeticUtils.scaleAndOffset(this.endValues[0], this.startValues[0], fraction, this.startValues[0]);
        this.output[1] = ArithmeticUtils.scaleAndOffset(this.endValues[1], this.startValues[1], fraction, this.startValues[1]);
        this.output[2] = ArithmeticUtils.scaleAndOffset(this.endValues[2], this.startValues[2], fraction, this.startValues[2]);
        this.output[3] = ArithmeticUtils.scaleAndOffset(this.endValues[3], this.startValues[3], fraction, this.startValues[3]);
        this.output[4] = ArithmeticUtils.scaleAndOffset(this.endValues[4], this.startValues[4], fraction, this.startValues[4]);
        this.output[5] = ArithmeticUtils.scaleAndOffset(this.endValues[5], this.startValues[5], fraction, this.startValues[5]);
        this.output[6] = this.startValues[6];
        this.output[7] = this.startValues[7];
        this.output[8] = this.startValues[8];
        this.result.setValues(this.output);
        return this.result;
    }
}
