package com.pribedex.photocollage.family.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.pribedex.photocollage.family.R;

import unnamed.EmptyClickListener;
import unnamed.RemoveStickerClickListener;
import unnamed.RotationEvent;

/**
 * A picture laid over the collage (a sticker or a text), in a layer the size of the collage view:
 * drawn through its data's matrix, moved with one finger, scaled and turned with two. The end of a
 * touch hands the data to the touch-up listener. The selected item shows its frame and a remove
 * button that asks before removing it.
 */
public abstract class DecorateView extends View {
    public interface OnDecorateViewTouchUpListener {
        void onTouchUp(BaseData data);
    }

    protected final Bitmap bitmap;
    /** The two-finger turn of the previous event of the gesture, 0 when it begins. */
    public float currentRotation;
    protected RotationEvent rotationEvent;
    OnDecorateViewTouchUpListener touchUpListener;
    final MyPaint paint = new MyPaint();
    final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float buttonRadius;
    boolean moving;
    float lastX, lastY, lastDistance;

    protected DecorateView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        buttonRadius = 12 * getResources().getDisplayMetrics().density;
        framePaint.setStrokeWidth(buttonRadius / 6);
    }

    protected abstract BaseData getData();

    public void setOnDecorateViewTouchUp(OnDecorateViewTouchUpListener listener) {
        touchUpListener = listener;
    }

    /** After removal the picture is no longer drawn: its pixels are released. */
    public void onStickerRemoved() {
        bitmap.recycle();
    }

    /** Puts the item back over its place on the collage, which is now drawn through collageToView. */
    public void setCollageMatrix(Matrix collageToView) {
        getData().setCollageMatrix(collageToView);
        invalidate();
    }

    /** A new item starts in the middle, a third of the layer wide; that is its first place on the collage. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (oldw == 0 && oldh == 0) {
            float scale = w / 3f / bitmap.getWidth();
            BaseData data = getData();
            data.matrix.setScale(scale, scale);
            data.matrix.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
            if (touchUpListener != null) {
                touchUpListener.onTouchUp(data);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Matrix matrix = getData().matrix;
        canvas.drawBitmap(bitmap, matrix, paint);
        if (isSelected()) {
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            float[] corners = {0, 0, w, 0, w, h, 0, h};
            matrix.mapPoints(corners);
            framePaint.setColor(Color.WHITE);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], framePaint);
            }
            framePaint.setColor(Color.RED);
            canvas.drawCircle(corners[0], corners[1], buttonRadius, framePaint);
            framePaint.setColor(Color.WHITE);
            float d = buttonRadius / 2;
            canvas.drawLine(corners[0] - d, corners[1] - d, corners[0] + d, corners[1] + d, framePaint);
            canvas.drawLine(corners[0] - d, corners[1] + d, corners[0] + d, corners[1] - d, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BaseData data = getData();
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moving = false;
                if (isSelected() && isOnRemoveButton(x, y)) {
                    new AlertDialog.Builder(getContext()).setMessage(R.string.decor_remove)
                            .setPositiveButton(android.R.string.ok, new RemoveStickerClickListener(this, this))
                            .setNegativeButton(android.R.string.cancel, new EmptyClickListener(this)).show();
                    return true;
                }
                if (!contains(x, y)) {
                    setSelected(false);
                    return false;
                }
                // One item is selected at a time, over every layer of the collage area.
                deselectAll((ViewGroup) getParent().getParent());
                setSelected(true);
                moving = true;
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastX = (event.getX(0) + event.getX(1)) / 2;
                lastY = (event.getY(0) + event.getY(1)) / 2;
                lastDistance = distance(event);
                currentRotation = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moving) {
                    return true;
                }
                if (event.getPointerCount() > 1) {
                    x = (event.getX(0) + event.getX(1)) / 2;
                    y = (event.getY(0) + event.getY(1)) / 2;
                    float distance = distance(event);
                    data.matrix.postTranslate(x - lastX, y - lastY);
                    if (lastDistance > 0) {
                        data.matrix.postScale(distance / lastDistance, distance / lastDistance, x, y);
                    }
                    lastDistance = distance;
                } else {
                    data.matrix.postTranslate(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(kept);
                lastY = event.getY(kept);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moving && touchUpListener != null) {
                    touchUpListener.onTouchUp(data);
                }
                moving = false;
                break;
        }
        if (moving) {
            rotationEvent.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    /** Drops the frame of every item in the layers of {@code area}. */
    public static void deselectAll(ViewGroup area) {
        for (int i = 0; i < area.getChildCount(); i++) {
            View child = area.getChildAt(i);
            if (child instanceof ViewGroup) {
                deselectAll((ViewGroup) child);
            } else if (child instanceof DecorateView) {
                child.setSelected(false);
            }
        }
    }

    private boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        getData().matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    private boolean isOnRemoveButton(float x, float y) {
        float[] corner = {0, 0};
        getData().matrix.mapPoints(corner);
        return Math.hypot(x - corner[0], y - corner[1]) <= buttonRadius;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
