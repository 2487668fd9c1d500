/*
 * Tracks the selected entry of a ClipPhotoItem array. select ignores out-of-range indexes, so
 * selectedIndex stays -1 or keeps its last valid value.
 */
package unnamed;

public final class SelectionModel {
    public int selectedIndex = -1;
    public boolean enabled = true;
    boolean pending = false;
    public ClipPhotoItem[] items;


    public SelectionModel() {
    }

    public SelectionModel(ClipPhotoItem[] items) {

        this.items = items;

    }

    public final void select(int index) {
        if (index >= 0 && index < items.length) {
            this.selectedIndex = index;
        }
    }
}
