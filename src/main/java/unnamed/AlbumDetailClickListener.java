/*
 * Handles a tap on one photo in an album detail list by playing an animation on the row's image
 * and then posting that row's file path as a String event on the default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.pribedex.photocollage.family.adapter.AlbumDetailAdapter;

public final class AlbumDetailClickListener implements View.OnClickListener {
    final AlbumDetailAdapter adapter;
    final AlbumDetailAdapter.AlbumDetailHolder holder;
    final int position;

    public AlbumDetailClickListener(AlbumDetailAdapter adapter, AlbumDetailAdapter.AlbumDetailHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.ivDetail.startAnimation(AnimationUtils.loadAnimation(AlbumDetailAdapter.getContext(this.adapter), 2130771982));
        EventBus bus = EventBus.getDefault();
        // position is fixed when the listener is built, so it must still index the adapter's path
        // list at tap time; every String subscriber on the default bus receives this copy.
        String path = new String((String) AlbumDetailAdapter.getPaths(this.adapter).get(this.position));
        bus.post(path);
    }
}
