/*
 * Rotates the text view's matrix in response to rotation events, snapping to 0, ±90 or ±180
 * degrees when within 4 degrees of one. currentRotation holds the last applied event angle, so
 * each event rotates the matrix only by its difference from the previous one.
 */
package unnamed;

import com.pribedex.photocollage.family.text.CanvasTextView;

public final class RotationSnapListener2 implements RotationEvent.RotationListener {
    final CanvasTextView textView;

    public RotationSnapListener2(CanvasTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onRotationChanged(RotationEvent e) {
        float current;
        float matrixRotation;
        float angle;
        angle = e.angle;
        current = textView.currentRotation;
        matrixRotation = textView.getMatrixRotation(textView.textData.matrix);
        // When the matrix already sits on a right angle and the event moved less than 4 degrees,
        // the rotation is held there and the matrix is left unchanged.
        if ((matrixRotation == 0.0F || matrixRotation == 90F || matrixRotation == 180F || matrixRotation == -180F || matrixRotation == -90F) && Math.abs(current - angle) < 4.0F) {
            textView.snapped = true;
            return;
        }
        // snap to the nearest right angle when within 4 degrees
        if (Math.abs(matrixRotation - current + angle) < 4.0F) {
            // The angle is replaced so that matrixRotation - current + angle hits the target
            // exactly; e.g. matrix 88, current 10, event 13 gives 91, within 4 of 90, so angle
            // becomes 10 + 90 - 88 = 12.
            angle = current - matrixRotation;
            textView.snapped = true;
        } else if (Math.abs(90F - (matrixRotation - current + angle)) < 4.0F) {
            angle = current + 90F - matrixRotation;
            textView.snapped = true;
        } else if (Math.abs(180F - (matrixRotation - current + angle)) < 4.0F) {
            angle = current + 180F - matrixRotation;
            textView.snapped = true;
        } else if (Math.abs(-180F - (matrixRotation - current + angle)) < 4.0F) {
            angle = current - 180F - matrixRotation;
            textView.snapped = true;
        } else if (Math.abs(-90F - (matrixRotation - current + angle)) < 4.0F) {
            angle = current - 90F - matrixRotation;
            textView.snapped = true;
        } else {
            // Outside every 4-degree band the event angle is used unchanged.
            textView.snapped = false;
        }
        // The pivot is the text rect's center mapped through the matrix, with tmpVec serving as
        // both input and output.
        textView.tmpVec[0] = textView.textRect.centerX();
        textView.tmpVec[1] = textView.textRect.centerY();
        textView.textData.matrix.mapPoints(textView.tmpVec, textView.tmpVec);
        textView.textData.matrix.postRotate(current - angle, textView.tmpVec[0], textView.tmpVec[1]);
        // Storing the applied angle makes the next event rotate by its difference from this one.
        textView.currentRotation = angle;
        textView.invalidate();
        return;
    }
}
