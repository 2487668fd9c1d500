/*
 * Draws one closed blob path, laid out in a 512 by 500 design box, scaled uniformly to fit the
 * bounds and centered with the caller's offsets. draw sets the inherited stroking flag around
 * drawMasked so the shape is only outlined in strokeColor and strokeWidth; otherwise it is filled
 * and given a transparent outline. The paints, path, matrix and scale are static and shared by
 * every instance and call, and configurePaints resets both paints between phases.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class BlobIcon extends FrameStyle {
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
		final float scaleY = height / 500.0f;
		// The smaller ratio keeps the whole 512 by 500 shape inside the bounds; for 256 by 500,
		// scaleX is 0.5 and scaleY is 1, so scale is 0.5, and the 256 by 250 result is moved down
		// by (500 - 250) / 2 = 125.
		scale = scaleX < scaleY ? scaleX : scaleY;
				configurePaints();
				canvas.save();
				// center the drawing within the bounds
				canvas.translate(((width - scale * 512.0f) / 2.0f + offsetX),
						((height - scale * 500.0f) / 2.0f + offsetY));
				matrix.reset();
				matrix.setScale(scale, scale);
				canvas.save();
				strokePaint.setColor(Color.argb(0, 0, 0, 0));
				// set defaults for outline paint
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				strokePaint.setStrokeMiter(4.0f);
				canvas.translate(scale * 0.26f, 0.0f);
				canvas.scale(1.0f, 1.0f);
				canvas.save();
				fillPaint.setColor(Color.parseColor("#010101"));
				path.reset();
				path.moveTo(357.81f, 1.35f);
				path.cubicTo(266.53f, -10.3f, 134.95f,
						55.49f, 56.43f, 115.48f);
				path.cubicTo(7.13f, 153.15f, -22.24f,
						231.82f, 20.98f, 334.87f);
				path.cubicTo(64.19f, 437.91f, 169.45f,
						493.31f, 217.1f, 497.75f);
				path.cubicTo(265.98f, 502.3f, 310.67f,
						508.42f, 374.44f, 456.75f);
				path.cubicTo(438.7f, 404.67f, 517.37f,
						238.47f, 511.83f, 174.2f);
				path.cubicTo(512.94f, 114.92f, 461.97f, 14.65f, 357.81f, 1.35f);
				path.close();
				// The geometry is scaled through the matrix rather than the canvas, so strokeWidth
				// stays in canvas units and is not multiplied by scale.
				path.transform(matrix);
				// The next configurePaints call runs Paint.reset, which drops this transfer mode,
				// so cutouts affect only this draw.
				if (cutouts) {
					fillPaint.setXfermode(xfermode);
					strokePaint.setXfermode(xfermode);
				}
				if (stroking) {
					strokePaint.setColor(strokeColor);
					strokePaint.setStrokeWidth(strokeWidth);
					canvas.drawPath(path, strokePaint);
				} else {
					canvas.drawPath(path, fillPaint);
					canvas.drawPath(path, strokePaint);
				}
				canvas.restore();
				configurePaints(JOIN, MITER, STROKE, CAP);
				fillPaint.setColor(Color.parseColor("#010101"));
				canvas.restore();
				configurePaints();
				canvas.restore();
			}

			/**
			 * Resets both paints, reapplies colorFilter when it is set, and restores anti-aliasing
			 * and the fill and stroke styles, then applies each listed option in order; ids
			 * outside the constants are ignored, and a null element throws when it is unboxed.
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
