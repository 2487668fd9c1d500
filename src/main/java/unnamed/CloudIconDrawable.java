/*
 * Draws a filled cloud-like shape, defined in a 512-unit design box, centered and uniformly scaled
 * into a target rectangle on an Android Canvas. draw passes to drawMasked with the inherited
 * outlineOnly flag raised, so the shape is only stroked in the outline color and width; otherwise
 * drawMasked fills it with black before any color filter. Both methods share static paints, a path
 * and a matrix. Every call rebuilds these through resetPaints before use, so the class keeps no
 * per-instance drawing state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class CloudIconDrawable extends FrameStyle {

	/**
	 * Shared by every instance and rebuilt on each drawMasked call; holds only the uniform scale,
	 * while the centering offset is applied to the canvas instead.
	 */
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();
	/**
	 * When non-null, resetPaints attaches this filter to both paints, so a new value takes effect
	 * at the next resetPaints call; null leaves colors unfiltered.
	 */
	protected static ColorFilter colorFilter;
	private static float scale;

	@Override
	public final void draw(Canvas canvas, float width, float height, float x,
			float y) {
		// outlineOnly is inherited and read by drawMasked; it is cleared after the call so later
		// drawMasked calls fill as usual, and masking stays off here.
		outlineOnly = true;
		drawMasked(canvas, width, height, x, y, false);
		outlineOnly = false;
	}

	@Override
	public final void drawMasked(Canvas canvas, float width, float height,
			float x, float y, boolean isMasking) {
		// Picks the smaller axis ratio so the whole 512x512 design fits. For width 256 and height
		// 1024, scale is 0.5; the translate below then shifts by (256-256)/2 = 0 horizontally and
		// (1024-256)/2 = 384 vertically, before adding x and y. A zero width or height gives scale
		// 0 and collapses the shape to a point.
		scale = width / 512f < height / 512f ? width / 512f : height / 512f;

		// Clears any xfermode or stroke width left on the shared paints by an earlier call.
		resetPaints();
		// First of three nested saves; the final two restores in this method undo the 1.04 scale
		// and this translation, returning the canvas as received.
		canvas.save();
		canvas.translate((width - scale * 512) / 2 + x,
				(height - scale * 512) / 2 + y);
		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();
		// Zero alpha: outside outline mode the stroke pass below paints with a fully transparent
		// color.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4);

		// Enlarges everything about the translated origin by 4%, stroke width included; the
		// rightmost anchor at x 489.74 lands near 509.3 design units, still inside the 512 box.
		canvas.scale(1.04f, 1.04f);
		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		path.reset();
		path.moveTo(489.74f, 236.59f);
		path.cubicTo(489.14f, 233.99f, 487.52f, 231.8f, 485.35f, 230.43f);
		path.cubicTo(486.8f, 228.22f, 487.34f, 225.46f, 486.72f, 222.76f);
		path.cubicTo(485.67f, 218.21f, 481.66f, 215.14f, 476.74f, 215.14f);
		path.cubicTo(476.16f, 215.14f, 475.57f, 215.18f, 475.0f, 215.27f);
		path.cubicTo(465.85f, 216.69f, 457.42f, 217.4f, 449.93f, 217.4f);
		path.cubicTo(449.93f, 217.4f, 449.93f, 217.4f, 449.92f, 217.4f);
		path.cubicTo(403.81f, 217.4f, 391.82f, 191.48f, 373.68f, 152.25f);
		path.cubicTo(369.99f, 144.26f, 366.16f, 136.01f, 361.75f, 127.33f);
		path.cubicTo(354.91f, 113.89f, 343.41f, 101.29f, 327.57f, 89.86f);
		path.cubicTo(313.07f, 79.42f, 295.25f, 70.16f, 274.6f, 62.34f);
		path.cubicTo(235.93f, 47.73f, 190.07f, 39.35f, 148.75f, 39.35f);
		path.cubicTo(126.65f, 39.35f, 107.31f, 41.7f, 91.24f, 46.34f);
		path.cubicTo(73.84f, 51.37f, 61.1f, 58.8f, 53.67f, 68.63f);
		path.cubicTo(24.76f, 106.91f, 71.4f, 132.45f, 73.81f, 179.52f);
		path.cubicTo(48.73f, 158.17f, 20.13f, 145.62f, 2.19f, 150.08f);
		path.cubicTo(1.35f, 150.29f, 0.63f, 150.82f, 0.29f, 151.61f);
		path.cubicTo(-0.04f, 152.41f, 0.04f, 153.32f, 0.51f, 154.05f);
		path.cubicTo(29.9f, 199.02f, 29.89f, 257.35f, 0.49f, 302.63f);
		path.cubicTo(0.02f, 303.36f, -0.23f, 304.38f, 0.29f, 305.08f);
		path.cubicTo(1.69f, 306.96f, 5.97f, 307.07f, 7.93f, 307.07f);
		path.cubicTo(26.73f, 307.07f, 61.5f, 293.25f, 73.92f, 275.52f);
		path.cubicTo(78.69f, 349.54f, -54.85f, 431.11f, 205.35f, 390.81f);
		path.cubicTo(189.04f, 415.81f, 155.71f, 433.74f, 161.04f, 445.38f);
		path.cubicTo(167.71f, 459.98f, 279.33f, 446.86f, 306.4f, 372.85f);
		path.cubicTo(391.74f, 346.49f, 396.72f, 250.74f, 479.24f, 250.74f);
		path.cubicTo(490.88f, 250.51f, 490.35f, 239.23f, 489.74f, 236.59f);
		path.close();
		// Second closed subpath: four curves approximating a circle of radius about 12.45 around
		// (357.16, 213.38). Under the path's default non-zero fill rule it is filled or cut out
		// depending on its winding relative to the outline.
		path.moveTo(357.16f, 225.83f);
		path.cubicTo(350.28f, 225.83f, 344.71f, 220.26f, 344.71f, 213.38f);
		path.cubicTo(344.71f, 206.51f, 350.28f, 200.93f, 357.16f, 200.93f);
		path.cubicTo(364.03f, 200.93f, 369.61f, 206.51f, 369.61f, 213.38f);
		path.cubicTo(369.61f, 220.26f, 364.03f, 225.83f, 357.16f, 225.83f);
		path.close();

		// Scaling the path coordinates rather than the canvas keeps outlineWidth from being
		// multiplied by scale; only the 1.04 canvas scale affects stroke thickness.
		path.transform(matrix);
		// The inherited maskXfermode stays on both paints only until the next resetPaints call.
		if (isMasking) {
			fillPaint.setXfermode(maskXfermode);
			strokePaint.setXfermode(maskXfermode);
		}
		// Outline mode strokes only; otherwise the fill is drawn first and the transparent stroke
		// on top.
		if (outlineOnly) {
			strokePaint.setColor(outlineColor);
			strokePaint.setStrokeWidth(outlineWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();

		// Reapplies transparent stroke, butt cap, miter join and limit 4 after the reset, which
		// also drops the mask xfermode.
		resetPaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		// Pops the 1.04 scale; resetPaints() then leaves the shared paints in their base state,
		// and the last restore removes the centering translation.
		canvas.restore();
		resetPaints();
		canvas.restore();
	}
	
	/**
	 * Applies default paint options, color filter and options arguments to paints
	 */
	private static void resetPaints(Integer... options) {
		// Paint.reset returns each paint to platform defaults, clearing color, xfermode, stroke
		// width and filter before the settings below are reapplied.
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
		// apply options
		for (int i : options) {
			switch (i) {
			case 0:
				fillPaint.setColor(Color.parseColor("#000000"));
				break;
			case 1:
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				break;
			case 2:
				strokePaint.setStrokeMiter(4);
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
}
