/*
 * Draws a closed outline from a 508×513 design box, fitted uniformly into the given area and
 * centered with small fixed offsets. draw computes the scale and canvas shift, rebuilds the shared
 * path in design units, and scales it into pixels. It then fills and strokes the path. Both paints
 * are static and shared by all instances, so applyPaintSettings resets them before drawing and
 * again after the canvas saves are unwound.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class SlantedShapeDrawer extends VectorIcon {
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
        // The tighter axis limits the scale. A 1016×513 box gives min(2, 1)=1, so the outline is
        // 508 px wide and centered with 254 px on each side, minus the fixed 4 px.
        float potentialScale = fillWidth / 508;
        float scaleY = fillHeight / 513;
        scale = (potentialScale < scaleY ? potentialScale : scaleY);

        // Starting from default paints keeps an xfermode or stroke setting from an earlier draw
        // out of this pass.
        applyPaintSettings();

        canvas.save();

        // Translate icon
        canvas.translate(
                (fillWidth - scale * 508) / 2.0f + offsetX - 4.0f,
                (fillHeight - scale * 513) / 2.0f + offsetY - 1.0f
        );

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f);
        // This nudge is vertical, 0.33 design units, so it is 0.33 px at scale 1 and grows in step
        // with the outline.
        canvas.translate(0, 0.33f * scale);
        canvas.scale(1, 1);

        canvas.save();
        // The static path is emptied first, since leftover segments would otherwise be drawn and
        // transformed again.
        path.reset();

        path.moveTo(0.0f, 0.0f);
        path.lineTo(508.9f, 0.0f);
        path.cubicTo(508.9f, 0.0f, 433.43f, 102.55f, 446.98f, 185.27f);
        path.cubicTo(403.92f, 175.6f, 384.57f, 306.21f, 322.17f, 332.81f);
        path.cubicTo(255.42f, 379.25f, 166.41f, 448.91f, 168.34f, 449.4f);
        path.cubicTo(128.77f, 443.95f, 31.44f, 475.03f, 0.97f, 513.25f);
        path.lineTo(0.0f, 0.0f);
        path.close();

        // Turns design units into pixels in place. The canvas stays unscaled, so paint settings
        // keep pixel units.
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
        // Three saves and three restores keep the stack balanced. This one returns to the state
        // after the centering translation.
        canvas.restore();

        applyPaintSettings();

        canvas.restore();
    }

    // Resets both paints, then applies the listed stroke settings: 0 join, 1 miter, 2 cap, 3 color.
    private static void applyPaintSettings(Integer... colorMode) {
        fillPaint.reset();
        strokePaint.reset();

        // The inherited color filter is reapplied after reset, which cleared it. When it is null,
        // the paints stay unfiltered.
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
