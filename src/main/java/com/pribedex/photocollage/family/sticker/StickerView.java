/*
 * Adds free rotation to DecorateView. The sticker registers itself as the listener of its
 * RotationEvent, and each rotation update turns the matrix of its own BaseData about the sticker's
 * centre as mapped onto the screen.
 */
package com.pribedex.photocollage.family.sticker;

import android.content.Context;
import android.graphics.Bitmap;

import com.pribedex.photocollage.family.text.BaseData;
import com.pribedex.photocollage.family.text.DecorateView;

import unnamed.RotationEvent;

/** A sticker over the collage: it turns freely with two fingers about its middle. */
public class StickerView extends DecorateView implements RotationEvent.RotationListener {
    public final BaseData data = new BaseData((byte) 0);

    public StickerView(Context context, Bitmap sticker) {
        super(context, sticker);
        rotationEvent = new RotationEvent(this);
    }

    @Override
    protected BaseData getData() {
        return data;
    }

    @Override
    public void onRotationChanged(RotationEvent e) {
        float[] middle = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        data.matrix.mapPoints(middle);
        // Only the change since the previous event is applied. For example, with currentRotation
        // at 10 and an angle of 25, the matrix is post-rotated by -15 degrees, and 25 is stored
        // for the next step.
        data.matrix.postRotate(currentRotation - e.angle, middle[0], middle[1]);
        currentRotation = e.angle;
    }
}
