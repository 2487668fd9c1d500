package com.pribedex.photocollage.family.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import unnamed.ClearFlagRunnable;
import unnamed.RotationEvent;
import unnamed.RotationSnapListener2;

/**
 * A text over the collage, the picture the text screen made. Its two-finger turn snaps to 0, 90 and
 * 180 degrees (RotationSnapListener2), shown by guides through its middle; when the fingers lift one
 * after the other, the one left does not move it for a moment.
 */
public class CanvasTextView extends DecorateView {
    public final BaseData textData = new BaseData((byte) 0);
    public final RectF textRect;
    public final float[] tmpVec = new float[2];
    public boolean snapped;
    public boolean delayActive;
    final Paint guidePaint = new Paint();

    public CanvasTextView(Context context, Bitmap text) {
        super(context, text);
        textRect = new RectF(0, 0, text.getWidth(), text.getHeight());
        rotationEvent = new RotationEvent(new RotationSnapListener2(this));
        guidePaint.setColor(0xFF00E5FF);
    }

    @Override
    protected BaseData getData() {
        return textData;
    }

    /** The turn of the matrix in whole degrees, counter-clockwise on screen positive. */
    public float getMatrixRotation(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return Math.round(Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X])));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            delayActive = true;
            postDelayed(new ClearFlagRunnable(this), 300);
        } else if (delayActive && event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (snapped && moving) {
            canvas.drawLine(0, tmpVec[1], getWidth(), tmpVec[1], guidePaint);
            canvas.drawLine(tmpVec[0], 0, tmpVec[0], getHeight(), guidePaint);
        }
    }
}
