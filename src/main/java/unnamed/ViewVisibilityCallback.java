/*
 * Links an ad's visibility events to EditorActivity's adContainer. Showing the ad makes the
 * container visible, and either hide event removes it from the layout. onHideAndRequest also asks
 * adLoader for a new ad with a default request.
 */
package unnamed;

import android.view.View;
final class ViewVisibilityCallback extends AbstractVisibilityListener {
    final EditorActivity owner;

    ViewVisibilityCallback(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow() {
        this.owner.adContainer.setVisibility(View.VISIBLE);
        super.onShow();
    }

    @Override // unnamed.AbstractVisibilityListener
    public final void onHideAndRequest() {
        this.owner.adContainer.setVisibility(View.GONE);
        this.owner.adLoader.load(new LoadRequest.Builder().build());
    }

    @Override // unnamed.AbstractVisibilityListener
    public final void onHide(int code) {
        this.owner.adContainer.setVisibility(View.GONE);
    }
}
