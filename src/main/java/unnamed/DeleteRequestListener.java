/*
 * Responds to a folder row's delete button by asking for confirmation in an alert dialog before
 * anything is removed.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import androidx.appcompat.app.AlertDialog;

final class DeleteRequestListener implements FolderAdapter.FolderClickListener {
    final FileBrowserFragment fragment;

    DeleteRequestListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        // The row's path and position are captured now, when the dialog is built.
        // DeleteConfirmListener acts on them only if Yes is pressed, and Cancel goes to a listener
        // that does nothing.
        AlertDialog alertDialog = new AlertDialog.Builder(fragment.context)
                .setMessage(fragment.getString(R.string.delete_file_alert))
                .setCancelable(true)
                .setPositiveButton(fragment.getString(android.R.string.yes), new DeleteConfirmListener(fragment, fragment.adapter.paths.get(position), position))
                .setNegativeButton(fragment.getString(android.R.string.cancel), new CancelClickListener(fragment))
                .create();
        alertDialog.show();
    }
}
