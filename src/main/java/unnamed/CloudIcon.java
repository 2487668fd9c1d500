package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/** Renders an icon using native <code>Canvas</code> commands instead of a bitmap.*/
public final class CloudIcon extends VectorIcon {
    /**
     * Static like the paints and path, so concurrent draws of this icon share and overwrite one
     * state.
     */
    private static float scale;
    private static final Matrix scaleMatrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /** Draws only the outline of the icon.
     *
     * @param canvas Drawing surface to receive the icon.
     * @param targetWidth Width of the area the icon is fitted into.
     * @param targetHeight Height of the area the icon is fitted into.
     * @param offsetX Horizontal offset of the area.
     * @param offsetY Vertical offset of the area.
     */
    @Override
    public final void drawOutline(Canvas canvas, float targetWidth, float targetHeight, float offsetX, float offsetY) {
        // Set only for the duration of the call; draw() reads it to choose stroke-only output.
        outlineOnly = true;
        draw(canvas, targetWidth, targetHeight, offsetX, offsetY, false);
        outlineOnly = false;
    }
    /** Draws the icon.
     *
     * @param canvas Drawing surface to receive the icon.
     * @param targetWidth Width of the area the icon is fitted into.
     * @param targetHeight Height of the area the icon is fitted into.
     * @param offsetX Horizontal offset of the area.
     * @param offsetY Vertical offset of the area.
     * @param useXfermode Whether to use an xfermode on the icon's paints.
     */
    @Override
    public final void draw(Canvas canvas, float targetWidth, float targetHeight, float offsetX, float offsetY, boolean useXfermode) {
// Native artwork is 512x512; the shape's coordinates reach about 312x286 before the 1.64 canvas
// scale below.
final float width = 512.0f;
final float height = 512.0f;

// Calculate scale:
float xScale = (targetWidth / width);
float yScale = (targetHeight / height);
// The smaller ratio wins so the square art fits inside the target. Example: a 256x1024 target
// gives scale 0.5.
scale = (xScale < yScale)? xScale : yScale;

applyPaintOps();
// Translate coordinates:
canvas.save();
// Centres the 512x512 box after scaling; for the 256x1024 example the offsets are 0 and 256.
canvas.translate((float)(targetWidth - (scale * width)) / 2 + offsetX, (targetHeight - (scale * height)) / 2 + offsetY);
// Reset path-transforming matrix:
canvas.save();
scaleMatrix.reset();
scaleMatrix.setScale(scale, scale);
// Set base paint-values:
// Set stroke-color: (none)
strokePaint.setColor(Color.argb(0, 0, 0, 0));
strokePaint.setStrokeCap(Paint.Cap.BUTT);
strokePaint.setStrokeJoin(Paint.Join.MITER);
// Miter limit is a fixed ratio of 4, independent of the icon size.
strokePaint.setStrokeMiter(4);
// Enlarges the already scaled path by 1.64 about the centred origin. Unlike scaleMatrix, this also
// multiplies stroke width, including outlineWidth in outline mode: a width of 2 renders as 3.28.
canvas.scale(1.64f, 1.64f);
canvas.save();
canvas.save();
// Fill colour is set after the paints' last reset and before the path is drawn; setting it earlier
// would be lost on the next applyPaintOps call.
fillPaint.setColor(Color.parseColor("#010002"));
path.reset();
path.moveTo(169.13f, 285.97f);
path.cubicTo(143.05f, 285.97f, 117.84f, 275.52f, 99.27f, 257.16f);
path.cubicTo(93.07f, 259.82f, 86.35f, 261.23f, 79.57f, 261.23f);
path.cubicTo(52.15f, 261.23f, 29.85f, 238.92f, 29.85f, 211.50f);
path.cubicTo(29.85f, 208.57f, 30.13f, 205.60f, 30.67f, 202.63f);
path.cubicTo(11.39f, 188.36f, 0.00f, 165.94f, 0.00f, 141.83f);
path.cubicTo(0.00f, 103.92f, 28.62f, 71.73f, 65.85f, 66.89f);
path.cubicTo(75.18f, 42.49f, 98.41f, 26.36f, 124.84f, 26.36f);
path.cubicTo(147.92f, 26.36f, 169.02f, 38.97f, 180.08f, 58.93f);
path.cubicTo(188.06f, 56.17f, 196.37f, 54.78f, 204.88f, 54.78f);
path.cubicTo(246.83f, 54.78f, 280.95f, 88.90f, 280.95f, 130.84f);
path.cubicTo(280.95f, 132.60f, 280.88f, 134.39f, 280.72f, 136.29f);
path.cubicTo(299.56f, 143.66f, 312.33f, 162.02f, 312.33f, 182.55f);
path.cubicTo(312.33f, 211.67f, 286.99f, 235.00f, 257.48f, 232.01f);
path.cubicTo(240.50f, 264.93f, 206.30f, 285.97f, 169.13f, 285.97f);
path.close();
// Path points are scaled by the fit scale; the 1.64 factor comes from the canvas.
path.transform(scaleMatrix);
if (useXfermode)
{
    fillPaint.setXfermode(this.xfermode);
    strokePaint.setXfermode(this.xfermode);
}
if (outlineOnly)
{
    strokePaint.setColor(outlineColor);
    strokePaint.setStrokeWidth(outlineWidth);
    canvas.drawPath(path, strokePaint);
}
else
{
    canvas.drawPath(path, fillPaint);
    // The stroke has zero alpha by default, so only the fill shows unless a filter or xfermode
    // affects it.
    canvas.drawPath(path, strokePaint);
}
canvas.restore();
// Reset clears any xfermode and the outline colour, so later draws start from the base settings
// again.
applyPaintOps(2, 3, 0, 1);
fillPaint.setColor(Color.parseColor("#010002"));
canvas.restore();
applyPaintOps(2, 3, 0, 1);
fillPaint.setColor(Color.parseColor("#010002"));
canvas.save();
canvas.restore();
// Code 4 restores the fill colour inside the reset, so the colour survives every later reset in
// this sequence.
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
canvas.save();
canvas.restore();
applyPaintOps(2, 3, 0, 1, 4);
// Together with the restores below, this balances the saves made earlier in draw(), so the
// caller's canvas returns to its prior state.
canvas.restore();
applyPaintOps();
canvas.restore();
}
    /** Resets both paints and applies the numbered paint settings in the given order. */
    private static void applyPaintOps(Integer... ops) {
        fillPaint.reset();
        strokePaint.reset();

        // Reapplied after each reset because Paint.reset() removes the colour filter.
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Runs in the given order; a code with no case does nothing.
        for (int op : ops) {
            switch (op) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
case 1:
                    strokePaint.setStrokeMiter(4);
                    break;
case 2:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
case 4:
                    fillPaint.setColor(Color.parseColor("#010002"));
                    break;
}
        }
    }
}
