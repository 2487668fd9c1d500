package unnamed;

import android.widget.HorizontalScrollView;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

/**
 * Scrolls the horizontal strip back to its start.
 */
public final class ScrollToLeftRunnable implements Runnable
{
    final CollageActivity activity;
    final HorizontalScrollView scrollView;

    public ScrollToLeftRunnable(CollageActivity activity, HorizontalScrollView scrollView)
    {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public final void run()
    {
        // 17 is View.FOCUS_LEFT, so the view scrolls fully to the left edge.
        this.scrollView.fullScroll(17);
    }
}
