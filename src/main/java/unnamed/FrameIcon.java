/*
 * Renders a rectangle outline fitted to a 509 by 512 design box and centered with an optional
 * offset. draw picks one scale, bakes it into the path through a shared Matrix, fills the path,
 * then strokes it with an alpha-zero color. applyPaintOptions resets both static Paints before and
 * after the shape, which is why the xfermode is set only after the first reset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class FrameIcon extends FrameStyle {
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Written in draw.
     */
    private static float scale;

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean useXfermode) {
        float relWidth = width / 509;
        float relHeight = height / 512;
        // The smaller ratio keeps the aspect; width 509 and height 1024 give 1 and 2, so scale is
        // 1.
        scale = relWidth < relHeight ? relWidth : relHeight;

        float cx = width / 2;
        float cy = height / 2;

        applyPaintOptions();

        canvas.save();
        // With that example x shifts by 254.5 - 254.5 = 0 and y by 512 - 256 = 256, centering the
        // box vertically.
        canvas.translate(cx - 509f * scale / 2f + offsetX, cy - 512f * scale / 2f + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        if (true) { //default 전용 pathgroup1
            canvas.save();

            // Set after the opening applyPaintOptions call, because Paint.reset drops any
            // xfermode.
            if (useXfermode) {
                fillPaint.setXfermode(xfermode);
                strokePaint.setXfermode(xfermode);
            }

            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4);

            // Multiplied by scale by hand because only the path, not the canvas, carries the
            // scale.
            canvas.translate(0, 0.2F * scale);
            canvas.scale(1.00F, 1.00F);
            { //path
                canvas.save();

                path.reset();
                path.moveTo(72.73F, 74.72F);
                path.lineTo(434.39F, 74.72F);
                // Each quadTo has its control and end point equal to the current point, adding a
                // zero-length segment, so the outline stays a rectangle 361.66 wide and 362.87
                // tall in design units.
                path.quadTo(434.39F, 74.72F, 434.39F, 74.72F);
                path.lineTo(434.39F, 437.59F);
                path.quadTo(434.39F, 437.59F, 434.39F, 437.59F);
                path.lineTo(72.73F, 437.59F);
                path.quadTo(72.73F, 437.59F, 72.73F, 437.59F);
                path.lineTo(72.73F, 74.72F);
                path.quadTo(72.73F, 74.72F, 72.73F, 74.72F);
                path.close();
                path.transform(matrix);

                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
                canvas.restore();
            }
            { //path
                applyPaintOptions(3, 2, 0, 1);
                // Pops the group's save, so the outer restore leaves the canvas stack as it
                // started.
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
