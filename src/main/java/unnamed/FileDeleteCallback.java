/*
 * Reacts to a removed pattern path. It finds the first file-backed item in the pattern adapter
 * whose path contains that path, removes it with a row-removal notify, and then calls
 * PickerState.access$1500 with the stored activity, page index and page count.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

final class FileDeleteCallback implements PatternListFragment.PatternChangeListener {

    final PickerState state;
    final FragmentActivity activity;
    final int pageIndex;
    final int pageCount;

    FileDeleteCallback(PickerState state, FragmentActivity activity, int pageIndex, int pageCount) {
        this.state = state;
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final void onPatternChanged(String path) {
        ImageAdapter adapter = this.state.patternAdapter;
        ImageItem deleteItem = new ImageItem(path);
        // new ImageItem(String) always sets isFile, so this branch always runs.
        if(deleteItem.isFile) {
            Log.e(ImageAdapter.TAG, "item path= " + deleteItem.path);
            for(int i=0; i< adapter.items.size(); i++) {
                if (adapter.items.get(i).isFile) {
                    Log.e(ImageAdapter.TAG, "patternItemArrayList path= " + adapter.items.get(i).path);
                    // The match is on a substring. For example, a removed /a/pack matches an item
                    // /a/pack/preview.png, so items from inside the removed folder are found.
                    if (adapter.items.get(i).path.contains(deleteItem.path)) {
                        Log.e(ImageAdapter.TAG, "item removeItem");
                        adapter.items.remove(i);
                        adapter.notifyItemRemoved(i);
                        // Stops after the first removal. Continuing the forward loop after
                        // remove(i) would skip the item that shifted into index i.
                        break;
                    }
                }
            }
        }

        // This runs whether or not an item was removed.
        PickerState.access$1500(this.state, this.activity, this.pageIndex, this.pageCount);
    }
}
