/*
 * Produces a bitmap for a sticker item from an application resource, an asset or a file path,
 * depending on the item's icon type. loadIcon reports its result through a callback and uses
 * iconType2 and iconPath. getBitmap decodes synchronously and uses iconType, resId, assetPath and
 * the optional decodeOptions. Both methods decode file paths through decodeFile, which decodes at
 * full size in ARGB_8888.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Decodes the item's bitmap from a resource, an asset or a file.
 */
public final class FileImageTask extends LoadableIcon {
    @Override
    public final void loadIcon(Context context, IconLoadCallback callback) {
        if (this.iconType2 == 0) {
            callback.onNoIcon();
        }

        // RES and ASSET both pass iconPath to the same decode call, while CUSTOM decodes the path
        // returned by getIconPath as a file.
        if (this.iconType2 == IconType.RES) {
            callback.onLoaded(BitmapDecoder.decode(getResources(), this.iconPath));
        } else if (this.iconType2 == IconType.ASSET) {
            callback.onLoaded(BitmapDecoder.decode(getResources(), this.iconPath));
        } else if (this.iconType2 == IconType.CUSTOM) {
            callback.onLoaded(decodeFile(getIconPath()));
        }
    }


    /**
     * Синхронная загрузка изображения
     *
     * @return Изображение, либо null
     */
    @Override
    public final Bitmap getBitmap() {
        // A null assetPath yields null for every icon type, including RES, even though RES decodes
        // from resId rather than from assetPath.
        if (this.assetPath == null) {
            return null;
        }
        if (this.iconType == IconType.CUSTOM) {
            return decodeFile(this.assetPath);
        }

        Bitmap loadedImage = null;

        if (this.assetPath == null) {
            return null;
        }
        if (this.iconType == IconType.RES) {
            loadedImage = BitmapDecoder.decode(getResources(), this.resId);
        } else if (this.iconType == IconType.ASSET) {
            // Custom decode options, when set, take precedence over the default asset decoding.
            if (this.decodeOptions != null) {
                loadedImage = BitmapDecoder.decodeWithOptions(getResources(), this.assetPath, this.decodeOptions);
            } else {
                loadedImage = BitmapDecoder.decodeAsset(getResources(), this.assetPath);
            }
        }

        // An icon type other than CUSTOM, RES or ASSET leaves loadedImage null.
        return loadedImage;
    }

    /**
     * Returns null when the file cannot be opened or read. The stream is always closed.
     */
    private static Bitmap decodeFile(String path) {
        File file = new File(path);


        FileInputStream stream = null;

        try {
            stream = new FileInputStream(file);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Sample size 1 decodes at full resolution, and ARGB_8888 stores 4 bytes per pixel
            // including alpha.
            options.inSampleSize = 1;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);

            return bitmap;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }

    BitmapFactory.Options decodeOptions;
}
