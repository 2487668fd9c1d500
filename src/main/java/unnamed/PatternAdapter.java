/*
 * Shows one preview thumbnail per pattern and reports taps by adapter position. Picasso loads each
 * row's image from the pattern's preview URL and shows a placeholder until the image arrives. The
 * patterns field is package-visible so the list fragment can swap in a reloaded list, and callers
 * must then call notifyDataSetChanged.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

public final class PatternAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Starts as an empty list rather than null, so getItemCount works before a list is assigned.
     */
    List<PatternInfo> patterns = Collections.emptyList();
    OnItemClickListener listener;

    public PatternAdapter(Context context, List<PatternInfo> patterns) {
        this.inflater = LayoutInflater.from(context);
        this.patterns = patterns;
    }

    public final int getItemCount() {
        return this.patterns.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.pattern_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        PatternInfo pattern = patterns.get(i);
        Picasso.with(itemViewHolder.imageView.getContext()).load(PatternDetailFragment.serverUri(pattern.previewUrl)).placeholder(2131232682).into(itemViewHolder.imageView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;

        public ItemViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.pattern_thumb);
            view.setOnClickListener(this);
        }

        public final void onClick(View view) {
            // listener must be set before any row is clicked. getAdapterPosition can return
            // NO_POSITION (-1) during a layout change, and that value is passed on unchanged.
            listener.onItemClick(getAdapterPosition());
        }

    }

}
