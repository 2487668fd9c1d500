/*
 * Back button handler that passes the tap to the host activity's onBackPressed, the same as a
 * system back press.
 */
package unnamed;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {

    final PatternListFragment outer;

    BackClickListener2(PatternListFragment patternListFragment) {
        outer = patternListFragment;
    }

    public final void onClick(View view) {
        outer.getActivity().onBackPressed();
    }

}
