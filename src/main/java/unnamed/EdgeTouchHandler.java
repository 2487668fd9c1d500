/*
 * Base touch handler that decides whether a gesture touches the thin band along the screen border.
 * The band width is the platform's scaled edge slop, read once in the constructor. The far limits
 * are recomputed from the current display size on each isEdgeTouch call and kept in maxX and maxY.
 * processEvent is final, so subclasses cannot change how events reach the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class EdgeTouchHandler extends TouchBase {

    public EdgeTouchHandler(Context context) {
        super(context);
        // Edge slop in pixels for this display density. It is both the width of the left and top
        // bands and the amount cut from the far sides.
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    public final void processEvent(MotionEvent e) {
        super.processEvent(e);
    }

    /** Проверяет, попадает ли первый или второй палец в полосу у края экрана */
    public final boolean isEdgeTouch(MotionEvent event) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example: a 1080-pixel-wide screen with slop 24 gives maxX 1056, so a raw x of 1060 or of
        // 20 counts as an edge.
        maxX = (float) displayMetrics.widthPixels - edgeSlop;
        maxY = (float) displayMetrics.heightPixels - edgeSlop;

        float slop = edgeSlop;
        float right = maxX;
        float bottom = maxY;
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // Difference between screen and view coordinates, used to convert the second pointer to
        // screen coordinates.
        double offsetX = event.getRawX() - event.getX();
        float secondX;
        // Only pointer index 1 is checked as a second finger; any further pointers are ignored.
        if (1 < event.getPointerCount()) {
            secondX = event.getX(1);
            secondX = (float) (offsetX + (double) secondX);
        } else {
            secondX = 0.0F;
        }
        double offsetY = event.getRawY() - event.getY();
        float secondY = 0.0F;
        if (1 < event.getPointerCount()) {
            secondY = event.getY(1);
            secondY = (float) (offsetY + (double) secondY);
        }
        boolean firstAtEdge;
        boolean secondAtEdge;
        if (rawX < slop || rawY < slop || rawX > right || rawY > bottom) {
            firstAtEdge = true;
        } else {
            firstAtEdge = false;
        }
        if (1 < event.getPointerCount()
                && (secondX < slop || secondY < slop || secondX > right || secondY > bottom)) {
            secondAtEdge = true;
        } else {
            secondAtEdge = false;
        }

        return firstAtEdge && secondAtEdge || firstAtEdge || secondAtEdge;
    }

    protected float startX;
    protected float startY;
    private float maxX;
    private float maxY;
    protected float deltaX;
    protected float deltaY;
    private final float edgeSlop;
}
