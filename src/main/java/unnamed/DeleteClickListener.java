/*
 * Opens a FileBrowserFragment in the container under the tag PatternDeleteFragment and adds it to
 * the back stack. Its path callback is the list fragment's deleteListener, which reloads the list.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {

    final PatternListFragment outer;

    DeleteClickListener(PatternListFragment patternListFragment) {
        outer = patternListFragment;
    }

    public final void onClick(View view) {

        FileBrowserFragment fragment = new FileBrowserFragment();
        fragment.pathListener = outer.deleteListener;

        outer.fragment.getFragmentManager().beginTransaction().add(R.id.container, fragment, "PatternDeleteFragment").addToBackStack("PatternDeleteFragment").commitAllowingStateLoss();
    }

}
