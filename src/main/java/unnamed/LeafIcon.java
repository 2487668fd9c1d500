/*
 * Draws a fixed vector figure made of two closed cubic-curve shapes, defined in a design space of
 * roughly 0 to 50 units, onto an Android Canvas. The figure is centered and scaled uniformly into
 * a caller-given frame. drawBlended does all the work: it takes the smaller of the two
 * frame-to-512 ratios, translates the canvas so a 512-unit square sits in the middle of the frame,
 * and maps each path through a matrix of 10.24 times that ratio. draw wraps it with the inherited
 * outlineMode flag raised, so the shapes are stroked in outlineColor instead of filled. The
 * Matrix, both Paints and the Path are static and reused by every call, so draws must not overlap.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class LeafIcon extends FrameStyle {
    /**
     * Static, so one Matrix is shared by every instance of this class; drawBlended resets and
     * rescales it before any path is mapped.
     */
    private static final Matrix matrix = new Matrix();
    /**
     * Holds the smaller of frameWidth/512 and frameHeight/512 from the latest drawBlended call;
     * because it is static, each call overwrites it.
     */
    private static float scale;

    /**
     * When non-null, applyPaintOps installs this filter on both paints after every reset; when
     * null, the paints draw with no color filter.
     */
    protected static ColorFilter colorFilter;

    /**
     * Paints the solid interior of each shape. Reset clears its style and anti-aliasing, so
     * applyPaintOps sets them again each time.
     */
    private static final Paint fillPaint = new Paint();
    /**
     * Outlines each shape. In normal drawing its color has alpha 0, so it adds no visible edge;
     * only in outline mode does it get outlineColor and outlineWidth.
     */
    private static final Paint strokePaint = new Paint();
    /**
     * Reused for every shape: each shape calls reset() on it, builds the outline in design units,
     * then transforms it into canvas units in place.
     */
    private static final Path path = new Path();

    // Resets both paints, then applies the numbered settings in the given order.
    private static void applyPaintOps(Integer... ops) {
        // Resetting first keeps settings from the previous shape, such as an Xfermode or an
        // outline color, from carrying into the next one.
        fillPaint.reset();
        strokePaint.reset();

        // The filter must be reapplied here because reset() removed it along with everything else.
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes outside 0 to 4 match no case and are ignored, and an empty call leaves only the
        // base setup. Example: (4, 3, 1, 2, 0) gives a transparent stroke with a butt cap, a miter
        // join and a miter limit of 4, plus a black fill.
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
        // The flag is raised only for this one drawBlended call and lowered afterwards; blend mode
        // is always off on this path.
        outlineMode = true;
        drawBlended(canvas, frameWidth, frameHeight, offsetX, offsetY, false);
        outlineMode = false;
    }

    @Override
    public final void drawBlended(android.graphics.Canvas canvas, float frameWidth, float frameHeight, float offsetX, float offsetY, boolean blendMode) {
        // Example: a 1024×768 frame gives scaleX 2 and scaleY 1.5, so scale is 1.5 and the drawing
        // fills a 768-unit square with its aspect ratio kept.
        float scaleX = frameWidth / 512.0f;
        float scaleY = frameHeight / 512.0f;
        scale = (scaleX < scaleY) ? scaleX : scaleY;

        applyPaintOps();
        canvas.save();
        // Centers that square. With the example above, x shifts by offsetX + (1024 − 768)/2 =
        // offsetX + 128, and y shifts by offsetY + 0.
        canvas.translate(offsetX + (frameWidth - 512.0f * scale) / 2.0f, offsetY + (frameHeight - 512.0f * scale) / 2.0f);

        {
            matrix.reset();
            // 50 × 10.24 = 512, so at scale 1 the design space fills the 512 reference square; at
            // scale 1.5 the factor becomes 15.36.
            matrix.setScale(10.24f * scale, 10.24f * scale);
            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4.0f);
            // Shifts everything right by a hundredth of a scaled unit; the restore that closes
            // this outer block undoes it.
            canvas.translate(0.01f * scale, 0);
            {
                canvas.save();
                {
                    canvas.save();
                    {
                        canvas.save();
                        {
                            fillPaint.setColor(Color.parseColor("#000000"));
                            path.reset();
                            path.moveTo(26.12f, 14.49f);
                            path.cubicTo(27, 13.02f, 28.39f, 10.92f, 30.15f, 8.9f);
                            path.lineTo(30.15f, 8.9f);
                            path.cubicTo(31.64f, 7.19f, 34.55f, 5, 34.55f, 5);
                            path.cubicTo(34.99f, 4.66f, 34.94f, 4.2f, 34.44f, 3.97f);
                            path.lineTo(30.92f, 2.33f);
                            path.cubicTo(30.42f, 2.09f, 29.75f, 2.26f, 29.42f, 2.7f);
                            path.cubicTo(29.42f, 2.7f, 26.81f, 6.44f, 23.75f, 14.39f);
                            path.cubicTo(14.27f, 10.11f, 5.26f, 16.11f, 5.26f, 26.56f);
                            path.cubicTo(5.26f, 37.46f, 13.65f, 54.04f, 25, 49.03f);
                            path.cubicTo(36.95f, 54.21f, 44.75f, 37.47f, 44.75f, 26.56f);
                            path.cubicTo(44.75f, 16.02f, 36.65f, 9.85f, 26.12f, 14.49f);
                            path.close();
                            // The points themselves are transformed and the canvas is not scaled,
                            // so stroke widths set later stay in canvas pixels and do not grow
                            // with the shape.
                            path.transform(matrix);
                            // The Xfermode comes from this instance and is applied only when
                            // blendMode is true, which draw never passes. applyPaintOps resets it
                            // between shapes, so each shape must set it again.
                            if (blendMode) {
                                fillPaint.setXfermode(this.xfermode);
                                strokePaint.setXfermode(this.xfermode);
                            }
{
                                // In outline mode only the stroke is drawn, using outlineColor and
                                // outlineWidth. Otherwise the black fill is drawn first and then
                                // the transparent stroke.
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
                    // Resets the paints between the first and second shapes, which drops any
                    // Xfermode and outline settings, then brings back the base stroke; the black
                    // fill is set just below.
                    applyPaintOps(4, 3, 1, 2);
                    {
                        fillPaint.setColor(Color.parseColor("#000000"));
                        canvas.save();
                        {
                            path.reset();
                            path.moveTo(24, 10.96f);
                            path.cubicTo(24.55f, 10.91f, 25.03f, 10.42f, 25.07f, 9.88f);
                            path.cubicTo(25.07f, 9.88f, 25.43f, 5.61f, 22.45f, 2.64f);
                            path.cubicTo(19.47f, -0.34f, 15.21f, 0.01f, 15.21f, 0.01f);
                            path.cubicTo(14.66f, 0.06f, 14.18f, 0.54f, 14.14f, 1.09f);
                            path.cubicTo(14.14f, 1.09f, 13.78f, 5.36f, 16.75f, 8.34f);
                            path.cubicTo(19.73f, 11.31f, 24, 10.96f, 24, 10.96f);
                            path.close();
                            path.transform(matrix);
                            if (blendMode) {
                                fillPaint.setXfermode(this.xfermode);
                                strokePaint.setXfermode(this.xfermode);
                            }
{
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
                    // After the second shape, op 0 also restores the black fill along with the
                    // stroke defaults.
                    applyPaintOps(4, 3, 1, 2, 0);
                }
                canvas.restore();
                applyPaintOps(4, 3, 1, 2);
                fillPaint.setColor(Color.parseColor("#000000"));
            }
            canvas.restore();
            // From here on the paints carry no blend or outline state from the shapes drawn above.
            applyPaintOps(4, 3, 1, 2);
            {
            fillPaint.setColor(Color.parseColor("#000000"));
               
                {
                    // Every save in these blocks has a matching restore, so the canvas stack depth
                    // is the same when they finish.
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
                {
                    canvas.save();
                    {

                    }
                    canvas.restore();
                }
                applyPaintOps(4, 3, 1, 2, 0);
            }
            // Pops the save made before the 0.01 translation, returning to the centering
            // transform.
            canvas.restore();
        }
        // Leaves the static paints in their base state, so the next draw starts without this
        // call's Xfermode or outline settings.
        applyPaintOps();
        // Pops the centering translation, giving the canvas back as the caller passed it.
        canvas.restore();
    }
}
