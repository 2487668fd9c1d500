package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/** Renders an icon using native <code>Canvas</code> commands instead of a bitmap.*/
public final class CircleIcon extends VectorIcon {
    /**
     * Shared by every instance and set on each draw call, so drawing two of these icons at once
     * from different threads would mix their scales.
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
        // Flag is inherited state that draw() reads; it is cleared afterwards so the next ordinary
        // draw() fills again.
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
// Native size of the artwork; both axes are fitted by the smaller ratio below.
final float width = 386.0f;
final float height = 377.0f;

// Calculate scale:
float xScale = (targetWidth / width);
float yScale = (targetHeight / height);
// Uniform scale keeps the aspect ratio. Example: a 193x377 target gives xScale 0.5, yScale 1.0, so
// scale is 0.5.
scale = (xScale < yScale)? xScale : yScale;

applyPaintOps();
// Translate coordinates:
canvas.save();
// Centres the scaled art; the circle in it is only as wide as the art is high, so it is shifted
// (width - height) / 2 scaled units right to be centred too. With the 193x377 example the x offset
// is (193 - 193) / 2 + 0.5 * 4.5 = 2.25.
canvas.translate((float)(targetWidth - (scale * width)) / 2 + offsetX + scale * (width - height) / 2, (targetHeight - (scale * height)) / 2 + offsetY);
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
canvas.save();
fillPaint.setColor(Color.parseColor("#FFFFFF"));
canvas.restore();
// Each call resets both paints, so settings made before it, including any xfermode, are lost.
applyPaintOps(3, 2, 0, 1);
canvas.save();
canvas.restore();
applyPaintOps(3, 2, 0, 1);
// Save canvas before transforming:
canvas.save();
// Set canvas transformations:
canvas.translate(scale * -197.14f, scale * -338.08f);
canvas.save();
fillPaint.setColor(Color.argb(255, 0, 0, 0));
// Set canvas transformations:
canvas.translate(scale * 31.43f, scale * 2.86f);
path.reset();
path.moveTo(542.86f, 523.79f);
path.cubicTo(542.86f, 627.94f, 458.43f, 712.36f, 354.29f, 712.36f);
path.cubicTo(250.14f, 712.36f, 165.71f, 627.94f, 165.71f, 523.79f);
path.cubicTo(165.71f, 419.65f, 250.14f, 335.22f, 354.29f, 335.22f);
path.cubicTo(458.43f, 335.22f, 542.86f, 419.65f, 542.86f, 523.79f);
path.close();
// Path coordinates are scaled here rather than on the canvas, so stroke widths are not multiplied
// by scale.
path.transform(scaleMatrix);
if (useXfermode)
{
    fillPaint.setXfermode(this.xfermode);
    strokePaint.setXfermode(this.xfermode);
}
if (outlineOnly)
{
    // In outline mode only the stroke is drawn, using the inherited outline colour and width in
    // place of the transparent base stroke.
    strokePaint.setColor(outlineColor);
    strokePaint.setStrokeWidth(outlineWidth);
    canvas.drawPath(path, strokePaint);
}
else
{
    canvas.drawPath(path, fillPaint);
    // The base stroke colour has zero alpha, so this pass adds nothing visible unless a colour
    // filter or xfermode changes that.
    canvas.drawPath(path, strokePaint);
}
canvas.restore();
applyPaintOps(3, 2, 0, 1);
fillPaint.setColor(Color.argb(255, 0, 0, 0));
canvas.restore();
applyPaintOps(3, 2, 0, 1);
fillPaint.setColor(Color.argb(255, 0, 0, 0));
canvas.restore();
applyPaintOps();
// Matches the first save; every save in draw() is balanced by a restore so the caller's canvas
// state comes back unchanged.
canvas.restore();
}
    /** Resets both paints and applies the numbered paint settings in the given order. */
    private static void applyPaintOps(Integer... ops) {
        fillPaint.reset();
        strokePaint.reset();

        // The shared colorFilter is applied again after each reset, since Paint.reset() clears it.
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes are applied in the order given; unknown codes are ignored.
        for (int op : ops) {
            switch (op) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
case 1:
                    strokePaint.setStrokeMiter(4);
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
}
