/*
 * Draws one closed drop path, laid out in a 483 by 512 design box, scaled uniformly to fit the
 * bounds and centered with the caller's offsets. drawMasked never reads the stroking flag, so the
 * shape is always filled and given a transparent outline. The paints, path, matrix and scale are
 * static and shared by every instance and call. configurePaints resets both paints between phases,
 * and the three canvas saves are matched by three restores.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class DropIcon2 extends FrameStyle {
	// paint options understood by configurePaints
	private static final int			JOIN			= 0;
	private static final int			MITER			= 1;
	private static final int			CAP				= 2;
	private static final int			STROKE			= 3;

	private static final Matrix			matrix			= new Matrix();
	private static final Paint			fillPaint		= new Paint();
	private static final Paint			strokePaint		= new Paint();
	private static final Path			path			= new Path();

	private static float				scale;

	@Override
	public final void drawMasked(final Canvas canvas, final float width, final float height,
			final float offsetX, final float offsetY, final boolean cutouts) {
		final float scaleX = width / 483.0f;
		final float scaleY = height / 512.0f;
		// For bounds of 966 by 512, scaleX is 2 and scaleY is 1, so scale is 1 and the 483-wide
		// shape is shifted right by (966 - 483) / 2 = 241.5.
		scale = scaleX < scaleY ? scaleX : scaleY;
				configurePaints();
				canvas.save();
				// center the drawing within the bounds
				canvas.translate(((width - scale * 483.0f) / 2.0f + offsetX),
						((height - scale * 512.0f) / 2.0f + offsetY));
				matrix.reset();
				matrix.setScale(scale, scale);
				canvas.save();
				strokePaint.setColor(Color.argb(0, 0, 0, 0));
				// set defaults for outline paint
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				strokePaint.setStrokeMiter(4.0f);
				// A vertical nudge of 0.18 design units, multiplied by scale so it stays
				// proportional at any size.
				canvas.translate(0.0f, scale * 0.18f);
				canvas.scale(1.00f, 1.00f);
				canvas.save();
				fillPaint.setColor(Color.parseColor("#010101"));
				path.reset();
				path.moveTo(147.94f, 1.5f);
				path.cubicTo(273.85f, -13.19f, 423.01f, 82.98f,
						465.86f, 176.72f);
				path.cubicTo(516.22f, 286.89f, 444.88f, 390.76f,
						407.1f, 427.49f);
				path.cubicTo(369.33f, 464.21f, 288.54f, 549.2f,
						163.68f, 493.59f);
				path.cubicTo(71.35f, 442.17f, 3.67f, 272.2f,
						0.0f, 201.9f);
				path.cubicTo(4.2f, 157.83f, -7.34f,
						37.17f, 147.94f, 1.5f);
				path.close();
				// Scaling the path through the matrix leaves stroke widths in canvas units.
				path.transform(matrix);
				if (cutouts) {
					fillPaint.setXfermode(xfermode);
					strokePaint.setXfermode(xfermode);
				}
				// Both paints are always drawn, whatever the stroking flag says, so
				// the stroke paint's transparent default shows no outline.
				canvas.drawPath(path, fillPaint);
				canvas.drawPath(path, strokePaint);
				canvas.restore();
				configurePaints(JOIN, MITER, STROKE, CAP);
				fillPaint.setColor(Color.parseColor("#010101"));
				canvas.restore();
				configurePaints();
				canvas.restore();
			}

			/**
			 * Each call starts from Paint.reset, which also clears any transfer mode set for
			 * cutouts, so one masked draw never leaks into the next.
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
					}
				}
			}
		}
