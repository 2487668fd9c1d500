package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/**
 * Builds the editor's blend effects: the blend filter of the given class, whose second input is
 * the app's first overlay image.
 */
public final class FilterFactory {

    public static GPUImageFilter create(Context context, Class<? extends GPUImageTwoInputFilter> filterClass) {
        GPUImageTwoInputFilter filter;
        try {
            filter = filterClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), FilterResources.filterIconIds[0]));
        return filter;
    }
}
