/*
 * When the watched ad reports it is shown, runs the base onShow first and then makes the
 * activity's exitAd view visible, skipping that step if exitAd is null.
 */
package unnamed;

import android.view.View;

import com.pribedex.photocollage.family.activity.TreeFrameActivity;

public final class AdViewShowCallback extends AbstractVisibilityListener {
    final TreeFrameActivity activity;

    public AdViewShowCallback(TreeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        super.onShow();
        if (this.activity.exitAd != null) {
            this.activity.exitAd.setVisibility(View.VISIBLE);
        }
    }
}
