package unnamed;

/**
 * Receives the effect row tapped in FilterAdapter, by its list position.
 */
public interface FilterListener {
    void applyFilter(int pos);
}
