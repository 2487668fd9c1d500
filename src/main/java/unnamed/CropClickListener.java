/*
 * Forwards every click to the owning CropFragment's myClickHandler, which acts on the view id.
 */
package unnamed;

import android.view.View;

final class CropClickListener implements View.OnClickListener {

    final CropFragment fragment;


    CropClickListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.myClickHandler(v);
    }
}
