package unnamed;

/**
 * Size and visibility of an item on the sticker canvas; hidden items are neither drawn nor hit.
 */
public class SizedItem {
    public float width;
    public float height;
    public boolean visible = true;
}
