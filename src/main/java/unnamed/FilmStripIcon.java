/*
 * Draws a frame from x 0 to 485.21 and y 60.65 to 424.56 whose top and bottom edges each have two
 * rectangular notches, plus four 60.65-unit squares as separate closed subpaths, two near each
 * side. drawIcon fits and centres this 512-unit design square in the caller's box and fills it,
 * while draw sets the inherited outlineMode flag only for its drawIcon call so that only the
 * stroke is drawn. All drawing goes through static Paint, Path and Matrix objects that setPaintOps
 * resets, so concurrent calls would interfere.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class FilmStripIcon extends FrameStyle
{

  /**
   * Holds the most recent fit factor, and each drawIcon call replaces it.
   */
  private static float scale;
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  /**
   * Shared by every instance, and setPaintOps applies it when it is non-null.
   */
  protected static ColorFilter colorFilter;

  /**
   * Draws the outline only, with no xfermode, then restores fill mode for later drawIcon calls.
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
    // For a 300 by 600 box, sx is about 0.586 and sy about 1.172, so scale 0.586 gives a 300 by
    // 300 area with leftOffset 0 and topOffset 150.
    scale = (sx < sy) ? sx : sy;
    final float requiredWidth = designWidth * scale;
    final float requiredHeight = designHeight * scale;
    final float leftOffset = (width - requiredWidth) / 2.0f;
    final float topOffset = (height - requiredHeight) / 2.0f;
    setPaintOps();
    canvas.save();
    // left and top place the box, and the offsets centre the fitted square within it.
    canvas.translate(leftOffset + left, topOffset + top);
    matrix.reset();
    matrix.setScale(scale, scale);
    canvas.save();
    // The stroke is fully transparent, so the stroke pass in fill mode adds nothing visible.
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4.0f);
    final float patternScale = 1.06f;
    // The stretch works about the translated top-left corner, so the frame's vertical span of
    // 60.65 to 424.56 becomes about 64.3 to 450. In outline mode it also widens the stroke by 6
    // percent.
    canvas.scale(patternScale, patternScale);
    canvas.save();
    canvas.save();
    fillPaint.setColor(0xFF000000);
    path.reset();
    // Each notch dips 30.33 units inward, once between x 30.33 and 90.98 and once between 394.24
    // and 454.89.
    path.moveTo(454.89f, 60.65f);
    path.lineTo(454.89f, 90.98f);
    path.lineTo(394.24f, 90.98f);
    path.lineTo(394.24f, 60.65f);
    path.lineTo(90.98f, 60.65f);
    path.lineTo(90.98f, 90.98f);
    path.lineTo(30.33f, 90.98f);
    path.lineTo(30.33f, 60.65f);
    path.lineTo(0.0f, 60.65f);
    path.lineTo(0.0f, 424.56f);
    path.lineTo(30.33f, 424.56f);
    path.lineTo(30.33f, 394.24f);
    path.lineTo(90.98f, 394.24f);
    path.lineTo(90.98f, 424.56f);
    path.lineTo(394.24f, 424.56f);
    path.lineTo(394.24f, 394.24f);
    path.lineTo(454.89f, 394.24f);
    path.lineTo(454.89f, 424.56f);
    path.lineTo(485.21f, 424.56f);
    path.lineTo(485.21f, 60.65f);
    path.lineTo(454.89f, 60.65f);
    path.close();
    // The left squares span x 30.33 to 90.98 and the right ones 394.24 to 454.89. Whether they
    // render as holes depends on the path's fill type and winding.
    path.moveTo(90.98f, 333.58f);
    path.lineTo(30.33f, 333.58f);
    path.lineTo(30.33f, 272.93f);
    path.lineTo(90.98f, 272.93f);
    path.lineTo(90.98f, 333.58f);
    path.close();
    path.moveTo(90.98f, 212.28f);
    path.lineTo(30.33f, 212.28f);
    path.lineTo(30.33f, 151.63f);
    path.lineTo(90.98f, 151.63f);
    path.lineTo(90.98f, 212.28f);
    path.close();
    path.moveTo(454.89f, 333.58f);
    path.lineTo(394.24f, 333.58f);
    path.lineTo(394.24f, 272.93f);
    path.lineTo(454.89f, 272.93f);
    path.lineTo(454.89f, 333.58f);
    path.close();
    path.moveTo(454.89f, 212.28f);
    path.lineTo(394.24f, 212.28f);
    path.lineTo(394.24f, 151.63f);
    path.lineTo(454.89f, 151.63f);
    path.lineTo(454.89f, 212.28f);
    path.close();
    // Transforming the finished path scales all five subpaths together, without scaling stroke
    // widths.
    path.transform(matrix);
    if (useXfermode) {
      // The xfermode lasts only until the next setPaintOps call resets both paints.
      fillPaint.setXfermode(xfermode);
      strokePaint.setXfermode(xfermode);
    }
    // Outline mode strokes in outlineColor at outlineWidth and skips the fill entirely.
    if(outlineMode){
      strokePaint.setColor(outlineColor);
      strokePaint.setStrokeWidth(outlineWidth);
      canvas.drawPath(path, strokePaint);
    }else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    // Four saves are pending here, and this restore and the next leave only the translation and
    // scale.
    canvas.restore();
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
    // This restore drops the scale and the final one drops the translation, so the caller's canvas
    // ends as it began.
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
