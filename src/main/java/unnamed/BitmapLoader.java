/*
 * Decodes image files into bitmaps sized to a target side. LoadTask walks uris on whatever thread
 * runs it, decodes each file with a coarse sample size, scales it so its longer side equals size,
 * and posts the surviving bitmaps to the callback through handler. loadScaledBitmap is a separate
 * single-file decode that uses power-of-two sampling. The callback field is read at each step, so
 * it must be set before the task runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class BitmapLoader {
    public LoadCallback callback;
    private Context context;
    List<Uri> uris;
    /**
     * Handler() binds to the Looper of the thread that builds the loader, so build it on the main
     * thread for onLoaded to arrive there; a thread without a Looper throws here.
     */
    final Handler handler = new Handler();
    /**
     * Target side in pixels, used both to pick the sample size and for the final scale.
     */
    int size;

    public BitmapLoader(Context context, List<Uri> uris, int size) {
        this.context = context;
        this.uris = uris;
        this.size = size;
    }

    /**
     * Decodes the file at path with the smallest power-of-two sample size whose result fits
     * maxSide on both sides; the sample size goes to sampleOut[0] and the decoded height to
     * heightOut[0]. A null path or an undecodable file gives null.
     */
    public static Bitmap loadScaledBitmap(String path, int maxSide, int[] sampleOut, int[] heightOut) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Doubles until the sampled longest side fits: longest 4000 and maxSide 1000 go 1, 2, 4
        // and stop at 4, since 4000/4 = 1000 is not above 1000; the sampleSize < longest bound
        // ends the loop even when maxSide is 0.
        while (longest / sampleSize > maxSide && sampleSize < longest) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        sampleOut[0] = sampleSize;
        heightOut[0] = bitmap.getHeight();
        return bitmap;
    }

    public interface LoadCallback {
        void onError();

        void onLoaded(List<Bitmap> bitmapList);

        void onStart();
    }

    /**
     * onStart and onError run on the thread that runs this task; only onLoaded is moved to
     * handler's thread.
     */
    public final class LoadTask implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            try {
                if (BitmapLoader.this.callback != null) {
                    BitmapLoader.this.callback.onStart();
                }
                List list = new ArrayList();
                for (Uri uri : BitmapLoader.this.uris) {
                    // Only the Uri's path part is used, so the Uri must name a file path on disk.
                    String path = uri.getPath();
                    int size = BitmapLoader.this.size;
                    Bitmap scaled = null;
                    Bitmap bitmap;
                    if (path == null) {
                        bitmap = null;
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        int height = options.outHeight;
                        int width = options.outWidth;
                        int inSampleSize = 1;
                        // The larger of the two rounded ratios wins: a 3000×4000 file with size
                        // 1000 gives 3 and 4, so 4. The decoder rounds values that are not powers
                        // of two down to one, so this is only a rough first cut.
                        if (height > size || width > size) {
                            inSampleSize = Math.round(height / (float) size);
                            int widthRatio = Math.round(width / (float) size);
                            if (inSampleSize <= widthRatio) {
                                inSampleSize = widthRatio;
                            }
                        }
                        options.inSampleSize = inSampleSize;
                        options.inJustDecodeBounds = false;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        Bitmap decoded = BitmapFactory.decodeFile(path, options);
                        if (decoded != null) {
                            int w = decoded.getWidth();
                            int h = decoded.getHeight();
                            // The smaller factor makes the longer side exactly size, and it
                            // enlarges small images too: a 500×250 decode with size 1000 becomes
                            // 1000×500.
                            float fWFactor = ((float) size) / ((float) w);
                            float fHFactor = ((float) size) / ((float) h);
                            if (fWFactor < fHFactor) {
                                fHFactor = fWFactor;
                            }
                            Matrix matrix = new Matrix();
                            matrix.postScale(fHFactor, fHFactor);
                            scaled = Bitmap.createBitmap(decoded, 0, 0, w, h, matrix, true);
                            // createBitmap may hand back its source, so the source is recycled
                            // only when a different bitmap came back.
                            if (decoded != scaled && decoded != null && !decoded.isRecycled()) {
                                decoded.recycle();
                            }
                        }
                        // copy with an identity matrix; a file that fails to decode is skipped
                        Matrix copyMatrix = new Matrix();
                        bitmap = scaled == null ? null : Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), copyMatrix, true);
                        if (scaled != bitmap && scaled != null && !scaled.isRecycled()) {
                            scaled.recycle();
                        }
                    }

                    // Files that fail to decode are dropped, so the list can be shorter than uris
                    // and positions need not line up.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        list.add(bitmap);
                    }
                }
                BitmapLoader.this.handler.post(new ResultPoster(list));
            } catch (Exception e) {
                if (BitmapLoader.this.callback != null) {
                    BitmapLoader.this.callback.onError();
                }
            }
        }

        final class ResultPoster implements Runnable {
            final List items;

            ResultPoster(List items) {
                this.items = items;
            }

            @Override // java.lang.Runnable
            public final void run() {
                if (BitmapLoader.this.callback != null) {
                    BitmapLoader.this.callback.onLoaded(this.items);
                }
            }
        }
    }
}
