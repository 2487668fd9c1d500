package unnamed;

/**
 * Receives a colour picked for the collage (ARGB).
 */
public interface ColorListener {
    void onColorPicked(int color);
}
