/*
 * Turns a picked position into a color with PickerState.colorAt and passes it to onColorPicked,
 * but only when a callback is set. Item-object picks are ignored.
 */
package unnamed;

final class ForwardingClickListener implements ImageAdapter.ImageSelectionListener {
    final PickerState state;

    ForwardingClickListener(PickerState state) {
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
