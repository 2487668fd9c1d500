/*
 * Decodes a picked image item into a Bitmap, from its file path or its resource id, and hands it
 * to the picker callback at index 0.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

final class BitmapDecodeNoCheckListener implements ImageAdapter.ImageSelectionListener {

    final PickerState state;
    final Activity activity;

    BitmapDecodeNoCheckListener(PickerState state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(ImageItem item) {
        Bitmap previewBitmap;
        if (item.isFile) {
            previewBitmap = BitmapFactory.decodeFile(item.path);
        } else {
            previewBitmap = BitmapFactory.decodeResource(activity.getResources(), item.resId);
        }
        // The callback is called without a null check, so state.callback must be set before the
        // adapter delivers a pick.
        this.state.callback.onBitmapPicked(0, previewBitmap);
    }

    /**
     * This does nothing, so only item-object picks have an effect.
     */
    @Override
    public final void onPositionSelected(int position) {
    }

}
