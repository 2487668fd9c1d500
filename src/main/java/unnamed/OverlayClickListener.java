/*
 * Posts the row's fixed adapter position as a boxed Integer on the default EventBus, so it reaches
 * every Integer subscriber, the same event type SubListClickListener and FontPagerAdapter post.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import com.pribedex.photocollage.family.adapter.OverlayAdapter;

public final class OverlayClickListener implements View.OnClickListener {
    final OverlayAdapter adapter;
    final int position;

    public OverlayClickListener(OverlayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventBus.getDefault().post(this.position);
    }
}
