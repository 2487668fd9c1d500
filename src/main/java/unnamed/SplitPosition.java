package unnamed;

/**
 * A cell of a generated layout that is cut by a vector shape: the item index and the shape's index
 * in VectorIcon.icons.
 */
public final class SplitPosition {
    public int index;
    public int position;

    public SplitPosition(int index, int position) {
        this.index = index;
        this.position = position;
    }
}
