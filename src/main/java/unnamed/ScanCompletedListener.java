/*
 * Completion callback that SaveImageTask hands to the media scanner; it ignores the scanned path
 * and the content Uri.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final SaveImageTask task;

    ScanCompletedListener(SaveImageTask task) {
        this.task = task;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
    }
}
