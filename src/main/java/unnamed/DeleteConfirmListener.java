/*
 * Positive-button handler of the delete dialog. It removes a folder from disk, drops its entry
 * from the shared sdList, rebuilds and redraws the browser rows, then tells pathListener which
 * path was removed.
 */
package unnamed;

import android.content.DialogInterface;

import java.io.File;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final FileBrowserFragment fragment;
    final String path;
    final int position;

    DeleteConfirmListener(FileBrowserFragment fragment, String path, int position) {
        this.fragment = fragment;
        this.path = path;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {

        File file = new File(path);
        // Delete only if the file or directory exists
        if (file.exists()) {
            // The list changes only when deleting the top-level folder succeeds, so a failed
            // delete leaves every row in place.
            if (FileBrowserFragment.deleteRecursively(file))
            {
                // position matches an sdList index because refreshFolderList builds one row per
                // sdList entry, in the same order.
                PickerState.sdList.remove(position);
                fragment.refreshFolderList();

                fragment.adapter.paths = fragment.folderNames;
                fragment.adapter.notifyDataSetChanged();

                // on folder delete
                fragment.adapter.notifyDataSetChanged();
                fragment.pathListener.onPatternChanged(path);
            }
        }
    }
}
