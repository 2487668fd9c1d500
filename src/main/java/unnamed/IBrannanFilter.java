/*
 * Runs a contrast filter and then a sepia filter as one GPUImageFilterGroup.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * "Brannan": high contrast with a yellowed, sepia tone.
 */
public class IBrannanFilter extends GPUImageFilterGroup {
    public IBrannanFilter(Context context) {
        // Contrast 1.4 runs first, so the 0.4 sepia tones the stretched image.
        addFilter(new GPUImageContrastFilter(1.4f));
        addFilter(new GPUImageSepiaToneFilter(0.4f));
    }
}
