/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package unnamed;

import android.content.Context;

public final class DensityUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
