/*
 * Renders one fixed vector glyph onto a Canvas of any size, either filled or as a stroked outline.
 * The glyph is defined in a 512 by 512 unit space. draw forces the outline mode around a call to
 * drawWithBlend, which builds the shape into a shared Path, scales it by the smaller of the two
 * axis ratios, centers it in the target box offset by the padding, and paints it. The paints, path
 * and matrix are static, so every instance shares them and each call rebuilds them from scratch.
 * applyPaintFlags is the one place that resets both paints and reapplies the static color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class GlyphIcon extends FrameStyle {
    /**
     * When non-null, applyPaintFlags installs this filter on both paints at every reset, so it
     * affects all instances alike.
     */
    protected static ColorFilter colorFilter;
    /**
     * Rewritten at the start of every drawWithBlend call as the uniform factor from the 512-unit
     * space to canvas units.
     */
    private static float scale;

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    @Override
    public final void draw(Canvas canvas, float width, float height, float padLeft, float padTop) {
        // The flag is raised only for this call, so drawWithBlend takes its stroke-only branch
        // while later direct calls to drawWithBlend fill again.
        outlineOnly = true;
        drawWithBlend(canvas, width, height, padLeft, padTop, false);
        outlineOnly = false;
    }

    @Override
    public final void drawWithBlend(Canvas canvas, float width, float height, float padLeft, float padTop, boolean useBlend) {
        // Taking the smaller ratio keeps the aspect ratio: for width 1024 and height 512, scaleX
        // is 2 and scaleY is 1, so scale is 1 and the glyph is 512 units on each side.
        float scaleX = width / 512F;
        float scaleY = height / 512F;
        scale = scaleX < scaleY ? scaleX : scaleY;
        // Flag-style resets clear any blend mode left from an earlier call.
        applyPaintFlags();

        canvas.save();
        // Centers the scaled square in the box: with the numbers above, x shifts by (1024 - 512) /
        // 2 = 256 plus padLeft, and y shifts by 0 plus padTop.
        canvas.translate((width - scale * 512F) / 2F + padLeft, (height - scale * 512F) / 2F + padTop);

        // The scale is applied to the path coordinates rather than to the canvas, so outlineWidth
        // is not multiplied by scale.
        matrix.reset();
        matrix.setScale(scale, scale);
        (canvas).save();
        // Alpha 0 means the stroke drawn after the fill in the fill branch adds no color of its
        // own; only the outline branch replaces this color.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed ratio of 4, independent of the icon size.
        strokePaint.setStrokeMiter(4F);

        (canvas).scale(1.03F, 1.03F);
        (canvas).save();
        (canvas).save();
        (canvas).save();
        fillPaint.setColor(Color.parseColor("#000000"));

        // The path is static and reused, so without this reset each call would append another copy
        // of every contour.
        path.reset();
        path.moveTo(303.96F, 129.45F);
        path.cubicTo(318.19F, 110.7F, 334.86F, 93.62F, 351.19F, 78.84F);
        path.cubicTo(361.92F, 69.13F, 353.66F, 55.17F, 342.61F, 52.79F);
        path.cubicTo(341.04F, 52.32F, 339.36F, 51.99F, 337.43F, 52.03F);
        path.cubicTo(312.5F, 52.55F, 292.66F, 60.35F, 276.11F, 73.31F);
        path.cubicTo(279.75F, 56.24F, 284.81F, 39.5F, 291.97F, 23.31F);
        path.cubicTo(297.82F, 10.07F, 288.43F, -1.88F, 274.18F, 0.25F);
        path.cubicTo(260.57F, 2.29F, 247.05F, 1.21F, 233.49F, 4.18F);
        path.cubicTo(225.96F, 5.82F, 222.52F, 11.22F, 222.21F, 17.03F);
        path.cubicTo(221.9F, 18.52F, 221.74F, 20.12F, 221.93F, 21.94F);
        path.cubicTo(223.95F, 40.8F, 224.76F, 59.69F, 224.33F, 78.56F);
        path.cubicTo(207.24F, 64.31F, 184.69F, 56.37F, 161.55F, 54.66F);
        path.cubicTo(145.13F, 53.45F, 141.16F, 76.12F, 153.61F, 83.92F);
        path.cubicTo(174.25F, 96.87F, 191.71F, 113.31F, 201.21F, 133.82F);
        path.cubicTo(168.14F, 115.26F, 122.37F, 104.93F, 79.91F, 148.29F);
        path.cubicTo(1.54F, 228.34F, 70.12F, 416.14F, 248.09F, 496.2F);
        path.lineTo(250.95F, 497.25F);
        path.cubicTo(428.92F, 417.19F, 495.3F, 228.33F, 416.92F, 148.29F);
        path.cubicTo(377.94F, 108.47F, 336.14F, 113.92F, 303.96F, 129.45F);
        path.close();
        // Each of the eight contours after the outer one is a closed capsule about 19 units wide
        // and 57 tall, for example x 91.5 to 110.63 and y 239.99 to 297.36. How they combine with
        // the outer contour follows the path's default fill type.
        path.moveTo(110.63F, 287.8F);
        path.cubicTo(110.63F, 293.09F, 106.35F, 297.36F, 101.06F, 297.36F);
        path.cubicTo(95.78F, 297.36F, 91.5F, 293.09F, 91.5F, 287.8F);
        path.lineTo(91.5F, 249.55F);
        path.cubicTo(91.5F, 244.26F, 95.78F, 239.99F, 101.06F, 239.99F);
        path.cubicTo(106.35F, 239.99F, 110.63F, 244.26F, 110.63F, 249.55F);
        path.lineTo(110.63F, 287.8F);
        path.close();
        path.moveTo(177.56F, 364.3F);
        path.cubicTo(177.56F, 369.59F, 173.29F, 373.86F, 168.0F, 373.86F);
        path.cubicTo(162.71F, 373.86F, 158.44F, 369.59F, 158.44F, 364.3F);
        path.lineTo(158.44F, 326.05F);
        path.cubicTo(158.44F, 320.76F, 162.71F, 316.49F, 168.0F, 316.49F);
        path.cubicTo(173.29F, 316.49F, 177.56F, 320.76F, 177.56F, 326.05F);
        path.lineTo(177.56F, 364.3F);
        path.close();
        path.moveTo(177.56F, 201.74F);
        path.cubicTo(177.56F, 207.03F, 173.29F, 211.3F, 168.0F, 211.3F);
        path.cubicTo(162.71F, 211.3F, 158.44F, 207.03F, 158.44F, 201.74F);
        path.lineTo(158.44F, 163.49F);
        path.cubicTo(158.44F, 158.2F, 162.71F, 153.93F, 168.0F, 153.93F);
        path.cubicTo(173.29F, 153.93F, 177.56F, 158.2F, 177.56F, 163.49F);
        path.lineTo(177.56F, 201.74F);
        path.close();
        path.moveTo(254.06F, 459.93F);
        path.cubicTo(254.06F, 465.22F, 249.79F, 469.49F, 244.5F, 469.49F);
        path.cubicTo(239.21F, 469.49F, 234.94F, 465.22F, 234.94F, 459.93F);
        path.lineTo(234.94F, 421.68F);
        path.cubicTo(234.94F, 416.39F, 239.21F, 412.12F, 244.5F, 412.12F);
        path.cubicTo(249.79F, 412.12F, 254.06F, 416.39F, 254.06F, 421.68F);
        path.lineTo(254.06F, 459.93F);
        path.close();
        path.moveTo(254.06F, 287.8F);
        path.cubicTo(254.06F, 293.09F, 249.79F, 297.36F, 244.5F, 297.36F);
        path.cubicTo(239.21F, 297.36F, 234.94F, 293.09F, 234.94F, 287.8F);
        path.lineTo(234.94F, 249.55F);
        path.cubicTo(234.94F, 244.26F, 239.21F, 239.99F, 244.5F, 239.99F);
        path.cubicTo(249.79F, 239.99F, 254.06F, 244.26F, 254.06F, 249.55F);
        path.lineTo(254.06F, 287.8F);
        path.close();
        path.moveTo(340.13F, 364.3F);
        path.cubicTo(340.13F, 369.59F, 335.85F, 373.86F, 330.56F, 373.86F);
        path.cubicTo(325.27F, 373.86F, 321.0F, 369.59F, 321.0F, 364.3F);
        path.lineTo(321.0F, 326.05F);
        path.cubicTo(321.0F, 320.76F, 325.27F, 316.49F, 330.56F, 316.49F);
        path.cubicTo(335.85F, 316.49F, 340.12F, 320.76F, 340.12F, 326.05F);
        path.lineTo(340.12F, 364.3F);
        path.close();
        path.moveTo(340.13F, 201.74F);
        path.cubicTo(340.13F, 207.03F, 335.85F, 211.3F, 330.56F, 211.3F);
        path.cubicTo(325.27F, 211.3F, 321.0F, 207.03F, 321.0F, 201.74F);
        path.lineTo(321.0F, 163.49F);
        path.cubicTo(321.0F, 158.2F, 325.27F, 153.93F, 330.56F, 153.93F);
        path.cubicTo(335.85F, 153.93F, 340.12F, 158.2F, 340.12F, 163.49F);
        path.lineTo(340.12F, 201.74F);
        path.close();
        path.moveTo(407.06F, 287.8F);
        path.cubicTo(407.06F, 293.09F, 402.79F, 297.36F, 397.5F, 297.36F);
        path.cubicTo(392.21F, 297.36F, 387.94F, 293.09F, 387.94F, 287.8F);
        path.lineTo(387.94F, 249.55F);
        path.cubicTo(387.94F, 244.26F, 392.21F, 239.99F, 397.5F, 239.99F);
        path.cubicTo(402.79F, 239.99F, 407.06F, 244.26F, 407.06F, 249.55F);
        path.lineTo(407.06F, 287.8F);
        path.close();
        // Applies the scale to every point built above, once all contours have been added.
        path.transform(matrix);
        // Without useBlend, the paints keep no transfer mode after the reset. With it, both paints
        // take the inherited blendMode until the next applyPaintFlags call clears it.
        if (useBlend) {
            fillPaint.setXfermode(this.blendMode);
            strokePaint.setXfermode(this.blendMode);
        }
        // Outline mode strokes the same path with the inherited color and width and skips the fill
        // entirely.
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            (canvas).drawPath(path, strokePaint);
        } else {
            (canvas).drawPath(path, fillPaint);
            (canvas).drawPath(path, strokePaint);
        }
        (canvas).restore();
        // Each restore is followed by a reset that returns the stroke paint to transparent, butt
        // cap, miter join and miter limit 4, and the fill to black. The reset also drops any blend
        // mode set above.
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        (canvas).save();
        (canvas).restore();
        // Each save is popped at once, so these pairs leave the canvas state as it was. Each reset
        // again drops any blend mode and restores the default stroke settings with a black fill.
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        (canvas).save();
        (canvas).restore();
        applyPaintFlags(4, 3, 1, 2, 0);

        (canvas).restore();
        // With no flags, the paints are left bare: antialiased, with their fill and stroke styles
        // and the color filter if there is one.
        applyPaintFlags();
        // Pops the save made before the translate, so the caller's canvas matrix and clip are back
        // as they were passed in.
        canvas.restore();
    }

    // Resets both paints, then applies each flag: 0 black fill, 1 miter join,
    // 2 miter limit of 4, 3 butt cap, 4 transparent stroke.
    private static void applyPaintFlags(Integer... flags) {
        // Paint.reset returns every attribute, including color, stroke width and transfer mode, to
        // its default before the settings below are reapplied.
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
        // Flags are applied in the order given, and values outside 0 to 4 match no case and have
        // no effect. An empty call performs only the reset above.
        for (int flag : flags) {
            switch (flag) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4F);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }
}
