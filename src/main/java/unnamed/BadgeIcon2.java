/*
 * Draws a single closed shape of cubic curves in black, centred and scaled uniformly into a
 * caller-given rectangle on an Android Canvas. Both draw overloads use the same static paints,
 * matrix, path and scale, and rebuild all of them on every call. applyPaintOps resets the paints
 * between steps. The five-argument draw renders only the outline, and the six-argument draw fills
 * the shape unless the inherited outlineOnly flag is already set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class BadgeIcon2 extends VectorIcon {
	// global variables
	protected static ColorFilter colorFilter;

	// private static variables
	private static final Matrix matrix = new Matrix();

	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();

	private static final Path path = new Path();
	private static       float scale;

	// private static methods
	private static void applyPaintOps(Integer... paintOps) {
		// Each call starts from freshly reset paints, so earlier settings are dropped, including
		// an xfermode set when force is true. The class-wide color filter is then reapplied,
		// because the reset removes it.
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

		// Each code sets one property: 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4
		// transparent stroke. Other codes are ignored, and passing no codes leaves only the base
		// settings.
		for (int paintOp : paintOps) {
			switch (paintOp) {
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
			}
		}
	}

	// public override methods
	@Override
	public final void draw(Canvas canvas, float width, float height, float x, float y) {
		// Sets outline mode for a single call without force, then clears it, so the six-argument
		// draw fills by default.
		outlineOnly = true;
		draw(canvas, width, height, x, y, false);
		outlineOnly = false;
	}

	@Override
	public final void draw(Canvas canvas, float width, float height, float x, float y, boolean force) {
		float sx = width / 512f;
		float sy = height / 512f;
		// The smaller ratio keeps the aspect. For width 256 and height 128, sx is 0.5 and sy is
		// 0.25, so scale is 0.25.
		scale = (sx < sy) ? sx : sy;

		applyPaintOps();
		canvas.save();
		// Centres the scaled 512 box. With the numbers above, the shift is x plus 64 across and y
		// plus 0 down.
		canvas.translate(x + (width - scale * 512f) / 2f, y + (height - scale * 512f) / 2f);
		matrix.reset();
		// Path points are multiplied by scale times 3.46. At scale 0.25 the factor is 0.865, so
		// the start x of 143.37 lands near 124.
		matrix.setScale(scale * 3.46f, scale * 3.46f);
		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4);
		canvas.save();
		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		path.reset();
		path.moveTo(143.370f, 47.070f);
		path.cubicTo(116.370f, -11.150f, 30.440f, 2.200f, 30.440f, 2.200f);
		path.cubicTo(30.440f, 2.200f, -24.090f, 69.940f, 12.820f, 122.430f);
		path.cubicTo(39.160f, 159.880f, 82.180f, 130.970f, 84.720f, 103.240f);
		path.cubicTo(101.760f, 125.070f, 98.990f, 140.880f, 98.850f, 141.550f);
		path.cubicTo(98.340f, 144.000f, 99.910f, 146.410f, 102.360f, 146.930f);
		path.cubicTo(103.500f, 147.170f, 104.630f, 146.960f, 105.570f, 146.420f);
		path.cubicTo(106.640f, 145.800f, 107.460f, 144.740f, 107.740f, 143.420f);
		path.cubicTo(107.910f, 142.600f, 111.290f, 124.920f, 94.510f, 101.270f);
		path.cubicTo(120.360f, 109.250f, 161.700f, 86.600f, 143.370f, 47.070f);
		path.close();
		path.transform(matrix);
		if (force) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		if (outlineOnly) {
			strokePaint.setColor(outlineColor);
			strokePaint.setStrokeWidth(outlineWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2
		);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2
		);
		fillPaint.setColor(Color.parseColor("#000000"));
		// Each save immediately followed by restore leaves the canvas unchanged, so only the paint
		// resets between them alter state.
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		canvas.save();
		canvas.restore();
		applyPaintOps(
				4, 3, 1, 2, 0
		);
		// This restore and the last one match the two earliest saves, undoing the translation. The
		// paints end in base settings.
		canvas.restore();
		applyPaintOps();
		canvas.restore();
	}
}
