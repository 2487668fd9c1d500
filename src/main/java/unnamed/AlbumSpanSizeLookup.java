/*
 * Makes header rows span the whole grid. An adapter item that is a String takes
 * outer.getColumnCount() spans; every other item takes one column.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribedex.photocollage.family.photocollageeditor.AlbumActivity;

public final class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final AlbumActivity outer;

    public AlbumSpanSizeLookup(AlbumActivity outer) {
        this.outer = outer;
    }

    public final int getSpanSize(int position) {
        return AlbumActivity.getAdapter(outer).items.get(position) instanceof String ? outer.getColumnCount() : 1;
    }

}
