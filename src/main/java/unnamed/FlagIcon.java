/*
 * Draws one closed outline from a 415 by 512 unit design into a given rectangle, scaled by the
 * smaller fit ratio and centered. The path is built in a shared static Path and scaled into pixels
 * by a Matrix. It is filled and then stroked with a transparent stroke. When the icon is selected,
 * the inherited xfermode is set on both paints first. After drawing, applyPaintState resets the
 * paints, and every canvas save is matched by a restore.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class FlagIcon extends VectorIcon {
    /**
     * Holds the fit factor from the latest call. It is shared by all instances.
     */
    private static float scale;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();


    /**
     * For example, width 83 and height 512 give ratios 0.2 and 1. Scale becomes 0.2, so the
     * drawing is 83 by 102.4, shifted down by 204.8.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean isSelected) {
        final float scaleX = width / 415.0F;
        final float scaleY = height / 512.0F;
        scale = scaleX < scaleY ? scaleX : scaleY;
        applyPaintState();
        canvas.save();
        canvas.translate(offsetX + ((width - 415.0F *scale) / 2.0F), offsetY + ((height - 512.0F *scale) / 2.0F));
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        // The xfermode is applied once, before the single path. The applyPaintState calls at the
        // end clear it again, so it does not carry over to the next call.
        if (isSelected) {
            fillPaint.setXfermode(this.xfermode);
            strokePaint.setXfermode(this.xfermode);
        }
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0F);
        // Shifts the artwork right by 0.2 design units. The scale of 1 on the next line leaves the
        // matrix unchanged.
        canvas.translate(0.2F*scale, 0.0F);
        canvas.scale(1.0F, 1.0F);
        canvas.save();
        canvas.save();

        // This single contour spans x from 7.73 to 415.59 and y from 0.4 to 512.72, so it fills
        // nearly the whole 415 by 512 box.
        path.reset();
        path.moveTo(7.73F, 512.72F);
        path.cubicTo(7.73F, 512.72F, 52.28F, 505.55F, 59.96F, 453.06F);
        path.cubicTo(60.47F, 431.56F, 55.35F, 407.75F, 69.44F, 385.98F);
        path.cubicTo(111.17F, 383.42F, 107.07F, 355.0F, 99.65F, 344.51F);
        path.cubicTo(88.89F, 328.38F, 84.54F, 325.05F, 84.54F, 325.05F);
        path.cubicTo(84.54F, 325.05F, 136.26F, 339.9F, 129.35F, 277.17F);
        path.cubicTo(118.85F, 248.49F, 159.81F, 246.7F, 177.23F, 247.21F);
        path.cubicTo(227.15F, 243.12F, 213.33F, 191.4F, 212.56F, 188.07F);
        path.cubicTo(217.17F, 177.06F, 172.36F, 75.93F, 164.94F, 57.24F);
        path.cubicTo(157.0F, 43.41F, 159.3F, 5.52F, 167.24F, 0.4F);
        path.cubicTo(175.18F, 0.4F, 415.59F, 0.4F, 415.59F, 0.4F);
        path.cubicTo(415.59F, 0.4F, 394.86F, 7.4F, 378.98F, 111.52F);
        path.cubicTo(384.61F, 136.44F, 386.41F, 130.72F, 383.08F, 150.43F);
        path.cubicTo(382.82F, 171.94F, 357.9F, 192.87F, 349.79F, 201.13F);
        path.cubicTo(340.58F, 210.51F, 281.94F, 250.54F, 273.5F, 263.86F);
        path.cubicTo(261.46F, 285.87F, 268.12F, 303.8F, 292.19F, 324.02F);
        path.cubicTo(299.35F, 330.42F, 305.5F, 335.03F, 305.5F, 335.03F);
        path.cubicTo(305.5F, 335.03F, 311.64F, 346.04F, 304.22F, 357.56F);
        path.cubicTo(296.79F, 369.09F, 289.37F, 378.05F, 287.83F, 385.73F);
        path.cubicTo(289.88F, 392.64F, 306.52F, 403.91F, 303.96F, 410.05F);
        path.cubicTo(279.13F, 426.18F, 278.87F, 440.52F, 288.86F, 456.39F);
        path.cubicTo(302.68F, 477.13F, 294.75F, 504.53F, 284.25F, 512.72F);
        path.cubicTo(268.25F, 512.72F, 7.73F, 512.72F, 7.73F, 512.72F);
        path.close();
        // The path is scaled into pixels directly, so the canvas carries only the centering and
        // the small horizontal shift.
        path.transform(matrix);
        // The fill is drawn first. The stroke follows with the transparent color set above, so it
        // adds nothing visible.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        // Resets the paints with the codes for transparent stroke, butt cap, miter join and miter
        // limit, leaving the default black fill.
        applyPaintState(3, 2, 0, 1);
        canvas.restore();
        applyPaintState(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        applyPaintState(3, 2, 0, 1);
        canvas.restore();
        applyPaintState();
        // Matches the first save, returning the caller's canvas matrix unchanged.
        canvas.restore();
    }

    // Resets both paints and applies the listed attributes in order.
    private static void applyPaintState(Integer... LEVELS) {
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

        // The codes are: 0 sets miter join, 1 sets a miter limit of 4, 2 sets butt
        // cap, and 3 sets a fully transparent stroke. Each code sets a separate attribute, so
        // order and repeats do not matter, and unknown codes do nothing.
        int i=0;
        for (int n = LEVELS.length; i < n;  i++) {
            switch (LEVELS[i]) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;

                case 1:
                    strokePaint.setStrokeMiter(4.0F);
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
