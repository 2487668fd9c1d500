/*
 * Chains contrast 1.4, a colour matrix and a black vignette in one filter group.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * "X-Pro II": hard contrast, warm highlights, blue-green shadows, dark edges.
 */
public class IXproIIFilter extends GPUImageFilterGroup {
    public IXproIIFilter(Context context) {
        addFilter(new GPUImageContrastFilter(1.4f));
        // Red is scaled by 1.1, and blue by 0.85 with a 0.1 offset; opaque black becomes 0, 0.02,
        // 0.1.
        addFilter(new GPUImageColorMatrixFilter(1.0f, new float[]{
                1.1f, 0f, 0f, 0f,
                0f, 1.0f, 0f, 0.02f,
                0f, 0f, 0.85f, 0.1f,
                0f, 0f, 0f, 1f}));
        // Black edges run from distance 0.4 to 0.9.
        addFilter(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.4f, 0.9f));
    }
}
