/*
 * Paints one closed outline into a caller-given box, keeping its 512×405 design proportions and
 * centering it there. draw picks a uniform scale, shifts the canvas, rebuilds the shared path in
 * design units, scales it into pixels, and paints it with a fill pass and then a stroke pass.
 * applyPaintSettings puts both paints back to defaults before and after drawing. Because the
 * matrix, paints, path and scale are static, every instance shares and overwrites them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class ArchShapeDrawer extends VectorIcon {
    private static final Matrix matrix;

    private static final Paint fillPaint;
    private static final Paint strokePaint;
    private static final Path path;
    /**
     * Written by each draw call and read by the translations that follow it, so its value is only
     * meaningful during that call.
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
        // The smaller ratio wins so the whole outline fits. A 100×100 box gives 100/512≈0.195 and
        // 100/405≈0.247, so scale is 0.195, and the shape, about 79 px tall, is centered with
        // roughly 10.5 px above it.
        float potentialScale = fillWidth / 512;
        float scaleY = fillHeight / 405;
        scale = (potentialScale < scaleY ? potentialScale : scaleY);

        // Starting from default paints keeps settings from an earlier draw out of this one, such
        // as an xfermode set when b was true.
        applyPaintSettings();

        canvas.save();

        // Translate icon
        canvas.translate(
                (fillWidth - 512 * scale) / 2.0f + offsetX - 4.0f,
                (fillHeight - 405 * scale) / 2.0f + offsetY
        );

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed ratio of 4, independent of the icon size.
        strokePaint.setStrokeMiter(4.0f);
        canvas.translate(0.21f * scale, 0);
        canvas.scale(1, 1);

        canvas.save();
        // The shared path must be emptied first, or the old segments would stay and be scaled a
        // second time by transform.
        path.reset();
        path.moveTo(507.32f, 404.93f);
        path.lineTo(-0.09f, 405f);
        path.lineTo(-0.46f, 54.45f);
        path.cubicTo(-0.46f, 54.45f, 45.01f, 20.27f, 106.13f, 7.68f);
        path.cubicTo(149.87f, -3.4f, 199.39f, -0.41f, 244.69f, 8.91f);
        path.cubicTo(308.86f, 22.11f, 375.9f, 57.2f, 420.8f, 106.59f);
        path.cubicTo(456.44f, 145.8f, 531.4f, 226.17f, 507.32f, 404.93f);
        path.close();
        // Scales the finished outline into pixels in place, so the canvas stays unscaled and paint
        // settings keep pixel units.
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

        // Matches the first save, so this undoes the centering translation and the caller's canvas
        // matrix is back as it was.
        canvas.restore();
    }

    // Resets both paints, then applies the listed stroke settings: 0 join, 1 miter, 2 cap, 3 color.
    private static void applyPaintSettings(Integer... colorMode) {
        // Paint.reset also clears any color filter and xfermode, which is why the filter is
        // applied again just below.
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
