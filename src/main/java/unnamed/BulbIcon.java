/*
 * Draws a fixed vector shape, defined in a 512-unit design box, onto an Android Canvas, centred
 * and uniformly scaled into a w-by-h area at offset (x, y). draw forces outline-only mode through
 * the inherited strokeOnly flag and delegates to drawBlended. drawBlended fits the scale, stacks
 * canvas saves, builds one multi-contour Path and paints it either as a black fill or as an
 * outline. applyPaintOps rebuilds both paints between steps. The matrix, paints, path and scale
 * are static, so every instance shares them and each call overwrites them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class BulbIcon extends FrameStyle {

    /**
     * Optional colour filter shared by every instance of this class; when non-null, each paint
     * rebuild puts it on both paints, so it also tints the outline.
     */
    protected static ColorFilter cf;

    /**
     * Rewritten at the start of each drawBlended call, so between calls it only reflects the last
     * size drawn.
     */
    private static float scale;
    private static final Matrix m = new Matrix();
    private static final Paint fillPaint = new Paint(), strokePaint = new Paint();
    private static final Path p = new Path();

    @Override
    public final void draw(Canvas c, float w, float h, float x, float y) {
        // Setting the inherited flag before delegating makes drawBlended take its outline branch;
        // clearing it afterwards means a direct drawBlended call fills.
        super.strokeOnly = true;
        drawBlended(c, w, h, x, y, false);
        super.strokeOnly = false;
    }

    @Override
    public final void drawBlended(Canvas c, float w, float h, float x, float y, boolean blended) {
        // The smaller of w/512 and h/512 lets the whole box fit; e.g. w=300, h=200 gives
        // min(0.586, 0.391) = 0.391, then a centring offset of (300-200)/2 = 50 on x and 0 on y.
        scale = w/512;
        float scaleY=h/512;
        scale = (scale<scaleY) ? scale : scaleY;

        // Rebuilding the paints first stops state from an earlier call, such as a transfer mode,
        // from carrying over.
        applyPaintOps();
        c.save();

        // Move to the desired location and scale as needed
        c.translate((w-(512*scale))/2+x, (h-(512*scale))/2+y);

        // Reset matrix and prepare to scale it by any needed amount
        m.reset();
        m.setScale(scale, scale);

        c.save();

        // Prepare stroke paint in case we need to use it
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4);
        // This canvas-level factor stacks on top of the path scaling and, unlike the matrix, also
        // enlarges stroke width; it lasts until the restore that pops the second save.
        c.scale(1.14f, 1.14f);
        c.save();

        c.save();
        c.save();

        // The fill is opaque black while the stroke above is fully transparent, so in fill mode
        // only the fill shows.
        fillPaint.setColor(Color.parseColor("#000000"));
        // The path holds three closed contours, a large outer one and two smaller ones inside its
        // bounds, all drawn by one drawPath call with the same paint.
        p.reset();
        p.moveTo(267.86f, 164.11f);
        p.lineTo(267.86f, 140.07f);
        p.lineTo(261.39f, 140.07f);
        p.cubicTo(261.44f, 139.25f, 261.48f, 138.43f, 261.48f, 137.59f);
        p.cubicTo(261.48f, 118.75f, 247.59f, 103.09f, 229.51f, 100.32f);
        p.lineTo(229.51f, 90.38f);
        p.lineTo(234.64f, 90.38f);
        p.cubicTo(238.72f, 94.47f, 243.41f, 98.3f, 248.59f, 101.68f);
        p.cubicTo(259.59f, 108.88f, 282.14f, 114.78f, 291.92f, 99.46f);
        p.cubicTo(290.59f, 96.91f, 288.09f, 92.97f, 285.86f, 90.42f);
        p.cubicTo(284.84f, 93.6f, 266.82f, 107.57f, 236.56f, 75.4f);
        p.cubicTo(236.56f, 75.4f, 282.9f, 65.26f, 293.86f, 95.38f);
        p.cubicTo(294.93f, 90.95f, 296.69f, 86.04f, 298.42f, 81.22f);
        p.cubicTo(301.03f, 73.94f, 303.73f, 66.4f, 304.37f, 59.61f);
        p.cubicTo(305.48f, 47.86f, 299.86f, 42.07f, 294.95f, 39.27f);
        p.cubicTo(291.42f, 37.27f, 287.29f, 36.25f, 282.66f, 36.25f);
        p.cubicTo(272.4f, 36.25f, 259.33f, 41.29f, 243.81f, 51.23f);
        p.cubicTo(238.04f, 54.93f, 233.04f, 58.6f, 229.51f, 61.32f);
        p.lineTo(229.51f, 0.0f);
        p.lineTo(218.02f, 0.0f);
        p.lineTo(218.02f, 61.32f);
        p.cubicTo(214.49f, 58.6f, 209.49f, 54.93f, 203.72f, 51.23f);
        p.cubicTo(188.2f, 41.3f, 175.13f, 36.26f, 164.87f, 36.26f);
        p.cubicTo(160.24f, 36.26f, 156.11f, 37.27f, 152.58f, 39.28f);
        p.cubicTo(147.67f, 42.07f, 142.05f, 47.87f, 143.16f, 59.61f);
        p.cubicTo(143.8f, 66.4f, 146.5f, 73.94f, 149.11f, 81.23f);
        p.cubicTo(150.84f, 86.04f, 152.6f, 90.95f, 153.67f, 95.38f);
        p.cubicTo(164.63f, 65.26f, 210.97f, 75.4f, 210.97f, 75.4f);
        p.cubicTo(180.71f, 107.57f, 162.68f, 93.6f, 161.67f, 90.42f);
        p.cubicTo(159.43f, 92.97f, 156.94f, 96.91f, 155.61f, 99.46f);
        p.cubicTo(165.39f, 114.78f, 187.94f, 108.88f, 198.94f, 101.68f);
        p.cubicTo(204.11f, 98.3f, 208.81f, 94.47f, 212.89f, 90.38f);
        p.lineTo(218.02f, 90.38f);
        p.lineTo(218.02f, 100.32f);
        p.cubicTo(199.94f, 103.09f, 186.05f, 118.75f, 186.05f, 137.59f);
        p.cubicTo(186.05f, 138.43f, 186.09f, 139.25f, 186.14f, 140.07f);
        p.lineTo(179.67f, 140.07f);
        p.lineTo(179.67f, 164.11f);
        p.cubicTo(121.08f, 182.78f, 78.64f, 237.63f, 78.64f, 302.41f);
        p.cubicTo(78.64f, 382.56f, 143.62f, 447.53f, 223.77f, 447.53f);
        p.cubicTo(303.92f, 447.53f, 368.89f, 382.56f, 368.89f, 302.41f);
        p.cubicTo(368.89f, 237.63f, 326.45f, 182.78f, 267.86f, 164.11f);
        p.close();
        p.moveTo(130.92f, 314.31f);
        p.lineTo(115.95f, 315.24f);
        p.cubicTo(115.89f, 314.42f, 114.77f, 295.13f, 120.41f, 273.0f);
        p.cubicTo(128.12f, 242.76f, 144.82f, 221.82f, 168.69f, 212.45f);
        p.lineTo(174.17f, 226.42f);
        p.cubicTo(127.28f, 244.81f, 130.88f, 313.61f, 130.92f, 314.31f);
        p.close();
        p.moveTo(238.74f, 140.07f);
        p.lineTo(208.78f, 140.07f);
        p.cubicTo(208.65f, 139.26f, 208.56f, 138.44f, 208.56f, 137.59f);
        p.cubicTo(208.56f, 129.22f, 215.38f, 122.4f, 223.76f, 122.4f);
        p.cubicTo(232.14f, 122.4f, 238.96f, 129.22f, 238.96f, 137.59f);
        p.cubicTo(238.96f, 138.44f, 238.88f, 139.26f, 238.74f, 140.07f);
        p.close();
        // Scaling the geometry rather than the canvas keeps stroke width independent of the fit
        // scale; a width of 4 renders as 4 × 1.14 = 4.56 canvas units at any icon size.
        p.transform(m);
        // The transfer mode sits only on the current paints; the next applyPaintOps reset drops
        // it.
        if(blended){fillPaint.setXfermode(xfermode); strokePaint.setXfermode(xfermode);}
        // Outline mode swaps in the inherited stroke colour and width and skips the fill;
        // otherwise the path is filled, then stroked with the transparent paint.
        if(strokeOnly){strokePaint.setColor(strokeColor); strokePaint.setStrokeWidth(strokeWidth); c.drawPath(p, strokePaint);}else{c.drawPath(p, fillPaint); c.drawPath(p, strokePaint);}
        // These three restores plus the two at the end balance the five saves made before drawing.
        c.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        c.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        c.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        c.save();
        c.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        // Pops the save made before the 1.14 enlargement, leaving only the centring translate.
        c.restore();
        applyPaintOps();
        // Undoes the centring translate, returning the canvas to the caller's state.
        c.restore();
    }

    // Resets both paints, then applies each op: 0 fill colour, 1 stroke join, 2 stroke miter, 3 stroke cap, 4 stroke colour
    private static void applyPaintOps(Integer... ops) {
        // Paint.reset restores library defaults, which also clears any transfer mode or stroke
        // width set by drawBlended.
        fillPaint.reset();
        strokePaint.reset();
        if (cf != null) { fillPaint.setColorFilter(cf); strokePaint.setColorFilter(cf); }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes apply in the order given; values outside 0-4 do nothing, and with no codes only
        // the base settings above remain.
        for (Integer i : ops) { switch (i) {case 0: fillPaint.setColor(Color.parseColor("#000000")); break; case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break; case 2: strokePaint.setStrokeMiter(4); break; case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break; case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;  }}
    }
}
