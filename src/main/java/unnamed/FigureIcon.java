/*
 * Draws one filled figure shape on a canvas, fitted and centred in a rectangle the caller gives.
 * The six-argument draw scales a 512-unit design box by the smaller of the two axis ratios. It
 * builds the path in design units, maps it through a shared scale matrix and paints it with a fill
 * paint and a transparent stroke paint. The five-argument draw wraps it with outlineMode on, so
 * only a coloured stroke is painted. The paints, path, matrix and scale are static, so every
 * instance shares them, and each draw starts by resetting them through resetState.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class FigureIcon extends FrameStyle {  
    /**
     * When non-null, resetState applies this filter to both paints after their reset, so it
     * affects every path drawn afterwards. A draw call picks up the filter that is set when that
     * call begins.
     */
    protected static ColorFilter colorFilter;
    
    /**
     * Reused by every call: draw resets it and sets it to the current scale before the path is
     * transformed.
     */
    private final static Matrix scaleMatrix = new Matrix();
    private final static Paint fillPaint    = new Paint();
    private final static Paint strokePaint  = new Paint();
    private final static Path shapePath     = new Path();
    
    /**
     * Ratio from the 512-unit design box to the target rectangle, recomputed at the start of each
     * six-argument draw.
     */
    private static float scale;

    /**
     * Outline variant: turns outlineMode on around a full draw, with isHalf always false, so the
     * path is stroked in outlineColor at outlineWidth instead of filled. The flag is turned off
     * again afterwards so later plain draws fill normally.
     */
    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y) {
        outlineMode = true;
        draw(canvas, width, height, x, y, false);
        outlineMode = false;
    }
    
    @Override
    public final void draw(Canvas canvas, float width, float height, float x, float y, boolean isHalf) {
        // Takes the smaller axis ratio so the square design box fits whole and keeps its aspect.
        // For example, width 256 and height 1024 give 0.5 and 2, so scale is 0.5.
        scale = width / 512f < height / 512f ? width / 512f : height / 512f;

        resetState();
        // Centres the scaled box: in the example the box is 256 units square, so x stays the same
        // and y moves down by (1024 - 256) / 2 = 384. Every save here is matched by a restore
        // below, and the last restore undoes this translation, leaving the caller's canvas as it
        // was.
        canvas.save();
        canvas.translate(x + (width - 512f * scale) / 2f
                , y + (height - 512f * scale) / 2f);
        
        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);
        
        canvas.save();
        {
            // The stroke starts fully transparent, so in normal mode drawing it adds nothing
            // visible.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4F);
            
            // Enlarges the figure further inside the box: its farthest point, near 382 design
            // units, lands at about 382 × 1.34 ≈ 512, the edge of the box. The restore matching
            // the save above undoes this scale.
            canvas.scale(1.34f, 1.34f);
            
            canvas.save();
            {
                canvas.save();
                {
                    fillPaint.setColor(Color.parseColor("#000000"));
                    // The path is rebuilt from empty on each call; without the reset the points
                    // would pile up and earlier, already scaled points would be transformed again.
                    shapePath.reset();
                    shapePath.moveTo(347.17F, 286.09F);
                    shapePath.cubicTo(347.17F, 286.09F, 363.4F, 281.58F, 362.32F, 274.24F);
                    shapePath.cubicTo(355.22F, 278.58F, 338.6F, 264.42F, 338.6F, 264.42F);
                    shapePath.cubicTo(338.6F, 264.42F, 346.77F, 250.23F, 346.23F, 232.78F);
                    shapePath.cubicTo(345.68F, 215.34F, 343.91F, 198.57F, 343.91F, 198.57F);
                    shapePath.cubicTo(343.91F, 198.57F, 353.88F, 210.15F, 366.51F, 198.91F);
                    shapePath.cubicTo(341.6F, 186.7F, 343.1F, 170.19F, 345.84F, 159.54F);
                    shapePath.cubicTo(348.56F, 148.91F, 359.36F, 99.78F, 318.15F, 61.96F);
                    shapePath.cubicTo(291.06F, 38.43F, 276.02F, 59.5F, 276.02F, 59.5F);
                    shapePath.cubicTo(276.02F, 59.5F, 272.04F, 52.65F, 267.03F, 52.94F);
                    shapePath.cubicTo(262.02F, 53.26F, 258.45F, 58.68F, 258.45F, 58.68F);
                    shapePath.cubicTo(258.45F, 58.68F, 255.59F, 49.98F, 251.08F, 51.22F);
                    shapePath.cubicTo(246.59F, 52.44F, 245.36F, 56.63F, 245.36F, 56.63F);
                    shapePath.cubicTo(245.36F, 56.63F, 240.44F, 30.45F, 185.65F, 7.43F);
                    shapePath.cubicTo(130.82F, -15.59F, 58.84F, 21.05F, 43.71F, 34.13F);
                    shapePath.cubicTo(28.57F, 47.22F, 22.85F, 51.32F, 27.75F, 66.86F);
                    shapePath.cubicTo(29.48F, 72.31F, 32.3F, 74.29F, 35.33F, 74.64F);
                    shapePath.cubicTo(23.95F, 99.92F, 30F, 130.91F, 34.41F, 142.26F);
                    shapePath.cubicTo(34.63F, 143.12F, 34.76F, 144.05F, 34.95F, 144.97F);
                    shapePath.cubicTo(31.72F, 145.46F, 27.11F, 145.06F, 23.38F, 139.79F);
                    shapePath.cubicTo(21.77F, 147.59F, 30.23F, 149.05F, 35.53F, 149.25F);
                    shapePath.cubicTo(35.95F, 154.5F, 35.25F, 160.11F, 31.7F, 165.44F);
                    shapePath.cubicTo(23.9F, 177.15F, 15.17F, 182.52F, 12.36F, 190.37F);
                    shapePath.cubicTo(8.36F, 201.34F, 29.41F, 203.25F, 29.41F, 203.25F);
                    shapePath.lineTo(29.46F, 207.42F);
                    shapePath.cubicTo(29.46F, 207.42F, 22.72F, 213.96F, 24.15F, 219.08F);
                    shapePath.cubicTo(26.06F, 225.89F, 39.62F, 223.47F, 39.62F, 223.47F);
                    shapePath.cubicTo(39.62F, 223.47F, 26.6F, 228.27F, 27.2F, 234.62F);
                    shapePath.cubicTo(27.82F, 240.96F, 33.26F, 243.71F, 33.26F, 243.71F);
                    shapePath.cubicTo(33.26F, 243.71F, 20.66F, 268.49F, 39.21F, 273.96F);
                    shapePath.cubicTo(57.75F, 279.4F, 95.38F, 256.77F, 100.28F, 283.22F);
                    shapePath.cubicTo(105.02F, 301.46F, 126.14F, 346.26F, 118.82F, 354.67F);
                    shapePath.cubicTo(111.5F, 363.05F, 100.28F, 375.92F, 100.28F, 375.92F);
                    shapePath.lineTo(292.78F, 381.92F);
                    shapePath.cubicTo(292.78F, 381.92F, 233.33F, 305.02F, 227.34F, 296.31F);
                    shapePath.cubicTo(224.14F, 291.66F, 231.17F, 287.78F, 241.72F, 281.56F);
                    shapePath.cubicTo(245.44F, 300.41F, 256.15F, 340.27F, 282.14F, 356.85F);
                    shapePath.cubicTo(316.77F, 378.94F, 334.76F, 359.29F, 333.68F, 351.54F);
                    shapePath.cubicTo(315.13F, 363.13F, 311.19F, 340.89F, 311.19F, 340.89F);
                    shapePath.cubicTo(311.19F, 340.89F, 342.12F, 350.58F, 343.09F, 331.49F);
                    shapePath.cubicTo(317.86F, 339.68F, 312.0F, 292.64F, 312.0F, 292.64F);
                    shapePath.cubicTo(312.0F, 292.64F, 360.94F, 343.5F, 370.07F, 290.19F);
                    shapePath.cubicTo(354.13F, 308.06F, 347.17F, 286.09F, 347.17F, 286.09F);
                    shapePath.close();
                    // Maps the design-unit points by scale into canvas units; the 1.34 scale and
                    // the centring translation are then applied by the canvas itself when drawing.
                    shapePath.transform(scaleMatrix);
                    // For a half draw, both paints take the shared xfermode; the paint reset in
                    // the next resetState call clears it, so the mode does not carry into later
                    // drawing.
                    if (isHalf) {
                        fillPaint.setXfermode(xfermode);
                        strokePaint.setXfermode(xfermode);
                    }
                    // In normal mode the black fill gives the visible shape and the transparent
                    // stroke draws nothing.
                    if(!outlineMode) {
                        canvas.drawPath(shapePath, fillPaint);
                        canvas.drawPath(shapePath, strokePaint);
                    } else {
                        // Outline mode: draw only the stroke in the configured outline color and width
                        strokePaint.setColor(outlineColor);
                        strokePaint.setStrokeWidth(outlineWidth);
                        canvas.drawPath(shapePath, strokePaint);
                    }
                }
                canvas.restore();
                // Resets the paints after the drawn path, so state set for it, such as any
                // xfermode, outline colour or outline width, does not reach later drawing.
                resetState(4, 3, 1, 2);
                {
                    fillPaint.setColor(Color.parseColor("#000000"));
                }
                canvas.restore();
                resetState(4, 3, 1, 2);
                {
                    fillPaint.setColor(Color.parseColor("#000000"));
                    // Each of these save and restore pairs is balanced and draws nothing, so the
                    // canvas matrix and clip stay as they were; only the paints are rebuilt each
                    // time.
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                    canvas.save();
                    canvas.restore();
                    resetState(4, 3, 1, 2, 0);
                }
                // Undoes the save taken just before the 1.34 scale.
                canvas.restore();
            }
        }
        // Returns the shared paints to their default state before the final restore removes the
        // centring translation.
        resetState();
        canvas.restore();
    }
    
    /**
     * Rebuilds both shared paints from defaults. Reset comes first because it also clears any
     * colour filter, xfermode, colour and stroke settings; then come the filter, anti-aliasing and
     * styles, then each code in order. For example, resetState(4, 3, 1, 2, 0) gives a transparent,
     * butt-capped, miter-joined stroke and a black fill; with no arguments, the colours and stroke
     * settings keep the Paint defaults.
     */
    private static final void resetState(Integer... properties) {
        fillPaint.reset();
        strokePaint.reset();
        if(colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes: 0 black fill, 1 miter join, 2 miter limit of 4, 3 butt cap, 4
        // transparent stroke; other values are ignored.
        for(int n = 0, length = properties.length; n < length; n++) {
            switch(properties[n]) {
                case 0: {
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                }
                case 1: {
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                }
                case 2: {
                    strokePaint.setStrokeMiter(4f);
                    break;
                }
                case 3: {
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                }
                case 4: {
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
