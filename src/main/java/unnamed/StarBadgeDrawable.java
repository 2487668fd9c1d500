/*
 * Draws a six-pointed star outline holding six small triangles and a central hexagon, designed in
 * a 256-unit box, doubled and centered in a target rectangle on an Android Canvas. draw sets the
 * inherited outlineOnly flag around a non-masking drawMasked call, so every subpath is stroked in
 * outlineColor. Otherwise the whole path is filled black, with an optional mask xfermode. Static
 * paints, path and matrix are shared by all calls and reset by resetPaints before and after
 * drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class StarBadgeDrawable extends FrameStyle {

	/**
	 * Rebuilt each call as scale times 2, mapping the 256-unit design onto the 512 box.
	 */
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();
	protected static ColorFilter colorFilter;
	/**
	 * Smaller of width/512 and height/512 from the latest drawMasked call.
	 */
	private static float scale;

	@Override
	public final void draw(Canvas canvas, float width, float height, float x,
			float y) {
		// drawMasked reads this inherited flag; it is cleared after the call so a later direct
		// drawMasked call fills again.
		outlineOnly = true;
		drawMasked(canvas, width, height, x, y, false);
		outlineOnly = false;
	}

	@Override
	public final void drawMasked(Canvas canvas, float width, float height,
			float x, float y, boolean isMasking) {
		// For a 100x400 target, 100/512 = 0.1953125 is the smaller ratio, so the box spans 100
		// pixels and is shifted down by (400-100)/2 = 150.
		scale = width / 512f < height / 512f ? width / 512f : height / 512f;

		resetPaints();
		canvas.save();
		canvas.translate((width - scale * 512) / 2 + x,
				(height - scale * 512) / 2 + y);
		matrix.reset();
		// Doubling maps the star's vertical extent, 0 to 255.41, to about 510.82 of the 512 box.
		matrix.setScale(scale * 2, scale * 2);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4);

		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		path.reset();
		// Outer boundary: twelve vertices alternating between the six tips and the inner corners.
		path.moveTo(164.0200f, 62.9800f);
		path.lineTo(127.7100f, 0.0000f);
		path.lineTo(91.3900f, 62.9800f);
		path.lineTo(16.7300f, 62.9800f);
		path.lineTo(54.0600f, 127.7100f);
		path.lineTo(16.7300f, 192.4400f);
		path.lineTo(91.3900f, 192.4400f);
		path.lineTo(127.7100f, 255.4100f);
		path.lineTo(164.0200f, 192.4400f);
		path.lineTo(238.6800f, 192.4400f);
		path.lineTo(201.3500f, 127.7100f);
		path.lineTo(238.6800f, 62.9800f);
		path.lineTo(164.0200f, 62.9800f);
		path.close();
		// The closed subpaths from here on are six small triangles and a central hexagon. Under
		// the default non-zero fill rule each shows as a hole or as solid depending on its winding
		// relative to the outer boundary.
		path.moveTo(68.5200f, 162.3500f);
		path.lineTo(79.3700f, 143.5200f);
		path.lineTo(90.2300f, 162.3500f);
		path.lineTo(68.5200f, 162.3500f);
		path.close();
		path.moveTo(79.3700f, 111.8900f);
		path.lineTo(68.5200f, 93.0700f);
		path.lineTo(90.2300f, 93.0700f);
		path.lineTo(79.3700f, 111.8900f);
		path.close();
		path.moveTo(127.7100f, 59.7100f);
		path.lineTo(137.8300f, 77.2700f);
		path.lineTo(117.5800f, 77.2700f);
		path.lineTo(127.7100f, 59.7100f);
		path.close();
		path.moveTo(127.7100f, 195.7000f);
		path.lineTo(117.5800f, 178.1500f);
		path.lineTo(137.8300f, 178.1500f);
		path.lineTo(127.7100f, 195.7000f);
		path.close();
		path.moveTo(139.3700f, 149.7700f);
		path.lineTo(116.0400f, 149.7700f);
		path.lineTo(103.3200f, 127.7100f);
		path.lineTo(116.0400f, 105.6500f);
		path.lineTo(139.3700f, 105.6500f);
		path.lineTo(152.1000f, 127.7100f);
		path.lineTo(139.3700f, 149.7700f);
		path.close();
		path.moveTo(165.1900f, 162.3500f);
		path.lineTo(176.0400f, 143.5200f);
		path.lineTo(186.9000f, 162.3500f);
		path.lineTo(165.1900f, 162.3500f);
		path.close();
		path.moveTo(176.0400f, 111.8900f);
		path.lineTo(165.1900f, 93.0700f);
		path.lineTo(186.9000f, 93.0700f);
		path.lineTo(176.0400f, 111.8900f);
		path.close();

		// Scaling the coordinates rather than the canvas means outlineWidth is not doubled with
		// the shape.
		path.transform(matrix);
		if (isMasking) {
			fillPaint.setXfermode(maskXfermode);
			strokePaint.setXfermode(maskXfermode);
		}
		// In outline mode all eight subpaths get the same stroke; in fill mode the zero-alpha
		// stroke follows the fill.
		if (outlineOnly) {
			strokePaint.setColor(outlineColor);
			strokePaint.setStrokeWidth(outlineWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();

		// This reset after drawing removes any mask xfermode and reapplies transparent stroke,
		// butt cap, miter join and limit 4.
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
		// These two restores match the saves before the stroke setup and the centering translate,
		// so the caller's canvas matrix is back as it was.
		canvas.restore();
		resetPaints();
		canvas.restore();
	}
	
	/**
	 * Applies default paint options, color filter and options arguments to paints
	 */
	private static void resetPaints(Integer... options) {
		// Starting from Paint.reset makes each call independent of whatever earlier icon or mode
		// configured the shared paints.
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
