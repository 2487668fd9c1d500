/*
 * Draws a square composite of a backdrop, a photo with an overlay image on top of it, and a frame,
 * scaled so the frame spans the view's side. setMatrixes must run after the bitmaps, size,
 * cropPoints, selectedIndex and the bounds rectangle are assigned. It builds every matrix that
 * onDraw uses and records the photo's on-screen rectangle in bounds. onTouchEvent lets a drag move
 * the overlay, clamped so it keeps covering that rectangle, and a later tap in the right or bottom
 * half opens url in a viewing activity once.
 */
package com.pribedex.photocollage.family.promodialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CropPoint;

public class PromoPipCamera extends View
{
    private static int x = 0;

    Bitmap photo;
    Bitmap frame;
    Bitmap overlay;
    Bitmap backdrop;
    /**
     * Side length in pixels that the composite is scaled to; the frame and the backdrop are both
     * scaled so their width equals it.
     */
    float size;
    CropPoint[] cropPoints;

    Paint bitmapPaint;
    Paint overlayPaint;

    Matrix photoMatrix;
    Matrix frameMatrix;
    Matrix backdropMatrix;
    Matrix overlayMatrix;
    RectF bounds;
    RectF overlayBounds;
    /**
     * The overlay's total on-screen scale: the cover ratio from setMatrixes multiplied by the
     * frame scale ratio.
     */
    float scale;

    /**
     * Index into cropPoints that picks where the photo's top-left corner is placed, in frame pixel
     * coordinates.
     */
    int selectedIndex;
    private int activePointerId;

    float lastX;
    float lastY;

    RectF clipRect;

    /**
     * Counts every ACTION_DOWN; the promo link opens only once this exceeds 1, so the first touch
     * never opens it.
     */
    int tapCount;
    /**
     * Set on touch-down when the touch is outside bounds or opened the promo; while it is set,
     * ACTION_MOVE returns false and the overlay stays put.
     */
    boolean touchOutside;

    /**
     * Latches after the promo intent is started, so later taps never open it again.
     */
    boolean promoOpened;
    String url;

    public PromoPipCamera(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setMatrixes()
    {
        final float photoWidth = photo.getWidth();
        final float photoHeight = photo.getHeight();
        final float overlayWidth = overlay.getWidth();
        final float overlayHeight = overlay.getHeight();
        // The larger ratio makes the scaled overlay cover the photo on both axes; for example, a
        // 400x300 photo and a 200x200 overlay give max(2, 1.5) = 2.
        scale = Math.max(photoWidth / overlayWidth, photoHeight / overlayHeight);

        overlayMatrix = new Matrix();
        overlayMatrix.reset();
        overlayMatrix.postScale(scale, scale);

        // Offsets that center the scaled overlay on the photo; with the numbers above the overlay
        // becomes 400x400, so DX = 0 and DY = -(400 - 300) / 2 = -50.
        float overlayDX = -((overlayWidth * scale) - photoWidth) / 2.0f;
        float overlayDY = -((overlayHeight * scale) - photoHeight) / 2.0f;

        // Maps frame pixels to view pixels; for example, size 600 and frame width 1200 give 0.5,
        // and the photo, the overlay and the crop-point offsets are all multiplied by it.
        final float scaleRatio = size / frame.getWidth();
        frameMatrix = new Matrix();
        frameMatrix.reset();
        frameMatrix.postScale(scaleRatio, scaleRatio);

        final float backdropScaleRatio = size / backdrop.getWidth();
        backdropMatrix = new Matrix();
        backdropMatrix.reset();
        backdropMatrix.postScale(backdropScaleRatio, backdropScaleRatio);

        photoMatrix = new Matrix();
        photoMatrix.reset();

        // Keeps scale equal to the overlay's combined scale after both post-scales.
        scale *= scaleRatio;
        photoMatrix.postScale(scaleRatio, scaleRatio);
        overlayMatrix.postScale(scaleRatio, scaleRatio);
        final float dx = cropPoints[selectedIndex].x * scaleRatio;
        final float dy = cropPoints[selectedIndex].y * scaleRatio;
        photoMatrix.postTranslate(dx, dy);
        // The overlay gets the photo's crop-point translation plus its centering offset. That
        // offset is multiplied by the ratio because it was computed in photo pixels.
        overlayMatrix.postTranslate(dx + overlayDX * scaleRatio, dy + overlayDY * scaleRatio);

        // bounds ends up as the photo's rectangle in view coordinates; onTouchEvent uses it for
        // hit testing and for clamping the overlay.
        bounds.set(0, 0, photo.getWidth(), photo.getHeight());
        photoMatrix.mapRect(bounds);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        canvas.drawColor(Color.GREEN);

        if (!backdrop.isRecycled())
        {
            canvas.drawBitmap(backdrop, backdropMatrix, bitmapPaint);
        }

        // The layer covers the full square, so any part of the photo or overlay outside it is cut
        // off at the view edge.
        clipRect.set(0, 0, size + 0, size + 0);

        if (!photo.isRecycled())
        {
            // Photo and overlay share one offscreen layer, so whatever blending overlayPaint
            // applies combines only with the photo; restoreToCount composites the layer back.
            int saveCount = canvas.saveLayer(clipRect, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(photo, photoMatrix, bitmapPaint);
            if (!overlay.isRecycled())
            {
                canvas.drawBitmap(overlay, overlayMatrix, overlayPaint);
            }

            canvas.restoreToCount(saveCount);
        }

        if (!frame.isRecycled())
        {
            // Drawn last so the frame sits above the clipped photo and overlay.
            canvas.drawBitmap(frame, frameMatrix, bitmapPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Takes the smaller offered size so the view stays square; for example, 1080 by 1920
        // measures as 1080 by 1080.
        if (width > height)
        {
            width = height;
        }

        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_POINTER_UP:
            {
                // When the tracked finger lifts, tracking moves to the other pointer (index 1 if
                // the lifted one was 0, otherwise 0). lastX and lastY are reset so the next move
                // does not jump.
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId)
                {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                    activePointerId = ev.getPointerId(newPointerIndex);
                }

                break;
            }
            case MotionEvent.ACTION_DOWN:
            {
                // Remember where we started
                final float x = ev.getX();
                final float y = ev.getY();

                activePointerId = ev.getPointerId(0);

                ++tapCount;

                // Opens the promo only on a second or later touch that lands in the right half or
                // the bottom half of the view, and only if it has not been opened already.
                if ((y > this.getHeight() / 2 || x > this.getWidth() / 2) && !promoOpened && tapCount > 1)
                {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    getContext().startActivity(intent);

                    promoOpened = true;
                    touchOutside = true;
                }
                else
                {
                    lastX = x;
                    lastY = y;

                    // A touch outside the photo's on-screen rectangle disables dragging until the
                    // next touch-down.
                    if (x < bounds.left || x > bounds.right || y < bounds.top || y > bounds.bottom)
                    {
                        touchOutside = true;
                    }
                    else
                    {
                        touchOutside = false;
                        break;
                    }
                }

                break;
            }
            case MotionEvent.ACTION_UP:
            {
                activePointerId = 1;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            {
                activePointerId = 1;
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                if (touchOutside)
                {
                    return false;
                }

                // Moves the overlay by the finger's delta since the last event, then measures
                // where its edges landed.
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                final float x = ev.getX(pointerIndex);
                final float y = ev.getY(pointerIndex);

                final float dx = x - lastX;
                final float dy = y - lastY;

                overlayMatrix.postTranslate(dx, dy);

                overlayBounds.set(0, 0, overlay.getWidth(), overlay.getHeight());
                overlayMatrix.mapRect(overlayBounds);

                float returnX = 0.f;
                float returnY = 0.f;

                // Pulls the overlay back if dragging exposed part of the photo; for example,
                // bounds.left 10 and an overlay left of 15 give returnX = -5. The right and bottom
                // checks run after the left and top ones, so they win when both sides fail on one
                // axis.
                if (overlayBounds.left > bounds.left)
                {
                    returnX = bounds.left - overlayBounds.left;
                }

                if (overlayBounds.top > bounds.top)
                {
                    returnY = bounds.top - overlayBounds.top;
                }

                if (overlayBounds.right < bounds.right)
                {
                    returnX = bounds.right - overlayBounds.right;
                }

                if (overlayBounds.bottom < bounds.bottom)
                {
                    returnY = bounds.bottom - overlayBounds.bottom;
                }

                overlayMatrix.postTranslate(returnX, returnY);

                lastX = x;
                lastY = y;

                // Requests a redraw so onDraw shows the moved overlay.
                invalidate();
                break;
            }
            default:
            {
                break;
            }
        }

        return true;
    }

}
