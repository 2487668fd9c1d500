/*
 * Draws two closed outlines whose points lie within about 0 to 51, scaled by ten into a 512 by 512
 * box, fitted evenly and centered in a width-by-height area at (x, y). draw runs drawMasked in
 * override mode, where each outline is only stroked with the override color and stroke width;
 * otherwise each outline is filled black and stroked with a transparent paint. The matrix, paints,
 * path, scale and color filter are static, so every instance shares them. The single path object
 * is reused, so the first outline must be drawn before the path is reset for the second.
 * applyStyleFlags resets the paints, so any xfermode has to be set again after each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShieldIconDrawable extends VectorIcon {
    /**
     * Static, so assigning it changes the next draw of every instance; applyStyleFlags copies it
     * onto both paints after each reset when it is non-null.
     */
    protected static ColorFilter colorFilter;

    private static final Matrix matrix;

    /**
     * Smaller fit ratio from the latest drawMasked call, shared by all instances.
     */
    private static float scale;
    private static final Paint fillPaint;
    private static final Paint strokePaint;

    private static final Path path;

    static {
        matrix = new Matrix();
        fillPaint = new Paint();
        strokePaint = new Paint();
        path = new Path();
    }

    /**
     * Sets overriding only around one drawMasked call so both outlines are stroked with
     * overrideColor and overrideStrokeWidth; isInverted is false here, so no xfermode is applied.
     */
    @Override
    public final void draw(final Canvas canvas, final float width, final float height, final float x, final float y) {
        this.overriding = true;
        this.drawMasked(canvas, width, height, x, y, false);
        this.overriding = false;
    }

    /**
     * For width 1024 and height 512 the ratios are 2 and 1, so scale is 1, the drawing is offset
     * by (256 + x, y), and the matrix multiplies path points by 10, putting a point at 51.2 on the
     * box edge at 512.
     */
    @Override
    public final void drawMasked(final Canvas canvas, final float width, final float height, final float x, final float y, final boolean isInverted) {
        final float wRatio = width / 512.0f;
        final float hRatio = height / 512.0f;
        ShieldIconDrawable.scale = (wRatio < hRatio) ? wRatio : hRatio;
        applyStyleFlags();
        canvas.save();
        canvas.translate((width - ShieldIconDrawable.scale * 512.0f) / 2.0f + x, (height - ShieldIconDrawable.scale * 512.0f) / 2.0f + y);
        final Matrix matrix = ShieldIconDrawable.matrix;
        matrix.reset();
        // The extra factor of 10 maps the path's small coordinates onto the 512 box; at scale 0.5
        // every point is multiplied by 5.
        matrix.setScale(ShieldIconDrawable.scale * 10.0f, ShieldIconDrawable.scale * 10.0f);
        canvas.save();
        // In normal mode the stroke pass uses a fully transparent color, so only the fill shows.
        ShieldIconDrawable.strokePaint.setColor(Color.argb(0, 0, 0, 0));
        ShieldIconDrawable.strokePaint.setStrokeCap(Paint.Cap.BUTT);
        ShieldIconDrawable.strokePaint.setStrokeJoin(Paint.Join.MITER);
        ShieldIconDrawable.strokePaint.setStrokeMiter(4.0f);
        canvas.save();
        canvas.save();
        // The six saves in this method, counting the one before the second outline, match six
        // restores, and the empty save and restore pairs are balanced too, so the caller's canvas
        // state comes back unchanged.
        canvas.save();
        ShieldIconDrawable.fillPaint.setColor(Color.parseColor("#000000"));
        final Path path = ShieldIconDrawable.path;
        // The shared path still holds the last scaled outline, so it is cleared before new points
        // are added.
        path.reset();
        path.moveTo(29.28f, 33.33f);
        path.lineTo(26.1f, 41.61f);
        path.cubicTo(25.93f, 42.05f, 25.51f, 42.34f, 25.04f, 42.35f);
        path.cubicTo(25.03f, 42.35f, 25.03f, 42.35f, 25.03f, 42.35f);
        path.cubicTo(24.56f, 42.35f, 24.13f, 42.06f, 23.96f, 41.62f);
        path.lineTo(15.31f, 20.18f);
        path.lineTo(12.21f, 26.55f);
        path.cubicTo(12.02f, 26.95f, 11.62f, 27.2f, 11.17f, 27.2f);
        path.lineTo(3.73f, 27.2f);
        path.cubicTo(3.82f, 27.34f, 3.89f, 27.48f, 3.97f, 27.63f);
        path.lineTo(5.98f, 30.53f);
        path.cubicTo(6.48f, 31.17f, 7.02f, 31.81f, 7.61f, 32.45f);
        path.cubicTo(14.33f, 39.7f, 18.96f, 45.06f, 21.82f, 48.51f);
        path.cubicTo(23.88f, 51f, 27.13f, 51.03f, 29.2f, 48.55f);
        path.cubicTo(31.94f, 45.24f, 36.3f, 40.14f, 42.54f, 33.33f);
        path.lineTo(29.28f, 33.33f);
        path.lineTo(29.28f, 33.33f);
        path.close();
        // Scaling the path's points rather than the canvas keeps the stroke width independent of
        // scale.
        path.transform(ShieldIconDrawable.matrix);
        // Set after the reset at the top of the method and before drawing, so the first outline is
        // composited with the instance's xfermode.
        if (isInverted) {
            ShieldIconDrawable.fillPaint.setXfermode(this.xfermode);
            ShieldIconDrawable.strokePaint.setXfermode(this.xfermode);
        }
        // Override mode skips the fill and replaces the transparent stroke color with
        // overrideColor.
        if (this.overriding) {
            ShieldIconDrawable.strokePaint.setColor(this.overrideColor);
            ShieldIconDrawable.strokePaint.setStrokeWidth(this.overrideStrokeWidth);
            canvas.drawPath(path, ShieldIconDrawable.strokePaint);
        } else {
            canvas.drawPath(path, ShieldIconDrawable.fillPaint);
            canvas.drawPath(path, ShieldIconDrawable.strokePaint);
        }
        canvas.restore();
        // This reset clears the xfermode and override stroke used for the first outline, which is
        // why the second outline sets them again.
        applyStyleFlags(4, 3, 1, 2);
        ShieldIconDrawable.fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        final Path path2 = ShieldIconDrawable.path;
        // Same static Path as the first outline; that outline has already been drawn, so clearing
        // it loses nothing.
        path2.reset();
        path2.moveTo(37.81f, 0.83f);
        path2.cubicTo(34.34f, 0.84f, 31.17f, 2.18f, 28.79f, 4.35f);
        path2.cubicTo(26.41f, 6.55f, 24.51f, 6.55f, 22.12f, 4.37f);
        path2.cubicTo(19.73f, 2.19f, 16.57f, 0.87f, 13.09f, 0.88f);
        path2.cubicTo(7.72f, 0.89f, 3.1f, 4.05f, 0.98f, 8.61f);
        path2.cubicTo(-0.38f, 11.54f, -0.18f, 16.93f, 0.69f, 20.05f);
        path2.cubicTo(1.11f, 21.54f, 1.73f, 23.24f, 2.58f, 25.02f);
        path2.cubicTo(2.73f, 24.94f, 2.9f, 24.89f, 3.08f, 24.89f);
        path2.lineTo(10.46f, 24.89f);
        path2.lineTo(14.37f, 16.83f);
        path2.cubicTo(14.57f, 16.42f, 15.05f, 16.16f, 15.45f, 16.19f);
        path2.cubicTo(15.91f, 16.2f, 16.31f, 16.48f, 16.48f, 16.91f);
        path2.lineTo(25.0f, 38.04f);
        path2.lineTo(27.41f, 31.76f);
        path2.cubicTo(27.59f, 31.32f, 28.02f, 31.02f, 28.49f, 31.02f);
        path2.lineTo(43.4f, 31.02f);
        path2.cubicTo(43.71f, 31.02f, 43.99f, 31.15f, 44.2f, 31.35f);
        path2.cubicTo(44.55f, 30.87f, 44.97f, 30.28f, 45.39f, 29.7f);
        path2.cubicTo(46.47f, 28.2f, 48.71f, 24.71f, 49.76f, 21.65f);
        path2.cubicTo(51.22f, 17.36f, 51.22f, 14.19f, 51.22f, 14.19f);
        path2.cubicTo(51.21f, 6.79f, 45.2f, 0.81f, 37.81f, 0.83f);
        path2.close();
        path2.transform(ShieldIconDrawable.matrix);
        // Applied again because the reset above removed the xfermode from both paints.
        if (isInverted) {
            ShieldIconDrawable.fillPaint.setXfermode(this.xfermode);
            ShieldIconDrawable.strokePaint.setXfermode(this.xfermode);
        }
        if (this.overriding) {
            ShieldIconDrawable.strokePaint.setColor(this.overrideColor);
            ShieldIconDrawable.strokePaint.setStrokeWidth(this.overrideStrokeWidth);
            canvas.drawPath(path2, ShieldIconDrawable.strokePaint);
        } else {
            canvas.drawPath(path2, ShieldIconDrawable.fillPaint);
            canvas.drawPath(path2, ShieldIconDrawable.strokePaint);
        }
        canvas.restore();

        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.restore();

        applyStyleFlags(4, 3, 1, 2);
        ShieldIconDrawable.fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2);
        ShieldIconDrawable.fillPaint.setColor(Color.parseColor("#000000"));

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        applyStyleFlags(4, 3, 1, 2, 0);

        canvas.restore();
        // Leaves both shared paints at their base settings, with no xfermode or override color,
        // when the method returns.
        applyStyleFlags();
        canvas.restore();
    }

    // Resets both paints, then applies each requested style flag.
    private static void applyStyleFlags(final Integer... array) {
        // Clearing both paints drops any xfermode or override color left by earlier drawing. Flags
        // are applied in array order, values outside 0 to 4 are ignored, and a null element throws
        // NullPointerException when it is unboxed.
        ShieldIconDrawable.fillPaint.reset();
        ShieldIconDrawable.strokePaint.reset();
        // The filter is set again after every reset, because reset removes it from both paints.
        if (ShieldIconDrawable.colorFilter != null) {
            ShieldIconDrawable.fillPaint.setColorFilter(ShieldIconDrawable.colorFilter);
            ShieldIconDrawable.strokePaint.setColorFilter(ShieldIconDrawable.colorFilter);
        }
        ShieldIconDrawable.fillPaint.setAntiAlias(true);
        ShieldIconDrawable.strokePaint.setAntiAlias(true);
        ShieldIconDrawable.fillPaint.setStyle(Paint.Style.FILL);
        ShieldIconDrawable.strokePaint.setStyle(Paint.Style.STROKE);
        for (final int intValue : array) {
            switch (intValue) {
                case 1: {
                    ShieldIconDrawable.strokePaint.setStrokeJoin(Paint.Join.MITER);
                    continue;
                }
                case 2: {
                    ShieldIconDrawable.strokePaint.setStrokeMiter(4.0f);
                    continue;
                }
                case 3: {
                    ShieldIconDrawable.strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    continue;
                }
                case 0: {
                    ShieldIconDrawable.fillPaint.setColor(Color.parseColor("#000000"));
                    continue;
                }
                case 4: {
                    ShieldIconDrawable.strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    continue;
                }
            }
        }
    }
}
