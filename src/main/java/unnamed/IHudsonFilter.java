/*
 * Scales each pixel's channels by 0.9 red, 1.0 green and 1.15 blue.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * "Hudson": a cool, blue look.
 */
public class IHudsonFilter extends GPUImageRGBFilter {
    public IHudsonFilter(Context context) {
        super(0.9f, 1.0f, 1.15f);
    }
}
