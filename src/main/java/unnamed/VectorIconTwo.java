/*
 * Renders a single closed vector shape, defined in a 512 by 512 space, onto an Android Canvas. The
 * shape is scaled to fit and centred in the given box, then filled black or stroked as an outline.
 * The five-argument draw switches the inherited outlineMode on around a call to the six-argument
 * draw. Drawing follows the same sequence as VectorIconOne: compute scale, translate, transform
 * the path by a matrix, draw, then unwind saves while applyPaintOps rebuilds the two static
 * paints. All drawing state is static and shared across instances.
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

public final class VectorIconTwo extends FrameStyle {
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();
	/**
	 * Reapplied to both paints on every applyPaintOps call when set.
	 */
	protected static ColorFilter colorFilter;
	private static float scale;

	@Override
	public final void draw(Canvas canvas, float width, float height, float frameX, float frameY) {
		// Outline pass: forces outlineMode on, skips the xfermode, then clears the flag.
		outlineMode = true;
		draw(canvas, width, height, frameX, frameY, false);
		outlineMode = false;
	}

	@Override
	public final void draw(Canvas canvas, float width, float height, float frameX, float frameY, boolean applyXfermode) {
		float baseDimen = 512;
		float widthRatio = width / baseDimen;
		float heightRatio = height / baseDimen;
		// Fit-inside scale: for a 300 by 600 box the ratios are about 0.586 and 1.172, so scale is
		// about 0.586 and the shape spans 300 by 300.
		scale = widthRatio < heightRatio ? widthRatio : heightRatio;
		applyPaintOps();
		canvas.save();
		// Centring offset: with that example x = (300 - 300) / 2 = 0 and y = (600 - 300) / 2 =
		// 150, each plus the frame offset.
		canvas.translate((width - (scale * baseDimen)) / 2 + frameX, (height - (scale * baseDimen)) / 2 + frameY);
		
matrix.reset();
// Path coordinates are scaled rather than the canvas, so outlineWidth stays in canvas units at any
// size.
matrix.setScale(scale, scale);

canvas.save();
				
// The transparent stroke keeps the fill-mode stroke pass invisible.
strokePaint.setColor(Color.argb(0, 0, 0, 0));
strokePaint.setStrokeCap(Cap.BUTT);
strokePaint.setStrokeJoin(Join.MITER);
strokePaint.setStrokeMiter(4);

// Identity scale; unlike VectorIconOne, no shrink is applied.
canvas.scale(1f, 1f);

canvas.save();

canvas.save();
// No fill colour is set here: after reset a Paint defaults to opaque black, so the fill is black.
path.reset();
// One closed contour in 512-unit coordinates whose extremes touch x = 512 and x = 0.
path.moveTo(512f, 97.21f);
path.cubicTo(493.16f, 105.56f, 472.92f, 111.21f, 451.67f, 113.75f);
path.cubicTo(473.36f, 100.75f, 490.01f, 80.17f, 497.86f, 55.64f);
path.cubicTo(477.56f, 67.67f, 455.08f, 76.42f, 431.15f, 81.13f);
path.cubicTo(411.99f, 60.71f, 384.69f, 47.96f, 354.48f, 47.96f);
path.cubicTo(296.47f, 47.96f, 249.44f, 94.99f, 249.44f, 153f);
path.cubicTo(249.44f, 161.23f, 250.37f, 169.25f, 252.16f, 176.93f);
path.cubicTo(164.86f, 172.55f, 87.46f, 130.73f, 35.65f, 67.18f);
path.cubicTo(26.61f, 82.69f, 21.42f, 100.74f, 21.42f, 119.99f);
path.cubicTo(21.42f, 156.43f, 39.97f, 188.59f, 68.15f, 207.42f);
path.cubicTo(50.94f, 206.88f, 34.74f, 202.15f, 20.58f, 194.28f);
path.cubicTo(20.57f, 194.72f, 20.57f, 195.16f, 20.57f, 195.6f);
path.cubicTo(20.57f, 246.5f, 56.78f, 288.95f, 104.83f, 298.61f);
path.cubicTo(96.02f, 301f, 86.73f, 302.29f, 77.15f, 302.29f);
path.cubicTo(70.39f, 302.29f, 63.81f, 301.63f, 57.39f, 300.4f);
path.cubicTo(70.76f, 342.13f, 109.55f, 372.51f, 155.52f, 373.35f);
path.cubicTo(119.57f, 401.53f, 74.27f, 418.32f, 25.06f, 418.32f);
path.cubicTo(16.58f, 418.32f, 8.22f, 417.82f, 0f, 416.85f);
path.cubicTo(46.49f, 446.66f, 101.7f, 464.05f, 161.02f, 464.05f);
path.cubicTo(354.23f, 464.05f, 459.89f, 303.98f, 459.89f, 165.17f);
path.cubicTo(459.89f, 160.62f, 459.79f, 156.09f, 459.58f, 151.58f);
path.cubicTo(480.11f, 136.78f, 497.92f, 118.28f, 512f, 97.21f);
path.close();
path.transform(matrix);
// The xfermode lasts only until the next applyPaintOps reset.
if (applyXfermode) {
	fillPaint.setXfermode(xfermode);
	strokePaint.setXfermode(xfermode);
}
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
// Rebuild with ops 3, 2, 0, 1: transparent stroke, butt cap, miter join and limit 4; these codes
// are numbered differently from VectorIconOne's.
applyPaintOps(3, 2, 0, 1);

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

canvas.save();

canvas.restore();
applyPaintOps(3, 2, 0, 1);

// Pops the identity-scale save and returns the paints to their base state.
canvas.restore();
applyPaintOps();

// Pops the first save, removing the centring translation before returning.
canvas.restore();

	}


	/* Op codes:
	 * 0 - strokePaint.setStrokeJoin(Join.MITER);
	 * 1 - strokePaint.setStrokeMiter(4);
	 * 2 - strokePaint.setStrokeCap(Cap.BUTT);
	 * 3 - strokePaint.setColor(Color.argb(0, 0, 0, 0));
	*/

	private static void applyPaintOps(Integer... ops) {
		// Reset clears colour, filter, xfermode and stroke settings, so state from the previous
		// step never carries into the next.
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

		// Codes 0 to 3 apply in order; any other value matches no case and is ignored.
		for (int op : ops) {
			switch (op) {
				case 0:
					strokePaint.setStrokeJoin(Join.MITER);
					continue;
				case 1:
					strokePaint.setStrokeMiter(4);
					continue;
				case 2:
					strokePaint.setStrokeCap(Cap.BUTT);
					continue;
				case 3:
					strokePaint.setColor(Color.argb(0, 0, 0, 0));
					continue;
			}
		}
	}
}
