/*
 * Draws a fixed vector icon made of three closed paths onto an Android Canvas, scaled uniformly to
 * fit and centred in a given box. drawMasked does all the drawing, and draw wraps it to make an
 * outline-only pass by toggling the inherited strokeOnly flag. The paints, path, matrix and scale
 * are static, so all instances share them and each drawMasked call overwrites them. Every
 * canvas.save is matched by a restore, so the caller's canvas matrix is unchanged on return.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class VectorIcon2 extends FrameStyle {

    /**
     * Optional filter put on both paints by each applyPaintOps call; when null, no filter is set.
     */
    protected static ColorFilter colorFilter;

    /**
     * Uniform fit factor written by each drawMasked call: the smaller of width/512 and height/512,
     * so the 512-unit design box fits the target without distortion.
     */
    private static float scale = 0f;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Outline pass: with strokeOnly set, each shape is stroked in the inherited strokeColor and
     * strokeWidth and not filled. The flag is cleared afterwards so later drawMasked calls fill
     * again, and masking is never applied here.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y) {
        this.strokeOnly = true;
        drawMasked(canvas, width, height, x, y, false);
        this.strokeOnly = false;
    }

    @Override
    public final void drawMasked(Canvas canvas, float width, float height, float x, float y, boolean mask) {
        final float scaleX = width / 512f;
        final float scaleY = height / 512f;
        // Example: width 1024 and height 512 give scaleX 2 and scaleY 1, so scale is 1.
        scale = scaleX < scaleY ? scaleX : scaleY;
        applyPaintOps();
        canvas.save();
        // Centres the fitted square: with the example above, the horizontal offset is (1024 - 512)
        // / 2 + x = 256 + x and the vertical offset is 0 + y.
        canvas.translate(((width - (512f * scale)) / 2f) + x, ((height - (512f * scale)) / 2f) + y);
        matrix.reset();
        // The fit scale goes into the path geometry through path.transform, not into the canvas,
        // so stroke widths are not multiplied by it; only the canvas.scale below enlarges strokes.
        matrix.setScale(scale, scale);
        //path & paint starts here
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4);
        // Path coordinates reach about 328 units, and 328.46 * 1.56 is about 512, so this extra
        // canvas scale stretches the artwork to fill the 512-unit box. It is undone by the
        // next-to-last restore.
        canvas.scale(1.56f, 1.56f);
        canvas.save();
        canvas.save();
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(311.69f, 121.34f);
        path.cubicTo(309.46f, 119.8f, 195.85f, 23.02f, 169.59f, 2.83f);
        path.cubicTo(166.15f, 0.19f, 165.9f, -0.0f, 164.21f, 0.0f);
        path.cubicTo(162.36f, 0.01f, 162.1f, 0.34f, 158.39f, 3.23f);
        path.cubicTo(131.36f, 24.3f, 19.4f, 121.05f, 18.08f, 122.36f);
        path.cubicTo(13.29f, 127.15f, 16.33f, 130.25f, 19.43f, 132.42f);
        path.cubicTo(28.39f, 138.71f, 41.72f, 147.39f, 60.22f, 159.58f);
        path.cubicTo(60.96f, 160.07f, 61.69f, 160.56f, 62.43f, 161.04f);
        path.cubicTo(63.38f, 161.66f, 65.27f, 161.73f, 65.27f, 158.57f);
        path.lineTo(65.27f, 100.13f);
        path.cubicTo(65.27f, 94.48f, 69.89f, 89.86f, 75.54f, 89.86f);
        path.lineTo(252.92f, 89.86f);
        path.cubicTo(258.57f, 89.86f, 263.19f, 94.48f, 263.19f, 100.13f);
        path.cubicTo(263.19f, 100.13f, 263.19f, 142.99f, 263.19f, 157.27f);
        path.cubicTo(263.19f, 160.71f, 264.78f, 160.67f, 265.55f, 160.15f);
        path.cubicTo(277.41f, 152.06f, 311.6f, 129.23f, 311.6f, 129.23f);
        path.cubicTo(312.97f, 128.32f, 315.79f, 124.16f, 311.69f, 121.34f);
        path.close();
        path.transform(matrix);
        // The xfermode is set again for each shape because applyPaintOps resets both paints
        // between shapes, which clears it.
        if (mask) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        // In fill mode the stroke pass still runs, but strokePaint keeps the fully transparent
        // colour set above and the width left by the reset.
        if (strokeOnly) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Rebuilds the paints for the next shape. Ops 4, 3, 1, 2 give a transparent stroke colour,
        // butt cap, miter join and miter limit 4, which are the same settings made by hand before
        // the first shape.
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        path.moveTo(320.95f, 147.11f);
        path.cubicTo(320.95f, 142.37f, 317.94f, 144.36f, 317.94f, 144.36f);
        path.lineTo(203.49f, 221.2f);
        path.cubicTo(203.49f, 221.2f, 201.15f, 222.98f, 197.95f, 222.98f);
        path.cubicTo(196.81f, 222.98f, 129.35f, 223.3f, 129.36f, 223.16f);
        path.cubicTo(125.93f, 223.16f, 124.36f, 221.98f, 123.5f, 221.38f);
        path.cubicTo(88.51f, 196.92f, 30.9f, 160.05f, 10.24f, 145.57f);
        path.cubicTo(7.82f, 143.87f, 7.4f, 146.52f, 7.4f, 146.52f);
        path.lineTo(7.4f, 306.67f);
        path.cubicTo(7.4f, 318.66f, 17.2f, 328.46f, 29.19f, 328.46f);
        path.lineTo(299.27f, 328.46f);
        path.cubicTo(311.26f, 328.46f, 321.07f, 318.66f, 321.07f, 306.67f);
        path.cubicTo(321.07f, 306.67f, 320.95f, 191.74f, 320.95f, 147.11f);
        path.close();
        path.transform(matrix);
        if (mask) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        if (strokeOnly) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // The trailing 0 also sets the fill colour to black inside applyPaintOps, so no separate
        // setColor follows, unlike the call above.
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        path.moveTo(189.06f, 128.78f);
        path.cubicTo(175.14f, 128.78f, 166.31f, 144.3f, 164.22f, 144.3f);
        path.cubicTo(162.4f, 144.3f, 153.92f, 128.78f, 139.38f, 128.78f);
        path.cubicTo(125.24f, 128.78f, 113.69f, 140.45f, 112.93f, 154.57f);
        path.cubicTo(112.5f, 162.55f, 115.08f, 168.63f, 118.7f, 174.13f);
        path.cubicTo(125.94f, 185.12f, 157.61f, 211.57f, 164.27f, 211.57f);
        path.cubicTo(171.07f, 211.57f, 202.45f, 185.21f, 209.74f, 174.13f);
        path.cubicTo(213.38f, 168.6f, 215.94f, 162.55f, 215.51f, 154.57f);
        path.cubicTo(214.75f, 140.45f, 203.21f, 128.78f, 189.06f, 128.78f);
        path.close();
        path.transform(matrix);
        if (mask) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        if (strokeOnly) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each save and restore pair below draws nothing; the net effect is that the paints end
        // with ops 4, 3, 1, 2 and 0 applied.
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        // Undoes the save that came before canvas.scale(1.56f, 1.56f); the final restore then
        // undoes the centring translate.
        canvas.restore();
        applyPaintOps();
        canvas.restore();
    }

    // Resets both paints, then applies each numbered paint setting in order
    private static void applyPaintOps(Integer... paramOps) {
        // reset clears any xfermode, stroke width and colour left from the previous shape, so each
        // call starts from the same base before its ops run.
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
        // Ops run in argument order, and numbers outside 0 to 4 match no case and have no effect.
        // An empty call applies only the base settings above.
        for (int op : paramOps) {
            switch (op) {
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
            }
        }
    }

}
