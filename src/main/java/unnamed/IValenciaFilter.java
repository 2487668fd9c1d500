/*
 * Recolours with one colour matrix at full intensity; red also takes in a little green.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;

/**
 * "Valencia": warm and slightly faded.
 */
public class IValenciaFilter extends GPUImageColorMatrixFilter {
    public IValenciaFilter(Context context) {
        // Opaque black becomes 0.1, 0.06, 0.04.
        super(1.0f, new float[]{
                0.95f, 0.05f, 0f, 0.1f,
                0f, 0.9f, 0f, 0.06f,
                0f, 0f, 0.8f, 0.04f,
                0f, 0f, 0f, 1f});
    }
}
