/*
 * Same child-added handling as HostHierarchyListener, but it holds the activity directly and
 * attaches a DecorateTouchUpListener, which applies the collage matrix on release without logging.
 * Added sticker views also restore toolbar 0, and removals do nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.sticker.StickerView;
import com.pribedex.photocollage.family.text.DecorateView;

public final class StickerHierarchyListener implements ViewGroup.OnHierarchyChangeListener
{
    final CollageActivity activity;

    public StickerHierarchyListener(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child)
    {
        Log.e(CollageActivity.TAG, "onChildViewAdded");

        // The cast below runs for every added child, so each one, sticker or not, must be a
        // DecorateView.
        if (child instanceof StickerView)
        {
            activity.showToolbar(0);
        }

        ((DecorateView)child).setOnDecorateViewTouchUp(new DecorateTouchUpListener(this));
    }

    @Override
    public final void onChildViewRemoved(View parent, View child)
    {
    }
}
