/*
 * Paints one fixed closed outline, defined in a 512-unit design box, onto a Canvas, scaled
 * uniformly and centered inside the requested width and height plus offsets. The public draw
 * method enables the inherited stroke-only flag around a drawShape call. drawShape computes the
 * fit, rebuilds the shared path, and then draws it as a stroke alone or as a black fill followed
 * by a transparent stroke. Every canvas save is matched by a restore before it returns.
 * applyPaintOps puts both shared paints back to a known base between steps.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class PuzzlePieceIcon extends VectorIcon {

	/**
	 * Overwritten at the top of each drawShape call, so it only holds the fit factor of the most
	 * recent draw.
	 */
	private static float scale;
	/**
	 * A non-null filter is reapplied to both paints on every reset, since Paint.reset removes it.
	 */
	protected static ColorFilter colorFilter;

	/**
	 * Static, so all instances draw through the same matrix, paints and path, and drawShape calls
	 * must not interleave.
	 */
	private final static Matrix matrix = new Matrix();
	private final static Paint fillPaint = new Paint();
	private final static Paint strokePaint = new Paint();
	private final static Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float xOffset, float yOffset) {
		// The flag is cleared right after drawing, so it stays on only for this one outline pass.
		strokeOnly = true;
		drawShape(canvas, width, height, xOffset, yOffset, false);
		strokeOnly = false;
	}

	@Override
	public final void drawShape(Canvas canvas, float width, float height, float xOffset, float yOffset,
			boolean cutout) {
		float scaleX = width / 512.0f;
		float scaleY = height / 512.0f;
		// Width 300 and height 600 give 0.586 and 1.17, so the smaller, 0.586, is taken and the
		// box becomes 300 units wide.
		scale = scaleX < scaleY ? scaleX : scaleY;
		applyPaintOps();
		canvas.save();
		// With those sizes, x shifts by (300 - 300) / 2 = 0 and y by (600 - 300) / 2 = 150, each
		// plus its offset.
		canvas.translate((width - 512.0f * scale) / 2.0f + xOffset, (height - 512.0f * scale) / 2.0f + yOffset);
		matrix.reset();
		// Scaling the points rather than the canvas keeps the stroke width free of this factor;
		// only the 1.05 canvas scale below enlarges it.
		matrix.setScale(scale, scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		// Miter limit is a fixed ratio of 4, independent of the icon size.
		strokePaint.setStrokeMiter(4.0f);
		// The effective factor becomes scale * 1.05; the lowest path edge, at 470.84, lands near
		// 494.4 design units.
		canvas.scale(1.05f, 1.05f);
		// Three more levels are opened here and closed one by one by the three restores after
		// drawing, each followed by a fresh paint reset.
		canvas.save();
		canvas.save();
		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		// Clearing is needed because transform below changes the stored points in place and the
		// path is reused across calls.
		path.reset();
		path.moveTo(423.66f, 234.36f);
		path.cubicTo(411.22f, 234.35f, 399.65f, 237.81f, 389.79f, 243.82f);
		path.cubicTo(386.08f, 246.09f, 381.44f, 246.17f, 377.65f, 244.04f);
		path.cubicTo(373.86f, 241.91f, 371.53f, 237.9f, 371.53f, 233.56f);
		path.lineTo(371.53f, 155.4f);
		path.cubicTo(371.53f, 143.37f, 361.42f, 133.7f, 349.39f, 133.7f);
		path.lineTo(253.64f, 133.7f);
		path.cubicTo(249.39f, 133.7f, 245.45f, 131.45f, 243.29f, 127.79f);
		path.cubicTo(241.13f, 124.13f, 241.06f, 119.6f, 243.12f, 115.87f);
		path.cubicTo(248.34f, 106.45f, 251.31f, 95.58f, 251.31f, 84.05f);
		path.cubicTo(251.31f, 47.82f, 221.94f, 18.43f, 185.69f, 18.43f);
		path.cubicTo(149.46f, 18.43f, 120.09f, 47.83f, 120.09f, 84.06f);
		path.cubicTo(120.09f, 95.59f, 123.06f, 106.45f, 128.28f, 115.88f);
		path.cubicTo(130.34f, 119.6f, 130.28f, 124.13f, 128.12f, 127.8f);
		path.cubicTo(125.95f, 131.46f, 122.01f, 133.7f, 117.76f, 133.7f);
		path.lineTo(22.01f, 133.7f);
		path.cubicTo(9.98f, 133.7f, 0.0f, 143.37f, 0.0f, 155.4f);
		path.lineTo(0.0f, 231.64f);
		path.cubicTo(0.0f, 235.87f, 2.23f, 239.79f, 5.86f, 241.96f);
		path.cubicTo(9.49f, 244.12f, 14.0f, 244.23f, 17.72f, 242.21f);
		path.cubicTo(26.99f, 237.2f, 37.6f, 234.35f, 48.88f, 234.36f);
		path.cubicTo(85.11f, 234.35f, 114.49f, 263.73f, 114.49f, 299.97f);
		path.cubicTo(114.49f, 336.21f, 85.11f, 365.59f, 48.88f, 365.58f);
		path.cubicTo(37.6f, 365.58f, 26.99f, 362.73f, 17.72f, 357.72f);
		path.cubicTo(14.0f, 355.7f, 9.49f, 355.8f, 5.85f, 357.97f);
		path.cubicTo(2.22f, 360.14f, 0.0f, 364.06f, 0.0f, 368.29f);
		path.lineTo(0.0f, 449.05f);
		path.cubicTo(0.0f, 461.09f, 9.98f, 470.84f, 22.01f, 470.84f);
		path.lineTo(349.39f, 470.84f);
		path.cubicTo(361.41f, 470.84f, 371.53f, 461.09f, 371.53f, 449.05f);
		path.lineTo(371.53f, 366.37f);
		path.cubicTo(371.53f, 362.03f, 373.87f, 358.03f, 377.65f, 355.9f);
		path.cubicTo(381.44f, 353.77f, 386.08f, 353.84f, 389.79f, 356.1f);
		path.cubicTo(399.65f, 362.12f, 411.22f, 365.57f, 423.66f, 365.57f);
		path.cubicTo(459.9f, 365.58f, 489.26f, 336.21f, 489.26f, 299.97f);
		path.cubicTo(489.26f, 263.73f, 459.9f, 234.35f, 423.66f, 234.36f);
		path.close();
		path.transform(matrix);
		// The inherited transfer mode is set on both paints only for this path; the next
		// applyPaintOps call removes it.
		if (cutout) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		// Stroke-only mode uses the inherited color and width; otherwise the fill is black and the
		// stroke keeps its fully transparent color.
		if (strokeOnly) {
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();
		applyPaintOps(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOps(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOps(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		// The remaining save and restore pairs each return the canvas to the same matrix, and
		// every applyPaintOps call resets both paints again.
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOps(4, 3, 1, 2, 0);
		// Closes the first two levels of drawShape, so the caller's canvas comes back with the
		// transform it had before the call.
		canvas.restore();
		applyPaintOps();
		canvas.restore();
	}

	// Resets both paints, then applies each op: 0 fill color, 1 stroke join,
	// 2 stroke miter, 3 stroke cap, 4 stroke color.
	private static void applyPaintOps(Integer... ops) {
		// Both paints return to their defaults here, so nothing set for the previous path,
		// including a transfer mode, survives into the next step.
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
		// Later ops override earlier ones in the order given; values other than 0 to 4 do nothing,
		// and a null element throws NullPointerException on unboxing.
		for (Integer op : ops) {
			switch(op) {
			case 0:
				fillPaint.setColor(Color.parseColor("#000000"));
				break;
			case 1:
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				break;
			case 4:
				strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
				break;
			case 2:
				strokePaint.setStrokeMiter(4.0f);
				break;
			case 3:
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				break;
			}
		}
	}

}
