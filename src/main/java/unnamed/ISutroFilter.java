/*
 * Chains desaturation, a channel scale and a tinted vignette in one filter group.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * "Sutro": muted purple-brown with dark edges.
 */
public class ISutroFilter extends GPUImageFilterGroup {
    public ISutroFilter(Context context) {
        // Saturation 0.5 moves colours halfway to grey before the tint.
        addFilter(new GPUImageSaturationFilter(0.5f));
        addFilter(new GPUImageRGBFilter(1.0f, 0.9f, 1.05f));
        // The vignette shades toward colour 0.1, 0.05, 0.1 from distance 0.3 to 0.8.
        addFilter(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.1f, 0.05f, 0.1f}, 0.3f, 0.8f));
    }
}
