/*
 * Fits a closed outline from a 512×510 design box into the given area, centers it, and paints it
 * with a fixed near-black fill. draw works out the scale and translation, rebuilds the shared path
 * in design units, and transforms it into pixels. It then draws a fill pass followed by a stroke
 * pass. The matrix, paints, path and scale are static and shared by all instances, so each draw
 * resets the paints through applyPaintSettings before and after.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class WedgeShapeDrawer extends VectorIcon {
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
        // The smaller ratio keeps the whole outline inside the box. A 256×510 box gives min(0.5,
        // 1)=0.5, so the outline is 255 px tall and centered with 127.5 px above and below.
        float potentialScale = fillWidth / 512;
        float scaleY = fillHeight / 510;
        scale = (potentialScale < scaleY ? potentialScale : scaleY);

        // Returns both paints to defaults, removing an xfermode left from a previous call where b
        // was true.
        applyPaintSettings();

        canvas.save();

        // Translate icon
        canvas.translate(
                (fillWidth - scale * 512) / 2.0f + offsetX,
                (fillHeight - scale * 510) / 2.0f + offsetY
        );

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f);
        // A small horizontal nudge in design units, scaled because the canvas scale stays at 1.
        canvas.translate(0.05f * scale, 0);
        canvas.scale(1, 1);

        canvas.save();

        // Set after the reset at the start of draw, which would otherwise leave the fill paint at
        // its default color.
        fillPaint.setColor(Color.parseColor("#020202"));
        // The static path is cleared before rebuilding. Without that, earlier segments would stay
        // and be scaled twice.
        path.reset();
        path.moveTo(0.72f, 65.42f);
        path.cubicTo(0.72f, 65.42f, 11.17f, 52.9f, 30.97f, 40.1f);
        path.cubicTo(61.48f, 23.03f, 122.36f, -3.78f, 171.62f, 0.44f);
        path.cubicTo(199.72f, 29.53f, 270.31f, 117.86f, 270.31f, 117.86f);
        path.lineTo(332.42f, 209.56f);
        path.lineTo(407.36f, 274.63f);
        path.lineTo(511.86f, 336.74f);
        path.cubicTo(511.86f, 336.74f, 514.5f, 363.69f, 504.14f, 401.15f);
        path.cubicTo(493.59f, 441.72f, 471.42f, 489.33f, 446.15f, 509.5f);
        path.lineTo(0.0f, 510.27f);
        path.lineTo(0.72f, 65.42f);
        path.close();
        path.transform(matrix);
        // The inherited xfermode is attached only when b is true, and the next reset removes it
        // again.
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
        // Reapplied because the reset just before it returned the fill paint to its default color.
        fillPaint.setColor(Color.parseColor("#020202"));
        canvas.restore();

        applyPaintSettings();

        // Balances the first save, leaving the caller's canvas matrix as it was.
        canvas.restore();
    }

    // Resets both paints, then applies the listed stroke settings: 0 join, 1 miter, 2 cap, 3 color.
    private static void applyPaintSettings(Integer... colorMode) {
        fillPaint.reset();
        strokePaint.reset();

        // reset drops the color filter, so the inherited one is set again whenever it is not null.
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
