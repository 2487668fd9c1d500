package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import com.pribedex.photocollage.family.adapter.AlbumAdapter;

public final class AlbumClickListener implements View.OnClickListener {
    final AlbumAdapter adapter;
    final AlbumItem item;

    public AlbumClickListener(AlbumAdapter adapter, AlbumItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Posts a new item with the same name and path on the default bus instead of the adapter's
        // own instance.
        EventBus bus = EventBus.getDefault();
        AlbumItem event = new AlbumItem(this.item.name, this.item.path);
        bus.post(event);
    }
}
