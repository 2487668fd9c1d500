/*
 * Renders a second fixed two-shape icon onto an Android Canvas by the same steps as the other icon
 * class. It fits a 512-unit design square, centres it and shifts it, then builds each shape into
 * one static Path, scales it with a static Matrix and paints it with two static Paints. Because
 * all of that state is static, instances of this class share it. applyPaintFlags() resets the
 * paints between shapes. draw() requests outline-only painting through the inherited strokeOnly
 * flag. Saves and restores in drawIcon() balance, so the caller's canvas state is unchanged on
 * return.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class VectorIconTwo2 extends VectorIcon {
    /**
     * Optional tint shared by all instances of this class, separate from the same-named field of
     * the other icon class. It is reapplied on every paint reset, and null means no filter.
     */
    protected static ColorFilter colorFilter;
    /**
     * Holds the fit scale from the most recent drawIcon() call, shared by all instances.
     */
    private static float scale;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    // Draws only the outline of the icon.
    @Override
    public final void draw(Canvas canvas, float canvasWidth, float canvasHeight, float viewPortWidth, float viewPortHeight) {
        // Raising strokeOnly makes drawIcon() draw only outlines in strokeColor and strokeWidth.
        // Clearing it afterwards restores filled drawing for direct drawIcon() calls.
        strokeOnly = true;
        drawIcon(canvas, canvasWidth, canvasHeight, viewPortWidth, viewPortHeight, false);
        strokeOnly = false;
    }

    @Override
    public final void drawIcon(Canvas canvas, float canvasWidth, float canvasHeight, float viewPortWidth, float viewPortHeight, boolean useOldPaint) {

        // For an 800 by 400 canvas, min(1.5625, 0.78125) = 0.78125, which fits the square to 400
        // by 400.
        final float scale =  canvasWidth / 512.0f < canvasHeight / 512.0f ? canvasWidth / 512.0f : canvasHeight / 512.0f;

        VectorIconTwo2.scale = scale;
        applyPaintFlags();

        canvas.save();

        // With that canvas and zero shifts, the offset is ((800 - 400) / 2, 0) = (200, 0).
        canvas.translate((canvasWidth - (512.0f * scale)) / 2.0f + viewPortWidth, (canvasHeight - (512.0f * scale)) / 2.0f + viewPortHeight);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();

        // Zero alpha makes the stroke pass invisible when the shape is filled rather than
        // outlined.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4);
        // The path coordinates are small, so 2.62 enlarges them toward the full box. The rightmost
        // endpoint, 194.48, becomes about 509.5 design units, and the lowest, 180.56, about 473.
        canvas.scale(2.62f, 2.62f);
        // Pushes two levels (depth 3 and 4). The restore after each shape and the one after the
        // second shape's reset pop them, returning to the level with the 2.62 scale.
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // A single closed subpath that mixes straight segments and curves.
        path.moveTo(6.17f, 98.51f);
        path.lineTo(68.88f, 98.51f);
        path.lineTo(78.74f, 52.06f);
        path.cubicTo(79.24f, 49.7f, 81.34f, 48.02f, 83.77f, 48.1f);
        path.cubicTo(86.18f, 48.16f, 88.2f, 49.94f, 88.57f, 52.32f);
        path.lineTo(96.79f, 104.66f);
        path.lineTo(101.91f, 88.33f);
        path.cubicTo(102.51f, 86.42f, 104.18f, 85.06f, 106.16f, 84.85f);
        path.cubicTo(108.14f, 84.64f, 110.06f, 85.63f, 111.04f, 87.37f);
        path.lineTo(118.23f, 100.13f);
        path.lineTo(188.58f, 99.59f);
        path.cubicTo(191.39f, 94.11f, 193.46f, 88.12f, 194.48f, 81.49f);
        path.cubicTo(197.34f, 63.05f, 192.57f, 44.49f, 181.74f, 31.85f);
        path.cubicTo(172.14f, 20.66f, 158.49f, 14.74f, 142.28f, 14.74f);
        path.cubicTo(117.11f, 14.74f, 102.82f, 31.64f, 97.65f, 39.26f);
        path.cubicTo(92.48f, 31.64f, 78.18f, 14.74f, 53.02f, 14.74f);
        path.cubicTo(36.8f, 14.74f, 23.16f, 20.66f, 13.56f, 31.85f);
        path.cubicTo(2.73f, 44.49f, -2.04f, 63.05f, 0.81f, 81.49f);
        path.cubicTo(1.77f, 87.68f, 3.63f, 93.33f, 6.17f, 98.51f);
        path.close();
        // Scales by the fit factor. At a scale of 2, the start point (6.17, 98.51) becomes (12.34,
        // 197.02), before the canvas's 2.62 scale and translate apply.
        path.transform(matrix);

        // Repeated per shape because applyPaintFlags() clears the xfermode on reset.
        if (useOldPaint) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }

        if (strokeOnly) {

            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);

        } else {

            // Fill first, then the stroke pass over it.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);

        }

        canvas.restore();
        // Resets both paints so the outline colour and width from the first shape do not carry
        // into the second. The stroke baseline is reapplied, and the fill is set back to black
        // just after.
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        // The second shape's path starts empty again, so the matrix below scales it only once.
        path.moveTo(115.36f, 110.16f);
        path.cubicTo(113.57f, 110.13f, 111.86f, 109.2f, 110.97f, 107.61f);
        path.lineTo(108.0f, 102.34f);
        path.lineTo(99.93f, 128.05f);
        path.cubicTo(99.27f, 130.15f, 97.33f, 131.55f, 95.16f, 131.55f);
        path.cubicTo(95.04f, 131.55f, 94.91f, 131.55f, 94.79f, 131.54f);
        path.cubicTo(92.47f, 131.37f, 90.58f, 129.62f, 90.22f, 127.33f);
        path.lineTo(82.89f, 80.65f);
        path.lineTo(77.82f, 104.55f);
        path.cubicTo(77.33f, 106.86f, 75.29f, 108.51f, 72.93f, 108.51f);
        path.lineTo(12.25f, 108.51f);
        path.cubicTo(24.14f, 124.72f, 42.53f, 135.64f, 57.25f, 144.37f);
        path.cubicTo(64.46f, 148.64f, 71.28f, 152.68f, 76.01f, 156.55f);
        path.cubicTo(93.51f, 170.82f, 95.11f, 178.02f, 95.17f, 178.32f);
        path.cubicTo(95.32f, 179.57f, 96.38f, 180.56f, 97.64f, 180.56f);
        path.cubicTo(98.94f, 180.56f, 100.01f, 179.62f, 100.13f, 178.33f);
        path.cubicTo(100.14f, 178.26f, 101.5f, 171.06f, 119.28f, 156.55f);
        path.cubicTo(124.02f, 152.68f, 130.84f, 148.64f, 138.05f, 144.37f);
        path.cubicTo(152.42f, 135.84f, 170.3f, 125.23f, 182.2f, 109.64f);
        path.lineTo(115.36f, 110.16f);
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
        applyPaintFlags(4, 3, 1, 2, 0);
        // Back at the level holding the 2.62 scale.
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each save and restore pair below leaves the canvas as it was, and each call restores the
        // same paint baseline, so nothing in this run is drawn.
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
        // Pops the 2.62 scale level, leaving only the translate.
        canvas.restore();

        // Leaves the shared paints without this draw's xfermode, stroke colour or width.
        applyPaintFlags();
        canvas.restore();

    }

    // Resets both paints and applies the given settings codes to them.
    private static void applyPaintFlags(Integer... paintFlags) {

        // reset() clears every setting, including any color filter, which is why the filter is set
        // again just below.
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

        // Codes run in the order given, and unknown values are ignored. A null element fails when
        // unboxed for the switch.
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
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }
}
