/*
 * Draws one closed outline, authored in a 503 by 512 unit box, scaled uniformly to fit the width
 * by height rectangle at x, y and centred there with a fixed nudge. The path is built in box
 * units, scaled through a Matrix, then painted filled and stroked. All drawing objects are static
 * and shared by every instance. configurePaints returns both paints to their base setup before and
 * after drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class BookmarkIcon extends FrameStyle {
	private static float scale;
	private final static Matrix matrix = new Matrix();
	private final static Paint fillPaint = new Paint(), strokePaint = new Paint();
	private final static Path path = new Path();

	@Override public final void draw(Canvas canvas, float width, float height, float x, float y, boolean paint) {
		final float scaleX = width / 503f;
		final float scaleY = height / 512f;
		scale = scaleX < scaleY ? scaleX : scaleY;

		configurePaints();

		canvas.save();

		// For width 503 and height 1024, scale is the smaller of 1 and 2, which is 1. The box is
		// then centred vertically at (1024 − 512) / 2 = 256 + y, and moved 9 units right and 6 up.
		canvas.translate((width - scale*503) / 2f + x + 9f, (height - scale*512) / 2f + y - 6f);

		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();

		strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4);

		// Moves the drawing down by 0.13 box units, scaled with the icon.
		canvas.translate(0, 0.13f * scale);
		canvas.scale(1f, 1f);

		canvas.save();

		path.reset();
		path.moveTo(51.3f,455.93f);
		path.cubicTo(51.3f,455.93f,-31.91f,393.42f,14.33f,350.49f);
		path.cubicTo(33.18f,337.53f,50.6f,333.5f,57.57f,331.38f);
		path.cubicTo(109.17f,307.93f,88.85f,243.43f,88.56f,202.05f);
		path.cubicTo(87.6f,162.65f,62.64f,17.67f,50.27f,0.0f);
		path.cubicTo(50.86f,0.0f,503.25f,0.0f,503.25f,0.0f);
		path.lineTo(503.25f,506.0f);
		path.cubicTo(503.25f,506.0f,329.18f,516.01f,262.91f,510.12f);
		path.cubicTo(235.23f,502.47f,183.83f,498.34f,172.79f,457.69f);
		path.cubicTo(154.23f,388.33f,111.23f,404.68f,92.68f,417.05f);
		path.cubicTo(69.85f,431.19f,51.3f,455.93f,51.3f,455.93f);
		path.close();
		path.transform(matrix);
		// xfermode is set only when paint is true. The Paint.reset in configurePaints clears it at
		// the start of the next draw and again at the end of this one, so it never carries over.
		if (paint) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();

		configurePaints(3, 2, 0, 1);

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
