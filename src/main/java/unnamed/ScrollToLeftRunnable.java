/*
 * Runnable holding an activity and a horizontal scroll view; running it brings the scroll view
 * back to its start. Unlike a bare scrollTo, fullScroll can also move focus to a view near the
 * left edge.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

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
        // Scrolls fully to the left edge.
        this.scrollView.fullScroll(View.FOCUS_LEFT);
    }
}
