/*
 * Handles an image pick. It decodes the chosen item into a Bitmap, from either its file path or
 * its resource id, and passes the Bitmap to the picker callback at index 0.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

final class BitmapDecodeListener implements ImageAdapter.ImageSelectionListener {

    final PickerState state;
    final Activity activity;

    BitmapDecodeListener(PickerState state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(ImageItem item) {
        // When no callback is set, the decode is skipped, so nothing is loaded unless something
        // will receive it.
        if (this.state.callback != null) {
            Bitmap previewBitmap;
            if (item.isFile) {
                previewBitmap = BitmapFactory.decodeFile(item.path);
            } else {
                previewBitmap = BitmapFactory.decodeResource(activity.getResources(), item.resId);
            }
            this.state.callback.onBitmapPicked(0, previewBitmap);
        }
    }

    /**
     * Position picks are ignored here. This listener only does work when the adapter passes item
     * objects.
     */
    @Override
    public final void onPositionSelected(int position) {
    }
}
