/*
 * Recolours with one colour matrix at full intensity, lifting red and green equally.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;

/**
 * "Walden": a pale yellow lift.
 */
public class IWaldenFilter extends GPUImageColorMatrixFilter {
    public IWaldenFilter(Context context) {
        // Opaque black becomes 0.12, 0.12, 0.02.
        super(1.0f, new float[]{
                0.9f, 0f, 0f, 0.12f,
                0f, 0.9f, 0f, 0.12f,
                0f, 0f, 0.8f, 0.02f,
                0f, 0f, 0f, 1f});
    }
}
