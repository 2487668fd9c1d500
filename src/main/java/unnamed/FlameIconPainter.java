/*
 * Draws one closed outline in a 512 by 512 box, scaled uniformly to fit the bounds and centered
 * with offsets. The six-argument draw either fills the path or, when strokeOverride is set, only
 * strokes it with overrideColor and overrideStrokeWidth. The five-argument draw turns that flag on
 * just for its call. Paints, path, matrix and scale are static and shared, so draws must not
 * overlap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class FlameIconPainter extends VectorIcon {

    /**
     * Static, so a filter set here reaches every instance at the next applyStyleOps call; null
     * leaves the paints unfiltered.
     */
    protected static ColorFilter iconColorFilter;
    private static float scale;

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    @Override
    public final void draw(final Canvas canvas, final float boundsWidth, final float boundsHeight, final float offsetX, final float offsetY) {
        // The flag is cleared afterwards so direct six-argument calls keep filling normally.
        strokeOverride = true;
        draw(canvas, boundsWidth, boundsHeight, offsetX, offsetY, false);
        strokeOverride = false;
    }

    @Override
    public final void draw(final Canvas canvas, final float boundsWidth, final float boundsHeight, final float offsetX, final float offsetY, final boolean xfermode) {
        final float srcWidth = 512;
        final float srcHeight = 512;

        // Picks the smaller ratio so the box fits both dimensions; 300 by 200 bounds give 200/512
        // ≈ 0.39.
        float lopScale = !(boundsWidth / srcWidth < boundsHeight / srcHeight) ? boundsHeight / srcHeight : boundsWidth / srcWidth;
        scale = lopScale;
        applyStyleOps();

        canvas.save();

        canvas.translate((boundsWidth - srcWidth * scale) / 2 + offsetX, (boundsHeight - srcHeight * scale) / 2 + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);
        
canvas.save();
// Alpha zero: the normal stroke pass is invisible, and only the override branch sets a visible
// stroke color.
strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
strokePaint.setStrokeCap(Paint.Cap.BUTT);
strokePaint.setStrokeJoin(Paint.Join.MITER);
strokePaint.setStrokeMiter(4);
// The path spans about 246 source units, and 2.08 enlarges it to about 512; with 256 by 256 bounds
// the scale is 0.5, so the far edge lands near 246 × 0.5 × 2.08 ≈ 256.
canvas.scale(2.08f, 2.08f);
canvas.save();
canvas.save();
fillPaint.setColor(Color.rgb(0x00, 0x00, 0x00));
path.reset();
path.moveTo(208.25f, 121.2f);
path.cubicTo(213.82f, 154.21f, 199.87f, 160.86f, 199.87f, 160.86f);
path.cubicTo(199.87f, 160.86f, 212.51f, 134.05f, 195.64f, 107.89f);
path.cubicTo(188.95f, 97.55f, 184.87f, 82.28f, 186.72f, 76.36f);
path.cubicTo(178.56f, 82.76f, 175.27f, 100.38f, 175.27f, 100.38f);
path.cubicTo(175.27f, 100.38f, 166.32f, 82.28f, 167.8f, 58.13f);
path.lineTo(146.18f, 92.42f);
path.cubicTo(146.18f, 92.42f, 146.9f, 65.34f, 136.07f, 53.39f);
path.cubicTo(125.23f, 41.45f, 105.6f, 31.07f, 125.23f, 0);
path.cubicTo(125.23f, 0, 74.75f, 29.23f, 95.82f, 81.88f);
path.cubicTo(112.55f, 123.7f, 71.79f, 92.42f, 86.69f, 56.56f);
path.cubicTo(86.69f, 56.56f, 58.31f, 64.54f, 68.43f, 109.96f);
path.cubicTo(68.43f, 109.96f, 51.59f, 105.15f, 52.91f, 85.25f);
path.cubicTo(52.91f, 85.25f, 39.37f, 115.53f, 53.59f, 146.61f);
path.cubicTo(53.59f, 146.61f, 37.9f, 145.84f, 40.12f, 118.73f);
path.cubicTo(9.44f, 163.55f, 29.07f, 246, 121.23f, 246);
path.cubicTo(204.43f, 246, 239.01f, 183.81f, 208.25f, 121.2f);
path.close();
path.transform(matrix);
if (xfermode) {
    fillPaint.setXfermode(this.xfermode);
    strokePaint.setXfermode(this.xfermode);
}
// Override mode skips the fill and draws only the outline.
if (strokeOverride) {
    strokePaint.setColor(overrideColor);
    strokePaint.setStrokeWidth(overrideStrokeWidth);
    canvas.drawPath(path, strokePaint);
} else {
    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);
}
// Restores pair with the saves above; the save/restore pairs below leave the canvas as it was,
// while each applyStyleOps call resets the paints.
canvas.restore();
applyStyleOps(4, 3, 1, 2);
fillPaint.setColor(Color.rgb(0x00, 0x00, 0x00));
canvas.restore();
applyStyleOps(4, 3, 1, 2);
fillPaint.setColor(Color.rgb(0x00, 0x00, 0x00));
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
applyStyleOps(4, 3, 1, 2, 0);
canvas.restore();
// Leaves both paints in their base state, so the transfer mode and override stroke do not reach
// the next draw.
applyStyleOps();
canvas.restore();
    }

    // Resets both paints, then applies the numbered fill/stroke settings in order.
    private static void applyStyleOps(Integer... parts) {
        // Reset drops the transfer mode, colors and stroke width set during drawing.
        fillPaint.reset();
        strokePaint.reset();

        if (iconColorFilter != null) {
            fillPaint.setColorFilter(iconColorFilter);
            strokePaint.setColorFilter(iconColorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        int endA = parts.length;
        for (int i = 0; i < endA; ++i) {
            // Codes apply in argument order; values missing from the switch are skipped.
            switch (parts[i]) {
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
                    break;
                case 0:
                    fillPaint.setColor(Color.rgb(0x00, 0x00, 0x00));
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4);
                    break;
            }
        }
    }
}
