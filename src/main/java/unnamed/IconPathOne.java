/*
 * Draws one fixed, filled outline onto a Canvas. The outline is scaled uniformly to fit inside
 * width by height, centred, then shifted by maskWidth and maskHeight. Path points are built in a
 * 512 by 487 design space and mapped through matrix. Every canvas.save is matched by a restore,
 * so the caller's canvas state comes back unchanged. All fields are static, so every instance
 * shares the same paints, path and matrix, and each call overwrites them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconPathOne extends FrameStyle {

	private static float scale;
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	@Override
	public final void draw(Canvas canvas, float width, float height, float maskWidth, float maskHeight, boolean applyScalingRatio) {
		// Takes the smaller ratio so the whole design fits in both directions. For example, width
		// 256 and height 487 give 0.5 and 1, so scale is 0.5.
		scale = width / 512f < height / 487f ? width / 512f : height / 487f;
		applyPaintOptions();
		canvas.save();
		// Centres the scaled design. With the numbers above this gives (256 - 256) / 2 = 0 across
		// and (487 - 243.5) / 2 = 121.75 down.
		float pivotWidth = (width - (512f * scale)) / 2f;
		float pivotHeight = (height - (487f * scale)) / 2f;
		canvas.translate(pivotWidth + maskWidth, pivotHeight + maskHeight);
		matrix.reset();
		// The scale is applied to the path points, not to the canvas, so stroke settings stay in
		// device units.
		matrix.setScale(scale, scale);
		canvas.save();
		// This branch must run after the paints were reset, or the reset would clear the xfermode
		// again.
		if (applyScalingRatio) {
			fillPaint.setXfermode(xfermode);
			strokePaint.setXfermode(xfermode);
		}
		// Alpha is 0, so the stroke pass adds no visible colour over the fill.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4f);
		canvas.translate(0, 0.19f * scale);
		canvas.scale(1, 1);
		canvas.save();
		fillPaint.setColor(Color.parseColor("#030303"));
		path.reset();
		path.moveTo(417.68f, 16.27f);
		path.cubicTo(368.92f, -1.32f, 309.6f, 16f, 266.85f, 89.28f);
		path.cubicTo(244.57f, 21.31f, 180.9f, -17.31f, 107.53f, 8.63f);
		path.cubicTo(56.81f, 26.09f, 32.75f, 47.89f, 7.36f, 104.92f);
		path.cubicTo(-19.62f, 174.5f, 36.35f, 242.91f, 96.86f, 313.95f);
		path.cubicTo(159.1f, 374.84f, 245.35f, 444.43f, 258.34f, 485.93f);
		path.cubicTo(264.86f, 452.11f, 313.98f, 409.83f, 367.87f, 359.52f);
		path.cubicTo(423.52f, 311.6f, 487.02f, 264.52f, 500.72f, 215.06f);
		path.cubicTo(534.37f, 119.91f, 491.8f, 38.07f, 417.68f, 16.27f);
		path.close();
		// The path is rebuilt from reset on every call, so the matrix is applied to it exactly
		// once per draw.
		path.transform(matrix);
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();
		// The order is colour, cap, join, then miter, applied one after another onto freshly reset
		// paints.
		applyPaintOptions(3, 2, 0, 1);
		fillPaint.setColor(Color.parseColor("#030303"));
		canvas.restore();
		applyPaintOptions();
		// This restore pops the first save in draw, which undoes the centring translation for the
		// caller.
		canvas.restore();
	}

	// Resets both paints, then applies stroke options: 0 join, 1 miter, 2 cap, 3 color.
	private static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();
		// reset clears any colour filter, so the inherited one is set again whenever it is
		// non-null.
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
