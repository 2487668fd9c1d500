/*
 * Draws one closed star-shaped path whose coordinates fit a box of about 37 units. A fixed 13.73
 * enlargement on top of the fit factor makes it fill a 512 by 512 area, centered with the caller's
 * offsets. draw sets the inherited stroking flag around drawMasked so the star is only outlined in
 * strokeColor and strokeWidth; otherwise it is filled black and given a transparent outline. The
 * paints, path, matrix and scale are static and shared by every instance and call, and
 * configurePaints resets both paints between steps.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class StarIcon extends FrameStyle {
	// paint options understood by configurePaints
	private static final int			FILL_COLOR		= 0;
	private static final int			JOIN			= 1;
	private static final int			MITER			= 2;
	private static final int			CAP				= 3;
	private static final int			STROKE			= 4;

	private static final Matrix			matrix			= new Matrix();
	private static final Paint			fillPaint		= new Paint();
	private static final Paint			strokePaint		= new Paint();
	private static final Path			path			= new Path();

	private static float				scale;

	@Override
	public final void draw(final Canvas canvas, final float width, final float height,
			final float offsetX, final float offsetY) {
		stroking = true;
		drawMasked(canvas, width, height, offsetX, offsetY, false);
		stroking = false;
	}

	@Override
	public final void drawMasked(final Canvas canvas, final float width, final float height,
			final float offsetX, final float offsetY, final boolean cutouts) {
		final float scaleX = width / 512.0f;
		final float scaleY = height / 512.0f;
		// With both ratios over 512, scale is the smaller side over 512; bounds of 300 by 600 give
		// 0.5859375, and the 300-square drawing is shifted down by (600 - 300) / 2 = 150.
		scale = scaleX < scaleY ? scaleX : scaleY;
				configurePaints();
				canvas.save();
				// center the drawing within the bounds
				canvas.translate(((width - scale * 512.0f) / 2.0f + offsetX),
						((height - scale * 512.0f) / 2.0f + offsetY));
				matrix.reset();
				// resize constant based on shape and paths
				matrix.setScale(scale * 13.73f, scale * 13.73f);
				canvas.save();
				strokePaint.setColor(Color.argb(0, 0, 0, 0));
				// set defaults for outline paint
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				strokePaint.setStrokeMiter(4.0f);
				// A horizontal nudge of 0.01 units, multiplied by scale but not by 13.73.
				canvas.translate(scale * 0.01f, 0.0f);
				canvas.save();
				canvas.save();
				fillPaint.setColor(Color.parseColor("#000000"));
				path.reset();
				path.moveTo(36.68f, 16.34f);
				path.lineTo(29.12f, 23.72f);
				path.lineTo(30.9f, 34.13f);
				path.cubicTo(31.03f, 34.88f, 30.72f, 35.64f,
						30.11f, 36.09f);
				path.cubicTo(29.76f, 36.34f, 29.34f, 36.47f,
						28.93f, 36.47f);
				path.cubicTo(28.61f, 36.47f, 28.29f, 36.4f,
						28.0f, 36.24f);
				path.lineTo(18.64f, 31.32f);
				path.lineTo(9.29f, 36.24f);
				path.cubicTo(8.61f, 36.6f, 7.8f, 36.54f,
						7.18f, 36.09f);
				path.cubicTo(6.57f, 35.64f, 6.26f, 34.89f,
						6.39f, 34.13f);
				path.lineTo(8.17f, 23.72f);
				path.lineTo(0.6f, 16.34f);
				path.cubicTo(0.06f, 15.81f, -0.14f, 15.01f,
						0.1f, 14.29f);
				path.cubicTo(0.33f, 13.57f, 0.96f, 13.04f,
						1.71f, 12.93f);
				path.lineTo(12.17f, 11.41f);
				path.lineTo(16.85f, 1.93f);
				path.cubicTo(17.19f, 1.25f, 17.88f, 0.81f,
						18.64f, 0.81f);
				path.cubicTo(19.41f, 0.81f, 20.1f, 1.25f,
						20.44f, 1.93f);
				path.lineTo(25.12f, 11.41f);
				path.lineTo(35.58f, 12.93f);
				path.cubicTo(36.33f, 13.04f, 36.95f, 13.56f,
						37.19f, 14.29f);
				path.cubicTo(37.42f, 15.01f, 37.23f, 15.81f,
						36.68f, 16.34f);
				path.close();
				path.transform(matrix);
				// Paint.reset in the next configurePaints call drops this transfer mode, so
				// cutouts affect only this star.
				if (cutouts) {
					fillPaint.setXfermode(xfermode);
					strokePaint.setXfermode(xfermode);
				}
				// Stroking mode skips the fill entirely; in normal mode the stroke paint still
				// carries the transparent colour set above, so only the fill shows.
				if (stroking) {
					strokePaint.setColor(strokeColor);
					strokePaint.setStrokeWidth(strokeWidth);
					canvas.drawPath(path, strokePaint);
				} else {
					canvas.drawPath(path, fillPaint);
					canvas.drawPath(path, strokePaint);
				}
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP);
				fillPaint.setColor(Color.parseColor("#000000"));
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP);
				fillPaint.setColor(Color.parseColor("#000000"));
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				// The last two restores pop the save made before the stroke defaults and the one
				// made before the centering translate, so all four saves are matched.
				canvas.restore();
				configurePaints();
				canvas.restore();
			}

			/**
			 * Each call rebuilds the paints from Paint.reset, so settings from earlier steps, such
			 * as a transfer mode or stroke colour, never carry over; ids not among the constants
			 * are ignored.
			 */
			private static void configurePaints(final Integer... ids) {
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
				for (final int id : ids) {
					switch (id) {
						case CAP:
							strokePaint.setStrokeCap(Paint.Cap.BUTT);
							break;
						case JOIN:
							strokePaint.setStrokeJoin(Paint.Join.MITER);
							break;
						case MITER:
							strokePaint.setStrokeMiter(4.0f);
							break;
						case STROKE:
							strokePaint.setColor(Color.argb(0, 0, 0, 0));
							break;
						case FILL_COLOR:
							fillPaint.setColor(Color.parseColor("#000000"));
							break;
					}
				}
			}
		}
