/*
 * Draws a fixed vector icon, fitted and centered in a width-by-height box offset by x and y. The
 * icon is a 297-unit rounded square holding a heart-shaped subpath, followed by a smaller heart.
 * drawIcon picks a uniform scale, builds each shape in the shared path, scales it with scaleMatrix
 * and paints it, calling resetPaints between shapes. draw wraps drawIcon to stroke the same shapes
 * as an outline. The paints, path, matrix and scale are static, so every instance and every call
 * reuses and overwrites them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class HeartSquareIcon extends FrameStyle {

    /**
     * Fit factor from the latest drawIcon call of any instance, min(width, height) / 512.
     */
    private static float scale;
    private static final Matrix scaleMatrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Applied to both paints on every resetPaints call; null leaves colors unfiltered. Being
     * static, it affects all drawing by this class.
     */
    protected static ColorFilter colorFilter;

    /**
     * Sets the inherited outlineOnly flag for one drawIcon call so each shape is stroked with
     * outlineColor and outlineWidth instead of filled, then clears it; rEdge is false here, so no
     * xfermode is used.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y) {
        outlineOnly = true;
        drawIcon(canvas, width, height, x, y, false);
        outlineOnly = false;
    }

    @Override
    public final void drawIcon(Canvas canvas, float width, float height, float x, float y, boolean rEdge) {
        float scaleX = (width / 512.0f);
        float scaleY = (height / 512.0f);
        // Takes the smaller ratio so the 512-unit design box fits both sides: width 1024 and
        // height 512 give ratios 2 and 1, so scale is 1.
        scale = (scaleX < scaleY) ? scaleX : scaleY;
        resetPaints();
        canvas.save();
        // Centers the scaled box on the longer axis: with the numbers above the horizontal offset
        // is (1024 - 512) / 2 = 256, plus x, and the vertical offset is 0 plus y.
        canvas.translate((width - 512 * scale) / 2f + x, (height - 512 * scale) / 2f + y);
        scaleMatrix.reset();
        // Coordinates are scaled through the matrix rather than the canvas, so stroke widths do
        // not grow with this factor.
        scaleMatrix.setScale(scale, scale);
        canvas.save();
        // Transparent stroke, so in fill mode the stroke pass after each fill adds nothing
        // visible; outline mode replaces the color.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4);
        // Maps the 297-unit artwork onto the 512 box, as 297 * 1.72 = 510.84. Unlike the matrix,
        // this canvas scale also widens strokes, so outlineWidth is drawn 1.72 times wider.
        canvas.scale(1.72f, 1.72f);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Outer subpath: a 297-unit square with corners rounded at a radius of about 33.47.
        path.moveTo(263.54f, 0.0f);
        path.lineTo(33.47f, 0.0f);
        path.cubicTo(15.01f, 0.0f, 0.0f, 15.01f, 0.0f, 33.47f);
        path.lineTo(0.0f, 263.53f);
        path.cubicTo(0.0f, 281.99f, 15.01f, 297.0f, 33.47f, 297.0f);
        path.lineTo(263.53f, 297.0f);
        path.cubicTo(281.99f, 297.0f, 297.0f, 281.99f, 297.0f, 263.54f);
        path.lineTo(297.0f, 33.47f);
        path.cubicTo(297.0f, 15.01f, 281.99f, 0.0f, 263.54f, 0.0f);
        path.close();
        // Second subpath in the same path, a heart inside the square, painted in the same drawPath
        // call as the square.
        path.moveTo(258.38f, 173.36f);
        path.cubicTo(248.82f, 188.37f, 235.58f, 203.16f, 219.03f, 217.33f);
        path.cubicTo(191.09f, 241.26f, 162.85f, 255.66f, 159.73f, 257.22f);
        path.cubicTo(156.26f, 258.96f, 152.38f, 259.87f, 148.5f, 259.87f);
        path.cubicTo(144.62f, 259.87f, 140.74f, 258.96f, 137.28f, 257.23f);
        path.cubicTo(134.15f, 255.66f, 105.91f, 241.26f, 77.97f, 217.33f);
        path.cubicTo(61.42f, 203.16f, 48.18f, 188.37f, 38.62f, 173.36f);
        path.cubicTo(26.18f, 153.85f, 19.87f, 133.88f, 19.87f, 113.99f);
        path.cubicTo(19.87f, 71.61f, 54.35f, 37.13f, 96.73f, 37.13f);
        path.cubicTo(116.13f, 37.13f, 134.49f, 44.41f, 148.5f, 57.2f);
        path.cubicTo(162.5f, 44.41f, 180.87f, 37.13f, 200.26f, 37.13f);
        path.cubicTo(242.65f, 37.13f, 277.13f, 71.61f, 277.13f, 113.99f);
        path.cubicTo(277.13f, 133.88f, 270.82f, 153.85f, 258.38f, 173.36f);
        path.close();
        // The path is reset before each shape, so this scaling is applied to each set of
        // coordinates once.
        path.transform(scaleMatrix);
        // Set per shape because every resetPaints call clears the xfermode.
        if (rEdge) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Clears the xfermode and any outline color or width, then restores the transparent
        // stroke, butt cap, miter join and miter limit 4 for the next shape.
        resetPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        resetPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.save();
        path.reset();
        // A smaller heart, inset about 14.6 units from the first one's top and bottom, drawn as
        // its own path under the same fill or outline rules.
        path.moveTo(200.27f, 51.77f);
        path.cubicTo(178.7f, 51.77f, 159.67f, 62.79f, 148.5f, 79.5f);
        path.cubicTo(137.33f, 62.79f, 118.3f, 51.77f, 96.73f, 51.77f);
        path.cubicTo(62.42f, 51.77f, 34.51f, 79.68f, 34.51f, 113.99f);
        path.cubicTo(34.51f, 188.62f, 139.36f, 241.9f, 143.82f, 244.13f);
        path.cubicTo(145.3f, 244.87f, 146.9f, 245.24f, 148.5f, 245.24f);
        path.cubicTo(150.1f, 245.24f, 151.71f, 244.87f, 153.18f, 244.13f);
        path.cubicTo(157.64f, 241.9f, 262.49f, 188.62f, 262.49f, 113.99f);
        path.cubicTo(262.49f, 79.68f, 234.58f, 51.77f, 200.27f, 51.77f);
        path.close();
        path.transform(scaleMatrix);
        if (rEdge) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Code 0 also sets the fill back to black.
        resetPaints(4, 3, 1, 2, 0);
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.restore();
        resetPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        resetPaints(4, 3, 1, 2, 0);
        // Pops the save taken before the 1.72 scale, leaving only the centering translation; the
        // last restore then returns the canvas to the caller's state, as saves and restores pair
        // up exactly.
        canvas.restore();
        // Leaves both paints in their base state after drawing: anti-aliased, fill or stroke
        // style, and the color filter if one is set.
        resetPaints();
        canvas.restore();
    }

    // Resets both paints, then applies each numbered setting in order.
    private static void resetPaints(Integer... s) {
        // Every call starts from a full reset, so no setting from an earlier shape carries over;
        // the reset also drops the color filter, which is why it is reapplied next.
        fillPaint.reset();
        strokePaint.reset();
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Codes apply in the order given; an unknown code is ignored, and a null element throws
        // NullPointerException when the switch unboxes it.
        for (Integer i : s) {
            switch (i) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                default:
                    break;
            }
        }
    }

}
