/*
 * On the show event, makes the picker's adView visible and then runs the base class's own onShow
 * handling.
 */
package unnamed;

import android.view.View;

import com.pribedex.photocollage.family.activity.MultiSelectorPhotoActivity;

public final class AlbumAdListener extends AbstractVisibilityListener {

    final MultiSelectorPhotoActivity outer;

    public AlbumAdListener(MultiSelectorPhotoActivity outer) {
        this.outer = outer;
    }

    public final void onShow() {
        outer.adView.setVisibility(View.VISIBLE);
        super.onShow();
    }

}
