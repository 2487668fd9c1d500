/*
 * Draws a cross made of a tall bar from y 0 to 468.45 and a crossbar from y 99.02 to 211.6, fitted
 * and centred into a caller-given box on an Android Canvas. draw renders only the outline by
 * raising the inherited outlineMode flag around a drawIcon call, while drawIcon fills the shape
 * unless that flag is set. Both methods share the class's static Paint, Path and Matrix objects,
 * which setPaintOps resets, so calls must not overlap across threads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class CrossIcon extends FrameStyle
{

  /**
   * Last fit factor from the 512-unit design square to pixels, overwritten by every drawIcon call.
   */
  private static float scale;
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  /**
   * When non-null, it is reapplied to both paints by each setPaintOps call, because Paint.reset
   * clears it.
   */
  protected static ColorFilter colorFilter;

  /**
   * outlineMode is cleared afterwards so later drawIcon calls fill again, and no xfermode is used
   * here.
   */
  @Override
  public final void draw(final Canvas canvas, final float width, final float height, final float left, final float top) {
    outlineMode = true;
    drawIcon(canvas, width, height, left, top, false);
    outlineMode = false;
  }

  @Override
  public final void drawIcon(final Canvas canvas, final float width, final float height, final float left, final float top, final boolean useXfermode) {
    final float designWidth = 512.0f;

    final float designHeight = 512.0f;

    final float sx = width / designWidth;
    final float sy = height / designHeight;
    // The smaller ratio keeps the whole square inside the box. For 200 by 100, sx is 0.390625 and
    // sy is 0.1953125, so the icon area is 100 by 100 with leftOffset 50 and topOffset 0. A zero
    // width or height gives scale 0 and nothing visible.
    scale = (sx < sy) ? sx : sy;
    final float requiredWidth = designWidth * scale;
    final float requiredHeight = designHeight * scale;
    final float leftOffset = (width - requiredWidth) / 2.0f;
    final float topOffset = (height - requiredHeight) / 2.0f;
    setPaintOps();
    canvas.save();
    canvas.translate(leftOffset + left, topOffset + top);
    matrix.reset();
    // The matrix scales the path, not the canvas, so the outline stroke width does not shrink with
    // the icon.
    matrix.setScale(scale, scale);
    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    // The miter limit is a ratio, so it does not depend on the icon size.
    strokePaint.setStrokeMiter(4.0f);
    final float patternScale = 1.09f;
    // The stretch works about the translated corner, so the shape's 421.31 by 468.45 extent
    // becomes about 459 by 511, still inside 512. Unlike the matrix, it also multiplies
    // outlineWidth.
    canvas.scale(patternScale, patternScale);
    canvas.save();
    canvas.save();
    fillPaint.setColor(0xFF000000);
    path.reset();
    path.moveTo(290.52f, 0.0f);
    path.lineTo(260.52f, 0.0f);
    path.lineTo(207.94f, 0.0f);
    path.lineTo(177.94f, 0.0f);
    path.lineTo(177.94f, 30.0f);
    path.lineTo(177.94f, 99.02f);
    path.lineTo(77.14f, 99.02f);
    path.lineTo(47.14f, 99.02f);
    path.lineTo(47.14f, 129.02f);
    path.lineTo(47.14f, 181.6f);
    path.lineTo(47.14f, 211.6f);
    path.lineTo(77.14f, 211.6f);
    path.lineTo(177.94f, 211.6f);
    path.lineTo(177.94f, 438.45f);
    path.lineTo(177.94f, 468.45f);
    path.lineTo(207.94f, 468.45f);
    path.lineTo(260.52f, 468.45f);
    path.lineTo(290.52f, 468.45f);
    path.lineTo(290.52f, 438.45f);
    path.lineTo(290.52f, 211.6f);
    path.lineTo(391.31f, 211.6f);
    path.lineTo(421.31f, 211.6f);
    path.lineTo(421.31f, 181.6f);
    path.lineTo(421.31f, 129.02f);
    path.lineTo(421.31f, 99.02f);
    path.lineTo(391.31f, 99.02f);
    path.lineTo(290.52f, 99.02f);
    path.lineTo(290.52f, 30.0f);
    path.lineTo(290.52f, 0.0f);
    path.lineTo(290.52f, 0.0f);
    path.close();
    path.transform(matrix);
    if (useXfermode) {
      fillPaint.setXfermode(xfermode);
      strokePaint.setXfermode(xfermode);
    }
    // In fill mode the stroke pass uses the transparent colour set above, so only the fill shows.
    if(outlineMode){
      strokePaint.setColor(outlineColor);
      strokePaint.setStrokeWidth(outlineWidth);
      canvas.drawPath(path, strokePaint);
    }else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    // Each restore pairs with an earlier save. The scale and translation stay active until the
    // last two restores return the canvas to its entry state.
    canvas.restore();
    // The Paint.reset inside setPaintOps also clears any xfermode set above.
    setPaintOps(4, 3, 1, 2);
    fillPaint.setColor(0xFF000000);
    canvas.restore();
    setPaintOps(4, 3, 1, 2);
    fillPaint.setColor(0xFF000000);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    setPaintOps(4, 3, 1, 2, 0);
    canvas.restore();
    setPaintOps();
    canvas.restore();
  }

  // Resets both paints and applies the given style operation codes.
  private static void setPaintOps(Integer... ops) {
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
    for (int op : ops) {
      switch (op){
        case 3: {
          strokePaint.setStrokeCap(Paint.Cap.BUTT);
          break;
        }
        case 2: {
          strokePaint.setStrokeMiter(4.0F);
          break;
        }
        case 1: {
          strokePaint.setStrokeJoin(Paint.Join.MITER);
          break;
        }
        case 4: {
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
        }
        case 0: {
          fillPaint.setColor(Color.parseColor("#000000"));
          break;
        }
      }
    }
  }
}
