/*
 * Warms the image with a colour matrix and then adds a brown-orange vignette, as one filter group.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * "Toaster": a warm orange middle, burnt brown at the edges.
 */
public class IToasterFilter extends GPUImageFilterGroup {
    public IToasterFilter(Context context) {
        // Opaque black becomes 0.1, 0.04, 0.
        addFilter(new GPUImageColorMatrixFilter(1.0f, new float[]{
                1.1f, 0f, 0f, 0.1f,
                0f, 0.95f, 0f, 0.04f,
                0f, 0f, 0.8f, 0f,
                0f, 0f, 0f, 1f}));
        // Edges shade toward 0.25, 0.1, 0 between distances 0.3 and 0.8.
        addFilter(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.25f, 0.1f, 0f}, 0.3f, 0.8f));
    }
}
