/*
 * Renders one filled shape from a 512 by 213 design onto a Canvas, uniformly fitted to width by
 * height, centred and offset by maskWidth and maskHeight. The shape is a flat top edge and a
 * straight right side, with a curved lower edge that returns to the origin. Static fields are
 * shared by every instance and reset on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconPathFour extends FrameStyle {

	private static float scale;
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float maskWidth, float maskHeight, boolean applyScalingRatio) {
		// For example, width 1024 and height 213 give 2 and 1, so scale is 1.
		scale = width / 512f < height / 213f ? width / 512f : height / 213f;
		applyPaintOptions();
		canvas.save();
		// With that example, (1024 - 512) / 2 = 256 centres it horizontally and the vertical
		// offset is 0.
		float pivotWidth = (width - (512f * scale)) / 2f;
		float pivotHeight = (height - (213f * scale)) / 2f;
		canvas.translate(pivotWidth + maskWidth, pivotHeight + maskHeight);
		matrix.reset();
		matrix.setScale(scale, scale);
		canvas.save();
		// The stroke is fully transparent, so only the fill shows.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);
		// This is a small downward nudge, 0.05 design units, scaled like the path.
		canvas.translate(0, 0.05f * scale);
		canvas.scale(1, 1);
		canvas.save();
		path.reset();
		// No fill colour is set, so the fill uses reset's colour on fillPaint.
		path.moveTo(0, 0);
		path.lineTo(512.4f, 0);
		path.lineTo(512.4f, 174.44f);
		path.cubicTo(512.4f, 174.44f, 385.86f, 108.31f, 297.86f, 133.83f);
		path.cubicTo(229.47f, 153.79f, 198.57f, 191.28f, 87.48f, 209.85f);
		path.cubicTo(34.89f, 217.66f, 0, 208.81f, 0, 208.81f);
		path.lineTo(0, 0);
		path.close();
		// The path's 0 to 512.4 range becomes 0 to 512.4 * scale.
		path.transform(matrix);
		if (applyScalingRatio) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();
		// Both paints are reset again and given the four stroke settings in the order listed.
		applyPaintOptions(3, 2, 0, 1);
		canvas.restore();
		applyPaintOptions();
		// This final restore matches the first save, so the caller's canvas is left as it was.
		canvas.restore();
	}

	// Resets both paints, then applies stroke options: 0 join, 1 miter, 2 cap, 3 color.
	private static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();
		// The inherited colour filter survives reset only because it is re-set here.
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
