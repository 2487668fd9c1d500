/*
 * Draws a fixed vector outline from hard-coded path coordinates onto an Android Canvas, fitted and
 * centred inside a rectangle the caller gives. draw renders only the outline's stroke, while
 * drawWithXfermode fills it and can apply the inherited xfermode to both paints. Both methods go
 * through one static Matrix, Path and pair of Paints shared by every instance. applyPaintOps
 * resets these before and after each use, so the xfermode and colors set during one draw are
 * cleared when it ends. Because the state is shared, draws must not overlap across threads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Declares no instance fields of its own; everything it draws with is static and shared across
 * instances.
 */
public final class BadgeIcon extends VectorIcon
{

    /**
     * Shared by all instances and rebuilt on every draw; the matrix only holds the uniform scale
     * that is applied to the path's points.
     */
    private static final Matrix matrix      = new Matrix();
    private static final Paint fillPaint    = new Paint();
    private static final Paint strokePaint  = new Paint();
    private static final Path path          = new Path();

    //Scale this path to fill the rect drawn with.
    private static float scale;

    /**
     * When non-null, applyPaintOps applies this filter to both paints after each reset; when null,
     * colors are drawn unfiltered. Because it is static, one value affects every instance.
     */
    protected static ColorFilter colorFilter;

    public BadgeIcon()
    {
        super();
    }


    /**
     * Sets the inherited strokeOnly flag so the shared drawing code strokes the outline with
     * strokeColor and strokeWidth instead of filling it. It then clears the flag so later
     * drawWithXfermode calls fill again. The xfermode is never applied here.
     */
    @Override
    public final void draw(final Canvas canvas, final float w, final float h, final float x, final float y)
    {
        strokeOnly = true;
        drawWithXfermode(canvas, w, h, x, y, false);
        strokeOnly = false;
    }


    @Override
    public final void drawWithXfermode(final Canvas canvas, final float w, final float h, final float x, final float y, final boolean useXfermode)
    {
        // Path coordinates are laid out for a 512-unit box, and taking the smaller ratio keeps the
        // aspect. For w=256 and h=128: sx=0.5, sy=0.25 and scale=0.25, so the box becomes 128 by
        // 128.
        final float sx = w / 512.0f;
        final float sy = h / 512.0f;
        scale = sx < sy ? sx : sy;
        applyPaintOps();

        canvas.save();
        // Centres the scaled box along the longer side; with the numbers above, the offset is
        // x+(256-128)/2 = x+64 and y+0. The last restore undoes this save.
        canvas.translate(x + (w - 512.0f * scale) / 2, y + ((h - 512.0f * scale) / 2));
        matrix.reset();
        // The scale goes into the path points rather than the canvas, so stroke widths are not
        // multiplied by it, though the 0.88 canvas scale below still shrinks them.
        matrix.setScale(scale, scale);
        
        canvas.save();//save 0
        // A fully transparent stroke means the stroke pass in fill mode draws nothing visible;
        // stroke-only mode replaces this color below.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed ratio of 4, independent of the icon size.
        strokePaint.setStrokeMiter(4.0f);
        // The outline spans roughly 0 to 580 units, which is beyond the 512 box; 0.88 brings 579.5
        // down to about 510 so it fits. The scaling pivots on the translated origin.
        canvas.scale(0.8800000071525574f, 0.8800000071525574f);
        canvas.save();//save 1
        canvas.save();//save 2
        canvas.save();//save 3
        fillPaint.setColor(Color.parseColor("#000000"));
        // Reset clears the points left by the previous draw; the coordinates below are in unscaled
        // units and are transformed once at the end.
        path.reset();
        path.moveTo(565.41f, 199.96f);
        path.cubicTo(564.54f, 196.72f, 562.39f, 194.57f, 558.93f, 193.49f);
        path.lineTo(464.45f, 162.44f);
        path.lineTo(464.45f, 63.42f);
        path.cubicTo(464.45f, 59.97f, 463.05f, 57.18f, 460.24f, 55.01f);
        path.cubicTo(457.01f, 52.86f, 453.88f, 52.43f, 450.86f, 53.71f);
        path.lineTo(356.38f, 84.13f);
        path.lineTo(298.14f, 3.89f);
        path.cubicTo(296.22f, 1.3f, 293.41f, 0.0f, 289.74f, 0.0f);
        path.cubicTo(286.07f, 0.0f, 283.27f, 1.3f, 281.33f, 3.89f);
        path.lineTo(223.09f, 84.13f);
        path.lineTo(128.61f, 53.71f);
        path.cubicTo(125.58f, 52.42f, 122.46f, 52.86f, 119.23f, 55.01f);
        path.cubicTo(116.42f, 57.18f, 115.02f, 59.98f, 115.02f, 63.42f);
        path.lineTo(115.02f, 162.44f);
        path.lineTo(20.55f, 193.49f);
        path.cubicTo(17.09f, 194.58f, 14.93f, 196.73f, 14.07f, 199.96f);
        path.cubicTo(12.99f, 203.42f, 13.43f, 206.54f, 15.36f, 209.35f);
        path.lineTo(73.61f, 289.58f);
        path.lineTo(15.36f, 369.83f);
        path.cubicTo(13.42f, 372.41f, 12.99f, 375.55f, 14.07f, 379.21f);
        path.cubicTo(14.93f, 382.45f, 17.09f, 384.61f, 20.55f, 385.68f);
        path.lineTo(115.03f, 416.74f);
        path.lineTo(115.03f, 515.76f);
        path.cubicTo(115.03f, 519.21f, 116.43f, 522.0f, 119.23f, 524.16f);
        path.cubicTo(122.47f, 526.32f, 125.6f, 526.75f, 128.61f, 525.46f);
        path.lineTo(223.09f, 495.04f);
        path.lineTo(281.33f, 575.29f);
        path.cubicTo(283.49f, 578.09f, 286.29f, 579.5f, 289.75f, 579.5f);
        path.cubicTo(293.19f, 579.5f, 296.0f, 578.1f, 298.16f, 575.29f);
        path.lineTo(356.4f, 495.04f);
        path.lineTo(450.88f, 525.46f);
        path.cubicTo(453.9f, 526.75f, 457.02f, 526.32f, 460.26f, 524.16f);
        path.cubicTo(463.06f, 522.0f, 464.47f, 519.2f, 464.47f, 515.76f);
        path.lineTo(464.47f, 416.74f);
        path.lineTo(558.95f, 385.69f);
        path.cubicTo(562.4f, 384.61f, 564.56f, 382.45f, 565.43f, 379.22f);
        path.cubicTo(566.5f, 375.55f, 566.07f, 372.42f, 564.14f, 369.83f);
        path.lineTo(505.89f, 289.58f);
        path.lineTo(564.14f, 209.35f);
        path.cubicTo(566.06f, 206.54f, 566.49f, 203.42f, 565.41f, 199.96f);
        path.close();
        // A second closed subpath starts here, so it is drawn together with the outer outline in
        // the same drawPath call.
        path.moveTo(461.39f, 361.9f);
        path.cubicTo(451.57f, 384.88f, 438.31f, 404.72f, 421.59f, 421.43f);
        path.cubicTo(404.88f, 438.16f, 385.03f, 451.42f, 362.06f, 461.23f);
        path.cubicTo(339.08f, 471.05f, 314.98f, 475.95f, 289.74f, 475.95f);
        path.cubicTo(264.5f, 475.95f, 240.4f, 471.05f, 217.43f, 461.23f);
        path.cubicTo(194.45f, 451.42f, 174.6f, 438.16f, 157.89f, 421.43f);
        path.cubicTo(141.18f, 404.72f, 127.91f, 384.87f, 118.09f, 361.9f);
        path.cubicTo(108.28f, 338.93f, 103.38f, 314.82f, 103.38f, 289.58f);
        path.cubicTo(103.38f, 264.35f, 108.28f, 240.24f, 118.09f, 217.27f);
        path.cubicTo(127.91f, 194.29f, 141.17f, 174.46f, 157.89f, 157.73f);
        path.cubicTo(174.6f, 141.02f, 194.45f, 127.75f, 217.43f, 117.94f);
        path.cubicTo(240.39f, 108.13f, 264.5f, 103.22f, 289.74f, 103.22f);
        path.cubicTo(314.98f, 103.22f, 339.08f, 108.13f, 362.05f, 117.94f);
        path.cubicTo(385.02f, 127.75f, 404.87f, 141.02f, 421.59f, 157.73f);
        path.cubicTo(438.3f, 174.46f, 451.57f, 194.3f, 461.39f, 217.27f);
        path.cubicTo(471.2f, 240.23f, 476.11f, 264.35f, 476.11f, 289.58f);
        path.cubicTo(476.11f, 314.82f, 471.2f, 338.93f, 461.39f, 361.9f);
        path.close();
        // Must follow the last point so that every coordinate is scaled; transforming earlier
        // would leave later points unscaled.
        path.transform(matrix);
        // Set just before drawing because applyPaintOps resets the paints and drops any xfermode.
        if (useXfermode)
        {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        // In stroke-only mode the fill paint is skipped, and the stroke color and width come from
        // the inherited fields.
        if (strokeOnly)
        {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
        else
        {
            // Fill first, then the transparent stroke on top.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();//restore 3
        // Paints are reset after this restore so the next group starts from defaults; code 0 is
        // left out here, so the next line sets the fill color directly.
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();//save 3
        path.reset();
        path.transform(matrix);
        if (useXfermode)
        {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();//restore 3
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.restore();//restore 2
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();//save 1
        canvas.restore();//restore 1
        applyPaintOps(4, 3, 1, 2, 0);
        // Pops the 0.88 scale pushed by save 0; every save above has a matching restore, so after
        // the next restore the canvas is as the caller gave it.
        canvas.restore();//restore 0
        // Leaves the shared paints reset with only the colorFilter applied, clearing any xfermode
        // and stroke color set during this draw.
        applyPaintOps();
        // Undoes the centring translation from the first save.
        canvas.restore();//restore -1
    }


    /**
     * Resets both paints to anti-aliased fill and stroke, applies the shared colorFilter if one is
     * set, and then applies the selected defaults. 4 sets a transparent stroke, 0 sets a black
     * fill, 3 sets butt caps, 1 sets miter joins, and 2 sets a miter limit of 4. Codes that
     * are not listed are ignored.
     */
    private static void applyPaintOps(final Integer... ops)
    {
        // Reset clears color, xfermode, stroke settings and any color filter, which is why the
        // filter is applied again below.
        fillPaint.reset();
        strokePaint.reset();

        if(colorFilter != null)
        {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // With no codes, only the base setup above remains, and duplicate codes simply set the
        // same value again. Each Integer is unboxed, so a null element throws
        // NullPointerException.
        for (final int op: ops)
        {
            switch (op)
            {
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4.0f);
                    break;
            }
        }
    }

}
