/*
 * Fills one outline, designed in a 351 by 512 box, onto a Canvas at the largest uniform size that
 * fits width by height. The drawing is centred and shifted by maskWidth and maskHeight. Path
 * points are scaled through matrix rather than by canvas scaling. Canvas saves and restores are
 * nested and balanced. The static paints, path and matrix are shared and overwritten on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconPathThree extends FrameStyle {

	/**
	 * Written by draw; it keeps the value of the last draw.
	 */
	private static float scale;
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float maskWidth, float maskHeight, boolean applyScalingRatio) {
		// For example, width 702 and height 512 give 2 and 1, so scale is 1.
		scale = width / 351f < height / 512f ? width / 351f : height / 512f;
		applyPaintOptions();
		canvas.save();
		// With those numbers the design moves right by (702 - 351) / 2 = 175.5, with no vertical
		// offset.
		float pivotWidth = (width - (351f * scale)) / 2f;
		float pivotHeight = (height - (512f * scale)) / 2f;
		canvas.translate(pivotWidth + maskWidth, pivotHeight + maskHeight);
		matrix.reset();
		matrix.setScale(scale, scale);
		canvas.save();
		// Alpha is 0, so this stroke leaves no visible mark.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);
		canvas.translate(0, 0.67f * scale);
		canvas.scale(1, 1);
		// The outline's left edge lies at 153.84 in its own coordinates, so this shift places it
		// at x 0. Its width, 505.75 - 153.84 = 351.91, matches the 351 used for fitting, and its
		// height, -6.84 to 505.16, is 512.
		canvas.translate(-153.84f * scale, 5.84f * scale);
		canvas.save();
		path.reset();
		// No fill colour is set, so the fill uses the colour reset left on fillPaint.
		path.moveTo(251.51f, 144.89f);
		path.cubicTo(251.51f, 144.89f, 231.11f, 24.6f, 350.86f, -6.84f);
		path.cubicTo(381.5f, -6.84f, 505.75f, -6.84f, 505.75f, -6.84f);
		path.lineTo(505.75f, 505.16f);
		path.lineTo(153.84f, 505.16f);
		path.cubicTo(230.1f, 482.07f, 244.15f, 438.58f, 246.16f, 403.8f);
		path.cubicTo(248.03f, 371.49f, 369.25f, 281.91f, 381.97f, 262.97f);
		path.cubicTo(425.5f, 221.91f, 430.81f, 106.09f, 331.12f, 93.37f);
		// The last curve ends on the start point, so the filled shape is closed.
		path.cubicTo(281.62f, 89.36f, 251.51f, 144.89f, 251.51f, 144.89f);
		path.close();
		path.transform(matrix);
		if (applyScalingRatio) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();
		// This rebuilds both paints from reset, then applies colour, cap, join and miter in
		// argument order.
		applyPaintOptions(3, 2, 0, 1);
		canvas.restore();
		applyPaintOptions();
		// This restore balances the first save and hands the canvas back untranslated.
		canvas.restore();
	}

	// Resets both paints, then applies stroke options: 0 join, 1 miter, 2 cap, 3 color.
	private static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();
		// reset drops the filter, so it is applied again here when the inherited value is
		// non-null.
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
