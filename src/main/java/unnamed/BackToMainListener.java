/*
 * Tap listener built from a view binding and an activity. When its onBackToMain callback fires, it
 * calls the activity's backToMain, so the behaviour lives in the activity.
 */
package unnamed;

import com.pribedex.photocollage.family.photocollageeditor.AlbumActivity;
import com.pribedex.photocollage.family.photocollageeditor.AlbumActivity_ViewBinding;

public final class BackToMainListener extends AbstractTapListener {

    final AlbumActivity_ViewBinding binding;

    final AlbumActivity outer;

    public BackToMainListener(AlbumActivity_ViewBinding viewBinding, AlbumActivity albumActivity) {
        this.binding = viewBinding;
        outer = albumActivity;
    }

    public final void onTap() {
        outer.backToMain();
    }

}
