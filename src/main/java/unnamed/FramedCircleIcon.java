/*
 * Draws a fixed vector icon, defined in a 512-unit design space, centered in a rectangle the
 * caller gives on an Android Canvas. drawFiltered computes one uniform scale and translates the
 * canvas. It then draws two paths, one after the other, through a shared Path. Each is filled
 * black or, when the inherited outlineOnly flag is set, stroked with the inherited outlineColor
 * and outlineWidth. draw is the outline entry point and raises outlineOnly around one drawFiltered
 * call. Every field is static, so all instances share the scale, matrix, paints and path, and
 * calls must not overlap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class FramedCircleIcon extends FrameStyle {

    /**
     * Smaller of width/512 and height/512, recomputed at the start of each drawFiltered call;
     * being static, it holds whatever the latest call computed.
     */
    private static float scale;

    /**
     * Scales path coordinates instead of the canvas, so the size of the icon does not change
     * stroke widths.
     */
    private static final Matrix matrix = new Matrix();
    /**
     * Both paints are rebuilt by applyPaintOps between shapes, so a setting such as the xfermode
     * or outline width never carries from one shape to the next.
     */
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * When non-null, attached to both paints on every applyPaintOps call, so a new filter takes
     * effect on the next draw.
     */
    protected static ColorFilter colorFilter;

    /**
     * Draws outline-only with no xfermode; outlineOnly is forced to true for the call and to false
     * afterwards, so it ends false even if it was true before.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float left, float top) {
        outlineOnly = true;
        drawFiltered(canvas, width, height, left, top, false);
        outlineOnly = false;
    }

    /**
     * With useXfermode, the inherited xfermode is put on both paints before each shape. Saves and
     * restores are balanced, so the canvas matrix is as before on return.
     */
    @Override
    public final void drawFiltered(Canvas canvas, float width, float height, float left, float top, boolean useXfermode) {
        final float widthRatio = width / 512f;
        final float heightRatio = height / 512f;
        // Example: width 256 and height 128 give ratios 0.5 and 0.25, so scale is 0.25 and the
        // icon occupies a 128 by 128 square.
        scale = widthRatio < heightRatio ? widthRatio : heightRatio;
        applyPaintOps();
        canvas.save();
        // Centers that square: with the example above, x moves by (256 - 128) / 2 + left = 64 +
        // left and y by 0 + top.
        canvas.translate((width - scale * 512) / 2 + left, (height - scale * 512) / 2 + top);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        // A transparent stroke means the stroke pass in the fill branch draws nothing visible; the
        // outline branch replaces this color.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4);
        // Shrinks around the translated origin, not the center. The first path reaches x = 548.16,
        // and 548.16 × 0.93 ≈ 509.8 keeps it inside the 512-unit square. Unlike matrix, this also
        // scales stroke widths, so outlines draw about 0.93 × outlineWidth wide.
        canvas.scale(0.93f, 0.93f);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // First path: an outer contour, then an inner closed subpath running in the opposite
        // direction, so under the default winding fill the inner region stays unfilled.
        path.reset();
        path.moveTo(526.76f, 131.04f);
        path.cubicTo(512.48f, 116.77f, 495.26f, 109.63f, 475.08f, 109.63f);
        path.lineTo(411.13f, 109.63f);
        path.lineTo(396.57f, 70.81f);
        path.cubicTo(392.96f, 61.48f, 386.34f, 53.44f, 376.73f, 46.68f);
        path.cubicTo(367.11f, 39.92f, 357.27f, 36.54f, 347.18f, 36.54f);
        path.lineTo(201.0f, 36.54f);
        path.cubicTo(190.91f, 36.54f, 181.06f, 39.92f, 171.44f, 46.68f);
        path.cubicTo(161.83f, 53.44f, 155.22f, 61.48f, 151.6f, 70.81f);
        path.lineTo(137.04f, 109.63f);
        path.lineTo(73.09f, 109.63f);
        path.cubicTo(52.91f, 109.63f, 35.69f, 116.77f, 21.41f, 131.04f);
        path.cubicTo(7.14f, 145.32f, 0.0f, 162.54f, 0.0f, 182.72f);
        path.lineTo(0.0f, 438.53f);
        path.cubicTo(0.0f, 458.71f, 7.14f, 475.94f, 21.41f, 490.21f);
        path.cubicTo(35.69f, 504.49f, 52.91f, 511.63f, 73.09f, 511.63f);
        path.lineTo(475.08f, 511.63f);
        path.cubicTo(495.25f, 511.63f, 512.48f, 504.49f, 526.75f, 490.21f);
        path.cubicTo(541.03f, 475.94f, 548.16f, 458.71f, 548.16f, 438.53f);
        path.lineTo(548.16f, 182.72f);
        path.cubicTo(548.17f, 162.54f, 541.03f, 145.32f, 526.76f, 131.04f);
        path.close();
        path.moveTo(364.45f, 400.99f);
        path.cubicTo(339.42f, 426.02f, 309.3f, 438.54f, 274.08f, 438.54f);
        path.cubicTo(238.87f, 438.54f, 208.75f, 426.02f, 183.72f, 400.99f);
        path.cubicTo(158.69f, 375.97f, 146.18f, 345.84f, 146.18f, 310.63f);
        path.cubicTo(146.18f, 275.42f, 158.7f, 245.3f, 183.72f, 220.27f);
        path.cubicTo(208.75f, 195.24f, 238.87f, 182.73f, 274.08f, 182.73f);
        path.cubicTo(309.3f, 182.73f, 339.42f, 195.24f, 364.45f, 220.27f);
        path.cubicTo(389.48f, 245.3f, 401.99f, 275.42f, 401.99f, 310.63f);
        path.cubicTo(401.99f, 345.84f, 389.48f, 375.96f, 364.45f, 400.99f);
        path.close();
        // Maps the coordinates in place; the path is reset before the next shape, so no shape is
        // transformed twice.
        path.transform(matrix);
        // applyPaintOps clears the xfermode, so it has to be set again for each shape.
        if (useXfermode) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            // Set per shape because applyPaintOps returns the stroke width to the default.
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        }
        else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Back to a transparent stroke with butt caps, miter joins and limit 4; the fill color is
        // set explicitly on the next line.
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        // Second path: a single closed curve lying inside the unfilled inner region of the first
        // path, spanning x 191.86 to 356.31 against 146.18 to 401.99, drawn with the same fill or
        // outline branch.
        path.moveTo(274.08f, 228.4f);
        path.cubicTo(251.43f, 228.4f, 232.07f, 236.44f, 215.98f, 252.53f);
        path.cubicTo(199.9f, 268.62f, 191.86f, 287.98f, 191.86f, 310.63f);
        path.cubicTo(191.86f, 333.28f, 199.9f, 352.65f, 215.98f, 368.73f);
        path.cubicTo(232.07f, 384.81f, 251.43f, 392.86f, 274.08f, 392.86f);
        path.cubicTo(296.73f, 392.86f, 316.1f, 384.81f, 332.19f, 368.73f);
        path.cubicTo(348.27f, 352.65f, 356.31f, 333.28f, 356.31f, 310.63f);
        path.cubicTo(356.31f, 287.98f, 348.27f, 268.62f, 332.19f, 252.53f);
        path.cubicTo(316.1f, 236.45f, 296.73f, 228.4f, 274.08f, 228.4f);
        path.close();
        path.transform(matrix);
        if (useXfermode) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        }
        else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // The save/restore pairs from here on enclose no drawing; the applyPaintOps calls between
        // them only leave the paints in a fixed state.
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        // Undoes the 0.93 canvas scale.
        canvas.restore();
        applyPaintOps();
        // Matches the first save, removing the centering translation.
        canvas.restore();
    }

    // Resets both paints, then applies each listed op code:
    // 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke.
    private static void applyPaintOps(Integer... ops) {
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
        for (final Integer it : ops) {
            switch (it) {
                case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
                case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
                case 2: strokePaint.setStrokeMiter(4); break;
                case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
                case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
            }
        }
    }

}
