/*
 * On the show event, makes the activity's adView visible and then runs the base class's own onShow
 * handling.
 */
package unnamed;

import android.view.View;

import com.pribedex.photocollage.family.photocollageeditor.AlbumActivity;

public final class AlbumShowListener extends AbstractVisibilityListener {

    final AlbumActivity outer;

    public AlbumShowListener(AlbumActivity outer) {
        this.outer = outer;
    }

    public final void onShow() {
        outer.adView.setVisibility(View.VISIBLE);
        super.onShow();
    }

}
