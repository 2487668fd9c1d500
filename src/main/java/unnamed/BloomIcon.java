/*
 * Draws a fixed vector figure made of five closed paths inside a 477-unit square, scaled uniformly
 * to fit the given width and height and centered. Four of the paths are rounded two-lobed shapes
 * whose inner tips meet near the middle of the square, and the fifth is a long curved band that
 * sweeps to the lower left. The class keeps one matrix, one path and a pair of paints in static
 * fields, so every instance and every call reuses them, and applyPaintOptions resets the paints
 * before each shape. draw turns on outline mode for a single call of drawWithMode, which then
 * strokes each shape with the inherited outline color and width instead of filling it.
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

public final class BloomIcon extends VectorIcon {
  /**
   * Holds only the uniform scale for the current call; it is reset and set once per drawWithMode,
   * then applied to every shape's raw coordinates.
   */
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  /**
   * When non-null, applyPaintOptions puts this filter on both paints at every reset, so a new
   * value takes effect from the next reset onward.
   */
  protected static ColorFilter colorFilter;
  /**
   * Overwritten by each drawWithMode call; being static, it is shared by every instance.
   */
  private static float scale;

  @Override
  public final void draw(Canvas canvas, float w, float h, float translateX, float translateY) {
    // outlineMode is an inherited field that drawWithMode reads; it is set only around this one
    // call, so later direct calls to drawWithMode fill normally.
    outlineMode = true;
    drawWithMode(canvas, w, h, translateX, translateY, false);
    outlineMode = false;
  }

  @Override
  public final void drawWithMode(Canvas canvas, float w, float h, float translateX, float translateY, boolean useXfermode) {
    float scaleX = w / 477;
    float scaleY = h / 477;
    // Taking the smaller ratio keeps the aspect ratio and fits the whole square inside the box; w
    // 954 and h 477 give ratios 2 and 1, so scale is 1.
    scale = scaleX < scaleY ? scaleX : scaleY;
    // Called with no options, it only resets both paints to anti-aliased fill and stroke.
    applyPaintOptions();

    // Paired with the final restore, this save undoes the translate below once the figure is
    // drawn; every later save has its own matching restore.
    canvas.save();
    // Centers the scaled square in the leftover space and then adds the caller's offset; with w
    // 954, h 477 and scale 1, the shift is 238.5 across and 0 down.
    canvas.translate((w - 477 * scale) / 2 + translateX, (h - 477 * scale) / 2 + translateY);
    matrix.reset();
    // Geometry is scaled through this matrix on the path, not on the canvas, so stroke widths such
    // as outlineWidth stay in canvas units at any scale.
    matrix.setScale(scale, scale);
    canvas.save();
    // A fully transparent stroke means the fill-mode stroke pass leaves no visible mark, so only
    // the fill paint shows, at its reset default color and with any color filter applied.
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    // The miter limit is a fixed ratio of 4, independent of the icon size.
    strokePaint.setStrokeMiter(4);
    canvas.scale(1, 1);
    canvas.save();
    canvas.save();
    canvas.save();
    path.reset();
    // First lobe: its inner tip, at about 238, 166, sits near the square's center, and the curve
    // rises to the top edge and back.
    path.moveTo(238.4200f, 165.7900f);
    path.cubicTo(238.4200f, 165.7900f, 292.5400f, 81.1900f, 256.8300f, 22.7500f);
    path.cubicTo(243.1500f, 0.3600f, 213.9000f, -6.7100f, 191.5000f, 6.9800f);
    path.cubicTo(175.4600f, 16.7800f, 167.2800f, 34.5800f, 168.9700f, 52.1200f);
    path.cubicTo(154.1400f, 42.6100f, 134.5700f, 41.7600f, 118.5200f, 51.5600f);
    path.cubicTo(96.1300f, 65.2500f, 89.0600f, 94.4900f, 102.7500f, 116.8900f);
    path.cubicTo(138.4500f, 175.3300f, 238.4200f, 165.7900f, 238.4200f, 165.7900f);
    path.close();
    // Transforming the path bakes the scale into its points, so the path must be reset and rebuilt
    // for each shape.
    path.transform(matrix);
    // The xfermode has to be set again for each shape because every applyPaintOptions call resets
    // both paints and drops it.
    if (useXfermode) {
      fillPaint.setXfermode(xfermode);
      strokePaint.setXfermode(xfermode);
    }
    // Outline mode draws only the stroke, with the inherited outline color and width; otherwise
    // the fill is drawn first and the transparent stroke after it.
    if (outlineMode) {
      strokePaint.setColor(outlineColor);
      strokePaint.setStrokeWidth(outlineWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    // Restores the stroke defaults (transparent, butt cap, miter join, miter limit 4) and
    // re-applies the color filter before the next shape.
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    path.reset();
    // Second lobe, with its tip at about 261, 202, reaching down toward the bottom edge.
    path.moveTo(260.8000f, 202.4200f);
    path.cubicTo(260.8000f, 202.4200f, 206.6900f, 287.0200f, 242.3900f, 345.4600f);
    path.cubicTo(256.0700f, 367.8600f, 285.3200f, 374.9200f, 307.7200f, 361.2400f);
    path.cubicTo(323.7700f, 351.4300f, 331.9400f, 333.6400f, 330.2500f, 316.1000f);
    path.cubicTo(345.0900f, 325.6100f, 364.6500f, 326.4500f, 380.7000f, 316.6500f);
    path.cubicTo(403.0900f, 302.9700f, 410.1600f, 273.7200f, 396.4800f, 251.3300f);
    path.cubicTo(360.7700f, 192.8800f, 260.8000f, 202.4200f, 260.8000f, 202.4200f);
    path.close();
    path.transform(matrix);
    if (useXfermode) {
      fillPaint.setXfermode(xfermode);
      strokePaint.setXfermode(xfermode);
    }
    if (outlineMode) {
      strokePaint.setColor(outlineColor);
      strokePaint.setStrokeWidth(outlineWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    path.reset();
    // Third lobe on the right, with its tip at about 268, 173.
    path.moveTo(426.7400f, 126.0000f);
    path.cubicTo(416.9400f, 109.9500f, 399.1400f, 101.7800f, 381.6000f, 103.4700f);
    path.cubicTo(391.1100f, 88.6300f, 391.9600f, 69.0700f, 382.1600f, 53.0200f);
    path.cubicTo(368.4700f, 30.6200f, 339.2300f, 23.5600f, 316.8300f, 37.2400f);
    path.cubicTo(258.3900f, 72.9500f, 267.9300f, 172.9200f, 267.9300f, 172.9200f);
    path.cubicTo(267.9300f, 172.9200f, 352.5300f, 227.0300f, 410.9700f, 191.3300f);
    path.cubicTo(433.3600f, 177.6500f, 440.4300f, 148.4000f, 426.7400f, 126.0000f);
    path.close();
    path.transform(matrix);
    if (useXfermode) {
      fillPaint.setXfermode(xfermode);
      strokePaint.setXfermode(xfermode);
    }
    if (outlineMode) {
      strokePaint.setColor(outlineColor);
      strokePaint.setStrokeWidth(outlineWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    path.reset();
    // Fourth lobe on the left, with its tip at about 231, 195.
    path.moveTo(117.6200f, 264.7500f);
    path.cubicTo(108.1100f, 279.5800f, 107.2600f, 299.1500f, 117.0700f, 315.1900f);
    path.cubicTo(130.7500f, 337.5900f, 160.0000f, 344.6500f, 182.3900f, 330.9700f);
    path.cubicTo(240.8400f, 295.2700f, 231.3000f, 195.3000f, 231.3000f, 195.3000f);
    path.cubicTo(231.3000f, 195.3000f, 146.7000f, 141.1800f, 88.2600f, 176.8900f);
    path.cubicTo(65.8600f, 190.5700f, 58.8000f, 219.8200f, 72.4800f, 242.2100f);
    path.cubicTo(82.2900f, 258.2600f, 100.0800f, 266.4400f, 117.6200f, 264.7500f);
    path.close();
    path.transform(matrix);
    if (useXfermode) {
      fillPaint.setXfermode(xfermode);
      strokePaint.setXfermode(xfermode);
    }
    if (outlineMode) {
      strokePaint.setColor(outlineColor);
      strokePaint.setStrokeWidth(outlineWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    canvas.save();
    path.reset();
    // Curved band: two long sides run from near the middle down to the lower left, where a short
    // straight edge ends near 58, 478, and the path closes back at its start.
    path.moveTo(216.7000f, 316.8600f);
    path.cubicTo(216.0500f, 318.3100f, 215.3800f, 319.9400f, 214.5600f, 321.6700f);
    path.cubicTo(213.7100f, 323.3800f, 212.8600f, 325.2500f, 211.7900f, 327.1800f);
    path.cubicTo(209.7600f, 331.0700f, 207.2200f, 335.3200f, 204.1900f, 339.7400f);
    path.cubicTo(201.1700f, 344.1700f, 197.6500f, 348.7600f, 193.6500f, 353.3400f);
    path.cubicTo(189.6500f, 357.9200f, 185.1700f, 362.4900f, 180.2900f, 366.9300f);
    path.cubicTo(175.4100f, 371.3700f, 170.1300f, 375.6700f, 164.5700f, 379.7700f);
    path.cubicTo(159.0100f, 383.8500f, 153.1600f, 387.7200f, 147.1700f, 391.3500f);
    path.cubicTo(135.2000f, 398.6000f, 122.6200f, 404.8200f, 110.5700f, 409.9700f);
    path.cubicTo(98.5200f, 415.1200f, 86.9800f, 419.2100f, 77.0300f, 422.3300f);
    path.cubicTo(67.0700f, 425.4600f, 58.7000f, 427.6300f, 52.9100f, 428.9800f);
    path.cubicTo(50.0200f, 429.6600f, 47.7800f, 430.1300f, 46.3000f, 430.4200f);
    path.cubicTo(45.5900f, 430.5500f, 45.0500f, 430.6600f, 44.6800f, 430.7200f);
    path.cubicTo(44.4900f, 430.7600f, 44.4300f, 430.7600f, 44.3800f, 430.7600f);
    path.cubicTo(44.3300f, 430.7700f, 44.2300f, 430.7900f, 44.2400f, 430.7800f);
    path.lineTo(58.4400f, 477.9600f);
    path.cubicTo(58.4400f, 477.9600f, 58.7300f, 477.8500f, 59.2800f, 477.6300f);
    path.cubicTo(59.7600f, 477.4300f, 60.4600f, 477.1300f, 61.3900f, 476.7400f);
    path.cubicTo(63.1600f, 475.9700f, 65.6700f, 474.8500f, 68.7900f, 473.3800f);
    path.cubicTo(75.0300f, 470.4300f, 83.7100f, 466.0800f, 93.7900f, 460.3700f);
    path.cubicTo(103.8700f, 454.6700f, 115.3600f, 447.6100f, 127.1300f, 439.2900f);
    path.cubicTo(138.9100f, 430.9900f, 150.9800f, 421.4200f, 162.1600f, 410.8900f);
    path.cubicTo(167.7500f, 405.6300f, 173.1300f, 400.1500f, 178.1400f, 394.5100f);
    path.cubicTo(183.1500f, 388.8600f, 187.7900f, 383.0700f, 191.9700f, 377.2500f);
    path.cubicTo(196.1500f, 371.4300f, 199.8500f, 365.5800f, 203.0200f, 359.8700f);
    path.cubicTo(206.2000f, 354.1700f, 208.8400f, 348.6000f, 210.9800f, 343.3700f);
    path.cubicTo(213.1300f, 338.1400f, 214.7900f, 333.2500f, 216.0100f, 328.8700f);
    path.cubicTo(216.6700f, 326.7000f, 217.1300f, 324.6100f, 217.6100f, 322.7200f);
    path.cubicTo(218.0600f, 320.8100f, 218.3900f, 319.0400f, 218.7200f, 317.4700f);
    path.cubicTo(219.2900f, 314.2700f, 219.6900f, 311.7800f, 219.8800f, 310.0600f);
    path.cubicTo(220.0900f, 308.3500f, 220.2100f, 307.4400f, 220.2100f, 307.4400f);
    path.cubicTo(220.2100f, 307.4400f, 219.9000f, 308.3100f, 219.3400f, 309.9400f);
    path.cubicTo(218.8100f, 311.5600f, 217.8900f, 313.9100f, 216.7000f, 316.8600f);
    path.close();
    path.transform(matrix);
    if (useXfermode) {
      fillPaint.setXfermode(xfermode);
      strokePaint.setXfermode(xfermode);
    }
    if (outlineMode) {
      strokePaint.setColor(outlineColor);
      strokePaint.setStrokeWidth(outlineWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    applyPaintOptions(3, 2, 0, 1);
    // Unwinds the two nested saves taken before the first shape, innermost first; the paints are
    // reset after each restore, as after every shape.
    canvas.restore();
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
    // Closes the save taken just before the stroke defaults were set; the paints are then reset
    // with no options, and the last restore drops the centering translate.
    canvas.restore();
    applyPaintOptions();
    canvas.restore();
  }

  // Resets both paints, then applies the given stroke options: 0 miter join, 1 miter limit, 2 butt cap, 3 transparent color.
  private static void applyPaintOptions(Integer... args) {
    // Resetting first means nothing from an earlier shape, such as an xfermode or an outline color
    // and width, carries into the next one.
    fillPaint.reset();
    strokePaint.reset();
    // A null filter leaves both paints unfiltered.
    if (colorFilter != null) {
      fillPaint.setColorFilter(colorFilter);
      strokePaint.setColorFilter(colorFilter);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Style.FILL);
    strokePaint.setStyle(Style.STROKE);
    // Each code sets one property of the stroke paint, so the arguments (3, 2, 0, 1) give a
    // transparent, butt-capped, miter-joined stroke with limit 4.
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
