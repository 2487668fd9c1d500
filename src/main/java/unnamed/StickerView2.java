/*
 * Keeps an ordered list of transformed layers, draws them, and routes touches between a touch
 * controller and a gesture detector. List order is both paint order and hit order: later layers
 * are drawn above earlier ones and are found first by the hit tests. A down event either goes to
 * the controller's handles or hit-tests the layers to set the selection in both selectedItem and
 * the controller; the event then passes through the gesture detector, whose callbacks report to
 * listener2, and finally to the controller. setTouchHandler must run before touches arrive, and
 * markReady before anything is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds and manages the layers and the events on the layers, extended with the touch handling
 */
public final class StickerView2 extends TouchLayerManager {
    // current selected item for touching
    TransformedLayer selectedItem;
    /**
     * Draws beneath the layers and receives the width and height passed to setSize; it may stay
     * null.
     */
    private FrameRenderer frameRenderer;
    // overlay drawn above the layers
    private BitmapDrawable background;
    // handling touch events
    private TouchController touchController;
    // current listener for the touch events
    public LayerListener listener2;
    /**
     * Created once, on the first setTouchHandler call, with that controller's context; later
     * controllers reuse it.
     */
    private GestureDetector gestureDetector2;
    /**
     * Set by markReady; until then draw paints nothing.
     */
    private boolean started;
    // layers
    private List<TransformedLayer> items = new LinkedList<TransformedLayer>();

    /**
     * Add a transformed layer
     *
     * @param layer
     */
    @Override
    public final void addLayer(TransformedLayer layer) {
        // Appends to the end, which is drawn last and so sits on top; adding the same layer twice
        // lists it twice.
        items.add(layer);
    }

    @Override
    public final void removeLayer(TransformedLayer layer) {
        // Removes only the first occurrence; a layer not in the list is ignored.
        items.remove(layer);
    }

    @Override
    public final void markReady() {
        started = true;
    }

    @Override
    public final int getLayerCount() {
        return items.size();
    }

    @Override
    public final void setSizeListener(FrameRenderer frameRenderer) {
        this.frameRenderer = frameRenderer;
    }

    @Override
    public final void setOverlay(BitmapDrawable background) {
        this.background = background;
    }

    /**
     * Setter for the touch handler
     *
     * @param touchController
     */
    @Override
    public final void setTouchHandler(TouchController touchController) {
        // Must be called before onTouchEvent or removeSelected, which use the controller without a
        // null check.
        this.touchController = touchController;
        if (gestureDetector2 == null)
            gestureDetector2 = new GestureDetector(this.touchController.getContext(), new GestureListener());
    }

    /**
     * Remove the currently selected layer
     */
    @Override
    public final void removeSelected() {
        // Selection is read from the controller, not the selectedItem field, so the two can
        // differ; the field is cleared only when it holds the removed layer.
        TransformedLayer selectedItem = touchController.getSelected();
        if (selectedItem != null) {
            if (items.contains(selectedItem)) {
                items.remove(selectedItem);
            }
            touchController.setSelected(null);
            if (this.selectedItem == selectedItem)
                this.selectedItem = null;
        }
    }

    /**
     * Deactivates the touch controller
     */
    @Override
    public final void resetTouch() {
        // Does nothing when no controller has been set.
        if (touchController != null) {
            touchController.selectionActive = false;
        }
    }

    /**
     * Find a layer which is located at spec coordinates
     *
     * @param x
     * @param y
     * @return
     */
    @Override
    public final TransformedLayer layerAt(float x, float y) {
        // Walks from the last layer to the first so the topmost visible layer under the point
        // wins; hidden layers are skipped, and null means no hit.
        for (int i = getLayerCount() - 1; i >= 0; i--) {
            TransformedLayer t = items.get(i);
            if (t.visible)
                if (t.containsPoint(x, y))
                    return t;
        }
        return null;
    }

    @Override
    public final TransformedLayer layerAtAndSelect(float x, float y) {
        // Same top-down hit test as layerAt, but a hit is also reported to listener2 as
        // onLayerTouched; the layer is returned whether or not a listener is set.
        for (int i = getLayerCount() - 1; i >= 0; i--) {
            TransformedLayer t = items.get(i);
            if (t.visible) {
                if (t.containsPoint(x, y)) {
                    if (this.listener2 != null) {
                        this.listener2.onLayerTouched(t.layer);
                    } else
                        return t;
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Handle the touch events on the layer manager and layers
     *
     * @param event
     * @return
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN changes the selection; later events of the gesture go straight to the
        // detector and the controller.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchController.isOnControl((int) event.getX(), (int) event.getY())) {
                // A down on a control handle goes only to the controller, so the gesture detector
                // never sees that event.
                return touchController.onTouchEvent(event);
            } else {
                // Near a control the listener is told first, and the event again skips the gesture
                // detector.
                if (touchController.isNearControl((int) event.getX(), (int) event.getY())) {
                    if (this.listener2 != null)
                        this.listener2.onControlPressed();
                    return touchController.onTouchEvent(event);
                } else {
                    // Find a fresh touched layer
                    TransformedLayer l = layerAt(event.getX(), event.getY());
                    // A hit selects the layer in both the field and the controller and activates
                    // selection; a miss clears both.
                    if (l != null) {
                        touchController.selectionActive = true;
                        selectedItem = l;
                        // Set fresh layer for editing
                        touchController.setSelected(l);
                    } else {
                        touchController.setSelected(null);
                        selectedItem = null;
                    }
                }
            }
        }
        // Each event that reaches here feeds the detector first, so GestureListener callbacks run
        // before the controller sees the same event.
        if (gestureDetector2 != null)
            gestureDetector2.onTouchEvent(event);
        return touchController.onTouchEvent(event);
    }

    /**
     * Draw the current layer stack
     *
     * @param canvas
     */
    @Override
    public final void draw(Canvas canvas) {
        if (!started) {
            return;
        }

        // Paint order sets stacking: frame first, then layers in list order, then the controller,
        // and the overlay last over everything.
        if (frameRenderer != null) {
            frameRenderer.draw(canvas);
        }

        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                TransformedLayer t = items.get(i);
                t.draw(canvas);
            }
        }

        if (touchController != null) {
            touchController.draw(canvas);
        }

        if (background != null) {
            background.draw(canvas);
        }
    }

    @Override
    public final void setSize(int width, int height) {
        // Size is forwarded only to the frame renderer; without one the call is dropped.
        if (frameRenderer != null) {
            frameRenderer.setWidth(width);
            frameRenderer.setHeight(height);
        }
    }

    @Override
    public final void setListener(LayerListener listener) {
        this.listener2 = listener;
    }

    @Override
    public final TransformedLayer getSelected() {
        return selectedItem;
    }

    @Override
    public final void setLayersShadow(final boolean shadow) {

        // Only clipped layers are changed, and the loop holds the list's monitor while it runs.
        if (this.items == null) return;

        synchronized (this.items) {
            if (this.items.size() > 0) {
                for (int i = 0; i < this.items.size(); i++) {
                    TransformedLayer t = this.items.get(i);
                    if (t.layer.clipped) {
                        t.layer.setShadowEnabled(shadow);
                    }
                }
            }
        }
    }

    @Override
    public final void setLayersShadowColor(boolean color, int shadowColor) {
        // Same pass as setLayersShadow, applying color and shadowColor to clipped layers only.
        if (this.items == null) return;

        synchronized (this.items) {
            if (this.items.size() > 0) {
                for (int i = 0; i < this.items.size(); i++) {
                    TransformedLayer t = this.items.get(i);
                    if (t.layer.clipped) {
                        t.layer.setShadow(color, shadowColor);
                    }
                }
            }
        }
    }

    /**
     * Turns detector callbacks into listener events; each listener call is skipped when listener2
     * is null.
     */
    final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onDown(MotionEvent e) {
            // Reports onLayerSelected for a hit or onEmptyTouch for a miss; the false result is
            // not used, since onTouchEvent ignores the detector's return value.
            TransformedLayer l = layerAt(e.getX(), e.getY());
            if (l != null) {
                if (StickerView2.this.listener2 != null)
                    listener2.onLayerSelected(l.layer);
            } else {
                if (StickerView2.this.listener2 != null)
                    listener2.onEmptyTouch();
            }
            return false;
        }

        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            if (StickerView2.this.listener2 != null) {
                listener2.onDoubleTap();
            }
            return false;
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            // A tap on a layer notifies onLayerTouched and then moves the layer to the end of the
            // list, so it is drawn above the others and is hit first next time.
            TransformedLayer l = layerAtAndSelect(e.getX(), e.getY());
            if (l != null) {
                // move the tapped layer to the top of the stack
                removeLayer(l);
                addLayer(l);
            }
            return true;
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public final void onShowPress(MotionEvent e) {
        }

        @Override
        public final void onLongPress(MotionEvent e) {
        }
    }
}
