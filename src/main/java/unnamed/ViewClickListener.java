/*
 * Handles the save and cancel buttons of the pattern detail screen. Cancel leaves through Back.
 * Outside save mode, save calls confirm. In save mode, save swaps content for progress, takes the
 * last path segment of imagePath, and checks whether a directory of that name exists in the
 * pattern directory: if it does the screen closes, otherwise confirm runs.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.content.Context;
import android.view.View;

import java.io.File;

final class ViewClickListener implements View.OnClickListener {
    final PatternDetailFragment owner;

    ViewClickListener(PatternDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.saveButton) {
            if (this.owner.saveMode) {
                Context context = this.owner.context;
                String info = this.owner.imagePath;
                // Content hides, progress shows.
                this.owner.contentView.setVisibility(View.INVISIBLE);
                this.owner.progressView.setVisibility(View.VISIBLE);

                if (context != null) {
                    File pngFile;

                    // The name is everything after the last slash. For example, "/a/b/pack" gives
                    // "pack", and a path with no slash gives the whole string because index is -1.
                    int index = info.lastIndexOf('/');
                    int len = info.length();

                    String imagefileName = info.substring(index + 1, len);

                    if (context != null) {
                        File dir = PatternDetailFragment.getPatternDir(context, "");
                        // When getPatternDir returns null, pngFile stays null and the check below
                        // falls through to confirm.
                        if (dir != null) pngFile = new File(dir, imagefileName);
                        else pngFile = null;
                    } else pngFile = null;

                    // The pack is on storage: the screen closes; else it is downloaded again.
                    if (pngFile != null && pngFile.isDirectory()) {
                        this.owner.getActivity().onBackPressed();
                    } else {
                        this.owner.confirm();
                    }
                }
            } else {
                // Outside save mode, confirm runs without the progress swap or the storage check.
                this.owner.confirm();
            }
        } else if (id == R.id.cancelButton) {
            this.owner.getActivity().onBackPressed();
        }

    }
}
