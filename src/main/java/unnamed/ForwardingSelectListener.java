/*
 * Passes a picked position's color, taken from PickerState.colorAt, to the callback's
 * onColorPicked if a callback exists. Item-object picks do nothing.
 */
package unnamed;

final class ForwardingSelectListener implements ImageAdapter.ImageSelectionListener {
    final PickerState state;

    ForwardingSelectListener(PickerState state) {
        this.state = state;
    }

    @Override
    public final void onItemSelected(ImageItem item) {

    }

    @Override
    public final void onPositionSelected(int position) {
        if (this.state.callback != null)
        {
            this.state.callback.onColorPicked(this.state.colorAt(position));
        }
    }
}
