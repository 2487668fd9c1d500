/*
 * Recolours with one colour matrix at full intensity, boosting red and trimming blue.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;

/**
 * "Rise": a bright, warm glow.
 */
public class IRiseFilter extends GPUImageColorMatrixFilter {
    public IRiseFilter(Context context) {
        // Opaque black becomes 0.08, 0.05, 0.02.
        super(1.0f, new float[]{
                1.05f, 0f, 0f, 0.08f,
                0f, 1.0f, 0f, 0.05f,
                0f, 0f, 0.9f, 0.02f,
                0f, 0f, 0f, 1f});
    }
}
