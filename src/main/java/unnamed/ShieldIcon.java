/*
 * Fits a 505-wide by 512-tall design into the caller's rectangle with one uniform scale and
 * centres it. It then draws a single closed path with a fill paint and a transparent stroke paint.
 * Its three canvas saves are matched by three restores. The static matrix, paints, path and scale
 * are shared by every instance, so overlapping draws would overwrite each other.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws one filled shield shape from a 505x512 design box; the fill flag erases it instead.
 * outlineMode is not read here.
 */
public final class ShieldIcon extends FrameStyle {


    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static float scale;
    private static final Path path = new Path();

    @Override
    public final void drawIcon(Canvas canvas, float canvasWidth, float canvasHeight, float xOffset, float yOffset, boolean fill) {
        float widthScale = canvasWidth / 505.0f;
        float heightScale = canvasHeight / 512.0f;
        // Separate divisors keep the aspect ratio: for a 505x1024 area, widthScale is 1 and
        // heightScale 2, so scale is 1 and the centring below adds a y shift of 256.
        scale = (widthScale < heightScale) ? widthScale : heightScale;
        setupPaints();
        canvas.save();
        canvas.translate(xOffset + ((canvasWidth - (505.0f * scale)) / 2.0f), yOffset + ((canvasHeight - (512.0f * scale)) / 2.0f));
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f);
        canvas.translate(0.25f * scale, 0.0f);
        canvas.scale(1.0f, 1.0f);
        // Together with the earlier 0.25 shift, this moves the path by -3.75 and 0.5 design units,
        // so the point at x 509.33 lands near 505.6 and the top at y -0.48 lands near 0.
        canvas.translate(-4.0f * scale, 0.5f * scale);
        canvas.save();
        fillPaint.setColor(Color.parseColor("#020202"));
        path.reset();
        path.moveTo(259.89f, -0.48f);
        path.cubicTo(259.89f, -0.48f, 5.69f, 240.05f, 4.51f, 253.71f);
        path.cubicTo(3.32f, 267.37f, 113.78f, 474.65f, 229.0f, 507.91f);
        path.cubicTo(343.45f, 540.94f, 477.26f, 337.46f, 509.33f, 248.96f);
        path.cubicTo(505.77f, 244.21f, 259.89f, -0.48f, 259.89f, -0.48f);
        path.close();
        path.transform(matrix);
        // Paint.reset in setupPaints clears any xfermode, so it applies only to a call whose fill
        // flag is true.
        if (fill) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        // Codes 3, 2, 0 and 1 put back the transparent colour, butt cap, miter join and miter
        // limit 4 on the stroke paint after the draw.
        setupPaints(Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(1));
        fillPaint.setColor(Color.parseColor("#020202"));
        canvas.restore();
        setupPaints();
        canvas.restore();
    }

    // Resets both paints, then applies each given option code in order.
    private static void setupPaints(Integer... args) {
        fillPaint.reset();
        strokePaint.reset();
        if (baseColorFilter != null) {
            fillPaint.setColorFilter(baseColorFilter);
            strokePaint.setColorFilter(baseColorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Codes outside 0 to 3 fall to the default and are ignored, and a null code would fail
        // when unboxed; with no arguments, only anti-alias, styles and any baseColorFilter are
        // set.
        for (Integer num : args) {
            switch (num) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4.0f);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                default:
                    break;
            }
        }
    }
}
