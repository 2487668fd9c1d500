/*
 * Saves a bitmap as a JPEG in a folder under external storage named by a string resource. A
 * non-cancelable progress dialog shows while the work runs. The background step crops the bitmap
 * to its content, writes it at quality 90 and asks the media scanner to index the file. A write
 * failure is kept in error and shown in a toast instead of opening the next screen. On success,
 * SaveImageActivity opens with the newest .jpg in that folder.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pribedex.photocollage.family.imagesavelib.SaveImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread, so
 * the dialog, the save and the hand-off of error happen in that order.
 */
public final class SaveImageTask extends AsyncTask {
    private AppCompatActivity activity;
    private String savedPath;
    private Bitmap bitmap;
    private String folderPath;
    private ProgressDialog progressDialog;
    private Exception error;

    public SaveImageTask(AppCompatActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.folderPath = Environment.getExternalStorageDirectory() + "/" + activity.getString(2131689644);
        this.bitmap = bitmap;
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(this.activity.getString(2131689693));
        this.progressDialog.show();
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        return this.saveImage();
    }

    private Void saveImage() {
        // A recycled bitmap writes nothing and sets no error, so onPostExecute still opens the
        // save screen with the newest existing .jpg, or with a null path.
        if(!bitmap.isRecycled()) {
            // The cropped bitmap replaces the field and is the one onPostExecute later recycles.
            this.bitmap = this.cropImage(this.bitmap);
            File folder = new File(this.folderPath);
            folder.mkdirs();
            // Names have one-second precision, so two saves in the same second get the same name
            // and the delete below lets the later save replace the earlier one.
            String fileName = (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date());
            File file = new File(folder, fileName + ".jpg");
            if(file.exists()) {
                file.delete();
            }

            try {
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    this.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    stream.flush();
                } finally {
                    stream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.error = e;
            }

            // Runs even after a failed write.
            MediaScannerConnection.scanFile(this.activity, new String[]{file.toString()}, null, new ScanCompletedListener(this));
        }

        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        this.progressDialog.dismiss();
        // A failed write keeps the user on this screen, told why, so the picture can be saved again.
        if (this.error != null) {
            Toast.makeText(this.activity, this.error.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The path passed on is the newest .jpg in the folder, not necessarily the file just
        // written; with no folder or no matching files, savedPath stays null.
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getString(2131689644));
        if (folder.exists()) {
            File[] files = folder.listFiles(new JpgFilenameFilter(this));
            if (files != null && files.length > 0) {
                Arrays.sort(files, new NewestFirstComparator(this));
                this.savedPath = files[0].getAbsolutePath();
            }
        }

        Intent intent = new Intent(this.activity, SaveImageActivity.class);
        intent.putExtra("imagePath", this.savedPath);
        this.activity.startActivity(intent);
        // Only the path goes to the next screen, so the bitmap is no longer needed once
        // startActivity returns.
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }

    }

    // crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap cropImage(Bitmap source) {
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxY = 0;
        int maxX = 0;

        // Scans column by column with one getPixel call per pixel; content only in x 10..19 and y
        // 5..9 gives minX 10, maxX 19, minY 5 and maxY 9, so a 10×5 crop.
        for(int x = 0; x < source.getWidth(); ++x) {
            for (int y = 0; y < source.getHeight(); ++y) {
                if (source.getPixel(x, y) != 0) {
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

        // An empty image gives 0 or less and returns the source unchanged.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        return cropWidth > 0 && cropHeight > 0?Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight):source;
    }
}
