/*
 * Opens the detail screen for a tapped row. It copies the chosen pattern's URLs and name into a
 * new PatternDetailFragment and gives it the fragment's no-op detail listener. It then adds the
 * fragment to the back stack under the tag PatternDetailFragment, so onCreateView can find it
 * again after recreation.
 */
package unnamed;

final class PatternItemClickListener implements PatternAdapter.OnItemClickListener {

    final PatternListFragment outer;

    PatternItemClickListener(PatternListFragment patternListFragment) {
        outer = patternListFragment;
    }

    public final void onItemClick(int position) {
        PatternDetailFragment detailFragment = new PatternDetailFragment();

        PatternListFragment.PatternChangeListener detailListener = outer.detailListener;
        // Reads the adapter's list rather than the fragment's, so the position matches the rows on
        // screen.
        PatternInfo info = outer.adapter.patterns.get(position);
        detailFragment.patternUrl = info.patternUrl;
        detailFragment.iconUrls = info.iconUrls;
        detailFragment.name = info.name;
        if (detailFragment.changeListener != null) {
            detailFragment.changeListener.onPatternChanged(detailFragment.iconUrls);
        }
        detailFragment.previewUrl = info.previewUrl;
        detailFragment.listener = detailListener;
        detailFragment.showDetail = true;

        outer.getFragmentManager().beginTransaction()
                .add(2131296832, detailFragment, "PatternDetailFragment")
                .addToBackStack("PatternDetailFragment")
                .commitAllowingStateLoss();
    }

}
