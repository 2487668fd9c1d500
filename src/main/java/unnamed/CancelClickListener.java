/*
 * Negative-button handler for the delete dialog. It does nothing, so choosing Cancel only
 * dismisses the dialog and keeps the folder.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final FileBrowserFragment fragment;

    CancelClickListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
    }
}
