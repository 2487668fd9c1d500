package unnamed;

/** Receives a colour picked by the user. */
public interface ColorListener {
    void onColorPicked(int color);
}
