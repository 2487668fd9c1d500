package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

/**
 * Baseic Base Icon defining the name of the icon , icon type , icon resource , offset of the icon
 */
public abstract class BaseIcon {

    protected Context context;
    String assetPath;
    int resId;
    /**
     * Private cache of the bitmap
     */
    private Bitmap cachedBitmap;
    int iconType;
    String materialName;

    protected Boolean visible = false;

    private boolean ready = false;
    private boolean recycled = false;
    private boolean dirty = false;
    private boolean pending = false;

    /**
     * Offset of the x position
     */
    private int offsetX = 0;
    /**
     * Offset of the y position
     */
    private int offsetY = 0;

    /**
     * Function setter of context
     *
     * @param context
     */
    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the global resources
     *
     * @return Resources
     */
    public final Resources getResources() {
        // Returns null until setContext has been called, so decoding before that gets no
        // Resources.
        if (this.context != null) {
            return context.getResources();
        }
        return null;
    }

    /**
     * Returns the bitmap of the icon from its resource or asset, otherwise the cached bitmap.
     * Subclasses may override this.
     */
    public Bitmap getBitmap() {

        // A null assetPath returns null for every icon type except RES icons, which do not use
        // the path.
        if (this.iconType != IconType.RES && this.assetPath == null)
            return null;

        // RES and ASSET are decoded again on every call; only the other types fall back to the
        // cached bitmap.
        if (this.iconType == IconType.RES) {
            Log.e("this.iconType", "RES");
            return BitmapDecoder.decodeResource(this.getResources(), resId);

        } else if (this.iconType == IconType.ASSET) {
            Log.e("this.iconType", "ASSERT");
            return BitmapDecoder.decodeAsset(this.getResources(), assetPath);
        }
        return cachedBitmap;
    }

    /**
     * Define icon type
     */
    public final static class IconType {
        /**
         * Type codes start at 1, so 0 is left free to mean no icon.
         */
        public final static int RES = 1;
        public final static int ASSET = 2;
        public final static int DRAWABLE = 3;
        public final static int MATERIAL = 4;
        public final static int CUSTOM = 5;

        private final static int VALUES[] = {
                RES, ASSET, DRAWABLE, MATERIAL, CUSTOM
        };

        protected IconType() {
        }
    }
}
