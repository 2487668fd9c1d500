/*
 * Applies one fixed colour matrix at full intensity, scaling channels up and adding a small
 * offset.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;

/**
 * "Amaro": brighter, with a slight cool cast.
 */
public class IAmaroFilter extends GPUImageColorMatrixFilter {
    public IAmaroFilter(Context context) {
        // Opaque black becomes 0.02, 0.04, 0.08.
        super(1.0f, new float[]{
                1.1f, 0f, 0f, 0.02f,
                0f, 1.1f, 0f, 0.04f,
                0f, 0f, 1.05f, 0.08f,
                0f, 0f, 0f, 1f});
    }
}
