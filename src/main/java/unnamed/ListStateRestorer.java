/*
 * Runnable that reapplies the host's saved list view state to its list view when run, and does
 * nothing while no state is saved.
 */
package unnamed;

import android.util.Log;

final class ListStateRestorer implements Runnable {
    final GalleryHost host;

    ListStateRestorer(GalleryHost galleryHost) {
        this.host = galleryHost;
    }

    @Override
    public final void run() {
        if (this.host.listViewState != null) {
            Log.d(GalleryHost.TAG, "trying to restore listview state..");
            this.host.listView.onRestoreInstanceState(this.host.listViewState);
        }
    }
}
