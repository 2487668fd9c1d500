/*
 * Fits a closed outline from a 512×512 design square into the given box and centers it there. draw
 * computes a uniform scale and moves the canvas origin. It then builds the path in design units,
 * scales it into pixels with the matrix, and paints it once with the fill paint and once with the
 * stroke paint. The static matrix, paints, path and scale are shared by every instance and
 * refilled on each call. applyPaintSettings resets the paints at the start and end.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class ChevronShapeDrawer extends VectorIcon {
    private static final Matrix matrix;

    private static final Paint fillPaint;
    private static final Paint strokePaint;
    private static final Path path;
    /**
     * Overwritten on every draw, since all instances share this one static value.
     */
    private static float scale;

    static {
        matrix = new Matrix();

        fillPaint = new Paint();
        strokePaint = new Paint();
        path = new Path();
    }

    @Override
    public final void draw(Canvas canvas, float fillWidth, float fillHeight, float offsetX, float offsetY, boolean b) {
        // Both axes divide by 512, so the square is kept. A 200×100 box gives min(0.39,
        // 0.195)=0.195, so the outline is 100 px wide, with 50 px of space on each side.
        float potentialScale = fillWidth / 512;
        float scaleY = fillHeight / 512;
        scale = (potentialScale < scaleY ? potentialScale : scaleY);

        applyPaintSettings();

        // Three saves are made in draw and three restores follow, so the caller's canvas state
        // comes back unchanged.
        canvas.save();

        // Translate icon
        canvas.translate(
                (fillWidth - scale * 512) / 2.0f + offsetX,
                (fillHeight - scale * 512) / 2.0f + offsetY
        );

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f);
        // The nudge is in design units, like the path, so it is multiplied by scale because the
        // canvas itself is never scaled.
        canvas.translate(0.13f * scale, 0);
        canvas.scale(1, 1);

        canvas.save();
        // Emptying the shared path first is required, or earlier segments would remain and be
        // transformed again.
        path.reset();
        path.moveTo(512.33f, 448.7f);
        path.cubicTo(512.33f, 448.7f, 499.13f, 456.93f, 479.36f, 469.7f);
        path.cubicTo(448.92f, 486.73f, 387.33f, 516.39f, 338.16f, 512.17f);
        path.cubicTo(310.11f, 483.15f, 241.38f, 395.1f, 241.38f, 395.1f);
        path.lineTo(179.39f, 303.59f);
        path.lineTo(104.6f, 238.64f);
        path.lineTo(0.3f, 176.65f);
        path.cubicTo(0.3f, 176.65f, -2.33f, 149.75f, 8, 112.36f);
        path.cubicTo(18.54f, 71.88f, 39.38f, 29.88f, 64.44f, 1.15f);
        path.lineTo(511.51f, 0.0f);
        path.lineTo(512.33f, 448.7f);
        path.close();
        path.transform(matrix);
        // The xfermode comes from VectorIcon and is attached only when b is true. The reset at the
        // start of the next draw strips it again.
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
        canvas.restore();

        applyPaintSettings();

        canvas.restore();
    }

    // Resets both paints, then applies the listed stroke settings: 0 join, 1 miter, 2 cap, 3 color.
    private static void applyPaintSettings(Integer... colorMode) {
        fillPaint.reset();
        strokePaint.reset();

        // reset drops the color filter, so the inherited one is reapplied each time. When it is
        // null, both paints stay unfiltered.
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // With no arguments the loop does nothing and only the base settings apply. Indices
        // outside 0 to 3 match no case and change nothing.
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
