/*
 * Dispatches clicks from the selection panel controls to the host by view id. Removing a selected
 * row drops the same index from the container, selectedIds and selectedItems, which are kept in
 * step, then lowers the matching grid item's badge and repaints it when visible. Other ids clear
 * the selection, open or hide the preview panel, or finish the selection.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class ThumbnailClickListener implements View.OnClickListener {
    final GalleryHost host;

    ThumbnailClickListener(GalleryHost galleryHost) {
        this.host = galleryHost;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnClearAll) {
            this.host.clearSelection();
        }
        if (id == R.id.btnRemove) {
            View row = (View) view.getParent();
            // The clicked button sits inside the row and the row's parent is needed for its index,
            // so a detached row is ignored.
            if (row == null || row.getParent() == null) {
                return;
            }
            int indexOfChild = ((ViewGroup) row.getParent()).indexOfChild(row);
            this.host.selectedContainer.removeView(row);
            this.host.selectedCountText.setText("" + this.host.selectedContainer.getChildCount());
            this.host.selectedCountLabel.setText("(" + this.host.selectedContainer.getChildCount() + ")");
            // The index is taken before removeView and the same index is removed from both lists,
            // so they must stay ordered like the container's children.
            long itemId = this.host.selectedIds.remove(indexOfChild).longValue();
            this.host.selectedItems.remove(indexOfChild);
            Point position = this.host.findItemPosition(itemId);
            if (position != null) {
                this.host.groups.get(position.x).items.get(position.y).badgeCount--;
                int i = this.host.groups.get(position.x).items.get(position.y).badgeCount;
                // The row is patched directly only when the shown adapter holds this group and the
                // position lies within the visible range; getChildAt is indexed by the position
                // offset by the first visible one.
                if (this.host.groups.get(position.x).items == this.host.gridAdapter.items && this.host.listView.getFirstVisiblePosition() <= position.y && position.y <= this.host.listView.getLastVisiblePosition() && this.host.listView.getChildAt(position.y - this.host.listView.getFirstVisiblePosition()) != null) {
                    TextView textView = (TextView) this.host.listView.getChildAt(position.y - this.host.listView.getFirstVisiblePosition()).findViewById(R.id.badge_text_count);
                    textView.setText(String.valueOf(i));
                    // Once the count falls to zero or below the badge is hidden, matching how
                    // getView treats a count that is not above zero.
                    if (i <= 0 && textView.getVisibility() == View.VISIBLE) {
                        textView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        if (id == R.id.btnPreview) {
            // Preview opens only when at least one row is selected; it hides the thumb line and
            // count label and animates the panel in.
            if(this.host.selectedContainer == null || this.host.selectedContainer.getChildCount() == 0)
                return;
            this.host.previewPanel.setVisibility(View.VISIBLE);
            this.host.thumbLine.setVisibility(View.INVISIBLE);//hide thumbline
            this.host.selectedCountLabel.setVisibility(View.INVISIBLE);
            this.host.previewPanel.startAnimation(this.host.previewAnimation);
        }
        if (id == R.id.btnHidePreview) {
            this.host.hidePreview();
        }
        if (id == R.id.vHiddenLabel || id == R.id.btnDone) {
            this.host.finishSelection();
        }
    }
}
