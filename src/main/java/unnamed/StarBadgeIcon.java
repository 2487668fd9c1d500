/*
 * Draws a scalloped badge outline with three straight-edged shapes inside it, fitted uniformly and
 * centred in the caller's rectangle. The six-argument drawIcon scales, builds one multi-contour
 * path and paints it. It uses either the fill paint plus a transparent stroke or, under
 * outlineMode, only a stroke in outlineColor and outlineWidth. The five-argument overload sets
 * outlineMode around a call to it. setupPaints is the one place that resets and reconfigures the
 * two static paints, and four canvas saves are matched by four restores, so the caller's canvas
 * returns to its prior state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class StarBadgeIcon extends FrameStyle {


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
        // For a 100x300 area, widthScale is about 0.195 and heightScale about 0.586, so scale is
        // 0.195; the 100-wide box then gets a y shift of 100 from the centring below.
        scale = (widthScale < heightScale) ? widthScale : heightScale;
        // Clears the paints before the stroke options are set, so no xfermode or stroke width
        // from an earlier call carries over.
        setupPaints();
        canvas.save();
        // The equal padding on the longer side is added to the caller's xOffset and yOffset.
        canvas.translate(xOffset + ((canvasWidth - (512.0f * scale)) / 2.0f), yOffset + ((canvasHeight - (512.0f * scale)) / 2.0f));
        matrix.reset();
        // The matrix holds only the uniform scale and is applied to the path, so it does not scale
        // stroke widths, though the 0.84 canvas scale below does.
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed ratio of 4, independent of the icon size.
        strokePaint.setStrokeMiter(4.0f);
        // The design reaches about x 608 and y 601 in its own units, so this extra 0.84 brings it
        // to about 511 by 505 inside the 512 box; the final size is 0.84 times scale.
        canvas.scale(0.84f, 0.84f);
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // The outer contour alternates straight edges with short rounded corners around the badge,
        // starting and ending at (608.07, 333.25).
        path.moveTo(608.07f, 333.25f);
        path.lineTo(563.09f, 261.89f);
        path.cubicTo(559.53f, 256.23f, 558.33f, 249.4f, 559.74f, 242.87f);
        path.lineTo(577.6f, 160.43f);
        path.cubicTo(580.38f, 147.58f, 572.95f, 134.72f, 560.43f, 130.7f);
        path.lineTo(480.11f, 104.94f);
        path.cubicTo(473.74f, 102.9f, 468.43f, 98.44f, 465.31f, 92.53f);
        path.lineTo(426.0f, 17.9f);
        path.cubicTo(419.88f, 6.27f, 405.92f, 1.19f, 393.75f, 6.16f);
        path.lineTo(315.65f, 38.06f);
        path.cubicTo(309.46f, 40.58f, 302.53f, 40.58f, 296.34f, 38.06f);
        path.lineTo(218.26f, 6.17f);
        path.cubicTo(206.09f, 1.2f, 192.13f, 6.28f, 186.0f, 17.91f);
        path.lineTo(146.69f, 92.53f);
        path.cubicTo(143.57f, 98.44f, 138.26f, 102.9f, 131.89f, 104.94f);
        path.lineTo(51.57f, 130.7f);
        path.cubicTo(39.05f, 134.72f, 31.62f, 147.58f, 34.41f, 160.43f);
        path.lineTo(52.25f, 242.87f);
        path.cubicTo(53.67f, 249.4f, 52.46f, 256.23f, 48.9f, 261.89f);
        path.lineTo(3.93f, 333.25f);
        path.cubicTo(-3.08f, 344.38f, -0.49f, 359.0f, 9.9f, 367.06f);
        path.lineTo(76.56f, 418.74f);
        path.cubicTo(81.85f, 422.84f, 85.32f, 428.84f, 86.22f, 435.47f);
        path.lineTo(97.65f, 519.04f);
        path.cubicTo(99.42f, 532.07f, 110.81f, 541.61f, 123.94f, 541.1f);
        path.lineTo(208.22f, 537.84f);
        path.cubicTo(214.9f, 537.58f, 221.42f, 539.95f, 226.38f, 544.44f);
        path.lineTo(288.84f, 601.12f);
        path.cubicTo(298.58f, 609.95f, 313.44f, 609.95f, 323.17f, 601.12f);
        path.lineTo(385.64f, 544.44f);
        path.cubicTo(390.59f, 539.95f, 397.11f, 537.58f, 403.79f, 537.84f);
        path.lineTo(488.07f, 541.1f);
        path.cubicTo(501.21f, 541.61f, 512.59f, 532.06f, 514.37f, 519.04f);
        path.lineTo(525.79f, 435.47f);
        path.cubicTo(526.7f, 428.84f, 530.16f, 422.84f, 535.45f, 418.74f);
        path.lineTo(602.11f, 367.06f);
        path.cubicTo(612.5f, 359.0f, 615.08f, 344.38f, 608.07f, 333.25f);
        path.close();
        // The next three contours are straight-edged polygons lying inside the outer contour, each
        // closed back on its first point.
        path.moveTo(235.23f, 407.92f);
        path.lineTo(160.8f, 355.93f);
        path.lineTo(191.39f, 426.83f);
        path.lineTo(171.0f, 435.63f);
        path.lineTo(124.08f, 326.91f);
        path.lineTo(145.44f, 317.69f);
        path.lineTo(221.28f, 371.09f);
        path.lineTo(189.94f, 298.49f);
        path.lineTo(210.32f, 289.69f);
        path.lineTo(257.26f, 398.41f);
        path.lineTo(235.23f, 407.92f);
        path.close();
        path.moveTo(280.47f, 388.39f);
        path.lineTo(233.55f, 279.67f);
        path.lineTo(314.16f, 244.87f);
        path.lineTo(322.09f, 263.27f);
        path.lineTo(263.43f, 288.59f);
        path.lineTo(273.83f, 312.69f);
        path.lineTo(328.42f, 289.12f);
        path.lineTo(336.32f, 307.44f);
        path.lineTo(281.73f, 331.0f);
        path.lineTo(294.5f, 360.59f);
        path.lineTo(355.24f, 334.38f);
        path.lineTo(363.15f, 352.7f);
        path.lineTo(280.47f, 388.39f);
        path.close();
        path.moveTo(464.25f, 309.08f);
        path.lineTo(407.51f, 237.13f);
        path.lineTo(421.0f, 327.73f);
        path.lineTo(397.2f, 338.01f);
        path.lineTo(324.33f, 240.49f);
        path.lineTo(346.79f, 230.79f);
        path.lineTo(395.42f, 298.4f);
        path.lineTo(383.06f, 215.14f);
        path.lineTo(409.18f, 203.87f);
        path.lineTo(461.01f, 271.59f);
        path.lineTo(444.92f, 188.45f);
        path.lineTo(467.02f, 178.91f);
        path.lineTo(487.53f, 299.03f);
        path.lineTo(464.25f, 309.08f);
        path.close();
        // Transforming after every contour is added scales them all in one step; path.reset at the
        // start of each call keeps contours from earlier calls out.
        path.transform(matrix);
        // Only the fill flag brings in the inherited xfermode, and the five-argument overload
        // always passes false.
        if (fill) {
            fillPaint.setXfermode(this.xfermode);
            strokePaint.setXfermode(this.xfermode);
        }
        // In outline mode only the stroke paint draws, with outlineColor and outlineWidth;
        // otherwise the black fill shows under a transparent stroke.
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
        // miter limit 4 after the draw.
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2));
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        setupPaints(Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2));
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        // From here on, code 0 is added, so each reset also sets opaque black on the fill paint;
        // the paired save and restore calls leave the canvas matrix unchanged.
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
        // This restore undoes the 0.84 scale; the last restore below undoes the centring
        // translate.
        canvas.restore();
        // The final reset leaves the shared paints with only anti-alias, styles and any
        // colorFilter.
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
        // There is no try/finally, so outlineMode goes back to false only if the inner draw
        // returns normally.
        outlineMode = true;
        drawIcon(canvas, canvasWidth, canvasHeight, xOffset, yOffset, false);
        outlineMode = false;
    }
}
