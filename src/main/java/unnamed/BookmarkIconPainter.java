/*
 * Draws one closed outline, defined in a 229 by 512 source box, scaled uniformly to fit the given
 * bounds and centered with extra offsets. draw computes the scale, translates the canvas, scales
 * the path through a matrix, then paints it with a near-black fill and a fully transparent stroke.
 * The matrix, paints, path and scale are static and shared by every instance, so draws must not
 * overlap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class BookmarkIconPainter extends VectorIcon {
    /**
     * Uniform scale for the current draw, rewritten on every call as the smaller of width/229 and
     * height/512.
     */
    private static float scale;

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    @Override
    public final void draw(final Canvas canvas, final float boundsWidth, final float boundsHeight, final float offsetX, final float offsetY, final boolean xfermode) {
        final float srcWidth = 229;
        final float srcHeight = 512;

        float lopScale = !(boundsWidth / srcWidth < boundsHeight / srcHeight) ? boundsHeight / srcHeight : boundsWidth / srcWidth;
        scale = lopScale;
        applyStyleOps();

        canvas.save();

        // Centers the scaled box: with 100 by 100 bounds the scale is 100/512 ≈ 0.195, the shape
        // is about 44.7 wide, so x shifts by (100 − 44.7)/2 ≈ 27.6 and y by 0, before the offsets
        // are added.
        canvas.translate((boundsWidth - srcWidth * scale) / 2 + offsetX, (boundsHeight - srcHeight * scale) / 2 + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);
        
canvas.save();
// Alpha is zero, so the stroke pass adds nothing visible and the shape comes from the fill.
strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
strokePaint.setStrokeCap(Paint.Cap.BUTT);
strokePaint.setStrokeJoin(Paint.Join.MITER);
// Miter limit is a fixed ratio of 4, independent of the icon size.
strokePaint.setStrokeMiter(4);
// Nudges the drawing right by an amount that grows with the scale.
canvas.translate(0.02f * scale, 0);
canvas.scale(1, 1);
canvas.save();
canvas.restore();
applyStyleOps(3, 2, 0, 1);
canvas.save();
canvas.save();
fillPaint.setColor(Color.rgb(0x01, 0x01, 0x01));
path.reset();
path.moveTo(15.96f, 512.3f);
path.cubicTo(15.96f, 512.3f, 39.5f, 489.79f, 20.06f, 455.69f);
path.cubicTo(3.69f, 429.09f, 27.56f, 414.76f, 34.04f, 410.67f);
path.cubicTo(40.52f, 405.9f, 23.47f, 393.28f, 20.06f, 386.46f);
path.cubicTo(15.28f, 376.91f, 49.05f, 354.06f, 36.77f, 334.62f);
path.cubicTo(15.96f, 316.54f, 4.31f, 309.11f, 0.96f, 293.69f);
path.cubicTo(-0.75f, 285.85f, -7.23f, 266.07f, 28.58f, 240.15f);
path.cubicTo(58.59f, 218.33f, 108.04f, 184.9f, 112.82f, 158.3f);
path.cubicTo(115.55f, 141.25f, 118.11f, 138, 111.11f, 114.65f);
path.cubicTo(107.02f, 101.01f, 130.89f, 3.81f, 146.92f, 0.4f);
path.cubicTo(148.63f, -0.28f, 229.79f, 0.4f, 229.79f, 0.4f);
path.lineTo(229.79f, 512.38f);
path.lineTo(15.96f, 512.3f);
path.close();
// The path is built in source units and only scaled here; centering comes from the earlier canvas
// translate.
path.transform(matrix);
if (xfermode) {
    fillPaint.setXfermode(this.xfermode);
    strokePaint.setXfermode(this.xfermode);
}
canvas.drawPath(path, fillPaint);
canvas.drawPath(path, strokePaint);
// Each restore pairs with a save above, and applyStyleOps runs between them so the transfer mode
// does not leak into later draws.
canvas.restore();
applyStyleOps(3, 2, 0, 1);
fillPaint.setColor(Color.rgb(0x01, 0x01, 0x01));
canvas.restore();
applyStyleOps(3, 2, 0, 1);
fillPaint.setColor(Color.rgb(0x01, 0x01, 0x01));
canvas.restore();
applyStyleOps();
canvas.restore();
    }

    // Resets both paints, then applies the numbered stroke settings in order.
    private static void applyStyleOps(Integer... parts) {
        // Reset also clears any transfer mode and colors set earlier, so callers reapply what they
        // need after each call.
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

        // Codes missing from the switch are ignored; with no arguments only the reset, filter,
        // anti-aliasing and styles apply.
        int endA = parts.length;
        for (int i = 0; i < endA; ++i) {
            switch (parts[i]) {
                case 3:
                    strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4);
                    break;
            }
        }
    }
}
