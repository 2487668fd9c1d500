/*
 * The OK button of the picture-info dialog: closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class PreviewDialogClickListener implements DialogInterface.OnClickListener {

    final FileInfoClickListener outer;

    public PreviewDialogClickListener(FileInfoClickListener outer) {
        this.outer = outer;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
