/*
 * Draws a single filled outline from a 225 by 512 unit design into a given rectangle, scaled by
 * the smaller fit ratio and centered. The paints, path, matrix and scale are static, so each call
 * reuses and overwrites them. applyPaintState resets both paints before the path is drawn and
 * again afterwards. Each save is matched by a restore, so the caller's canvas state comes back
 * unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class BookmarkIcon2 extends VectorIcon {

    /**
     * Holds the fit factor from the latest call.
     */
    private static float scale;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * For example, width 90 and height 256 give ratios 0.4 and 0.5. Scale becomes 0.4, so the
     * drawing is 90 by 204.8, shifted down by 25.6.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean isSelected) {
        final float scaleX = width / 225.0F;
        final float scaleY = height / 512.0F;
        scale = scaleX < scaleY ? scaleX : scaleY;
        applyPaintState();
        canvas.save();
        float xTranslation = offsetX + ((width - 225.0F * scale) / 2.0F);
        float yTranslation = offsetY + ((height - 512.0F * scale) / 2.0F);
        canvas.translate(xTranslation, yTranslation);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0F);
        // Shifts the artwork right by 0.02 design units. The canvas.scale(1, 1) call on the next
        // line leaves the matrix as it is.
        canvas.translate(0.02F*scale, 0.0F);
        canvas.scale(1.0F, 1.0F);
        canvas.save();
        canvas.restore();
        // The paints are reset before the only path is drawn, so it uses a transparent stroke with
        // butt cap and miter join and limit. The fill keeps the default black that Paint.reset
        // gives.
        applyPaintState(3, 2, 0, 1);
        canvas.save();
        canvas.save();

        path.reset();
        path.moveTo(177.0F, 0.4F);
        path.cubicTo(177.0F, 0.4F, 159.88F, 29.33F, 180.21F, 67.84F);
        path.cubicTo(197.32F, 112.06F, 266.15F, 237.6F, 190.9F, 246.51F);
        path.cubicTo(125.64F, 248.65F, 139.01F, 264.97F, 140.26F, 286.1F);
        path.cubicTo(141.16F, 333.44F, 104.24F, 326.75F, 94.62F, 324.61F);
        path.cubicTo(139.55F, 371.69F, 97.83F, 385.59F, 79.64F, 386.67F);
        path.cubicTo(64.3F, 416.62F, 72.15F, 430.17F, 70.01F, 457.19F);
        path.cubicTo(66.8F, 483.4F, 36.49F, 524.32F, -0.6F, 509.7F);
        path.cubicTo(-0.6F, 510.77F, -0.6F, 0.44F, -0.6F, 0.44F);
        path.lineTo(177.0F, 0.4F);
        path.close();
        path.transform(matrix);
        if (isSelected) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        // Leaves the paints reset once drawing is done.
        applyPaintState(3, 2, 0, 1);
        canvas.restore();
        applyPaintState(3, 2, 0, 1);
        canvas.restore();
        applyPaintState();

        // Matches the first save, returning the canvas to the caller's matrix.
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

        // The codes differ from those in the search icon's helper: 0 sets miter join, 1 sets a
        // miter limit of 4, 2 sets butt cap, and 3 sets a fully transparent stroke.
        // Order does not matter, and unknown codes are ignored.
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
