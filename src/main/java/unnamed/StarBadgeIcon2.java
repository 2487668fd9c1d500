/*
 * Draws a badge in a 512 by 512 box, scaled uniformly and centered with the caller's offsets: a
 * rounded square with a round hole, plus a star-shaped path drawn separately inside that hole.
 * Geometry passes through two scalings, the fit factor in the matrix and a fixed 1.61 on the
 * canvas. draw sets the inherited stroking flag around drawMasked so both paths are only outlined;
 * otherwise each is filled black and given a transparent outline. The paints, path and matrix are
 * static and shared, and configurePaints resets both paints between the paths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class StarBadgeIcon2 extends FrameStyle {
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
	/**
	 * Within this class the name colorFilter refers to this field, so configurePaints applies a
	 * filter only once this field, which starts null, is assigned.
	 */
	protected static ColorFilter		colorFilter		= null;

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
		// Both ratios divide by 512, so scale is the smaller of width and height over 512; for
		// 1024 by 512 it is 1, and the drawing is shifted right by (1024 - 512) / 2 = 256.
		scale = scaleX < scaleY ? scaleX : scaleY;
				configurePaints();
				canvas.save();
				// center the drawing within the bounds
				canvas.translate(((width - scale * 512.0f) / 2.0f + offsetX),
						((height - scale * 512.0f) / 2.0f + offsetY));
				matrix.reset();
				matrix.setScale(scale, scale);
				canvas.save();
				strokePaint.setColor(Color.argb(0, 0, 0, 0));
				// set defaults for outline paint
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				strokePaint.setStrokeMiter(4.0f);
				// The badge outline spans about 309.23 by 317.75 design units, and times 1.61 that
				// is about 498 by 512, filling the box. Because this scales the canvas,
				// strokeWidth in stroking mode is also drawn 1.61 times wider.
				canvas.scale(1.61f, 1.61f);
				canvas.save();
				canvas.save();
				// path0
				fillPaint.setColor(Color.parseColor("#000000"));
				path.reset();
				path.moveTo(190.86f, 114.49f);
				path.lineTo(170.32f, 72.87f);
				path.cubicTo(168.17f, 68.52f, 163.73f, 65.76f, 158.88f, 65.76f);
				path.cubicTo(154.02f, 65.76f, 149.58f, 68.52f, 147.43f, 72.87f);
				path.lineTo(126.89f, 114.49f);
				path.lineTo(80.96f, 121.17f);
				path.cubicTo(76.16f, 121.86f, 72.16f, 125.23f, 70.66f, 129.85f);
				path.cubicTo(69.16f, 134.47f, 70.41f, 139.54f, 73.89f, 142.93f);
				path.lineTo(107.13f, 175.33f);
				path.lineTo(99.28f, 221.07f);
				path.cubicTo(98.46f, 225.86f, 100.43f, 230.7f, 104.36f, 233.55f);
				path.cubicTo(108.29f, 236.41f, 113.5f, 236.79f, 117.8f, 234.53f);
				path.lineTo(158.88f, 212.93f);
				path.lineTo(199.96f, 234.53f);
				path.cubicTo(201.82f, 235.51f, 203.86f, 235.99f, 205.89f, 235.99f);
				path.cubicTo(208.54f, 235.99f, 211.17f, 235.17f, 213.4f, 233.55f);
				path.cubicTo(217.33f, 230.7f, 219.29f, 225.86f, 218.47f, 221.07f);
				path.lineTo(210.63f, 175.33f);
				path.lineTo(243.86f, 142.93f);
				path.cubicTo(247.34f, 139.54f, 248.59f, 134.47f, 247.09f, 129.85f);
				path.cubicTo(245.59f, 125.23f, 241.6f, 121.86f, 236.79f, 121.17f);
				path.lineTo(190.86f, 114.49f);
				path.close();
				path.transform(matrix);
				// Each path sets the transfer mode on its own, because the configurePaints call
				// before the second path resets it.
				if (cutouts) {
					fillPaint.setXfermode(xfermode);
					strokePaint.setXfermode(xfermode);
				}
				// In stroking mode only strokeColor and strokeWidth are used and no fill is drawn;
				// otherwise the fill comes first and the transparent stroke adds nothing visible.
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
				canvas.save();
				// path1
				path.reset();
				path.moveTo(286.53f, 0.0f);
				path.lineTo(31.23f, 0.0f);
				path.cubicTo(18.68f, 0.0f, 8.52f, 10.17f, 8.52f,
						22.71f);
				path.lineTo(8.52f, 295.05f);
				path.cubicTo(8.52f, 307.59f, 18.69f, 317.75f,
						31.23f, 317.75f);
				path.lineTo(286.53f, 317.75f);
				path.cubicTo(299.07f, 317.75f, 309.23f, 307.59f,
						309.23f, 295.05f);
				path.lineTo(309.23f, 22.71f);
				path.cubicTo(309.23f, 10.17f, 299.07f, 0.0f,
						286.53f, 0.0f);
				path.close();
				// The hole is a second subpath traced in the opposite direction to the outer
				// square: the square runs left along the top, while the circle goes from bottom to
				// left to top. Under the path's default winding fill their winding numbers cancel,
				// so the circle's interior stays empty, and the star sits there.
				path.moveTo(158.88f, 274.65f);
				path.cubicTo(94.89f, 274.65f, 43.11f, 222.87f,
						43.11f, 158.88f);
				path.cubicTo(43.11f, 94.89f, 94.88f, 43.11f,
						158.88f, 43.11f);
				path.cubicTo(222.86f, 43.11f, 274.65f, 94.89f,
						274.65f, 158.88f);
				path.cubicTo(274.65f, 222.86f, 222.87f, 274.65f,
						158.88f, 274.65f);
				path.close();
				path.transform(matrix);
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
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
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
				canvas.save();
				canvas.restore();
				configurePaints(STROKE, JOIN, MITER, CAP, FILL_COLOR);
				// Pops the save taken before the 1.61 canvas scale; the final reset and restore
				// then undo the centering translate, leaving the caller's canvas as it was.
				canvas.restore();
				configurePaints();
				canvas.restore();
			}

			/**
			 * The ids are applied in the order given, after the reset; FILL_COLOR is the only
			 * option that touches fillPaint, and unknown ids are ignored.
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
