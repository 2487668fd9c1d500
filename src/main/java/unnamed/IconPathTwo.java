/*
 * Draws a single filled outline from a 357 by 512 design space onto a Canvas. The outline is
 * uniformly scaled to fit width by height, centred, and offset by maskWidth and maskHeight. Paint
 * state is rebuilt by reset on every call, and the three saves in draw are undone by three
 * restores. All state is static and shared by every instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconPathTwo extends FrameStyle {

	/**
	 * Holds the fit factor of the latest draw.
	 */
	private static float scale;
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float maskWidth, float maskHeight, boolean applyScalingRatio) {
		// For example, width 357 and height 1024 give ratios 1 and 2, so scale is 1 and the design
		// is not stretched.
		scale = width / 357f < height / 512f ? width / 357f : height / 512f;
		applyPaintOptions();
		canvas.save();
		// With that example the drawing sits at x 0 and is moved down by (1024 - 512) / 2 = 256.
		float pivotWidth = (width - (357f * scale)) / 2f;
		float pivotHeight = (height - (512f * scale)) / 2f;
		canvas.translate(pivotWidth + maskWidth, pivotHeight + maskHeight);
		matrix.reset();
		matrix.setScale(scale, scale);
		canvas.save();
		// The stroke colour has alpha 0, so only the fill is visible.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);
		canvas.translate(0, 0.02f * scale);
		canvas.scale(1, 1);
		// The outline starts at -7.1 design units. Shifting by 7.1 scaled units brings its top
		// edge to y 0 and its left edge to about x 0.
		canvas.translate(7.1f * scale, 7.1f * scale);
		canvas.save();
		path.reset();
		// The fill colour is never set here, so the fill uses whatever colour reset left on
		// fillPaint.
		path.moveTo(349.91f, -7.1f);
		path.cubicTo(314.76f, 2.19f, 241.97f, 33.07f, 250.55f, 144.4f);
		path.cubicTo(213.12f, 47.49f, 112.11f, 95.48f, 94.74f, 130.23f);
		path.cubicTo(59.32f, 178.35f, 79.05f, 221.4f, 136.17f, 287.96f);
		path.cubicTo(176.55f, 328.65f, 251.8f, 388.87f, 244.78f, 410.59f);
		path.cubicTo(240.8f, 449.57f, 221.47f, 482.73f, 152.88f, 505.15f);
		path.cubicTo(75.75f, 505.15f, -7.2f, 505.2f, -7.2f, 505.2f);
		// This straight segment and the curve after it close the outline back to its starting
		// point.
		path.lineTo(-7.17f, -7.1f);
		path.cubicTo(-7.17f, -7.1f, 356.47f, -7.07f, 349.91f, -7.1f);
		path.close();
		path.transform(matrix);
		if (applyScalingRatio) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();
		// The paints are reset, then given transparent colour, butt cap, miter join and miter
		// limit, in that order.
		applyPaintOptions(3, 2, 0, 1);
		canvas.restore();
		applyPaintOptions();
		// This is the last restore, balancing the first save, so no translation leaks to the
		// caller.
		canvas.restore();
	}

	// Resets both paints, then applies stroke options: 0 join, 1 miter, 2 cap, 3 color.
	private static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();
		// The colour filter is lost on reset, so it is copied back onto both paints when present.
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
