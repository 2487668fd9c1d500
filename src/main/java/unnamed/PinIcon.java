/*
 * Draws one fixed vector shape, fitted and centered in a width-by-height box offset by x and y.
 * The shape is a single path: an outer body with a flat-topped upper part and a pointed bottom, a
 * round head with a narrow stem, and a notch near the top. drawIcon computes a uniform scale,
 * scales the path through scaleMatrix and paints it once. draw runs the same code in outline mode.
 * Scale, matrix, paints and path are static, shared by all instances and overwritten on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class PinIcon extends FrameStyle {

    /**
     * Fit factor from the latest drawIcon call of any instance.
     */
    private static float scale;
    private static final Matrix scaleMatrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Reapplied to both paints by every resetPaints call; null means no filter, and setting it
     * changes all drawing by this class.
     */
    protected static ColorFilter colorFilter;

    /**
     * Turns the inherited outlineOnly flag on for one drawIcon call so the path is stroked with
     * outlineColor and outlineWidth, then off again; no xfermode is used because rEdge is false.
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
        // Width 300 and height 600 give ratios of about 0.586 and 1.172, so scale is about 0.586
        // and the 512 box becomes 300 units square.
        scale = (scaleX < scaleY) ? scaleX : scaleY;
        resetPaints();
        canvas.save();
        // With those numbers the vertical offset is (600 - 300) / 2 = 150, plus y, and the
        // horizontal offset is 0, plus x.
        canvas.translate((width - 512 * scale) / 2f + x, (height - 512 * scale) / 2f + y);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed ratio of 4, independent of the icon size.
        strokePaint.setStrokeMiter(4);
        // Brings the artwork up to the 512 box: the lowest point, y 222.27, lands near 511.2. This
        // canvas scale also makes strokes 2.3 times wider, which the matrix does not.
        canvas.scale(2.3f, 2.3f);
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Outer contour: curved sides meeting at the bottom tip (111.25, 222.27), with straight
        // sides up to the top edge at y 0.
        path.moveTo(209.13f, 109.1f);
        path.cubicTo(208.4f, 94.01f, 202.5f, 79.82f, 192.8f, 69.14f);
        path.cubicTo(186.55f, 62.27f, 178.84f, 57.32f, 170.84f, 54.59f);
        path.lineTo(170.84f, 0.0f);
        path.lineTo(49.84f, 0.0f);
        path.lineTo(49.84f, 54.96f);
        path.cubicTo(42.84f, 57.75f, 35.21f, 62.55f, 29.22f, 69.14f);
        path.cubicTo(19.52f, 79.82f, 13.87f, 94.01f, 13.14f, 109.1f);
        path.cubicTo(12.42f, 124.12f, 15.9f, 137.18f, 24.33f, 151.47f);
        path.cubicTo(37.9f, 174.46f, 105.64f, 218.63f, 108.52f, 220.5f);
        path.lineTo(111.25f, 222.27f);
        path.lineTo(113.98f, 220.5f);
        path.cubicTo(116.84f, 218.64f, 184.33f, 174.65f, 197.98f, 151.46f);
        path.cubicTo(206.41f, 137.15f, 209.84f, 124.08f, 209.13f, 109.1f);
        path.close();
        // Round head centered near (111, 123) with a stem down to y 162.
        path.moveTo(100.77f, 132.88f);
        path.cubicTo(98.27f, 130.04f, 96.98f, 126.53f, 96.98f, 123.0f);
        path.cubicTo(96.98f, 115.28f, 103.35f, 109.0f, 111.13f, 109.0f);
        path.cubicTo(118.76f, 109.0f, 124.99f, 115.28f, 124.99f, 123.0f);
        path.cubicTo(124.99f, 127.12f, 123.45f, 130.4f, 120.74f, 132.74f);
        path.lineTo(118.84f, 134.24f);
        path.lineTo(118.84f, 162.0f);
        path.lineTo(101.84f, 162.0f);
        path.lineTo(101.84f, 134.3f);
        path.lineTo(100.77f, 132.88f);
        path.close();
        // Notch from x 74.84 to 145.84, open down to about y 53 with a curved lower edge.
        path.moveTo(145.84f, 25.0f);
        path.lineTo(145.84f, 53.09f);
        path.cubicTo(129.84f, 56.17f, 116.94f, 65.85f, 110.92f, 71.16f);
        path.cubicTo(104.92f, 65.66f, 91.84f, 55.65f, 74.84f, 52.86f);
        path.lineTo(74.84f, 25.0f);
        path.lineTo(145.84f, 25.0f);
        path.close();
        // Scales the freshly built coordinates once; the path was reset before they were added.
        path.transform(scaleMatrix);
        // Both paints take the inherited xfermode for this draw only, since the next resetPaints
        // clears it.
        if (rEdge) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        // Outline mode strokes with the inherited color and width; otherwise the fill is drawn,
        // then the transparent stroke.
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Clears xfermode and outline settings, restoring transparent stroke, butt cap, miter join
        // and miter limit 4.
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
        // Undoes the 2.3 scale; the final restore removes the centering translation, leaving the
        // caller's canvas state.
        canvas.restore();
        resetPaints();
        canvas.restore();
    }

    // Resets both paints, then applies each numbered setting in order.
    private static void resetPaints(Integer... s) {
        // A full reset means no setting leaks between shapes; the color filter is put back right
        // after because reset removes it.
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
        // Codes run in the given order; unknown codes do nothing, and a null element throws
        // NullPointerException when unboxed.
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
