/*
 * Chains contrast, saturation and a vignette in one filter group.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * "Hefe": more contrast and saturation, darkened edges.
 */
public class IHefeFilter extends GPUImageFilterGroup {
    public IHefeFilter(Context context) {
        // Contrast and saturation both go to 1.3, where 1.0 leaves the image unchanged.
        addFilter(new GPUImageContrastFilter(1.3f));
        addFilter(new GPUImageSaturationFilter(1.3f));
        // Black edges fade in from distance 0.4 to 0.9 of the centre.
        addFilter(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.4f, 0.9f));
    }
}
