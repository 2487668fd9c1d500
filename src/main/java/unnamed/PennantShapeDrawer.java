/*
 * Scales a closed outline from a 512×501 design box to fit the given area and centers it, with a
 * fixed extra shift on both axes. draw sets the scale and translation, rebuilds the static path in
 * design units, transforms it into pixels, and draws it with the fill paint and then the stroke
 * paint. The static paints, path, matrix and scale are shared across instances. applyPaintSettings
 * restores them to a known state at the start and end of each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class PennantShapeDrawer extends VectorIcon {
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
        // Uses the smaller of the two ratios. A 512×1002 box gives min(1, 2)=1, so the outline is
        // drawn at design size, with the vertical shift (1002−501)/2 − 13 = 237.5 px plus offsetY.
        float potentialScale = fillWidth / 512;
        float scaleY = fillHeight / 501;
        scale = (potentialScale < scaleY ? potentialScale : scaleY);

        // Clears state from the previous draw, including any xfermode attached when b was true.
        applyPaintSettings();

        canvas.save();

        // Translate icon
        canvas.translate(
                (fillWidth - scale * 512) / 2.0f + offsetX + 5.0f,
                (fillHeight - scale * 501) / 2.0f + offsetY - 13.0f
        );

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f);
        // A sub-unit nudge in design units, multiplied by scale because only the path, not the
        // canvas, is scaled.
        canvas.translate(0.06f * scale, 0);
        canvas.scale(1, 1);

        canvas.save();
        // Reusing the static path requires emptying it first. Otherwise old segments would stay
        // and be scaled a second time.
        path.reset();
        path.moveTo(86.33f, 209.26f);
        path.cubicTo(77.27f, 135.35f, 56.38f, 48.53f, 1.93f, 0.13f);
        path.lineTo(511.98f, 0.13f);
        path.lineTo(511.98f, 428.96f);
        // One control point lies at x=524.52, past the 512-unit width used for fitting, so the
        // curve may bulge a little beyond the computed box.
        path.cubicTo(524.52f, 419.53f, 420.03f, 499.26f, 298.57f, 500.78f);
        path.cubicTo(197.56f, 501.28f, 123.99f, 479.05f, 50.34f, 431.56f);
        path.cubicTo(74.07f, 384.91f, 94.13f, 300.95f, 86.33f, 209.26f);
        path.close();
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
        applyPaintSettings(3, 2, 0, 1);
        canvas.restore();

        applyPaintSettings();

        // Matches the outermost save and undoes the centering translation.
        canvas.restore();
    }

    // Resets both paints, then applies the listed stroke settings: 0 join, 1 miter, 2 cap, 3 color.
    private static void applyPaintSettings(Integer... colorMode) {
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

        // Plain int arguments at the call site are boxed into this Integer array and unboxed again
        // here. An empty array skips the loop, and unknown indices match no case.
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
