/*
 * Turns the image to greyscale with the library's standard filter; no settings are changed.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

/**
 * "Inkwell": black and white.
 */
public class IInkwellFilter extends GPUImageGrayscaleFilter {
    public IInkwellFilter(Context context) {
    }
}
