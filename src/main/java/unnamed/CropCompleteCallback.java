/*
 * Runs when an asynchronous load finishes. It gets a crop from the cropper's source, sized to the
 * screen width, and delivers it to the picker callback.
 */
package unnamed;

import android.graphics.Bitmap;

final class CropCompleteCallback implements AsyncLoader.LoadCallback {
    final PickerState state;

    CropCompleteCallback(PickerState state) {
        this.state = state;
    }

    @Override
    public final void onComplete() {
        // Uses 800 as the size when the state has no context.
        int posterSize = state.context != null ? ScreenUtils.getScreenWidth() : 800;
        Bitmap cropImage = PickerState.access$1600(state, state.cropper.source, posterSize);
        // A null crop is dropped without notice.
        if (cropImage != null) {
            state.callback.onImagePicked(cropImage);
        }
    }
}
