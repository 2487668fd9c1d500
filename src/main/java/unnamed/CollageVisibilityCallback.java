/*
 * When the ad is shown, makes the collage screen's adContainer visible and then runs the base
 * onShow; adContainer is not null-checked.
 */
package unnamed;

import android.view.View;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class CollageVisibilityCallback extends AbstractVisibilityListener {
    final CollageActivity activity;

    public CollageVisibilityCallback(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        this.activity.adContainer.setVisibility(View.VISIBLE);
        super.onShow();
    }
}
