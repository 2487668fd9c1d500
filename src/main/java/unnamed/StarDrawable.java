/*
 * Draws a black, rounded five-point star and beside it a two-lobed heart outline whose lower right
 * edge is cut back to leave a gap around the star. The six-argument draw fits a 512-unit box with
 * one uniform scale, centers it, enlarges the canvas by 1.72 and draws each path with the fill and
 * stroke paints. In strokeOnly mode it draws only the strokes, and the five-argument draw sets
 * that flag around one call. The paints, matrix, path and scale are static and shared.
 * applyPaintOps resets the paints, applies tintFilter and uses its own set of operation codes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class StarDrawable extends FrameStyle {

	/**
	 * When non-null, applyPaintOps puts this filter on both paints after every reset.
	 */
	protected static ColorFilter tintFilter;

	/**
	 * Smaller of w/512 and h/512, rewritten at the start of every six-argument draw.
	 */
	private static float scale;

	private static final Matrix matrix = new Matrix();

	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();

	private static final Path path = new Path();

	@Override
	public final void draw(final Canvas canvas, final float w, final float h, final float dx, final float dy) {
		// The flag is set only for this call and cleared after it, so later full draws fill again;
		// dry is false, so no xfermode is applied.
		strokeOnly = true;
		draw(canvas, w, h, dx, dy, false);
		strokeOnly = false;
	}

	@Override
	public final void draw(final Canvas canvas, final float w, final float h, final float dx, final float dy, final boolean dry) {

		// e.g. w=512, h=1024 gives 1 and 2, so scale stays 1.
		scale = w / 512f;
		if (!(scale < h / 512f)) {
			scale = h / 512f;
		}

		applyPaintOps();

		canvas.save();
		// For w=512, h=1024 and scale 1 this shifts x by 0 and y by (1024-512)/2=256.
		canvas.translate(dx + (w - (512f * scale)) / 2, dy + (h - (512f * scale)) / 2);

		matrix.reset();
		// Only the fit scale goes into the path matrix; the 1.72 enlargement below is done on the
		// canvas, so it also thickens strokes.
		matrix.setScale(scale, scale);
		canvas.save();

		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		// Miter limit is a fixed ratio of 4, independent of the icon size.
		strokePaint.setStrokeMiter(4f);

		// This scale is taken after the second save and lasts until that save is popped near the
		// end; the heart is 297 units wide, and 297 × 1.72 ≈ 511, so the drawing fills the 512
		// box.
		canvas.scale(1.72f, 1.72f);
		// Three saves: the star is followed by two restores, and the third save is popped after
		// the heart's own save pair.
		canvas.save();
		canvas.save();
		canvas.save();

		{
			// The stroke color is still transparent here, so in fill mode only the black fill
			// shows.
			fillPaint.setColor(Color.parseColor("#000000"));
			path.reset();
			// The star's top point is at (214.23, 116.88), and its two lower points sit at y
			// 245.52.
			path.moveTo(171.77f, 242.26f);
			path.cubicTo(171.45f, 244.31f, 172.28f, 245.52f, 173.73f, 245.52f);
			path.cubicTo(174.26f, 245.52f, 174.88f, 245.36f, 175.55f, 245.01f);
			path.lineTo(209.66f, 227.73f);
			path.cubicTo(210.92f, 227.09f, 212.58f, 226.77f, 214.23f, 226.77f);
			path.cubicTo(215.89f, 226.77f, 217.55f, 227.09f, 218.81f, 227.73f);
			path.lineTo(252.91f, 245.01f);
			path.cubicTo(253.59f, 245.36f, 254.20f, 245.52f, 254.74f, 245.52f);
			path.cubicTo(256.19f, 245.52f, 257.02f, 244.31f, 256.70f, 242.26f);
			path.lineTo(250.80f, 204.49f);
			path.cubicTo(250.37f, 201.70f, 251.64f, 197.78f, 253.63f, 195.78f);
			path.lineTo(280.61f, 168.69f);
			path.cubicTo(282.60f, 166.69f, 281.95f, 164.69f, 279.16f, 164.24f);
			path.lineTo(241.41f, 158.18f);
			path.cubicTo(238.62f, 157.73f, 235.29f, 155.31f, 234.00f, 152.80f);
			path.lineTo(216.57f, 118.77f);
			path.cubicTo(215.93f, 117.51f, 215.08f, 116.88f, 214.23f, 116.88f);
			path.cubicTo(213.39f, 116.88f, 212.54f, 117.51f, 211.90f, 118.77f);
			path.lineTo(194.46f, 152.80f);
			path.cubicTo(193.18f, 155.31f, 189.85f, 157.73f, 187.06f, 158.18f);
			path.lineTo(149.31f, 164.24f);
			path.cubicTo(146.52f, 164.69f, 145.87f, 166.69f, 147.86f, 168.69f);
			path.lineTo(174.84f, 195.78f);
			path.cubicTo(176.83f, 197.78f, 178.10f, 201.70f, 177.67f, 204.49f);
			path.lineTo(171.77f, 242.26f);
			path.close();
			path.transform(matrix);

			// Dry mode puts the inherited xfermode on both paints; the next reset removes it.
			if (dry) {
				fillPaint.setXfermode(xfermode);
				strokePaint.setXfermode(xfermode);
			}
			// Stroke-only mode draws the outline in the inherited strokeColor and strokeWidth and
			// skips the fill.
			if (strokeOnly) {
				strokePaint.setColor(strokeColor);
				strokePaint.setStrokeWidth(strokeWidth);
				canvas.drawPath(path, strokePaint);
			} else {
				canvas.drawPath(path, fillPaint);
				canvas.drawPath(path, strokePaint);
			}
		}

		canvas.restore();

		// Codes 4, 3, 1, 2 give a transparent, butt-capped stroke with miter join and limit 4; the
		// fill is set to black again afterwards.
		applyPaintOps(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));

		canvas.restore();

		// These rebuilt paints are the ones the heart is drawn with.
		applyPaintOps(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));

		canvas.save();

		canvas.save();

		// The lobes top out at y 23.04, meet at (148.5, 63.41) and taper to (148.5, 273.96). From
		// (176.35, 259.68) the outline turns in and follows the star about 14 units out, for
		// example x 157.57 against the star's 171.77.
		path.reset();
		path.moveTo(285.54f, 151.19f);
		path.cubicTo(293.14f, 134.89f, 297.00f, 118.56f, 297.00f, 102.42f);
		path.cubicTo(297.00f, 58.65f, 261.39f, 23.04f, 217.62f, 23.04f);
		path.cubicTo(188.01f, 23.04f, 162.14f, 39.33f, 148.50f, 63.41f);
		path.cubicTo(134.85f, 39.33f, 108.98f, 23.04f, 79.38f, 23.04f);
		path.cubicTo(35.61f, 23.04f, 0.00f, 58.65f, 0.00f, 102.42f);
		path.cubicTo(0.00f, 125.50f, 7.85f, 148.98f, 23.32f, 172.19f);
		path.cubicTo(35.34f, 190.21f, 51.99f, 208.15f, 72.81f, 225.50f);
		path.cubicTo(107.88f, 254.73f, 142.46f, 272.15f, 143.91f, 272.88f);
		path.cubicTo(145.35f, 273.60f, 146.93f, 273.96f, 148.50f, 273.96f);
		path.cubicTo(150.07f, 273.96f, 151.64f, 273.60f, 153.09f, 272.88f);
		path.cubicTo(153.82f, 272.51f, 162.97f, 267.90f, 176.35f, 259.68f);
		path.cubicTo(175.48f, 259.81f, 174.61f, 259.89f, 173.73f, 259.89f);
		path.cubicTo(168.93f, 259.89f, 164.41f, 257.82f, 161.34f, 254.23f);
		path.cubicTo(158.08f, 250.42f, 156.74f, 245.38f, 157.57f, 240.05f);
		path.lineTo(163.14f, 204.40f);
		path.lineTo(137.68f, 178.83f);
		path.cubicTo(132.87f, 173.99f, 131.16f, 167.50f, 133.13f, 161.45f);
		path.cubicTo(135.09f, 155.40f, 140.29f, 151.14f, 147.03f, 150.05f);
		path.lineTo(182.66f, 144.33f);
		path.lineTo(199.11f, 112.22f);
		path.cubicTo(202.22f, 106.14f, 207.87f, 102.52f, 214.23f, 102.52f);
		path.cubicTo(220.59f, 102.52f, 226.25f, 106.14f, 229.36f, 112.22f);
		path.lineTo(245.81f, 144.33f);
		path.lineTo(285.54f, 151.19f);
		path.close();
		// The same Path object is reused; the reset above clears the star before the heart is
		// built.
		path.transform(matrix);

		if (dry) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		if (strokeOnly) {
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}

		canvas.restore();

		// Code 0 also sets the fill to black, after the four stroke codes.
		applyPaintOps(4, 3, 1, 2, 0);

		canvas.restore();

		applyPaintOps(4, 3, 1, 2, 0);

		// Pops the last of the three saves taken before the star.
		canvas.restore();

		applyPaintOps(4, 3, 1, 2);

		fillPaint.setColor(Color.parseColor("#000000"));

		canvas.save();

		canvas.restore();

		// Every following call produces the same paints, and the save and restore pairs between
		// them leave the canvas state as it was.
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

		canvas.save();

		canvas.restore();

		applyPaintOps(4, 3, 1, 2, 0);

		// Pops the save taken before the 1.72 canvas scale, undoing it.
		canvas.restore();

		// Leaves the shared paints reset, without the xfermode or colors used here.
		applyPaintOps();

		// Pops the first save, dropping the centering translate.
		canvas.restore();
	}

	// Resets both paints, then applies the listed paint settings in order.
	private static void applyPaintOps(final Integer... ops) {

		fillPaint.reset();
		strokePaint.reset();

		if (tintFilter != null) {
			fillPaint.setColorFilter(tintFilter);
			strokePaint.setColorFilter(tintFilter);
		}

		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);

		// The codes here differ from the hexagon classes: 1 sets join, 2 sets miter limit, 3 sets
		// cap, 4 makes the stroke transparent and 0 makes the fill black. They apply in the given
		// order, and unknown codes are ignored.
		for (final int op : ops) {

			switch (op) {

				case 1:

					strokePaint.setStrokeJoin(Paint.Join.MITER);
					break;

				case 2:

					strokePaint.setStrokeMiter(4f);
					break;

				case 3:

					strokePaint.setStrokeCap(Paint.Cap.BUTT);
					break;

				case 4:

					strokePaint.setColor(Color.argb(0, 0, 0, 0));
					break;

				case 0:

					fillPaint.setColor(Color.parseColor("#000000"));
					break;

				default:
					// Do nothing
					break;
			}
		}
	}
}
