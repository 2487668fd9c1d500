/*
 * Draws a faceted gem as a single path of eight closed facets inside a 417-unit square, scaled
 * uniformly to fit the given width and height and centered, then filled or outlined in one pass.
 * It shares a static matrix, path and paints across all instances, and applyPaintOptions resets
 * the paints and re-applies any color filter before and after the shape. draw sets the inherited
 * outline flag for one drawWithMode call, so the facets are stroked with the outline color and
 * width instead of being filled.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

public final class GemIcon extends VectorIcon {
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  /**
   * A non-null filter is put on both paints at every reset, so setting it affects the next draw.
   */
  protected static ColorFilter colorFilter;
  private static float scale;

  @Override
  public final void draw(Canvas canvas, float w, float h, float translateX, float translateY) {
    outlineMode = true;
    drawWithMode(canvas, w, h, translateX, translateY, false);
    outlineMode = false;
  }

  @Override
  public final void drawWithMode(Canvas canvas, float w, float h, float translateX, float translateY, boolean useXfermode) {
    float scaleX = w / 417;
    float scaleY = h / 417;
    // For w 834 and h 417 the ratios are 2 and 1; taking the smaller keeps the whole gem visible,
    // so scale is 1 and the translate below shifts the gem 208.5 across.
    scale = scaleX < scaleY ? scaleX : scaleY;
    applyPaintOptions();

    canvas.save();
    canvas.translate((w - 417 * scale) / 2 + translateX, (h - 417 * scale) / 2 + translateY);
    matrix.reset();
    // The path is scaled rather than the canvas, so the outline stroke width stays in canvas
    // units.
    matrix.setScale(scale, scale);
    canvas.save();
    // The stroke starts fully transparent, so in fill mode only the filled facets show.
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(4);
    canvas.scale(1, 1);
    canvas.save();
    canvas.save();
    path.reset();
    // All eight facets go into one path: five across the upper band, including the two corner
    // pieces, and three long ones tapering toward the bottom point; the narrow gaps between their
    // edges stay unpainted.
    path.moveTo(333.2300f, 39.5500f);
    path.lineTo(278.3100f, 122.5600f);
    path.lineTo(221.5500f, 39.5500f);
    path.lineTo(333.2300f, 39.5500f);
    path.close();
    path.moveTo(269.5900f, 141.5400f);
    path.lineTo(147.7600f, 141.5400f);
    path.lineTo(208.6700f, 373.2100f);
    path.lineTo(269.5900f, 141.5400f);
    path.close();
    path.moveTo(151.8200f, 127.9400f);
    path.lineTo(265.5100f, 127.9400f);
    path.lineTo(208.6600f, 44.7900f);
    path.lineTo(151.8200f, 127.9400f);
    path.close();
    path.moveTo(139.0300f, 122.5600f);
    path.lineTo(195.7900f, 39.5500f);
    path.lineTo(84.1200f, 39.5500f);
    path.lineTo(139.0300f, 122.5600f);
    path.close();
    path.moveTo(195.7600f, 377.5800f);
    path.lineTo(133.7000f, 141.5400f);
    path.lineTo(0.0000f, 141.5400f);
    path.lineTo(195.7600f, 377.5800f);
    path.close();
    path.moveTo(0.1900f, 127.9400f);
    path.lineTo(126.2900f, 127.9400f);
    path.lineTo(71.3600f, 44.9100f);
    path.lineTo(0.1900f, 127.9400f);
    path.close();
    path.moveTo(345.8900f, 45.0600f);
    path.lineTo(291.0500f, 127.9500f);
    path.lineTo(416.9400f, 127.9500f);
    path.lineTo(345.8900f, 45.0600f);
    path.close();
    path.moveTo(283.6400f, 141.5400f);
    path.lineTo(221.5800f, 377.5600f);
    path.lineTo(417.1300f, 141.5500f);
    path.lineTo(283.6400f, 141.5500f);
    path.close();
    // Because the whole gem is one path, fill and stroke each run once.
    path.transform(matrix);
    // The xfermode is set after the last reset, so it applies to this single draw only.
    if (useXfermode) {
      fillPaint.setXfermode(xfermode);
      strokePaint.setXfermode(xfermode);
    }
    // Outline mode only strokes; otherwise the fill is drawn first and the transparent stroke
    // after it.
    if (outlineMode) {
      strokePaint.setColor(outlineColor);
      strokePaint.setStrokeWidth(outlineWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    // Resets both paints to the transparent, butt-cap, miter stroke defaults and re-applies the
    // color filter.
    applyPaintOptions(3, 2, 0, 1);
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    // Closes the save made before the stroke defaults were set; the next reset drops every option,
    // and the final restore removes the centering translate.
    canvas.restore();
    applyPaintOptions();
    canvas.restore();
  }

  // Resets both paints, then applies the given stroke options: 0 miter join, 1 miter limit, 2 butt cap, 3 transparent color.
  private static void applyPaintOptions(Integer... args) {
    // Resetting first drops any xfermode or outline color left over from the previous pass.
    fillPaint.reset();
    strokePaint.reset();
    if (colorFilter != null) {
      fillPaint.setColorFilter(colorFilter);
      strokePaint.setColorFilter(colorFilter);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Style.FILL);
    strokePaint.setStyle(Style.STROKE);
    // The options are applied in the given order, and unknown codes are ignored.
    for (int arg : args) {
      switch (arg) {
        case 0: {
          strokePaint.setStrokeJoin(Join.MITER);
          break;
        }
        case 1: {
          strokePaint.setStrokeMiter(4);
          break;
        }
        case 2: {
          strokePaint.setStrokeCap(Cap.BUTT);
          break;
        }
        case 3: {
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
        }
      }
    }
  }

}
