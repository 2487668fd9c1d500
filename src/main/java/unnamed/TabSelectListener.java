/*
 * Handles a tab pick by position. Position 0 resets the callback and reports a cleared bitmap as
 * index -1 with null. Any other position shows adapter position-1 in the list view with its
 * selection cleared, then reveals the options view.
 */
package unnamed;

import android.view.View;

final class TabSelectListener implements ImageAdapter.ImageSelectionListener {
    final PickerState state;

    TabSelectListener(PickerState state) {
        this.state = state;
    }

    @Override
    public final void onItemSelected(ImageItem item) {

    }

    @Override
    public final void onPositionSelected(int position) {
        if (this.state.callback != null)
        {
            this.state.callback.onReset();
            if (position == 0) {
                this.state.callback.onBitmapPicked(-1, null);
                return;
            }
         // Tab n maps to adapters[n-1]. For example, position 2 uses adapters.get(1).
         if (position != 0 && this.state.adapters != null && !this.state.adapters.isEmpty())
         {
            // Setting a new adapter rebinds its rows anyway. The adapter that is already shown
            // needs an explicit notify after its selection is cleared.
            if (this.state.adapters.get(position - 1) != this.state.listView.getAdapter())
            {
               this.state.listView.setAdapter(this.state.adapters.get(position - 1));
               this.state.adapters.get(position - 1).clearSelection();
            }
            else
            {
               this.state.adapters.get(position - 1).clearSelection();
               this.state.adapters.get(position - 1).notifyDataSetChanged();
            }

                if(this.state.optionsView != null) {
                    this.state.optionsView.setVisibility(View.VISIBLE);
                }
            }
         }
      }
   }
