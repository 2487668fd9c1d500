/*
 * Watches a container of decoration views and acts when a child is added. Each added child is cast
 * to DecorateView, and a sticker child also brings back toolbar 0. Every child gets a
 * DecorateTouchUpLogger tied to this listener's DecorHost. Removals do nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.sticker.StickerView;
import com.pribedex.photocollage.family.text.DecorateView;

public final class HostHierarchyListener implements ViewGroup.OnHierarchyChangeListener
{
    final CollageActivity.DecorHost hostAdapter;

    public HostHierarchyListener(CollageActivity.DecorHost host)
    {
        hostAdapter = host;
    }

    @Override
    public final void onChildViewAdded(View parent, View child)
    {
        // The cast runs before any type check, so every child added to the watched container must
        // be a DecorateView.
        DecorateView decorateView = (DecorateView)child;
        Log.e(CollageActivity.TAG, "onChildViewAdded");

        if (child instanceof StickerView)
        {
            hostAdapter.activity.showToolbar(0);
        }

        decorateView.setOnDecorateViewTouchUp(new DecorateTouchUpLogger(this));
    }

    @Override
    public final void onChildViewRemoved(View parent, View child)
    {
    }
}
