/*
 * Renders a fixed icon made of eight closed cubic Bézier shapes, drawn on a 512 by 512 grid, onto
 * an Android Canvas at any requested size. Both draw entry points follow the same steps: compute a
 * uniform fit scale, center the grid in the target box, then for each shape rebuild one shared
 * Path, scale it through the shared Matrix, and paint it either as a black fill or as an outline.
 * The paints, path, matrix, scale and colorFilter are static, so every instance and every call
 * reuses the same objects. Each setting stays in place until the next reset. The fields
 * outlineOnly, outlineColor, outlineWidth and maskXfermode come from VectorIcon.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class LeafIcon4 extends VectorIcon {
    /**
     * Holds only the uniform fit scale, and it is applied to each path's points rather than to the
     * canvas, so stroke widths are not affected by it.
     */
    private static final Matrix transformMatrix = new Matrix();
    /**
     * configurePaints resets this paint before every shape, and each reset also clears any
     * xfermode it had.
     */
    private static final Paint fillPaint = new Paint();
    /**
     * In fill mode it keeps a transparent color and the reset stroke width; in outline mode its
     * color and width come from outlineColor and outlineWidth.
     */
    private static final Paint strokePaint = new Paint();
    /**
     * One path serves all eight shapes: each block resets it, rebuilds it in grid units, then
     * transforms it in place to pixels.
     */
    private static final Path shapePath = new Path();
    /**
     * Fit factor from the last drawWithXfermode call.
     */
    private static float scale;
    /**
     * When non-null, it is attached to both paints on every reset in configurePaints; because it
     * is static, setting it changes the next draw of every LeafIcon4.
     */
    protected static ColorFilter colorFilter;

    public LeafIcon4() {
    }

    // Resets both paints, then applies each setting code in order:
    // 0 = black fill, 1 = miter join, 2 = miter limit of 4, 3 = butt cap, 4 = transparent stroke.
    private static void configurePaints(Integer... settingsArray) {
        // The reset drops color, stroke settings and xfermode, so drawWithXfermode must apply the
        // mask xfermode again after each call.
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
        Integer[] settingsArray2 = settingsArray;
        int settingsArrayLength = settingsArray.length;

        // Codes are applied left to right. Unknown codes match no case and change nothing, and a
        // call with no codes leaves both paints at their reset defaults apart from filter,
        // anti-alias and style.
        for (int settingsArrayIndex = 0; settingsArrayIndex < settingsArrayLength; ++settingsArrayIndex) {
            switch (settingsArray2[settingsArrayIndex]) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // The miter limit is a fixed ratio of 4, independent of the icon size.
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

    // Draws only the outline of the icon.
    @Override
    public final void draw(Canvas canvas, float width, float height, float offsetX, float offsetY) {
        // The flag is set back to false afterwards, not to its earlier value, and xfermode is
        // passed as false, so the outline uses the plain paints.
        outlineOnly = true;
        this.drawWithXfermode(canvas, width, height, offsetX, offsetY, false);
        outlineOnly = false;
    }

    @Override
    public final void drawWithXfermode(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean xfermode) {
        // The smaller of the two axis ratios wins, so the square grid is never stretched. For a
        // width of 200 and a height of 100, scaleX is 0.390625 and scaleY is 0.1953125, so the
        // scale is 0.1953125 and the icon fills a 100 pixel square.
        float scaleX = width / 512.0F;
        float scaleY = height / 512.0F;
        float _scale;
        if (scaleX < scaleY) {
            _scale = scaleX;
        } else {
            _scale = scaleY;
        }

        scale = _scale;
        configurePaints();
        // Outermost save; the last restore in this method undoes the centering translation applied
        // next.
        canvas.save();
        // Centers the fitted square on the free axis: with the 200 by 100 example, translateX is
        // (200 - 100) / 2 = 50 and translateY is 0, and then the caller's offsets are added.
        float translateX = (width - 512.0F * scale) / 2.0F;
        float translateY = (height - 512.0F * scale) / 2.0F;
        canvas.translate(translateX + offsetX, translateY + offsetY);
        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);
        // This save pairs with the second-to-last restore, which removes the 1.05 canvas scale set
        // below.
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0F);
        // Enlarges everything by 5% about the shifted origin, so the drawing grows right and down
        // from the fitted square; the largest path coordinate, 488.84, becomes about 513.3 grid
        // units. Because this scale is on the canvas, it also widens strokes, so an outline of
        // width w appears about 1.05 w wide.
        canvas.scale(1.05F, 1.05F);
        // Four nested saves: the first shape's restore pops the innermost one, and the three
        // restores after the last shape pop the rest.
        canvas.save();
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        shapePath.reset();
        shapePath.moveTo(264.32F, 39.49F);
        shapePath.cubicTo(269.85F, 32.16F, 268.96F, 16.62F, 268.17F, 2.91F);
        shapePath.cubicTo(268.14F, 2.31F, 268.11F, 1.74F, 268.08F, 1.15F);
        shapePath.cubicTo(260.33F, 0.41F, 252.48F, 0.0F, 244.54F, 0.0F);
        shapePath.cubicTo(214.12F, 0.0F, 185.0F, 5.61F, 158.14F, 15.77F);
        shapePath.cubicTo(177.3F, 24.98F, 206.97F, 40.83F, 239.95F, 64.26F);
        shapePath.cubicTo(251.2F, 54.57F, 259.69F, 45.63F, 264.32F, 39.49F);
        shapePath.close();
        // The points are transformed in place, so the path has to be rebuilt before each reuse,
        // which the reset at the start of every block does.
        shapePath.transform(transformMatrix);
        // The mask xfermode is set after the paints were last reset, because the next
        // configurePaints call removes it again; every shape block repeats this step.
        if (xfermode) {
            fillPaint.setXfermode(this.maskXfermode);
            strokePaint.setXfermode(this.maskXfermode);
        }

        // Outline mode draws only a stroke and replaces the transparent stroke color. Fill mode
        // paints the black fill first and then the transparent stroke.
        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(shapePath, strokePaint);
        } else {
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawPath(shapePath, strokePaint);
        }

        canvas.restore();
        // Codes 4, 3, 1 and 2 bring back the transparent stroke, butt cap, miter join and miter
        // limit. The fill color is set on its own just after, which gives the same result as
        // adding code 0.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        shapePath.reset();
        shapePath.moveTo(388.16F, 178.96F);
        shapePath.cubicTo(376.12F, 180.32F, 365.96F, 182.29F, 357.27F, 185.07F);
        shapePath.cubicTo(398.8F, 257.59F, 415.0F, 349.21F, 418.96F, 415.59F);
        shapePath.cubicTo(460.11F, 373.66F, 486.25F, 316.98F, 488.72F, 254.19F);
        shapePath.cubicTo(460.36F, 219.34F, 422.8F, 175.03F, 388.16F, 178.96F);
        shapePath.close();
        shapePath.transform(transformMatrix);
        if (xfermode) {
            fillPaint.setXfermode(this.maskXfermode);
            strokePaint.setXfermode(this.maskXfermode);
        }

        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(shapePath, strokePaint);
        } else {
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawPath(shapePath, strokePaint);
        }

        canvas.restore();
        // From here on, each shape is preceded by the full set of codes including 0, so both
        // paints return to the fill-mode settings whatever the previous block changed.
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        shapePath.reset();
        shapePath.moveTo(141.23F, 116.36F);
        shapePath.cubicTo(170.42F, 110.28F, 197.84F, 95.59F, 219.7F, 80.09F);
        shapePath.cubicTo(174.09F, 48.68F, 136.05F, 32.38F, 128.48F, 29.27F);
        shapePath.cubicTo(81.17F, 54.85F, 43.3F, 95.61F, 21.27F, 144.99F);
        shapePath.cubicTo(49.91F, 133.58F, 80.91F, 127.77F, 111.37F, 122.12F);
        shapePath.cubicTo(121.22F, 120.29F, 131.41F, 118.4F, 141.23F, 116.36F);
        shapePath.close();
        shapePath.transform(transformMatrix);
        if (xfermode) {
            fillPaint.setXfermode(this.maskXfermode);
            strokePaint.setXfermode(this.maskXfermode);
        }

        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(shapePath, strokePaint);
        } else {
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawPath(shapePath, strokePaint);
        }

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        shapePath.reset();
        shapePath.moveTo(310.17F, 123.46F);
        shapePath.cubicTo(312.78F, 126.08F, 315.37F, 128.74F, 317.95F, 131.46F);
        shapePath.cubicTo(327.48F, 141.45F, 336.11F, 152.38F, 344.04F, 163.95F);
        shapePath.cubicTo(355.57F, 159.59F, 369.15F, 156.5F, 385.41F, 154.67F);
        shapePath.cubicTo(423.72F, 150.33F, 457.78F, 180.68F, 487.02F, 214.09F);
        shapePath.cubicTo(480.75F, 163.44F, 459.03F, 117.6F, 426.66F, 81.46F);
        shapePath.cubicTo(409.0F, 83.58F, 389.3F, 87.19F, 369.23F, 93.18F);
        shapePath.cubicTo(356.06F, 97.11F, 335.09F, 107.8F, 310.17F, 123.46F);
        shapePath.close();
        shapePath.transform(transformMatrix);
        if (xfermode) {
            fillPaint.setXfermode(this.maskXfermode);
            strokePaint.setXfermode(this.maskXfermode);
        }

        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(shapePath, strokePaint);
        } else {
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawPath(shapePath, strokePaint);
        }

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        shapePath.reset();
        shapePath.moveTo(278.01F, 249.69F);
        shapePath.cubicTo(288.04F, 215.73F, 299.65F, 191.26F, 322.15F, 175.37F);
        shapePath.cubicTo(315.39F, 165.67F, 308.13F, 156.58F, 300.26F, 148.31F);
        shapePath.cubicTo(296.62F, 144.49F, 292.93F, 140.8F, 289.24F, 137.17F);
        shapePath.cubicTo(198.97F, 198.61F, 75.33F, 311.47F, 64.09F, 409.25F);
        shapePath.cubicTo(101.62F, 450.32F, 152.98F, 478.48F, 210.8F, 486.47F);
        shapePath.cubicTo(231.85F, 444.55F, 251.67F, 359.34F, 263.44F, 308.67F);
        shapePath.cubicTo(269.1F, 284.32F, 273.99F, 263.31F, 278.01F, 249.69F);
        shapePath.close();
        shapePath.transform(transformMatrix);
        if (xfermode) {
            fillPaint.setXfermode(this.maskXfermode);
            strokePaint.setXfermode(this.maskXfermode);
        }

        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(shapePath, strokePaint);
        } else {
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawPath(shapePath, strokePaint);
        }

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        shapePath.reset();
        shapePath.moveTo(175.67F, 195.84F);
        shapePath.cubicTo(207.14F, 166.84F, 240.38F, 140.84F, 270.77F, 119.93F);
        shapePath.cubicTo(260.64F, 110.97F, 250.48F, 102.71F, 240.5F, 95.13F);
        shapePath.cubicTo(215.25F, 114.11F, 182.19F, 132.8F, 146.21F, 140.28F);
        shapePath.cubicTo(136.13F, 142.38F, 125.81F, 144.3F, 115.84F, 146.15F);
        shapePath.cubicTo(77.4F, 153.29F, 40.5F, 160.2F, 9.47F, 177.51F);
        shapePath.cubicTo(3.43F, 198.79F, 0.12F, 221.21F, 0.12F, 244.42F);
        shapePath.cubicTo(0.12F, 296.34F, 16.36F, 344.44F, 43.96F, 384.02F);
        shapePath.cubicTo(61.84F, 313.23F, 123.17F, 244.21F, 175.67F, 195.84F);
        shapePath.close();
        shapePath.transform(transformMatrix);
        if (xfermode) {
            fillPaint.setXfermode(this.maskXfermode);
            strokePaint.setXfermode(this.maskXfermode);
        }

        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(shapePath, strokePaint);
        } else {
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawPath(shapePath, strokePaint);
        }

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        shapePath.reset();
        shapePath.moveTo(291.83F, 105.97F);
        shapePath.cubicTo(320.91F, 87.44F, 345.98F, 74.62F, 362.24F, 69.76F);
        shapePath.cubicTo(376.85F, 65.4F, 391.18F, 62.22F, 404.74F, 59.91F);
        shapePath.cubicTo(373.39F, 32.66F, 335.06F, 13.24F, 292.76F, 4.78F);
        shapePath.cubicTo(293.69F, 21.85F, 294.1F, 40.59F, 283.83F, 54.21F);
        shapePath.cubicTo(278.96F, 60.67F, 270.7F, 69.54F, 259.96F, 79.16F);
        shapePath.cubicTo(270.48F, 87.35F, 281.17F, 96.28F, 291.83F, 105.97F);
        shapePath.close();
        shapePath.transform(transformMatrix);
        if (xfermode) {
            fillPaint.setXfermode(this.maskXfermode);
            strokePaint.setXfermode(this.maskXfermode);
        }

        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(shapePath, strokePaint);
        } else {
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawPath(shapePath, strokePaint);
        }

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        shapePath.reset();
        // This is the last of the eight shapes; its own save and restore pair leaves three of the
        // four nested saves still open.
        shapePath.moveTo(301.45F, 256.61F);
        shapePath.cubicTo(297.63F, 269.54F, 292.82F, 290.23F, 287.25F, 314.2F);
        shapePath.cubicTo(270.81F, 384.95F, 255.07F, 448.26F, 236.7F, 488.64F);
        shapePath.cubicTo(239.3F, 488.72F, 241.91F, 488.84F, 244.54F, 488.84F);
        shapePath.cubicTo(301.5F, 488.84F, 353.87F, 469.3F, 395.43F, 436.63F);
        shapePath.cubicTo(393.79F, 367.17F, 377.13F, 268.92F, 335.19F, 195.99F);
        shapePath.cubicTo(318.92F, 208.08F, 310.17F, 227.1F, 301.45F, 256.61F);
        shapePath.close();
        shapePath.transform(transformMatrix);
        if (xfermode) {
            fillPaint.setXfermode(this.maskXfermode);
            strokePaint.setXfermode(this.maskXfermode);
        }

        if (outlineOnly) {
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
            canvas.drawPath(shapePath, strokePaint);
        } else {
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawPath(shapePath, strokePaint);
        }

        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        // These three restores pop the remaining nested saves; the paint resets between them only
        // rebuild the default fill-mode settings.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each save followed at once by a restore leaves the canvas depth unchanged and draws
        // nothing; only the configurePaints calls change shared state.
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        // Pops the save taken before the 1.05 scale, removing that scale.
        canvas.restore();
        // Leaves both paints reset, with only filter, anti-alias and style set, for whichever call
        // comes next.
        configurePaints();
        // Removes the centering translation, so the canvas matrix and clip return to their state
        // before this method ran.
        canvas.restore();
    }
}
