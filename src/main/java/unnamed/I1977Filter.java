/*
 * Recolours each pixel with one fixed colour matrix applied at full intensity.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;

/**
 * "1977": a rosy, faded look (reds and blacks lifted).
 */
public class I1977Filter extends GPUImageColorMatrixFilter {
    public I1977Filter(Context context) {
        // Rows give output R, G, B, A; opaque black becomes 0.12, 0.05, 0.1.
        super(1.0f, new float[]{
                0.85f, 0.1f, 0.05f, 0.12f,
                0f, 0.85f, 0f, 0.05f,
                0.05f, 0f, 0.8f, 0.1f,
                0f, 0f, 0f, 1f});
    }
}
