/*
 * Draws one vector shape into a width-by-height area of a Canvas, centred in a 512-unit design box
 * scaled to fit. The shape is a single closed contour, roughly symmetric about x = 235.5, with a
 * notched top edge and a point at the bottom. The six-argument draw sets a static scale, resets
 * the static Paints through setPaintOptions, builds the contour in the static Path, scales it with
 * the static Matrix and draws it. It draws fill and stroke, or only the stroke in outline mode,
 * and the five-argument draw wraps it for outlines. All instances share and overwrite this static
 * state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class RosetteIcon extends VectorIcon {
    /**
     * Fit factor from the latest draw.
     */
    private static float scale;

    /**
     * When non-null, every setPaintOptions call puts it on both paints; it is shared by all
     * instances.
     */
    protected static ColorFilter colorFilter;

    /**
     * Reused on every call and reset before each use, so no allocation happens while drawing.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Outline variant: sets the inherited outlineMode flag for one inner draw with no user
     * transfer mode, then clears it.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y) {
        outlineMode = true;
        draw(canvas, width, height, x, y, false);
        outlineMode = false;
    }

    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y, boolean user) {
        final float wDefaultScale = width / 512f;
        final float hDefaultScale = height / 512f;
        // Takes the smaller axis factor so the icon keeps its proportions. Width 300 and height
        // 600 give 0.586 and 1.17, so scale is 300/512, about 0.586.
        scale = wDefaultScale < hDefaultScale ? wDefaultScale : hDefaultScale;
        setPaintOptions();
        canvas.save();
        // Centres the scaled box: in that example the shift is (300 - 300) / 2 = 0 across and (600
        // - 300) / 2 = 150 down, plus x and y.
        canvas.translate((width - 512f * scale) / 2f + x, (height - 512f * scale) / 2f + y);
        matrix.reset();
        // The contour reaches y 474, and 474 times 1.08 is about 511.9, so its height fills the
        // box. Its x range of 21.52 to 452.52 becomes about 23.2 to 488.7, leaving about 23 units
        // on each side. The factor goes into the path points, so stroke widths stay in canvas
        // pixels.
        matrix.setScale(1.08f * scale, 1.08f * scale);
        canvas.save();
        // Zero alpha makes the fill-mode stroke pass invisible; outline mode later sets a real
        // colour.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // Outline of the shape: the top edge dips at x 235.52, the sides curve in and out, and the
        // curves meet at a point at (235.52, 474).
        path.reset();
        path.moveTo(421.52f, 160f);
        path.cubicTo(424.19f, 126f, 434.52f, 95f, 452.52f, 67f);
        path.lineTo(383.52f, 0f);
        path.cubicTo(361.52f, 18.67f, 336.52f, 28.67f, 308.52f, 30f);
        path.cubicTo(282.52f, 32.67f, 258.19f, 28f, 235.52f, 16f);
        path.cubicTo(212.19f, 27.33f, 187.85f, 32f, 162.52f, 30f);
        path.cubicTo(135.85f, 28f, 112.19f, 19f, 91.52f, 3f);
        path.lineTo(22.52f, 69f);
        path.cubicTo(39.19f, 98.33f, 48.52f, 128.67f, 50.52f, 160f);
        path.cubicTo(51.19f, 174.67f, 46.85f, 195f, 37.52f, 221f);
        path.cubicTo(32.19f, 235f, 28.19f, 247.33f, 25.52f, 258f);
        path.cubicTo(23.52f, 268.67f, 22.19f, 277f, 21.52f, 283f);
        path.cubicTo(20.85f, 310.33f, 28.85f, 335f, 45.52f, 357f);
        path.cubicTo(58.19f, 373.67f, 79.52f, 391.67f, 109.52f, 411f);
        path.cubicTo(141.52f, 427f, 166.19f, 437f, 183.52f, 441f);
        path.cubicTo(185.52f, 441.67f, 188.02f, 442.83f, 191.02f, 444.5f);
        path.cubicTo(194.02f, 446.17f, 196.52f, 447.33f, 198.52f, 448f);
        path.lineTo(212.52f, 454f);
        path.cubicTo(223.85f, 460.67f, 231.52f, 467.33f, 235.52f, 474f);
        path.cubicTo(240.19f, 466.67f, 247.85f, 460f, 258.52f, 454f);
        path.cubicTo(267.19f, 450.67f, 273.52f, 448f, 277.52f, 446f);
        path.cubicTo(284.19f, 443.33f, 287.85f, 441.67f, 288.52f, 441f);
        path.cubicTo(292.52f, 439.67f, 297.52f, 437.67f, 303.52f, 435f);
        path.lineTo(325.52f, 427f);
        path.cubicTo(342.19f, 421.67f, 354.52f, 416.33f, 362.52f, 411f);
        path.cubicTo(391.19f, 391.67f, 412.19f, 374f, 425.52f, 358f);
        path.cubicTo(442.19f, 336f, 450.52f, 311f, 450.52f, 283f);
        path.cubicTo(449.19f, 270.33f, 443.52f, 250.33f, 433.52f, 223f);
        path.cubicTo(424.19f, 195.67f, 420.19f, 174.67f, 421.52f, 160f);
        path.close();
        // Scales the design coordinates in place; the reset above keeps earlier points from being
        // transformed twice.
        path.transform(matrix);
        // Without user the paints keep the state from the reset in setPaintOptions, so no transfer
        // mode is applied.
        if (user) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        // Outline mode draws only the stroke in the inherited outlineColor and outlineWidth;
        // otherwise the fill is drawn, then the transparent stroke.
        if (outlineMode) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Each restore here closes one of the saves opened before the shape. The paints are
        // rebuilt after each, so the xfermode set for user does not survive past this point.
        setPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        setPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        setPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Balanced save and restore pairs leave the canvas unchanged, and each setPaintOptions
        // call rebuilds the paints.
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        // The last two restores undo the extra save and the translation, so the caller's canvas
        // ends as it began. The paints are left at the baseline.
        canvas.restore();
        setPaintOptions();
        canvas.restore();
    }

    // Option codes: 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke.
    private static void setPaintOptions(Integer... params) {
        // Both paints are reset, then given the shared colorFilter if present, anti-aliasing and
        // their fill and stroke styles. The codes follow in order; unknown codes are skipped.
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
        for (final int param : params) {
            switch (param) {
                case 0: {
                    fillPaint.setColor(Color.parseColor("#000000"));
                }
                break;
                case 1: {
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                }
                break;
                case 2: {
                    strokePaint.setStrokeMiter(4f);
                }
                break;
                case 3: {
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                }
                break;
                case 4: {
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                }
                break;
                default:
                    break;
            }
        }
    }
}
