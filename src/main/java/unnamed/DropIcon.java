/*
 * Draws one closed curved outline, scaled to fit the given width and height and centered with an
 * optional offset. draw picks one scale for a 510 by 504 design box, bakes it into the path
 * through a shared Matrix, then fills the path and strokes it with an alpha-zero color.
 * applyPaintOptions resets both static Paints before and after the shape, so any xfermode must be
 * set after a reset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class DropIcon extends FrameStyle {
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Assigned in draw.
     */
    private static float scale;

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean useXfermode) {
        float relWidth = width / 510;
        float relHeight = height / 504;
        // The smaller ratio keeps the aspect; width 1020 and height 504 give 2 and 1, so scale is
        // 1.
        scale = relWidth < relHeight ? relWidth : relHeight;

        float cx = width / 2;
        float cy = height / 2;

        applyPaintOptions();

        canvas.save();
        // With that example x shifts by 510 - 510 * 1 / 2 = 255 and y by 252 - 252 = 0, leaving
        // 255 px on each side.
        canvas.translate(cx - 510f * scale / 2f + offsetX, cy - 504f * scale / 2f + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        if (true) { //default 전용 pathgroup1
            canvas.save();

            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4);

            canvas.scale(1.00F, 1.00F);
            // The canvas stays unscaled because the path carries the scale, so this shift is
            // multiplied by scale by hand; it moves the start y of 6.88 to 0.21 and the right x of
            // 510.25 to 510.75, fitting the box.
            canvas.translate(0.5F * scale, -6.67F * scale);
            { //default 전용 path
                canvas.save();

                fillPaint.setColor(Color.parseColor("#010101"));

                path.reset();
                path.moveTo(246.01F, 6.88F);
                path.cubicTo(246.01F, 6.88F, 506.66F, 237.64F, 510.25F, 253.19F);
                path.cubicTo(513.83F, 268.73F, 371.55F, 531.77F, 236.44F, 510.25F);
                path.cubicTo(102.1F, 488.85F, 2.1F, 271.12F, -0.29F, 251.99F);
                path.cubicTo(35.58F, 218.51F, 246.01F, 6.88F, 246.01F, 6.88F);
                path.close();
                path.transform(matrix);
                // Comes after the reset at the start of draw, because Paint.reset clears any
                // xfermode.
                if (useXfermode) {
                    fillPaint.setXfermode(xfermode);
                    strokePaint.setXfermode(xfermode);
                }

                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
                canvas.restore();
            }
            { //default 전용 path
                applyPaintOptions(3, 2, 0, 1);

                fillPaint.setColor(Color.parseColor("#010101"));

                // Pops the group's save, so only the outer save remains for the final restore.
                canvas.restore();
            }
        }

        applyPaintOptions();
        canvas.restore();
    }

    /**
     * Resets both paints, reapplies the FrameStyle color filter if set, anti-aliasing and styles,
     * then applies each option code in order; unknown codes do nothing and a null entry throws
     * when unboxed.
     */
    private static void applyPaintOptions(Integer... params) {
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
        for (int paintOption : params) {
            switch (paintOption) {
                case 0: { //STROKE_JOIN
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                }

                case 1: { //STROKE_MITER
                    strokePaint.setStrokeMiter(4);
                    break;
                }

                case 2: { //STROKE_CAP
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                }

                case 3: { //COLOR
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                }

            }
        }
    }
}
