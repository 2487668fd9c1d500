/*
 * Draws one fixed closed outline, defined in a 645 by 585 coordinate box, scaled evenly to fit and
 * centered in a width-by-height area at (x, y) on a Canvas. draw runs drawMasked in override mode,
 * which only strokes the outline with the instance's override color and stroke width. A direct
 * drawMasked call fills the outline and strokes it with a transparent paint. The matrix, paints,
 * path and scale are static, so every instance shares them and each call rebuilds them.
 * applyStyleFlags resets both paints, so the paints must be set up for drawing after it runs, not
 * before.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class HeartDrawable extends VectorIcon {
    /**
     * Scale-only transform applied to the path's own points; the canvas is only translated, so
     * stroke widths stay in output pixels.
     */
    private static final Matrix matrix;

    /**
     * Smaller of the width and height ratios from the latest drawMasked call; using one factor for
     * both axes keeps the outline from being stretched.
     */
    private static float scale;
    private static final Paint fillPaint;
    private static final Paint strokePaint;
    private static final Path path;

    static {
        matrix = new Matrix();
        fillPaint = new Paint();
        strokePaint = new Paint();
        path = new Path();
    }

    /**
     * Sets overriding only around one drawMasked call, so the outline is stroked with
     * overrideColor and overrideStrokeWidth; isInverted is false here, so no xfermode is applied.
     */
    @Override
    public final void draw(final Canvas canvas, final float width, final float height, final float x, final float y) {
        this.overriding = true;
        this.drawMasked(canvas, width, height, x, y, false);
        this.overriding = false;
    }

    /**
     * Fits the box by the smaller ratio and centers the leftover space: for width 1290 and height
     * 585, wRatio is 2 and hRatio is 1, so scale is 1 and the translate is (322.5 + x, y).
     */
    @Override
    public final void drawMasked(final Canvas canvas, final float width, final float height, final float x, final float y, final boolean isInverted) {
        final float wRatio = width / 645.0f;
        final float hRatio = height / 585.0f;
        HeartDrawable.scale = (wRatio < hRatio) ? wRatio : hRatio;
        applyStyleFlags();
        // Every save in this method is matched by a restore before it returns, so the centering
        // translate never reaches the caller's canvas.
        canvas.save();
        canvas.translate((width - HeartDrawable.scale * 645.0f) / 2.0f + x, (height - HeartDrawable.scale * 585.0f) / 2.0f + y);
        final Matrix matrix = HeartDrawable.matrix;
        matrix.reset();
        final float scale = HeartDrawable.scale;
        matrix.setScale(scale, scale);
        canvas.save();
        // The xfermode is set after the paint reset at the top and before drawing, because any
        // later applyStyleFlags call clears it.
        if (isInverted) {
            HeartDrawable.fillPaint.setXfermode(this.xfermode);
            HeartDrawable.strokePaint.setXfermode(this.xfermode);
        }
        // In normal mode the stroke pass uses a fully transparent color, so only the fill shows.
        HeartDrawable.strokePaint.setColor(Color.argb(0, 0, 0, 0));
        HeartDrawable.strokePaint.setStrokeCap(Paint.Cap.BUTT);
        HeartDrawable.strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed ratio of 4, independent of the icon size.
        HeartDrawable.strokePaint.setStrokeMiter(4.0f);
        canvas.save();
        canvas.save();
        HeartDrawable.fillPaint.setColor(Color.parseColor("#888888"));
        final Path path = HeartDrawable.path;
        // The shared path still holds the scaled outline from the previous call, so it has to be
        // cleared first.
        path.reset();
        path.moveTo(297.3f, 550.87f);
        path.cubicTo(283.52f, 535.43f, 249.13f, 505.34f, 220.86f, 483.99f);
        path.cubicTo(137.12f, 420.75f, 125.72f, 411.6f, 91.72f, 380.29f);
        path.cubicTo(29.03f, 322.57f, 2.41f, 264.58f, 2.5f, 185.95f);
        path.cubicTo(2.55f, 147.57f, 5.17f, 132.78f, 15.91f, 110.15f);
        path.cubicTo(34.15f, 71.77f, 61.01f, 43.24f, 95.36f, 25.8f);
        path.cubicTo(119.69f, 13.44f, 131.68f, 7.95f, 172.3f, 7.73f);
        path.cubicTo(214.8f, 7.49f, 223.74f, 12.45f, 248.74f, 26.18f);
        path.cubicTo(279.16f, 42.9f, 310.48f, 78.62f, 316.95f, 103.99f);
        path.lineTo(320.95f, 119.66f);
        path.lineTo(330.81f, 98.08f);
        path.cubicTo(386.53f, -23.89f, 564.41f, -22.07f, 626.31f, 101.11f);
        path.cubicTo(645.95f, 140.19f, 648.11f, 223.62f, 630.69f, 270.62f);
        path.cubicTo(607.98f, 331.93f, 565.31f, 378.67f, 466.69f, 450.3f);
        path.cubicTo(402.01f, 497.27f, 328.8f, 568.35f, 323.71f, 578.33f);
        path.cubicTo(317.79f, 589.92f, 323.42f, 580.14f, 297.3f, 550.87f);
        path.close();
        // Scaling the path's points rather than the canvas keeps the stroke width independent of
        // scale.
        path.transform(HeartDrawable.matrix);
        // Override mode skips the fill and replaces the transparent stroke color with
        // overrideColor.
        if (this.overriding) {
            HeartDrawable.strokePaint.setColor(this.overrideColor);
            HeartDrawable.strokePaint.setStrokeWidth(this.overrideStrokeWidth);
            canvas.drawPath(path, HeartDrawable.strokePaint);
        } else {
            canvas.drawPath(path, HeartDrawable.fillPaint);
            canvas.drawPath(path, HeartDrawable.strokePaint);
        }
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2);
        HeartDrawable.fillPaint.setColor(Color.parseColor("#888888"));
        canvas.save();
        canvas.translate(129.29f * HeartDrawable.scale, -64.29f * HeartDrawable.scale);
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2);
        HeartDrawable.fillPaint.setColor(Color.parseColor("#888888"));
        canvas.restore();
        applyStyleFlags();
        canvas.restore();
    }

    // Resets both paints, then applies each requested style flag.
    private static void applyStyleFlags(final Integer... array) {
        // Clearing both paints also drops any xfermode or override color left by a previous draw.
        // Flags are applied in array order, values outside 0 to 4 are ignored, and a null element
        // throws NullPointerException when it is unboxed.
        HeartDrawable.fillPaint.reset();
        HeartDrawable.strokePaint.reset();
        // The filter is set again after every reset, because reset removes it.
        if (colorFilter != null) {
            HeartDrawable.fillPaint.setColorFilter(colorFilter);
            HeartDrawable.strokePaint.setColorFilter(colorFilter);
        }
        HeartDrawable.fillPaint.setAntiAlias(true);
        HeartDrawable.strokePaint.setAntiAlias(true);
        HeartDrawable.fillPaint.setStyle(Paint.Style.FILL);
        HeartDrawable.strokePaint.setStyle(Paint.Style.STROKE);
        for (final int intValue : array) {
            switch (intValue) {
                case 1: {
                    HeartDrawable.strokePaint.setStrokeJoin(Paint.Join.MITER);
                    continue;
                }
                case 2: {
                    HeartDrawable.strokePaint.setStrokeMiter(4.0f);
                    continue;
                }
                case 3: {
                    HeartDrawable.strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    continue;
                }
                case 0: {
                    HeartDrawable.fillPaint.setColor(Color.parseColor("#888888"));
                    continue;
                }
                case 4: {
                    HeartDrawable.strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    continue;
                }
            }
        }
    }
}
