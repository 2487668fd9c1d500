/*
 * Two bitmap helpers. One decodes an image file in two passes, first reading only its size to pick
 * a power-of-two sample size that keeps the larger side at or under 1280, then decoding with that
 * size. The other crops a bitmap to the box around its non-zero pixels.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;

public final class BitmapUtils {
    public static Bitmap loadScaledBitmap(String path) {
        File file = new File(path);
        int sampleSize = 1;
        try {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            FileInputStream boundsStream = new FileInputStream(file);
            BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
            boundsStream.close();

            // Example: a 3000 x 2000 image has ratio 1280/3000 ≈ 0.427, and log base 0.5 of that
            // is ≈ 1.23, rounded up to 2, so the sample size is 4 and the decode is about 750 x
            // 500; a sample size of 2 would leave 1500.
            if (boundsOptions.outHeight > 1280 || boundsOptions.outWidth > 1280) {
                double largestSide = Math.max(boundsOptions.outHeight, boundsOptions.outWidth);
                double ratio = (double) 1280 / largestSide;
                // smallest power of two that brings the larger side down to 1280
                sampleSize = (int) Math.pow(2.0D, (double) ((int) Math.ceil(Math.log(ratio) / Math.log(0.5D))));
            }
        } catch (Exception e) {
            // A missing or unreadable file ends here with null before any pixel decode.
            return null;
        }

        FileInputStream stream;
        Bitmap bitmap;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            stream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(stream, null, options);
        } catch (Exception e) {
            return null;
        }

        try {
            stream.close();
        } catch (Exception e) {
            // the bitmap is already decoded
        }

        return bitmap;
    }

    /**
     * Crops to the bounding box of pixels that are not fully zero.
     */
    public static Bitmap trimTransparent(Bitmap bitmap) {
        // Min values start at the far edge and max values at 0, so the first non-zero pixel found
        // sets all four.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxY = 0;
        int maxX = 0;

        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }

        // Bounds are inclusive, hence the +1: non-zero pixels only at (10,20) and (30,40) give a
        // 21 x 21 crop starting at (10,20).
        int trimmedWidth = maxX - minX + 1;
        int trimmedHeight = maxY - minY + 1;
        // A fully empty bitmap gives no positive size, and the input is returned unchanged.
        if (trimmedWidth > 0 && trimmedHeight > 0) {
            return Bitmap.createBitmap(bitmap, minX, minY, trimmedWidth, trimmedHeight);
        }

        return bitmap;
    }
}
