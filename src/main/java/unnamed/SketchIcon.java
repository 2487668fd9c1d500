/*
 * Draws one near-black filled shape, fitted into a rectangle the caller gives, from a 506 by 512
 * design box shifted by fixed offsets. The draw method works out a uniform scale, translates the
 * canvas, builds the path in design units and maps it through a shared matrix. It then paints the
 * path with a fill paint and a transparent stroke paint. The paints, path, matrix and scale are
 * static and shared by every instance, and resetState rebuilds the paints at the start and end of
 * each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class SketchIcon extends FrameStyle {
    private final static Matrix scaleMatrix = new Matrix();
    private final static Paint fillPaint    = new Paint();
    private final static Paint strokePaint  = new Paint();
    private final static Path shapePath     = new Path();
    /**
     * Ratio from the design box to the target rectangle, set at the start of each draw.
     */
    private static float scale;
    
    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y, boolean isHalf) {
        // Takes the smaller of the two ratios so the non-square box fits without distortion. For
        // example, width 253 and height 512 give 0.5 and 1.0, so scale is 0.5.
        scale = width / 506f < height / 512f ? width / 506f : height / 512f;

        resetState();
        canvas.save();
        // Centres the scaled box, then shifts it by fixed offsets of 9 left and 7 up in canvas
        // units, which do not grow with the icon. In the example this gives x - 9 and y + (512 -
        // 256) / 2 - 7 = y + 121.
        canvas.translate(x + (width - 506f * scale) / 2f - 9f
                , y + (height - 512f * scale) / 2f - 7f);

        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);

        canvas.save();
        {
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4f);
            // A small downward shift that, unlike the offsets above, grows with scale; the unit
            // scale that follows leaves the size unchanged.
            canvas.translate(0, 0.34f * scale);
            canvas.scale(1.0f, 1.0f);
            canvas.save();
            {
                fillPaint.setColor(Color.parseColor("#010101"));
                // Rebuilt from empty on every call, so the transform below is applied only once,
                // to fresh design-unit points.
                shapePath.reset();
                shapePath.moveTo(0.0f, 452.62f);
                shapePath.cubicTo(0f, 452.62f, 334.03f, 325.88f, 334.94f, 477.06f);
                shapePath.cubicTo(341.27f, 531.37f, 432.25f, 518.7f, 463.93f, 467.1f);
                shapePath.cubicTo(453.07f, 458.87f, 381.22f, 398.41f, 427.27f, 358.47f);
                shapePath.cubicTo(439.96f, 349.21f, 458.28f, 343.2f, 470.74f, 339.26f);
                shapePath.cubicTo(494.26f, 329.28f, 508.86f, 306.76f, 506.48f, 261.73f);
                shapePath.cubicTo(505.79f, 249.26f, 504.56f, 238.53f, 503.31f, 225.06f);
                shapePath.cubicTo(501.39f, 185.46f, 496.32f, 148.75f, 491.26f, 120.42f);
                shapePath.cubicTo(486.21f, 88.53f, 481.03f, 63.97f, 476.95f, 45.63f);
                shapePath.cubicTo(471.49f, 21.61f, 467.02f, 8.29f, 465.09f, 4.21f);
                shapePath.cubicTo(463.74f, 1.35f, 462.88f, 0f, 462.88f, 0f);
                shapePath.lineTo(0f, 0f);
                shapePath.lineTo(0.0f, 452.62f);
                shapePath.close();
                // Path points are in design units; the matrix maps them to canvas units.
                shapePath.transform(scaleMatrix);
                // A half draw puts the shared xfermode on both paints; the paint reset in the
                // following resetState call clears it.
                if (isHalf) {
                    fillPaint.setXfermode(xfermode);
                    strokePaint.setXfermode(xfermode);
                }
                canvas.drawPath(shapePath, fillPaint);
                canvas.drawPath(shapePath, strokePaint);
            }
            canvas.restore();
            resetState(3, 2, 0 ,1);
            {
                fillPaint.setColor(Color.parseColor("#010101"));
            }
        }
        // This restore and the last one, together with the one above, balance the three saves,
        // undoing the downward shift and then the centring translation.
        canvas.restore();
        resetState();
        canvas.restore();
    }
    
    /**
     * Rebuilds both shared paints. Reset comes first, since it clears the filter, xfermode and
     * stroke settings; then come baseColorFilter when non-null, anti-aliasing and styles, then the
     * codes in order. The codes are numbered differently from FigureIcon's: 0 miter join, 1 miter
     * limit 4, 2 butt cap, 3 transparent stroke, and there is no fill-colour code.
     */
    private static final void resetState(Integer... properties) {
        fillPaint.reset();
        strokePaint.reset();
        if(baseColorFilter != null) {
            fillPaint.setColorFilter(baseColorFilter);
            strokePaint.setColorFilter(baseColorFilter);
        }
        
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for(int n = 0, length = properties.length; n < length; n++) {
            switch(properties[n]) {
                case 0: {
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                }
                case 1: {
                    strokePaint.setStrokeMiter(4f);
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
                default: {
                    break;
                }
            }
        }
    }
}
