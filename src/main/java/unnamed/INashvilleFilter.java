/*
 * Recolours with one colour matrix at full intensity, scaling channels down and adding offsets.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;

/**
 * "Nashville": a peach tint with lifted blacks.
 */
public class INashvilleFilter extends GPUImageColorMatrixFilter {
    public INashvilleFilter(Context context) {
        // Opaque black becomes 0.15, 0.1, 0.12.
        super(1.0f, new float[]{
                0.9f, 0f, 0f, 0.15f,
                0f, 0.85f, 0f, 0.1f,
                0f, 0f, 0.75f, 0.12f,
                0f, 0f, 0f, 1f});
    }
}
