/*
 * Draws one filled outline from a 512 by 505 design onto a Canvas at the largest uniform size that
 * fits width by height. The outline is centred, offset by maskWidth and maskHeight, and moved by a
 * further fixed amount. Saves and restores are balanced. All fields are static and shared by
 * every instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconPathSeven extends FrameStyle {

	private static float scale;
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float maskWidth, float maskHeight, boolean applyScalingRatio) {
		// For example, width 256 and height 505 give 0.5 and 1, so scale is 0.5.
		scale = width / 512f < height / 505f ? width / 512f : height / 505f;
		applyPaintOptions();
		canvas.save();
		float pivotWidth = (width - (512f * scale)) / 2f;
		float pivotHeight = (height - (505f * scale)) / 2f;
		// The -4 and -3 are not multiplied by scale, so they shift by a fixed number of device
		// units. At scale 0.5, the -4 equals 8 design units.
		canvas.translate(pivotWidth + maskWidth - 4, pivotHeight + maskHeight - 3);
		matrix.reset();
		matrix.setScale(scale, scale);
		canvas.save();
		// Alpha is 0, so the stroke leaves no visible outline.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);
		canvas.translate(0.14f * scale, 0);
		canvas.scale(1, 1);
		canvas.save();
		// No fill colour is set, so the fill uses the colour left by reset.
		path.reset();
		path.moveTo(0, 498.31f);
		path.cubicTo(0, 467.67f, 0.32f, 327.96f, 0.32f, 205.28f);
		path.cubicTo(0.32f, 95.63f, 0.33f, 0, 0.33f, 0);
		path.cubicTo(0.33f, 0, 359.13f, 0, 432.71f, 0);
		path.cubicTo(505.1f, 54.89f, 581.21f, 330.75f, 399.36f, 502.26f);
		path.cubicTo(399.36f, 502.26f, 345.23f, 468.93f, 280.11f, 454.61f);
		path.cubicTo(211.49f, 439.98f, 113.07f, 429.96f, 0, 504.94f);
		// This ends back on the start point, closing the left side of the shape.
		path.cubicTo(0.16f, 504.94f, 0, 508.14f, 0, 498.31f);
		path.close();
		path.transform(matrix);
		if (applyScalingRatio) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();
		// This resets the paints, then sets colour, cap, join and miter in argument order.
		applyPaintOptions(3, 2, 0, 1);
		canvas.restore();
		applyPaintOptions();
		// The final restore balances the first save and removes every translation made in draw.
		canvas.restore();
	}

	// Resets both paints, then applies stroke options: 0 join, 1 miter, 2 cap, 3 color.
	private static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();
		// reset strips the colour filter, so the inherited one is reattached when present.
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
