/*
 * Fits a 511×509 design outline into the given area, centers it, and paints it with a fixed
 * near-black fill. draw computes the uniform scale, moves the canvas, rebuilds the shared path,
 * and transforms it into pixels. It then runs the fill pass and the stroke pass, with the xfermode
 * attached only when b is true. applyPaintSettings resets the static paints, which every instance
 * shares, at the start and end of each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class NotchShapeDrawer extends VectorIcon {
    private static final Matrix matrix;

    private static final Paint fillPaint;
    private static final Paint strokePaint;
    private static final Path path;
    private static float scale;

    static {
        matrix = new Matrix();

        fillPaint = new Paint();
        strokePaint = new Paint();
        path = new Path();
    }

    @Override
    public final void draw(Canvas canvas, float fillWidth, float fillHeight, float offsetX, float offsetY, boolean b) {
        // The smaller ratio is used so both sides fit. A 300×200 box gives min(0.587,
        // 0.393)=0.393, so the outline is about 201 px wide, centered with roughly 49.5 px on each
        // side.
        float potentialScale = fillWidth / 511;
        float scaleY = fillHeight / 509;
        scale = (potentialScale < scaleY ? potentialScale : scaleY);

        applyPaintSettings();

        canvas.save();

        // Translate icon
        canvas.translate(
                (fillWidth - scale * 511) / 2.0f + offsetX,
                (fillHeight - scale * 509) / 2.0f + offsetY
        );

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed ratio of 4, independent of the icon size.
        strokePaint.setStrokeMiter(4.0f);
        // The nudge is in design units and scaled to match, because the canvas scale stays at 1.
        canvas.translate(0.28f * scale, 0);
        canvas.scale(1, 1);

        canvas.save();

        // Set after the opening reset, since reset would return the fill paint to its default
        // color.
        fillPaint.setColor(Color.parseColor("#020202"));
        // The path is static, so it is cleared before rebuilding, or the previous outline would
        // remain and be scaled again.
        path.reset();
        path.moveTo(511.45f, 509.03f);
        path.lineTo(511.45f, 0);
        path.cubicTo(511.45f, 0, 410.81f, 75.48f, 328.06f, 61.94f);
        path.cubicTo(337.74f, 105, 207.1f, 124.36f, 180.48f, 186.77f);
        path.cubicTo(134.03f, 253.55f, 64.36f, 342.58f, 63.87f, 340.64f);
        path.cubicTo(70.16f, 379.35f, 39.28f, 473.3f, 0, 510);
        path.lineTo(511.45f, 509.03f);
        path.close();
        // Scales the path in place, so the drawing code works in pixels while the coordinates
        // above stay in design units.
        path.transform(matrix);
        if (b) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }

        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);

        canvas.restore();

        /**
         * Reset paint settings
         */
        applyPaintSettings(Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(1));
        // Applied after the preceding reset, because that reset returned the fill paint to its
        // default color.
        fillPaint.setColor(Color.parseColor("#020202"));
        canvas.restore();

        applyPaintSettings();

        // Balances the first save, so the canvas translation is undone for the caller.
        canvas.restore();
    }

    // Resets both paints, then applies the listed stroke settings: 0 join, 1 miter, 2 cap, 3 color.
    private static void applyPaintSettings(Integer... colorMode) {
        fillPaint.reset();
        strokePaint.reset();

        // reset also removed any color filter, so the inherited filter is applied again when one
        // is set.
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int colorIndex : colorMode) {
            switch (colorIndex) {
                case 0: {
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                }
                case 1: {
                    strokePaint.setStrokeMiter(4.0f);
                    break;
                }
                case 2: {
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                }
                case 3: {
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                }
            }
        }
    }
}
