package com.pribedex.photocollage.family.cropimages;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Debug;
import android.view.MotionEvent;
import android.view.View;

import unnamed.BitmapLoader;

public class CropView extends View {
    Bitmap bitmap; // image to select from and crop
    Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // whole bitmap
    Matrix imageMatrix; // transform the image
    int bitmapWidth; // native bitmap width
    public float scale = 1; // scale so the maximum image size fits the screen
    float scaledWidth; // displayed (scaled) width of the image
    int bitmapHeight; // native bitmap height
    float scaledHeight; // displayed (scaled) height of the image
    int frameMargin = 50; // frame inset
    public PointF topLeft, bottomRight; // crop frame points
    PointF origin; // special point always the upper left corner
    PointF bottomLeft, topRight; // more crop frame points
    Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // grid line painter
    Paint maskPaint; // Paint used to punch a hole in the mask
    int frameInset = 25; // crop frame starts as image frame inset
    public int sampleSize = 1; // how smaller the unscaled bitmap is from original
    int originalWidth; // view width given to the constructor
    int originalHeight; // view height given to the constructor
    boolean isAdjusting = false; // dragging a point
    PointF activeHandle; // Any of crop handles user is currently moving
    public int cropLeft = frameInset; // leftmost edge possible
    int cropRight; // rightmost edge
    public int cropTop = cropLeft; // top edge possible
    int cropBottom; // bottom edge
    int aspectMode = 0; // free crop (0) or a fixed aspect ratio
    float lastTouchX, lastTouchY; // touch point from previous touch event
    boolean isMovingFrame = false; // moving crop frame until user lifts finger
    float aspectRatio = 1.0f; // crop with aspect of 1 (square).
    PointF leftMid, topMid, rightMid, bottomMid; // midpoints of crop frame edges
    RectF topHandle, bottomHandle, leftHandle, rightHandle; // handle boundaries

    final float hitRadiusScale = 2.0f; // Factor to increase hit radius
    Paint edgePaint; // Thicker Paint for outside edges of grid
    Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Crop handle painter
    float handleRadius = 25; // radius of crop corners
    float handleHalfWidth = 15; // half the width of crop edge handles
    float handleCornerRadius = 6; // rounding radius of crop edge handles
    float handleHalfHeight = 10; // half the height of crop edge handles
    int decodedHeight = 0; // height reported by the decoder
    float minCropSize = 70; // smallest allowable crop region

    /**
     * Builds the crop view around either the given bitmap or one decoded from imagePath. Handle
     * sizes, margins and the minimum crop size all scale with the smaller of width and height. The
     * crop points and handle rectangles are only created when a bitmap ends up present.
     */
    public CropView(Context context, String imagePath, int width, int height,
                    Bitmap bitmap) {
        super(context);
        handlePaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(3);
        gridPaint.setColor(Color.WHITE);
        edgePaint = new Paint(gridPaint);
        edgePaint.setStrokeWidth(4);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Make frame margins relative to view size
        int minDim = Math.min(height, width);
        // A 1080-wide portrait view gives 1080 / 15 = 72. An odd result such as 71 (from 1065) is
        // dropped to 70, so frameInset, cropLeft and cropTop are an exact half of the margin.
        frameMargin = (int) ((float) minDim / (float) 15);
        if (frameMargin % 2 == 1) frameMargin--;
        frameInset = frameMargin / 2;
        cropLeft = frameMargin / 2;
        cropTop = frameMargin / 2;
        handleRadius = frameMargin / 2;
        // The smallest crop side is a sixth of the short view side, for example 1080 / 6 = 180
        // pixels.
        minCropSize = (float) minDim / 6;
        handleHalfHeight = (float) minDim / 40; // for edge midpoints
        handleHalfWidth = (float) minDim / 30; // for edge midpoints
        handleCornerRadius = (float) minDim / 50; // for edge midpoints
        originalWidth = width;
        originalHeight = height;
        // Decode the image from its path when no bitmap is given
        if (bitmap == null) {
            // One-element arrays act as out parameters for the loader's sample size and decoded
            // height.
            int[] heightOut = new int[1];
            int[] sampleOut = new int[1];
            // Memory still free for the app
            double bytesAvailable = ((ActivityManager) context.getSystemService(
                    Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 -
                    Debug.getNativeHeapAllocatedSize();
            // Compute desired square resolution of image, not precise since it
            // doesn't account for decode overhead
            int longestSide = (int) (Math.sqrt(bytesAvailable / 80));
            this.bitmap = BitmapLoader.loadScaledBitmap(imagePath, longestSide, sampleOut, heightOut);
            // Records how much the decoder shrank the image, so crop coordinates can be mapped
            // back to the original.
            sampleSize = sampleOut[0];
            decodedHeight = heightOut[0];
        } else { // bitmap passed in
            this.bitmap = bitmap;
            // A bitmap passed in is used at full size, so no sampling factor applies.
            sampleSize = 1;
        }
        // Vertical space is reserved above and below the image from dimension resources. The top
        // allowance is 1.2 times its resource value.
        float imageTopY = 1.2f * context.getResources().
                getDimension(2131165345);
        float imageMaxBottom = context.getResources().
                getDimension(2131165618);
        // Set up the crop points once a bitmap is present
        if (this.bitmap != null) {
            bitmapWidth = this.bitmap.getWidth();
            bitmapHeight = this.bitmap.getHeight();
            // Fit the bitmap into the view, leaving room for the margins
            scale = Math.min((float) ((float) width - frameMargin)
                    / (float) bitmapWidth, (float) ((float) height -
                    frameMargin - imageTopY - imageMaxBottom) / bitmapHeight);
            imageMatrix = new Matrix();
            imageMatrix.postScale(scale, scale);
            // The image is scaled first and then shifted by the inset, so the inset is not scaled
            // with it.
            imageMatrix.postTranslate(frameInset, frameInset);
            scaledWidth = Math.round(bitmapWidth * scale);
            scaledHeight = Math.round(bitmapHeight * scale);
            // The crop frame starts covering the whole displayed image, with corners at the inset
            // and the scaled size added.
            origin = new PointF(cropLeft, cropTop);
            topLeft = new PointF(cropLeft, cropTop);
            bottomLeft = new PointF(cropLeft, cropTop + scaledHeight);
            topRight = new PointF(cropLeft + scaledWidth, cropTop);
            bottomRight = new PointF(cropLeft + scaledWidth, cropTop + scaledHeight);
            cropRight = (int) (cropLeft + scaledWidth);
            cropBottom = (int) (cropLeft + scaledHeight);
            leftMid = new PointF(cropLeft, cropTop + scaledHeight / 2);
            rightMid = new PointF(cropRight, cropTop + scaledHeight / 2);
            topMid = new PointF(cropLeft + scaledWidth / 2, cropTop);
            bottomMid = new PointF(cropLeft + scaledWidth / 2, cropBottom);
            topHandle = new RectF(topMid.x - handleHalfWidth, topMid.y
                    - handleHalfHeight, topMid.x + handleHalfWidth, topMid.y +
                    handleHalfHeight);
            bottomHandle = new RectF(bottomMid.x - handleHalfWidth,
                    bottomMid.y - handleHalfHeight, bottomMid.x +
                    handleHalfWidth, bottomMid.y + handleHalfHeight);
            // Side handles swap the half width and half height, so they stand upright while the
            // top and bottom handles lie flat.
            leftHandle = new RectF(leftMid.x - handleHalfHeight,
                    leftMid.y - handleHalfWidth, leftMid.x +
                    handleHalfHeight, leftMid.y + handleHalfWidth);
            rightHandle = new RectF(rightMid.x - handleHalfHeight,
                    rightMid.y - handleHalfWidth, rightMid.x +
                    handleHalfHeight, rightMid.y + handleHalfWidth);
        }
    }

    // Resize the display to be resolution-independent in both dimensions by
    // multiplying the bitmap dimensions by the minimum of the scaling factors
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size always comes from the scaled bitmap plus the margin, whatever the
        // parent's measure specs allow.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int displayWidth = Math.round(bitmapWidth * scale) + frameMargin;
        int displayHeight = Math.round(bitmapHeight * scale) + frameMargin;
        setMeasuredDimension(displayWidth, displayHeight);
    }

    /**
     *
     * Description -    Draws the CropView's full image and painting crop
     *                  controls over it such as corner handles and grid lines
     *
     * @param canvas    Object for drawing
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Draw the bitmap, then darken the image area outside the crop frame
        if (bitmap != null && !bitmap.isRecycled())
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        if (topLeft == null) return;
        // The darkening and the hole are drawn into a separate layer clipped to the image area.
        // This lets DST_OUT clear only the dark overlay and not the bitmap drawn beneath it.
        final int saveId = canvas.saveLayer(cropLeft, cropTop, cropRight, cropBottom, null,
                Canvas.ALL_SAVE_FLAG);
        // Darken the whole area in the frame except for a hole limited
        // by the frame
        canvas.drawColor(0x95000000);
        // The mask paint erases the overlay inside the crop frame, leaving the chosen region
        // undimmed.
        canvas.drawRect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y, maskPaint);
        canvas.restoreToCount(saveId);
        // Grid lines
        float x = topLeft.x;
        float y = topLeft.y;
        // The frame is split into thirds in each direction. Four steps draw the two borders (i = 0
        // and i = 3) with the thicker paint and the two inner lines with the thinner one.
        float dx = (topRight.x - topLeft.x) / 3;
        float dy = (bottomLeft.y - topLeft.y) / 3;
        // Inner grid lines
        for (int i = 0; i < 4; i++) {
            if (i != 0 && i != 3) {
                canvas.drawLine(x, topLeft.y, x, bottomLeft.y, gridPaint);
                canvas.drawLine(topLeft.x, y, topRight.x, y, gridPaint);
            } else { // Border of the crop region
                canvas.drawLine(x, topLeft.y, x, bottomLeft.y, edgePaint);
                canvas.drawLine(topLeft.x, y, topRight.x, y, edgePaint);
            }
            x += dx;
            y += dy;
        }
        canvas.drawCircle(topLeft.x, topLeft.y, handleRadius, handlePaint);
        canvas.drawCircle(bottomLeft.x, bottomLeft.y, handleRadius, handlePaint);
        canvas.drawCircle(topRight.x, topRight.y, handleRadius, handlePaint);
        canvas.drawCircle(bottomRight.x, bottomRight.y, handleRadius, handlePaint);
        // Edge handles are drawn only in free mode, matching the touch code, which only hit-tests
        // them there.
        if (aspectMode == 0) {
            canvas.drawRoundRect(leftHandle, handleCornerRadius, handleCornerRadius, handlePaint);
            canvas.drawRoundRect(topHandle, handleCornerRadius, handleCornerRadius, handlePaint);
            canvas.drawRoundRect(rightHandle, handleCornerRadius, handleCornerRadius, handlePaint);
            canvas.drawRoundRect(bottomHandle, handleCornerRadius, handleCornerRadius, handlePaint);
        }
    }

    /**
     *
     * Description -    Adjusts the crop frame by dragging a corner or edge
     *                  handle or moving the whole frame, keeping the
     *                  aspect ratio of the current aspect mode
     *
     * @param event     Touch event
     * @return          Always true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dragging a handle resizes the frame, dragging inside it moves it
        if (topLeft == null) return true;
        float touchX = event.getX(), touchY = event.getY();
        // Cleared on every event and set again only when a handle drag is processed.
        isAdjusting = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // begin moving or scaling
                // Pick the corner handle within the hit radius of the touch
                activeHandle = ((touchX - topLeft.x) * (touchX - topLeft.x) +
                        (touchY - topLeft.y) * (touchY - topLeft.y) <
                        handleRadius * handleRadius * hitRadiusScale) ?
                        topLeft : ((touchX - bottomLeft.x) * (touchX - bottomLeft.x) +
                        (touchY - bottomLeft.y) * (touchY - bottomLeft.y) <
                        handleRadius * handleRadius * hitRadiusScale) ?
                        bottomLeft : ((touchX - topRight.x) * (touchX - topRight.x) +
                        (touchY - topRight.y) * (touchY - topRight.y) <
                        handleRadius * handleRadius * hitRadiusScale) ?
                        topRight : ((touchX - bottomRight.x) * (touchX - bottomRight.x) +
                        (touchY - bottomRight.y) * (touchY - bottomRight.y) <
                        handleRadius * handleRadius * hitRadiusScale) ?
                        bottomRight : null;
                // Edge midpoints are tried only after every corner missed, so a corner always
                // takes priority over an edge.
                if (activeHandle == null) {
                    if (aspectMode == 0) { // edge handles only in free mode
                        activeHandle = ((touchX - leftMid.x) * (touchX - leftMid.x) +
                                (touchY - leftMid.y) * (touchY - leftMid.y) <
                                handleRadius * handleRadius * hitRadiusScale) ?
                                leftMid : ((touchX - topMid.x) * (touchX - topMid.x) +
                                (touchY - topMid.y) * (touchY - topMid.y) <
                                handleRadius * handleRadius * hitRadiusScale) ?
                                topMid : ((touchX - rightMid.x) * (touchX - rightMid.x) +
                                (touchY - rightMid.y) * (touchY - rightMid.y) <
                                handleRadius * handleRadius * hitRadiusScale) ?
                                rightMid : ((touchX - bottomMid.x) * (touchX - bottomMid.x) +
                                (touchY - bottomMid.y) * (touchY - bottomMid.y) <
                                handleRadius * handleRadius * hitRadiusScale) ?
                                bottomMid : null;
                    }
                    // With no handle hit, the touch starts a frame move only if it lies strictly
                    // inside the frame. A touch on the border or outside leaves isMovingFrame
                    // false.
                    if (activeHandle == null) {
                        // When dragging inside crop frame and not touching a
                        // handle, the user is moving that frame.
                        isMovingFrame = (touchX > topLeft.x && touchX < bottomRight.x &&
                                touchY > topLeft.y && touchY < bottomRight.y);
                        // The start point is stored so each move applies only the delta since the
                        // previous event.
                        lastTouchX = touchX;
                        lastTouchY = touchY;
                    }
                }
                break;
            case MotionEvent.ACTION_UP: // stop moving the frame
                // Releasing a handle ends without relayout. Without a handle, the event falls
                // through into the move branch. There no corner matches a null handle, so only
                // layoutHandles runs.
                if (activeHandle != null) {
                    isMovingFrame = false;
                    break;
                }
                isMovingFrame = false;
                // falls through and lays out the handles again
            case MotionEvent.ACTION_MOVE: {
                if (activeHandle == null && isMovingFrame) {
                    // Dragging anywhere moves the whole frame in any aspect ratio.
                    // But since the frame has sticky walls it stays at the edges
                    float dx = touchX - lastTouchX, dy = touchY - lastTouchY;
                    // Each delta is trimmed so the frame stops flush against the image bounds
                    // instead of the move being rejected. This keeps the frame's size unchanged.
                    if (topLeft.x + dx < cropLeft) dx = cropLeft - topLeft.x;
                    if (topLeft.y + dy < cropLeft) dy = cropLeft - topLeft.y;
                    if (bottomRight.x + dx > cropRight) dx = cropRight - bottomRight.x;
                    if (bottomRight.y + dy > cropBottom) dy = cropBottom -
                            bottomRight.y;
                    // All four corners shift by the same delta, so the frame keeps its width and
                    // height while moving.
                    topLeft.x += dx;
                    topLeft.y += dy;
                    bottomLeft.x += dx;
                    bottomLeft.y += dy;
                    topRight.x += dx;
                    topRight.y += dy;
                    bottomRight.x += dx;
                    bottomRight.y += dy;
                    layoutHandles();
                    lastTouchX = touchX;
                    lastTouchY = touchY;
                    break;
                }
                isAdjusting = true; // dragging a handle
                PointF active = activeHandle;
                // The touch point is clamped to the image bounds before it is applied, so no
                // corner can leave the image.
                if (touchX < cropLeft) touchX = cropLeft;
                if (touchX > cropRight) touchX = cropRight;
                if (touchY < cropLeft) touchY = cropLeft;
                if (touchY > cropBottom) touchY = cropBottom;
                // In free mode, edge handles move only perpendicular
                // to edge. They also move the corner handles.
                if (active == leftMid) {
                    active = topLeft;
                    touchY = topLeft.y;
                } else if (active == topMid) {
                    active = topLeft;
                    touchX = topLeft.x;
                } else if (active == rightMid) {
                    active = bottomRight;
                    touchY = bottomRight.y;
                } else if (active == bottomMid) {
                    active = bottomRight;
                    touchX = bottomRight.x;
                }
                if (active == topLeft) {
                    if (aspectMode != 0) {
                        // Keep the aspect, clamp touchY to sticky wall of cropTop
                        touchY = topLeft.y + (touchX - topLeft.x) / aspectRatio;
                        if (touchY < cropLeft) {
                            touchY = cropTop;
                            // When the derived edge would pass the top wall, the edge sticks to
                            // the wall. The horizontal position is recomputed so the frame keeps
                            // its ratio against the opposite side.
                            touchX = topRight.x -
                                    (bottomLeft.y - cropTop) * aspectRatio;
                        }
                    }
                    // New position can't crowd other points
                    if (touchX <= topRight.x - minCropSize && touchY <=
                            bottomLeft.y - minCropSize) {
                        // Chained assignments move the shared edges of neighbouring corners and
                        // midpoints together, keeping the frame rectangular.
                        leftMid.x = bottomLeft.x = topLeft.x = touchX;
                        topMid.y = topRight.y = topLeft.y = touchY;
                    } else break;
                } else if (active == bottomLeft) {
                    if (aspectMode != 0) {
                        // Keep the aspect, clamp touchY to sticky wall of cropBottom
                        touchY = bottomLeft.y + (bottomLeft.x - touchX) / aspectRatio;
                        if (touchY > cropBottom) {
                            touchY = cropBottom;
                            touchX = bottomRight.x -
                                    aspectRatio * (cropBottom - topLeft.y);
                        }
                    }
                    // New position can't crowd other points
                    if (touchX <= bottomRight.x - minCropSize &&
                            touchY >= topLeft.y + minCropSize) {
                        leftMid.x = topLeft.x = bottomLeft.x = touchX;
                        bottomMid.y = bottomRight.y = bottomLeft.y = touchY;
                    } else break;
                } else if (active == topRight) {
                    if (aspectMode != 0) {
                        // Keep the aspect, clamp touchY to sticky wall of cropTop
                        touchY = topRight.y + (topRight.x - touchX) / aspectRatio;
                        if (touchY < cropTop) {
                            touchY = cropTop;
                            touchX = topLeft.x +
                                    (bottomRight.y - cropTop) * aspectRatio;
                        }
                    }
                    // New position can't crowd other points
                    if (touchX >= topLeft.x + minCropSize && touchY <=
                            bottomRight.y - minCropSize) {
                        rightMid.x = bottomRight.x = topRight.x = touchX;
                        topMid.y = topLeft.y = topRight.y = touchY;
                    } else break;
                } else if (active == bottomRight) {
                    if (aspectMode != 0) {
                        // Keep the aspect, clamp touchY to sticky wall of cropBottom
                        touchY = bottomRight.y + (touchX - bottomRight.x) / aspectRatio;
                        if (touchY > cropBottom) {
                            touchY = cropBottom;
                            touchX = bottomLeft.x +
                                    aspectRatio * (cropBottom - topRight.y);
                        }
                    }
                    // New position shouldn't crowd other points
                    if (touchX >= bottomLeft.x + minCropSize && touchY >=
                            topRight.y + minCropSize) {
                        rightMid.x = topRight.x = bottomRight.x = touchX;
                        bottomMid.y = bottomLeft.y = bottomRight.y = touchY;
                    } else break;
                }
                // Midpoints and handle rectangles are recomputed from the corners after every
                // accepted handle drag.
                layoutHandles();
                break;
            }
            default:
                break;
        }
        postInvalidate();
        return true;
    }

    // Align midpoints and the sides of rectangles with the corner points
    private void layoutHandles() {
        // Midpoints are derived only from the corners, so the corners must be updated before this
        // runs.
        rightMid.x = topRight.x;
        leftMid.x = topLeft.x;
        topMid.y = topLeft.y;
        bottomMid.y = bottomLeft.y;
        // Midpoints sit halfway along each side. For a frame from 100 to 500 the midpoint is at
        // 300.
        leftMid.y = rightMid.y = topLeft.y + (bottomLeft.y - topLeft.y) / 2;
        topMid.x = bottomMid.x = topLeft.x + (topRight.x - topLeft.x) / 2;
        topHandle.set(topMid.x - handleHalfWidth, topMid.y -
                handleHalfHeight, topMid.x + handleHalfWidth, topMid.y +
                handleHalfHeight);
        bottomHandle.set(bottomMid.x - handleHalfWidth, bottomMid.y -
                handleHalfHeight, bottomMid.x + handleHalfWidth, bottomMid.y
                + handleHalfHeight);
        leftHandle.set(leftMid.x - handleHalfHeight, leftMid.y -
                handleHalfWidth, leftMid.x + handleHalfHeight, leftMid.y +
                handleHalfWidth);
        rightHandle.set(rightMid.x - handleHalfHeight, rightMid.y -
                handleHalfWidth, rightMid.x + handleHalfHeight, rightMid.y +
                handleHalfWidth);
    }

    /**
     *
     * Description -    Sets the aspect mode, picks its aspect ratio and
     *                  centers the largest crop frame of that ratio in
     *                  the image
     *
     * @param mode      The aspect mode, 0 for free crop
     */
    public void setMode(int mode) {
        // A mode outside 0 to 10 is ignored, but the ratio and frame are still recomputed for the
        // current mode.
        if (mode >= 0 && mode < 11)
            aspectMode = mode;
        if (aspectMode == 0)
            aspectRatio = 1.0f;
        if (aspectMode == 1)
            aspectRatio = 1.0f; // 1:1
        else if (aspectMode == 2)
            aspectRatio = 2.0f / 1.0f; // 2:1
        else if (aspectMode == 3)
            aspectRatio = 1.0f / 2.0f; // 1:2
        else if (aspectMode == 4)
            aspectRatio = 3.0f / 2.0f; // 3:2
        else if (aspectMode == 5)
            aspectRatio = 2.0f / 3.0f; // 2:3
        else if (aspectMode == 6)
            aspectRatio = 4.0f / 3.0f; // 4:3
        else if (aspectMode == 7)
            aspectRatio = 3.0f / 4.0f; // 3:4
        else if (aspectMode == 8)
            aspectRatio = 4.0f / 5.0f; // 4:5
        else if (aspectMode == 9)
            aspectRatio = 5.0f / 7.0f; // 5:7
        else if (aspectMode == 10)
            aspectRatio = 16.0f / 9.0f; // 16:9
        if (aspectMode != 0 && topLeft != null) {
            // Fit the largest frame of the chosen aspect into the image
            topLeft.x = frameInset;
            topLeft.y = frameInset;
            bottomLeft.x = frameInset;
            topRight.y = frameInset;
            // An image wider than the target ratio uses its full height and centers the frame
            // horizontally. An 800 x 400 image at ratio 1 gets a 400-wide frame starting 200
            // pixels in from cropLeft.
            if ((scaledWidth / scaledHeight) > aspectRatio) {
                topLeft.x = bottomLeft.x = cropLeft + (scaledWidth -
                        Math.round(scaledHeight * aspectRatio)) / 2;
                bottomLeft.y = bottomRight.y = cropBottom;
                topRight.x = bottomRight.x = topLeft.x + scaledHeight * aspectRatio;
            } else {
                // Otherwise the frame uses the full width and is centered vertically. The height
                // is the width divided by the ratio.
                topRight.y = topLeft.y = cropTop + (scaledHeight -
                        Math.round(scaledWidth / aspectRatio)) / 2;
                bottomLeft.y = bottomRight.y = topRight.y +
                        scaledWidth / aspectRatio;
                bottomRight.x = topRight.x = cropRight;
            }
            // After the corners are placed, the midpoints and handles are realigned so the new
            // frame draws correctly.
            layoutHandles();
        }
        postInvalidate();
    }
}
