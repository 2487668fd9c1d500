/*
 * Draws one bitmap onto a canvas through the layer's matrix, which TransformedLayer sets before
 * each draw. The clipped flag picks between two modes. Clipped layers keep their full-size bitmap
 * and can get an outline and a blurred drop shadow, whose padded result is cached in cachedBitmap.
 * Other layers are downscaled in setBitmap to fit 720 by 720 and can be filled with a repeating
 * pattern or a flat tint that follows the image's alpha. cachedBitmap may be the source bitmap
 * itself, so each release path checks that it is a different object before recycling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Слой с bitmap-изображением, который рисуется на канвасе через матрицу преобразования.
 * <p/>
 * Класс предназначен для вызова из метода отрисовки view.
 */
public final class ImageLayer {

    /**
     * The bitmap being drawn. It is set only through setBitmap, which may replace it with a
     * downscaled copy.
     */
    protected Bitmap source;
    /**
     * When true, setBitmap keeps the original size and draw uses the shadow and outline path. When
     * false, draw uses the pattern and tint path.
     */
    boolean clipped;
    protected int alpha;
    public Matrix matrix;
    /**
     * Blurs outward with radius 10, and the shadow cache pads the image by the same 10 pixels on
     * every side.
     */
    BlurMaskFilter shadowFilter;
    private boolean shadowEnabled;
    Paint shadowPaint;
    private int shadowColor;
    protected int maxWidth;
    protected int maxHeight;
    /**
     * When true, getWidth and getHeight report fixedWidth and fixedHeight instead of the bitmap
     * size.
     */
    protected boolean useFixedSize;
    public int fixedWidth;
    public int fixedHeight;
    private boolean showStroke;
    public float strokeWidth;
    public int color;
    Paint strokePaint;
    protected Paint bitmapPaint;
    /** Начальная ширина изображения */
    public float width;
    /** Начальная высота изображения */
    public float height;
    /**
     * Colour for the flat tint. A value of 0 disables tinting, and a live shaderBitmap takes
     * priority over it.
     */
    private int tintColor;
    private Bitmap shaderBitmap;
    /**
     * Shadow cache: null when not built, the padded shadow bitmap, or the source itself when the
     * layer size is zero.
     */
    Bitmap cachedBitmap;

    public ImageLayer() {
        this.matrix = new Matrix();
        this.clipped = false;
        this.alpha = 255;
        this.useFixedSize = false;
        this.showStroke = false;
        this.shadowEnabled = false;
        this.strokePaint = new Paint();
        this.bitmapPaint = new Paint();
        this.tintColor = 0;
        this.shadowColor = Color.BLACK;
        this.shadowFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER);
        this.shadowPaint = new Paint();
        this.bitmapPaint.setDither(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setAntiAlias(true);
        this.maxWidth = 720;
        this.maxHeight = 720;
    }

    /**
     * Turning the shadow off frees the cache. Turning it on only sets the flag, and draw builds
     * the cache lazily.
     */
    public final void setShadowEnabled(boolean enabled) {
        shadowEnabled = enabled;
        if (!enabled) {
            if (cachedBitmap != null && cachedBitmap != source && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;
        }

    }

    public final void setShadow(boolean enabled, int color) {
        this.shadowEnabled = enabled;

        // The colour is compared before it is stored, so the cache is dropped only when the shadow
        // goes off or its colour changes.
        if (!shadowEnabled || shadowEnabled && this.shadowColor != color) {
            if (cachedBitmap != null && cachedBitmap != source && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;
        }

        this.shadowColor = color;
    }

    public final void setBitmap(Bitmap bitmap) {
        // A null or already recycled bitmap is ignored and leaves the current source in place.
        if (bitmap != null && !bitmap.isRecycled()) {
            if (cachedBitmap != null && cachedBitmap != source && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;

            // Example: 1440 by 900 gives ratios 2.0 and 1.25. The larger ratio, 2.0, is used, so
            // the result is 720 by 450 and the aspect ratio is kept.
            if (!clipped && (bitmap.getWidth() >= maxWidth ||
                    bitmap.getHeight() >= maxHeight)) {

                float scale;

                float scaleX = (float) bitmap.getWidth() / maxWidth;
                float scaleY = (float) bitmap.getHeight() / maxHeight;

                if (scaleX > scaleY) {
                    scale = scaleX;
                } else {
                    scale = scaleY;
                }

                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), false);

                // Once a scaled copy exists, the caller's bitmap is recycled and must not be used
                // again. At exactly 720 the scale is 1, and createScaledBitmap can return the same
                // object, which this check guards.
                if (bitmap != bitmap1) {
                    bitmap.recycle();
                }

                this.source = bitmap1;

            } else {
                this.source = bitmap;
            }
        }
    }

    public final Bitmap getBitmap() {
        return source;
    }

    public final int getWidth() {
        int width = this.source != null ? this.source.getWidth() : 0;
        if (this.useFixedSize) {
            width = this.fixedWidth;
        }
        return width;
    }

    public final int getHeight() {
        int height = this.source != null ? this.source.getHeight() : 0;
        if (this.useFixedSize) {
            height = this.fixedHeight;
        }
        return height;
    }

    /**
     * Рисует стикер на канвасе, позиция определяется заранее
     */
    public final void draw(Canvas canvas) {

        if (this.clipped) {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

            // Outline of the width by height rectangle, mapped into canvas space by the same
            // matrix as the bitmap.
            Path Sect1 = new Path();
            Sect1.moveTo(0, 0);
            Sect1.lineTo(this.width, 0);
            Sect1.lineTo(this.width, this.height);
            Sect1.lineTo(0, this.height);
            Sect1.close();
            Sect1.transform(this.matrix);

            this.strokePaint.setAntiAlias(true);
            this.strokePaint.setFilterBitmap(true);

            // Точки углов стикера
            float[] cornersPoints = new float[]{0, 0,
                    this.width, 0,
                    this.width, 0.0f + this.height,
                    0, 0.0f + this.height};

            // Canvas-space corners as x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left; the outline lines below use them.
            this.matrix.mapPoints(cornersPoints);

            // Locks on the bitmap object itself, so nothing is drawn while source is null.
            if (this.source != null) synchronized (this.source) {

                if (source != null && !source.isRecycled()) {
                    if (shadowEnabled) {
                        // The shadow cache is built once and reused on later frames until
                        // setBitmap, turning the shadow off or a colour change clears it.
                        if (cachedBitmap == null) {

                            final Bitmap image = source;
                            final int imageWidth = this.source.getWidth();
                            final int imageHeight = this.source.getHeight();

                            final BlurMaskFilter filter = this.shadowFilter;

                            if (getWidth() > 0 && getHeight() > 0) {
                                // Each side gets 10 pixels of room for the outer blur. For
                                // example, a 200 by 100 image gives a 220 by 120 cache.
                                Bitmap shadowBitmap = Bitmap.createBitmap(imageWidth + 20, imageHeight + 20, Bitmap.Config.ARGB_8888);

                                this.shadowPaint.setAntiAlias(true);
                                this.shadowPaint.setFilterBitmap(true);
                                this.shadowPaint.setMaskFilter(filter);
                                this.shadowPaint.setColor(shadowColor);

                                Canvas shadowCanvas = new Canvas(shadowBitmap);
                                this.bitmapPaint.setAntiAlias(true);
                                this.bitmapPaint.setFilterBitmap(true);

                                // extractAlpha applies the blur mask to the alpha channel. The
                                // mask filter is removed right afterwards, so drawing the result
                                // with shadowPaint only colours it with shadowColor and does not
                                // blur it a second time.
                                Bitmap shadow = image.extractAlpha(this.shadowPaint, new int[]{image.getWidth() / 2, image.getHeight() / 2});
                                this.shadowPaint.setMaskFilter(null);

                                shadowCanvas.drawBitmap(shadow, 0, 0, this.shadowPaint);
                                // The image is drawn over its shadow at the 10-pixel padding
                                // offset, which the shifted matrix below cancels out.
                                shadowCanvas.drawBitmap(image, null, new RectF(10, 10, 10 + imageWidth, 10 + imageHeight), this.bitmapPaint);

                                if (shadow != image) {
                                    shadow.recycle();
                                }
                                cachedBitmap = shadowBitmap;
                            } else {
                                // With a zero width or height, the source itself becomes the
                                // cache, so no padding shift is applied when it is drawn.
                                cachedBitmap = image;
                            }
                        }
                        // The padded cache is drawn 10 px up and left, so the image inside it sits
                        // where the plain image would.
                        Matrix shifted = new Matrix(matrix);
                        if (cachedBitmap != source) {
                            shifted.preTranslate(-10, -10);
                        }
                        canvas.drawBitmap(cachedBitmap, shifted, bitmapPaint);
                    } else {
                        if (cachedBitmap != null && cachedBitmap != source && !cachedBitmap.isRecycled()) {
                            cachedBitmap.recycle();
                            cachedBitmap = null;
                        }

                        this.strokePaint.setStyle(Paint.Style.STROKE);
                        // Example: a strokeWidth of 6 gives a stroke of 6 / 2 + 1 = 4 pixels.
                        this.strokePaint.setStrokeWidth((this.strokeWidth / 2) + 1);
                        this.strokePaint.setColor(this.color);

                        if (showStroke) {
                            // The outline path is drawn below the bitmap and the four edge lines
                            // above it, so the frame is painted on both layers.
                            canvas.drawPath(Sect1, this.strokePaint);
                        }
                        canvas.drawBitmap(source, matrix, bitmapPaint);

                        if (showStroke) {
                            this.strokePaint.setStyle(Paint.Style.STROKE);
                            this.strokePaint.setStrokeWidth((this.strokeWidth / 2) + 1);
                            canvas.drawLine(cornersPoints[0],
                                    cornersPoints[1],
                                    cornersPoints[2],
                                    cornersPoints[3], this.strokePaint);

                            canvas.drawLine(cornersPoints[2],
                                    cornersPoints[3],
                                    cornersPoints[4],
                                    cornersPoints[5], this.strokePaint);

                            canvas.drawLine(cornersPoints[0],
                                    cornersPoints[1],
                                    cornersPoints[6],
                                    cornersPoints[7], this.strokePaint);

                            canvas.drawLine(cornersPoints[6],
                                    cornersPoints[7],
                                    cornersPoints[4],
                                    cornersPoints[5], this.strokePaint);
                        }
                    }
                }
            }
        } else {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));


            if (shaderBitmap != null && !shaderBitmap.isRecycled()) { //Если у стикера mask, тоесть включен режим рисования паттерна

                // A new ARGB_8888 bitmap the size of the source is created each time this branch
                // runs.
                Bitmap tinted = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

                final Rect bounds = new Rect(0, 0, source.getWidth(), source.getHeight());

                Canvas c = new Canvas(tinted);
                c.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // The default paint fills the scratch bitmap opaque, and SRC_IN then leaves a
                // plain copy of the source. The rectangle drawn next with the same SRC_IN paint
                // lands only where that copy is opaque, so the fill takes the image's shape.
                c.drawPaint(paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                c.drawBitmap(source, bounds, bounds, paint);

                //Рисуем паттерн
                if (shaderBitmap != null) {
                    try {
                        // REPEAT on both axes tiles a pattern smaller than the image across the
                        // whole area.
                        paint.setShader(new BitmapShader(shaderBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        c.translate(0, 0);
                        c.drawRect(new RectF(0, 0, source.getWidth(), source.getHeight()), paint);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                canvas.drawBitmap(tinted, matrix, bitmapPaint);

            } else if (tintColor != 0) { // Наложение любого цветового тона

                Bitmap tinted = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

                try {

                    final Rect bounds = new Rect(0, 0, source.getWidth(), source.getHeight());

                    Canvas c = new Canvas(tinted);
                    c.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    c.drawPaint(paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    c.drawBitmap(source, bounds, bounds, paint);
                    // Same masking as the pattern mode but with a solid colour, which gives a
                    // single-colour silhouette of the image.
                    paint.setColor(tintColor);
                    c.translate(0, 0);
                    c.drawRect(new RectF(0, 0, source.getWidth(), source.getHeight()), paint);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                canvas.drawBitmap(tinted, matrix, bitmapPaint);

            } else {
                // Without a pattern or a tint, an unclipped layer draws its bitmap unchanged, and
                // the shadow and outline settings have no effect.
                if (source != null && !source.isRecycled()) {
                    canvas.drawBitmap(source, matrix, bitmapPaint);
                }
            }
        }
    }

}
