/*
 * Draws four ovals and one larger closed outline, fitted to a 390 by 390 design box and centered
 * with an optional offset. draw bakes one scale into each path through a shared Matrix; each shape
 * is filled and then stroked with an alpha-zero color or, while strokeOnly is set, only stroked
 * with the inherited strokeColor and strokeWidth. drawDefault is the stroke-only entry point and
 * never passes an xfermode. Because applyPaintOptions resets both static paints between shapes,
 * the xfermode and stroke settings are applied again for every shape, and the paints take this
 * class's own color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class GlassesIcon extends FrameStyle {
    // This icon's own filter; the shared one of FrameStyle is not used here
    protected static ColorFilter glassesColorFilter;

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Static like the paints, so every instance shares it; draw overwrites it before any use.
     */
    private static float scale;

    @Override
    public void drawDefault(Canvas canvas, float width, float height, float offsetX, float offsetY) {
        // The flag is cleared only when draw returns normally, so a throw inside draw leaves it
        // set for later calls.
        strokeOnly = true;
        draw(canvas, width, height, offsetX, offsetY, false);
        strokeOnly = false;
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean useXfermode) {
        float relWidth = width / 390;
        float relHeight = height / 390;
        // The box is square, so the smaller ratio decides; width 390 and height 780 give 1 and 2,
        // so scale is 1.
        scale = relWidth < relHeight ? relWidth : relHeight;

        float cx = width / 2;
        float cy = height / 2;

        applyPaintOptions();

        canvas.save();
        // With that example x shifts by 195 - 195 = 0 and y by 390 - 195 = 195, centering the box
        // vertically.
        canvas.translate(cx - 390f * scale / 2f + offsetX, cy - 390f * scale / 2f + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        if (true) { //default 전용 pathgroup1
            // This save is popped by the last block of the group; the two saves made after the
            // scale are popped by the first two blocks after the five shapes.
            canvas.save();

            // Stroke settings for the first shape only; later shapes get the same values through
            // options 3, 2, 0, 1.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4);

            canvas.scale(1.00F, 1.00F);
            canvas.save();
            canvas.save();
            { //path
                canvas.save();

                path.reset();
                // Oval made of four cubic segments through its bottom, right, top and left points,
                // spanning x 76.14 to 189.15 and y 26.18 to 177.86 in design units.
                path.moveTo(132.64F, 177.86F);
                path.cubicTo(163.8F, 177.86F, 189.15F, 143.84F, 189.15F, 102.03F);
                path.cubicTo(189.15F, 60.21F, 163.8F, 26.18F, 132.64F, 26.18F);
                path.cubicTo(101.49F, 26.18F, 76.14F, 60.21F, 76.14F, 102.03F);
                path.cubicTo(76.14F, 143.84F, 101.49F, 177.86F, 132.64F, 177.86F);
                path.close();
                path.transform(matrix);

                // Set after the preceding reset because Paint.reset clears the xfermode; every
                // shape repeats this for the same reason.
                if (useXfermode) {
                    fillPaint.setXfermode(xfermode);
                    strokePaint.setXfermode(xfermode);
                }

                // Stroke-only mode draws just the outline; color and width are set per shape
                // because each applyPaintOptions call resets them.
                if (strokeOnly) {
                    strokePaint.setColor(strokeColor);
                    strokePaint.setStrokeWidth(strokeWidth);
                    canvas.drawPath(path, strokePaint);
                } else {
                    canvas.drawPath(path, fillPaint);
                    canvas.drawPath(path, strokePaint);
                }
                canvas.restore();
            }
            { //path
                // Resets both paints and restores the alpha-zero stroke settings, dropping the
                // previous shape's xfermode and stroke color.
                applyPaintOptions(3, 2, 0, 1);

                canvas.save();
                path.reset();
                // Larger closed outline below the first two ovals, with on-curve points from y
                // 187.54 down to 363.94 in design units.
                path.moveTo(300.25F, 251.63F);
                path.cubicTo(299.09F, 250.05F, 297.98F, 248.56F, 297.38F, 247.28F);
                path.cubicTo(284.75F, 220.23F, 250.11F, 188.35F, 194.0F, 187.56F);
                path.lineTo(191.84F, 187.54F);
                path.cubicTo(136.59F, 187.54F, 102.21F, 217.74F, 88.46F, 246.01F);
                path.cubicTo(87.99F, 246.98F, 86.94F, 248.23F, 85.83F, 249.56F);
                path.cubicTo(84.52F, 251.12F, 83.23F, 252.71F, 82.12F, 254.44F);
                path.cubicTo(70.5F, 272.51F, 64.58F, 292.86F, 65.45F, 311.74F);
                path.cubicTo(66.37F, 331.77F, 74.76F, 347.87F, 89.03F, 357.05F);
                path.cubicTo(94.8F, 360.75F, 101.02F, 362.62F, 107.55F, 362.62F);
                path.cubicTo(121.02F, 362.62F, 133.35F, 355.04F, 147.63F, 346.25F);
                path.cubicTo(156.72F, 340.65F, 166.1F, 334.88F, 176.52F, 330.56F);
                path.cubicTo(177.69F, 330.17F, 182.47F, 329.58F, 190.3F, 329.58F);
                path.cubicTo(199.61F, 329.58F, 206.29F, 330.41F, 207.72F, 330.9F);
                path.cubicTo(217.89F, 335.39F, 226.83F, 341.29F, 235.47F, 346.97F);
                path.cubicTo(248.71F, 355.7F, 261.22F, 363.94F, 274.79F, 363.94F);
                path.cubicTo(280.62F, 363.94F, 286.26F, 362.4F, 291.59F, 359.38F);
                path.cubicTo(320.97F, 342.69F, 326.57F, 296.89F, 304.07F, 257.29F);
                path.cubicTo(302.94F, 255.3F, 301.6F, 253.45F, 300.25F, 251.63F);
                path.close();
                path.transform(matrix);

                if (useXfermode) {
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
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);

                canvas.save();
                path.reset();
                // Same size as the first oval, shifted right by 252.8 - 132.64 = 120.16 design
                // units.
                path.moveTo(252.8F, 177.86F);
                path.cubicTo(283.94F, 177.86F, 309.3F, 143.84F, 309.3F, 102.03F);
                path.cubicTo(309.3F, 60.21F, 283.94F, 26.18F, 252.8F, 26.18F);
                path.cubicTo(221.63F, 26.18F, 196.29F, 60.21F, 196.29F, 102.03F);
                path.cubicTo(196.28F, 143.84F, 221.63F, 177.86F, 252.8F, 177.86F);
                path.close();
                path.transform(matrix);

                if (useXfermode) {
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
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);

                canvas.save();
                path.reset();
                // Oval spanning x 301.07 to 390.13 and y 138.92 to 256.84; the next oval has the
                // same height, a width of 89.05 and sits at x 0.
                path.moveTo(345.6F, 138.92F);
                path.cubicTo(320.62F, 138.92F, 301.07F, 164.82F, 301.07F, 197.88F);
                path.cubicTo(301.07F, 230.94F, 320.63F, 256.84F, 345.6F, 256.84F);
                path.cubicTo(370.56F, 256.84F, 390.13F, 230.94F, 390.13F, 197.88F);
                path.cubicTo(390.13F, 164.82F, 370.57F, 138.92F, 345.6F, 138.92F);
                path.close();
                path.transform(matrix);

                if (useXfermode) {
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
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);

                canvas.save();
                path.reset();
                // Starts at this oval's right point; its left edge at x 0 and the previous oval's
                // right edge at 390.13 span nearly the whole box.
                path.moveTo(89.05F, 197.88F);
                path.cubicTo(89.05F, 164.82F, 69.49F, 138.92F, 44.53F, 138.92F);
                path.cubicTo(19.56F, 138.92F, 0.0F, 164.82F, 0.0F, 197.88F);
                path.cubicTo(0.0F, 230.94F, 19.56F, 256.84F, 44.53F, 256.84F);
                path.cubicTo(69.49F, 256.84F, 89.05F, 230.94F, 89.05F, 197.88F);
                path.close();
                path.transform(matrix);

                if (useXfermode) {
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
            }
            { //path
                // Pops the second save made after the scale; the next block pops the first.
                applyPaintOptions(3, 2, 0, 1);
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.restore();
            }
            { //path
                // From here each block resets the paints and pushes and pops a save with no
                // drawing between, leaving the canvas matrix and clip as they were.
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);

                // Pops the group's save, so only the outer save from the start of draw remains.
                canvas.restore();
            }
        }

        // Leaves the shared paints at defaults, without the last shape's xfermode, once drawing
        // ends.
        applyPaintOptions();
        canvas.restore();
    }

    /**
     * Resets both paints, reapplies glassesColorFilter if set, anti-aliasing and styles, then
     * applies each option code in order; unknown codes do nothing and a null entry throws when
     * unboxed.
     */
    private static void applyPaintOptions(Integer... params) {
        fillPaint.reset();
        strokePaint.reset();

        if (glassesColorFilter != null) {
            fillPaint.setColorFilter(glassesColorFilter);
            strokePaint.setColorFilter(glassesColorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (int paintOption : params) {
            switch (paintOption) {
                case 0: { //STROKE_JOIN
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                }

                case 1: { //STROKE_MITER
                    strokePaint.setStrokeMiter(4);
                    break;
                }

                case 2: { //STROKE_CAP
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                }

                case 3: { //COLOR
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                }

            }
        }
    }
}
