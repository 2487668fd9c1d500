/*
 * Draws a fixed two-contour vector shape onto an Android Canvas, centred and uniformly scaled into
 * a w-by-h area at offset (x, y). draw forces outline mode through the inherited strokeOnly flag,
 * drawBlended fits and draws, and applyPaintOps rebuilds the paints between steps. Fitting assumes
 * a 512-unit box, but the coordinates reach about 921, and a 0.58 canvas scale shrinks them. The
 * matrix, paints, path and scale are static and shared by all instances.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class LinkIcon extends FrameStyle {

    /**
     * Shared optional colour filter for this class; each paint rebuild copies it onto both paints
     * when it is non-null.
     */
    protected static ColorFilter cf;

    private static float scale;
    private static final Matrix m = new Matrix();
    private static final Paint fillPaint = new Paint(), strokePaint = new Paint();
    private static final Path p = new Path();

    @Override
    public final void draw(Canvas c, float w, float h, float x, float y) {
        // Outline-only for the single delegated call; the flag is cleared afterwards.
        super.strokeOnly = true;
        drawBlended(c, w, h, x, y, false);
        super.strokeOnly = false;
    }

    @Override
    public final void drawBlended(Canvas c, float w, float h, float x, float y, boolean blended) {
        // e.g. w=512, h=1024 gives scale 1 and a vertical offset of (1024-512)/2 = 256 plus y.
        scale = w/512;
        float scaleY=h/512;
        scale = (scale<scaleY) ? scale : scaleY;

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
        // Miter limit is a fixed ratio of 4, independent of the icon size.
        strokePaint.setStrokeMiter(4);
        // 0.58 maps design coordinates spanning about -43 to 921 onto roughly -25 to 534 canvas
        // units at scale 1; it also scales any stroke width.
        c.scale(0.58f, 0.58f);
        c.save();

        c.save();
        c.save();

        fillPaint.setColor(Color.parseColor("#000000"));
        // The first of two contours, each reset, built, scaled by m and drawn on its own.
        p.reset();
        p.moveTo(447.02f, 0.0f);
        p.cubicTo(447.52f, 6.5f, 447.72f, 13.0f, 447.72f, 19.5f);
        p.cubicTo(447.72f, 88.9f, 420.72f, 154.1f, 371.63f, 203.2f);
        p.lineTo(293.52f, 281.3f);
        p.cubicTo(252.92f, 321.9f, 230.62f, 375.8f, 230.62f, 433.2f);
        p.cubicTo(230.62f, 490.6f, 252.92f, 544.5f, 293.52f, 585.1f);
        p.cubicTo(334.13f, 625.7f, 388.02f, 648.0f, 445.43f, 648.0f);
        p.cubicTo(502.82f, 648.0f, 556.73f, 625.7f, 597.32f, 585.1f);
        p.lineTo(675.43f, 507.0f);
        p.cubicTo(724.53f, 457.9f, 789.73f, 430.9f, 859.13f, 430.9f);
        p.cubicTo(865.63f, 430.9f, 872.02f, 431.1f, 878.43f, 431.6f);
        p.cubicTo(876.53f, 321.7f, 833.73f, 212.5f, 749.82f, 128.6f);
        p.cubicTo(666.02f, 44.8f, 556.83f, 2.0f, 447.02f, 0.0f);
        p.close();
        p.transform(m);
        // The blend mode is attached again for each contour because the paint rebuild between the
        // two draws clears it.
        if(blended){fillPaint.setXfermode(xfermode); strokePaint.setXfermode(xfermode);}
        if(strokeOnly){strokePaint.setColor(strokeColor); strokePaint.setStrokeWidth(strokeWidth); c.drawPath(p, strokePaint);}else{c.drawPath(p, fillPaint); c.drawPath(p, strokePaint);}
        c.restore();
        // The second contour then starts from the same transparent stroke and black fill as the
        // first.
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Matched by the restore right after the second draw; no canvas state changes in between.
        c.save();
        p.reset();
        p.moveTo(707.23f, 538.8f);
        p.lineTo(629.13f, 616.9f);
        p.cubicTo(580.02f, 666.0f, 514.83f, 693.0f, 445.43f, 693.0f);
        p.cubicTo(376.02f, 693.0f, 310.82f, 666.0f, 261.73f, 616.9f);
        p.cubicTo(212.63f, 567.8f, 185.63f, 502.6f, 185.63f, 433.2f);
        p.cubicTo(185.63f, 363.8f, 212.63f, 298.6f, 261.73f, 249.5f);
        p.lineTo(339.83f, 171.4f);
        p.cubicTo(380.43f, 130.8f, 402.73f, 76.9f, 402.73f, 19.5f);
        p.cubicTo(402.73f, 13.5f, 402.43f, 7.5f, 401.93f, 1.5f);
        p.cubicTo(302.23f, 9.9f, 204.83f, 52.3f, 128.63f, 128.6f);
        p.cubicTo(-42.88f, 300.1f, -42.88f, 578.2f, 128.63f, 749.8f);
        p.cubicTo(300.13f, 921.3f, 578.23f, 921.3f, 749.83f, 749.8f);
        p.cubicTo(826.03f, 673.6f, 868.43f, 576.3f, 876.93f, 476.6f);
        p.cubicTo(871.03f, 476.1f, 865.13f, 475.9f, 859.13f, 475.9f);
        p.cubicTo(801.73f, 475.9f, 747.73f, 498.2f, 707.23f, 538.8f);
        p.close();
        // The same matrix scales both contours, keeping them aligned.
        p.transform(m);
        if(blended){fillPaint.setXfermode(xfermode); strokePaint.setXfermode(xfermode);}
        if(strokeOnly){strokePaint.setColor(strokeColor); strokePaint.setStrokeWidth(strokeWidth); c.drawPath(p, strokePaint);}else{c.drawPath(p, fillPaint); c.drawPath(p, strokePaint);}
        c.restore();
        // Code 0 sets the fill to black inside the rebuild itself.
        applyPaintOps(4, 3, 1, 2, 0);
        // Together with the restores that follow and the two at the end, this balances the five
        // saves made before drawing.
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
        // Undoes the 0.58 canvas scale.
        c.restore();
        applyPaintOps();
        // Undoes the centring translate and returns the canvas to the caller's state.
        c.restore();
    }

    // Resets both paints, then applies each op: 0 fill colour, 1 stroke join, 2 stroke miter, 3 stroke cap, 4 stroke colour
    private static void applyPaintOps(Integer... ops) {
        // Reset clears any transfer mode and stroke width left by drawBlended.
        fillPaint.reset();
        strokePaint.reset();
        if (cf != null) { fillPaint.setColorFilter(cf); strokePaint.setColorFilter(cf); }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes run in the order given; values outside 0-4 do nothing.
        for (Integer i : ops) { switch (i) {case 0: fillPaint.setColor(Color.parseColor("#000000")); break; case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break; case 2: strokePaint.setStrokeMiter(4); break; case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break; case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;  }}
    }
}
