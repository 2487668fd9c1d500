/*
 * Applies the filter for the tapped row. The row's position is read from the holder at tap time,
 * so a row that moved after binding still maps to the right filter index.
 */
package unnamed;

import android.view.View;

import com.pribedex.photocollage.family.adapter.FilterAdapter;

public final class FilterClickListener implements View.OnClickListener {
    final FilterAdapter adapter;
    final FilterAdapter.FilterHolder holder;

    public FilterClickListener(FilterAdapter adapter, FilterAdapter.FilterHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.filter.applyFilter(this.holder.getAdapterPosition());
    }
}
