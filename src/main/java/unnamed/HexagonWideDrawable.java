/*
 * Draws a wide, flat-topped hexagon with a white fill and a black outline into a w-by-h area. The
 * six-argument draw fits a 723 by 625.77 unit design box with one uniform scale, centers it with a
 * canvas translate, scales the path by the same factor and draws it. strokeOnly switches to an
 * outline only, in the inherited stroke color and width, and the five-argument draw sets that flag
 * around one call. The paints, matrix, path and scale are static and shared by all instances.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class HexagonWideDrawable extends FrameStyle {

	private static float scale;

	private static final Matrix matrix = new Matrix();

	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();

	private static final Path path = new Path();

	@Override
	public final void draw(final Canvas canvas, final float w, final float h, final float dx, final float dy) {
		strokeOnly = true;
		draw(canvas, w, h, dx, dy, false);
		strokeOnly = false;
	}

	@Override
	public final void draw(final Canvas canvas, final float w, final float h, final float dx, final float dy, final boolean dry) {

		// Keeps the smaller ratio so the box fits; e.g. w=h=723 gives 1 and about 1.155, so scale
		// stays 1.
		scale = w / 723f;
		if (!(scale < h / 625.77f)) {
			scale = h / 625.77f;
		}

		applyPaintOps();

		canvas.save();
		// With w=h=723 and scale 1, x moves by 0 and y by (723-625.77)/2, about 48.6, centering
		// the shape vertically.
		canvas.translate(dx + (w - (723f * scale)) / 2, dy + (h - (625.77f * scale)) / 2);

		matrix.reset();
		// The path coordinates already span the whole design box, so the fit scale alone is
		// enough.
		matrix.setScale(scale, scale);
		canvas.save();

		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);
		canvas.save();

		{
			fillPaint.setColor(Color.parseColor("#FFFFFF"));
			strokePaint.setColor(Color.parseColor("#000000"));
			// The outline grows with the shape, at 4 design units; at scale 0.5 it is 2 pixels
			// wide.
			strokePaint.setStrokeWidth(4f * scale);
			path.reset();
			// The top and bottom edges run from x 183 to 543, and the side points sit at y 314.
			path.moveTo(723.00f, 314.00f);
			path.lineTo(543.00f, 625.77f);
			path.lineTo(183.00f, 625.77f);
			path.lineTo(0.00f, 314.00f);
			path.lineTo(183.00f, 0.00f);
			path.lineTo(543.00f, 0.00f);
			path.lineTo(723.00f, 314.00f);
			path.lineTo(723.00f, 314.00f);
			path.close();
			path.transform(matrix);

			if (dry) {
				fillPaint.setXfermode(xfermode);
				strokePaint.setXfermode(xfermode);
			}
			// Stroke-only mode skips the white fill and replaces the black outline with the
			// inherited strokeColor and strokeWidth.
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

		// Rebuilds the paints with transparent stroke, butt cap, miter join and miter limit 4,
		// then sets the white fill, black stroke and scaled width again.
		applyPaintOps(3, 2, 0, 1);
		fillPaint.setColor(Color.parseColor("#FFFFFF"));
		strokePaint.setColor(Color.parseColor("#000000"));
		strokePaint.setStrokeWidth(4f * scale);

		// Pops the second save.
		canvas.restore();

		// Resets the shared paints after drawing so the colors and xfermode set here do not carry
		// into later draws.
		applyPaintOps();

		// Pops the first save, dropping the centering translate.
		canvas.restore();
	}

	// Resets both paints, then applies the listed paint settings in order.
	private static void applyPaintOps(final Integer... ops) {

		fillPaint.reset();
		strokePaint.reset();

		// When colorFilter is non-null, both paints get it after every reset.
		if (colorFilter != null) {
			fillPaint.setColorFilter(colorFilter);
			strokePaint.setColorFilter(colorFilter);
		}

		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);

		for (final int op : ops) {

			switch (op) {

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
					// Do nothing
					break;
			}
		}
	}
}
