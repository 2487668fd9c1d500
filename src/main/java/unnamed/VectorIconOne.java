/*
 * Draws a fixed vector shape, defined in a 512 by 512 coordinate space, onto an Android Canvas at
 * any width and height, either filled or as an outline. The five-argument draw sets the inherited
 * outlineMode flag, delegates to the six-argument draw, and clears the flag afterwards. Drawing
 * computes a fit-inside scale, centres the shape, builds the path and paints it with two
 * class-wide Paint objects. After each restore, applyPaintOps rebuilds those paints from scratch.
 * Matrix, paints, path, scale and colorFilter are static, so every instance shares them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Path;

public final class VectorIconOne extends FrameStyle {
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();
	/**
	 * When non-null, applyPaintOps reattaches this filter to both paints after every reset, so it
	 * survives each paint rebuild during a draw.
	 */
	protected static ColorFilter colorFilter;
	/**
	 * The smaller of width/512 and height/512, recomputed at the start of each draw and kept in a
	 * static field shared by every instance.
	 */
	private static float scale;

	/**
	 * Outline entry point: toggles outlineMode around the real draw and never applies the
	 * xfermode; if that call throws, the flag stays true.
	 */
	@Override
	public final void draw(Canvas canvas, float width, float height, float frameX, float frameY) {
		outlineMode = true;
		draw(canvas, width, height, frameX, frameY, false);
		outlineMode = false;
	}

	@Override
	public final void draw(Canvas canvas, float width, float height, float frameX, float frameY, boolean applyXfermode) {
		float baseDimen = 512;
		float widthRatio = width / baseDimen;
		float heightRatio = height / baseDimen;
		// Taking the smaller ratio keeps the aspect ratio and fits the square inside the box; e.g.
		// width 1024 and height 512 give ratios 2 and 1, so scale is 1.
		scale = widthRatio < heightRatio ? widthRatio : heightRatio;
		applyPaintOps();
		canvas.save();
		// Centres the scaled square in the box and offsets it by the frame position; with the
		// example above, x = (1024 - 512) / 2 + frameX = 256 + frameX and y = 0 + frameY.
		canvas.translate((width - (scale * baseDimen)) / 2 + frameX, (height - (scale * baseDimen)) / 2 + frameY);
		
matrix.reset();
// The path is scaled through this matrix rather than the canvas, so its coordinates reach the
// target size while outlineWidth below is not multiplied by scale.
matrix.setScale(scale, scale);

canvas.save();
				
// The stroke colour is fully transparent, so in fill mode the second drawPath leaves no visible
// mark; only outline mode replaces it.
strokePaint.setColor(Color.argb(0, 0, 0, 0));
strokePaint.setStrokeCap(Cap.BUTT);
strokePaint.setStrokeJoin(Join.MITER);
// The miter limit is a fixed ratio of 4, independent of the icon size.
strokePaint.setStrokeMiter(4);

// Shrinks the drawing by 1% toward the translated origin, the top-left of the square; this also
// scales the outline stroke width.
canvas.scale(0.99f, 0.99f);

canvas.save();

canvas.save();

canvas.save();

// Opaque black fill for the shape.
fillPaint.setColor(Color.parseColor("#000000"));
path.reset();
// Two closed subpaths in the 512-unit space, an outer contour and an inner one, both mapped
// through the matrix before drawing.
path.moveTo(458.8f, 297.04f);
path.cubicTo(458.8f, 263.05f, 431.24f, 235.48f, 397.24f, 235.48f);
path.cubicTo(383.38f, 235.48f, 370.64f, 240.12f, 360.35f, 247.84f);
path.cubicTo(352.83f, 240.35f, 344.43f, 233.8f, 335.41f, 228.11f);
path.cubicTo(355.84f, 208f, 368.54f, 180.05f, 368.54f, 149.12f);
path.cubicTo(368.54f, 138.83f, 367.03f, 128.91f, 364.41f, 119.45f);
path.cubicTo(392.87f, 114.67f, 414.57f, 89.99f, 414.57f, 60.18f);
path.cubicTo(414.57f, 26.95f, 387.63f, 0f, 354.39f, 0f);
path.cubicTo(326.31f, 0f, 302.8f, 19.25f, 296.15f, 45.25f);
path.cubicTo(284.15f, 40.8f, 271.22f, 38.25f, 257.68f, 38.25f);
path.cubicTo(244.87f, 38.25f, 232.62f, 40.54f, 221.19f, 44.52f);
path.cubicTo(214.29f, 18.9f, 190.95f, 0f, 163.14f, 0f);
path.cubicTo(129.91f, 0f, 102.96f, 26.94f, 102.96f, 60.18f);
path.cubicTo(102.96f, 89.27f, 123.6f, 113.53f, 151.03f, 119.13f);
path.cubicTo(148.36f, 128.68f, 146.82f, 138.7f, 146.82f, 149.11f);
path.cubicTo(146.82f, 180.51f, 159.93f, 208.81f, 180.92f, 228.97f);
path.cubicTo(172.34f, 234.53f, 164.33f, 240.88f, 157.15f, 248.08f);
path.cubicTo(146.81f, 240.2f, 133.94f, 235.47f, 119.93f, 235.47f);
path.cubicTo(85.93f, 235.47f, 58.36f, 263.03f, 58.36f, 297.03f);
path.cubicTo(58.36f, 329.56f, 83.62f, 356.13f, 115.59f, 358.37f);
path.cubicTo(115.97f, 364.78f, 116.66f, 371.11f, 117.86f, 377.27f);
path.cubicTo(89.29f, 397.86f, 85.11f, 442.5f, 108.88f, 478.2f);
path.cubicTo(133.11f, 514.6f, 177.14f, 527.86f, 207.21f, 507.84f);
path.cubicTo(214.55f, 502.95f, 220.35f, 496.51f, 224.62f, 489.08f);
path.cubicTo(235.61f, 491.78f, 247.04f, 493.37f, 258.87f, 493.37f);
path.cubicTo(270.76f, 493.37f, 282.23f, 491.77f, 293.28f, 489.05f);
path.cubicTo(297.55f, 496.5f, 303.35f, 502.94f, 310.71f, 507.84f);
path.cubicTo(340.78f, 527.86f, 384.81f, 514.6f, 409.04f, 478.2f);
path.cubicTo(432.86f, 442.43f, 428.62f, 397.68f, 399.91f, 377.15f);
path.cubicTo(401.09f, 371.02f, 401.78f, 364.72f, 402.16f, 358.35f);
path.cubicTo(433.86f, 355.82f, 458.8f, 329.36f, 458.8f, 297.04f);
path.close();
path.moveTo(268.15f, 414.98f);
path.lineTo(266.7f, 414.75f);
path.cubicTo(208.03f, 390.65f, 185.41f, 333.27f, 211.25f, 309.18f);
path.cubicTo(237.1f, 285.08f, 266.71f, 314.37f, 266.71f, 314.37f);
path.lineTo(266.92f, 314.37f);
path.cubicTo(266.92f, 314.37f, 296.53f, 285.08f, 322.38f, 309.18f);
path.cubicTo(348.21f, 333.27f, 326.83f, 390.88f, 268.15f, 414.98f);
path.close();
path.transform(matrix);
// The xfermode holds only for this draw; the next applyPaintOps call resets both paints and
// removes it.
if (applyXfermode) {
	fillPaint.setXfermode(xfermode);
	strokePaint.setXfermode(xfermode);
}
// Outline mode only strokes, using the inherited colour and width; otherwise the fill is painted
// first, then the transparent stroke.
if (outlineMode) {
	strokePaint.setColor(outlineColor);
	strokePaint.setStrokeWidth(outlineWidth);
	canvas.drawPath(path, strokePaint);
}
else {
	canvas.drawPath(path, fillPaint);
	canvas.drawPath(path, strokePaint);
}

canvas.restore();
// Each restore is followed by a paint rebuild with ops 4, 3, 1, 2: transparent stroke, butt cap,
// miter join and miter limit 4, in that order.
applyPaintOps(4, 3, 1, 2);
fillPaint.setColor(Color.parseColor("#000000"));

canvas.restore();
applyPaintOps(4, 3, 1, 2);
fillPaint.setColor(Color.parseColor("#000000"));

canvas.restore();
applyPaintOps(4, 3, 1, 2);
fillPaint.setColor(Color.parseColor("#000000"));

canvas.save();

canvas.restore();
// Op 0 additionally restores the opaque black fill colour.
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

canvas.save();

canvas.restore();
applyPaintOps(4, 3, 1, 2, 0);

// Pops the save made before the 0.99 scale, then returns the paints to their base state with no
// ops.
canvas.restore();
applyPaintOps();

// Pops the outermost save and undoes the centring translation, so the canvas is back to the state
// it had on entry.
canvas.restore();

	}


	/* Op codes:
	 * 0 - fillPaint.setColor(Color.parseColor("#000000"));
	 * 1 - strokePaint.setStrokeJoin(Join.MITER);
	 * 2 - strokePaint.setStrokeMiter(4);
	 * 3 - strokePaint.setStrokeCap(Cap.BUTT);
	 * 4 - strokePaint.setColor(Color.argb(0, 0, 0, 0));
	*/

	private static void applyPaintOps(Integer... ops) {
		// Every call starts from Paint.reset, which drops colour, filter, xfermode and stroke
		// settings, so the paints reflect only the base setup plus the given ops.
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

		// Ops apply left to right; a code outside 0 to 4 matches no case and is skipped, and an
		// empty list leaves only the base setup; a null element would throw when unboxed to int.
		for (int op : ops) {
			switch (op) {
				case 0:
					fillPaint.setColor(Color.parseColor("#000000"));
					continue;
				case 1:
					strokePaint.setStrokeJoin(Join.MITER);
					continue;
				case 2:
					strokePaint.setStrokeMiter(4);
					continue;
				case 3:
					strokePaint.setStrokeCap(Cap.BUTT);
					continue;
				case 4:
					strokePaint.setColor(Color.argb(0, 0, 0, 0));
					continue;
			}
		}
	}
}
