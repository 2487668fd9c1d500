/*
 * Holds one drag gesture's origin, distance, radius and extent, pressed and dragged indices that
 * both start at -1, and a listener passed to onChanged.
 */
package unnamed;

public final class DragState {
    public float originX;
    public float originY;
    public float distance;
    public float radius;
    public DragListener listener;
    public int pressedIndex = -1;
    public int dragIndex = -1;
    public float extent;


    public DragState(DragListener listener) {
        this.listener = listener;
    }


    public interface DragListener {
        void onChanged(DragState dragState);
    }
}
