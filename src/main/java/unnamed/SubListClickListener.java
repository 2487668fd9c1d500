/*
 * Posts the row's adapter position, fixed at construction, as a boxed Integer on the default
 * EventBus, the same event type OverlayClickListener and FontPagerAdapter post.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import com.pribedex.photocollage.family.adapter.SubListAdapter;

public final class SubListClickListener implements View.OnClickListener {
    final SubListAdapter adapter;
    final int position;

    public SubListClickListener(SubListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventBus.getDefault().post(this.position);
    }
}
