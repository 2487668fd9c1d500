/*
 * Fits a fixed 512-unit design into the caller's rectangle with one uniform scale and centres it
 * there. It then paints one closed path twice: once with the fill paint and once with a
 * transparent stroke paint. Its three canvas saves are matched by three restores, so the caller's
 * canvas matrix is unchanged afterwards. The matrix, paints, path and scale are static, so every
 * instance shares them and draws must not overlap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws one filled leaf shape in dark grey from a 512x512 box; the fill flag erases it instead.
 * outlineMode and the outline settings are not read here.
 */
public final class LeafIcon2 extends FrameStyle {


    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static float scale;
    private static final Path path = new Path();

    @Override
    public final void drawIcon(Canvas canvas, float canvasWidth, float canvasHeight, float xOffset, float yOffset, boolean fill) {
        float widthScale = canvasWidth / 512.0f;
        float heightScale = canvasHeight / 512.0f;
        // The smaller ratio keeps the whole design inside both sides: for a 256x128 area,
        // widthScale is 0.5 and heightScale 0.25, so scale is 0.25.
        scale = (widthScale < heightScale) ? widthScale : heightScale;
        setupPaints();
        canvas.save();
        // Centres the scaled box: in the 256x128 example the box is 128 square, giving an extra x
        // shift of 64 and no y shift.
        canvas.translate(xOffset + ((canvasWidth - (512.0f * scale)) / 2.0f), yOffset + ((canvasHeight - (512.0f * scale)) / 2.0f));
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f);
        canvas.scale(1.0f, 1.0f);
        // The shift is 1.8 and 0.5 design units, multiplied by scale because the matrix, not the
        // canvas, scales the path; the point at x 509.4 then lands at 511.2 and the bottom at y
        // 511.5 reaches 512.
        canvas.translate(1.8f * scale, 0.5f * scale);
        canvas.save();
        fillPaint.setColor(Color.parseColor("#020202"));
        path.reset();
        path.moveTo(509.4f, 264.18f);
        path.lineTo(260.89f, 511.5f);
        path.cubicTo(260.89f, 511.5f, -35.89f, 356.04f, 1.79f, 232.38f);
        path.cubicTo(39.48f, 108.71f, 231.75f, 1.54f, 251.47f, -0.82f);
        path.cubicTo(262.06f, -2.08f, 509.4f, 264.18f, 509.4f, 264.18f);
        path.close();
        // Scaling the path rather than the canvas leaves stroke widths unscaled.
        path.transform(matrix);
        // Paint.reset in setupPaints clears any xfermode, so it affects only a call whose fill
        // flag is true.
        if (fill) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        // Codes 3, 2, 0 and 1 rebuild the stroke setup used before the draw: transparent colour,
        // butt cap, miter join and miter limit 4.
        setupPaints(Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(1));
        fillPaint.setColor(Color.parseColor("#020202"));
        // This restore undoes the 1.8/0.5 translate; the last restore below undoes the centring
        // translate.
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
