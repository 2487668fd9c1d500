/*
 * Draws a closed outline with a long wavy edge, sized from a 505×509 design box to fit the given
 * area. draw finds the limiting scale, centers the scaled box with the caller's offsets plus a
 * fixed vertical shift, then rebuilds the static path and scales it into pixels. The path is
 * painted first with the fill paint and then with the stroke paint. Every instance shares the
 * static paints, path, matrix and scale, and each call resets them through applyPaintSettings
 * before and after use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class JaggedEdgeShapeDrawer extends VectorIcon {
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
        // Width and height use different design sizes, so the smaller ratio decides. A 505×1018
        // box gives min(1, 2)=1, and the vertical shift is then (1018−509)/2 + 8 = 262.5 px plus
        // offsetY.
        float potentialScale = fillWidth / 505;
        float scaleY = fillHeight / 509;
        scale = (potentialScale < scaleY ? potentialScale : scaleY);

        // Returns both paints to defaults so no xfermode or stroke setting from a previous call
        // leaks into this one.
        applyPaintSettings();

        canvas.save();

        // Translate icon
        canvas.translate(
                (fillWidth - scale * 505) / 2.0f + offsetX,
                (fillHeight - scale * 509) / 2.0f + offsetY + 8.0f
        );

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f);
        // A fraction of a design unit, scaled like the path so it stays proportional at any size.
        canvas.translate(0.31f * scale, 0);
        canvas.scale(1, 1);

        canvas.save();
        // The static path is reused, so it is emptied before the segments are added again. Without
        // this, old geometry would be drawn and scaled twice.
        path.reset();
        // The outline runs from y=-2.5 to y=510.13, slightly past the 509-unit height used for
        // fitting, so thin slivers can reach beyond the computed box.
        path.moveTo(505.13f, 510.13f);
        path.lineTo(174.9f, 510.13f);
        path.cubicTo(174.9f, 510.13f, 181.3f, 466.75f, 180.05f, 419.08f);
        path.cubicTo(178.65f, 372.13f, 167.75f, 324.94f, 160.63f, 306.14f);
        path.cubicTo(149.72f, 270.56f, 122.11f, 219.27f, 80.34f, 175.14f);
        path.cubicTo(45.06f, 137.08f, 18.26f, 120.72f, 0.16f, 108.66f);
        path.cubicTo(18.93f, 91.16f, 36.43f, 70.39f, 49.47f, 51.34f);
        path.cubicTo(64.46f, 29.45f, 74.41f, 9.7f, 79.06f, 0.05f);
        path.cubicTo(94.33f, 9.55f, 132.21f, 34.01f, 188.48f, 49.6f);
        path.cubicTo(216.29f, 57.3f, 249.52f, 61.44f, 287.33f, 63.41f);
        path.cubicTo(314.14f, 64.8f, 353.01f, 62.54f, 398.03f, 48.32f);
        path.cubicTo(448.48f, 32.63f, 492.25f, 6.38f, 504.43f, -2.5f);
        path.lineTo(505.13f, 510.13f);
        path.close();
        // Converts design units to pixels in place. It must come after close() and before both
        // drawPath calls.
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
        canvas.restore();

        applyPaintSettings();

        // Matches the first save, removing the centering translation before returning.
        canvas.restore();
    }

    // Resets both paints, then applies the listed stroke settings: 0 join, 1 miter, 2 cap, 3 color.
    private static void applyPaintSettings(Integer... colorMode) {
        // reset clears the color filter along with everything else, so the inherited filter is set
        // again right after.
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
