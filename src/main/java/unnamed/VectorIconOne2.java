/*
 * Renders a fixed two-shape vector icon onto an Android Canvas, scaled uniformly to fit the canvas
 * and centred in it. draw() raises the inherited strokeOnly flag and delegates to drawIcon(),
 * which computes the fit scale and moves the canvas origin. drawIcon() then builds each shape into
 * the one static Path, scales it with the static Matrix and paints it with the two static Paints.
 * Between shapes, applyPaintFlags() resets those paints to a baseline plus numbered settings, so
 * paint changes made for one shape do not reach the next. Every canvas.save() in drawIcon() is
 * matched by a restore, so the caller's canvas matrix and clip are as before when it returns.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws a fixed icon laid out in a 512 by 512 design space, fitted into the canvas. All drawing
 * state is static, so instances share it and concurrent draws of this class on different threads
 * would overwrite each other's paints and path.
 */
public final class VectorIconOne2 extends VectorIcon {
    /**
     * Optional tint for both paints, shared by all instances of this class; null means no filter.
     * applyPaintFlags() reapplies it after every reset, so a new value takes effect at the next
     * reset, even partway through a draw.
     */
    protected static ColorFilter colorFilter;
    /**
     * Holds only the uniform fit scale; drawIcon() reloads it on every call before any path uses
     * it.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    /**
     * Reused for every shape: it is reset before each shape is built, so earlier segments and the
     * previous matrix transform do not pile up.
     */
    private static final Path path = new Path();

    // Draws only the outline of the icon.
    @Override
    public final void draw(Canvas canvas, float canvasWidth, float canvasHeight, float viewPortWidth, float viewPortHeight) {
        // Raising strokeOnly makes drawIcon() take its outline branch for every shape. Clearing it
        // afterwards lets later direct drawIcon() calls fill again.
        strokeOnly = true;
        drawIcon(canvas, canvasWidth, canvasHeight, viewPortWidth, viewPortHeight, false);
        strokeOnly = false;
    }

    /**
     * When useOldPaint is true, the inherited xfermode is set on both paints before each shape is
     * painted.
     */
    @Override
    public final void drawIcon(Canvas canvas, float canvasWidth, float canvasHeight, float viewPortWidth, float viewPortHeight, boolean useOldPaint) {

        // Takes the smaller of the two ratios, so the 512-unit square fits both dimensions with
        // its aspect kept. For example, a 300 by 600 canvas gives min(0.586, 1.17) = 0.586, so the
        // square becomes 300 by 300.
        final float scale =  canvasWidth / 512.0f < canvasHeight / 512.0f ? canvasWidth / 512.0f : canvasHeight / 512.0f;

        // Clears whatever the static paints kept from an earlier draw or from another instance
        // before any shape uses them.
        applyPaintFlags();

        canvas.save();

        // Centres the scaled square, then adds viewPortWidth and viewPortHeight as an extra shift.
        // With the 300 by 600 canvas and zero shifts, the offset is ((300 - 300) / 2, (600 - 300)
        // / 2) = (0, 150).
        canvas.translate((canvasWidth - (512.0f * scale)) / 2.0f + viewPortWidth, (canvasHeight - (512.0f * scale)) / 2.0f + viewPortHeight);
        matrix.reset();
        matrix.setScale(scale, scale);
        // This level holds the 1.08 scale applied below, and the restore just before the final
        // reset pops it.
        canvas.save();

        // Stroke settings for the first shape. The colour has zero alpha, so in fill mode the
        // stroke pass leaves nothing visible.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4);
        // Enlarges the scaled icon about the top-left corner of the centred square. The outline's
        // largest endpoint coordinate, 472.45, becomes about 510 design units, still inside the
        // 512 box.
        canvas.scale(1.08f, 1.08f);
        // Pushes four more levels (depth 3 to 6). These, together with the save before the second
        // shape, are popped by the restore after each shape and the three restores after that,
        // which returns to the level holding the 1.08 scale.
        canvas.save();
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Two closed subpaths go into one Path, so a single drawPath call paints both with the
        // same paint.
        path.moveTo(441.53f, 147.98f);
        path.cubicTo(433.48f, 108.49f, 438.61f, 25.75f, 301.82f, 3.94f);
        path.cubicTo(165.06f, -17.91f, 41.84f, 51.5f, 72.8f, 203.16f);
        path.cubicTo(72.8f, 230.82f, 18.09f, 273.71f, 31.26f, 288.22f);
        path.cubicTo(44.44f, 302.75f, 66.83f, 303.31f, 66.83f, 303.31f);
        path.cubicTo(66.83f, 303.31f, 52.28f, 330.92f, 58.8f, 338.56f);
        path.cubicTo(65.39f, 346.21f, 83.54f, 342.94f, 83.54f, 342.94f);
        path.cubicTo(83.54f, 342.94f, 66.67f, 355.13f, 66.67f, 364.57f);
        path.cubicTo(66.67f, 374.0f, 95.2f, 386.59f, 95.2f, 386.59f);
        path.cubicTo(95.2f, 386.59f, 89.97f, 438.92f, 132.82f, 435.3f);
        path.cubicTo(175.71f, 431.65f, 182.88f, 419.57f, 182.88f, 419.57f);
        path.lineTo(195.6f, 472.45f);
        path.lineTo(361.47f, 472.45f);
        path.lineTo(355.66f, 357.48f);
        path.cubicTo(355.66f, 357.48f, 457.52f, 246.9f, 441.53f, 147.98f);
        path.close();
        path.moveTo(322.93f, 241.73f);
        path.cubicTo(319.65f, 247.29f, 318.1f, 293.04f, 317.1f, 299.16f);
        path.cubicTo(316.1f, 305.27f, 300.7f, 306.6f, 296.29f, 295.83f);
        path.cubicTo(292.97f, 287.72f, 282.86f, 242.31f, 278.06f, 220.34f);
        path.cubicTo(260.19f, 217.11f, 246.57f, 200.54f, 246.57f, 180.56f);
        path.cubicTo(246.57f, 177.49f, 246.9f, 174.5f, 247.51f, 171.62f);
        path.cubicTo(246.24f, 171.75f, 244.96f, 171.82f, 243.65f, 171.82f);
        path.cubicTo(232.63f, 171.82f, 222.71f, 166.8f, 215.79f, 158.79f);
        path.cubicTo(209.9f, 162.82f, 202.9f, 165.17f, 195.38f, 165.17f);
        path.cubicTo(178.98f, 165.17f, 165.01f, 154.05f, 159.75f, 138.49f);
        path.cubicTo(159.55f, 138.49f, 159.36f, 138.49f, 159.15f, 138.48f);
        path.cubicTo(138.27f, 137.39f, 122.28f, 118.45f, 123.44f, 96.19f);
        path.cubicTo(123.59f, 93.5f, 123.98f, 90.88f, 124.58f, 88.36f);
        path.cubicTo(126.28f, 68.58f, 152.86f, 46.71f, 189.26f, 36.76f);
        path.cubicTo(219.82f, 28.41f, 248.68f, 30.81f, 263.99f, 41.36f);
        path.cubicTo(269.13f, 38.57f, 274.94f, 37.0f, 281.1f, 37.0f);
        path.cubicTo(298.53f, 37.0f, 313.2f, 49.54f, 317.61f, 66.62f);
        path.cubicTo(319.54f, 66.3f, 321.53f, 66.13f, 323.55f, 66.13f);
        path.cubicTo(341.06f, 66.13f, 355.78f, 78.79f, 360.11f, 95.99f);
        path.cubicTo(380.17f, 101.28f, 395.45f, 119.49f, 397.73f, 141.85f);
        path.cubicTo(406.67f, 151.48f, 412.19f, 164.71f, 412.19f, 179.31f);
        path.cubicTo(412.19f, 205.18f, 394.89f, 226.73f, 371.96f, 231.56f);
        path.lineTo(371.85f, 232.18f);
        path.cubicTo(371.86f, 232.18f, 326.2f, 236.17f, 322.93f, 241.73f);
        path.close();
        // Scales the design coordinates by the fit factor. With a scale of 0.5, the start point
        // (441.53, 147.98) becomes (220.765, 73.99). The canvas translate and the 1.08 scale then
        // apply on top.
        path.transform(matrix);

        // Must be repeated for each shape because the reset in applyPaintFlags() clears the
        // xfermode.
        if (useOldPaint) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }

        // Outline mode takes its colour and width from the inherited strokeColor and strokeWidth
        // fields and skips the fill.
        if (strokeOnly) {

            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);

        } else {

            // Fill first, then stroke, so any stroke is painted over the filled area.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);

        }

        canvas.restore();
        // Resets both paints between shapes and reapplies codes 4, 3, 1 and 2 (zero-alpha colour,
        // butt cap, miter join, miter limit 4). This keeps the outline colour and width set for
        // the first shape from reaching the second.
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        // The second shape is one closed subpath, built from scratch after the reset.
        path.moveTo(315.54f, 95.69f);
        path.cubicTo(314.83f, 95.61f, 314.08f, 95.57f, 313.31f, 95.57f);
        path.cubicTo(305.55f, 95.57f, 297.82f, 99.21f, 293.0f, 105.0f);
        path.cubicTo(288.19f, 99.21f, 280.46f, 95.57f, 272.7f, 95.57f);
        path.cubicTo(271.93f, 95.57f, 271.19f, 95.61f, 270.47f, 95.69f);
        path.cubicTo(261.73f, 96.63f, 255.58f, 99.58f, 251.67f, 104.71f);
        path.cubicTo(247.79f, 109.8f, 246.53f, 116.7f, 247.91f, 125.22f);
        path.cubicTo(249.94f, 137.57f, 265.94f, 152.62f, 278.79f, 164.71f);
        path.lineTo(279.09f, 164.98f);
        path.cubicTo(282.67f, 168.36f, 285.76f, 171.27f, 287.78f, 173.44f);
        path.cubicTo(288.05f, 173.74f, 290.5f, 176.43f, 293.19f, 176.43f);
        path.cubicTo(295.89f, 176.43f, 298.29f, 173.7f, 298.51f, 173.44f);
        path.cubicTo(300.65f, 171.12f, 304.13f, 167.83f, 307.56f, 164.58f);
        path.cubicTo(320.27f, 152.53f, 336.09f, 137.52f, 338.09f, 125.21f);
        path.cubicTo(339.49f, 116.7f, 338.23f, 109.81f, 334.35f, 104.71f);
        path.cubicTo(330.44f, 99.58f, 324.29f, 96.62f, 315.54f, 95.69f);
        path.close();
        path.transform(matrix);

        if (useOldPaint) {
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
        // Code 0 also sets the fill back to black, on top of the same stroke settings.
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each save and restore pair from here on leaves the matrix and clip unchanged. Each
        // applyPaintFlags call leaves the paints at the same baseline, so nothing in this run is
        // drawn.
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        // Pops the level holding the 1.08 scale, leaving only the translate.
        canvas.restore();

        // Leaves the shared paints at the bare baseline, without this draw's xfermode or stroke
        // colour.
        applyPaintFlags();
        // Undoes the translate, which returns the save count to what the caller had.
        canvas.restore();

    }

    // Resets both paints and applies the given settings codes to them.
    private static void applyPaintFlags(Integer... paintFlags) {

        // Paint.reset() restores defaults, which clears colour, stroke width, xfermode and color
        // filter. Anything a shape needs must therefore be set again afterwards.
        fillPaint.reset();
        strokePaint.reset();

        // With no filter set, both paints draw their own colours unchanged.
        if (colorFilter != null) {

            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);

        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes are applied in order, and duplicates simply reapply the same setting. Values
        // outside 0 to 4 match no case and are ignored. A null element throws NullPointerException
        // when unboxed for the switch.
        final int length = paintFlags.length;
        for (int i = 0; i < length; i++) {
            switch (paintFlags[i]) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    // All four components are zero, so strokes drawn with this colour are fully
                    // transparent.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }
}
