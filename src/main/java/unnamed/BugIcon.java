/*
 * Draws one closed outline, built from cubic curves and two straight segments, in black. It is
 * centred and scaled uniformly into a caller-given rectangle on an Android Canvas. Static paints,
 * matrix, path and scale are shared by every call and instance, and each draw rebuilds them before
 * use. The five-argument draw sets outline mode for one call only. The six-argument draw either
 * strokes that outline with the inherited outline color and width, or fills the shape. The force
 * flag decides whether the inherited xfermode is applied to both paints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class BugIcon extends VectorIcon {
	// global variables
	protected static ColorFilter colorFilter;

	// private static variables
	private static final Matrix matrix = new Matrix();

	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();

	private static final Path path = new Path();
	/**
	 * Written at the start of each six-argument draw.
	 */
	private static       float scale;

	// private static methods
	private static void applyPaintOps(Integer... paintOps) {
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

		for (int paintOp : paintOps) {
			switch (paintOp) {
				case 0:
					fillPaint.setColor(Color.parseColor("#000000"));
					break;
				case 1:
					strokePaint.setStrokeJoin(Paint.Join.MITER);
					break;
				case 2:
					// The miter limit is a fixed ratio of 4, independent of the icon size.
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
		outlineOnly = true;
		draw(canvas, width, height, x, y, false);
		outlineOnly = false;
	}

	@Override
	public final void draw(Canvas canvas, float width, float height, float x, float y, boolean force) {
		float sx = width / 512f;
		float sy = height / 512f;
		// A tall target gives a width-bound scale. For width 100 and height 300, sx is about 0.195
		// and sy about 0.586, so scale is 0.1953125.
		scale = (sx < sy) ? sx : sy;

		applyPaintOps();
		canvas.save();
		// With the numbers above, the 100-unit square sits 0 across and 100 down from (x, y),
		// centred in the taller rectangle.
		canvas.translate(x + (width - scale * 512f) / 2f, y + (height - scale * 512f) / 2f);
		matrix.reset();
		// The factor 20.27 maps the path's right-most point, 25.26, to about 512 at scale 1, so
		// the shape spans the box width. The lowest point, 23.32, reaches about 473.
		matrix.setScale(scale * 20.27f, scale * 20.27f);
		canvas.save();
		// A stroke with zero alpha draws nothing visible when filling, so only the fill shows
		// unless outline mode replaces this color.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4);
		canvas.save();
		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		// Clearing the path first stops segments from earlier calls piling up, since the path
		// object is shared.
		path.reset();
		path.moveTo(15.360f, 9.690f);
		path.cubicTo(15.360f, 9.690f, 14.610f, 10.800f, 14.290f, 9.690f);
		path.cubicTo(13.980f, 8.580f, 12.950f, 4.740f, 12.530f, 4.460f);
		path.cubicTo(12.120f, 4.190f, 12.120f, 4.190f, 12.120f, 4.190f);
		path.cubicTo(12.120f, 4.190f, 12.040f, 5.690f, 11.520f, 5.490f);
		path.cubicTo(11.010f, 5.290f, 7.210f, 3.280f, 6.890f, 2.840f);
		// Straight segments join curve ends where no control points are given; the later one does
		// the same.
		path.lineTo(6.570f, 2.440f);
		path.cubicTo(6.570f, 2.440f, 6.930f, 5.770f, 6.060f, 5.060f);
		path.cubicTo(6.060f, 5.060f, 7.170f, 7.830f, 3.490f, 8.110f);
		path.cubicTo(3.490f, 8.110f, 4.670f, 11.190f, 8.040f, 12.860f);
		path.cubicTo(8.040f, 12.860f, 9.190f, 14.640f, 7.090f, 14.360f);
		path.cubicTo(7.090f, 14.360f, 4.160f, 13.960f, 3.760f, 13.610f);
		path.cubicTo(3.760f, 13.610f, 2.220f, 16.620f, 0.000f, 16.740f);
		path.cubicTo(0.000f, 16.740f, 2.660f, 18.240f, 2.340f, 20.890f);
		path.cubicTo(2.340f, 20.890f, 7.440f, 20.930f, 7.250f, 21.720f);
		path.cubicTo(7.050f, 22.520f, 6.690f, 23.320f, 6.690f, 23.320f);
		path.cubicTo(6.690f, 23.320f, 11.400f, 22.400f, 12.120f, 21.130f);
		path.cubicTo(12.120f, 21.130f, 13.100f, 22.120f, 13.190f, 23.070f);
		path.cubicTo(13.190f, 23.070f, 15.880f, 22.480f, 15.640f, 20.770f);
		path.cubicTo(15.640f, 20.770f, 16.910f, 21.720f, 17.070f, 23.320f);
		path.lineTo(17.620f, 22.950f);
		path.cubicTo(17.620f, 22.950f, 17.300f, 21.290f, 16.160f, 19.980f);
		path.cubicTo(16.160f, 19.980f, 15.640f, 18.670f, 16.940f, 19.350f);
		path.cubicTo(16.940f, 19.350f, 20.030f, 20.380f, 22.640f, 18.520f);
		path.cubicTo(22.640f, 18.520f, 19.760f, 17.570f, 19.640f, 16.540f);
		path.cubicTo(19.640f, 16.540f, 25.030f, 13.210f, 25.260f, 11.000f);
		path.cubicTo(25.260f, 11.000f, 23.320f, 11.190f, 22.290f, 10.360f);
		path.cubicTo(22.290f, 10.360f, 20.980f, 9.970f, 22.680f, 5.570f);
		path.cubicTo(22.680f, 5.570f, 21.460f, 6.300f, 21.060f, 1.940f);
		path.cubicTo(21.060f, 1.940f, 18.010f, 6.600f, 16.550f, 5.020f);
		path.cubicTo(16.550f, 5.020f, 15.160f, 8.070f, 15.360f, 9.690f);
		path.close();
		path.transform(matrix);
		// The xfermode lasts only until the next applyPaintOps call, whose reset clears it again.
		if (force) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		// Outline mode swaps in the inherited outline color and width and skips the fill entirely.
		if (outlineOnly) {
			strokePaint.setColor(outlineColor);
			strokePaint.setStrokeWidth(outlineWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		// These two restores undo the two innermost saves, and the paints are reset with the
		// stroke settings while fill is set black again.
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
		// The closing restores match the saves made just before and just after the translation, so
		// the caller's canvas returns to its earlier state.
		canvas.restore();
		applyPaintOps();
		canvas.restore();
	}
}
