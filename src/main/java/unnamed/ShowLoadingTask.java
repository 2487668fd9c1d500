/*
 * Calls b on the indicator; only if c then returns false does it call a with the current time in
 * milliseconds and make the indicator visible.
 */
package unnamed;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

public final class ShowLoadingTask implements Runnable {
    public ShowLoadingTask(AVLoadingIndicatorView indicator) {
        this.indicator = indicator;
    }

    final AVLoadingIndicatorView indicator;

    @Override
    public final void run() {
        AVLoadingIndicatorView.b(indicator);
        if(!AVLoadingIndicatorView.c(indicator)) {
            AVLoadingIndicatorView.a(indicator, System.currentTimeMillis());
            indicator.setVisibility(View.VISIBLE);
        }

    }
}
