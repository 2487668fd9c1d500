/*
 * Handles a finished delete: rebuilds the pattern list, points the adapter at the new list,
 * redraws it and forwards the path to the fragment's listener.
 */
package unnamed;

final class ReloadPatternListener implements PatternListFragment.PatternChangeListener {

    final PatternListFragment outer;

    ReloadPatternListener(PatternListFragment patternListFragment) {
        outer = patternListFragment;
    }

    public final void onPatternChanged(String patternPath) {
        outer.patterns = outer.loadPatterns();
        outer.adapter.patterns = outer.patterns;
        outer.adapter.notifyDataSetChanged();
        outer.listener.onPatternChanged(patternPath);
    }

}
