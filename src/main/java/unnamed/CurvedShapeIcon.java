/*
 * Renders one fixed vector shape onto an Android Canvas, fitted and centered in a rectangle the
 * caller gives. draw turns on outline mode and hands off to drawWithBlend. drawWithBlend computes
 * a uniform scale, shifts the canvas to center a 512-unit square, builds the path in that space,
 * scales it with the shared matrix and paints it with the shared paints. All drawing objects are
 * static, so every instance and every call reuses and overwrites the same Path, Paint and Matrix.
 * configurePaints therefore runs before each use to wipe settings left by the previous step.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class CurvedShapeIcon extends FrameStyle {
    /**
     * Both paints pick this up in configurePaints, and only when it is non-null. Set it before
     * drawing, because the paints are rebuilt at the start of each drawWithBlend.
     */
    protected static ColorFilter colorFilter;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Uniform fit factor, recomputed on every drawWithBlend call and shared by all instances.
     */
    private static float scale;

    /**
     * Draws only the outline. The inherited outlineOnly flag is set for the nested call and
     * cleared afterwards, and blending is not requested.
     */
    @Override
    public final void draw(final Canvas canvas, final float width, final float height, final float xOffset, final float yOffset) {
        outlineOnly = true;
        drawWithBlend(canvas, width, height, xOffset, yOffset, false);
        outlineOnly = false;
    }

    /**
     * Draws the shape filled black, or outlined when outlineOnly is set, optionally using the
     * inherited xfermode. Every save is matched by a restore, so the canvas matrix is left as it
     * was found.
     */
    @Override
    public final void drawWithBlend(final Canvas canvas, final float width, final float height, final float xOffset, final float yOffset, final boolean blend) {
        // Takes the smaller of the two ratios so the 512 square fits both sides. For example,
        // width 1024 and height 768 give ratios of 2.0 and 1.5, so scale is 1.5.
        scale = width / 512.0f < height / 512.0f ? width / 512.0f : height / 512.0f;
        configurePaints();
        canvas.save();
        // Centers the scaled square and adds the caller offsets. In the example above, the x shift
        // is (1024 - 768) / 2 = 128 and the y shift is 0.
        canvas.translate((width - 512.0f * scale) / 2.0f + xOffset, (height - 512.0f * scale) / 2.0f + yOffset);

        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        // With a transparent stroke color, the fill is the only visible result outside outline
        // mode.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f);
        // This canvas scale multiplies the matrix scale, so path units end up at scale * 1.73
        // pixels. The outline stroke width is magnified by the same 1.73 factor.
        canvas.scale(1.73f, 1.73f);
        // After this save and the next one, four saves are open. The restores after drawing and at
        // the end of the method close them in reverse order.
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(244.5f, 16.72f);
        path.cubicTo(234.71f, 13.59f, 225.51f, 12.15f, 216.94f, 12.15f);
        path.cubicTo(190.94f, 12.15f, 170.73f, 25.43f, 157.17f, 45.2f);
        path.cubicTo(174.62f, 71.74f, 183.09f, 90.06f, 183.48f, 90.91f);
        path.cubicTo(185.06f, 94.36f, 184.01f, 98.44f, 180.96f, 100.69f);
        path.lineTo(139.84f, 130.99f);
        path.lineTo(176.36f, 161.97f);
        path.cubicTo(178.02f, 163.38f, 179.04f, 165.41f, 179.17f, 167.58f);
        path.cubicTo(179.31f, 169.75f, 178.55f, 171.88f, 177.08f, 173.49f);
        path.lineTo(146.28f, 206.98f);
        path.lineTo(155.75f, 231.6f);
        path.cubicTo(157.34f, 235.73f, 155.28f, 240.36f, 151.16f, 241.94f);
        path.cubicTo(150.22f, 242.31f, 149.24f, 242.48f, 148.29f, 242.48f);
        path.cubicTo(145.07f, 242.48f, 142.04f, 240.53f, 140.82f, 237.35f);
        path.lineTo(129.57f, 208.09f);
        path.cubicTo(128.48f, 205.26f, 129.09f, 202.05f, 131.15f, 199.81f);
        path.lineTo(159.66f, 168.79f);
        path.lineTo(121.78f, 136.65f);
        path.cubicTo(119.92f, 135.06f, 118.88f, 132.72f, 118.96f, 130.27f);
        path.cubicTo(119.05f, 127.83f, 120.24f, 125.56f, 122.21f, 124.11f);
        path.lineTo(166.07f, 91.78f);
        path.cubicTo(162.86f, 85.55f, 145.35f, 56.37f, 145.18f, 56.11f);
        path.cubicTo(129.74f, 32.46f, 108.06f, 12.51f, 77.45f, 12.51f);
        path.cubicTo(69.6f, 12.51f, 61.17f, 13.82f, 52.09f, 16.72f);
        path.cubicTo(-2.34f, 34.13f, -59.27f, 148.75f, 134.78f, 279.2f);
        path.cubicTo(139.15f, 282.14f, 143.12f, 284.43f, 148.29f, 284.43f);
        path.cubicTo(153.46f, 284.43f, 158.46f, 281.43f, 162.06f, 279.02f);
        path.cubicTo(355.79f, 148.66f, 298.89f, 34.13f, 244.5f, 16.72f);
        path.close();
        // Scales the path coordinates themselves by the fit factor, because the canvas was only
        // translated for fitting.
        path.transform(matrix);
        // The xfermode stays on the paints only until the next configurePaints call resets them.
        if (blend) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        // Outline mode strokes the path with the inherited color and width and skips the fill.
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            // The fill is drawn first, then the transparent stroke on top.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Rebuilds the paints after each restore. Options 4, 3, 1 and 2 bring back the transparent
        // butt-capped miter stroke, and the setColor call brings back the black fill.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        // None of the save-restore pairs below encloses any drawing, so the canvas matrix is
        // unchanged. Each pair only rebuilds the paints to the same defaults, with option 0
        // supplying the black fill.
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        // Closes the last two open saves, which hold the 1.73 scale and the centering translation,
        // with a bare paint reset in between.
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    // Resets both paints, then applies each requested option:
    // 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke.
    private static void configurePaints(Integer... options) {
        // Reset clears everything, including any xfermode left by a blended draw, before the
        // filter, anti-aliasing and styles are applied again.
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

        // Options are applied in the order given. An empty list leaves only the base setup, values
        // outside 0 to 4 are ignored, and a null element fails when it is unboxed for the switch.
        for (Integer option : options) {
            switch (option) {
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4.0f);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                default:
                    break;
            }
        }
    }
}
