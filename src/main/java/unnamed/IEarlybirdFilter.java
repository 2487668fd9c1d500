/*
 * Runs sepia at 0.6 and then a vignette as one filter group.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * "Earlybird": a warm sepia with a soft dark edge.
 */
public class IEarlybirdFilter extends GPUImageFilterGroup {
    public IEarlybirdFilter(Context context) {
        addFilter(new GPUImageSepiaToneFilter(0.6f));
        // A centred vignette shades toward colour 0.2, 0.1, 0.05 from distance 0.35 to 0.85 from
        // the centre.
        addFilter(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.2f, 0.1f, 0.05f}, 0.35f, 0.85f));
    }
}
