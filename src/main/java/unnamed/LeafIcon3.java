/*
 * Paints one closed curved outline fitted to a 512 by 501 design box and centered with an optional
 * offset. draw picks one scale, bakes it into the path through a shared Matrix, shifts the canvas
 * in scaled units, then fills the path and strokes it with an alpha-zero color. applyPaintOptions
 * resets the static paints before and after the shape, so the xfermode is applied only after the
 * first reset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class LeafIcon3 extends FrameStyle {
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Set at the start of draw.
     */
    private static float scale;

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean useXfermode) {
        float relWidth = width / 512;
        float relHeight = height / 501;
        // The smaller ratio keeps the aspect; width 1024 and height 501 give 2 and 1, so scale is
        // 1.
        scale = relWidth < relHeight ? relWidth : relHeight;

        float cx = width / 2;
        float cy = height / 2;

        applyPaintOptions();

        canvas.save();
        // With that example x shifts by 512 - 256 = 256 and y by 250.5 - 250.5 = 0.
        canvas.translate(cx - 512f * scale / 2f + offsetX, cy - 501f * scale / 2f + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        if (true) { //default 전용 pathgroup1
            canvas.save();

            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4);

            // The two shifts add up to 2.18 and -9.75 times scale, multiplied by hand since the
            // canvas stays unscaled; they move the start x of -1.77 to 0.41 and the bottom y of
            // 511.5 to 501.75, fitting the box.
            canvas.translate(0.38F * scale, 0);
            canvas.scale(1.00F, 1.00F);
            canvas.translate(1.8F * scale, -9.75F * scale);
            { //path
                canvas.save();

                path.reset();
                path.moveTo(-1.77F, 269.73F);
                path.cubicTo(-1.77F, 269.73F, 211.7F, 38.57F, 244.72F, 12.62F);
                path.cubicTo(277.74F, -13.32F, 499.47F, 144.71F, 510.08F, 252.04F);
                path.cubicTo(517.88F, 330.89F, 348.51F, 481.43F, 240.4F, 511.5F);
                path.cubicTo(196.76F, 467.86F, -1.77F, 269.73F, -1.77F, 269.73F);
                path.close();
                path.transform(matrix);
                // Paint.reset at the top of draw clears any xfermode, so it is set only here,
                // after that reset.
                if (useXfermode) {
                    fillPaint.setXfermode(xfermode);
                    strokePaint.setXfermode(xfermode);
                }

                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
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
