/*
 * Receives the result of loading a chosen sticker's bitmap for TreeFrameActivity. A loaded bitmap
 * is wrapped in an ImageLayer, recorded in editedBitmaps and added to the sticker view. Either
 * outcome then clears the sub-function panel and shows rl_ads.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.pribedex.photocollage.family.activity.TreeFrameActivity;

final class StickerBitmapCallback implements LoadableIcon.IconLoadCallback {
    final StickerLibListener parent;

    StickerBitmapCallback(StickerLibListener parent) {
        this.parent = parent;
    }

    @Override // unnamed.LoadableIcon.IconLoadCallback
    public final void onNoIcon() {
        // The check is on the parent's views array itself, not its first element.
        if (this.parent.views != null) {
            this.parent.activity.ly_sub_function.removeAllViews();
            this.parent.activity.rl_ads.setVisibility(View.VISIBLE);
        }
    }

    @Override // unnamed.LoadableIcon.IconLoadCallback
    public final void onLoaded(Bitmap bitmap) {
        TreeFrameActivity activity = this.parent.activity;
        ImageLayer layer = new ImageLayer();
        layer.setBitmap(bitmap);
        // width / 3 / width is one third for any nonzero width; a 300×150 bitmap gets scale 0.333
        // and the translation below becomes (100, 50).
        float scale = layer.getWidth() / 3.0F / layer.getWidth();
        Matrix matrix = new Matrix();
        Matrix translateMatrix = new Matrix();
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(scale, scale);
        translateMatrix.postTranslate(layer.getWidth() / 3.0F, layer.getHeight() / 3.0F);
        activity.editedBitmaps.add(bitmap);
        activity.mStickerView.addSticker(layer, matrix, translateMatrix, scaleMatrix);
        activity.mStickerView.update();
        activity.mStickerView.invalidate();
        this.parent.activity.ly_sub_function.removeAllViews();
        this.parent.activity.rl_ads.setVisibility(View.VISIBLE);
    }
}
