/*
 * Listener given to detail fragments; it ignores every pattern change it receives.
 */
package unnamed;

final class NoOpPatternListener implements PatternListFragment.PatternChangeListener {

    final PatternListFragment outer;

    NoOpPatternListener(PatternListFragment patternListFragment) {
        outer = patternListFragment;
    }

    public final void onPatternChanged(String patternPath) {
    }

}
