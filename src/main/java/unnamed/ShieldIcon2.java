/*
 * Draws one closed outline filled with #020202, authored in a 512 by 506 unit box. It is scaled
 * uniformly to fit the width by height rectangle at x, y, centred, and moved 4 units down. The
 * path is scaled through a Matrix, then painted filled and stroked with a transparent stroke. All
 * drawing objects are static and shared by every instance, and configurePaints resets the paints
 * before and after drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShieldIcon2 extends FrameStyle {
	private static float scale;
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint(), strokePaint = new Paint();
	private static final Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float x, float y, boolean paint) {
		final float scaleX = width / 512f;
		// For width 1024 and height 506, scaleX is 2 and scaleY is 1, so scale is 1. The shape is
		// then centred horizontally at (1024 − 512) / 2 = 256 + x.
		final float scaleY = height / 506f;
		scale = scaleX < scaleY ? scaleX : scaleY;

		configurePaints();

		canvas.save();

		canvas.translate((width - scale * 512) / 2f + x, (height - scale * 506) / 2f + y + 4f);

		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();

		strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);

		canvas.scale(1f, 1f);

		canvas.save();

		// configurePaints has no code for this fill colour, so it is set directly here after the
		// reset and again after the path is drawn.
		fillPaint.setColor(Color.parseColor("#020202"));
		path.reset();
		path.moveTo(55.04f, 51.18f);
		path.cubicTo(55.04f, 51.18f, 98.47f, -8.21f, 140.1f, 1.48f);
		path.cubicTo(172.63f, 12.08f, 180.98f, 60.28f, 183.07f, 63.71f);
		path.cubicTo(195.46f, 87.59f, 232.91f, 99.97f, 272.16f, 105.79f);
		// The right edge lies at 513, one unit past the 512-unit box width, so after scaling the
		// shape can reach slightly beyond the fitted rectangle.
		path.cubicTo(311.11f, 110.27f, 510.31f, 101.76f, 513.0f, 101.76f);
		path.cubicTo(513.0f, 104.0f, 513.0f, 506.0f, 513.0f, 506.0f);
		path.lineTo(5.35f, 506.0f);
		path.cubicTo(5.35f, 506.0f, -3.6f, 275.01f, 2.67f, 247.25f);
		path.cubicTo(5.8f, 230.69f, 17.44f, 170.25f, 72.95f, 163.99f);
		path.cubicTo(132.49f, 152.35f, 78.32f, 54.76f, 55.04f, 51.18f);
		path.close();
		path.transform(matrix);
		if (paint) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();

		configurePaints(3, 2, 0, 1);
		fillPaint.setColor(Color.parseColor("#020202"));

		canvas.restore();

		configurePaints();
		canvas.restore();
	}

	/*
	 * 0: StrokeJoin(MITER)
	 * 1: StrokeMiter(4)
	 * 2: StrokeCap(BUTT)
	 * 3: StrokeColor(transparent)
	 */
	private static void configurePaints(final Integer... configurations) {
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

		for (final int configuration : configurations)
			switch (configuration) {
			case 0: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
			case 1: strokePaint.setStrokeMiter(4); break;
			case 2: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
			case 3: strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00)); break;
			}
	}
}
