/*
 * Renders a fixed multi-contour vector icon onto an Android Canvas, fitted and centered in a
 * rectangle the caller gives, following the same flow as CurvedShapeIcon. draw switches the
 * inherited outlineOnly flag on around a call to drawWithBlend. drawWithBlend computes the fit
 * factor and translates the canvas to center a 512-unit square. It then builds nine closed
 * contours in a 612-unit space, scales them by the shared matrix and by a further canvas scale of
 * 0.84, and fills or strokes them. The Path, Paints and Matrix are static and shared, so settings
 * from one call carry into the next until configurePaints wipes the paints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class RoundedFrameIcon extends FrameStyle {
    /**
     * Both paints pick this up in configurePaints, and only when it is non-null. Because the
     * paints are rebuilt at the start of every drawWithBlend, a change takes effect on the next
     * draw.
     */
    protected static ColorFilter colorFilter;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Uniform fit factor, recomputed on every drawWithBlend call and shared across instances.
     */
    private static float scale;

    /**
     * Draws only the outline. The flag is raised just for the nested call, blending is off, and
     * the flag is lowered again afterwards.
     */
    @Override
    public final void draw(final Canvas canvas, final float width, final float height, final float xOffset, final float yOffset) {
        outlineOnly = true;
        drawWithBlend(canvas, width, height, xOffset, yOffset, false);
        outlineOnly = false;
    }

    /**
     * Draws the icon filled black, or stroked with the inherited outline color and width in
     * outline mode. The inherited xfermode is applied only when blend is true, and the four open
     * saves are restored before returning.
     */
    @Override
    public final void drawWithBlend(final Canvas canvas, final float width, final float height, final float xOffset, final float yOffset, final boolean blend) {
        // Picks the smaller ratio so the whole square fits. For width 300 and height 600, the
        // ratios are 0.5859375 and 1.171875, so scale is 0.5859375.
        scale = width / 512.0f < height / 512.0f ? width / 512.0f : height / 512.0f;
        configurePaints();
        canvas.save();
        // Continuing that example, 512 * 0.5859375 = 300, so the x shift is 0 and the y shift is
        // (600 - 300) / 2 = 150, plus the caller offsets.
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
        // Path coordinates reach 612, and 612 * 0.84 = 514.08, so the drawing spans about 514 of
        // the 512 units. The total factor applied to the coordinates is scale * 0.84, and outline
        // stroke widths also shrink by 0.84.
        canvas.scale(0.84f, 0.84f);
        // After this save and the next one, four saves are open. They are closed after drawing and
        // at the end of the method.
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // The first contour traces the inner edge, from 32.08 to 579.92, with curved corners. The
        // next one traces the outer edge, from 0 to 612.
        path.moveTo(530.53f, 32.08f);
        path.cubicTo(557.77f, 32.08f, 579.92f, 54.23f, 579.92f, 81.47f);
        path.lineTo(579.92f, 530.63f);
        path.cubicTo(579.92f, 557.81f, 557.76f, 579.92f, 530.53f, 579.92f);
        path.lineTo(81.36f, 579.92f);
        path.cubicTo(54.19f, 579.92f, 32.07f, 557.81f, 32.07f, 530.63f);
        path.lineTo(32.07f, 81.47f);
        path.cubicTo(32.07f, 54.23f, 54.19f, 32.08f, 81.36f, 32.08f);
        path.lineTo(530.53f, 32.08f);
        path.close();
        path.moveTo(530.53f, 0.0f);
        path.lineTo(81.36f, 0.0f);
        path.cubicTo(36.57f, 0.0f, 0.0f, 36.57f, 0.0f, 81.47f);
        path.lineTo(0.0f, 530.63f);
        path.cubicTo(0.0f, 575.54f, 36.57f, 612.0f, 81.36f, 612.0f);
        path.lineTo(530.53f, 612.0f);
        path.cubicTo(575.43f, 612.0f, 612.0f, 575.54f, 612.0f, 530.64f);
        path.lineTo(612.0f, 81.47f);
        path.cubicTo(612.0f, 36.57f, 575.43f, 0.0f, 530.53f, 0.0f);
        path.lineTo(530.53f, 0.0f);
        path.close();
        // The remaining seven contours each start with moveTo, so each is its own closed subpath.
        // All of them lie in the 54.42 to 557.58 band inside the inner edge.
        path.moveTo(292.31f, 557.58f);
        path.lineTo(292.31f, 487.44f);
        path.lineTo(218.06f, 557.58f);
        path.lineTo(292.31f, 557.58f);
        path.close();
        path.moveTo(431.85f, 557.58f);
        path.lineTo(431.85f, 355.48f);
        path.lineTo(319.8f, 461.45f);
        path.lineTo(319.8f, 557.58f);
        path.lineTo(431.85f, 557.58f);
        path.close();
        path.moveTo(530.53f, 557.58f);
        path.cubicTo(545.45f, 557.58f, 557.58f, 545.5f, 557.58f, 530.64f);
        path.lineTo(557.58f, 236.72f);
        path.lineTo(459.32f, 329.52f);
        path.lineTo(459.32f, 557.58f);
        path.lineTo(530.53f, 557.58f);
        path.lineTo(530.53f, 557.58f);
        path.close();
        path.moveTo(178.1f, 557.58f);
        path.lineTo(557.58f, 198.88f);
        path.lineTo(557.58f, 81.48f);
        path.cubicTo(557.58f, 66.56f, 545.44f, 54.42f, 530.53f, 54.42f);
        path.lineTo(469.18f, 54.42f);
        path.lineTo(54.42f, 446.48f);
        path.lineTo(54.42f, 530.64f);
        path.cubicTo(54.42f, 545.49f, 66.5f, 557.57f, 81.36f, 557.57f);
        path.lineTo(178.1f, 557.57f);
        path.close();
        path.moveTo(319.8f, 157.95f);
        path.lineTo(429.19f, 54.42f);
        path.lineTo(319.8f, 54.42f);
        path.lineTo(319.8f, 157.95f);
        path.close();
        path.moveTo(180.16f, 289.99f);
        path.lineTo(292.31f, 183.91f);
        path.lineTo(292.31f, 54.42f);
        path.lineTo(180.16f, 54.42f);
        path.lineTo(180.16f, 289.99f);
        path.close();
        path.moveTo(54.42f, 408.78f);
        path.lineTo(152.68f, 315.84f);
        path.lineTo(152.68f, 54.42f);
        path.lineTo(81.36f, 54.42f);
        path.cubicTo(66.51f, 54.42f, 54.42f, 66.56f, 54.42f, 81.48f);
        path.lineTo(54.42f, 408.78f);
        path.lineTo(54.42f, 408.78f);
        path.close();
        // Applies the fit factor to the coordinates themselves, because the canvas was only
        // translated for fitting.
        path.transform(matrix);
        // The xfermode lasts only until configurePaints next resets the paints.
        if (blend) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        // Outline mode strokes every contour with the inherited color and width and skips the
        // fill.
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            // The fill is drawn first, then the transparent stroke over it.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        // Rebuilds the paints after each restore. Options 4, 3, 1 and 2 bring back the stroke
        // settings, and setColor brings back the black fill.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // None of the save-restore pairs below encloses any drawing, so the canvas matrix is
        // unchanged. Each pair only rebuilds the paints, with option 0 supplying the black fill.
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
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        // Closes the 0.84 scale and then the centering translation, with a bare paint reset
        // between them.
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    // Resets both paints, then applies each requested option:
    // 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke.
    private static void configurePaints(Integer... options) {
        // Reset wipes every earlier setting, including a blend xfermode, before the filter,
        // anti-aliasing and fill or stroke styles are applied again.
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

        // Options are applied in the order given. An empty list keeps only the base setup, unknown
        // values are ignored, and a null element fails when it is unboxed for the switch.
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
