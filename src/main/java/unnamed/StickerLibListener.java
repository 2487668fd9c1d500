/*
 * Listens to the sticker library chooser for TreeFrameActivity. Closing removes the chooser held
 * in views[0], detaches and recycles its adapter, clears the slot and shows rl_ads. Choosing a
 * sticker starts loading its bitmap with a StickerBitmapCallback, which adds the sticker.
 */
package unnamed;

import android.view.View;

import com.pribedex.photocollage.family.activity.TreeFrameActivity;
import com.pribedex.photocollage.family.stickertreeframe.StickerLibChooseView;

public final class StickerLibListener implements StickerLibChooseView.StickerChooseListener {
    final TreeFrameActivity activity;
    /**
     * One-element holder, so setting views[0] to null here is seen by every holder of the same
     * array.
     */
    final StickerLibChooseView[] views;

    public StickerLibListener(TreeFrameActivity activity, StickerLibChooseView[] views) {
        this.activity = activity;
        this.views = views;
    }

    @Override // com.pribedex.photocollage.family.stickertreeframe.StickerLibChooseView.StickerChooseListener
    public final void onCloseRequested() {
        this.activity.rl_ads.setVisibility(View.VISIBLE);
        if (this.views[0] != null) {
            this.activity.ly_sub_function.removeView(this.views[0]);
            StickerLibChooseView view = this.views[0];
            view.stickerGrid.setAdapter(null);
            if (view.stickerAdapter != null) {
                view.stickerAdapter.recycleViews();
            }

            view.stickerAdapter = null;
        }

        // Cleared even when it is already null, so a second close does nothing more.
        this.views[0] = null;
    }

    /**
     * The chosen icon must be a LoadableIcon, or the cast in onStickerChosen throws.
     */
    @Override // com.pribedex.photocollage.family.stickertreeframe.StickerLibChooseView.StickerChooseListener
    public final void onStickerChosen(BaseIcon icon) {
        ((LoadableIcon) icon).loadIcon(this.activity, new StickerBitmapCallback(this));
    }
}
