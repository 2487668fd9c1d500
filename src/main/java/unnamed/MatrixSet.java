/*
 * Holds the separate transform parts of one layer. TransformedLayer combines them in getMatrix in
 * a fixed order.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixSet implements Cloneable {
    /** Трансформация после прочих преобразований */
    public Matrix postTransform;
    /** Матрица вращения */
    public Matrix rotation;
    /** Матрица вращения относительно точки */
    public Matrix pivot;
    /** Смещение, применяемое последним */
    public Matrix postOffset;
    /** Масштабирование */
    public Matrix scale;
    /** Матрица перемещения */
    public Matrix translation;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * super.clone alone would share the six Matrix objects. Each one is replaced by a copy, so
     * later in-place postConcat calls on one set do not change the other.
     */
    private MatrixSet copy() {
        MatrixSet cloned = null;
        try {
            cloned = (MatrixSet) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        cloned.translation = new Matrix(this.translation);
        cloned.pivot = new Matrix(this.pivot);
        cloned.postOffset = new Matrix(this.postOffset);
        cloned.postTransform = new Matrix(this.postTransform);
        cloned.scale = new Matrix(this.scale);
        cloned.rotation = new Matrix(this.rotation);
        return cloned;
    }

    /**
     * All six start as identity matrices, so an untouched set maps every point to itself.
     */
    public MatrixSet() {
        this.postTransform = new Matrix();
        this.rotation = new Matrix();
        this.pivot = new Matrix();
        this.postOffset = new Matrix();
        this.scale = new Matrix();
        this.translation = new Matrix();
    }
}
