/*
 * Draws one closed outline, authored in a 497 by 512 unit box, scaled uniformly and centred in the
 * width by height rectangle at x, y. The path is scaled through a Matrix and painted twice, filled
 * and then stroked. Matrix, Paints, Path and scale are static, so all instances share them and
 * each draw overwrites them. configurePaints resets both paints before and after drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class BellIcon extends FrameStyle {
	private static float scale;
	private final static Matrix matrix = new Matrix();
	private final static Paint fillPaint = new Paint(), strokePaint = new Paint();
	private final static Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float x, float y, boolean paint) {
		// The smaller ratio wins so the whole box fits: width 994 and height 512 give scaleX 2 and
		// scaleY 1, so scale is 1 and the shape stays 497 by 512.
		final float scaleX = width / 497f;
		final float scaleY = height / 512f;
		scale = scaleX < scaleY ? scaleX : scaleY;

		configurePaints();

		canvas.save();

		// Centres the scaled box, then shifts it 11 units left and 1 up; with the numbers above
		// the horizontal offset is 248.5 + x − 11, or 237.5 + x.
		canvas.translate((width - scale * 497) / 2f + x - 11f, (height - scale * 512) / 2f + y - 1f);

		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();

		strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);

		canvas.translate(0, 0.34f * scale);
		canvas.scale(1f, 1f);

		canvas.save();

		path.reset();
		path.moveTo(0.0f,48.71f);
		path.cubicTo(0.0f,48.71f,232.1f,-40.45f,307.11f,22.85f);
		path.cubicTo(317.91f,34.45f,327.48f,47.09f,327.26f,71.73f);
		path.cubicTo(327.59f,78.92f,331.34f,88.42f,336.14f,93.5f);
		path.cubicTo(356.91f,114.84f,391.78f,106.16f,407.99f,99.67f);
		path.cubicTo(426.04f,92.01f,442.01f,80.63f,453.09f,63.06f);
		path.cubicTo(470.62f,64.23f,515.77f,134.32f,489.84f,164.53f);
		path.cubicTo(473.77f,181.48f,462.58f,167.48f,434.13f,190.32f);
		path.cubicTo(415.16f,208.31f,404.66f,232.17f,399.92f,269.47f);
		path.cubicTo(399.8f,299.08f,398.47f,323.1f,399.65f,366.42f);
		path.cubicTo(401.46f,414.77f,403.78f,512.16f,403.78f,512.16f);
		path.lineTo(0.0f,512.16f);
		path.lineTo(0.0f,48.71f);
		path.close();
		// Scaling the path rather than the canvas means the stroke width on strokePaint is not
		// multiplied by scale.
		path.transform(matrix);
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
