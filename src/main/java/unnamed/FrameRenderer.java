package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the edge of the sticker canvas under the stickers, once the canvas size is known.
 */
public final class FrameRenderer {
    private int width;
    private int height;
    private final Paint paint = new Paint();

    public FrameRenderer() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFFFFFFFF);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void draw(Canvas canvas) {
        if (width > 0 && height > 0) {
            canvas.drawRect(2, 2, width - 2, height - 2, paint);
        }
    }
}
