package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter with one selected entry that can be cleared.
 */
public abstract class ColorAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract void clearSelection();
}
