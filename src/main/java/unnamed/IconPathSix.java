/*
 * Fills one outline from a 511 by 204 design onto a Canvas, scaled uniformly to fit width by
 * height, centred and offset by maskWidth and maskHeight. Apart from centring, the canvas is not
 * translated further. The shape has a wavy top edge, a straight right side and a flat bottom at
 * 204.2. Every instance shares the static paints, path and matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconPathSix extends FrameStyle {

	/**
	 * This value is kept from the most recent draw.
	 */
	private static float scale;
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float maskWidth, float maskHeight, boolean applyScalingRatio) {
		// For example, width 511 and height 408 give 1 and 2, so scale is 1.
		scale = width / 511f < height / 204f ? width / 511f : height / 204f;
		applyPaintOptions();
		canvas.save();
		// With that example the drawing sits at x 0 and moves down (408 - 204) / 2 = 102.
		float pivotWidth = (width - (511f * scale)) / 2f;
		float pivotHeight = (height - (204f * scale)) / 2f;
		canvas.translate(pivotWidth + maskWidth, pivotHeight + maskHeight);
		matrix.reset();
		matrix.setScale(scale, scale);
		canvas.save();
		// The stroke has alpha 0, so only the fill is seen.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);
		canvas.scale(1, 1);
		canvas.save();
		// No fill colour is set, so the fill keeps the colour reset gave it.
		path.reset();
		path.moveTo(0, 82.12f);
		path.cubicTo(0, 82.12f, 48.44f, 95.78f, 123.99f, 76.72f);
		path.cubicTo(184.68f, 60.35f, 230.81f, 34.88f, 263.54f, 18.61f);
		path.cubicTo(304.62f, -2.06f, 332.08f, -0.02f, 358.03f, 0.11f);
		path.cubicTo(391.48f, 1.67f, 427.95f, 12.91f, 449.81f, 21.64f);
		path.cubicTo(461.92f, 25.54f, 474.94f, 31.4f, 484.93f, 35.7f);
		path.cubicTo(500.69f, 42.47f, 511.51f, 48.26f, 511.51f, 48.26f);
		path.lineTo(511.51f, 204.2f);
		// The bottom edge is drawn as a degenerate curve along y 204.2, which is slightly past the
		// 204 used for fitting.
		path.cubicTo(511.51f, 204.2f, 87.47f, 204.2f, 0.17f, 204.2f);
		path.cubicTo(0.52f, 204.55f, 0, 82.12f, 0, 82.12f);
		path.close();
		path.transform(matrix);
		if (applyScalingRatio) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();
		// Both paints are reset and then get transparent colour, butt cap, miter join and miter
		// limit, in that order.
		applyPaintOptions(3, 2, 0, 1);
		canvas.restore();
		applyPaintOptions();
		// This last restore balances the first save, so the caller's canvas is unchanged.
		canvas.restore();
	}

	// Resets both paints, then applies stroke options: 0 join, 1 miter, 2 cap, 3 color.
	private static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();
		// The inherited filter is reapplied because reset removes it.
		if (colorFilter != null) {
			fillPaint.setColorFilter(colorFilter);
			strokePaint.setColorFilter(colorFilter);
		}
		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);
		for (Integer option : options) {
			switch (option) {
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
					break;
			}
		}
	}
}
