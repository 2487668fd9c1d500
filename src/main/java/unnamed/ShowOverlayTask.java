/*
 * Visibility callback that first runs the base class's end handling and then shows the activity's
 * overlay view, if one exists.
 */
package unnamed;

import android.view.View;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class ShowOverlayTask extends AbstractVisibilityListener
{
    final CollageActivity activity;

    public ShowOverlayTask(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onEnd()
    {
        super.onEnd();

        if (this.activity.overlayView != null)
        {
            this.activity.overlayView.setVisibility(View.VISIBLE);
        }
    }
}
