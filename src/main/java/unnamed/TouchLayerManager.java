/*
 * Keeps an ordered list of layers, draws them, and routes touch input between a TouchController
 * and a GestureDetector. List order is paint order: the last layer is drawn on top. The hit tests
 * scan from the end, so they find the top layer first, and a single tap moves the tapped layer to
 * the end. On each ACTION_DOWN the manager first asks the controller whether a control was hit; if
 * not, it selects the topmost layer under the finger. LayerListener callbacks report these
 * outcomes. setTouchHandler must be called before any touch event, and draw only clears the canvas
 * until markReady is called.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.LinkedList;
import java.util.List;

/**
 * Класс, который хранит слои, рисует их и управляет их Touch-событиями
 */
public class TouchLayerManager {

    /** Объекты */
    private List<TransformedLayer> layers = new LinkedList<TransformedLayer>();

    public void addLayer(TransformedLayer bounds) {
        // addLayer, removeLayer, removeSelected, both shadow setters and draw all lock this list.
        synchronized (layers) {
            ((LinkedList<TransformedLayer>) this.layers).addLast(bounds);
        }
    }

    public void removeLayer(TransformedLayer sprite) {
        synchronized (layers) {
            this.layers.remove(sprite);
        }
    }

    public void setLayersShadow(final boolean shadow) {
        if (this.layers != null) {
            synchronized (layers) {
                if (this.layers.size() > 0) {
                    for (int i = 0; i < this.layers.size(); i++) {
                        TransformedLayer sprite = layers.get(i);

                        // Layers that are not clipped are skipped, since only the clipped draw
                        // path uses the shadow.
                        if (sprite.layer.clipped) {
                            sprite.layer.setShadowEnabled(shadow);
                        }
                    }
                }
            }
        }
    }

    public void setLayersShadowColor(final boolean shadow, final int color) {
        if (this.layers != null) {
            synchronized (layers) {
                if (this.layers.size() > 0) {
                    for (int i = 0; i < this.layers.size(); i++) {
                        TransformedLayer sprite = layers.get(i);

                        if (sprite.layer.clipped) {
                            sprite.layer.setShadow(shadow, color);
                        }
                    }
                }
            }
        }
    }


    /** Флаг, готовности слоя к работе */
    private boolean ready;

    public void markReady() {
        synchronized (this) {
            this.ready = true;
        }
    }

    public int getLayerCount() {
        return this.layers.size();
    }

    /** Обработчик размеров канваса, рисуется под объектами */
    private FrameRenderer sizeListener;

    public void setSizeListener(FrameRenderer sizeListener) {
        this.sizeListener = sizeListener;
    }

    /**
     * Рисует bitmap, в качестве canvas overlay графики, находящийся поверх объектов.
     */
    private BitmapDrawable overlay;

    public void setOverlay(BitmapDrawable drawable) {
        overlay = drawable;
    }

    private TouchController touchHandler;

    /** Объект, для отслеживания сложных Touch-событий */
    private GestureDetector gestureDetector;

    public void setTouchHandler(TouchController handler) {
        this.touchHandler = handler;
        // The detector is created once, from the first handler's context, and later handlers reuse
        // it.
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(this.touchHandler.getContext(), new GestureHandler());
        }
    }


    public void removeSelected() {
        // The selection is read from the controller rather than from the selected field, and both
        // are cleared afterwards.
        final TransformedLayer selected = this.touchHandler.getSelected();
        if (selected != null) {
            // Removes while locking layers, like addLayer and removeLayer.
            synchronized (layers) {
                this.layers.remove(selected);
            }
            this.touchHandler.setSelected(null);
            this.selected = null;
        }
    }

    /**
     * Only clears selectionActive; the selected layer itself stays set.
     */
    public void resetTouch() {
        if (this.touchHandler != null) {
            this.touchHandler.selectionActive = false;
        }
    }

    /**
     * Возвращает видимый объект по координатам X и Y.
     */
    public TransformedLayer layerAt(float x, float y) {
        // Scans from the last layer so the layer drawn on top wins where layers overlap. Hidden
        // layers are skipped.
        for (int i = getLayerCount() - 1; i >= 0; i--) {

            TransformedLayer sprite = this.layers.get(i);

            if (sprite.visible) {
                boolean contains = sprite.containsPoint(x, y);

                if (contains) {
                    return sprite;
                }
            }
        }
        return null;
    }

    public TransformedLayer layerAtAndSelect(float x, float y) {
        for (int i = getLayerCount() - 1; i >= 0; i--) {

            TransformedLayer sprite = this.layers.get(i);

            if (sprite.visible) {
                boolean contains = sprite.containsPoint(x, y);

                if (contains) {
                    // Same search as layerAt, but the hit layer is also reported through
                    // onLayerTouched.
                    if (listener == null) {
                        return sprite;
                    } else {
                        listener.onLayerTouched(sprite.layer);
                        return sprite;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The manager ignores the value the detector's onTouchEvent returns, so the booleans returned
     * here do not decide whether an event is consumed.
     */
    final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        final public boolean onDown(MotionEvent e) {
            // Runs for each down event that reaches the detector and tells the listener whether a
            // layer lies under the finger.
            TransformedLayer layer = layerAt(e.getX(), e.getY());
            if (layer != null) {
                if (listener != null) {
                    listener.onLayerSelected(layer.layer);
                }
            } else {
                if (listener != null) {
                    listener.onEmptyTouch();
                }
            }

            return false;
        }

        //Единичное нажатие
        @Override
        public final boolean onSingleTapUp(MotionEvent ev) {


            final TransformedLayer layer = layerAtAndSelect(ev.getX(), ev.getY());

            if (layer != null) {
                // Removing and re-adding puts the layer at the end of the list, so it is drawn
                // above all others from the next frame on.
                removeLayer(layer); //Удаляем слой
                addLayer(layer); //Добавляем в самый верх
            }

            return true;
        }

        @Override
        public final void onLongPress(MotionEvent e) {
        }

        //Двойное нажатие
        @Override
        public final boolean onDoubleTap(MotionEvent e) {

            if (listener != null) {
                listener.onDoubleTap();
            }

            return false;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public final void onShowPress(MotionEvent e) {
        }
    }

    public LayerListener listener;

    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Controls are tested before any layer, so a control that overlaps a layer wins. Both
            // control branches return before the gesture detector sees the down event.
            final boolean buttonDown = this.touchHandler.isOnControl((int) ev.getX(), (int) ev.getY());
            if (buttonDown) { // Если зажата одна из кнопок-контроллеров стикера
                return this.touchHandler.onTouchEvent(ev);
            } else {
                final boolean buttonSpotted = this.touchHandler.isNearControl((int) ev.getX(), (int) ev.getY());
                if (buttonSpotted) { //Если коснулись кнопки-контроллера
                    if (listener != null) {
                        listener.onControlPressed();
                    }
                    return this.touchHandler.onTouchEvent(ev);
                } else {
                    final TransformedLayer selected = layerAt(ev.getX(), ev.getY());
                    if (selected != null) {
                        // The manager's selected field and the controller's selection are kept in
                        // step here.
                        this.touchHandler.selectionActive = true;
                        this.selected = selected;
                        this.touchHandler.setSelected(selected);
                    } else {
                        this.touchHandler.setSelected(null);
                        this.selected = null;
                    }
                }
            }
        }

        if (this.gestureDetector != null) {
            this.gestureDetector.onTouchEvent(ev);
        }

        // Every event reaches the controller, whether or not the detector saw it.
        return this.touchHandler.onTouchEvent(ev);
    }

    TransformedLayer selected;

    public TransformedLayer getSelected() {
        return this.selected;
    }

    public void draw(Canvas canvas) {
        // The canvas is cleared to transparent first, so each frame is painted from scratch.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // Paint order from bottom to top: the frame renderer, the layers in list order, the
        // controller's own drawing, then the overlay.
        if (this.ready) {
            if (this.sizeListener != null) {
                this.sizeListener.draw(canvas);
            }

            synchronized (layers) {
                if (this.layers != null) {
                    for (int i = 0; i < this.layers.size(); i++) {
                        TransformedLayer sprite = layers.get(i);
                        sprite.draw(canvas);
                    }
                }
            }

            if (this.touchHandler != null) {
                this.touchHandler.draw(canvas);
            }

            if (this.overlay != null) {
                this.overlay.draw(canvas);
            }
        }
    }

    /**
     * Передаёт размеры canvas'а обработчику размеров
     */
    public void setSize(final int width, final int height) {
        // Without a size listener the size is dropped and not stored for later.
        if (sizeListener != null) {
            sizeListener.setWidth(width);
            sizeListener.setHeight(height);
        }
    }

    public void setListener(LayerListener listener) {
        this.listener = listener;
    }
}
