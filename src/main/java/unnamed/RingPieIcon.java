/*
 * Draws a round shape with a wedge cut from its right side and a small circular hole, fitted
 * uniformly and centred in the caller's rectangle. The six-argument drawIcon does the work: it
 * scales, builds the path, then paints either the fill plus a transparent stroke or, when
 * outlineMode is set, only a coloured stroke. The five-argument overload enables outlineMode
 * around a call to it. Four canvas saves are matched by four restores, and the static fields are
 * shared by all instances.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class RingPieIcon extends FrameStyle {


    /**
     * This class only reads it: setupPaints puts it on both paints whenever it is non-null.
     */
    protected static ColorFilter colorFilter;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static float scale;
    private static final Path path = new Path();

    @Override
    public final void drawIcon(Canvas canvas, float canvasWidth, float canvasHeight, float xOffset, float yOffset, boolean fill) {
        float widthScale = canvasWidth / 512.0f;
        float heightScale = canvasHeight / 512.0f;
        // For a 1024x512 area, widthScale is 2 and heightScale 1, so scale is 1 and the centring
        // below adds an x shift of 256.
        scale = (widthScale < heightScale) ? widthScale : heightScale;
        setupPaints();
        canvas.save();
        canvas.translate(xOffset + ((canvasWidth - (512.0f * scale)) / 2.0f), yOffset + ((canvasHeight - (512.0f * scale)) / 2.0f));
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed ratio of 4, independent of the icon size.
        strokePaint.setStrokeMiter(4.0f);
        // Shrinks the canvas on top of the matrix scale, so a design reaching about 887 by 896
        // units fits the 512 box: 896 times 0.57 is about 511.
        canvas.scale(0.57f, 0.57f);
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // The outer contour follows a near-circle centred around (457, 448) from the lower right,
        // round the left, to the upper right, then runs in to (428.37, 478.82) and back out,
        // cutting the wedge.
        path.moveTo(850.32f, 663.51f);
        path.cubicTo(774.05f, 802.06f, 626.63f, 896.0f, 457.17f, 896.0f);
        path.cubicTo(209.48f, 896.0f, 8.69f, 695.43f, 8.69f, 448.0f);
        path.cubicTo(8.69f, 200.58f, 209.48f, 0.0f, 457.17f, 0.0f);
        path.cubicTo(660.97f, 0.0f, 832.75f, 135.92f, 887.31f, 321.88f);
        path.lineTo(428.37f, 478.82f);
        path.lineTo(850.32f, 663.51f);
        path.close();
        // The second contour is a circle of radius about 79 around (614.34, 239.21). It runs
        // opposite to the outer one, so the default winding fill leaves it as a hole.
        path.moveTo(614.34f, 318.94f);
        path.cubicTo(657.97f, 318.94f, 693.34f, 283.25f, 693.34f, 239.21f);
        path.cubicTo(693.34f, 195.17f, 657.97f, 159.47f, 614.34f, 159.47f);
        path.cubicTo(570.71f, 159.47f, 535.34f, 195.17f, 535.34f, 239.21f);
        path.cubicTo(535.34f, 283.25f, 570.71f, 318.94f, 614.34f, 318.94f);
        path.close();
        path.transform(matrix);
        if (fill) {
            fillPaint.setXfermode(this.xfermode);
            strokePaint.setXfermode(this.xfermode);
        }
        // In outline mode only the stroke paint draws, using outlineColor and outlineWidth;
        // otherwise the black fill shows and the stroke stays transparent.
        if (outlineMode) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Codes 4, 3, 1 and 2 put back the transparent stroke colour, butt cap, miter join and
        // miter limit 4; the fill colour is set again on the next line.
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2));
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2));
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        // Adding code 0 also makes setupPaints set the fill paint to opaque black.
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.save();
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0));
        canvas.restore();
        // This reset leaves both shared paints with only anti-alias, styles and any colorFilter
        // for whatever uses them next.
        setupPaints();
        canvas.restore();
    }

    // Resets both paints, then applies each given option code in order.
    private static void setupPaints(Integer... args) {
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
        for (Integer num : args) {
            switch (num) {
                // Codes are 0 for black fill, 1 for miter join, 2 for miter limit 4, 3 for butt
                // cap and 4 for transparent stroke; other values are ignored and a null fails when
                // unboxed.
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4.0f);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void drawIcon(Canvas canvas, float canvasWidth, float canvasHeight, float xOffset, float yOffset) {
        // Fill is passed as false, so no xfermode applies; there is no try/finally, so outlineMode
        // is cleared only if the inner call returns normally.
        outlineMode = true;
        drawIcon(canvas, canvasWidth, canvasHeight, xOffset, yOffset, false);
        outlineMode = false;
    }
}
