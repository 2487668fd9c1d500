/*
 * Makes a button click act like the Back key for the activity that hosts the file browser, which
 * closes the screen.
 */
package unnamed;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final FileBrowserFragment fragment;

    BackClickListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
