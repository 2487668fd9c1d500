/*
 * Forwards a click to the adapter's itemClickListener with the position fixed at construction; a
 * null listener drops the click, and later item moves do not update that position.
 */
package unnamed;

import android.view.View;

import com.pribedex.photocollage.family.view.widget.TemplateAdapter3D;

public final class TemplateItemClickListener implements View.OnClickListener {
    public TemplateItemClickListener(TemplateAdapter3D adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final TemplateAdapter3D adapter;
    final int position;

    @Override
    public final void onClick(View view) {
        if(adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
