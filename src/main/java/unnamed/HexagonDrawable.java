/*
 * Draws one flat-topped regular hexagon into a w-by-h area. The six-argument draw picks one
 * uniform scale so that a 512-unit square fits the area, centers that square with a canvas
 * translate, scales the path into it and paints it with the fill and stroke paints. When
 * strokeOnly is set, it paints only the outline. The five-argument draw wraps one such call in
 * stroke-only mode. The scale, matrix, paints and path are static, so every instance and every
 * call reuses and overwrites the same objects.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class HexagonDrawable extends FrameStyle {

	/**
	 * Factor from the 512-unit design box to the target area; it is rewritten at the start of
	 * every six-argument draw.
	 */
	private static float scale;

	private static final Matrix matrix = new Matrix();

	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();

	private static final Path path = new Path();

	@Override
	public final void draw(final Canvas canvas, final float w, final float h, final float dx, final float dy) {
		// The flag is set before the call and cleared after it, so only this call takes the
		// stroke-only branch and later full draws fill again; dry is false, so no xfermode is
		// applied.
		strokeOnly = true;
		draw(canvas, w, h, dx, dy, false);
		strokeOnly = false;
	}

	@Override
	public final void draw(final Canvas canvas, final float w, final float h, final float dx, final float dy, final boolean dry) {

		// Keeps the smaller ratio so the box fits both sides; e.g. w=1024, h=512 gives 2, then 1,
		// so scale=1.
		scale = w / 512f;
		if (!(scale < h / 512f)) {
			scale = h / 512f;
		}

		applyPaintOps();

		canvas.save();
		// Centers the scaled box; for w=1024, h=512 and scale 1 this shifts x by (1024-512)/2=256
		// and y by 0.
		canvas.translate(dx + (w - (512f * scale)) / 2, dy + (h - (512f * scale)) / 2);

		matrix.reset();
		// Only the path matrix gets the 2.77 factor, so stroke widths are not enlarged with the
		// shape.
		matrix.setScale(scale * 2.77f, scale * 2.77f);
		canvas.save();

		// With a transparent stroke color, the fill branch shows only the fill, which keeps the
		// reset paint's default black.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);
		canvas.save();

		{
			path.reset();
			// The vertices span 184.75 by 160 units; times 2.77 the width is about 511.8, filling
			// the 512 box across, and y runs from about 34.3 to 477.5.
			path.moveTo(0.00f, 92.38f);
			path.lineTo(46.19f, 12.38f);
			path.lineTo(138.57f, 12.38f);
			path.lineTo(184.75f, 92.38f);
			path.lineTo(138.57f, 172.38f);
			path.lineTo(46.19f, 172.38f);
			path.lineTo(0.00f, 92.38f);
			path.close();
			path.transform(matrix);

			// Dry mode puts the inherited xfermode on both paints; the next applyPaintOps reset
			// removes it.
			if (dry) {
				fillPaint.setXfermode(xfermode);
				strokePaint.setXfermode(xfermode);
			}
			// Stroke-only mode skips the fill and draws the outline in the inherited strokeColor
			// and strokeWidth.
			if (strokeOnly) {
				strokePaint.setColor(strokeColor);
				strokePaint.setStrokeWidth(strokeWidth);
				canvas.drawPath(path, strokePaint);
			} else {
				canvas.drawPath(path, fillPaint);
				canvas.drawPath(path, strokePaint);
			}
		}

		canvas.restore();

		// Each call rebuilds the paints as reset defaults plus codes 3, 2, 0, 1: transparent
		// stroke, butt cap, miter join, miter limit 4.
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

		// Pops the second of the three saves taken before drawing.
		canvas.restore();

		applyPaintOps();

		// Pops the first save, dropping the centering translate and leaving the caller's canvas as
		// it was.
		canvas.restore();
	}

	// Resets both paints, then applies the listed paint settings in order.
	private static void applyPaintOps(final Integer... ops) {

		fillPaint.reset();
		strokePaint.reset();

		// With a null colorFilter the paints stay unfiltered.
		if (colorFilter != null) {
			fillPaint.setColorFilter(colorFilter);
			strokePaint.setColorFilter(colorFilter);
		}

		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);

		// Codes apply in the given order and unknown codes are ignored; with no codes, only
		// antialiasing and the fill and stroke styles are set.
		for (final int op : ops) {

			switch (op) {

				case 0:

					strokePaint.setStrokeJoin(Paint.Join.MITER);
					break;

				case 1:

					strokePaint.setStrokeMiter(4f);
					break;

				case 2:

					strokePaint.setStrokeCap(Paint.Cap.BUTT);
					break;

				case 3:

					strokePaint.setColor(Color.argb(0, 0, 0, 0));
					break;

				default:
					// Do nothing
					break;
			}
		}
	}
}
