/*
 * Wraps an ImageLayer with a set of transform matrices and combines them into one matrix, used
 * both to draw the layer and to hit-test touches. The size is read from the layer at construction
 * and is not updated afterwards. The set methods replace a part with the caller's own matrix
 * object, while the add methods concatenate into the existing part in place.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class TransformedLayer extends SizedItem implements Cloneable {

    ImageLayer layer;

    /** Матрицы преобразования */
    MatrixSet matrices;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public TransformedLayer(ImageLayer layer) {
        this.layer = layer;
        this.width = layer.getWidth();
        this.height = layer.getHeight();
        if (this.layer != null) {
            this.matrices = new MatrixSet();
        }
    }

    private TransformedLayer copy() {
        TransformedLayer cloned = null;
        try {
            cloned = (TransformedLayer) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The clone shares the same ImageLayer but starts from identity transforms; the original's
        // matrices are not copied.
        cloned.matrices = new MatrixSet();
        return cloned;
    }

    public final void setTranslation(Matrix translation) {
        this.matrices.translation = translation;
    }

    public final void addPivot(Matrix pivot) {
        this.matrices.pivot.postConcat(pivot);
    }

    public final void setPostOffset(Matrix postOffset) {
        this.matrices.postOffset = postOffset;
    }

    public final void addPostTransform(Matrix postTransform) {
        this.matrices.postTransform.postConcat(postTransform);
    }

    public final void setScale(Matrix scale) {
        this.matrices.scale = scale;
    }

    public final void addRotation(Matrix rotation) {
        this.matrices.rotation.postConcat(rotation);
    }

    /** Всегда возвращает новый экземпляр */
    public final Matrix getMatrix() {
        Matrix mx = new Matrix();
        // Scale, then rotation, translation and pivot are applied relative to the layer centre.
        // For example, a 200 by 100 layer scaled by 2 keeps (100, 50) fixed and moves corner (0,
        // 0) to (-100, -50). postTransform and postOffset are applied afterwards, in canvas space.
        mx.setTranslate(this.width / 2.0F, this.height / 2.0F);
        mx.preConcat(this.matrices.pivot);
        mx.preConcat(this.matrices.translation);
        mx.preConcat(this.matrices.rotation);
        mx.preConcat(this.matrices.scale);
        mx.preTranslate(-this.width / 2.0F, -this.height / 2.0F);
        mx.postConcat(this.matrices.postTransform);
        mx.postConcat(this.matrices.postOffset);

        return mx;
    }

    /**
     * Проверка на пересечении точки со стикером
     */
    public final boolean containsPoint(float x, float y) {

        Matrix inverse = new Matrix();

        final Matrix result = getMatrix();

        // A singular matrix, such as one with zero scale, cannot be inverted, so the point counts
        // as a miss.
        final boolean success = result.invert(inverse); // Получаем обратную матрицу

        if (!success) {
            return false;
        }

        float[] mappedPoints = new float[2];
        mappedPoints[0] = x;
        mappedPoints[1] = y;

        inverse.mapPoints(mappedPoints);

        RectF spriteRect = new RectF(0, 0, this.width, this.height);

        // RectF.contains excludes the right and bottom edges, so a point at exactly x = width is
        // outside.
        final boolean contains = spriteRect.contains(mappedPoints[0], mappedPoints[1]);
        return contains;
    }

    public final void draw(Canvas canvas) {
        if (visible) {
            // Overwrites the shared ImageLayer's matrix on each visible draw.
            this.layer.matrix = getMatrix();
            this.layer.draw(canvas);
        }
    }
}
