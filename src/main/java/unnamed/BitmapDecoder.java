package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes icon bitmaps from the app's assets and resources; every method returns null when the
 * Resources are missing or the image cannot be read.
 */
public final class BitmapDecoder {

    /** Full-size decode of an asset. */
    public static Bitmap decode(Resources res, String assetPath) {
        return decodeWithOptions(res, assetPath, null);
    }

    public static Bitmap decode(Resources res, int resId) {
        return decodeResource(res, resId);
    }

    public static Bitmap decodeAsset(Resources res, String assetPath) {
        return decodeWithOptions(res, assetPath, null);
    }

    public static Bitmap decodeWithOptions(Resources res, String assetPath, BitmapFactory.Options options) {
        if (res == null || assetPath == null) {
            return null;
        }
        try {
            InputStream stream = res.getAssets().open(assetPath);
            try {
                return BitmapFactory.decodeStream(stream, null, options);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap decodeResource(Resources res, int resId) {
        if (res == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeResource(res, resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
