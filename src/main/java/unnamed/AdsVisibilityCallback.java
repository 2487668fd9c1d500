/*
 * Shows the activity's bannerAd view when the ad reports it is shown, then runs the base onShow;
 * bannerAd is not null-checked, so it must already exist.
 */
package unnamed;

import android.view.View;

import com.pribedex.photocollage.family.activity.TreeFrameActivity;

public final class AdsVisibilityCallback extends AbstractVisibilityListener {
    final TreeFrameActivity activity;

    public AdsVisibilityCallback(TreeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        this.activity.bannerAd.setVisibility(View.VISIBLE);
        super.onShow();
    }
}
