/*
 * Draws one closed cubic-curve shape, with design coordinates spanning 0 to 511.99, centered and
 * scaled uniformly into a frame measured against a 511-unit square. Only drawBlended is defined
 * here; it fills the shape and then strokes it with a zero-alpha paint, and it reads no outline
 * flag. The paints, path and matrix are static and shared by every instance, and applyPaintOps
 * reapplies FrameStyle.baseColorFilter after each reset.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class RoundBadgeIcon extends FrameStyle {
    private static final Matrix matrix = new Matrix();
    /**
     * Set at the start of each draw.
     */
    private static float scale;

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    // Resets both paints, then applies the numbered settings in the given order.
    private static void applyPaintOps(Integer... ops) {
        fillPaint.reset();
        strokePaint.reset();

        // The filter is read from FrameStyle rather than from a field of this class, and it is
        // reinstalled because reset removed it.
        if (FrameStyle.baseColorFilter != null) {
            fillPaint.setColorFilter(FrameStyle.baseColorFilter);
            strokePaint.setColorFilter(FrameStyle.baseColorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
    
        strokePaint.setStyle(Paint.Style.STROKE);

        // The codes differ from the other icons here: 0 is join, 1 is miter limit, 2 is cap and 3
        // is transparent stroke. No code sets the fill color, so the fill keeps whatever color
        // reset leaves.
        for (int op : ops) {
            switch (op) {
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
            }
        }
    }

    @Override
public final void drawBlended(android.graphics.Canvas canvas, float frameWidth, float frameHeight, float offsetX, float offsetY, boolean blendMode) {
    // Example: a 511×1022 frame gives scale 1, so the matrix is the identity and the shape is
    // drawn at design size, shifted down by (1022 − 511)/2 = 255.5.
    float scaleX = frameWidth / 511.0f;
    float scaleY = frameHeight / 511.0f;
    scale = (scaleX < scaleY) ? scaleX : scaleY;

    applyPaintOps();
    canvas.save();
    canvas.translate(offsetX + (frameWidth - 511.0f * scale) / 2.0f, offsetY + (frameHeight - 511.0f * scale) / 2.0f);

    {
        matrix.reset();
        // The bare scale is enough because the design coordinates already fill the 511-unit box.
        matrix.setScale(scale, scale);
        canvas.save();
        // The Xfermode is set after the base reset and before both drawPath calls, so it applies
        // to fill and stroke; the reset in applyPaintOps(3, 2, 0, 1) clears it afterwards.
        if (blendMode) {
            fillPaint.setXfermode(this.xfermode);
            strokePaint.setXfermode(this.xfermode);
        }
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f);
        {
            canvas.scale(1.0f, 1.0f);
            {
                canvas.save();
                {
                    path.reset();
                    path.moveTo(511.99f, 256);
                    path.cubicTo(511.99f, 133.64f, 426.15f, 31.36f, 311.41f, 6.03f);
                    path.cubicTo(293.56f, 2.09f, 275.03f, 0, 256, 0);
                    path.cubicTo(116.25f, 0, 2.67f, 111.98f, 0.06f, 251.11f);
                    path.cubicTo(0.03f, 252.74f, 0, 254.36f, 0, 256);
                    path.cubicTo(0, 397.38f, 114.61f, 511.99f, 256, 511.99f);
                    path.cubicTo(292.7f, 511.99f, 327.6f, 504.25f, 359.16f, 490.33f);
                    path.cubicTo(447.54f, 451.37f, 509.71f, 363.88f, 511.92f, 261.62f);
                    path.cubicTo(511.96f, 259.75f, 511.99f, 257.88f, 511.99f, 256);
                    path.close();
                    // The path is transformed in place rather than the canvas being scaled, so the
                    // stroke width is not scaled with the shape.
                    path.transform(matrix);
                    canvas.drawPath(path, fillPaint);
                    canvas.drawPath(path, strokePaint);
                }
                canvas.restore();
            }
            applyPaintOps(3, 2, 0, 1);
        }
        canvas.restore();
    }
    // Returns the shared paints to their base state, dropping this call's Xfermode.
    applyPaintOps();
    canvas.restore();
}
}
