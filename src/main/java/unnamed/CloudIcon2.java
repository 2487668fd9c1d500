/*
 * Draws an icon from four fixed paths, a tiny closed path, a large rounded outline and two tall
 * curved shapes above it, laid out on a grid about 920 units tall that a 0.56 canvas scale brings
 * near the 512-unit frame. The result is scaled by the smaller of width/512 and height/512 and
 * centred in width and height, plus an offset. draw switches the inherited outlineMode on around a
 * single drawMasked call, so the paths are stroked in outlineColor at outlineWidth instead of
 * filled opaque black. setupPaints wipes both shared static paints between paths, so masking is
 * set again for each path.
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
public final class CloudIcon2 extends VectorIcon {

  /**
   * Shared by all instances; reset to the fit scale on every drawMasked call and applied to each
   * path's points rather than to the canvas.
   */
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  /**
   * Reused for every shape; reset clears the earlier shape and its transform, so the scale is
   * never applied twice.
   */
  private static final Path path = new Path();
  /**
   * When non-null, setupPaints applies it to both paints after every reset.
   */
  protected static ColorFilter colorFilter;
  /**
   * Uniform fit factor, the smaller of width/512 and height/512.
   */
  private static float scale;

  /**
   * Sets outlineMode so each path takes the stroke-only branch with no masking; without a finally,
   * an exception from drawMasked leaves the flag true.
   */
  @Override
  public final void draw(Canvas canvas, float width, float height, float sx, float sy) {
    outlineMode = true;
    drawMasked(canvas, width, height, sx, sy, false);
    outlineMode = false;
  }

  /**
   * sx and sy shift the centred icon; masked gives both paints the inherited xfermode for each
   * path.
   */
  @Override
  public final void drawMasked(Canvas canvas, float width, float height, float sx, float sy,
      boolean masked) {
    float sw = width / 512f;
    float sh = height / 512f;
    // Example: width 300 and height 600 give sw about 0.586 and sh about 1.172, so scale is about
    // 0.586 and the translate shifts x by 0 and y by (600 - 300) / 2 = 150.
    scale = sw < sh ? sw : sh;
    setupPaints();
    canvas.save();
    canvas.translate((width - 512f * scale) / 2f + sx, (height - 512f * scale) / 2f + sy);
    matrix.reset();
    matrix.setScale(scale, scale);
    canvas.save();
    // Transparent, so the fill branch's stroke draw adds nothing visible; only outline mode gives
    // the stroke a colour.
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4f);

    // Grid values reach x 880.55 and y 920; times 0.56 these become about 493.1 and 515.2 before
    // the fit scale, taken about the translated origin.
    canvas.scale(0.56f, 0.56f);

    // Closed in reverse order: the innermost save by the restore after the first path, the other
    // two by the pair of restores after the last shape.
    canvas.save();

    canvas.save();

    canvas.save();

    //noinspection UnnecessaryLocalVariable
    Matrix currentGroupMatrix = matrix;

    fillPaint.setColor(Color.parseColor("#FF000000"));
    path.reset();
    // The two cubics differ from the start only by 0.1 in y, so this closed path covers almost no
    // area, yet it is drawn, or stroked in outline mode, like the rest.
    path.moveTo(39.45f, 803.1f);
    path.cubicTo(39.45f, 803.0f, 39.45f, 803.0f, 39.45f, 803.1f);
    path.cubicTo(39.45f, 803.0f, 39.45f, 803.0f, 39.45f, 803.1f);
    path.lineTo(39.45f, 803.1f);
    path.close();
    // Scales grid units into canvas units before drawing.
    path.transform(currentGroupMatrix);

    // Repeated before every path since setupPaints cleared any earlier xfermode.
    if (masked) {
      fillPaint.setXfermode(xfermode);
      strokePaint.setXfermode(xfermode);
    }

    // Outline mode strokes only; otherwise fill, then the transparent stroke.
    if (outlineMode) {
      strokePaint.setColor(outlineColor);
      strokePaint.setStrokeWidth(outlineWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();

    // Clears the previous path's xfermode and outline colour and width, then restores the default
    // stroke options and black fill.
    setupPaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#FF000000"));
    canvas.save();

    path.reset();
    // Points span x 39.45 to 880.55 and y about 267 to 920, with a flat bottom along y 920 from x
    // 156.85 to 763.75; the first two cubics stay within 0.1 unit of the start.
    path.moveTo(795.95f, 690.6f);
    path.cubicTo(795.95f, 690.5f, 795.95f, 690.5f, 795.95f, 690.6f);
    path.cubicTo(795.95f, 690.5f, 795.95f, 690.5f, 795.95f, 690.6f);
    path.cubicTo(805.85f, 673.3f, 811.45f, 653.4f, 811.45f, 632.1f);
    path.cubicTo(811.45f, 567.8f, 759.75f, 515.7f, 695.65f, 515.1f);
    path.lineTo(695.65f, 515.1f);
    path.cubicTo(706.45f, 488.8f, 706.45f, 464.8f, 706.45f, 464.8f);
    path.cubicTo(706.45f, 304.0f, 597.25f, 273.6f, 547.55f, 268.1f);
    path.cubicTo(539.45f, 267.2f, 533.75f, 275.8f, 537.75f, 282.9f);
    path.cubicTo(542.45f, 291.2f, 545.45f, 302.7f, 541.45f, 317.2f);
    path.cubicTo(531.45f, 353.0f, 492.75f, 348.0f, 474.05f, 348.0f);
    path.lineTo(335.05f, 348.0f);
    path.cubicTo(270.65f, 348.0f, 218.45f, 400.2f, 218.45f, 464.6f);
    path.lineTo(218.45f, 464.9f);
    path.cubicTo(218.45f, 482.8f, 222.45f, 500.0f, 229.65f, 515.0f);
    path.lineTo(225.85f, 515.0f);
    path.cubicTo(161.25f, 515.0f, 108.45f, 567.4f, 108.45f, 632.0f);
    path.lineTo(108.45f, 632.0f);
    path.cubicTo(108.45f, 653.3f, 114.35f, 673.3f, 124.35f, 690.5f);
    path.cubicTo(124.35f, 690.5f, 124.35f, 690.5f, 124.55f, 690.5f);
    path.cubicTo(124.35f, 690.5f, 124.35f, 690.5f, 124.35f, 690.5f);
    path.cubicTo(75.45f, 704.5f, 39.45f, 749.6f, 39.45f, 803.0f);
    path.cubicTo(39.45f, 867.6f, 92.15f, 920.0f, 156.85f, 920.0f);
    path.lineTo(763.75f, 920.0f);
    path.cubicTo(828.35f, 920.0f, 880.55f, 867.7f, 880.55f, 803.0f);
    path.cubicTo(880.45f, 749.6f, 844.85f, 704.6f, 795.95f, 690.6f);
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

    // Code 0 sets the black fill here instead of a separate setColor call.
    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    path.reset();
    // Tall curved shape from near y 0 around x 336 down to its closed end near (335.65, 304.3),
    // spanning x about 276 to 412.
    path.moveTo(335.65f, 304.3f);
    path.cubicTo(346.05f, 301.8f, 356.85f, 295.7f, 364.85f, 289.4f);
    path.cubicTo(401.55f, 260.8f, 412.25f, 209.3f, 397.65f, 166.4f);
    path.cubicTo(385.55f, 131.0f, 361.25f, 101.6f, 346.05f, 67.8f);
    path.cubicTo(343.35f, 61.8f, 340.95f, 55.8f, 339.25f, 49.8f);
    path.cubicTo(334.75f, 34.9f, 334.85f, 18.8f, 336.15f, 3.4f);
    path.lineTo(336.15f, 3.3f);
    path.cubicTo(336.35f, 1.1f, 334.15f, -0.6f, 332.05f, 0.2f);
    path.lineTo(332.05f, 0.2f);
    path.cubicTo(298.85f, 11.7f, 280.05f, 45.7f, 277.75f, 79.3f);
    path.cubicTo(275.55f, 111.1f, 286.35f, 141.9f, 301.05f, 169.6f);
    path.cubicTo(315.45f, 196.8f, 331.35f, 220.8f, 334.55f, 252.5f);
    path.cubicTo(336.05f, 267.1f, 333.25f, 291.3f, 331.95f, 300.9f);
    path.cubicTo(331.75f, 303.0f, 333.65f, 304.7f, 335.65f, 304.3f);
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

    setupPaints(4, 3, 1, 2, 0);
    canvas.save();

    path.reset();
    // The previous shape moved by -197.9 on x and +116.6 on y, to within 0.1 unit: (335.65, 304.3)
    // becomes (137.75, 420.9).
    path.moveTo(137.75f, 420.9f);
    path.cubicTo(148.15f, 418.4f, 158.95f, 412.3f, 166.95f, 406.0f);
    path.cubicTo(203.65f, 377.4f, 214.35f, 325.9f, 199.75f, 283.0f);
    path.cubicTo(187.65f, 247.6f, 163.35f, 218.2f, 148.15f, 184.4f);
    path.cubicTo(145.45f, 178.4f, 143.05f, 172.4f, 141.35f, 166.4f);
    path.cubicTo(136.85f, 151.5f, 136.95f, 135.4f, 138.25f, 120.0f);
    path.lineTo(138.25f, 119.9f);
    path.cubicTo(138.45f, 117.7f, 136.25f, 116.0f, 134.15f, 116.8f);
    path.lineTo(134.15f, 116.8f);
    path.cubicTo(100.95f, 128.3f, 82.15f, 162.3f, 79.85f, 195.9f);
    path.cubicTo(77.65f, 227.7f, 88.45f, 258.5f, 103.15f, 286.2f);
    path.cubicTo(117.55f, 313.4f, 133.45f, 337.4f, 136.65f, 369.1f);
    path.cubicTo(138.15f, 383.7f, 135.35f, 407.9f, 134.05f, 417.5f);
    path.cubicTo(133.85f, 419.7f, 135.75f, 421.4f, 137.75f, 420.9f);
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

    // The two restores here pop the two remaining saves made before the first path.
    setupPaints(4, 3, 1, 2, 0);
    canvas.restore();

    setupPaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#FF000000"));
    canvas.restore();

    setupPaints(4, 3, 1, 2);
    // Every later save meets a restore, and each setupPaints only resets the paints, so nothing
    // further is drawn.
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
    canvas.save();

    canvas.restore();

    setupPaints(4, 3, 1, 2, 0);
    // Pops the save taken before the 0.56 scale.
    canvas.restore();

    setupPaints();
    // Pops the first save, undoing the centring translate.
    canvas.restore();

  }

  /** Resets both paints and applies the listed style options. */
  private static void setupPaints(Integer... finalColors) {
    // reset clears all settings, so filter, antialiasing and styles are set again each call.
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
    // values match no case, and a null element throws NullPointerException on unboxing.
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
