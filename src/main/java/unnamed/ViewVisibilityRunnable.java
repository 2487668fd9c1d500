/*
 * Runnable that sets the activity's statusView to the visibility captured at construction, so the
 * change can be posted and applied later on whichever thread runs it.
 */
package unnamed;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class ViewVisibilityRunnable implements Runnable
{
    final CollageActivity activity;
    final int visibility;

    public ViewVisibilityRunnable(CollageActivity activity, int visibility)
    {
        this.activity = activity;
        this.visibility = visibility;
    }

    @Override
    public final void run()
    {
        this.activity.statusView.setVisibility(this.visibility);
    }
}
