/*
 * Draws one filled band-like outline from a 513 by 266 design onto a Canvas. The outline is
 * uniformly fitted to width by height, centred, and shifted by maskWidth and maskHeight. The
 * fill colour is set explicitly after the paints are reset. Three saves are balanced by three
 * restores. All fields are static and shared between instances.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconPathFive extends FrameStyle {

	private static float scale;
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float maskWidth, float maskHeight, boolean applyScalingRatio) {
		// For example, width 513 and height 133 give 1 and 0.5, so scale is 0.5 and the drawing
		// becomes 256.5 by 133.
		scale = width / 513f < height / 266f ? width / 513f : height / 266f;
		applyPaintOptions();
		canvas.save();
		// With that example, (513 - 256.5) / 2 = 128.25 across and 0 down.
		float pivotWidth = (width - (513f * scale)) / 2f;
		float pivotHeight = (height - (266f * scale)) / 2f;
		canvas.translate(pivotWidth + maskWidth, pivotHeight + maskHeight);
		matrix.reset();
		matrix.setScale(scale, scale);
		canvas.save();
		// Alpha is 0 here, so the stroke adds nothing visible.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);
		// This horizontal shift is 0.7 design units, scaled with the rest.
		canvas.translate(0.7f * scale, 0);
		canvas.scale(1, 1);
		canvas.save();
		// The colour must be set after applyPaintOptions, because reset inside it would clear the
		// colour.
		fillPaint.setColor(Color.parseColor("#020202"));
		path.reset();
		path.moveTo(0, 80.87f);
		path.cubicTo(0, 80.87f, 48.14f, 94.08f, 123.9f, 74.96f);
		path.cubicTo(183.86f, 60.36f, 239.47f, 28.22f, 264.32f, 18.22f);
		path.cubicTo(307.24f, -0.8f, 334.35f, -1.15f, 358.16f, 0.76f);
		path.cubicTo(391.7f, 2.32f, 431.08f, 13.48f, 452.17f, 21.27f);
		path.cubicTo(464.31f, 25.18f, 476.33f, 30.01f, 486.35f, 34.31f);
		path.cubicTo(502.16f, 41.11f, 513.12f, 46.75f, 513.12f, 46.75f);
		// This straight edge drops the right side from 46.75 to 228.99 before the lower edge
		// curves back.
		path.lineTo(513.01f, 228.99f);
		path.cubicTo(513.01f, 228.99f, 432.85f, 186.63f, 371.73f, 180.83f);
		path.cubicTo(319.46f, 178.02f, 293.83f, 181.59f, 247.78f, 207.83f);
		path.cubicTo(210.9f, 226.35f, 180.13f, 241.11f, 125.95f, 257.07f);
		path.cubicTo(107.34f, 261.83f, 52.45f, 272.65f, 0.17f, 262.74f);
		// The final curve ends at the start point, closing the filled area.
		path.cubicTo(0.52f, 263.09f, 0, 80.87f, 0, 80.87f);
		path.close();
		path.transform(matrix);
		if (applyScalingRatio) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();
		// This resets both paints and then applies colour, cap, join and miter in argument order.
		applyPaintOptions(3, 2, 0, 1);
		fillPaint.setColor(Color.parseColor("#020202"));
		canvas.restore();
		applyPaintOptions();
		// This restore balances the first save and removes the centring translation.
		canvas.restore();
	}

	// Resets both paints, then applies stroke options: 0 join, 1 miter, 2 cap, 3 color.
	private static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();
		// reset clears the filter, so it is reapplied whenever the inherited one is non-null.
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
