/*
 * Draws a fixed vector figure, a single Path with two closed cubic-curve contours in a design
 * space of about 0 to 90 units, centered and scaled uniformly into a caller-given frame on an
 * Android Canvas. drawBlended computes a fit ratio against a 512-unit square, translates to center
 * that square, and scales the path by 5.69 times the ratio before drawing it. draw runs
 * drawBlended with the inherited outlineMode flag raised and blend mode off, so the figure is
 * stroked in outlineColor instead of filled. All drawing state lives in static fields shared by
 * every instance, so calls must not overlap.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class PawIcon extends FrameStyle {
    /**
     * One Matrix for the whole class; it is reset and rescaled at the start of each drawBlended
     * call.
     */
    private static final Matrix matrix = new Matrix();
    /**
     * The smaller of the two frame-to-512 ratios from the latest drawBlended call, overwritten on
     * each call.
     */
    private static float scale;

    /**
     * Belongs to this class alone and is separate from the field of the same name in LeafIcon.
     * When non-null, it is reapplied to both paints after each reset.
     */
    protected static ColorFilter colorFilter;

    /**
     * The fill color and style are restored after each reset, either by applyPaintOps or by
     * explicit setColor calls.
     */
    private static final Paint fillPaint = new Paint();
    /**
     * The stroke stays fully transparent except in outline mode, where it takes outlineColor and
     * outlineWidth.
     */
    private static final Paint strokePaint = new Paint();
    /**
     * Rebuilt from scratch for the figure, then transformed in place into canvas units.
     */
    private static final Path path = new Path();

    // Resets both paints, then applies the numbered settings in the given order.
    private static void applyPaintOps(Integer... ops) {
        // Clearing both paints first keeps an Xfermode or outline color set for one figure from
        // affecting later drawing.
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

        // Codes 0 to 4 each set one property, and any other code is skipped. Example: (4, 3, 1, 2)
        // gives a zero-alpha stroke with a butt cap, a miter join and a miter limit of 4, while
        // the fill keeps whatever color reset left.
        for (int op : ops) {
            switch (op) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4.0f);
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

    @Override
    public final void draw(android.graphics.Canvas canvas, float frameWidth, float frameHeight, float offsetX, float offsetY) {
        // outlineMode stays true only while drawBlended runs and is lowered as soon as it returns.
        outlineMode = true;
        drawBlended(canvas, frameWidth, frameHeight, offsetX, offsetY, false);
        outlineMode = false;
    }

    @Override
    public final void drawBlended(android.graphics.Canvas canvas, float frameWidth, float frameHeight, float offsetX, float offsetY, boolean blendMode) {
        // Example: a 600×900 frame gives scaleX 1.171875 and scaleY about 1.758, so scale is
        // 1.171875 and the 512 square becomes exactly 600 units wide.
        float scaleX = frameWidth / 512.0f;
        float scaleY = frameHeight / 512.0f;
        scale = (scaleX < scaleY) ? scaleX : scaleY;

        applyPaintOps();
        canvas.save();
        // For that frame, x shifts by offsetX + 0 and y by offsetY + (900 − 600)/2 = offsetY +
        // 150, which centers the square vertically.
        canvas.translate(offsetX + (frameWidth - 512.0f * scale) / 2.0f, offsetY + (frameHeight - 512.0f * scale) / 2.0f);

        {
            matrix.reset();
            // 90 × 5.69 ≈ 512.1, so at scale 1 the roughly 90-unit design space fills the 512
            // reference square.
            matrix.setScale(5.69f * scale, 5.69f * scale);
            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4.0f);
            {
                canvas.save();
                {
                    canvas.save();
                    {
                        // Black is set before the path is built, so fill mode draws the figure in
                        // opaque black.
                        fillPaint.setColor(Color.parseColor("#000000"));
                        {
                            path.reset();
                            path.moveTo(49.65f, 6.82f);
                            path.cubicTo(52.88f, 3.02f, 58.34f, 0.19f, 62.85f, 0);
                            path.cubicTo(63.42f, 5.28f, 61.31f, 10.56f, 58.18f, 14.37f);
                            path.cubicTo(55.05f, 18.18f, 49.92f, 21.14f, 44.89f, 20.74f);
                            path.cubicTo(44.2f, 15.58f, 46.74f, 10.19f, 49.65f, 6.82f);
                            path.close();
                            // Starts a second closed contour in the same Path, so one drawPath
                            // call paints both contours with the path's default fill rule.
                            path.moveTo(75.29f, 78.83f);
                            path.cubicTo(71.55f, 84.31f, 67.68f, 89.77f, 61.57f, 89.88f);
                            path.cubicTo(55.56f, 89.99f, 53.63f, 86.31f, 46.77f, 86.31f);
                            path.cubicTo(39.91f, 86.31f, 37.76f, 89.77f, 32.08f, 90);
                            path.cubicTo(26.19f, 90.22f, 21.7f, 84.07f, 17.93f, 78.61f);
                            path.cubicTo(10.23f, 67.44f, 4.35f, 47.03f, 12.25f, 33.26f);
                            path.cubicTo(16.17f, 26.42f, 23.19f, 22.09f, 30.79f, 21.98f);
                            path.cubicTo(36.58f, 21.87f, 42.05f, 25.89f, 45.59f, 25.89f);
                            path.cubicTo(49.13f, 25.89f, 55.78f, 21.06f, 62.76f, 21.77f);
                            path.cubicTo(65.68f, 21.89f, 73.88f, 22.95f, 79.15f, 30.68f);
                            path.cubicTo(78.73f, 30.96f, 69.36f, 36.43f, 69.47f, 47.82f);
                            path.cubicTo(69.58f, 61.44f, 81.36f, 65.96f, 81.5f, 66.02f);
                            path.cubicTo(81.39f, 66.34f, 79.62f, 72.48f, 75.29f, 78.83f);
                            path.close();
                            // The points are mapped by the matrix and the canvas is not scaled, so
                            // outlineWidth is applied in canvas pixels and is not scaled with the
                            // figure.
                            path.transform(matrix);
                            // The instance's Xfermode is applied only when blendMode is true. The
                            // reset that follows the figure clears it again.
                            if (blendMode) {
                                fillPaint.setXfermode(this.xfermode);
                                strokePaint.setXfermode(this.xfermode);
                            }
{
                                // Outline mode draws only the colored stroke; otherwise the fill
                                // goes down first and the zero-alpha stroke after it.
                                if (outlineMode) {
                                    strokePaint.setColor(outlineColor);
                                    strokePaint.setStrokeWidth(outlineWidth);
                                    canvas.drawPath(path, strokePaint);
                                } else {
                                    canvas.drawPath(path, fillPaint);
                                    canvas.drawPath(path, strokePaint);
                                }
                            }
                        }
                        canvas.restore();
                    }
                    // Clears the figure's Xfermode and outline settings and brings back the base
                    // stroke; the fill is set to black again on the next line.
                    applyPaintOps(4, 3, 1, 2);
                    fillPaint.setColor(Color.parseColor("#000000"));
                }
                canvas.restore();
                applyPaintOps(4, 3, 1, 2);
                {
                fillPaint.setColor(Color.parseColor("#000000"));
                   
                    {
                        // Each save here is paired with a restore, so these blocks leave the
                        // canvas stack depth unchanged.
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    // Each of these resets puts back the base stroke and the black fill (op 0), so
                    // the paints stay in one known state through the remaining blocks.
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                    {
                        canvas.save();
                        {
    
                        }
                        canvas.restore();
                    }
                    applyPaintOps(4, 3, 1, 2, 0);
                }
            }
            // Pops the save made just after the matrix was set, returning to the centering
            // translation.
            canvas.restore();
        }
        // A bare reset leaves the shared paints with only the base setup for the next draw of this
        // class.
        applyPaintOps();
        // Pops the centering translation, so the caller's canvas state is as it was before the
        // call.
        canvas.restore();
    }
}
