/*
 * Recolours with one colour matrix at full intensity, scaling every channel down and adding
 * offsets.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;

/**
 * "Sierra": faded and soft, slightly warm.
 */
public class ISierraFilter extends GPUImageColorMatrixFilter {
    public ISierraFilter(Context context) {
        // Opaque white becomes 0.92, 0.9, 0.85.
        super(1.0f, new float[]{
                0.8f, 0f, 0f, 0.12f,
                0f, 0.8f, 0f, 0.1f,
                0f, 0f, 0.75f, 0.1f,
                0f, 0f, 0f, 1f});
    }
}
