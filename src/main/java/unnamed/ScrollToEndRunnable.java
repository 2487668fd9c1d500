/*
 * Scrolls a HorizontalScrollView to its end by using its first child's measured width as the x
 * target, which the scroll view clamps to its range. Before the child is measured that width is 0,
 * which leaves the view at the start.
 */
package unnamed;

import android.widget.HorizontalScrollView;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class ScrollToEndRunnable implements Runnable
{
    final CollageActivity activity;
    final HorizontalScrollView scrollView;

    public ScrollToEndRunnable(CollageActivity activity, HorizontalScrollView scrollView)
    {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public final void run()
    {
        this.scrollView.scrollTo(this.scrollView.getChildAt(0).getMeasuredWidth(), 0);
    }
}
