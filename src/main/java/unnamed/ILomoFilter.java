/*
 * Chains contrast, saturation and a black vignette in one filter group.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * "Lomo": strong contrast and colour, heavy dark edges.
 */
public class ILomoFilter extends GPUImageFilterGroup {
    public ILomoFilter(Context context) {
        // Contrast and saturation both sit at 1.5, half again above the neutral 1.0.
        addFilter(new GPUImageContrastFilter(1.5f));
        addFilter(new GPUImageSaturationFilter(1.5f));
        // Black edges begin at distance 0.2 from the centre and are full by 0.7.
        addFilter(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.2f, 0.7f));
    }
}
