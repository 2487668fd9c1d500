/*
 * Shows one item per entry of colors and lets the user pick one, with the adapter itself acting as
 * every item's click listener. Each entry is handed to setImageResource on bind. onClick asks the
 * attached RecyclerView for the clicked position, repaints the old selection with normalColor,
 * notifies the listener, and, when selectable, paints the clicked item with selectedColor.
 * onBindViewHolder paints each background from selectedPosition, so the highlight follows the
 * position through view recycling. onAttachedToRecyclerView must run before any click, because
 * onClick reads recyclerView.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

@SuppressLint("InflateParams")
public class ColorAdapter extends ColorAdapterBase implements View.OnClickListener {
    private static final String TAG = "dtm";
    /**
     * Its length is the item count, and positions index straight into it.
     */
    public int[] colors;
    OnColorSelectedListener listener;
    boolean centerCrop = false;
    boolean selectable = true;
    View selectedView;
    /**
     * Starts at 0, the int field default, so the first item is highlighted on first bind until
     * clearSelection sets it to -1.
     */
    int selectedPosition;
    int normalColor;
    int selectedColor;
    RecyclerView recyclerView;

    public interface OnColorSelectedListener {
        void onColorSelected(int i);
    }


    /**
     * Holds one item view and the entry it was last bound to; centerCrop switches the image to
     * CENTER_CROP scaling.
     */
    public static class ColorHolder extends RecyclerView.ViewHolder {
        private static final String TAG = "dtm$b";
        int color;
        public ImageView imageView;

        ColorHolder(View view, boolean centerCrop) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            if (centerCrop) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }


    public ColorAdapter(int[] colors, OnColorSelectedListener listener, int normalColor, int selectedColor) {
        this.colors = colors;
        this.listener = listener;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        centerCrop = false;
        selectable = true;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stored so onClick can turn a clicked view into its adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void clearSelection() {
        selectedView = null;
        // -1 matches no position, so every later bind paints normalColor and onClick finds no old
        // holder to reset.
        selectedPosition = -1;
    }

    @Override
    public void onClick(View view) {
        int p = recyclerView.getChildPosition(view);
        // The old holder is looked up by position rather than through selectedView, since that
        // view may have been recycled. It is null when the position is not laid out, and
        // onBindViewHolder repaints it later instead.
        RecyclerView.ViewHolder oldHolder = recyclerView.findViewHolderForPosition(selectedPosition);
        if (oldHolder != null && oldHolder.itemView != null) {
            oldHolder.itemView.setBackgroundColor(normalColor);
        }
        // With centerCrop the listener receives the stored value itself; otherwise it receives the
        // position.
        if (centerCrop) {
            listener.onColorSelected(colors[p]);
        } else {
            listener.onColorSelected(p);
        }
        // When selection is off, the old highlight is still cleared but nothing new is
        // highlighted.
        if (selectable) {
            selectedPosition = p;
            view.setBackgroundColor(selectedColor);
            selectedView = view;
        }
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int p) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_item_color, null);
        RecyclerView.ViewHolder holder = new ColorHolder(v, centerCrop);
        // A single listener serves all items, so the position must be resolved at click time
        // rather than captured here.
        v.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int p) {
        ColorHolder holder = (ColorHolder) viewHolder;
        holder.color = colors[p];
        holder.imageView.setImageResource(holder.color);
        // Both branches set a colour, so a recycled view never keeps another position's highlight.
        if (selectedPosition == p) {
            holder.itemView.setBackgroundColor(selectedColor);
        } else {
            holder.itemView.setBackgroundColor(normalColor);
        }
    }
}
