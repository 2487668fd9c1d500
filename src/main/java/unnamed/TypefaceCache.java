/*
 * Loads typefaces from app assets once per path and keeps them in a static table shared by every
 * caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public final class TypefaceCache {

    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    public static Typeface loadTypeface(Context context, String asset) {

        // The lock covers the check, the load and the put together, so concurrent callers for one
        // path load it once.
        synchronized (TypefaceCache.typefaceCache) {
            if (asset == null || asset.length() == 0 || asset.compareTo("") == 0) {
                return null;
            }
            if (!TypefaceCache.typefaceCache.containsKey(asset)) {
                try {
                    // A failed load is not cached, so each later call for that path tries again.
                    Typeface t = Typeface.createFromAsset(context.getAssets(), asset);
                    TypefaceCache.typefaceCache.put(asset, t);
                } catch (Exception e) {
                    // the font could not be loaded, nothing is cached
                    return null;
                }
            }
            return TypefaceCache.typefaceCache.get(asset);
        }
    }
}
