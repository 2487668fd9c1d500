/*
 * Draws one fixed closed outline, built from cubic curves and straight segments in a 512-unit
 * design box, onto an Android Canvas, fitted and centered in the given width and height. draw
 * turns on the inherited stroke-only mode and hands off to drawShape. drawShape sizes the box,
 * rebuilds the path, and paints it either as a black fill plus a transparent stroke or as a stroke
 * in the inherited color and width. applyPaintOps resets both paints between steps. All drawing
 * state is static and shared by every instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class DrillIcon extends VectorIcon {

	/**
	 * Recomputed at the start of every drawShape call before any use, so a size from an earlier
	 * call is never applied.
	 */
	private static float scale;
	/**
	 * When non-null, it is put back on both paints in every applyPaintOps call, because
	 * Paint.reset clears any filter.
	 */
	protected static ColorFilter colorFilter;

	/**
	 * These objects are shared by every instance, so one drawShape call must finish before another
	 * begins.
	 */
	private final static Matrix matrix = new Matrix();
	private final static Paint fillPaint = new Paint();
	private final static Paint strokePaint = new Paint();
	private final static Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float xOffset, float yOffset) {
		// Outline mode is on only for this call and switched off afterwards, so a direct drawShape
		// call fills by default.
		strokeOnly = true;
		drawShape(canvas, width, height, xOffset, yOffset, false);
		strokeOnly = false;
	}

	@Override
	public final void drawShape(Canvas canvas, float width, float height, float xOffset, float yOffset,
			boolean cutout) {
		float scaleX = width / 512.0f;
		float scaleY = height / 512.0f;
		// The smaller ratio keeps the box square: width 200 and height 100 give 0.39 and 0.195, so
		// scale is 0.195.
		scale = scaleX < scaleY ? scaleX : scaleY;
		applyPaintOps();
		canvas.save();
		// With the sizes above, 512 * 0.195 is 100, so x shifts by (200 - 100) / 2 = 50 plus
		// xOffset, and y by 0 plus yOffset.
		canvas.translate((width - 512.0f * scale) / 2.0f + xOffset, (height - 512.0f * scale) / 2.0f + yOffset);
		matrix.reset();
		// The fit factor goes into the path points rather than the canvas, so the stroke width is
		// multiplied by the 1.72 canvas scale below but not by this factor.
		matrix.setScale(scale, scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0x00, 0x00, 0x00, 0x00));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4.0f);
		// Combined with the matrix, the effective factor is scale * 1.72; the path's largest
		// coordinate, 297, becomes about 511 design units.
		canvas.scale(1.72f, 1.72f);
		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		// transform rewrites the points in place, so without this reset the previous call's scaled
		// points would stay in the path.
		path.reset();
		path.moveTo(275.43f, 100.78f);
		path.cubicTo(269.88f, 100.78f, 264.84f, 103.04f, 261.18f, 106.7f);
		path.lineTo(196.62f, 93.63f);
		path.lineTo(162.95f, 33.67f);
		path.cubicTo(165.97f, 30.1f, 167.81f, 25.48f, 167.81f, 20.44f);
		path.cubicTo(167.81f, 9.17f, 158.71f, 0.0f, 147.54f, 0.0f);
		path.cubicTo(136.36f, 0.0f, 127.27f, 9.17f, 127.27f, 20.44f);
		path.cubicTo(127.27f, 25.48f, 129.1f, 30.1f, 132.12f, 33.67f);
		path.lineTo(98.46f, 93.63f);
		path.lineTo(33.46f, 106.79f);
		path.cubicTo(30.12f, 104.34f, 26.02f, 102.87f, 21.57f, 102.87f);
		path.cubicTo(10.4f, 102.87f, 1.3f, 112.04f, 1.3f, 123.3f);
		path.cubicTo(1.3f, 134.57f, 10.4f, 143.74f, 21.57f, 143.74f);
		path.cubicTo(23.63f, 143.74f, 25.61f, 143.43f, 27.49f, 142.85f);
		path.lineTo(68.15f, 187.25f);
		path.lineTo(60.17f, 256.52f);
		path.cubicTo(50.86f, 258.36f, 43.81f, 266.64f, 43.81f, 276.56f);
		path.cubicTo(43.81f, 287.83f, 52.9f, 297.0f, 64.08f, 297.0f);
		path.cubicTo(75.25f, 297.0f, 84.34f, 287.83f, 84.34f, 276.56f);
		path.cubicTo(84.34f, 275.78f, 84.28f, 275.0f, 84.2f, 274.24f);
		path.lineTo(147.54f, 245.14f);
		path.lineTo(210.88f, 274.24f);
		path.cubicTo(210.8f, 275.01f, 210.74f, 275.78f, 210.74f, 276.56f);
		path.cubicTo(210.74f, 287.83f, 219.83f, 297.0f, 231.01f, 297.0f);
		path.cubicTo(242.19f, 297.0f, 251.28f, 287.83f, 251.28f, 276.56f);
		path.cubicTo(251.28f, 266.64f, 244.22f, 258.36f, 234.91f, 256.52f);
		path.lineTo(226.93f, 187.25f);
		path.lineTo(269.51f, 140.75f);
		path.cubicTo(271.39f, 141.33f, 273.37f, 141.65f, 275.43f, 141.65f);
		path.cubicTo(286.6f, 141.65f, 295.7f, 132.48f, 295.7f, 121.21f);
		path.cubicTo(295.69f, 109.94f, 286.6f, 100.78f, 275.43f, 100.78f);
		path.close();
		path.transform(matrix);
		// The inherited transfer mode goes on both paints; the later applyPaintOps resets clear
		// it, so it affects only this path.
		if (cutout) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		// In fill mode the stroke is still drawn, but its color is fully transparent and its width
		// is the reset default.
		if (strokeOnly) {
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();
		// Restores the default paint setup after the drawing level closes; the save and restore
		// pairs that follow leave the canvas matrix unchanged.
		applyPaintOps(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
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
		// These two restores close the first two saves of drawShape, returning the caller's canvas
		// matrix to its state before the call.
		canvas.restore();
		applyPaintOps();
		canvas.restore();
	}

	// Resets both paints, then applies each op: 0 fill color, 1 stroke join,
	// 2 stroke miter, 3 stroke cap, 4 stroke color.
	private static void applyPaintOps(Integer... ops) {
		// Paint.reset drops color filter, transfer mode, style and stroke settings, which is why
		// filter, antialiasing and styles are set again below.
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
		// Ops run in the given order, so a later op overrides an earlier one; values outside 0 to
		// 4 are ignored, and a null element throws NullPointerException when unboxed.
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
