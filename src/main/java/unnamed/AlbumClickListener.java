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
        // Posts the row's own item, which carries the bucket name and id, on the default bus.
        EventBus bus = EventBus.getDefault();
        bus.post(this.item);
    }
}
