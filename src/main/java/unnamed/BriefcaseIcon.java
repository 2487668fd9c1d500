/*
 * Draws an icon from two fixed paths, a rectangle and a banded shape above it, scaled to fit the
 * given width and height and centred in them with an extra offset. draw turns on the inherited
 * outlineMode for one drawMasked call, so each path is only stroked, in outlineColor at
 * outlineWidth. Otherwise each path is filled opaque black. All shapes share one static Path,
 * Matrix and pair of Paints, and setupPaints wipes the paints between shapes. Every canvas save
 * has a matching restore.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Vector icon drawn on a 512x512 grid.
 */
public final class BriefcaseIcon extends VectorIcon {

  /**
   * Static, so all instances share it; rebuilt at each drawMasked call and applied to path
   * coordinates through path.transform, not to the canvas.
   */
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  /**
   * When non-null, setupPaints puts this filter on both paints after every reset.
   */
  protected static ColorFilter colorFilter;
  /**
   * Smaller of width/512 and height/512, so the 512-unit grid fits both dimensions.
   */
  private static float scale;

  /**
   * With outlineMode true, each shape takes the stroke-only branch, with masking off. No finally
   * surrounds the call, so an exception from drawMasked leaves outlineMode true.
   */
  @Override
  public final void draw(Canvas canvas, float width, float height, float sx, float sy) {
    outlineMode = true;
    drawMasked(canvas, width, height, sx, sy, false);
    outlineMode = false;
  }

  @Override
  public final void drawMasked(Canvas canvas, float width, float height, float sx, float sy,
      boolean masked) {
    float sw = width / 512f;
    float sh = height / 512f;
    // Example: width 1024 and height 512 give sw 2 and sh 1, so scale is 1 and the translate below
    // shifts x by (1024 - 512) / 2 = 256 and y by 0.
    scale = sw < sh ? sw : sh;
    setupPaints();
    canvas.save();
    canvas.translate((width - 512f * scale) / 2f + sx, (height - 512f * scale) / 2f + sy);
    matrix.reset();
    matrix.setScale(scale, scale);
    canvas.save();
    // Fully transparent, so in the fill branch the stroke draw adds nothing visible.
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4f);

    // Scales about the translated origin: at fit scale 1 the rectangle's right edge 363.18 lands
    // near 435.8 and its bottom 426.76 near 512.1.
    canvas.scale(1.2f, 1.2f);

    // These four saves are closed by the restore after the rectangle and the three restores after
    // the second shape.
    canvas.save();

    canvas.save();

    canvas.save();

    canvas.save();

    //noinspection UnnecessaryLocalVariable
    Matrix currentGroupMatrix = matrix;

    fillPaint.setColor(Color.parseColor("#FF000000"));
    path.reset();
    // Each quadTo repeats its start point, so the rectangle's edges stay straight.
    path.moveTo(63.58f, 200.27f);
    path.lineTo(363.18f, 200.27f);
    path.quadTo(363.18f, 200.27f, 363.18f, 200.27f);
    path.lineTo(363.18f, 426.76f);
    path.quadTo(363.18f, 426.76f, 363.18f, 426.76f);
    path.lineTo(63.58f, 426.76f);
    path.quadTo(63.58f, 426.76f, 63.58f, 426.76f);
    path.lineTo(63.58f, 200.27f);
    path.quadTo(63.58f, 200.27f, 63.58f, 200.27f);
    path.close();

    // Scales grid values in place; safe only because the path is rebuilt from grid values before
    // each transform.
    path.transform(currentGroupMatrix);

    // Needed before each shape because setupPaints clears any xfermode set earlier.
    if (masked) {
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

    // Clears the previous shape's xfermode and outline settings; the black fill that follows
    // matches what code 0 would set.
    setupPaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#FF000000"));
    canvas.save();

    path.reset();
    // Two blocks from y 93.28 to 177.27, split by a gap between x 195.38 and 231.38, joined above
    // by curves reaching near y 0, plus two closed inner subpaths.
    path.moveTo(332.66f, 93.28f);
    path.cubicTo(332.92f, 93.07f, 333.19f, 92.88f, 333.44f, 92.67f);
    path.cubicTo(342.98f, 84.79f, 353.14f, 69.35f, 347.37f, 40.52f);
    path.cubicTo(341.97f, 13.51f, 327.94f, 4.33f, 317.13f, 1.38f);
    path.cubicTo(298.21f, -3.78f, 274.52f, 5.51f, 244.72f, 29.76f);
    path.cubicTo(231.06f, 40.89f, 219.52f, 52.44f, 213.38f, 58.88f);
    path.cubicTo(207.24f, 52.44f, 195.7f, 40.89f, 182.04f, 29.76f);
    path.cubicTo(152.24f, 5.51f, 128.56f, -3.78f, 109.63f, 1.38f);
    path.cubicTo(98.82f, 4.33f, 84.79f, 13.51f, 79.39f, 40.52f);
    path.cubicTo(73.62f, 69.35f, 83.65f, 84.68f, 93.08f, 92.47f);
    path.cubicTo(93.41f, 92.75f, 93.77f, 93.01f, 94.11f, 93.28f);
    path.lineTo(39.09f, 93.28f);
    path.lineTo(39.09f, 177.27f);
    path.lineTo(195.38f, 177.27f);
    path.lineTo(195.38f, 94.21f);
    path.lineTo(231.38f, 95.78f);
    path.lineTo(231.38f, 177.27f);
    path.lineTo(387.66f, 177.27f);
    path.lineTo(387.66f, 93.28f);
    path.lineTo(332.66f, 93.28f);
    path.close();
    path.moveTo(110.82f, 70.99f);
    path.cubicTo(105.63f, 66.7f, 104.25f, 58.29f, 106.71f, 45.99f);
    path.cubicTo(108.15f, 38.78f, 111.09f, 29.86f, 116.95f, 28.26f);
    path.cubicTo(117.59f, 28.08f, 118.6f, 27.9f, 120.03f, 27.9f);
    path.cubicTo(126.04f, 27.9f, 139.47f, 31.09f, 164.2f, 51.17f);
    path.cubicTo(171.56f, 57.14f, 178.34f, 63.36f, 183.81f, 68.66f);
    path.cubicTo(154.95f, 76.83f, 122.95f, 81.01f, 110.82f, 70.99f);
    path.close();
    path.moveTo(315.7f, 71.19f);
    path.cubicTo(302.94f, 81.73f, 269.58f, 77.26f, 241.75f, 69.82f);
    path.cubicTo(247.43f, 64.27f, 254.65f, 57.59f, 262.56f, 51.17f);
    path.cubicTo(293.18f, 26.31f, 306.47f, 27.35f, 309.81f, 28.26f);
    path.cubicTo(315.67f, 29.86f, 318.62f, 38.78f, 320.06f, 45.99f);
    path.cubicTo(323.76f, 64.53f, 317.7f, 69.54f, 315.7f, 71.19f);
    path.close();

    path.transform(currentGroupMatrix);

    if (masked) {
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

    // From here each setupPaints only resets the paints and each save meets a restore; nothing
    // more is drawn.
    setupPaints(4, 3, 1, 2, 0);
    canvas.restore();

    setupPaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#FF000000"));
    canvas.restore();

    setupPaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#FF000000"));
    canvas.restore();

    setupPaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#FF000000"));
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    // Pops the save made before the 1.2 scale.
    canvas.restore();

    setupPaints();
    // Pops the first save, undoing the centring translate.
    canvas.restore();

  }

  /** Resets both paints and applies the listed style options. */
  private static void setupPaints(Integer... finalColors) {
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

    // Codes: 0 black fill, 1 mitre join, 2 mitre limit 4, 3 butt cap, 4 transparent stroke; other
    // values are skipped, and a null element throws NullPointerException when unboxed.
    for (int idx = 0, arrSize = finalColors.length; idx < arrSize; idx++) {
      switch (finalColors[idx]) {
        case 0:
          fillPaint.setColor(Color.parseColor("#FF000000"));
          break;
        case 1:
          strokePaint.setStrokeJoin(Paint.Join.MITER);
          break;
        case 2:
          strokePaint.setStrokeMiter(4f);
          break;
        case 3:
          strokePaint.setStrokeCap(Paint.Cap.BUTT);
          break;
        case 4:
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
      }
    }
  }
}
