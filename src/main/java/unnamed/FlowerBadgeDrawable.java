/*
 * Draws one closed sixteen-vertex polygon with alternating far and near corners, defined in design
 * units reaching about 544. It is shrunk by 0.94 and centered in a target rectangle on an Android
 * Canvas. draw raises the inherited outlineOnly flag and calls drawMasked without masking, so the
 * polygon is only stroked with outlineColor and outlineWidth; otherwise drawMasked fills it black
 * and strokes it transparently. The static matrix, paints and path are shared with every call and
 * reset by resetPaints each time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class FlowerBadgeDrawable extends FrameStyle {

	/**
	 * Rebuilt per call from scale times 0.94 and applied to the path only.
	 */
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();
	/**
	 * Read by every resetPaints call; when non-null it is set on both paints.
	 */
	protected static ColorFilter colorFilter;
	private static float scale;

	@Override
	public final void draw(Canvas canvas, float width, float height, float x,
			float y) {
		// The flag is inherited; drawMasked checks it to choose stroke-only drawing, and it is
		// lowered again on return.
		outlineOnly = true;
		drawMasked(canvas, width, height, x, y, false);
		outlineOnly = false;
	}

	@Override
	public final void drawMasked(Canvas canvas, float width, float height,
			float x, float y, boolean isMasking) {
		// Fits a 512 box: a 300x200 target gives scale 200/512 = 0.390625, so the box becomes 200
		// pixels and the x offset (300-200)/2 = 50 centers it horizontally.
		scale = width / 512f < height / 512f ? width / 512f : height / 512f;

		resetPaints();
		canvas.save();
		canvas.translate((width - scale * 512) / 2 + x,
				(height - scale * 512) / 2 + y);
		matrix.reset();
		// The extra 0.94 factor fits the polygon's reach of 543.99 units into the box: 543.99 x
		// 0.94 is about 511.35, just under 512.
		matrix.setScale(scale * 0.9399999976158142f, scale * 0.9399999976158142f);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4);

		// Three nested saves with no transform between them; they are popped one by one after
		// drawing.
		canvas.save();
		canvas.save();
		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		path.reset();
		path.moveTo(540.95f, 156.29f);
		path.lineTo(431.27f, 105.36f);
		path.lineTo(380.35f, 0.0f);
		path.lineTo(270.21f, 40.3f);
		path.lineTo(159.45f, 1.71f);
		path.lineTo(110.17f, 107.84f);
		path.lineTo(1.29f, 160.46f);
		path.lineTo(42.75f, 273.77f);
		path.lineTo(3.05f, 387.7f);
		path.lineTo(112.73f, 438.63f);
		path.lineTo(163.64f, 543.99f);
		path.lineTo(273.79f, 503.69f);
		path.lineTo(384.54f, 542.29f);
		path.lineTo(433.82f, 436.15f);
		path.lineTo(542.7f, 383.54f);
		path.lineTo(501.25f, 270.23f);
		path.lineTo(540.95f, 156.29f);
		path.close();

		// Because only the path is scaled, outlineWidth is applied in canvas pixels regardless of
		// target size.
		path.transform(matrix);
		if (isMasking) {
			fillPaint.setXfermode(maskXfermode);
			strokePaint.setXfermode(maskXfermode);
		}
		// Outline mode makes one stroke pass in outlineColor; fill mode draws the black fill, then
		// the zero-alpha stroke.
		if (outlineOnly) {
			strokePaint.setColor(outlineColor);
			strokePaint.setStrokeWidth(outlineWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();

		// Each reset drops the mask xfermode and restores transparent stroke, butt cap, miter join
		// and limit 4; the restores here unwind the three saves taken before the path.
		resetPaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		resetPaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		resetPaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		resetPaints(4, 3, 1, 2, 0);
		// The last two restores undo the save before the stroke setup and the centering translate,
		// leaving the canvas balanced.
		canvas.restore();
		resetPaints();
		canvas.restore();
	}
	
	/**
	 * Applies default paint options, color filter and options arguments to paints
	 */
	private static void resetPaints(Integer... options) {
		// Resets first so nothing from an earlier icon or masked pass carries over, then re-adds
		// the filter, antialiasing and the fill and stroke styles.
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
		// apply options
		for (int i : options) {
			switch (i) {
			case 0:
				fillPaint.setColor(Color.parseColor("#000000"));
				break;
			case 1:
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				break;
			case 2:
				strokePaint.setStrokeMiter(4);
				break;
			case 3:
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				break;
			case 4:
				strokePaint.setColor(Color.argb(0, 0, 0, 0));
				break;
			default:
				break;
			}
		}
	}
}
