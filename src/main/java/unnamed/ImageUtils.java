/*
 * Loads a media-store mini thumbnail and returns it turned by a right angle, and logs native and
 * Java heap figures to the debug log; the two static helpers share only the log tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Debug;
import android.provider.MediaStore;
import android.util.Log;

import java.text.DecimalFormat;

public class ImageUtils {
    private static final String TAG = "dwu";

    public static Bitmap getRotatedThumbnail(Context context, long itemId, int rotation) {
        if (context == null) return null;
        Bitmap b = null, bmp = null;
        // Any failure while fetching the thumbnail is swallowed, so it shows up only as a null
        // result below.
        try{
            bmp = MediaStore.Images.Thumbnails
                    .getThumbnail(context.getContentResolver(), itemId, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch(Exception e)
        {

        }

        int w, h;
        if(bmp == null) return null;
        w = bmp.getWidth();
        h = bmp.getHeight();
        Matrix mtx = new Matrix();
        if(rotation==90)
            mtx.postRotate(90);
        else if(rotation==180)
            mtx.postRotate(180);
        else if(rotation==270)
            mtx.postRotate(270);
        // With rotation 0 no copy is made and b stays null, so the unrotated thumbnail is
        // returned; any other value makes a copy, rotated only for 90, 180 or 270.
        if(rotation !=0) b = Bitmap.createBitmap(bmp, 0, 0, w, h, mtx, true);
        if(b == null) return bmp;
        // createBitmap may hand back the source itself, which must then stay alive; otherwise the
        // source is recycled once the rotated copy exists.
        if(b == bmp) {
            return b;
        } else {
            bmp.recycle();
            return b;
        }
    }

    public static void logMemoryUsage() {
        Double allocated = Double.valueOf(Debug.getNativeHeapAllocatedSize()) / (1024 * 1024);
        Double available = Double.valueOf(Debug.getNativeHeapSize()) / 1048576.0;
        Double free = Double.valueOf(Debug.getNativeHeapFreeSize()) / 1048576.0;
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);

        Log.d(TAG, "debug. =================================");
        Log.d(TAG, "debug.heap native: allocated " + df.format(allocated) + "MB of " + df.format(available) + "MB (" + df.format(free) + "MB free)");
        // Runtime figures are divided as longs before conversion, so they print whole megabytes:
        // 1,572,864 bytes shows as 1.00, while the native figures above keep fractions.
        Log.d(TAG, "debug.memory: allocated: " + df.format(Double.valueOf(Runtime.getRuntime().totalMemory() / 1048576L)) +
                "MB of " + df.format(Double.valueOf(Runtime.getRuntime().maxMemory() / 1048576L)) + "MB (" + df.format(Double.valueOf(Runtime.getRuntime().freeMemory() / 1048576L)) + "MB free)");
    }
}
