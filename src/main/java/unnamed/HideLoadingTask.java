/*
 * Hides the indicator after two static calls on it, passing -1 where ShowLoadingTask passes the
 * current time; it changes a View, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

public final class HideLoadingTask implements Runnable {
    public HideLoadingTask(AVLoadingIndicatorView indicator) {
        this.indicator = indicator;
    }

    final AVLoadingIndicatorView indicator;

    @Override
    public final void run() {
        AVLoadingIndicatorView.a(indicator);
        AVLoadingIndicatorView.a(indicator, -1L);
        indicator.setVisibility(View.GONE);
    }
}
