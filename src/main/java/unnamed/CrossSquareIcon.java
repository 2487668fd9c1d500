/*
 * Draws a fixed vector picture into a width-by-height area of an Android Canvas: a cross with
 * rounded corners, then a rounded square that carries a second, wider cross contour. The picture
 * is centred and scaled evenly from a 512-unit design box. The six-argument draw computes a static
 * scale and resets the two static Paints through setPaintOptions. It then builds each shape in one
 * static Path, scales the points with the static Matrix and draws them; the five-argument draw
 * wraps it to produce outlines. All drawing state is static, so every instance and call overwrites
 * the same objects.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class CrossSquareIcon extends VectorIcon {
    /**
     * Smaller of width/512 and height/512 from the latest draw.
     */
    private static float scale;

    /**
     * Put on both paints by every setPaintOptions call when non-null; when null the paints keep no
     * filter. Shared by all instances of this class.
     */
    protected static ColorFilter colorFilter;

    /**
     * Scratch objects reused for every shape on every call. Each is reset before use, so nothing
     * carries over between shapes except what setPaintOptions puts back.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Outline variant: raises the inherited outlineMode flag, draws without the user transfer
     * mode, then lowers the flag so later six-argument calls fill again.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y) {
        outlineMode = true;
        draw(canvas, width, height, x, y, false);
        outlineMode = false;
    }

    /**
     * Draws the cross and then the framed square. Each is drawn as a fill followed by a stroke, or
     * only as a stroke in outlineColor while outlineMode is set. user decides whether the
     * inherited xfermode goes on the paints.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y, boolean user) {
        final float wDefaultScale = width / 512f;
        final float hDefaultScale = height / 512f;
        // Even scaling keeps the 512-unit design square inside the target. Width 256 and height
        // 128 give 0.5 and 0.25, so scale is 0.25 and the icon becomes 128 by 128.
        scale = wDefaultScale < hDefaultScale ? wDefaultScale : hDefaultScale;
        setPaintOptions();
        canvas.save();
        // Centres the scaled box and shifts it by x, y. In the 256 by 128 example the shift is
        // (256 - 128) / 2 = 64 across and 0 down. This is the only canvas transform, and the final
        // restore undoes it.
        canvas.translate((width - 512f * scale) / 2f + x, (height - 512f * scale) / 2f + y);
        matrix.reset();
        // Path data spans 0 to 297 units, and 297 times 1.72 is about 510.8, so the shapes fill
        // the 512 box once multiplied by scale. Scaling goes into the path points rather than the
        // canvas, so stroke widths such as outlineWidth stay in canvas pixels.
        matrix.setScale(1.72f * scale, 1.72f * scale);
        canvas.save();
        // A zero-alpha stroke colour means the stroke pass in fill mode adds nothing visible; only
        // outline mode gives the stroke a real colour.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // Miter limit of 4, the same value setPaintOptions code 2 sets later.
        strokePaint.setStrokeMiter(4f);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // First shape: a cross with rounded arm ends and inner corners, its arms running from
        // about 44 to 253 units on each axis.
        path.reset();
        path.moveTo(242.16f, 110.92f);
        path.lineTo(186.06f, 110.93f);
        path.lineTo(186.07f, 54.81f);
        path.cubicTo(186.07f, 52.03f, 184.97f, 49.37f, 183.01f, 47.41f);
        path.cubicTo(181.05f, 45.45f, 178.38f, 44.35f, 175.61f, 44.35f);
        path.lineTo(121.42f, 44.36f);
        path.cubicTo(115.64f, 44.36f, 110.96f, 49.04f, 110.96f, 54.81f);
        path.lineTo(110.95f, 110.94f);
        path.lineTo(54.85f, 110.95f);
        path.cubicTo(49.07f, 110.95f, 44.39f, 115.63f, 44.39f, 121.4f);
        path.lineTo(44.38f, 175.62f);
        path.cubicTo(44.38f, 178.39f, 45.48f, 181.05f, 47.45f, 183.01f);
        path.cubicTo(49.41f, 184.98f, 52.07f, 186.08f, 54.84f, 186.08f);
        path.lineTo(110.94f, 186.07f);
        path.lineTo(110.93f, 242.19f);
        path.cubicTo(110.93f, 244.96f, 112.04f, 247.63f, 114f, 249.59f);
        path.cubicTo(115.96f, 251.55f, 118.62f, 252.65f, 121.39f, 252.65f);
        path.cubicTo(121.39f, 252.65f, 121.39f, 252.65f, 121.39f, 252.65f);
        path.lineTo(175.59f, 252.64f);
        path.cubicTo(181.36f, 252.64f, 186.04f, 247.96f, 186.04f, 242.18f);
        path.lineTo(186.05f, 186.06f);
        path.lineTo(242.16f, 186.05f);
        path.cubicTo(247.93f, 186.05f, 252.61f, 181.37f, 252.61f, 175.59f);
        path.lineTo(252.62f, 121.38f);
        path.cubicTo(252.62f, 118.61f, 251.52f, 115.95f, 249.55f, 113.98f);
        path.cubicTo(247.59f, 112.02f, 244.93f, 110.92f, 242.16f, 110.92f);
        path.close();
        // Maps the design coordinates in place, which is why the path is reset before the next
        // shape is built.
        path.transform(matrix);
        if (user) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        // Outline mode draws only the stroke, coloured and sized from inherited fields, so the
        // cross shows as a contour. Otherwise the fill is drawn, then the transparent stroke.
        if (outlineMode) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Rebuilds both paints with a transparent stroke, butt cap, miter join and miter limit.
        // This also drops any xfermode set above, which is why the second shape sets it again; the
        // next line restores the fill colour as code 0 would.
        setPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        setPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.save();
        // Second shape, with two contours in one path. The first is a 297-unit square with corners
        // rounded at about 33.5 units; the second, begun by the next moveTo, is a cross outline
        // about 15 units wider on every side than the first shape.
        path.reset();
        path.moveTo(263.54f, 0f);
        path.lineTo(33.47f, 0f);
        path.cubicTo(15.01f, 0f, 0f, 15.01f, 0f, 33.47f);
        path.lineTo(0f, 263.53f);
        path.cubicTo(0f, 281.99f, 15.01f, 297f, 33.47f, 297f);
        path.lineTo(263.53f, 297f);
        path.cubicTo(281.99f, 297f, 297f, 281.99f, 297f, 263.54f);
        path.lineTo(297f, 33.47f);
        path.cubicTo(297f, 15.01f, 281.99f, 0f, 263.54f, 0f);
        path.close();
        path.moveTo(267.25f, 175.6f);
        path.cubicTo(267.25f, 189.43f, 255.99f, 200.69f, 242.16f, 200.69f);
        path.lineTo(200.69f, 200.7f);
        path.lineTo(200.68f, 242.19f);
        path.cubicTo(200.68f, 256.02f, 189.42f, 267.28f, 175.59f, 267.28f);
        path.lineTo(121.39f, 267.29f);
        path.cubicTo(114.68f, 267.29f, 108.38f, 264.68f, 103.64f, 259.94f);
        path.cubicTo(98.9f, 255.2f, 96.29f, 248.9f, 96.29f, 242.19f);
        path.lineTo(96.3f, 200.72f);
        path.lineTo(54.84f, 200.72f);
        path.cubicTo(48.14f, 200.72f, 41.84f, 198.11f, 37.09f, 193.37f);
        path.cubicTo(32.35f, 188.63f, 29.74f, 182.33f, 29.74f, 175.62f);
        path.lineTo(29.75f, 121.4f);
        path.cubicTo(29.75f, 107.57f, 41.01f, 96.31f, 54.85f, 96.31f);
        path.lineTo(96.31f, 96.3f);
        path.lineTo(96.32f, 54.81f);
        path.cubicTo(96.32f, 40.98f, 107.58f, 29.72f, 121.42f, 29.72f);
        path.lineTo(175.61f, 29.71f);
        path.cubicTo(175.61f, 29.71f, 175.61f, 29.71f, 175.61f, 29.71f);
        path.cubicTo(182.31f, 29.71f, 188.62f, 32.32f, 193.36f, 37.06f);
        path.cubicTo(198.1f, 41.8f, 200.71f, 48.1f, 200.71f, 54.81f);
        path.lineTo(200.7f, 96.29f);
        path.lineTo(242.16f, 96.28f);
        path.cubicTo(248.86f, 96.28f, 255.17f, 98.89f, 259.91f, 103.64f);
        path.cubicTo(264.65f, 108.38f, 267.26f, 114.68f, 267.26f, 121.38f);
        path.lineTo(267.25f, 175.6f);
        path.close();
        path.transform(matrix);
        // Needed again because setPaintOptions cleared the transfer mode after the first shape.
        if (user) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        if (outlineMode) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        // These restores close saves opened earlier. Counting every save against every restore,
        // the stack returns to its depth at entry, and later edits must keep that balance.
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.restore();
        setPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each save and restore pair below leaves the canvas as it was, and each setPaintOptions
        // call rebuilds the paints from the baseline.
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
        // The last two restores undo the extra save and the translation. setPaintOptions with no
        // codes leaves both paints at the anti-aliased baseline for the next call.
        canvas.restore();
        setPaintOptions();
        canvas.restore();
    }

    // Option codes: 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke.
    private static void setPaintOptions(Integer... params) {
        // Brings both paints to a known baseline: anti-aliased, fill and stroke styles, and the
        // shared colorFilter. Each code is then applied in the order given; codes outside 0 to 4
        // are ignored, and an empty list yields only the baseline.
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
        // Each code touches a different property, so the order and any repeats of the codes do not
        // change the result.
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
