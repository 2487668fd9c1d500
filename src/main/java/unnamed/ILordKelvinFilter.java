package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * "Lord Kelvin": a strong warm, orange cast.
 */
public class ILordKelvinFilter extends GPUImageRGBFilter {
    public ILordKelvinFilter(Context context) {
        super(1.25f, 1.0f, 0.7f);
    }
}
