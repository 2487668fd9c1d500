package unnamed;

import android.content.res.Resources;

/**
 * Screen measures that need no Context.
 */
public final class ScreenUtils {

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
