/*
 * Draws a vector shape from a 512 by 512 unit design into a given rectangle on a Canvas. The shape
 * is scaled by the smaller of the two fit ratios and centered. Five path segments are drawn in
 * turn. Each is rebuilt in one shared static Path, scaled into pixels by a shared Matrix, then
 * painted with a fill paint and a stroke paint. Between segments, applyPaintState resets both
 * paints and reapplies a fixed set of attributes. Every canvas save is matched by a restore before
 * draw returns, so the caller's canvas state comes back unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class SearchIcon extends VectorIcon {

    /**
     * When non-null, applyPaintState attaches this filter to both paints again after each reset,
     * because Paint.reset clears it.
     */
    protected static ColorFilter colorFilter;
    /**
     * Fit factor from the latest draw call.
     */
    private static float scale;
    /**
     * The matrix, paints and path are static, so every instance and every segment reuses them, and
     * each draw call overwrites what the previous one left.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Outline mode: raises strokeOnly for one unselected pass and lowers it afterwards, so the
     * six-argument overload fills by default.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float offsetX, float offsetY) {
        strokeOnly = true;
        draw(canvas, width, height, offsetX, offsetY, false);
        strokeOnly = false;
    }

    /**
     * The smaller ratio keeps the aspect, and the leftover space is split evenly. For example,
     * width 100 and height 200 give scale 0.1953, an x shift of 0 and a y shift of 50, so the
     * drawing is 100 by 100 in the middle.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean isSelected) {
        final float scaleX = width / 512.0F;
        final float scaleY = height / 512.0F;
        scale = scaleX < scaleY ? scaleX : scaleY;
        applyPaintState();
        // This outermost save is undone by the last restore in draw, after all nested saves below
        // have been popped in reverse order.
        canvas.save();
        canvas.translate(offsetX + ((width - 512.0F * scale) / 2.0F), offsetY + ((height - 512.0F * scale) / 2.0F));
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        // With a fully transparent stroke color, the stroke pass after each fill adds nothing
        // visible unless outline mode swaps in strokeColor.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0F);
        // The path data reaches about 550.81 units. Scaling by 0.93 about the already translated
        // origin brings that to about 512.25, close to the 512 box. This scale stays in effect
        // until the restore just after the empty groups.
        canvas.scale(0.93F, 0.93F);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(0xFF000000);

        // The one shared Path is reset before each segment so earlier contours are not drawn
        // again.
        path.reset();
        path.moveTo(376.01F, 275.4F);
        path.cubicTo(376.01F, 330.93F, 330.84F, 376.11F, 275.31F, 376.11F);
        path.cubicTo(249.36F, 376.11F, 225.76F, 366.15F, 207.88F, 349.98F);
        path.lineTo(103.19F, 490.32F);
        path.cubicTo(150.34F, 528.13F, 210.16F, 550.81F, 275.31F, 550.81F);
        path.cubicTo(427.41F, 550.81F, 550.71F, 427.5F, 550.71F, 275.41F);
        path.cubicTo(550.71F, 266.6F, 550.25F, 257.91F, 549.44F, 249.32F);
        path.lineTo(374.69F, 259.92F);
        path.cubicTo(375.48F, 264.98F, 376.01F, 270.13F, 376.01F, 275.4F);
        path.close();
        // Coordinates are scaled on the path itself, so the canvas carries only the centering
        // shift and the 0.93 shrink. As a result, stroke widths are affected by 0.93 but not by
        // scale.
        path.transform(matrix);
        // The xfermode is set again before every segment because the reset in applyPaintState
        // clears it between segments.
        if (isSelected) {
            fillPaint.setXfermode(this.xfermode);
            strokePaint.setXfermode(this.xfermode);
        }
        // In outline mode only the stroke is drawn, with strokeColor and strokeWidth applied as
        // given. Otherwise the fill is drawn first and then the transparent stroke.
        if (strokeOnly) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();

        // Code 0 is left out of this call, so the black fill is set on the next line instead. The
        // other codes restore the transparent stroke, butt cap, miter join and miter limit.
        applyPaintState(4, 3, 1, 2);
        fillPaint.setColor(0xFF000000);
        canvas.save();
        path.reset();
        path.moveTo(371.87F, 247.03F);
        path.lineTo(541.48F, 204.6F);
        path.cubicTo(537.99F, 191.47F, 533.57F, 178.73F, 528.27F, 166.46F);
        path.lineTo(368.73F, 237.99F);
        path.cubicTo(369.91F, 240.94F, 370.97F, 243.96F, 371.87F, 247.03F);
        path.close();
        path.transform(matrix);
        if (isSelected) {
            fillPaint.setXfermode(this.xfermode);
            strokePaint.setXfermode(this.xfermode);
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

        // This time code 0 is included, so the same reset also sets the black fill.
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        // This segment has two closed loops. The outer one runs bottom, right, top, left and the
        // inner one runs top, right, bottom, left. Because they turn in opposite directions, the
        // default winding fill leaves the inner disc unpainted, giving a ring.
        path.moveTo(275.31F, 363.87F);
        path.cubicTo(324.09F, 363.87F, 363.77F, 324.18F, 363.77F, 275.4F);
        path.cubicTo(363.77F, 226.62F, 324.09F, 186.94F, 275.31F, 186.94F);
        path.cubicTo(226.53F, 186.94F, 186.85F, 226.62F, 186.85F, 275.4F);
        path.cubicTo(186.85F, 324.18F, 226.53F, 363.87F, 275.31F, 363.87F);
        path.close();
        path.moveTo(275.31F, 229.56F);
        path.cubicTo(300.63F, 229.56F, 321.15F, 250.09F, 321.15F, 275.41F);
        path.cubicTo(321.15F, 300.72F, 300.63F, 321.24F, 275.31F, 321.24F);
        path.cubicTo(249.99F, 321.24F, 229.47F, 300.72F, 229.47F, 275.4F);
        path.cubicTo(229.47F, 250.08F, 249.99F, 229.56F, 275.31F, 229.56F);
        path.close();
        path.transform(matrix);
        if (isSelected) {
            fillPaint.setXfermode(this.xfermode);
            strokePaint.setXfermode(this.xfermode);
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

        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        path.moveTo(2.58F, 313.43F);
        path.cubicTo(10.27F, 369.01F, 34.49F, 419.29F, 70.19F, 459.12F);
        path.lineTo(198.67F, 340.56F);
        path.cubicTo(186.1F, 325.8F, 177.73F, 307.4F, 175.36F, 287.16F);
        path.lineTo(2.58F, 313.43F);
        path.close();
        path.transform(matrix);
        if (isSelected) {
            fillPaint.setXfermode(this.xfermode);
            strokePaint.setXfermode(this.xfermode);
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

        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        path.moveTo(275.31F, 174.7F);
        path.cubicTo(312.92F, 174.7F, 345.74F, 195.47F, 363.03F, 226.1F);
        path.lineTo(506.87F, 126.4F);
        path.cubicTo(457.85F, 50.39F, 372.49F, 0.0F, 275.31F, 0.0F);
        path.cubicTo(125.65F, 0.0F, 3.95F, 119.41F, 0.1F, 268.15F);
        path.lineTo(174.68F, 274.04F);
        path.cubicTo(175.42F, 219.15F, 220.24F, 174.7F, 275.31F, 174.7F);
        path.close();
        path.transform(matrix);
        if (isSelected) {
            fillPaint.setXfermode(this.xfermode);
            strokePaint.setXfermode(this.xfermode);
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

        applyPaintState(4, 3, 1, 2, 0);
        // This pops the two saves made after the 0.93 scale. The scale itself remains in effect
        // until its own save is popped.
        canvas.restore();
        applyPaintState(4, 3, 1, 2);
        fillPaint.setColor(0xFF000000);
        canvas.restore();
        applyPaintState(4, 3, 1, 2);
        fillPaint.setColor(0xFF000000);

        // Empty groups
        canvas.save();
        canvas.restore();
        // These save and restore pairs draw nothing. Their only lasting effect is that the paints
        // end up in the state set by the last applyPaintState call.
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintState(4, 3, 1, 2, 0);
        // This undoes the save made before the 0.93 scale, leaving only the centering translation
        // for the paint reset that follows.
        canvas.restore();
        applyPaintState();

        canvas.restore();
    }

    // Resets both paints and applies the listed attributes in order.
    private static void applyPaintState(Integer... LEVELS) {
        // Reset clears color filter, xfermode, antialiasing and style, so each of these is set
        // again on every call before the codes run.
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

        // The codes are: 0 sets black fill, 1 sets miter join, 2 sets a miter limit of 4, 3 sets
        // butt cap, and 4 sets a fully transparent stroke. Each code touches a separate attribute,
        // so order does not matter, repeats are harmless, and unknown codes fall through to
        // default. A null element would throw when unboxed for the switch.
        int i=0;
        for (int n = LEVELS.length; i < n;  i++) {
            switch (LEVELS[i]) {
                case 0:
                    fillPaint.setColor(0xFF000000);
                    break;

                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;

                case 2:
                    strokePaint.setStrokeMiter(4.0F);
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
