/*
 * Draws a fixed icon of five filled shapes, defined in a 512 by 512 design space, scaled uniformly
 * and centred inside a target rectangle on an Android Canvas. draw runs drawMasked as an outline
 * pass by setting the inherited outlineOnly flag around the call. drawMasked can also be called
 * directly to fill the shapes, optionally using the inherited maskMode Xfermode. Each shape is
 * rebuilt in one shared static Path, scaled by a shared Matrix and painted with two shared static
 * Paints, which applyPaintOps resets to a common base before each shape. Every canvas save is
 * matched by a restore, so the canvas leaves drawMasked with the transform it had on entry.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Holds no per-instance state: every drawing object is static, so all instances share and
 * overwrite the same Path, Matrix and Paints on each draw.
 */
public final class VectorIcon3 extends FrameStyle {
    /**
     * Shared by all instances; applyPaintOps reapplies it after every paint reset, so setting it
     * affects every later shape and call, while null leaves colours unfiltered.
     */
    protected static ColorFilter colorFilter;
    /**
     * Scales the path coordinates rather than the canvas, so stroke widths set later, including
     * outlineWidth, stay in canvas units and do not grow with the icon.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Outline pass: masking is always off here, and the flag is raised only for the duration of
     * the call, so a later direct drawMasked call fills normally.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float offSetX, float offSetY) {
        outlineOnly = true;

        drawMasked(canvas, width, height, offSetX, offSetY, false);

        outlineOnly = false;
    }

    /**
     * Fits the design box with one uniform scale. Then, for each shape, it builds the path,
     * applies mask mode if requested, draws either an outline or a fill plus a stroke, and resets
     * the paints.
     */
    @Override
    public final void drawMasked(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean masked) {
        float _scale;
        float _scaleX = width / 512.0F;
        float _scaleY = height / 512.0F;
        // The smaller ratio keeps the aspect ratio: for width 1024 and height 512, scaleX is 2 and
        // scaleY is 1, so the scale is 1 and the translate below shifts x by (1024 - 512) / 2 =
        // 256 and y by 0, before the offsets are added.
        _scale = _scaleX < _scaleY ? _scaleX : _scaleY;

        // Starts from the base paint state before any shape; the stroke cap, join, miter and
        // colour are then set by hand below.
        applyPaintOps();
        canvas.save();
        // center the 512x512 artwork inside the target area
        canvas.translate((width - _scale * 512.0F) / 2.0F + offsetX, (height - _scale * 512.0F) / 2.0F + offsetY);
        matrix.reset();
        // The extra factor 1.13 enlarges the artwork about its top-left origin, not its centre: a
        // design y of 452.91 maps to about 511.8 times the scale, so the largest coordinates, near
        // 454, reach the bottom of the 512 box.
        matrix.setScale(_scale * 1.13f, _scale * 1.13f);

        canvas.save();
        // Alpha 0 makes the stroke drawn after each fill invisible in normal mode; only the
        // outline pass replaces this colour.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed ratio of 4, independent of the icon size.
        strokePaint.setStrokeMiter(4.0f);
        // These nested saves pair with the restores after the last shape; each shape also gets its
        // own save and restore.
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // First shape: a tall contour spanning about x 42 to 109 and y 0 to 237 in design units.
        path.moveTo(44.15f, 227.68f);
        path.cubicTo(46.46f, 232.32f, 49.44f, 233.64f, 52.75f, 234.97f);
        path.cubicTo(56.06f, 236.29f, 61.02f, 236.96f, 67.31f, 236.96f);
        path.cubicTo(90.14f, 236.96f, 108.67f, 225.04f, 108.67f, 217.77f);
        path.cubicTo(108.67f, 217.11f, 108.67f, 216.77f, 108.34f, 216.11f);
        path.cubicTo(99.41f, 200.89f, 98.08f, 148.6f, 98.08f, 111.54f);
        path.cubicTo(98.08f, 78.12f, 102.06f, 18.22f, 103.38f, 11.92f);
        path.cubicTo(103.38f, 11.92f, 103.71f, 10.6f, 103.71f, 9.94f);
        path.cubicTo(103.71f, 0.0f, 82.19f, 0.0f, 82.19f, 0.0f);
        path.cubicTo(61.35f, 0.0f, 48.77f, 7.29f, 45.79f, 10.26f);
        path.cubicTo(44.14f, 11.91f, 43.8f, 13.23f, 43.8f, 14.56f);
        path.cubicTo(43.8f, 16.22f, 44.14f, 17.55f, 44.14f, 17.55f);
        path.cubicTo(46.13f, 29.46f, 47.12f, 47.0f, 47.12f, 67.19f);
        path.cubicTo(47.12f, 106.23f, 42.48f, 182.02f, 42.48f, 215.44f);
        path.cubicTo(42.49f, 220.07f, 42.82f, 224.38f, 44.15f, 227.68f);
        path.close();
        // Transforming bakes the scale into the points; because the path is rebuilt from reset for
        // each shape, the scale is applied exactly once per shape.
        path.transform(matrix);
        // Paint reset clears any Xfermode, so the mask mode must be set again on both paints for
        // every shape.
        if (masked) {
            fillPaint.setXfermode(maskMode);
            strokePaint.setXfermode(maskMode);
        }
        // Outline mode draws only the stroke, with the inherited colour and width, and skips the
        // fill; otherwise the fill is black and the stroke that follows is transparent.
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        // Restores the per-shape save; all shapes draw in the same translated frame because none
        // of them changes the canvas matrix.
        canvas.restore();
        // The paints are reset between shapes so a mask Xfermode or outline colour set for one
        // shape does not carry over; ops 4,3,1,2 restore a transparent stroke, butt cap, miter
        // join and a miter limit of 4.
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        // Second shape, in the lower left of the design box, about x 38 to 178 and y 276 to 453.
        path.moveTo(82.19f, 383.93f);
        path.cubicTo(83.36f, 391.18f, 83.82f, 398.9f, 83.82f, 406.16f);
        path.cubicTo(83.82f, 419.72f, 81.72f, 433.29f, 81.72f, 447.33f);
        path.cubicTo(81.72f, 448.73f, 82.65f, 452.7f, 94.11f, 452.7f);
        path.cubicTo(106.04f, 452.7f, 125.92f, 444.98f, 125.92f, 435.63f);
        path.cubicTo(125.92f, 427.68f, 125.45f, 419.72f, 125.45f, 408.96f);
        path.cubicTo(125.45f, 399.14f, 125.68f, 389.31f, 126.62f, 385.1f);
        path.cubicTo(134.34f, 352.59f, 165.22f, 300.2f, 176.67f, 284.76f);
        path.cubicTo(177.61f, 283.6f, 178.08f, 282.42f, 178.08f, 281.49f);
        path.cubicTo(178.08f, 277.05f, 168.26f, 276.58f, 164.52f, 276.58f);
        path.cubicTo(149.31f, 276.58f, 135.98f, 281.02f, 134.34f, 287.57f);
        path.cubicTo(130.6f, 301.6f, 115.4f, 341.83f, 109.31f, 341.83f);
        path.cubicTo(103.47f, 341.83f, 85.69f, 285.46f, 85.69f, 285.46f);
        path.cubicTo(84.06f, 280.32f, 81.25f, 278.91f, 73.06f, 278.91f);
        path.cubicTo(59.26f, 278.91f, 38.45f, 289.2f, 38.45f, 299.03f);
        path.cubicTo(38.45f, 300.67f, 38.91f, 302.3f, 40.08f, 303.71f);
        path.cubicTo(53.88f, 321.95f, 77.98f, 366.16f, 82.19f, 383.93f);
        path.close();
        path.transform(matrix);
        if (masked) {
            fillPaint.setXfermode(maskMode);
            strokePaint.setXfermode(maskMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // The trailing op 0 sets the fill back to black here, doing what the separate setColor
        // call did after the previous shape.
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        // Third shape adds two closed contours to one path, an outer one and an inner one spanning
        // about x 205 to 260, so both are filled and outlined in a single draw call.
        path.moveTo(194.19f, 310.73f);
        path.cubicTo(181.56f, 322.18f, 167.76f, 341.36f, 167.76f, 377.38f);
        path.cubicTo(167.76f, 419.72f, 187.17f, 454.1f, 225.07f, 454.1f);
        path.cubicTo(268.81f, 454.1f, 293.13f, 418.32f, 293.13f, 360.78f);
        path.cubicTo(293.13f, 300.9f, 261.32f, 277.98f, 229.75f, 277.98f);
        path.cubicTo(199.81f, 277.98f, 182.04f, 294.35f, 182.04f, 299.04f);
        path.cubicTo(182.04f, 303.49f, 193.49f, 308.63f, 193.49f, 308.63f);
        path.cubicTo(195.83f, 309.56f, 194.19f, 310.73f, 194.19f, 310.73f);
        path.close();
        path.moveTo(230.68f, 314.23f);
        path.cubicTo(237.7f, 314.23f, 260.38f, 324.76f, 260.38f, 369.9f);
        path.cubicTo(260.38f, 390.95f, 253.6f, 421.59f, 230.91f, 421.59f);
        path.cubicTo(220.85f, 421.59f, 204.72f, 410.13f, 204.72f, 365.93f);
        path.cubicTo(204.72f, 337.85f, 217.58f, 314.23f, 230.68f, 314.23f);
        path.close();
        path.transform(matrix);
        if (masked) {
            fillPaint.setXfermode(maskMode);
            strokePaint.setXfermode(maskMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        // Fourth shape, about x 302 to 416 and y 279 to 453.
        path.moveTo(377.06f, 290.38f);
        path.cubicTo(376.13f, 291.31f, 375.89f, 293.18f, 375.89f, 295.99f);
        path.cubicTo(375.89f, 306.05f, 379.87f, 328.73f, 379.87f, 370.13f);
        path.cubicTo(379.87f, 377.38f, 379.64f, 384.86f, 379.4f, 393.52f);
        path.cubicTo(379.4f, 393.52f, 379.63f, 420.18f, 361.62f, 420.18f);
        path.cubicTo(348.75f, 420.18f, 344.08f, 411.29f, 344.08f, 372.46f);
        path.cubicTo(344.08f, 339.48f, 348.06f, 288.02f, 348.06f, 288.02f);
        path.cubicTo(348.06f, 283.81f, 340.11f, 281.94f, 335.43f, 281.94f);
        path.cubicTo(318.59f, 281.94f, 306.89f, 288.02f, 304.55f, 290.36f);
        path.cubicTo(303.61f, 291.29f, 302.92f, 292.23f, 302.92f, 293.87f);
        path.cubicTo(302.92f, 299.95f, 303.85f, 305.8f, 303.85f, 334.32f);
        path.cubicTo(303.85f, 360.76f, 302.69f, 389.52f, 302.69f, 404.02f);
        path.cubicTo(302.69f, 416.89f, 306.2f, 452.91f, 356.49f, 452.91f);
        path.cubicTo(393.44f, 452.91f, 412.62f, 426.71f, 412.62f, 407.52f);
        path.cubicTo(412.62f, 402.38f, 411.21f, 397.7f, 411.21f, 372.67f);
        path.cubicTo(411.21f, 331.5f, 415.66f, 285.42f, 415.66f, 284.26f);
        path.cubicTo(415.66f, 280.05f, 408.17f, 279.58f, 408.17f, 279.58f);
        path.cubicTo(397.65f, 279.62f, 384.08f, 283.36f, 377.06f, 290.38f);
        path.close();
        path.transform(matrix);
        if (masked) {
            fillPaint.setXfermode(maskMode);
            strokePaint.setXfermode(maskMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        canvas.save();
        path.reset();
        // Fifth shape joins mirrored curves with two short straight segments near x 272 to 274;
        // its control points reach y -30, above the design box, while its endpoints stay inside
        // it.
        path.moveTo(272.89f, 34.65f);
        path.lineTo(272.43f, 34.65f);
        path.cubicTo(272.43f, 34.65f, 209.47f, -30.35f, 154.53f, 20.01f);
        path.cubicTo(99.58f, 70.38f, 147.66f, 188.41f, 272.43f, 238.78f);
        path.lineTo(274.43f, 239.31f);
        path.cubicTo(399.21f, 188.94f, 445.74f, 70.38f, 390.8f, 20.01f);
        path.cubicTo(335.85f, -30.35f, 272.89f, 34.65f, 272.89f, 34.65f);
        path.close();
        path.transform(matrix);
        if (masked) {
            fillPaint.setXfermode(maskMode);
            strokePaint.setXfermode(maskMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        applyPaintOps(4, 3, 1, 2, 0);
        // Closes the three nested saves opened before the first shape, resetting the paints after
        // each one.
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOps(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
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
        // Matches the save opened right after the translate; the final restore then undoes the
        // translate itself, so the canvas is left as it was on entry.
        canvas.restore();
        // A reset with no ops leaves the shared paints in their base state for the next caller.
        applyPaintOps();
        canvas.restore();
    }

    // Resets both paints and applies the listed style operations in order.
    private static void applyPaintOps(Integer... objects) {
        // Reset wipes colour, Xfermode, colour filter, stroke settings and anti-aliasing, so
        // everything a shape needs has to be reapplied after it.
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

        // Ops run in the order given; values outside 0 to 4 are ignored because the switch has no
        // default, and a repeated op just sets the same value again.
        for (Integer op : objects)
            switch (op) {
                case 0:
                    fillPaint.setColor(Color.parseColor('#' + "000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4.0F);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
            }
    }

}
