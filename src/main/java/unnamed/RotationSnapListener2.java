package unnamed;

import com.pribedex.photocollage.family.text.CanvasTextView;

public final class RotationSnapListener2 implements RotationEvent.RotationListener {
    final CanvasTextView imageEditor2;

    public RotationSnapListener2(CanvasTextView imageEditView2) {
        imageEditor2 = imageEditView2;
    }

    @Override
    public final void onRotationChanged(RotationEvent e) {
        float f;
        float f1;
        float f2;
        f2 = e.angle;
        f = imageEditor2.currentRotation;
        f1 = imageEditor2.getMatrixRotation(imageEditor2.textData.matrix);
        // When the matrix is already at a right angle and the new angle stays within 4 degrees of
        // the current one, the rotation is left unchanged and only marked snapped.
        if ((f1 == 0.0F || f1 == 90F || f1 == 180F || f1 == -180F || f1 == -90F) && Math.abs(f - f2) < 4.0F) {
            imageEditor2.snapped = true;
            return;
        }
        // snap to the nearest right angle when within 4 degrees
        if (Math.abs(f1 - f + f2) < 4.0F) {
            f2 = f - f1;
            imageEditor2.snapped = true;
        } else if (Math.abs(90F - (f1 - f + f2)) < 4.0F) {
            f2 = f + 90F - f1;
            imageEditor2.snapped = true;
        } else if (Math.abs(180F - (f1 - f + f2)) < 4.0F) {
            f2 = f + 180F - f1;
            imageEditor2.snapped = true;
        } else if (Math.abs(-180F - (f1 - f + f2)) < 4.0F) {
            f2 = f - 180F - f1;
            imageEditor2.snapped = true;
        } else if (Math.abs(-90F - (f1 - f + f2)) < 4.0F) {
            f2 = f - 90F - f1;
            imageEditor2.snapped = true;
        } else {
            imageEditor2.snapped = false;
        }
        imageEditor2.tmpVec[0] = imageEditor2.textRect.centerX();
        imageEditor2.tmpVec[1] = imageEditor2.textRect.centerY();
        imageEditor2.textData.matrix.mapPoints(imageEditor2.tmpVec, imageEditor2.tmpVec);
        // The rotation is applied about the text rectangle's centre after mapping that centre
        // through the current matrix.
        imageEditor2.textData.matrix.postRotate(f - f2, imageEditor2.tmpVec[0], imageEditor2.tmpVec[1]);
        imageEditor2.currentRotation = f2;
        imageEditor2.invalidate();
        return;
    }
}
