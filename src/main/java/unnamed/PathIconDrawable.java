/*
 * Draws one fixed vector icon, defined in a 512 by 512 unit space, onto an Android Canvas, either
 * filled in black or as an outline only. drawShape fits and centres that space inside the given
 * rectangle, rebuilds one Path from cubic curves, scales it and paints it. draw wraps drawShape
 * with the inherited outlineOnly flag switched on. Every call shares one static Path, two static
 * Paints, a Matrix and a scale value, and applyPaintSettings resets and reconfigures the paints
 * between stages.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Reads outlineOnly, outlineColor, outlineWidth and xfermode, which are used here but not declared
 * in this class.
 */
public final class PathIconDrawable extends FrameStyle {

    /**
     * Static, so every instance shares this one Path, which drawShape resets and rebuilds on each
     * call; the paints and matrix below are shared the same way.
     */
    private static final Path path = new Path();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Matrix matrix = new Matrix();
    /**
     * Last fit factor computed by drawShape: the smaller of width / 512 and height / 512.
     */
    private static float scale;
    /**
     * When non-null, applyPaintSettings puts this filter back on both paints after each reset,
     * since reset clears it.
     */
    protected static ColorFilter colorFilter;

    // Draws only the outline of the shape.
    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y) {
        // drawShape reads this flag to choose stroke-only painting; clearing it afterwards keeps
        // later direct drawShape calls filling as usual, and passing false means no transfer mode
        // is set.
        outlineOnly = true;
        drawShape(canvas, width, height, x, y,false);
        outlineOnly = false;
    }

    @Override
    public final void drawShape(Canvas canvas, float width, float height, float x, float y, boolean useXfermode) {
        // With width 100 and height 200, scaleX is 0.195 and scaleY 0.391, so scale is 0.195 and
        // the 512 unit square becomes 100 by 100 pixels; the smaller ratio keeps the aspect ratio
        // and fits both sides.
        float scaleX = width / 512.0F;
        float scaleY = height / 512.0F;
        scale = scaleX < scaleY ? scaleX : scaleY;
        applyPaintSettings();
        canvas.save();
        // Centres the fitted square: in that example the x offset is (100 - 100) / 2 = 0 and the y
        // offset is (200 - 100) / 2 = 50.
        canvas.translate(x + (width - 512.0F * scale) / 2.0F, y + (height - 512.0F * scale) / 2.0F);
        // The matrix scales the path coordinates themselves rather than the canvas, so stroke
        // widths are not shrunk by scale; only the 1.16 canvas scale below enlarges them.
        matrix.reset();
        matrix.setScale(scale, scale);
        // Undone by the restore just before the final applyPaintSettings call, which also removes
        // the 1.16 scale.
        canvas.save();
        // A fully transparent stroke colour means the stroke pass in fill mode paints nothing
        // visible; only outline mode replaces it with outlineColor.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit is a fixed 4, matching the value applied by code 2 in
        // applyPaintSettings.
        strokePaint.setStrokeMiter(4.0F);
        // The path's x coordinates span roughly 0 to 442.5, and 442.5 × 1.16 ≈ 513, so this factor
        // stretches the drawing to about the full fitted width.
        canvas.scale(1.16F, 1.16F);
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // The shared path must be emptied first; without reset, curves from earlier draws would
        // pile up in it.
        path.reset();
        // First closed contour, the largest, traced with cubic Bézier segments in 512 unit
        // coordinates, starting and ending at (434.57, 164.07).
        path.moveTo(434.57F, 164.07F);
        path.cubicTo(431.74F, 163.4F, 428.11F, 162.8F, 423.94F, 162.11F);
        path.cubicTo(415.5F, 160.72F, 405.0F, 158.99F, 396.89F, 155.98F);
        path.cubicTo(390.4F, 153.57F, 387.49F, 151.05F, 387.49F, 149.62F);
        path.cubicTo(387.49F, 146.26F, 385.78F, 143.13F, 382.96F, 141.3F);
        path.cubicTo(380.14F, 139.48F, 376.58F, 139.20F, 373.51F, 140.57F);
        path.cubicTo(369.08F, 142.56F, 364.63F, 143.60F, 360.64F, 143.61F);
        path.cubicTo(351.95F, 143.61F, 348.91F, 138.70F, 347.38F, 135.01F);
        path.cubicTo(345.43F, 130.32F, 340.26F, 127.85F, 335.39F, 129.30F);
        path.cubicTo(327.97F, 131.49F, 320.00F, 136.02F, 312.29F, 140.40F);
        path.cubicTo(304.32F, 144.93F, 294.40F, 150.57F, 289.29F, 150.57F);
        path.cubicTo(288.77F, 150.57F, 288.50F, 150.50F, 288.46F, 150.48F);
        path.cubicTo(288.46F, 150.47F, 288.33F, 150.39F, 288.12F, 150.09F);
        path.cubicTo(285.04F, 145.68F, 286.54F, 137.83F, 289.25F, 125.39F);
        path.cubicTo(290.19F, 121.08F, 291.26F, 116.18F, 292.13F, 111.01F);
        path.cubicTo(292.57F, 108.37F, 291.93F, 105.67F, 290.36F, 103.51F);
        path.cubicTo(288.78F, 101.35F, 286.40F, 99.92F,283.76F, 99.54F);
        path.cubicTo(275.14F, 98.29F, 269.23F, 95.24F, 266.21F, 90.47F);
        path.cubicTo(261.14F, 82.46F, 264.53F, 71.11F, 264.55F, 71.06F);
        path.cubicTo(265.65F, 67.62F, 264.80F, 63.84F, 262.32F, 61.21F);
        path.cubicTo(259.84F, 58.58F, 256.12F, 57.51F, 252.62F, 58.41F);
        path.cubicTo(252.05F, 58.56F, 251.51F, 58.63F, 251.03F, 58.63F);
        path.cubicTo(242.73F, 58.63F, 233.67F, 33.90F, 231.12F, 11.78F);
        path.cubicTo(230.55F, 6.77F, 226.31F, 2.99F, 221.26F, 2.98F);
        // All four points coincide, so this segment has zero length and adds no visible shape.
        path.cubicTo(221.26F, 2.98F, 221.26F, 2.98F, 221.26F, 2.98F);
        path.cubicTo(216.21F, 2.98F, 211.97F, 6.77F, 211.39F, 11.78F);
        path.cubicTo(208.84F, 33.89F, 199.78F, 58.63F, 191.48F, 58.63F);
        path.cubicTo(191.00F, 58.63F, 190.46F, 58.56F, 189.89F, 58.41F);
        path.cubicTo(186.39F, 57.51F, 182.68F, 58.58F, 180.20F, 61.21F);
        path.cubicTo(177.72F, 63.84F, 176.86F, 67.62F, 177.97F, 71.06F);
        path.cubicTo(178.00F, 71.17F, 181.30F, 82.48F, 176.35F, 90.39F);
        path.cubicTo(173.35F, 95.21F, 167.42F, 98.29F, 158.76F, 99.54F);
        path.cubicTo(156.11F, 99.92F, 153.73F, 101.35F, 152.16F, 103.51F);
        path.cubicTo(150.58F, 105.67F, 149.95F, 108.37F, 150.39F, 111.01F);
        path.cubicTo(151.26F, 116.18F, 152.32F, 121.08F, 153.26F, 125.39F);
        path.cubicTo(155.97F, 137.83F, 157.47F, 145.68F, 154.39F, 150.09F);
        path.cubicTo(154.21F, 150.34F, 154.09F, 150.46F, 154.06F, 150.47F);
        path.cubicTo(154.01F, 150.50F, 153.74F, 150.57F, 153.22F, 150.57F);
        path.cubicTo(148.11F, 150.57F, 138.19F, 144.93F, 130.22F, 140.4F);
        path.cubicTo(122.51F, 136.02F, 114.55F, 131.49F, 107.12F, 129.29F);
        path.cubicTo(102.25F, 127.85F, 97.08F, 130.32F, 95.14F, 135.01F);
        path.cubicTo(93.6F, 138.7F, 90.56F, 143.6F, 81.88F, 143.6F);
        path.cubicTo(77.89F, 143.6F, 73.44F, 142.55F, 69.0F, 140.57F);
        path.cubicTo(65.93F, 139.20F, 62.38F, 139.47F, 59.55F, 141.3F);
        path.cubicTo(56.73F, 143.13F, 55.03F, 146.26F, 55.02F, 149.62F);
        path.cubicTo(55.02F, 151.05F, 52.11F, 153.57F, 45.63F, 155.98F);
        path.cubicTo(37.51F, 158.99F, 27.01F, 160.72F, 18.57F, 162.11F);
        path.cubicTo(14.21F, 162.83F, 10.45F, 163.45F, 7.56F, 164.15F);
        path.cubicTo(2.59F, 165.37F, -0.64F, 170.17F, 0.11F, 175.24F);
        path.cubicTo(0.85F, 180.30F, 5.32F, 183.97F, 10.43F, 183.71F);
        path.cubicTo(10.75F, 183.70F, 11.11F, 183.69F, 11.50F, 183.69F);
        path.cubicTo(25.03F, 183.69F, 42.22F, 189.26F, 43.89F, 193.08F);
        path.cubicTo(43.86F, 193.27F, 43.72F, 193.78F, 43.29F, 194.55F);
        path.cubicTo(41.57F, 197.61F, 41.60F, 201.35F, 43.36F, 204.39F);
        path.cubicTo(45.12F, 207.42F, 48.35F, 209.30F, 51.86F, 209.33F);
        path.cubicTo(62.17F, 209.43F, 65.36F, 211.75F, 65.65F, 212.36F);
        path.cubicTo(66.63F, 214.44F, 63.32F, 221.98F, 59.23F, 227.01F);
        path.cubicTo(56.98F, 229.74F, 56.36F, 233.47F, 57.59F, 236.78F);
        path.cubicTo(58.83F, 240.10F, 61.74F, 242.51F, 65.23F, 243.11F);
        path.cubicTo(77.76F, 245.25F, 91.55F, 250.65F, 93.84F, 254.24F);
        path.cubicTo(93.24F, 255.49F, 89.91F, 260.59F, 73.16F, 268.71F);
        path.cubicTo(70.55F, 269.97F, 68.63F, 272.31F, 67.89F, 275.10F);
        path.cubicTo(67.15F, 277.90F, 67.67F, 280.88F, 69.31F, 283.27F);
        path.cubicTo(74.73F, 291.15F, 56.11F, 307.55F, 47.17F, 315.43F);
        path.cubicTo(43.80F, 318.39F, 40.90F, 320.95F, 38.80F, 323.19F);
        path.cubicTo(35.35F, 326.87F, 35.21F, 332.54F, 38.45F, 336.38F);
        path.cubicTo(41.70F, 340.23F, 47.31F, 341.04F, 51.51F, 338.27F);
        path.cubicTo(55.91F, 335.36F, 69.74F, 329.94F, 80.49F, 329.94F);
        path.cubicTo(90.06F, 329.94F, 90.68F, 333.78F, 91.08F, 336.31F);
        path.cubicTo(91.59F, 339.52F, 93.64F, 342.27F, 96.56F, 343.69F);
        path.cubicTo(99.48F, 345.10F, 102.91F, 345.0F, 105.74F, 343.41F);
        path.cubicTo(113.28F, 339.18F, 118.06F, 338.30F, 120.75F, 338.30F);
        path.cubicTo(129.59F, 338.30F, 130.72F, 350.89F, 130.82F, 352.27F);
        path.cubicTo(130.97F, 355.04F, 132.29F, 357.62F, 134.43F, 359.38F);
        path.cubicTo(136.58F, 361.14F, 139.37F, 361.93F, 142.12F, 361.54F);
        path.cubicTo(167.43F, 357.96F, 182.16F, 343.76F, 194.0F, 332.36F);
        path.cubicTo(203.44F, 323.27F, 209.66F, 317.63F, 217.63F, 316.33F);
        path.cubicTo(217.38F, 317.99F, 217.13F, 319.65F, 216.85F, 321.30F);
        path.cubicTo(214.06F, 338.24F, 209.52F, 354.77F, 203.31F, 370.77F);
        path.cubicTo(197.75F, 384.08F, 191.12F, 396.93F, 182.01F, 408.18F);
        path.cubicTo(175.63F, 416.08F, 167.96F, 425.92F, 177.99F, 435.08F);
        path.cubicTo(199.97F, 455.16F, 216.43F, 401.71F, 220.14F, 388.87F);
        path.cubicTo(226.75F, 366.02F, 229.73F, 341.49F, 229.11F, 317.49F);
        path.cubicTo(235.23F, 319.82F, 240.8F, 324.93F, 248.51F, 332.36F);
        path.cubicTo(260.35F, 343.76F, 275.09F, 357.96F, 300.4F, 361.54F);
        path.cubicTo(300.86F, 361.60F, 301.32F, 361.64F, 301.79F, 361.64F);
        path.cubicTo(304.07F, 361.64F, 306.29F, 360.85F, 308.08F, 359.39F);
        path.cubicTo(310.23F, 357.62F, 311.54F, 355.04F, 311.7F, 352.27F);
        path.cubicTo(311.7F, 352.13F, 312.60F, 338.30F, 321.77F, 338.30F);
        path.cubicTo(324.45F, 338.30F, 329.24F, 339.19F, 336.78F, 343.41F);
        path.cubicTo(339.61F, 345.00F, 343.03F, 345.10F, 345.96F, 343.69F);
        path.cubicTo(348.88F, 342.27F, 350.92F, 339.52F, 351.44F, 336.32F);
        path.cubicTo(351.84F, 333.78F, 352.45F, 329.94F, 362.02F, 329.94F);
        path.cubicTo(372.77F, 329.94F, 386.6F, 335.36F, 391.01F, 338.27F);
        path.cubicTo(395.21F, 341.05F, 400.82F, 340.24F, 404.06F, 336.39F);
        path.cubicTo(407.31F, 332.54F, 407.16F, 326.87F, 403.72F, 323.2F);
        path.cubicTo(401.62F, 320.96F, 398.71F, 318.4F, 395.35F, 315.44F);
        path.cubicTo(386.41F, 307.56F, 367.79F, 291.15F, 373.21F, 283.27F);
        path.cubicTo(374.85F, 280.88F, 375.36F, 277.90F, 374.62F, 275.11F);
        path.cubicTo(373.88F, 272.31F, 371.96F, 269.97F, 369.36F, 268.71F);
        path.cubicTo(352.61F, 260.59F, 349.28F, 255.49F, 348.68F, 254.24F);
        path.cubicTo(350.96F, 250.66F, 364.75F, 245.26F, 377.28F, 243.12F);
        path.cubicTo(380.77F, 242.52F, 383.69F, 240.12F, 384.92F, 236.80F);
        path.cubicTo(386.16F, 233.48F, 385.54F, 229.75F, 383.29F, 227.01F);
        path.cubicTo(379.25F, 222.12F, 375.89F, 214.45F, 376.86F, 212.37F);
        path.cubicTo(377.15F, 211.75F, 380.34F, 209.43F, 390.66F, 209.34F);
        path.cubicTo(394.17F, 209.31F, 397.40F, 207.42F, 399.16F, 204.39F);
        path.cubicTo(400.92F, 201.36F, 400.95F, 197.62F, 399.23F, 194.56F);
        path.cubicTo(398.80F, 193.78F, 398.65F, 193.28F, 398.63F, 193.08F);
        path.cubicTo(400.29F, 189.26F, 417.49F, 183.69F, 431.01F, 183.69F);
        path.cubicTo(431.4F, 183.69F, 431.76F, 183.7F, 432.08F, 183.72F);
        path.cubicTo(432.3F, 183.73F, 432.51F, 183.73F, 432.72F, 183.73F);
        path.cubicTo(438.15F, 183.67F, 442.53F, 179.25F, 442.53F, 173.8F);
        path.cubicTo(442.53F, 168.99F, 439.11F, 164.98F, 434.57F, 164.07F);
        path.close();
        // Each moveTo from here starts a further closed subpath, five in all, painted together
        // with the first contour by the single drawPath calls below.
        path.moveTo(149.64F, 282.85F);
        path.cubicTo(129.59F, 289.42F, 110.06F, 298.09F, 89.83F, 304.04F);
        path.cubicTo(117.85F, 271.31F, 173.49F, 251.84F, 215.91F, 260.86F);
        path.cubicTo(194.18F, 269.11F, 171.73F, 275.60F, 149.64F, 282.85F);
        path.close();
        path.moveTo(149.74F, 212.99F);
        path.cubicTo(124.51F, 197.40F, 98.14F, 186.32F, 69.98F, 177.34F);
        path.cubicTo(126.58F, 169.61F, 191.50F, 211.93F, 217.75F, 260.86F);
        path.cubicTo(195.47F, 244.35F, 173.35F, 227.57F, 149.74F, 212.99F);
        path.close();
        path.moveTo(212.94F, 166.62F);
        path.cubicTo(212.22F, 130.79F, 212.82F, 94.08F, 218.86F, 58.67F);
        path.cubicTo(225.73F, 92.91F, 227.14F, 128.31F, 227.87F, 163.13F);
        path.cubicTo(228.15F, 197.97F, 227.80F, 233.39F, 221.88F, 267.81F);
        path.cubicTo(215.19F, 234.66F, 213.62F, 200.34F, 212.94F, 166.62F);
        path.close();
        path.moveTo(353.29F, 304.04F);
        path.cubicTo(333.07F, 298.09F, 313.53F, 289.42F, 293.48F, 282.85F);
        path.cubicTo(271.40F, 275.60F, 248.95F, 269.11F, 227.21F, 260.86F);
        path.cubicTo(269.64F, 251.84F, 325.27F, 271.31F, 353.29F, 304.04F);
        path.close();
        path.moveTo(295.03F, 211.62F);
        path.cubicTo(270.39F, 226.09F, 247.69F, 243.87F, 224.77F, 260.86F);
        path.cubicTo(251.02F, 211.92F, 315.93F, 169.61F, 372.54F, 177.34F);
        path.cubicTo(345.14F, 186.07F, 319.79F, 196.87F, 295.03F, 211.62F);
        path.close();
        // Applies the fit factor to every point, taking the path from 512 unit space to pixels
        // before drawing.
        path.transform(matrix);
        // The applyPaintSettings call at the start of this method reset both paints, so a transfer
        // mode from an earlier call is gone unless useXfermode sets it again.
        if (useXfermode) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        // Outline mode draws only the stroke, in outlineColor at outlineWidth; that width is
        // enlarged by the 1.16 canvas scale but not by the fit scale.
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            // Fill mode draws the black fill, then the transparent stroke pass, which leaves the
            // fill unchanged.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Resets both paints, clearing any transfer mode, and reapplies the transparent stroke
        // colour, butt cap, miter join and miter limit 4.
        applyPaintSettings(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        // Each call in this run repeats that reset and adds code 0 for a black fill; the save and
        // restore pairs between them leave the canvas state unchanged.
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintSettings(4, 3, 1, 2, 0);
        // Pops the save made before the 1.16 scale.
        canvas.restore();
        // Leaves the shared paints reset to antialiased fill and stroke styles, keeping only the
        // colour filter, for the next call.
        applyPaintSettings();
        // Pops the outermost save, undoing the centring translation so the caller's canvas matrix
        // is back as before.
        canvas.restore();
    }

    // Resets both paints, then applies the style options selected by the given codes.
    private static void applyPaintSettings(Integer... args) {
        // reset clears every earlier setting, including colour filter and transfer mode, so each
        // call starts from Paint defaults.
        fillPaint.reset();
        strokePaint.reset();
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        // Whatever codes follow, both paints stay antialiased, the fill paint fills and the stroke
        // paint strokes.
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Codes 0 to 4 each set one property; other values match no case and are ignored,
        // duplicates set the same value again, and a null element fails when unboxed for the
        // switch. For example, (4, 3, 1, 2) gives a transparent stroke with butt cap, miter join
        // and miter limit 4.
        int argsLength = args.length;
        for (int i = 0; i < argsLength; i++) {
            switch (args[i]) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4.0F);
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
