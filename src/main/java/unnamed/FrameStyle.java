/*
 * Extends VectorIcon with four empty hooks that subclasses override to add drawing steps.
 * drawShape runs the base shape and then drawBlended, drawFiltered and drawWithBlend in that
 * order, all with the same arguments; drawOutline runs the base outline and then drawDefault.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Xfermode;

/** VectorIcon with the further hook names some shapes override; drawShape/drawOutline reach them too. */
public abstract class FrameStyle extends VectorIcon {
    protected static ColorFilter baseColorFilter;

    /**
     * Both start as the xfermode set up by VectorIcon's constructor, since field initialisers run
     * after it.
     */
    protected Xfermode maskMode = xfermode;
    protected Xfermode blendMode = xfermode;
    protected boolean stroking;

    @Override
    public void drawShape(Canvas c, float w, float h, float x, float y, boolean clear) {
        super.drawShape(c, w, h, x, y, clear);
        drawBlended(c, w, h, x, y, clear);
        drawFiltered(c, w, h, x, y, clear);
        drawWithBlend(c, w, h, x, y, clear);
    }

    @Override
    public void drawOutline(Canvas c, float w, float h, float x, float y) {
        super.drawOutline(c, w, h, x, y);
        drawDefault(c, w, h, x, y);
    }

    public void drawBlended(Canvas c, float w, float h, float x, float y, boolean clear) {}

    public void drawFiltered(Canvas c, float w, float h, float x, float y, boolean clear) {}

    public void drawWithBlend(Canvas c, float w, float h, float x, float y, boolean clear) {}

    public void drawDefault(Canvas c, float w, float h, float x, float y) {}
}
